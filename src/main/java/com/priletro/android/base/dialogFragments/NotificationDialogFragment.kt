/*
 * Shows a centered notice about silent push notifications, with part of the text in a highlight
 * color. Close only dismisses. Submit asks the push SDK to enable notifications for the host
 * activity, then dismisses.
 */
package com.priletro.android.base.dialogFragments

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import com.igexin.sdk.PushManager
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.NotificationDialogFragmentBinding

class NotificationDialogFragment : BaseDialogFragment<NotificationDialogFragmentBinding>
    (NotificationDialogFragmentBinding::inflate, Gravity.CENTER, windowAnimation = R.style.CenterDialogAnimation){

    override fun onCreate() {
        val content = "为避免打扰您，小橙果App的推送通知是静音、无声的。\n打开推送通知，不会对您造成骚扰~\n"
        val spannableString = SpannableString(content)
        // Offsets 19 to 24 are character positions in content, so editing the text shifts which
        // characters get the color.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor(
                getString(R.color.color_fc0e9a))),
            19,
            24,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.content.text = spannableString
        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        mBinding.submit.setOnClickListener {
            // If the fragment is detached, activity is null and the request is skipped, but the
            // dialog still dismisses.
            activity?.let { it1 -> PushManager.getInstance().openNotification(it1) }
            dismissAllowingStateLoss()
        }
    }

}
