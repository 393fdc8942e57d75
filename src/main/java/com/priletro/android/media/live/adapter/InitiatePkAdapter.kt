/*
 * Binds each anchor row in the PK invite search list. A row shows the avatar, gender icon, level
 * badge and a wrapping set of info chips, and the nickname has the search characters highlighted.
 * The invite button reads "取消" or "邀请PK" depending on whether that user is in the owning
 * fragment's initiatePKList. The click on that button is registered as a child click, so the
 * listener attached to this adapter handles it and this class does not. changeAstro turns the
 * birthday into the zodiac label that is added as one chip.
 */
package com.priletro.android.media.live.adapter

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
import com.priletro.android.bean.InitiatePkListBean
import com.priletro.android.media.live.dialogFragment.InitiatePkDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible
import com.priletro.android.widget.WarpLinearLayout
import java.util.ArrayList
import java.util.Calendar

/**
 * @desc   : 可邀请Adapter
 */

class InitiatePkAdapter(val list: List<InitiatePkListBean>, val fragment: InitiatePkDialogFragment?) :
    BaseSingleAdapter<InitiatePkListBean>(
        R.layout.adapter_initiate_pk_search_fragment, list
    ) {
    init {
        // This registration routes taps on the invite button to the adapter's item-child click
        // listener rather than to the item click.
        addChildClickViewIds(R.id.btn_initiate_pk)
    }

    override fun convert(holder: BaseViewHolder, item: InitiatePkListBean) {
        super.convert(holder, item)

        //主播头像
        context.getActivity()?.let {
            // A null user or a null avatar throws here. The image request is sized 44dp wide and
            // 66dp tall.
            it.loadRoundConnerImg(ossUrlRect(item.user?.avatar!!, SizeUtils.dp2px(44f), SizeUtils.dp2px(66f)), 12,
                holder.getView<ImageView>(R.id.headImage))
        }
        //主播性别
        holder.getView<ImageView>(R.id.genderImage).glideCenterInside(
            if (item?.user?.gender == "m") R.mipmap.login_male_icon else (if (item?.user?.gender == "f") R.mipmap.login_female_icon else "")
        )
        // Any gender other than "m" or "f" hides the icon, so the empty-string load for that case
        // never shows.
        holder?.setGone(
            R.id.genderImage,
            !(item?.user?.gender == "m" || item?.user?.gender == "f"))

        //显示主播等级
        val lv = 1..60
        // The badge is shown only for levels 1 through 60. getUserLevel maps the level to its
        // drawable.
        if (item?.user?.level!=null && lv.contains(item?.user?.level)) {
            holder?.setVisible(R.id.iv_level, true)?.setImageResource(
                R.id.iv_level, getUserLevel(item.user!!.level)
            )
        } else {
            holder?.setGone(R.id.iv_level, true)
        }
        //是否显示直播中背景
        holder?.setGone(R.id.living_bg, false)

        //显示个人信息
        val infoList = ArrayList<String>()
        val user = item?.user

        //年纪
        val nowYear = Calendar.getInstance().get(Calendar.YEAR) //当前年份
        val yearOrg = user?.birthday
        // A null birthday throws here, and an empty one skips both the age chip and the zodiac
        // chip. The age is the current year minus the first four characters parsed as a year, with
        // no adjustment for month or day. A non-numeric prefix throws NumberFormatException.
        if (yearOrg!!.isNotEmpty()) {
            val year = yearOrg.substring(0, 4)
            val age = nowYear - year.toInt()//年龄
            infoList.add("$age" + "岁")
        }

        //身高
        if (user?.height?.isNotEmpty()!!) {
            infoList.add(user?.height + "cm")
        }
        //体重
        if (user?.weight?.isNotEmpty()!!) {
            infoList.add(user?.weight + "kg")
        }
        //城市
        if (user?.city?.isNotEmpty() == true) {
            infoList.add(user?.city.toString())
        }
        //星座
        if (yearOrg.isNotEmpty()) {
            infoList.add(changeAstro(yearOrg))
        }
        //添加标签
        user?.interest?.forEach {
            infoList.add(it)
        }
        val wlContent = holder?.getView<WarpLinearLayout>(R.id.wl_content)
        // When the info list is empty, the chip container is hidden. Otherwise its old children
        // are removed first, because a recycled holder still holds the chips of the previous item.
        if (infoList.isEmpty()) {
            wlContent?.gone()
        } else {
            wlContent?.removeAllViews()
            infoList.forEach {
                // The view is inflated with a null parent, so the layout_ attributes on the chip's
                // root element are not applied.
                val view = LayoutInflater.from(context).inflate(R.layout.personal_info_item, null)
                view.findViewById<TextView>(R.id.textView).text = it
                wlContent?.addView(view)
            }
            wlContent?.visible()
        }

        // 根据传过来的搜索文本 title进行部分文字上色
        val searchText = item.searchText
        //主播名称
        if (searchText.isNullOrEmpty()) {
            holder?.setText(R.id.name, user?.nickname)
        } else {
            // Each character of the search text is compared with every nickname character. Every
            // equal character is coloured, the comparison is case-sensitive, and length tracks the
            // current index so the span covers one character. For nickname "abca" and search "a",
            // indices 0 and 3 are coloured. The text is set again on each step, so the last call
            // shows all spans.
            val builder = SpannableString(user?.nickname)
            for (i in 0 until searchText.length) {
                val oneChar = searchText[i]
                user?.nickname?.let {
                    var length = 0
                    it.forEach { it1 ->
                        length += 1
                        if (it1 == oneChar) {
                            val colorSpan = ForegroundColorSpan(
                                Color.parseColor(
                                    context.getString(
                                        R.color.color_fc0e9a
                                    )
                                )
                            )
                            builder.setSpan(colorSpan, length - 1, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            holder?.setText(R.id.name, builder)
                        } else {
                            holder?.setText(R.id.name, builder)
                        }
                    }
                }
            }
        }
        // 邀请按钮文字样式
        if (fragment != null) {
            // If the fragment is null, the button is left as it was, which may include the styling
            // from a previous item in a recycled row.
            val listPK = fragment.initiatePKList
            val isInvited = listPK.any {
                it.user?.id == item.user?.id
            }
            val btn = holder.getView<TextView>(R.id.btn_initiate_pk)
            if (isInvited) {
                btn?.text = "取消"
                btn?.textColor("#FFA1A1B3")
                btn?.setBackgroundResource(R.drawable.bg_initiate_pk_cancel)
            } else {
                btn?.text = "邀请PK"
                btn?.textColor("#FFFFFFFF")
                btn?.setBackgroundResource(R.drawable.bg_initiate_pk_search)
            }
        }
    }

    /**
     * The method removes '-' and '.' from the birthday. Characters 4–5 become the month and
     * characters 6–7 become the day, so the format YYYY-MM-DD becomes YYYYMMDD and getAstro
     * receives MM and DD.
     */
    private fun changeAstro(yearOrg: String): String {
        var starResult: String = ""
        var starStr = StringBuffer()
        var endStr = StringBuffer()

        if (yearOrg.length > 0) {
            val compactDate = yearOrg.replace("-", "").replace(".", "")
            var i = 0
            compactDate.forEach {
                if (i == 4|| i == 5) {
                    starStr.append(it)
                }
                if (i == 6 || i == 7) {
                    endStr.append(it)
                }
                i += 1
            }
        }
        // If fewer than six characters remain after stripping, the method returns the not-filled
        // placeholder. If getAstro returns an empty result, the method returns an empty string.
        if (starStr.length == 0 || endStr.length == 0) {
            return "暂未填写"
        } else {
            // A non-digit month or day throws NumberFormatException here.
            val start = starStr.toString().toInt()
            val end = endStr.toString().toInt()
            starResult = getAstro(start, end)
            if (starResult.length == 0) {
                return ""
            }
        }
        return starResult
    }
}
