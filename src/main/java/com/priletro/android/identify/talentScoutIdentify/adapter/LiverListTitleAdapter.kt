/*
 * Binds each title item's text and colours it color_fc0e9a when its TitleBean is checked, white
 * otherwise. Which item is checked is set in the list it is given; the adapter only shows that
 * state each time it binds a row.
 */
package com.priletro.android.identify.talentScoutIdentify.adapter

import android.graphics.Color

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.TitleBean

class LiverListTitleAdapter(list: List<TitleBean>) :
    BaseSingleAdapter<TitleBean>(R.layout.liver_list_title_item, list) {
    override fun convert(holder: BaseViewHolder, item: TitleBean) {
        holder.setText(R.id.title_text, item.titleString)
        // Both branches set a colour so that a reused holder never keeps the colour of the title
        // it showed before.
        if (item.isChecked) {
            holder.setTextColor(
                R.id.title_text,
                Color.parseColor(context.getString(R.color.color_fc0e9a))
            )
        } else {
            holder.setTextColor(
                R.id.title_text,
                Color.parseColor(context.getString(R.color.white))
            )
        }
    }

}
