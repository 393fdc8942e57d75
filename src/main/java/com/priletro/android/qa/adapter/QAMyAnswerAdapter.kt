/*
 * Binds the current user's answers to qa_my_answer_adapter rows, showing the question, its total
 * answer count and the answer text. The author block depends on the item's showinfo flag. When it
 * is set, the block shows the real avatar, name, gender and level icons and the same profile
 * labels used on the question detail page. When it is not set, it shows a fixed anonymous avatar,
 * a grey "anonymous user" name and masked labels. Both branches reset every shared view, because
 * recycled rows can switch between the two.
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
import com.priletro.android.qa.bean.MyAnswerBean.MyAnswerItemBean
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

class QAMyAnswerAdapter(list: MutableList<MyAnswerItemBean>) : BaseSingleAdapter<MyAnswerItemBean>(
    R.layout.qa_my_answer_adapter, list
) {
    /**
     * Both ids are registered, but each branch of convert removes the message icon from the
     * layout, so only the more icon can be tapped here.
     */
    init {
        addChildClickViewIds(R.id.iv_answer_more)
        addChildClickViewIds(R.id.iv_message)
    }


    override fun convert(holder: BaseViewHolder, item: MyAnswerItemBean) {
        super.convert(holder, item)
        // The title is prefixed with "问：" ("Question:"), and the count reads "共 N 条回答", meaning "N
        // answers in total".
        holder.setText(R.id.tv_question_title, "问：${item.content}")
            ?.setText(R.id.tv_answer_num, "共 ${item.num} 条回答")
            ?.setText(R.id.tv_question_answer, item.answer)


        if (item.showinfo) {
            context.getActivity()!!.loadRoundConnerImg(
                ossUrlRect(item.user?.avatar.toString(), SizeUtils.dp2px(24f), SizeUtils.dp2px(36f)), 6, holder.getView<ImageView>(R.id.iv_question_avatar)
            )
            // The name is white here and grey in the anonymous branch. Both branches set the
            // colour because a recycled row may have come from the other branch.
            holder.setText(R.id.tv_question_name, item.user.nickname)?.setTextColor(
                R.id.tv_question_name, Color.parseColor("#ffffff")
            )?.setGone(R.id.iv_message, true)
            holder.getView<ImageView>(R.id.gender_icon).glideCenterInside(
                if (item.user?.gender == "m") R.mipmap.login_male_icon else if (item.user?.gender == "f") R.mipmap.login_female_icon else ""
            )
            // A known gender ("m" or "f") makes the icon visible again after the anonymous branch
            // hid it; any other value hides it.
            holder.setGone(R.id.gender_icon, item.user?.gender != "m" && item.user?.gender != "f")

            val num = item.user.level
            // Levels outside 1 to 60, zero included, remove the icon.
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
            // leading digits. Age is the current year minus the birth year only, so it is one
            // higher until the birthday comes round.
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
            // Added whenever the birthday is non-empty, even when changeAstro could not find a
            // month and day and returned its fallback text.
            if (userBean.birthday.isNotEmpty()) {
                uLabel.add(astro)
            }
            // Interests only fill the remaining room up to five labels. When age, height, weight,
            // city and zodiac are all present, no interest appears.
            userBean.interest?.forEach {
                if (uLabel.size < 5) {
                    uLabel.add(it)
                }
            }

            val wl = holder.getView<WarpLinearLayout>(R.id.wl_content)
            if (uLabel.isNullOrEmpty()) {
                wl.gone()
            } else {
                // Clears labels left in a recycled row before adding this item's labels.
                wl.removeAllViews()
                uLabel.forEach {
                    val v = LayoutInflater.from(context).inflate(R.layout.personal_info_item, null)
                    val tv = v.findViewById<TextView>(R.id.textView)
                    tv.text = it
                    wl.addView(v)
                }
                wl.visible()
            }
        } else {
            // Every view the named branch may have shown is reset here: the avatar is replaced,
            // and the level, gender and message icons are set to gone.
            holder.setImageResource(R.id.iv_question_avatar, R.mipmap.iv_question_default_avatar)
                ?.setText(R.id.tv_question_name, "匿名用户")?.setTextColor(R.id.tv_question_name, Color.parseColor("#9e9eb0"))
                ?.setGone(R.id.levelIcon, true)
                ?.setGone(R.id.gender_icon, true)
                ?.setGone(R.id.iv_message, true)

            // Five masked labels take the place of the age, height, weight, city and zodiac slots.
            // The list is never empty, so this branch always shows the container.
            val uLabel: MutableList<String> = arrayListOf()
            uLabel.add("**岁")
            uLabel.add("***cm")
            uLabel.add("**kg")
            uLabel.add("**")
            uLabel.add("**座")

            val wl = holder.getView<WarpLinearLayout>(R.id.wl_content)
            if (uLabel.isNullOrEmpty()) {
                wl.gone()
            } else {
                wl.removeAllViews()
                uLabel.forEach {
                    val v = LayoutInflater.from(context).inflate(R.layout.personal_info_item, null)
                    val tv = v.findViewById<TextView>(R.id.textView)
                    tv.text = it
                    wl.addView(v)
                }
                wl.visible()
            }
        }

    }

    /**
     * Removes dashes and dots, then takes characters 4–5 as the month and 6–7 as the day. For
     * example, yyyyMMdd text with "11" and "03" in those places calls getAstro(11, 3). Null, empty
     * or too-short text returns "暂未填写" ("not filled in yet"), and non-digits in those positions
     * make toInt throw.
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
