/*
 * A NestedScrollView whose touch scrolling can be switched off with setScrollEnable. While it is
 * disabled, both touch handlers return false without calling the parent, so the view neither
 * intercepts nor consumes touches.
 */
package com.priletro.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

class LockablenestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var scrollAble = true

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollAble && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return scrollAble && super.onInterceptTouchEvent(ev)
    }

    fun setScrollEnable(enable: Boolean) {
        scrollAble = enable
    }

}
