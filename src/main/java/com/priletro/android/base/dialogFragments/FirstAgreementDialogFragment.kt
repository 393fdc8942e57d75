/*
 * Shows an agreement notice that cannot be cancelled. Its first two bracketed titles are tappable
 * links, and each one goes to its own callback. The agree and close buttons dismiss the dialog and
 * then notify the caller. onCreate builds the styled text, installs link handling and the button
 * listeners, and finally blocks dismissal by back press and outside touch.
 */
package com.priletro.android.base.dialogFragments

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.FirstAgreementDialogfragmentBinding

class FirstAgreementDialogFragment(
    val textCallback: () -> Unit,
    val textCallback2: () -> Unit,
    val btnCallback: () -> Unit,
    val closeCallback: () -> Unit
) :
    BaseDialogFragment<FirstAgreementDialogfragmentBinding>(
        FirstAgreementDialogfragmentBinding::inflate, Gravity.CENTER,
        ViewGroup.LayoutParams.MATCH_PARENT, R.style.CenterDialogAnimation
    ) {

    /**
     * Only the first occurrence of each bracketed title is linked. The repeated titles near the
     * end stay plain text.
     */
    val msg =
        "请充分阅读并理解《用户协议》和《隐私政策》\n1为保障平台安全和运营安全，我们会申请系统权限收集Android ID、IMEIIMSI设备MAC地址、软件列表、手机号码、日志信息等设备信息用于平台安全风控。\n2为了更好地体验部分功能，您可以自行选择开启所需的权限，您也可以在手机系统中开启或关闭相应权限。\n3.我们尊重您的选择权，您可以查询、更正、删除您的个人信息，我们也提供账户注销的渠道。\n4.通讯录、GPS、摄像头、麦克风、相册等\n敏感权限均不会默认开启，只有经过明示授权才会为实现功能或服务时使用，\n我们非常重视您的个人信息保护，关于个人信息收集和使用的详细信息，您可以点击 《用户协议》和《隐私政策》 进行了解"

    override fun onCreate() {
        val spannable = SpannableString(msg)
        val textSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                textCallback.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false    //去除超链接的下划线
                ds.setColor(Color.parseColor(requireActivity().getString(R.color.color_b50790)))
            }
        }
        val textSpan2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                textCallback2.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false    //去除超链接的下划线
                ds.setColor(Color.parseColor(requireActivity().getString(R.color.color_b50790)))
            }
        }
        // The offsets are hard-coded character indices. The range from 8 until 14 covers the first
        // bracketed title with its brackets (indices 8 to 13), and 15 until 21 covers the second.
        // Editing the text before index 21 shifts these ranges.
        spannable.setSpan(textSpan, 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(textSpan2, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.text1.text = spannable
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        mBinding.text1.movementMethod = LinkMovementMethod.getInstance()
        mBinding.run {
            agreeGoon.setOnClickListener {
                dismissAllowingStateLoss()
                btnCallback.invoke()
            }
            close.setOnClickListener {
                dismissAllowingStateLoss()
                closeCallback.invoke()
            }
        }
        // With cancel disabled, only agree and close can dismiss the dialog.
        setCancelable(false)
    }

}
