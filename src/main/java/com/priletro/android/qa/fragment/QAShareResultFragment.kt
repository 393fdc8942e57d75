/*
 * Shows an overlay card about the user who asked a question: a title bar that closes the overlay,
 * the avatar, gender and level icons, a row of info tags and the question text. onChildCreate
 * fills every view once from the constructor's user and content. The follow and message buttons
 * both act on user.id. Following goes through QASendViewModel and restyles the button only when
 * the request succeeds. The tag row holds the age, height, weight, city and star sign, then
 * interests while fewer than five tags exist.
 */
package com.priletro.android.qa.fragment

import android.view.LayoutInflater
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.bean.UserBean
import com.priletro.android.databinding.QaShareResultFragmentBinding
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.net.model.QASendViewModel
import com.priletro.android.utils.gone
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import androidx.lifecycle.ViewModelProvider
import java.util.Calendar

class QAShareResultFragment(val content: String = "", val user: UserBean = UserBean()) : BaseOverlayFragment<QaShareResultFragmentBinding>(QaShareResultFragmentBinding::inflate) {

    /**
     * Scoped to this fragment and created lazily, on the first follow click.
     */
    private val qaSendViewModel by lazy {
        ViewModelProvider(this)[QASendViewModel::class.java]
    }

    override fun onChildCreate() {
        cBinding.fragmentTitle.setTitle("本条问题提问人")
        cBinding.fragmentTitle.setCancelClick {
            KeyboardUtils.hideSoftInput(activity)
            (activity as BaseActivity<*>).finishOverlayFragment()
        }
        cBinding.genderIcon.visible()
        cBinding.levelIcon.visible()
        cBinding.tvQaFollow.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            // The button text doubles as the follow state. Only "加关注" sends a request, and a
            // successful reply replaces that text, so later clicks do nothing.
            if (cBinding.tvQaFollow.text == "加关注") {
                //加关注
                qaSendViewModel.getFollow(user.id) {
                    if (it.isSuccess) {
                        cBinding.tvQaFollow.text = "已关注"
                        cBinding.tvQaFollow.textColor("#FFA1A1B3")
                        cBinding.tvQaFollow.background = resources.getDrawable(R.drawable.bg_qa_followed)
                    }
                }
            }
        }
        // The chat overlay's conversation id is imtoken.ext, an underscore, then user.id.
        cBinding.tvQaMsg.setOnClickListener {
            (activity as BaseActivity<*>).addOverlayFragment(MessageChatFragment(imtoken.ext + "_" + user.id, user.nickname))
        }
        cBinding.tvQuestionName.text = user.nickname
        activity?.let {
            val s = ossUrlRect(user.avatar.toString(), SizeUtils.dp2px(58f), SizeUtils.dp2px(87f))
            it.loadRoundConnerImg(s, 6, cBinding.ivQuestionAvatar)
        }
        // Only "m" and "f" pick an icon. Any other value loads an empty string, and the when below
        // hides the icon.
        cBinding.genderIcon.glideCenterInside(if (user.gender == "m") R.mipmap.login_male_icon else if (user.gender == "f") R.mipmap.login_female_icon else "")
        when (user.gender) {
            "m" -> {
                cBinding.genderIcon.visible()
            }
            "f" -> {
                cBinding.genderIcon.visible()
            }
            else -> {
                cBinding.genderIcon.gone()
            }
        }
        // A level outside 1..60, such as 0, hides the icon and skips getUserLevel.
        val range = 1..60
        if (user.level in range) {
            cBinding.levelIcon.visible()
            cBinding.levelIcon.setImageResource(getUserLevel(user.level))
        } else {
            cBinding.levelIcon.gone()
        }

        val list: MutableList<String> = arrayListOf()
        val year = Calendar.getInstance().get(Calendar.YEAR)
        if (!user.birthday.isNullOrEmpty()) {
            // The first four characters are read as the year, so the age is the current year minus
            // that number. A birthday shorter than four characters, or one not starting with
            // digits, makes substring or toInt throw.
            val substring = user.birthday!!.substring(0, 4)
            list.add("${(year - substring.toInt())}岁")

        }
        if (!user.height.isNullOrEmpty()) {
            list.add(user.height + "cm")

        }
        if (!user.weight.isNullOrEmpty()) {
            list.add(user.weight + "kg")

        }
        if (!user.city.isNullOrEmpty()) {
            list.add(user.city!!)

        }
        if (!user.birthday.isNullOrEmpty()) {
            list.add(changeAstro(user.birthday!!))

        }

        // Interests only fill free slots: if the fields above already gave five tags, no interest
        // is shown.
        user.interest?.forEach {
            if (list.size < 5) {
                list.add(it)
            }
        }
        if (list.isEmpty()) {
            cBinding.wlContent?.gone()
        } else {
            // Existing children are removed before the tags are added again.
            cBinding.wlContent?.removeAllViews()
            list.forEach {
                val tvView = LayoutInflater.from(context).inflate(R.layout.personal_info_item, null)
                tvView.findViewById<TextView>(R.id.textView).text = it
                cBinding.wlContent?.addView(tvView)
            }
            cBinding.wlContent?.visible()
        }
        cBinding.tvQuestionTitle.text = "问：" + content
    }

    /**
     * 星座
     */
    private fun changeAstro(birthday: String): String {

        var month = StringBuffer()
        var day = StringBuffer()
        val length = birthday.length
        if (length > 0) {
            // Dashes and dots are removed first, so a "yyyy-MM-dd" or "yyyy.MM.dd" birthday leaves
            // eight digits. Indexes 4–5 become the month and 6–7 become the day.
            var digits = birthday.replace("-", "")
            digits = digits.replace(".", "")
            val chars = digits.toCharArray()
            var chartIndex = 0
            for (digit in chars) {
                if (chartIndex == 4 || chartIndex == 5) {
                    month.append(digit)
                }
                if (chartIndex == 6 || chartIndex == 7) {
                    day.append(digit)
                }
                chartIndex++
            }
        }
        // Fewer than seven remaining characters leave the month or the day empty, and "暂未填写" is
        // returned instead of calling getAstro.
        if (month.isEmpty() || day.isEmpty()) {
            return "暂未填写"
        }
        val astro = getAstro(month.toString().toInt(), day.toString().toInt())
        // A null or empty result from getAstro becomes an empty string, which still appears as a
        // tag.
        return if (astro.isNullOrEmpty()) "" else astro

    }
}
