/*
 * Shows a centred agreement hint whose only agree button dismisses it, without passing any result
 * or callback back to the caller.
 */
package com.priletro.android.base.dialogFragments

import android.view.Gravity

import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.AgreementHintDialogfragmentBinding

class AgreementHintDialogFragment : BaseDialogFragment<AgreementHintDialogfragmentBinding>(
    AgreementHintDialogfragmentBinding::inflate,
    Gravity.CENTER, -1, R.style.CenterDialogAnimation) {

    override fun onCreate() {
        mBinding.agree.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
