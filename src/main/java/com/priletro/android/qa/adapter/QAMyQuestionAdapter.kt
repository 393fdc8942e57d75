/*
 * Binds the current user's questions to qa_my_question_adapter rows, showing the question text,
 * the total answer count, and a "+N" badge when the item's new field is non-empty. Taps on the
 * more icon go to the child click listener.
 */
package com.priletro.android.qa.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.qa.bean.MyQuestionBean.MyQuestionItemBean

class QAMyQuestionAdapter(list: MutableList<MyQuestionItemBean>) : BaseSingleAdapter<MyQuestionItemBean>(
    R.layout.qa_my_question_adapter, list
) {
    init {
        addChildClickViewIds(R.id.iv_question_more)
    }

    override fun convert(holder: BaseViewHolder, item: MyQuestionItemBean) {
        super.convert(holder, item)
        // The badge text is set even when the badge is hidden. A null new renders as "+null", but
        // the badge stays invisible.
        holder.setText(R.id.tv_question_title, "问：${item.content}")
            ?.setText(R.id.tv_answer_num, "共 ${item.num} 条回答")
            ?.setVisible(R.id.tv_answer_new, !item.new.isNullOrEmpty())
            ?.setText(R.id.tv_answer_new, "+${item.new}")
    }
}
