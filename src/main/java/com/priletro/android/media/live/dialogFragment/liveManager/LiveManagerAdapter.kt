/*
 * Binds one live-room admin per row. Each row shows a rounded avatar, a nickname, a gender icon
 * and a level icon. Below them is a wrapping row of tag chips, built in this order: age, height,
 * weight, city, star sign, then interests.
 */
package com.priletro.android.media.live.dialogFragment.liveManager

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.LiveManagerBean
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

class LiveManagerAdapter(list: MutableList<LiveManagerBean.ListBean>) : BaseSingleAdapter<LiveManagerBean.ListBean>(R.layout.live_manager_item, list) {


    override fun convert(holder: BaseViewHolder, item: LiveManagerBean.ListBean) {
        super.convert(holder, item)
        // Requests the avatar at 52 by 78 dp and draws it with a corner radius of 12.
        context.getActivity()!!.loadRoundConnerImg(ossUrlRect(item.user.avatar, SizeUtils.dp2px(52f), SizeUtils.dp2px(78f)), 12, holder.getView(R.id.headImage))
        holder.setText(R.id.name, item.user.nickname)
        // Only "m" and "f" get an icon. Any other value loads an empty string, and the next line
        // hides the view.
        holder.getView<ImageView>(R.id.genderImage).glideCenterInside(if (item.user?.gender == "m") R.mipmap.login_male_icon else if (item.user?.gender == "f") R.mipmap.login_female_icon else "")
        holder.setGone(R.id.genderImage, !(item.user?.gender == "m" || item.user?.gender == "f"))
        // Only levels 1 to 60 show an icon. A value such as 0 or 61 hides it.
        if (item.user?.level in 1..60) {
            holder.setVisible(R.id.levelIcon, true)?.setImageResource(R.id.levelIcon, getUserLevel(item.user!!.level))
        } else {
            holder.setGone(R.id.levelIcon, true)
        }
        /*************************************个人标签相关********************************************************************************/
        //标签列表
        val tagList = ArrayList<String>()

        val info = item.user

        //计算年龄
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The age is the current year minus the first four characters of the birthday. Month and
        // day are not considered.
        if (info.birthday?.isNotEmpty()!!) {
            val birth = info.birthday.substring(0,4)
            tagList.add("${year - birth.toInt()}岁")
        }

        if (info.height?.isNotEmpty()!!) {
            tagList.add("${info.height}cm")
        }

        if (info.weight?.isNotEmpty()!!) {
            tagList.add("${info.weight}kg")
        }

        if (info.city != null && info.city.isNotEmpty()) {
            tagList.add("${info.city}")
        }

        // If no month or day can be extracted, this adds changeAstro's placeholder text as a chip.
        // If getAstro yields nothing, it adds an empty chip.
        if (info.birthday.isNotEmpty()) {
            tagList.add(changeAstro(info.birthday))
        }

        info.interest?.forEach {
            tagList.add(it)
        }

        val wlContent = holder.getView<WarpLinearLayout>(R.id.wl_content)

        // Rows are recycled, so the old chips must be cleared first. Otherwise, chips from a
        // previous item would pile up.
        if(tagList.isEmpty()){
            wlContent?.gone()
        }else{
            wlContent?.removeAllViews()
            tagList.forEach {
                // Inflating with a null parent means the root layout_ attributes of the chip
                // layout are not applied.
                val view = LayoutInflater.from(context).inflate(R.layout.personal_info_item,null)
                view.findViewById<TextView>(R.id.textView).text = it
                wlContent?.addView(view)
            }
            wlContent?.visible()
        }
    }

    /**
     * Picks the star sign from a birthday. It returns a placeholder when month or day cannot be
     * read, and an empty string when getAstro returns empty.
     */
    private fun changeAstro(birthday: String): String {
        val month = StringBuffer()
        val day = StringBuffer()

        val length = birthday.length
        if (length > 0) {
            // Removing the '-' and '.' separators turns both "yyyy-MM-dd" and "yyyy.MM.dd" into
            // yyyyMMdd.
            var tempBirthday = birthday.replace("-", "")
            tempBirthday = tempBirthday.replace(".", "")
            //yyyyMMdd
            var index = 0
            tempBirthday.forEach {
                // Characters 4–5 become the month and characters 6–7 become the day. Input shorter
                // than six characters leaves the month or day empty.
                if (index == 4 || index == 5) {
                    month.append(it)
                }
                if (index == 6 || index == 7) {
                    day.append(it)
                }
                index++
            }
        }
        return if (month.isNullOrEmpty() || day.isNullOrEmpty()) {
            "暂未填写"
        } else getAstro(month.toString().toInt(), day.toString().toInt()).apply {
            // This return leaves changeAstro itself, not just apply, with "".
            if (isEmpty()) return ""
        }
    }
}
