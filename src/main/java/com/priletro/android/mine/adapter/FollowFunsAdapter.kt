/*
 * Renders follow and fan list rows, and the constructor's type string controls whether the
 * attention button shows. convert fills the name, gender and level icons, then collects info tags:
 * age, height, weight, city, zodiac sign and each interest. It inflates one personal_info_item per
 * tag into the row's WarpLinearLayout and hides that layout when there are no tags. The avatar
 * gets a colored border and a visible living badge when live_info is present. changeAstro turns
 * the birthday into the month and day that getAstro needs.
 */
package com.priletro.android.mine.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.FollowFunsBean.FollowFunsListBean
import com.priletro.android.utils.activity
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.invisible
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder
import com.priletro.android.widget.WarpLinearLayout

import java.util.Calendar

class FollowFunsAdapter (val type:String,val followFunsListBean: List<FollowFunsListBean>): BaseSingleAdapter<FollowFunsListBean>(R.layout.mine_follow_funs_list_item, followFunsListBean) {
    override fun convert(holder: BaseViewHolder, item: FollowFunsListBean) {
        super.convert(holder, item)
        holder.setText(R.id.name,item.user.nickname)
        holder.getView<ImageView>(R.id.genderImage).glideCenterInside(if (item.user?.gender == "m") R.mipmap.login_male_icon else if (item.user?.gender == "f") R.mipmap.login_female_icon else "")
        // This hides the view for any gender other than "m" or "f", so the empty-string source
        // from the line above is never shown.
        holder.setGone(R.id.genderImage,item.user.gender!="m" && item.user.gender!="f")
        // Levels outside 1..60, such as 0, remove the icon. Levels in range set the matching
        // getUserLevel resource.
        if (item.user?.level in 1..60) {
            holder.setVisible(R.id.levelIcon, true)?.setImageResource(R.id.levelIcon,getUserLevel(item.user!!.level))

        } else {
            holder.setGone(R.id.levelIcon, true)
        }
        // Tags are shown in the order they are added here, one chip each in wl_content.
        val list= mutableListOf<String>()
        when (type) {
            "my_follow" -> {

            }
            "my_funs" ->{
            }
            "other_follow" ->{

            }
            "other_funs" ->{
            }
        }
        // Age uses only the current calendar year minus the first four characters of the birthday,
        // ignoring month and day. A birthday starting with 1995 gives thisYear - 1995.
        val thisYear = Calendar.getInstance().get(Calendar.YEAR)
        // Any non-empty birthday reaches substring(0,4) and toInt. It must therefore start with a
        // four-digit year.
        if (item.user?.birthday?.let { it.length>0 }!!) {
            val birthdayYear = item.user.birthday.substring(0,4)
            val age = thisYear-birthdayYear.toInt()
            list.add(age.toString()+"岁")
        }
        // Height and weight are shown as stored, with "cm" and "kg" appended and no conversion.
        if (item.user?.height?.let {it.length>0 }!!) {
            list.add(item.user?.height.toString()+"cm")
        }
        if (item.user?.weight?.let { it.length>0 }!!) {
            list.add(item.user?.weight.toString()+"kg")
        }
        // Comparing with == true means a null city is skipped instead of failing.
        if (item.user?.city?.let { it.length>0 } == true) {
            list.add(item.user?.city.toString())
        }
        // The zodiac tag is added for any non-empty birthday. An empty result from changeAstro
        // still becomes a chip.
        if (item.user.birthday.length>0) {
            list.add(changeAstro(item.user.birthday))
        }
        // Each interest string becomes its own chip after the profile tags.
        item.user?.let { user ->
            user.interest?.let { interest ->
                interest.forEach {
                    list.add(it)
                }
            }
        }

        if (list.isEmpty()) {
            holder.getView<WarpLinearLayout>(R.id.wl_content)?.gone()
        } else {
            // Clearing first removes chips left from an earlier bind of a recycled row. Without
            // it, tags would pile up on every rebind.
            holder.getView<WarpLinearLayout>(R.id.wl_content)?.removeAllViews()
            for (i in list) {
                // The view is inflated with a null parent, so the WarpLinearLayout supplies the
                // layout params when addView runs.
                val v: View = LayoutInflater.from(context).inflate(R.layout.personal_info_item, null)
                val textView = v.findViewById<TextView>(R.id.textView)
                textView.text = i
                holder.getView<WarpLinearLayout>(R.id.wl_content)?.addView(v)
            }
            holder.getView<WarpLinearLayout>(R.id.wl_content)?.visible()
        }
        // mutual only picks the button label. Visibility is set separately by type further down.
        holder.setText(R.id.attention,if (item.mutual) "互相关注" else "回关")
        // Without live_info the avatar is plain and the living badge is made invisible, so it
        // still takes space. With live_info the avatar gets a 2-wide border in color_fc0e60 and
        // the badge shows.
        if (item.live_info==null) {
            context.activity?.loadRoundConnerImg(ossUrlRect(item.user.avatar,SizeUtils.dp2px(44f),SizeUtils.dp2px(66f)),12,holder.getView<ImageView>(R.id.headImage))
            holder.getView<View>(R.id.living_bottom_icon).invisible()
        } else {
            context.activity?.loadRoundConnerImgWithBorder(ossUrlRect(item.user.avatar,SizeUtils.dp2px(44f),SizeUtils.dp2px(66f)),12,2,Color.parseColor(context.getString(R.color.color_fc0e60)),holder.getView<ImageView>(R.id.headImage))
            holder.getView<View>(R.id.living_bottom_icon).visible()
        }
        // Only "my_funs" shows the attention button. Every other type, unknown ones included,
        // hides it.
        when (type) {
            "my_follow" -> {
                holder.getView<View>(R.id.attention).gone()
            }
            "my_funs" ->{
                holder.getView<View>(R.id.attention).visible()
            }
            "other_follow" ->{
                holder.getView<View>(R.id.attention).gone()
            }
            "other_funs" ->{
                holder.getView<View>(R.id.attention).gone()
            }
            else -> {
                holder.getView<View>(R.id.attention).gone()
            }
        }

    }

    /**
     * Removes "-" and "." from the birthday, then takes characters at indexes 4–5 as the month and
     * 6–7 as the day. A yyyy-MM-dd value becomes eight digits, and its last four give the month
     * and day passed to getAstro.
     */
    private fun changeAstro(birthday:String):String  {
        val month = StringBuffer()
        val day = StringBuffer()
        if (birthday.length > 0) {
            val replace = birthday.replace("-", "")
                .replace(".", "")
            var i = 0
            for (ch in replace) {
                if (i == 4 || i == 5) {
                    month.append(ch)
                }
                if (i == 6 || i == 7) {
                    day.append(ch)
                }
                i++
            }
        }
        // A cleaned birthday shorter than seven characters leaves month or day empty and returns
        // "暂未填写". Non-digit characters at those positions make toInt throw NumberFormatException.
        if (month.isNotEmpty() && day.isNotEmpty()) {
            val astro = getAstro(month.toString().toInt(), day.toString().toInt())
            return if (astro.isNotEmpty()) {
                astro
            } else {
                ""
            }
        } else {
            return  "暂未填写"
        }
    }
}
