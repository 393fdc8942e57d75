/*
 * Binds each TestBean to the test_item row and writes the bean's string field into the testText1
 * text view after the base adapter's own convert has run.
 */
package com.priletro.android.test

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter

class TestAdapter(val list:MutableList<TestBean>) : BaseSingleAdapter<TestBean>(
    layoutResId = R.layout.test_item,
    list = list
) {
    override fun convert(holder: BaseViewHolder, item: TestBean) {
        super.convert(holder, item)
        holder.getView<TextView>(R.id.testText1).text = item.string
    }
}
