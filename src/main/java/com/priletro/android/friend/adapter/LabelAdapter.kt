/*
 * Shows each label's answer text in label_item. Selected items get their own text color and the
 * selected background, and all others get white text and the unselected background.
 */
package com.priletro.android.friend.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.LabelListBean
import com.priletro.android.utils.textColor

class LabelAdapter(val list: MutableList<LabelListBean>) : BaseSingleAdapter<LabelListBean>(R.layout.label_item, list) {

    override fun convert(holder: BaseViewHolder, item: LabelListBean) {
        super.convert(holder, item)
        val answerTv = holder.getView<TextView>(R.id.tv_answer)
        answerTv.text = item.tag.answer
        // Both branches set color and background, so a recycled row never keeps the previous
        // item's styling.
        if (item.select) {
            answerTv.textColor("#FFFC119A")
            answerTv.background = context.resources.getDrawable(R.drawable.bg_qa_selected_12)
        } else {
            answerTv.textColor("#FFFFFFFF")
            answerTv.background = context.resources.getDrawable(R.drawable.bg_qa_unselected_12)
        }

    }
}
