/*
 * Inflates the music_my_shade layout into this RelativeLayout at construction. It keeps the
 * returned view, which is this layout itself, because the inflate call attaches to it.
 */
package com.priletro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.priletro.android.R

class MyShade : RelativeLayout {
    val view:View
    @JvmOverloads
    constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : super(context, attributeSet, defStyleAttr) {
        view =LayoutInflater.from(context).inflate(R.layout.music_my_shade, this)
    }
}
