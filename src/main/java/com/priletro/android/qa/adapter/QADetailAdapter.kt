/*
 * Binds each answer in a question's detail list to a qa_detail_adapter row, showing the answer
 * text, the author's avatar, name, gender and level icons, and a wrapping row of profile labels
 * built from the author's UserBean. convert runs for every bound row and resets each view it
 * touches, because rows are recycled and would otherwise keep the previous item's state.
 * changeAstro turns the birthday text into the zodiac label. The constructor's type only decides
 * whether the message icon shows.
 */
package com.priletro.android.qa.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.UserBean
import com.priletro.android.qa.bean.QADetailBean.QADetailItemBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.widget.WarpLinearLayout

import java.util.Calendar

class QADetailAdapter(list: MutableList<QADetailItemBean>, val type: String) : BaseSingleAdapter<QADetailItemBean>(
    R.layout.qa_detail_adapter, list
) {

    /**
     * Registering these ids sends taps on the more and message icons to the adapter's child click
     * listener instead of the row click.
     */
    init {
        addChildClickViewIds(R.id.iv_answer_more)
        addChildClickViewIds(R.id.iv_message)
    }

    override fun convert(holder: BaseViewHolder, item: QADetailItemBean) {
        super.convert(holder, item)
        // The more icon is hidden on the viewer's own answers. If getMyInfo gives no user id, the
        // comparison is against null, so the icon shows for any author who has an id.
        holder.setText(R.id.tv_question_answer, item.answer.trim())
            ?.setVisible(R.id.iv_answer_more, item.user.id != getMyInfo()?.user?.id)

        context.getActivity()!!.loadRoundConnerImg(
            ossUrlRect(item.user?.avatar.toString(), SizeUtils.dp2px(24f), SizeUtils.dp2px(36f)), 6, holder.getView<ImageView>(R.id.iv_question_avatar)
        )
        holder.setText(R.id.tv_question_name, item.user.nickname)?.setTextColor(
            R.id.tv_question_name, Color.parseColor("#ffffff")
        )
        holder.getView<ImageView>(R.id.gender_icon).glideCenterInside(
            if (item.user?.gender == "m") R.mipmap.login_male_icon else if (item.user?.gender == "f") R.mipmap.login_female_icon else ""
        )
        // setGone with false brings the icon back on a recycled row, so "m" and "f" show it and
        // any other value, null included, removes it.
        holder.setGone(R.id.gender_icon, item.user?.gender != "m" && item.user?.gender != "f")

        val num = item.user.level
        // Only levels 1 to 60 get an icon. A level of 0, a negative level or one above 60 takes
        // the icon out of the layout.
        if (num in 1..60) {
            holder.setVisible(R.id.levelIcon, true)?.setImageResource(R.id.levelIcon, getUserLevel(item.user.level))
        } else {
            holder.setGone(R.id.levelIcon, true)
        }


        val uLabel: MutableList<String> = arrayListOf()

        val userBean: UserBean = item.user
        val cal: Calendar = Calendar.getInstance()
        val year: Int = cal.get(Calendar.YEAR)

        // The !! makes a non-null birthday a precondition, and substring needs at least four
        // leading digits. Age is the plain difference in years, so it reads one higher until this
        // year's birthday has passed.
        if (userBean.birthday?.isNotEmpty()!!) {
            val birthYear = userBean.birthday.substring(0, 4).toInt()
            val age = year - birthYear
            uLabel.add("${age}岁")
        }

        if (userBean.height?.isNotEmpty()!!) {
            uLabel.add("${userBean.height}cm")
        }

        if (userBean.weight?.isNotEmpty()!!) {
            uLabel.add("${userBean.weight}kg")
        }

        if (userBean.city?.isNotEmpty() == true) {
            uLabel.add("${userBean.city}")
        }

        val astro = changeAstro(userBean.birthday)
        // The check is on birthday, not on astro, so a non-empty date too short to yield both a
        // month and a day still adds changeAstro's fallback text.
        if (userBean.birthday.isNotEmpty()) {
            uLabel.add(astro)
        }
        // Interests only fill the list up to five labels in total. With age, height, city and
        // zodiac present, one interest fits; with all five profile labels present, none does.
        userBean.interest?.forEach {
            if (uLabel.size < 5) {
                uLabel.add(it)
            }
        }

        val wl = holder.getView<WarpLinearLayout>(R.id.wl_content)
        if (uLabel.isNullOrEmpty()) {
            wl.gone()
        } else {
            // Cleared first because a recycled row may still hold the labels of the item it showed
            // before.
            wl.removeAllViews()
            uLabel.forEach {
                val v = LayoutInflater.from(context).inflate(R.layout.personal_info_item, null)
                val tv = v.findViewById<TextView>(R.id.textView)
                tv.text = it
                wl.addView(v)
            }
            wl.visible()
        }

        // setVisible(false) makes the view invisible, so it keeps its space, unlike setGone.
        holder.setVisible(R.id.iv_message, type == "qa_question")
    }



    /**
     * Finds month and day by position after dashes and dots are removed: yyyy-MM-dd or yyyy.MM.dd
     * becomes yyyyMMdd, indices 4–5 give MM and 6–7 give dd, so "07" and "15" reach getAstro as 7
     * and 15. A null or empty input, or text of six characters or fewer, leaves day empty and
     * returns the "not filled in" text. Non-digits in those positions make toInt throw.
     */
    private fun changeAstro(str: String?): String {

        val month = StringBuilder()
        val day = StringBuilder()
        return str?.let {
            if (it.isNotEmpty()) {
                val dCString = it.replace("-", "") //2000-09-01
                val dateCString = dCString.replace(".", "")
                for (i in dateCString.indices) {
                    val c = dateCString[i]
                    if (i == 4 || i == 5) {
                        month.append(c)
                    }
                    if (i == 6 || i == 7) {
                        day.append(c)
                    }
                }
            }

            if (month.isNullOrEmpty() || day.isNullOrEmpty()) {
                "暂未填写"
            } else {
                getAstro(month.toString().toInt(), day.toString().toInt()).ifEmpty { "" }
            }
        } ?: "暂未填写"
    }

}
