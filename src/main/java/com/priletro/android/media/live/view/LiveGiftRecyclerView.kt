/*
 * A RecyclerView whose bottom edge never fades, so with fading edges enabled only the top edge
 * fades; the constructors pass straight through to RecyclerView.
 */
package com.priletro.android.media.live.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class LiveGiftRecyclerView : RecyclerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun getBottomFadingEdgeStrength(): Float {
        return 0.0f
    }
}
