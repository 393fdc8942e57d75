package com.priletro.android.login.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter

/**
 * The A–Z index beside the country list of CountryNOActivity, one letter a row.
 */
class CountryNoIndexAdapter(list: MutableList<String>) :
    BaseSingleAdapter<String>(R.layout.countrycode_index_item, list) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.countryNO_index_text, item)
    }
}
