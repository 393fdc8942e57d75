/*
 * Binds each row of a ranked list of users. It shows an avatar with a live-status border, the rank
 * number or an owner badge, gender and level icons, a wrapped row of up to five profile tags, and
 * amount fields whose visibility depends on the row's position, its verification status and its
 * amount. convert does all the binding for one row; changeAstro is its only helper and turns the
 * birthday into the sign tag.
 */
package com.priletro.android.identify.talentScoutIdentify.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.BoleRankListBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.invisible
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder
import com.priletro.android.widget.WarpLinearLayout

import java.util.Calendar

/**
 * typeface is set on the rank number in every row, so all rows share this one instance.
 */
class LiverListContentAdapter(
    list: List<BoleRankListBean.ListBean>,
    val typeface: Typeface
) : BaseSingleAdapter<BoleRankListBean.ListBean>(
    R.layout.liver_list_content_item,
    list
) {
    /**
     * Views are set in both branches of each condition because holders are reused across rows, and
     * a value left over from an earlier row would otherwise stay on screen.
     */
    override fun convert(holder: BaseViewHolder, item: BoleRankListBean.ListBean) {
        //头像
        if (item.live_info?.uid.isNullOrEmpty()) {
            // A row without a live uid gets a plain rounded avatar, and the live badge is made
            // invisible so it keeps its space. A row with a uid gets the same image with a border
            // of width 2 in color_fc0e60, and the badge is shown.
            context.getActivity()?.loadRoundConnerImg(
                ossUrlRect(item.user.avatar, SizeUtils.dp2px(44f), SizeUtils.dp2px(66f)),
                12,
                holder.getView(R.id.headImage)
            )
            holder.getView<View>(R.id.living_bottom_icon).invisible()
        } else {
            context.getActivity()?.loadRoundConnerImgWithBorder(
                ossUrlRect(item.user.avatar, SizeUtils.dp2px(44f), SizeUtils.dp2px(66f)),
                12,
                2,
                Color.parseColor(context.getString(R.color.color_fc0e60)),
                holder.getView(R.id.headImage)
            )
            holder.getView<View>(R.id.living_bottom_icon).visible()
        }
//        获取自定义字体
        holder.getView<TextView>(R.id.position).typeface = typeface
        //排名
        holder.getView<TextView>(R.id.position).text = holder.layoutPosition.toString()
        // The rank text is the layout position itself. Row 0 therefore shows no number and shows
        // iv_f_owner instead, while rows 1, 2, 3 and onward show that number.
        holder.setGone(R.id.position, holder.layoutPosition == 0)
            .setGone(R.id.iv_f_owner, holder.layoutPosition != 0)
        // Rows 1 to 3 each get their own tint. Every other row, including the hidden row 0, gets
        // the last colour.
        when (holder.layoutPosition) {
            1 -> holder.getView<TextView>(R.id.position).textColor("#99ffaa00")
            2 -> holder.getView<TextView>(R.id.position).textColor("#99ff4694")
            3 -> holder.getView<TextView>(R.id.position).textColor("#998121ff")
            else -> holder.getView<TextView>(R.id.position).textColor("#99ffffff")
        }
        //性别ICON
        if (item.user.gender == "m") {
            holder.getView<ImageView>(R.id.gender).glideCenterInside(R.mipmap.friend_info_m)
        } else {
            holder.getView<ImageView>(R.id.gender).glideCenterInside(R.mipmap.friend_info_f)
        }
        //性别ICON，未知性别时隐藏
        holder.getView<ImageView>(R.id.gender)
            .glideCenterInside(if (item.user?.gender == "m") R.mipmap.login_male_icon else if (item.user?.gender == "f") R.mipmap.login_female_icon else "")
        // Any gender other than "m" or "f", including null, hides the icon, so the empty-string
        // image request above is never seen.
        holder.setGone(R.id.gender, item.user?.gender != "m" && item.user?.gender != "f")
        //是否有等级
        if (item.user?.level != null && (1..60).contains(item.user?.level)) {
            // A null level or one outside 1..60 hides the icon instead of looking it up with
            // getUserLevel.
            holder.setVisible(R.id.levelIcon, true)
                ?.setImageResource(R.id.levelIcon, getUserLevel(item.user!!.level))
        } else {
            holder.setGone(R.id.levelIcon, true)
        }
        //基本信息
        val list = arrayListOf<String>()
        val user = item.user
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        if (user.birthday?.isNotEmpty()!!) {
            // Age counts whole years only. The first four characters of birthday are read as year
            // B, and the tag is the current year minus B; month and day are ignored.
            val birthdayYear = user.birthday.substring(0, 4)
            list.add("${currentYear - birthdayYear.toInt()}岁")
        }
        if (user.height?.isNotEmpty()!!) {
            list.add("${user.height}cm")
        }
        if (user.weight?.isNotEmpty()!!) {
            list.add("${user.weight}kg")
        }
        if (user.city.isNullOrEmpty().not()) {
            list.add(user.city.toString())
        }
        if (user.birthday.isNotEmpty()) {
            // Any non-empty birthday adds a sign tag, even when changeAstro falls back to 暂未填写.
            list.add(changeAstro(user.birthday))
        }
        // Interests only fill the slots left under five. With age, height, weight, city and sign
        // all present, no interest is shown.
        user.interest?.forEach {
            if (list.size < 5) {
                list.add(it)
            }
        }
        val viewGroup = holder.getView<WarpLinearLayout>(R.id.wl_content)
        if (list.isEmpty()) {
            viewGroup?.gone()
        } else {
            // Clearing first is needed because the layout may still hold tags from a row this
            // holder showed before.
            viewGroup?.removeAllViews()
            list.forEach {
                val inflate =
                    LayoutInflater
                        .from(context)
                        .inflate(R.layout.personal_info_item, null)
                inflate.findViewById<TextView>(R.id.textView)
                    .text = it
                viewGroup?.addView(inflate)
            }
            viewGroup?.visible()
        }
        holder.setText(R.id.nickName, item.user.nickname)
        holder.setText(R.id.textView3, item.money)
        holder.setText(R.id.my_royalties, item.share)

        //处理实名认证问题
        if (holder.layoutPosition == 0) {
            // Row 0 hides my_royalties, view1 and errorText whatever its data.
            holder.setGone(R.id.my_royalties, true)
            holder.setGone(R.id.view1, true)
            holder.setGone(R.id.errorText, true)
        } else {
            if (item.showMyRoyalties) {
                holder.setGone(R.id.my_royalties, false)
                holder.setGone(R.id.view1, false)
                if (item.user.idstatus == "0") {
                    //未实名认证
                    holder.setGone(R.id.errorText, false)
                    holder.setText(R.id.errorText, "暂未实名")
                    holder.setGone(R.id.textView3, true)
                    holder.setGone(R.id.view1, true)
                    holder.setGone(R.id.my_royalties, true)
                } else if (item.money.toDouble() == 0.0) {
                    holder.setGone(R.id.errorText, false)
                    holder.setText(R.id.errorText, "暂无收入")
                    holder.setGone(R.id.textView3, true)
                    holder.setGone(R.id.view1, true)
                    holder.setGone(R.id.my_royalties, true)
                } else {
                    holder.setGone(R.id.errorText, true)
                    holder.setText(R.id.errorText, "")
                    holder.setGone(R.id.textView3, false)
                    holder.setGone(R.id.view1, false)
                    holder.setGone(R.id.my_royalties, false)
                }
            } else {
                // Without showMyRoyalties these two stay hidden in all three cases below; only
                // errorText and textView3 change.
                holder.setGone(R.id.my_royalties, true)
                holder.setGone(R.id.view1, true)
                if (item.user.idstatus == "0") {
                    //未实名认证
                    holder.setGone(R.id.errorText, false)
                    holder.setText(R.id.errorText, "暂未实名")
                    holder.setGone(R.id.textView3, true)
                } else if (item.money.toDouble() == 0.0) {
                    holder.setGone(R.id.errorText, false)
                    holder.setText(R.id.errorText, "暂无收入")
                    holder.setGone(R.id.textView3, true)
                } else {
                    holder.setGone(R.id.errorText, true)
                    holder.setText(R.id.errorText, "")
                    holder.setGone(R.id.textView3, false)
                }
            }
        }
    }


    /**
     * Removes "-" and "." first, then takes characters 4–5 as the month and 6–7 as the day, so
     * yyyy-MM-dd, yyyy.MM.dd and yyyyMMdd all give the same result. A stripped string shorter than
     * 8 characters leaves the month or day empty and returns 暂未填写. Non-digits in those positions
     * make toInt throw.
     */
    private fun changeAstro(birthday: String): String {
        var month = ""
        var day = ""
        if (birthday.isNotEmpty()) {
            birthday.replace("-", "")?.let { str ->
                str.replace(".", "")?.forEachIndexed { index, c ->
                    if (index == 4 || index == 5) {
                        month += c
                    }
                    if (index == 6 || index == 7) {
                        day += c
                    }
                }
            }
        }
        return if (month.isEmpty() || day.isEmpty()) {
            "暂未填写"
        } else {
            // An empty result from getAstro is passed on as an empty tag.
            getAstro(month.toInt(), day.toInt()).run {
                if (this.isEmpty()) {
                    ""
                } else {
                    this
                }
            }
        }
    }
}
