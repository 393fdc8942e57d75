/*
 * Binds type-0 rows to test_muti_image_item2 and shows the second image bean's url as text.
 */
package com.priletro.android.test

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseMutiAdapter

class TextMutiAdapter2<T> : BaseMutiAdapter<T>(itemViewType = 0, layoutId = R.layout.test_muti_image_item2) {

    override fun convertt(helper: BaseViewHolder, item: T) {
        // An item that is not a TestMutiBean throws ClassCastException here.
        helper.setText(R.id.textView, (item as TestMutiBean).testMutiImageBean2.url)
    }
}
