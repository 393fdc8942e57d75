/*
 * Caps a RecyclerView's measured height at a value read from layout attributes. The two- and
 * three-argument constructors read the cap, and each measure pass lets RecyclerView measure first,
 * then shrinks the result only when it is taller than the cap.
 */
package com.priletro.android.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.priletro.android.R

class MaxHeightRecyclerView : RecyclerView {

    var maxHeight: Int = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initialize(context, attrs)
    }

    fun initialize(context: Context, attributeSet: AttributeSet?) {
        attributeSet?.let {
            val nTypedArray: TypedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightRecyclerView)
            // Index 0 is the first attribute of the styleable; when it is absent, the current
            // maxHeight of 0 is kept.
            maxHeight = nTypedArray.getLayoutDimension(
                0,
                maxHeight
            )
            // The TypedArray goes back to the pool here and must not be read afterwards.
            nTypedArray.recycle()
        }
    }


    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(widthSpec, heightSpec)
        val h = measuredHeight
        // Example: content measuring 900px with maxHeight 600 is reported as 600 tall. At 400 the
        // parent's measurement stands.
        if (h > maxHeight) {
            setMeasuredDimension(measuredWidth, maxHeight)
        }
    }

}
