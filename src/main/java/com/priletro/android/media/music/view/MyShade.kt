/*
 * RelativeLayout that fills itself from the music_my_shade layout when constructed.
 */
package com.priletro.android.media.music.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.priletro.android.R

class MyShade @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attributeSet, defStyleAttr) {
    /**
     * inflate attaches the layout to this and returns that root, so view is this layout itself.
     */
    val view: View = LayoutInflater.from(context).inflate(R.layout.music_my_shade,this)


}
