/*
 * Shows each string of the list as one row of the personal_info_item layout.
 */
package com.priletro.android.mine.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter

/**
 * 个人资料标签(年龄、身高、体重、城市、兴趣…)
 */
class PersonalInfoAdapter(list: MutableList<String>) : BaseSingleAdapter<String>(R.layout.personal_info_item, list) {
    /**
     * Puts the item into the row's textView on every bind, so a reused row never keeps its old
     * text.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.textView, item)
    }
}
