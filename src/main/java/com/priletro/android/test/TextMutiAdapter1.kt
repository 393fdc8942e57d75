/*
 * Binds type-1 rows to test_muti_image_item and shows the first image bean's url as text.
 */
package com.priletro.android.test

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseMutiAdapter

class TextMutiAdapter1<T> : BaseMutiAdapter<T>(itemViewType = 1, layoutId = R.layout.test_muti_image_item) {

    override fun convertt(helper: BaseViewHolder, item: T) {
        // An item that is not a TestMutiBean throws ClassCastException here.
        helper.setText(R.id.textView, (item as TestMutiBean).testMutiImageBean1.url)
    }
}
