/*
 * Binds title tabs to qa_title_adapter rows. The label shows the item's titleString, in one colour
 * resource when isChecked is true and in white otherwise.
 */
package com.priletro.android.qa.adapter

import android.graphics.Color

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.TitleBean

class QATitleAdapter(list: MutableList<TitleBean>) : BaseSingleAdapter<TitleBean>(
    R.layout.qa_title_adapter, list
) {

    override fun convert(holder: BaseViewHolder, item: TitleBean) {
        super.convert(holder, item)
        // Both branches set a colour, so a recycled row never keeps the highlight of a previously
        // checked item. Each colour resource is read as text and parsed back into a colour int.
        if (item.isChecked) {
            holder.setTextColor(R.id.title_text, Color.parseColor(context.getString(R.color.color_fc0e9a)))
        } else {
            holder.setTextColor(R.id.title_text, Color.parseColor(context.getString(R.color.white)))
        }
        holder.setText(R.id.title_text, item.titleString)
    }
}
