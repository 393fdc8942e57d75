/*
 * Binds each question in the all-questions list to a row showing the question text, the answer
 * count, and either the asker's profile or an anonymous placeholder. The base adapter calls
 * convert for each recycled row, and the item's showinfo flag picks the branch. The profile branch
 * builds a list of tag strings and inflates one chip per tag into a wrapping layout. The zodiac
 * tag comes from changeAstro, which pulls month and day out of the birthday string for getAstro.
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
import com.priletro.android.qa.bean.QuestionListBean
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.visible
import com.priletro.android.widget.WarpLinearLayout

import java.util.Calendar

/**
 * 全部问题列表适配器
 */
class QATotalQuestionAdapter(list: MutableList<QuestionListBean.QuestionListItemBean>) : BaseSingleAdapter<QuestionListBean.QuestionListItemBean>(R.layout.qa_total_question_adapter,list) {

    /**
     * Registers the answer button so its taps reach the adapter's child-click listener rather than
     * the row click.
     */
    init {

        addChildClickViewIds(R.id.iv_answer)
    }

    override fun convert(holder: BaseViewHolder, item: QuestionListBean.QuestionListItemBean) {
        super.convert(holder, item)

        // The answer button shows only when the asker's id differs from the logged-in user's id;
        // otherwise it is made invisible but keeps its space.
        holder.setText(R.id.tv_question_title,"问："+item.content)
            ?.setText(R.id.tv_answer_num,"共 ${item.num} 条回答")
            ?.setVisible(R.id.iv_answer,item.user.id != myInfo.user?.id)


        // showinfo chooses between the asker's real profile and a fixed anonymous row.
        if(item.showinfo){
           // 用户头像
            context.getActivity()!!.loadRoundConnerImg(ossUrlRect(item.user?.avatar.toString(), SizeUtils.dp2px(24f), SizeUtils.dp2px(36f)), 6, holder.getView(R.id.iv_question_avatar))

            holder.setText(R.id.tv_question_name,item.user.nickname)
                ?.setTextColor(R.id.tv_question_name, Color.parseColor("#ffffff"))

            holder.getView<ImageView>(R.id.gender_icon).glideCenterInside(
                //性别
                if (item.user?.gender == "m") R.mipmap.login_male_icon else if (item.user?.gender == "f") R.mipmap.login_female_icon else "")


            // Any gender other than "m" or "f" hides the icon, which covers the case where an
            // empty model went to the loader.
            holder.setGone(R.id.gender_icon, item.user?.gender != "m" && item.user?.gender != "f")


            //判断 Level 是否有值 当且仅当 1<= level <=60 时显示图标
            if (item.user?.level in 1..60) {
                // Only levels 1 to 60 get an icon from getUserLevel; 0, negative or larger values
                // hide it.
                holder.setVisible(R.id.levelIcon, true)?.setImageResource(R.id.levelIcon, getUserLevel(item.user!!.level))
            } else holder.setGone(R.id.levelIcon, true)


            val tagData = ArrayList<String>()
            //个人信息标签数据的存放位置
            val itemData = item.user

            //标签数据
            val year = Calendar.getInstance().get(Calendar.YEAR)
            val birthday = itemData.birthday
            if (birthday?.isNotEmpty()!!){
                //年龄
                val birthYear = birthday.substring(0, 4)
                // Age counts calendar years only: the current year minus the first four birthday
                // characters parsed as a year.
                tagData.add("${(year - Integer.parseInt(birthYear))}岁")
            }
            val height = itemData.height
            if (height?.isNotEmpty()!!){
                //身高
                tagData.add("${itemData.height}cm")
            }
            val weight = itemData.weight
            if (weight?.isNotEmpty()!!){
                //体重
                tagData.add("${itemData.weight}kg")
            }
            val city = itemData.city
            if (city!=null &&city.isNotEmpty()){
                //地址
                tagData.add( "${itemData.city}")
            }

            //星座
            if (itemData.birthday.isNotEmpty()){
                // The sign tag reads "暂未填写" when changeAstro cannot find both a month and a day in
                // the birthday.
                tagData.add(changeAstro(itemData.birthday))
            }

            val interest = itemData.interest
            if(interest!=null){
                //兴趣
                for (hobby in interest) {
                    // Hobbies only fill the list up to five tags in total: with all five profile
                    // tags present no hobby is shown, and with three present at most two are
                    // added.
                    if (tagData.size < 5) tagData.add(hobby)
                }
            }

            val viewGroup = holder.getView<WarpLinearLayout>(R.id.wl_content)
            if (tagData.isEmpty()) {
                viewGroup.gone()
            } else {
                // Rows are recycled, so old chips are removed first; otherwise tags from a
                // previously bound question would stay in the layout.
                viewGroup.removeAllViews()
                for (tag in tagData) {
                    val tagView = LayoutInflater.from(context).inflate(R.layout.personal_info_item, null)
                    (tagView.findViewById(R.id.textView) as TextView).text = tag
                    viewGroup.addView(tagView)
                }
                viewGroup.visible()
            }
        }
        else{

            // Anonymous asker: default avatar, grey name, and no level or gender icon.
            holder.setImageResource(R.id.iv_question_avatar,R.mipmap.iv_question_default_avatar)
                ?.setText(R.id.tv_question_name,"匿名用户")
                ?.setTextColor(R.id.tv_question_name, Color.parseColor("#9e9eb0"))
                ?.setGone(R.id.levelIcon,true)
                ?.setGone(R.id.gender_icon,true)

            // Five masked tags in the order age, height, weight, city, sign, matching the order of
            // the profile branch.
            val tagData = ArrayList<String>()
            //标签数据
            tagData.add("**岁")
            tagData.add("***cm")
            tagData.add("**kg")
            tagData.add("**")
            tagData.add("**座")

            val viewGroup = holder.getView<WarpLinearLayout>(R.id.wl_content)
            if (tagData.isEmpty()) {
                viewGroup.gone()
            } else {
                viewGroup.removeAllViews()
                for (tag in tagData) {
                    val tagView = LayoutInflater.from(context).inflate(R.layout.personal_info_item, null)
                    (tagView.findViewById(R.id.textView) as TextView).text = tag
                    viewGroup.addView(tagView)
                }
                viewGroup.visible()
            }

        }

    }

    /**
     * 星座
     */
    private fun changeAstro(birthday: String): String {
        val month = StringBuffer()
        val day = StringBuffer()
        val length = birthday.length
        if (length > 0) {
            var birth = birthday.replace("-", "")
            birth = birth.replace(".", "")
            var index = 0
            // For "yyyy-MM-dd" or "yyyy.MM.dd", stripping the separators leaves eight digits, and
            // indices 4–5 and 6–7 give MM and dd; six or fewer characters leave day empty.
            for (char in birth) {

                if (index == 4 || index == 5) month.append(char) // 月
                if (index == 6 || index == 7) day.append(char) // 日
                index++

            }
        }
        // A missing month or day returns the "not filled in" text, and an empty result from
        // getAstro becomes an empty tag.
        return if (month.isEmpty() || day.isEmpty()) "暂未填写" else {
            val result = com.priletro.android.utils.getAstro(month.toString().toInt(), day.toString().toInt()) // 获取星座
            if (result.isNotEmpty()) result else ""
        }
    }
}
