/*
 * Binds a hot-ranking list into RecyclerView rows of two view types. Type 0 rows show up to three
 * entries from the item's nested live_hot_list side by side. Type 1 rows show one user with rank,
 * score, gender and level, plus either a live title or a wrap of profile tags. convert dispatches
 * on itemType to item1 or item2. Both load avatars through loadRoundConnerImg with a URL from
 * ossUrlRect and set click listeners that hand the tapped bean to childItemCallback, while
 * changeAstro turns a birthday string into a sign label for item2.
 */
package com.priletro.android.media.live.dialogFragment.livehotdialogfragment

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.UpFetchModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible
import com.priletro.android.utils.textColor
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.widget.WarpLinearLayout

import java.util.Calendar

/**
 * The adapter is built with null data, so it starts empty; childItemCallback is the only target of
 * every click listener set below.
 */
class LiveHotContentAdapter(val childItemCallback: (LiveHotListItemBean) -> Unit) :
    BaseMultiItemQuickAdapter<LiveHotListItemBean, BaseViewHolder>(null), UpFetchModule {
    /**
     * Registers one layout per itemType value; only 0 and 1 get a layout here.
     */
    init {
        addItemType(0, R.layout.live_hot_content_item1)
        addItemType(1, R.layout.live_hot_content_item2)
    }

    /**
     * Picks the binder by itemType; a type other than 0 or 1 binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: LiveHotListItemBean) {
        when (item.itemType) {
            0 -> {
                item1(holder, item)
            }
            1 -> {
                item2(holder, item)
            }
        }
    }

    /**
     * The size of live_hot_list selects how many slots are visible: size 1 hides the second and
     * third slots with their icons, and size 2 hides only the third. In every branch, index 0
     * fills the first views and the middle click area, index 1 the second views and the left area,
     * and index 2 the third views and the right area. A size outside 1 to 3 matches no branch.
     */
    private fun item1(holder: BaseViewHolder, item: LiveHotListItemBean) {
        when(item.live_hot_list.size){
            1-> {
                holder.setVisible(R.id.cl_avatar_first,true)
                    ?.setVisible(R.id.cl_avatar_seccond,false)
                    ?.setVisible(R.id.iv_icon_second,false)
                    ?.setVisible(R.id.gold_icon_second,false)
                    ?.setVisible(R.id.cl_avatar_third,false)
                    ?.setVisible(R.id.iv_icon_third,false)
                    ?.setVisible(R.id.gold_icon_third,false)
                // Setting the listener during bind captures this row's bean and replaces any
                // listener left from an earlier bind of the same holder.
                val bean = item.live_hot_list[0]
                holder.getView<View>(R.id.cl_middle)?.setOnClickListener {
                    childItemCallback(bean)
                }
                // Every slot requests its avatar with the same dp2px sizes and radius argument, so
                // the three slots differ only in user and target view.
                context.getActivity()!!.loadRoundConnerImg(
                    ossUrlRect(
                        bean.user?.avatar.toString(),
                        SizeUtils.dp2px(44f),
                        SizeUtils.dp2px(66f)
                    ),
                    12,
                    holder.getView(R.id.headImage_first)
                )
                // The live badge is gone whenever live_info is null or its uid is null or empty.
                holder.setText(R.id.nickName_first, bean.user?.nickname.toString())
                    ?.setText(R.id.score_first, bean.score)
                    ?.setGone(R.id.living_bg_first, bean.live_info?.uid.isNullOrEmpty())
            }
            // Size 2 shows the first two slots; the third slot and its two icons stay hidden.
            2->{
                holder.setVisible(R.id.cl_avatar_first,true)
                    ?.setVisible(R.id.cl_avatar_seccond,true)
                    ?.setVisible(R.id.iv_icon_second,true)
                    ?.setVisible(R.id.gold_icon_second,true)
                    ?.setVisible(R.id.cl_avatar_third,false)
                    ?.setVisible(R.id.iv_icon_third,false)
                    ?.setVisible(R.id.gold_icon_third,false)

                val bean = item.live_hot_list[0]
                val bean1 = item.live_hot_list[1]
                // List index 1 goes to the left area, so click areas follow slot layout rather
                // than list order.
                holder.getView<View>(R.id.cl_left)?.setOnClickListener {
                    childItemCallback(bean1)
                }
                holder.getView<View>(R.id.cl_middle)?.setOnClickListener {
                    childItemCallback(bean)
                }
                context.getActivity()!!.loadRoundConnerImg(
                    ossUrlRect(
                        bean.user?.avatar.toString(),
                        SizeUtils.dp2px(44f),
                        SizeUtils.dp2px(66f)
                    ),
                    12,
                    holder.getView(R.id.headImage_first)
                )
                context.getActivity()!!.loadRoundConnerImg(
                    ossUrlRect(
                        bean1.user?.avatar.toString(),
                        SizeUtils.dp2px(44f),
                        SizeUtils.dp2px(66f)
                    ),
                    12,
                    holder.getView(R.id.headImage_second)
                )
                holder.setText(R.id.nickName_first, bean.user?.nickname.toString())
                    ?.setText(R.id.nickName_second, bean1.user?.nickname.toString())
                    ?.setText(R.id.score_first, bean.score)
                    ?.setText(R.id.score_second, bean1.score)
                    ?.setGone(R.id.living_bg_first, bean.live_info?.uid.isNullOrEmpty())
                    ?.setGone(R.id.living_bg_second, bean1.live_info?.uid.isNullOrEmpty())

            }
            // Size 3 makes all three slots and their icons visible before filling them.
            3->{
                holder.setVisible(R.id.cl_avatar_first,true)
                    ?.setVisible(R.id.cl_avatar_seccond,true)
                    ?.setVisible(R.id.iv_icon_second,true)
                    ?.setVisible(R.id.gold_icon_second,true)
                    ?.setVisible(R.id.cl_avatar_third,true)
                    ?.setVisible(R.id.iv_icon_third,true)
                    ?.setVisible(R.id.gold_icon_third,true)
                val bean = item.live_hot_list[0]
                val bean1 = item.live_hot_list[1]
                val bean2 = item.live_hot_list[2]
                holder.getView<View>(R.id.cl_left)?.setOnClickListener {
                    childItemCallback(bean1)
                }
                holder.getView<View>(R.id.cl_middle)?.setOnClickListener {
                    childItemCallback(bean)
                }
                // The right area opens list index 2, the last entry of the row.
                holder.getView<View>(R.id.cl_right)?.setOnClickListener {
                    childItemCallback(bean2)
                }
                context.getActivity()!!.loadRoundConnerImg(
                    ossUrlRect(
                        bean.user?.avatar.toString(),
                        SizeUtils.dp2px(44f),
                        SizeUtils.dp2px(66f)
                    ),
                    12,
                    holder.getView(R.id.headImage_first)
                )
                context.getActivity()!!.loadRoundConnerImg(
                    ossUrlRect(
                        bean1.user?.avatar.toString(),
                        SizeUtils.dp2px(44f),
                        SizeUtils.dp2px(66f)
                    ),
                    12,
                    holder.getView(R.id.headImage_second)
                )
                context.getActivity()!!.loadRoundConnerImg(
                    ossUrlRect(
                        bean2.user?.avatar.toString(),
                        SizeUtils.dp2px(44f),
                        SizeUtils.dp2px(66f)
                    ),
                    12,
                    holder.getView(R.id.headImage_third)
                )
                holder.setText(R.id.nickName_first, bean.user?.nickname.toString())
                    ?.setText(R.id.nickName_second, bean1.user?.nickname.toString())
                    ?.setText(R.id.nickName_third, bean2.user?.nickname.toString())
                    ?.setText(R.id.score_first, bean.score)
                    ?.setText(R.id.score_second, bean1.score)
                    ?.setText(R.id.score_third, bean2.score)
                    ?.setGone(R.id.living_bg_first, bean.live_info?.uid.isNullOrEmpty())
                    ?.setGone(R.id.living_bg_second, bean1.live_info?.uid.isNullOrEmpty())
                    ?.setGone(R.id.living_bg_third, bean2.live_info?.uid.isNullOrEmpty())

            }
        }
    }


    /**
     * Binds one ranked user row, reading the user, score and live_info from the item itself rather
     * than from live_hot_list.
     */
    private fun item2(holder: BaseViewHolder, item: LiveHotListItemBean) {
        context.getActivity()!!.loadRoundConnerImg(
            ossUrlRect(item.user?.avatar!!, SizeUtils.dp2px(44f), SizeUtils.dp2px(66f)),
            12,
            holder.getView(R.id.headImage)
        )
        holder.setText(R.id.nickName, item.user?.nickname)
        // The rank text is the holder's layout position plus 3; for example, a row at layout
        // position 1 shows 4.
        holder.setText(R.id.position, (holder.layoutPosition + 3).toString())
        holder.setGone(R.id.living_bg, item.live_info?.uid.isNullOrEmpty())

        // A null or empty score hides the rank, gold icon and money text together. A present score
        // shows all three, fills the money text and applies color_61686f to the rank.
        if (item.score.isNullOrEmpty()) {
            holder.getView<View>(R.id.position).gone()
            holder.setGone(R.id.gold_icon, true)
            holder.setGone(R.id.money, true)
        } else {
            holder.getView<View>(R.id.position).visible()
            holder.setGone(R.id.gold_icon, false)
            holder.setGone(R.id.money, false)
            holder.setText(R.id.money, item.score)
            val colorStr = context.getString(R.color.color_61686f)
            holder.getView<TextView>(R.id.position).textColor(colorStr)
        }
        // Gender "m" loads the male icon and "f" the female icon; any other value passes an empty
        // string, and the next call hides the view.
        holder.getView<ImageView>(R.id.gender_icon).glideCenterInside(
            if (item.user?.gender == "m") R.mipmap.login_male_icon
            else if (item.user?.gender == "f") R.mipmap.login_female_icon else {
                ""
            }
        )
        holder.setGone(
            R.id.gender_icon,
            item.user?.gender != "m" && item.user?.gender != "f"
        )

        // Levels 1 through 60 show the icon from getUserLevel, while a null level or one outside
        // that range hides it.
        if (item.user?.level != null && item.user?.level!! in 1..60) {
            holder.setVisible(R.id.levelIcon, true)?.setImageResource(
                R.id.levelIcon, getUserLevel(item.user!!.level)
            )
        } else holder.setGone(R.id.levelIcon, true)
        //该卡片不是直播中
        if (item.live_info?.uid.isNullOrEmpty()) {
            // For a row that is not live, the title and tag wrap are hidden first. Tags are then
            // collected in a fixed order: age, height, weight, city, sign from birthday, then each
            // interest.
            val user = item.user!!
            val year = Calendar.getInstance().get(Calendar.YEAR)
            holder.setGone(R.id.tv_live_title, true)?.setGone(R.id.wl_content, true)
            val list = mutableListOf<String>()
            if (user.birthday!!.isNotEmpty()) {
                // Age is the current calendar year minus the first four characters of birthday
                // read as an integer, so month and day are ignored; a prefix 25 below the current
                // year yields "25岁".
                list.add((year - user.birthday!!.substring(0, 4).toInt()).toString() + "岁")
            }
            if (user.height!!.isNotEmpty()) list.add(user.height!! + "cm")
            if (user.weight!!.isNotEmpty()) list.add(user.weight!! + "kg")
            // City is added only when non-null and non-empty, and a null interest list adds
            // nothing.
            if (user.city != null && user.city!!.isNotEmpty()) list.add(user.city!!)
            if (user.birthday!!.isNotEmpty()) list.add(changeAstro(user.birthday!!))
            user.interest?.forEach {
                list.add(it)
            }
            val wlContent = holder.getView<WarpLinearLayout>(R.id.wl_content)
            // An empty tag list leaves the wrap gone. Otherwise old tag views are removed first,
            // so a recycled holder does not keep tags from an earlier row. One personal_info_item
            // is then inflated per string before the wrap is shown.
            if (list.isEmpty()) wlContent?.let { it.gone() }
            else {
                wlContent?.removeAllViews()
                list.forEach {
                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.personal_info_item, null)
                    view.findViewById<TextView>(R.id.textView).text = it
                    wlContent?.addView(view)
                }
                wlContent?.let { it.visible() }
            }
        } else {
            // A live row shows its live title and keeps the tag wrap hidden.
            holder.setGone(R.id.tv_live_title, false)?.setGone(R.id.wl_content, true)
                ?.setText(R.id.tv_live_title, item.live_info?.title.toString())
        }
    }

    /**
     * Strips '-' and '.', then reads characters 4–5 as the month and 6–7 as the day. A value
     * shaped yyyy-MM-dd becomes yyyyMMdd, and getAstro receives MM and dd as integers, so "03"
     * becomes 3. An empty birthday, or one shorter than seven characters after stripping, leaves
     * month or day empty and returns the placeholder text.
     */
    private fun changeAstro(birthday: String): String {
        val month = StringBuffer()
        val day = StringBuffer()
        if (birthday.isNotEmpty()) {
            birthday.replace("-", "").replace(".", "").forEachIndexed { index, c ->
                if (index == 4 || index == 5) month.append(c)
                if (index == 6 || index == 7) day.append(c)
            }
        } else {
            return "暂未填写"
        }

        if (month.isNotEmpty() && day.isNotEmpty()) {
            return getAstro(month.toString().toInt(), day.toString().toInt())
        } else {
            return "暂未填写"
        }
    }
}
