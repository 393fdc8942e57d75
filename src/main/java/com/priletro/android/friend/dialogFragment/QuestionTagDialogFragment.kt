/*
 * Shows a top-anchored dialog with no dimming that presents a user card loaded through
 * LabelViewModel.getLabelInfo, plus a reward icon when rewardFlag is true. When a result arrives,
 * the callback fills in the gender icon and message, level badge, nickname, rounded avatar and a
 * wrapping row of info tags. Both cancel and tvOpen post "hide_scrip" through sendLivedataMsg and
 * then dismiss. tvOpen also opens QuestionnaireDialogFragment with the loaded label first. All of
 * this setup runs only inside the asynchronous callback.
 */
package com.priletro.android.friend.dialogFragment

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.QuestionTagDialogFragmentBinding
import com.priletro.android.net.model.LabelViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getUserLevel
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.visible
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import java.util.Calendar

class QuestionTagDialogFragment(val rewardFlag: Boolean) : BaseDialogFragment<QuestionTagDialogFragmentBinding>
    (
    QuestionTagDialogFragmentBinding::inflate, Gravity.TOP, windowAnimation = R.style.StartDialogAnimation400,
    dimAmount = 0f, isCancelClick = false
) {
    private val labelViewModel by lazy { ViewModelProvider(this)[LabelViewModel::class.java] }

    override fun onCreate() {
        mBinding.apply {
            cancel.setOnClickListener {
                sendLivedataMsg("hide_scrip", "")
                // Allowing state loss lets the dismiss go through even after the host has saved
                // its state.
                dismissAllowingStateLoss()
            }
            // Setting a no-op listener makes con1 clickable, so taps on it are consumed there.
            con1.setOnClickListener { }
            //判断是否是首次获取红包
            if (rewardFlag) {
                tvMsgBouns.visible()
                ivQaSetPacket.visible()
                ivQaSetPacket.glideCenterInside(R.mipmap.one_red_icon)
            } else {
                tvMsgBouns.gone()
                ivQaSetPacket.gone()
            }

            labelViewModel.getLabelInfo {
                // A failed result gives null, so no view is filled and tvOpen gets no listener.
                it.getOrNull()?.let { label ->
                    //性别
                    if (label.user?.gender == "m") {
                        gender.setBackgroundResource(R.mipmap.friend_info_m)
                        tvMsg.text = "他向你递了一张红包纸条"
                    } else {
                        gender.setBackgroundResource(R.mipmap.friend_info_f)
                        tvMsg.text = "她向你递了一张红包纸条"
                    }

                    //等级
                    val level = label.user?.level!!
                    // Level 0 has its own icon, and every other level is mapped through
                    // getUserLevel.
                    if (level == 0) {
                        levelIcon.visible()
                        levelIcon.glideCenterInside(R.mipmap.iv_level_0)
                    } else {
                        levelIcon.visible()
                        levelIcon.glideCenterInside(getUserLevel(level))
                    }
                    //昵称
                    name.text = label.user?.nickname
                    //头像
                    context?.getActivity()?.let { activity ->
                        val image = ossUrlRect(label.user?.avatar.toString(),
                            SizeUtils.dp2px(58f), SizeUtils.dp2px(87f))
                        // The avatar is requested at 58 by 87 dp converted to pixels, then drawn
                        // with corner radius 12.
                        activity.loadRoundConnerImg(image, 12, headImage)
                    }
                    //基础信息

                    //解析生日-解析城市-解析兴趣
                    val infoList = arrayListOf<String>()
                    val user = label.user!!
                    val now = Calendar.getInstance()
                    val nowY = now.get(Calendar.YEAR)
                    user.birthday.let {
                        if (!it.isNullOrEmpty()) {
                            // Only the first four characters are read as the year, so month and
                            // day are ignored and the age can be one too high before this year's
                            // birthday.
                            val age = nowY - it.substring(0, 4).toInt()
                            infoList.add("${age}岁")
                        }
                    }
                    user.height.let {
                        if (!it.isNullOrEmpty()) {
                            infoList.add("${it}cm")
                        }
                    }
                    user.weight.let {
                        if (!it.isNullOrEmpty()) {
                            infoList.add("${it}kg")
                        }
                    }
                    user.city.let {
                        if (!it.isNullOrEmpty()) {
                            infoList.add(it)
                        }
                    }
                    user.interest.let { list ->
                        list?.forEach { name ->
                            infoList.add(name)
                        }
                    }
                    // A user with only height "170" gets the single tag "170cm". A user with no
                    // fields at all hides the row.
                    if (infoList.isEmpty()) {
                        wlContent.gone()
                    } else {
                        infoList.forEach { name ->
                            val layout =
                                LayoutInflater.from(requireContext())
                                    .inflate(R.layout.personal_info_item, null)
                            // Each tag is inflated fresh from personal_info_item and appended to
                            // wlContent.
                            layout.findViewById<TextView>(R.id.textView).text = name
                            wlContent.addView(layout)
                        }
                        wlContent.visible()
                    }

                    // Because this listener is attached only after loading, tapping tvOpen does
                    // nothing until then.
                    tvOpen.setOnClickListener {
                        sendLivedataMsg("hide_scrip", "")
                        val fragment =
                            QuestionnaireDialogFragment(rewardFlag, false, label)
                        // The next dialog is shown before this one is dismissed, and it is given
                        // the same rewardFlag.
                        fragment.createDialogFragment(activity as ComponentActivity)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        // Unlike QuestionOverDialogFragment, this dialog can be closed with the back button.
        this.isCancelable = true
    }
}
