package com.priletro.android.finance.bank

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter

/**
 * One row per bank name; BankListActivity reads the tapped name from adapter.data.
 */
class BankListAdatpter(list: MutableList<String>) :
    BaseSingleAdapter<String>(R.layout.banklist_item, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.bankName, item)
    }
}
