/*
 * Shows one text line per hot-activity item. Its item type is nullable so null entries can be
 * bound.
 */
package com.priletro.android.media.live.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.LiveHotActItemBean

class LiveHotActAdapter(val list: List<LiveHotActItemBean>) :
    BaseSingleAdapter<LiveHotActItemBean?>(R.layout.live_hot_act_item_adapter, list){
    override fun convert(holder: BaseViewHolder, item: LiveHotActItemBean?) {
        super.convert(holder, item)
        // A null item or null content sets null text, which a TextView displays as empty.
        holder.setText(R.id.content,item?.content)
    }
}
