/*
 * Binds a search result card: avatar, gender and level icons, a live marker, a wrapping row of
 * profile info chips, and the nickname with search characters tinted. convert collects the chips
 * in a fixed order: age, height, weight, city, zodiac sign, then interests. changeAstro turns the
 * birthday into the sign label. Rows are recycled, so each branch sets both the shown and the
 * hidden state of its view.
 */
package com.priletro.android.mine.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.SearchBean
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

class SearchFragmentAdapter(
    val list: MutableList<SearchBean.SearchInnerBean>, val clickItemCallback: (MutableList<SearchBean.SearchInnerBean>?,Int) ->Unit
) :
    BaseSingleAdapter<SearchBean.SearchInnerBean>(R.layout.adapter_search_fragment, list) {
    override fun convert(holder: BaseViewHolder, item: SearchBean.SearchInnerBean) {
        super.convert(holder, item)

        context.getActivity()?.loadRoundConnerImg(
            ossUrlRect(item.user?.avatar!!, SizeUtils.dp2px(44f), SizeUtils.dp2px(66f)),
            12,
            holder.getView<ImageView>(R.id.headImage)
        )

        val genderUrl = if (item.user?.gender == "m") {
            R.mipmap.login_male_icon
        } else if (item.user?.gender == "f") {
            R.mipmap.login_female_icon
        } else {
            ""
        }
        // Any gender other than "m" or "f" hides the icon, so the String branch of genderUrl only
        // reaches a gone view.
        holder.setGone(R.id.genderImage,item.user?.gender != "m" && item.user?.gender != "f")

        holder.getView<ImageView>(R.id.genderImage).glideCenterInside(genderUrl)

        // Levels 1 to 60 show the icon from getUserLevel. Anything else, including a null level,
        // hides it.
        if ((1..60).contains(item.user?.level)) {
            holder.setVisible(R.id.iv_level, true)
                ?.setImageResource(R.id.iv_level, getUserLevel(item.user!!.level))
        } else {
            holder.setGone(R.id.iv_level, true)
        }

        // living_bg is shown exactly when live_info is non-null.
        holder.setGone(R.id.living_bg,item.live_info == null)

        val infos = mutableListOf<String>()
        val user = item.user

        //info部分数据列表：
        //--------------------------------------------------------
        //======= age ===========
        val year = Calendar.getInstance()[Calendar.YEAR]
        // Age is the current calendar year minus the first four characters of birthday, ignoring
        // month and day. Both user and birthday must be non-null, or the !! throws, and birthday
        // needs at least four characters for substring.
        if (user?.birthday?.isNotEmpty()!!) {
            val userYear = user!!.birthday!!.substring(0,4).toInt()
            infos.add("${(year - userYear)}岁")
        }
        //======= cm
        if (user?.height?.isNotEmpty()!!) {
            // Height and weight also apply !! to the isNotEmpty result, so a null field throws
            // here instead of being skipped, unlike city, which compares with true.
            infos.add("${user?.height}cm")
        }
        //======= kg
        if (user?.weight?.isNotEmpty()!!) {
            infos.add("${user?.weight}kg")
        }
        //======= 所在地
        if (user?.city?.isNotEmpty() == true) {
            infos.add(user?.city.toString())
        }
        //======= 星座
        if (user!!.birthday!!.isNotEmpty()) {
            // The sign is added for any non-empty birthday. A birthday too short to hold a month
            // and day adds changeAstro's "暂未填写" text instead.
            infos.add(changeAstro(user.birthday!!))
        }
        //======= 他的标签
        user.interest?.forEach { interest -> infos.add(interest) }
        //infoView 赋值
        holder.getView<WarpLinearLayout>(R.id.wl_content)?.let {
            // With no chips the container is hidden, and its old children stay attached but are
            // not visible.
            if (infos.isEmpty()) {
                it.gone()
            } else {
                // Clearing first stops chips from a recycled row from piling up with the new ones.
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



        //searchTxt染色
        val style = SpannableString(item.user?.nickname)
        val searchText = item.searchText
        val nickname = item.user?.nickname
        // Every occurrence of any search character in the nickname is coloured, one span per
        // matching index. The name text is written only when both searchText and nickname are
        // non-empty.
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

        // boleInvite is visible only when showSendInvite is true.
        if (item.showSendInvite) {
            holder.setGone(R.id.boleInvite, false)
        } else {
            holder.setGone(R.id.boleInvite, true)
        }
    }

    /**
     * 根据更加生日计算星座
     */
    private fun changeAstro(birthday: String): String {
        // The "-" and "." separators are removed first, then characters 4–5 become the month and
        // 6–7 the day. For example, "1995-03-21" becomes "19950321", which gives getAstro(3, 21).
        // Fewer than seven characters after stripping leaves day empty and returns "暂未填写".
        // Non-digits in those positions make parseInt throw.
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
            // An empty result from getAstro is returned as an empty string, not the "暂未填写"
            // fallback.
            return if (astro.isEmpty()) "" else astro
        }
        return "暂未填写"
    }
}
