/*
 * Binds one row of the visitor list: nickname, gender and level icons, a wrapping row of profile
 * info chips, the visit value and a rounded avatar. convert builds the chips in the order age,
 * height, weight, city, zodiac sign, interests, and changeAstro maps the birthday to a sign. Each
 * bind resets every view it touches, because rows are recycled.
 */
package com.priletro.android.mine.adapter

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.VisitListBean.VisitListItemBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.widget.WarpLinearLayout
import java.util.Calendar

/**
 * 谁看过我 listAdapter
 */
class VisitListAdapter(val list: MutableList<VisitListItemBean>) :
    BaseSingleAdapter<VisitListItemBean>(R.layout.visit_list_item_adapter, list) {

    override fun convert(holder: BaseViewHolder, item: VisitListItemBean) {
        super.convert(holder, item)
        // The nickname is set as plain text, with no search highlighting.
        holder.setText(R.id.name, item.user.nickname)

        val genderUrl = if(item.user.gender == "m") {
            R.mipmap.login_male_icon
        }else if(item.user.gender =="f") {
            R.mipmap.login_female_icon
        }else {
            ""
        }
        // Any gender other than "m" or "f" hides the icon, so the String branch of genderUrl never
        // shows.
        holder.setGone(R.id.genderImage,item.user.gender != "m" && item.user.gender != "f")
        holder.getView<ImageView>(R.id.genderImage).glideCenterInside(genderUrl)

        // Levels 1 to 60 show the icon from getUserLevel. Any other value hides it.
        if ((1..60).contains(item.user.level)) {
            holder.setVisible(R.id.levelIcon, true)?.setImageResource(R.id.levelIcon,
                getUserLevel(item.user.level)
            )
        } else {
            holder.setGone(R.id.levelIcon, true)
        }

        //info部分数据列表：
        //--------------------------------------------------------
        //======= age ===========
        val user = item.user
        val infos = mutableListOf<String>()

        val year = Calendar.getInstance()[Calendar.YEAR]
        // A null or empty birthday adds no age. Only the first four characters count as the
        // year. A birth year 30 below the current one shows "30岁" whatever the month.
        if (user.birthday?.isNotEmpty() == true) {
            val userYear = user.birthday!!.substring(0,4).toInt()
            infos.add("${(year - userYear)}岁")
        }
        //======= cm
        if (user.height?.isNotEmpty() == true) {
            // Height, weight, city and birthday are all checked with == true, so a null field is
            // skipped rather than throwing.
            infos.add("${user.height}cm")
        }
        //======= kg
        if (user.weight?.isNotEmpty() == true) {
            infos.add("${user.weight}kg")
        }
        //======= 所在地
        if (user.city?.isNotEmpty() == true) {
            infos.add(user.city.toString())
        }
        //======= 星座
        if (user.birthday?.isNotEmpty() == true) {
            // The sign chip appears for any non-empty birthday. If the birthday is too short to
            // hold a month and day, the chip reads "暂未填写".
            infos.add(changeAstro(user.birthday!!))
        }
        //======= 他的标签
        user.interest?.forEach { interest -> infos.add(interest) }
        //infoView 赋值
        holder.getView<WarpLinearLayout>(R.id.wl_content)?.let {
            // With no chips the container is hidden, and its earlier children stay attached but
            // are not visible.
            if (infos.isEmpty()) {
                it.gone()
            } else {
                // Clearing first stops chips left from a recycled row from mixing with this
                // user's.
                it.removeAllViews()
                for (info in infos) {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.personal_info_item, null)
                    val textView = view.findViewById<TextView>(R.id.textView)
                    textView.text = info
                    it.addView(view)
                }
                it.visible()
            }
        }

        // visit is displayed as its toString text.
        holder.setText(R.id.tv_visit,item.visit.toString())
        // The avatar loads last, at 52×78 dp with corner value 12.
        context.getActivity()?.loadRoundConnerImg(ossUrlRect(item.user.avatar, SizeUtils.dp2px(52f),SizeUtils.dp2px(78f)) ,12,holder.getView<ImageView>(R.id.headImage))
    }


    /**
     * 根据更加生日计算星座
     */
    private fun changeAstro(birthday: String): String {
        // The separators "-" and "." are stripped, then characters 4–5 form the month and 6–7 the
        // day. For example, "1990.11.05" becomes "19901105" and calls getAstro(11, 5). A stripped
        // string shorter than seven characters leaves day empty and returns "暂未填写". Non-digit
        // characters in those positions make parseInt throw.
        val month = StringBuffer()
        val day = StringBuffer()
        val length = birthday.length
        if (length > 0) {
            val birth = birthday.replace("-", "")
            val format = birth.replace(".", "")
            for ((i, c) in format.withIndex()) {
                if (i == 4 || i == 5) {
                    month.append(c)
                }
                if (i == 6 || i == 7) {
                    day.append(c)
                }
            }
        }
        if (month.isNotEmpty() && day.isNotEmpty()) {
            val astro =
                getAstro(Integer.parseInt(month.toString()), Integer.parseInt(day.toString()))
            return if (astro.isEmpty()) "" else astro
        }
        return "暂未填写"
    }
}
