/*
 * Binds each tab's name to title_text and colours it by its check flag: color_fc0e9a when checked,
 * white otherwise. Both colour resources are read as text with getString and parsed by
 * Color.parseColor.
 */
package com.priletro.android.media.live.dialogFragment.livehotdialogfragment

import android.graphics.Color
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter

class LiveHotTitleAdapter(list: MutableList<LiveHotTabBean>) :
    BaseSingleAdapter<LiveHotTabBean>(R.layout.live_hot_title_item, list) {
    
    override fun convert(holder: BaseViewHolder, item: LiveHotTabBean) {
        super.convert(holder, item)
        // The colour depends only on check, so the owner must notify the adapter after toggling
        // flags.
        if (item.check) {
            holder.setTextColor(R.id.title_text, Color.parseColor(context.getString(R.color.color_fc0e9a)))
        } else {
            holder.setTextColor(R.id.title_text, Color.parseColor(context.getString(R.color.white)))
        }
        holder.setText(R.id.title_text, item.name)
    }
}
