/*
 * Colours each title in the ranking strip by its isChecked flag, so the title of the current page
 * is highlighted and the others are white.
 */
package com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.adapter

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.TitleBean

class ContributionListTitleAdapter(list: MutableList<TitleBean>) :
    BaseSingleAdapter<TitleBean>(R.layout.contribution_list_title_item, list) {

    override fun convert(holder: BaseViewHolder, item: TitleBean) {
        if (item.isChecked) {
            // The colour resource is read as a string and parsed, so it has to be a plain hex
            // colour for Color.parseColor to accept it.
            holder.setTextColor(R.id.title_text, Color.parseColor(context.getString(R.color.color_fc0e9a)))
        } else {
            holder.setTextColor(R.id.title_text, Color.parseColor(context.getString(R.color.white)))
        }
        holder.setText(R.id.title_text, item.titleString)
    }
}
