/*
 * Binds a tab-style title row showing titleString. A checked item is drawn in the color_fc0e9a
 * colour at 20sp, and any other item in white at 16sp.
 */
package com.priletro.android.base.baseUI.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.media.live.dialogFragment.contributionListDialogFragment.TitleBean

class LiveListTitleAdapter(list: MutableList<TitleBean>) :
    BaseSingleAdapter<TitleBean>(R.layout.live_list_title_item, list) {

    override fun convert(holder: BaseViewHolder, item: TitleBean) {
        super.convert(holder, item)
        val  titleString =item.titleString
        // Both branches set colour and size, because a recycled holder may still carry the other
        // state.
        if ( item.isChecked){
            holder.setTextColor( R.id.title_text ,  Color.parseColor(context.getString(R.color.color_fc0e9a)))
            holder.getView<TextView>(R.id.title_text).textSize = 20f
        }else{
            holder.setTextColor( R.id.title_text ,  Color.parseColor(context.getString(R.color.white)))
            holder.getView<TextView>(R.id.title_text).textSize = 16f
        }

        holder.setText(R.id.title_text, titleString)

    }
}
