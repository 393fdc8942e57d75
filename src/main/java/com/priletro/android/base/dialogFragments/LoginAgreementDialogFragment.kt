/*
 * Presents the user agreement and privacy policy links with a continue button and a close button.
 * The two bracketed titles in one text view become separate clickable spans that run textCallback
 * and textCallback2. The continue button dismisses the dialog and runs btnCallback. Closing sets a
 * flag that onDestroy reads to count refusals on the hosting PuppetActivity, so the count carries
 * across new dialog instances.
 */
package com.priletro.android.base.dialogFragments

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LoginAgreementDialogfragmentBinding
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.utils.createDialogFragment

class LoginAgreementDialogFragment(
    val textCallback: () -> Unit,
    val textCallback2: () -> Unit,
    val btnCallback: () -> Unit
) :
    BaseDialogFragment<LoginAgreementDialogfragmentBinding>(
        inflater = LoginAgreementDialogfragmentBinding::inflate,
        gravity = Gravity.CENTER,
        windowAnimation = R.style.CenterDialogAnimation,
    ) {
    /**
     * Only the close button sets this, which lets onDestroy tell a refusal from a dismissal after
     * agreeing.
     */
    private var rejected = false

    override fun onCreate() {
        val ss = SpannableString("《用户协议》及《隐私政策》")
        val textSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                textCallback.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor(requireActivity().getString(R.color.color_b50790))
            }
        }
        val textSpan2 = object : ClickableSpan() {
            override fun onClick(widget: View) {
                textCallback2.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = Color.parseColor(requireActivity().getString(R.color.color_b50790))
            }
        }
        // Indices 0 until 6 cover the first bracketed title and 7 until 13 cover the second,
        // leaving the joining character at index 6 unclickable; changing the text means changing
        // these bounds.
        ss.setSpan(textSpan, 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(textSpan2, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.text2.text = ss
        // Without LinkMovementMethod the text view does not deliver taps to the spans' onClick.
        mBinding.text2.movementMethod = LinkMovementMethod.getInstance()
        mBinding.agreeGoon.setOnClickListener {
            // Agreeing clears the refusal count on the host, so later refusals start again from
            // zero.
            if (activity is PuppetActivity) {
                (activity as PuppetActivity).rejectNum = 0
            }
            // The dialog is dismissed before btnCallback runs; dismissAllowingStateLoss does not
            // throw if the activity has already saved its state.
            dismissAllowingStateLoss()
            btnCallback.invoke()
        }
        mBinding.close.setOnClickListener {
            rejected = true
            dismissAllowingStateLoss()
        }
    }

    /**
     * Counts each destruction that follows a tap on the close button. On the third, the counter
     * resets and AgreementHintDialogFragment is shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (rejected && activity is PuppetActivity) {
            (activity as PuppetActivity).rejectNum = (activity as PuppetActivity).rejectNum + 1
            if ((activity as PuppetActivity).rejectNum >= 3) {
                (activity as PuppetActivity).rejectNum = 0
                AgreementHintDialogFragment().createDialogFragment(activity as BaseActivity<*>)
            }
        }
    }
}
