package com.priletro.android.utils.blurview

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * 毛玻璃背景层; 这里不做模糊, 只占位(背景按布局设置显示)
 */
class ShapeBlurView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
