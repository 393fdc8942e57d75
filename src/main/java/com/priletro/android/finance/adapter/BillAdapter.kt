/*
 * Binds each bill entry to one row layout, showing either the month title or the detail block,
 * depending on the item's showTitle flag.
 */
package com.priletro.android.finance.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.BillListBean
import com.priletro.android.utils.timetodate
import com.priletro.android.utils.timetoYear

class BillAdapter(list: MutableList<BillListBean.ListBean>)
    :BaseSingleAdapter<BillListBean.ListBean>(R.layout.bill_list_item,list){
    override fun convert(holder: BaseViewHolder, item: BillListBean.ListBean) {
        // Title rows hide the detail container and detail rows hide the title, so exactly one of
        // the two views is visible in any row.
        if(item.showTitle){
            holder.setGone(R.id.title,false)
            holder.setGone(R.id.contentCon,true)
        }else{
            holder.setGone(R.id.title,true)
            holder.setGone(R.id.contentCon,false)
        }
        // An empty addtime leaves the time blank; otherwise the formatted date is shown with the
        // year text removed and the remaining spaces trimmed.
        holder.setText(R.id.title,item.mounthTitleString)
            .setText(R.id.name,item.title)
            .setText(R.id.content,item.content)
            .setText(R.id.money,item.money)
            .setText(R.id.time,if (item.addtime.isEmpty()) "" else timetodate(item.addtime).replace(timetoYear(item.addtime),"").trim())
    }
}
