/*
 * Binds one search result row: a rounded avatar, a gender icon, the nickname with matching
 * characters tinted, and one of two action views picked by showSendInvite. The base adapter calls
 * convert each time a row is bound, so every view touched here is set again on each bind.
 */
package com.priletro.android.mine.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.SearchBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg

class SearchAdapter(val list: MutableList<SearchBean.SearchInnerBean>) :
    BaseSingleAdapter<SearchBean.SearchInnerBean>(R.layout.mine_follow_funs_list_item,list) {

    override fun convert(holder: BaseViewHolder, item: SearchBean.SearchInnerBean) {
        super.convert(holder, item)
        // The avatar is requested at 44×66 dp, converted to pixels, with corner value 12. user and
        // avatar must be non-null, or the !! throws.
        context.getActivity()?.loadRoundConnerImg(
            ossUrlRect(item.user?.avatar!!, SizeUtils.dp2px(44f),SizeUtils.dp2px(66f)),12,holder.getView<ImageView>(R.id.headImage)
        )
        // Male and female map to drawable ids, and any other value yields a String, so genderUrl
        // is typed Any and glideCenterInside receives either kind.
        val genderUrl = if(item.user?.gender == "m") {
            R.mipmap.login_male_icon
        }else if(item.user?.gender =="f") {
            R.mipmap.login_female_icon
        }else {
            ""
        }

        holder.getView<ImageView>(R.id.genderImage).glideCenterInside(genderUrl)
        // The attention view is hidden on every row of this list.
        holder.getView<View>(R.id.attention).gone()
        val style = SpannableString(item.user?.nickname)
        val searchText = item.searchText
        val nickname = item.user?.nickname
        // Each search character is compared with every nickname character, so all occurrences are
        // tinted, not just a contiguous match. For example, searchText "ab" on nickname "abba"
        // colours indices 0 to 3. The name is only set inside the inner loop, so it is written
        // only when both searchText and nickname are non-empty.
        for (i in searchText.indices) {
            val c: Char = searchText[i]
            nickname?.forEachIndexed { index, c2 ->
                if (c2 == c) {
                    val builderSpan =
                        ForegroundColorSpan(Color.parseColor(context.getString(R.color.color_fc0e9a)))
                    style.setSpan(
                        builderSpan,
                        index,
                        index + 1,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    holder.setText(R.id.name, style)
                }else {
                    holder.setText(R.id.name, style)
                }
            }

        }

        // Exactly one of boleInvite and take_message is visible.
        if(item.showSendInvite) {
            holder.setGone(R.id.boleInvite,false)
            holder.setGone(R.id.take_message,true)
        }else {
            holder.setGone(R.id.boleInvite,true)
            holder.setGone(R.id.take_message,false)
        }


    }

}
