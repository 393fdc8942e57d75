/*
 * Shows a centered invite-to-share dialog whose button text, colour and packet icon depend on
 * rewardFlag. Tapping the share area calls callback with "1" and dismisses, while the cancel icon
 * only dismisses.
 */
package com.priletro.android.friend.dialogFragment

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LabelShareDialogfragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.textColor
import com.priletro.android.utils.visible

class LabelShareDialogFragment(
    private val rewardFlag: Boolean,
    val callback: (String) -> Unit
) :
    BaseDialogFragment<LabelShareDialogfragmentBinding>(
        LabelShareDialogfragmentBinding::inflate, Gravity.CENTER,
        ViewGroup.LayoutParams.MATCH_PARENT,
        R.style.CenterDialogAnimation
    ) {

    override fun onCreate() {
        mBinding.cancel.setOnClickListener { dismissAllowingStateLoss() }
        // An empty listener makes con1 clickable, so taps on it are consumed instead of reaching
        // views beneath.
        mBinding.con1.setOnClickListener { }
        val whiteSpan = ForegroundColorSpan(Color.parseColor("#FFFFFFFF"))
        val ssb = SpannableString("把问题分享给朋友，每邀请成功1个朋友注册，您都可以得到最高2元的现金红包")
        // The 36-character message is white over indices 0 until 27, ending just before the part
        // naming the 2-yuan maximum. An end index past the text length would make setSpan throw.
        ssb.setSpan(whiteSpan, 0, 27, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        mBinding.tvMsg.text = ssb
        if (rewardFlag) {
            mBinding.tvQaSet.text = "去分享，领随机红包"
            mBinding.tvQaSet.textColor("#FFFC0E9A")
            mBinding.ivQaSetPacket.visible()
        } else {
            mBinding.tvQaSet.text = "去分享"
            mBinding.tvQaSet.textColor("#FFFFFFFF")
            mBinding.ivQaSetPacket.gone()
        }
        mBinding.clShare.setOnClickListener {
            callback("1")
            dismissAllowingStateLoss()
        }
    }
}
