/*
 * Binds each CountryNOBean to a country_no_item row after the parent convert runs. Clickable
 * entries show the country in white1 and the telephone code in parentheses, so a tel_code of 86
 * shows as "(86)". Other entries show the country in color_fc0e60 and no code.
 */
package com.priletro.android.login.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.CountryNOBean

class CountryNOAdapter(val list: List<CountryNOBean>) : BaseSingleAdapter<CountryNOBean>(R.layout.country_no_item, list) {
    override fun convert(holder: BaseViewHolder, item: CountryNOBean) {
        super.convert(holder, item)
        if (item.canClick) {
            holder.getView<TextView>(R.id.text1)!!.setText(item.country)
            holder.getView<TextView>(R.id.text1)!!.setTextColor(Color.parseColor(context.getString(R.color.white1)))
            holder.getView<TextView>(R.id.text2)!!.setText("(" + item.tel_code + ")")
        } else {
            holder.getView<TextView>(R.id.text1)!!.setText(item.country)
            holder.getView<TextView>(R.id.text1)!!.setTextColor(Color.parseColor(context.getString(R.color.color_fc0e60)))
            // text2 is cleared explicitly because RecyclerView reuses row views, and a recycled
            // row could otherwise still show the previous item's code.
            holder.getView<TextView>(R.id.text2)!!.setText("")
        }
    }
}
