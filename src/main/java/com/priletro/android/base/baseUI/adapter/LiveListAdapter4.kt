/*
 * Binds one live-list card in a two-column grid. It sizes and places the card from its adapter
 * position, then fills the name, title, viewer count and top-contributor fields. It picks a status
 * icon and label through getLivingType, shows or hides the live-only and notice views, and loads
 * the cover images. It also builds a row of profile tags from the user's age, height, weight,
 * showme, city, the sign from changeAstro and interests, and inflates them into a
 * WarpLinearLayout. Each view whose visibility or content varies is set on every bind, because
 * holders are reused for other items.
 */
package com.priletro.android.base.baseUI.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseMutiAdapter
import com.priletro.android.bean.LiveInfoBean
import com.priletro.android.bean.LiveListBean
import com.priletro.android.utils.formatLongToTimeStrDayHourMin
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.logE
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.ossUrlRectWebp
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.glideUtils.loadRoundConnerImg_Diff_Angle
import com.priletro.android.widget.WarpLinearLayout
import java.util.Calendar

/**
 * T is left open, but convertt casts every item to LiveListBean.ListBean, so only that type may be
 * submitted.
 */
class LiveListAdapter4<T> :
    BaseMutiAdapter<T>(7, R.layout.live_list_item4) {
    override fun convertt(helper: BaseViewHolder, item: T) {
        val lp: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        logE("${helper.layoutPosition}", "oiudhiquwhiuh")
        // Even positions are left-column cards, with 12dp outer left and 3dp inner right; odd ones
        // are right-column cards, with 3dp left and 12dp right. The two 3dp inner margins make the
        // 6dp gutter subtracted in the height below. A layoutPosition of -1 matches neither
        // branch, since -1 % 2 is -1, so the margins stay zero.
        if (helper.layoutPosition % 2 == 0) {
            lp.setMargins(
                SizeUtils.dp2px(12f), SizeUtils.dp2px(0f), SizeUtils.dp2px(3f),
                SizeUtils.dp2px(6f)
            )
        } else if (helper.layoutPosition % 2 == 1) {
            lp.setMargins(
                SizeUtils.dp2px(3f), SizeUtils.dp2px(0f), SizeUtils.dp2px(12f),
                SizeUtils.dp2px(6f)
            )
        }

        // The height keeps a 258:396 aspect over half the free width. On a 1080px screen at 3x
        // density, (1080 - 72 - 18) / 2 = 495, and 495 * 396 / 258 = 759.77, which is truncated to
        // 759px.
        lp.height =
            (((ScreenUtils.getScreenWidth() - SizeUtils.dp2px(12f) * 2 - SizeUtils.dp2px(6f))
                .toFloat() / 2
                    * 396 / 258).toInt())

        helper.getView<ConstraintLayout>(R.id.container).layoutParams = lp

        // This cast is unchecked, so any other item type throws ClassCastException here.
        item as LiveListBean.ListBean
        helper.setText(R.id.name, item.user.nickname)
            .setText(R.id.live_title, item.live_info?.title)
            .setGone(R.id.live_title, item.live_info == null)
            .setText(R.id.top_name, item.top?.nickname)
            .setText(R.id.hot_text, item.live_info?.liveNum.toString())
        // "video" and any unrecognised type fall back to the same icon and label as "live".
        when (getLivingType(item.live_info)) {
            "live" -> {
                helper.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_icon);
                helper.setText(R.id.live_type, "直播中");
            }
            "rtcing" -> {
                helper.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_rtc_icon);
                helper.setText(R.id.live_type, "连线中");
            }
            "pking" -> {
                helper.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_pk_icon);
                helper.setText(R.id.live_type, "PK中");
            }
            "voice" -> {
                helper.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.radio_icon);
                helper.setText(R.id.live_type, "语音中");
            }
            "video" -> {
                helper.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_icon);
                helper.setText(R.id.live_type, "直播中");
            }
            else -> {
                helper.getView<ImageView>(R.id.living_icon).glideCenterInside(R.mipmap.living_icon);
                helper.setText(R.id.live_type, "直播中");
            }
        }
        //设置预告相关信息
        helper.setGone(R.id.cl_live_notice, item.livenotice?.title.isNullOrEmpty())

        if (!item.livenotice?.title.isNullOrEmpty()) {
            helper.setText(R.id.tv_live_notice_time, item.livenotice?.starttime.toString())
            helper.setText(R.id.tv_live_notice_title, item.livenotice?.title.toString())

            // Durations below 120 get a fixed minimal countdown text instead of being formatted.
            // The !! relies on the title check above, which only passes when livenotice is
            // non-null.
            if (item.livenotice!!.duration < 120) {
                helper.setText(R.id.tv_notice_time, "0天0时01分")
            } else {
                helper.setText(
                    R.id.tv_notice_time,
                    formatLongToTimeStrDayHourMin(item.livenotice!!.duration)
                )

            }

        }
        //不是直播中
        if (item.live_info == null) {

            // When the user is not live, the live badges and rank are hidden, the not-live marker
            // is shown, and the cover always uses the user's avatar.
            helper.setGone(R.id.living_icon, true);
            helper.setGone(R.id.live_type, true)
            helper.setGone(R.id.live_type_bg, true)
            helper.setGone(R.id.rel1, true)
            helper.setGone(R.id.not_live, false)
            helper.setGone(R.id.tv_pos, true)
            context.getActivity()?.let {
                it.loadRoundConnerImg(
                    ossUrlRectWebp(item.user?.avatar.toString(),
                        258, 396),
                    16,
                    helper.getView(R.id.topLiver)
                )
            }
        } else {
            helper.setGone(R.id.living_icon, false);
            helper.setGone(R.id.live_type, false)
            helper.setGone(R.id.live_type_bg, false)
            helper.setGone(R.id.rel1, false)
            helper.setGone(R.id.not_live, true)
            // The rank shows only for items whose type is "hot". It is layoutPosition + 1, so the
            // first card reads 1.
            helper.setGone(R.id.tv_pos, item.type != "hot")
            // The font file is read from assets again on every bind of a live card.
            val typeface = Typeface.createFromAsset(context.assets, "regular.ttf")
            helper.getView<TextView>(R.id.tv_pos).typeface = typeface
            helper.setText(R.id.tv_pos, "${helper.layoutPosition + 1}")
            // Positions 0, 1 and 2 each get their own rank colour, and all later positions share a
            // fourth.
            when (helper.layoutPosition) {
                0 -> {
                    helper.getView<TextView>(R.id.tv_pos).textColor("#99ffaa00")
                }
                1 -> {
                    helper.getView<TextView>(R.id.tv_pos).textColor("#99ff4694")
                }
                2 -> {
                    helper.getView<TextView>(R.id.tv_pos).textColor("#998121ff")
                }
                else -> {
                    helper.getView<TextView>(R.id.tv_pos).textColor("#99ffffff")
                }
            }
            // When the live session's uid equals the listed user's id, the cover uses the session
            // avatar, and otherwise the user's avatar. Both are requested at 258x396 to match the
            // card aspect.
            if (item.live_info?.uid == item.user.id) {
                context.getActivity()?.let {

                    it.loadRoundConnerImg(
                        ossUrlRectWebp(item.live_info?.avatar.toString(),
                        258, 396),
                        16,
                        helper.getView(R.id.topLiver)
                    )
                }
            } else {
                context.getActivity()?.let {

                    it.loadRoundConnerImg(
                        ossUrlRectWebp(item.user?.avatar.toString(),
                        258, 396),
                        16,
                        helper.getView(R.id.topLiver)
                    )
                }
            }
        }

        if (item.user.gender == "m") {
            helper.getView<ImageView>(R.id.gender_icon).glideCenterInside(R.mipmap.hotlist_male_icon);
        } else {
            helper.getView<ImageView>(R.id.gender_icon).glideCenterInside(R.mipmap.hotlist_female_icon)
        }
        //封面人
        context.getActivity()?.let {
            // The top contributor's avatar is requested at 40x60 dp converted to pixels, with
            // per-corner rounding and a fallback image.
            it.loadRoundConnerImg_Diff_Angle(
                ossUrlRect(item.top?.avatar.toString(),
                    SizeUtils.dp2px(40f),
                    SizeUtils.dp2px(60f)
                ),
                11f, 0, 0, 13,
                helper.getView(R.id.iv_top_avatar), R.mipmap.cover_person_errorimg

            )
        }
        // item.top?.avatar.toString() gives "null" when top is null, and that string is not empty.
        // The separate top == null check is therefore what hides these views in that case.
        helper.setGone(
            R.id.cover_person,
            item.top?.avatar.toString().isEmpty() || item.top == null
        )
        helper.setGone(
            R.id.cover_person_sign,
            item.top?.avatar.toString().isEmpty() || item.top == null
        )


        // 拼装后的信息源 ，人的属性标签，兴趣标签都放list里面
        val savedList = ArrayList<String>()

        //将详情标签信息保存在list
        item.user?.run {
            // Age is the current calendar year minus the first four characters of birthday read as
            // an integer, so month and day are ignored.
            val cal: Calendar = Calendar.getInstance()
            val year: Int = cal.get(Calendar.YEAR)
            val mYear = if (birthday?.isNotEmpty() == true) birthday?.substring(0, 4) else ""
            // The !! on birthday, height, weight and showme throws if any of them is null; only
            // city tolerates null. Tags are added in the order age, height, weight, showme, city,
            // sign, then interests.
            if (birthday?.isNotEmpty()!!) savedList.add("${year - mYear!!.toInt()}岁")
            if (height?.isNotEmpty()!!) savedList.add("${height}cm")
            if (weight?.isNotEmpty()!!) savedList.add("${weight}kg")
            if (showme?.isNotEmpty()!!) savedList.add(showme.toString())
            if (city?.isNotEmpty() == true) savedList.add(city.toString())
            // changeAstro may return its fixed placeholder text or an empty string, and either is
            // still added as a tag.
            if (!birthday.isNullOrEmpty()) savedList.add(
                changeAstro(
                    birthday
                )
            )

            interest?.forEach {
                savedList.add(it)
            }

        }

        val wl: WarpLinearLayout? = helper.getView(R.id.wl_content)
        wl?.setMaxLines(3)
        if (savedList.isEmpty()) {
            wl?.gone()
        } else {
            // Tags left from the previous item bound to this recycled holder are cleared first.
            // Then one tag view is inflated per string, each with no parent.
            wl?.removeAllViews()
            for (i in savedList) {
                val itemTv = LayoutInflater.from(context).inflate(R.layout.item_icon_state8, null)
                itemTv.findViewById<TextView>(R.id.textView).text = i
                wl?.addView(itemTv)


            }
            wl?.visible()
        }


    }


    /**
     *     "live":普通开播
    "pking":Pk开播
    "rtcing":连线开播
    "voice":语音开播
     */
    private fun getLivingType(item: LiveInfoBean?): String {
        // Priority order: null info gives "live". Otherwise a non-empty pking gives "pking", then
        // a non-empty rtcing gives "rtcing", then a non-empty type is returned as it is; failing
        // all of these, the result is "live".
        if (item == null) return "live"
        var type = "live"
        if (item.pking.isNullOrEmpty().not()) type = "pking"
        else if (item.rtcing.isNullOrEmpty().not()) type = "rtcing"
        else if (item.type.isNullOrEmpty().not()) type = item.type
        return type
    }



    /**
     * The method strips '-' and '.', then takes characters 5–6 as the month and 7–8 as the day, so
     * "yyyy-MM-dd", "yyyy.MM.dd" and "yyyyMMdd" all parse. If fewer than seven characters remain,
     * one part is empty and the fixed placeholder text is returned. Non-digits in those positions
     * make toInt throw.
     */
    private fun changeAstro(birth: String): String {
        var month: String
        var day: String
        val monthDigits = StringBuffer()
        val dayDigits = StringBuffer()
        var index = 0
        val length = birth.length
        if (length > 0) {
            val date = birth
                .replace("-", "")
                .replace(".", "")
            for (char in date) {
                if (index == 4 || index == 5) {
                    monthDigits.append(char);
                }
                if (index == 6 || index == 7) {
                    dayDigits.append(char);
                }
                index++
            }
        }
        if (monthDigits.isNotEmpty() && dayDigits.isNotEmpty()) {
            month = monthDigits.toString()
            day = dayDigits.toString()
        } else {
            return "暂未填写"
        }
        val result = getAstro(month.toInt(), day.toInt())
        return if (result.isEmpty()) "" else result;
    }


}
