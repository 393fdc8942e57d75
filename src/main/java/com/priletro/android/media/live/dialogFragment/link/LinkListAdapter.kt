/*
 * Binds each link-request entry to a row showing a rounded avatar, the nickname, an agree icon
 * chosen by request type, gender and level icons, and a wrapped set of profile tags. The agree
 * icon is registered as a child click view so the hosting list can react to taps on it. Tags come
 * from birthday, height, weight, city, zodiac sign and interests, and each is added only when
 * present. changeAstro derives the sign from the birthday's month and day digits.
 */
package com.priletro.android.media.live.dialogFragment.link

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.LinkListBean
import com.priletro.android.utils.activity
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.widget.WarpLinearLayout
import java.util.Calendar

class LinkListAdapter(linkListItemBean: List<LinkListBean.LinkListItemBean>) :
    BaseSingleAdapter<LinkListBean.LinkListItemBean>(R.layout.link_list_item, linkListItemBean) {
    init {
        // Registering iv_agree here is what lets child-click listeners on this adapter receive
        // taps on the agree icon.
        addChildClickViewIds(R.id.iv_agree)
    }
    override fun convert(holder: BaseViewHolder,item:LinkListBean.LinkListItemBean) {
        super.convert(holder,item)
        context.activity?.loadRoundConnerImg(
            ossUrlRect(item.user.avatar,SizeUtils.dp2px(52f),SizeUtils.dp2px(78f)),
            12, holder.getView(R.id.headImage)
        )
        holder.setText(R.id.name,item.user.nickname)
            ?.setImageResource(R.id.iv_agree,if (item.type == "voice") R.mipmap.iv_audio_agree else R.mipmap.iv_video_agree)
        holder.getView<ImageView>(R.id.genderImage).glideCenterInside(if (item.user?.gender == "m") R.mipmap.login_male_icon else if (item.user?.gender == "f") R.mipmap.login_female_icon else "")
        // The icon is hidden unless gender is exactly "m" or "f", which matches the icon choice on
        // the line above.
        holder.setGone(R.id.genderImage, (item.user?.gender != "m" && item.user?.gender != "f"))
        // Only levels 1 to 60 show an icon, and a null or out-of-range level hides it.
        if ((1..60).contains(item.user?.level)) {
            holder.setVisible(R.id.levelIcon, true)
                ?.setImageResource(R.id.levelIcon, getUserLevel(item.user!!.level))
        } else {
            holder.setGone(R.id.levelIcon, true)
        }
        val listData = mutableListOf<String>()
        item.user.let { users ->
            if (users.birthday?.isNotEmpty()!!) {
                val year = Calendar.getInstance().get(Calendar.YEAR)
                // Age is the current calendar year minus the first four characters read as a
                // number, so the month and day play no part in it.
                val age = users.birthday.substring(0, 4)
                listData.add("${year - age.toInt()}岁")
            }
            if (users.height?.isNotEmpty()!!) {
                listData.add("${users.height}cm")
            }
            if (users.weight?.isNotEmpty()!!) {
                listData.add("${users.weight}kg")
            }
            if (users.city?.isNotEmpty() == true) {
                listData.add(users.city.toString())
            }
            if (users.birthday.isNotEmpty()==true) {
                listData.add(changeAstro(users.birthday))
            }
            users.interest?.forEach {
                listData.add(it)
            }
        }
        holder.getView<WarpLinearLayout>(R.id.wl_content)?.let {
            // An empty tag list hides the layout. Otherwise the old tag views are removed first,
            // so a recycled row does not keep the previous item's tags.
            if (listData.isEmpty()) {
                it.gone()
            } else {
                it.removeAllViews()
                listData.forEach { s ->
                    val view = LayoutInflater.from(context).inflate(R.layout.personal_info_item, null)
                    view.findViewById<TextView>(R.id.textView).text = s
                    it.addView(view)
                }
                it.visible()
            }

        }

    }
    /**
     * The '-' and '.' separators are stripped, then the characters at positions 4–5 become the
     * month and those at 6–7 the day, so a yyyy-MM-dd birthday yields its MM and dd. num and i
     * advance together, so index always equals i.
     */
    private fun changeAstro(birthday: String): String {
        val strDate = StringBuffer() // 月
        val strDay = StringBuffer() // 日
        var num = 0
        val formatStr = birthday.replace("-", "").replace(".", "")
        var i = 0
        var index: Int
        var nowChar: Char
        while (i < formatStr.length) {
            index = num++
            nowChar = formatStr[i]
            if (index == 4 || index == 5) {
                strDate.append(nowChar)
            }
            if (index == 6 || index == 7) {
                strDay.append(nowChar)
            }
            i++
        }
        // A string with fewer than six characters after stripping has no day digits, so this
        // returns the fixed placeholder text instead of calling getAstro.
        if (strDate.isEmpty() || strDay.isEmpty()) {
            return "暂未填写"
        }
        return getAstro(strDate.toString().toInt(), strDay.toString().toInt())
            .let {
                if (it.isEmpty()) {
                    ""
                } else {
                    it
                }
            }
    }
}
