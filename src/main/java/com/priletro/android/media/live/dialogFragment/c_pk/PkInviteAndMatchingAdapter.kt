/*
 * Binds a PK invite or matching candidate into a list row: the nested user supplies the name,
 * gender icon, level badge, a wrap of info tags and a bordered avatar, while the item itself flags
 * whether this row is the inviter. The info tags are built in a fixed order and inflated fresh on
 * each bind, and changeAstro derives the sign tag from the birthday digits.
 */
package com.priletro.android.media.live.dialogFragment.c_pk

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.InitiatePkListBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.widget.WarpLinearLayout
import java.util.Calendar

class PkInviteAndMatchingAdapter(list: MutableList<InitiatePkListBean>) :
    BaseSingleAdapter<InitiatePkListBean>(R.layout.pk_invite_and_matching_dialogfragment_item, list) {
    override fun convert(holder: BaseViewHolder, item: InitiatePkListBean) {
        super.convert(holder, item)
        val bean = item.user
        //name
        holder.setText(R.id.name, bean!!.nickname!!)
        //gender image
        holder.getView<ImageView>(R.id.genderImage)?.glideCenterInside(
            if (bean.gender == "m") R.mipmap.login_male_icon else if (bean.gender == "f") R.mipmap.login_female_icon else ""
        )
        // The gender icon is hidden for any value other than exactly m or f.
        holder.setGone(
            R.id.genderImage, when {
                bean.gender == "m" -> {
                    false
                }
                bean.gender == "f" -> {
                    false
                }
                else -> {
                    true
                }
            }
        )

        //user level
        val range = 1..60
        val level = bean.level
        if (level != null && level in range) {
            holder.setVisible(R.id.levelIcon, true)?.setImageResource(
                R.id.levelIcon, (getUserLevel(level))
            )
        } else {
            holder.setGone(R.id.levelIcon, true)

        }
        //person info
        val personInfoList = ArrayList<String>()
        val c1 = Calendar.getInstance()
        val currentYear = c1[Calendar.YEAR]
        var age = ""
        // Birthday, height and weight must be non-null here, and an empty value just skips its
        // tag. Age uses only the first four characters as a year, so a birthday starting with year
        // Y gives the current year minus Y, whatever the month and day.
        if (bean.birthday?.isNotEmpty()!!) {
            age = bean.birthday!!.substring(0, 4).toInt().toString()
            age = (currentYear - age.toInt()).toString() + "岁"
            personInfoList.add(age)
        }
        val height = bean.height
        if (height?.isNotEmpty()!!) {
            personInfoList.add("${height}cm")
        }
        val weight = bean.weight
        if (weight?.isNotEmpty()!!) {
            personInfoList.add("${weight}kg")
        }
        val city = bean.city
        if (!city.isNullOrEmpty() && city.isNotEmpty()) {
            personInfoList.add("$city")
        }
        // An empty birthday adds no sign tag, but a birthday too short for changeAstro adds its
        // placeholder text instead.
        val birthday = bean.birthday
        if (birthday!!.isNotEmpty()) {
            val comparedBirthday = changeAstro(birthday)
            personInfoList.add(comparedBirthday)
        }
        val interest = bean.interest
        if (interest != null) {
            interest.forEach {
                personInfoList.add(it)
            }
        }
        val warpLay = holder.getView<WarpLinearLayout>(R.id.wl_content)

        // Tags follow the order age, height, weight, city, sign, then interests.
        if (personInfoList.isEmpty()) {
            warpLay?.gone()
        } else {
            // Rows are recycled, so tags from an earlier bind are cleared before the new ones are
            // added.
            warpLay?.removeAllViews()
            personInfoList.forEach {
                val itemView =
                    LayoutInflater.from(context).inflate(R.layout.personal_info_item, null)
                val textView = itemView.findViewById<TextView>(R.id.textView)
                textView.text = it
                warpLay?.addView(itemView)
            }
            warpLay?.visible()
        }
        //设置是否显示发起标识
        if (item.is_inviter!!){
            holder.getView<TextView>(R.id.initiator).visible()
        }else{
            holder.getView<TextView>(R.id.initiator).gone()
        }


        // The avatar loads only when the context resolves to an activity, and avatar must then be
        // non-null. The image URL is requested at 44 by 66 dp, converted to pixels.
        val activity = context.getActivity()
        if (activity != null) {
            val headUrl = ossUrlRect(
                bean.avatar!!, SizeUtils.dp2px(44f), SizeUtils.dp2px(66f)
            )
            activity.loadRoundConnerImgWithBorder(
                headUrl,
                12,
                2,
                (Color.parseColor(context.getString(R.color.color_fc0e60))),
                holder.getView<ImageView>(R.id.headImage)
            )
        }
        holder.getView<ImageView>(R.id.living_bottom_icon).visible()

    }
    /**
     * Strips dashes and dots, then takes digits 4–5 into year and 6–7 into month, so a compact
     * YYYYMMDD string gives the MM and DD pairs. Fewer than six digits leaves a buffer empty and
     * returns the placeholder text. The year buffer is passed as monthInt and the month buffer as
     * dayInt to getAstro.
     */
    private fun changeAstro(birthday: String): String {
        val year =
            StringBuffer() // 新建一个可变字符串
        val month = StringBuffer()
        val strLength =
            birthday.length
        if (strLength > 0) {
            var temp = birthday.replace("-", "")
            temp = temp.replace(".", "")
            for (i in temp.indices) {
                when (i) {
                    4, 5 -> {
                        year.append(temp[i])
                    }
                    6, 7 -> {
                        month.append(temp[i])
                    }
                }
            }
        }
        if (year.isEmpty() || month.isEmpty()
        ) {
            return "暂未填写"
        }
        val monthInt =
            year.toString().toInt()
        val dayInt =
            month.toString().toInt()
        val otherAstro = getAstro(
            monthInt,
            dayInt
        )
        return if (otherAstro.isEmpty()) {
            ""
        } else {
            otherAstro
        }
    }
}
