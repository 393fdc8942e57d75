/*
 * Centered notice that cannot be cancelled and offers two exits: agree dismisses and then runs the
 * callback, while close only dismisses.
 */
package com.priletro.android.base.dialogFragments

import android.view.Gravity
import android.view.ViewGroup
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.FirstNotAgreementDialogfragmentBinding

class FirstNotAgreementDialogFragment(
    val btnCallback: () -> Unit) :
    BaseDialogFragment<FirstNotAgreementDialogfragmentBinding>(
        FirstNotAgreementDialogfragmentBinding::inflate, Gravity.CENTER,
        ViewGroup.LayoutParams.MATCH_PARENT, R.style.CenterDialogAnimation
    ) {
    override fun onCreate() {
        mBinding.run {
            agreeGoon.setOnClickListener {
                dismissAllowingStateLoss()
                btnCallback.invoke()
            }
            close.setOnClickListener {
                // Close never calls btnCallback, so this choice is not reported to the caller.
                dismissAllowingStateLoss()
            }
        }
        // Back press and outside touch cannot dismiss this dialog.
        setCancelable(false)
    }

}
