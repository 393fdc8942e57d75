package com.priletro.android.base.dialogFragments

import android.view.Gravity

import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.AgreementHintDialogfragmentBinding

class AgreementHintDialogFragment : BaseDialogFragment<AgreementHintDialogfragmentBinding>(
    AgreementHintDialogfragmentBinding::inflate,
    Gravity.CENTER, -1, R.style.CenterDialogAnimation, returnToFront = false) {

    override fun onCreate() {
        // Agreeing only dismisses the dialog. The caller gets no callback or result from it.
        getMBinding().agree.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
