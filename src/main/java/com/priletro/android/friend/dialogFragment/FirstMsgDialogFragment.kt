/*
 * Shows a centered notice whose close icon and main button both just dismiss it, with nothing
 * reported back to the caller; Color.WHITE fills the base dialog's third constructor slot.
 */
package com.priletro.android.friend.dialogFragment

import android.graphics.Color
import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.FirstMsgDialogfragmentBinding

class FirstMsgDialogFragment :
    BaseDialogFragment<FirstMsgDialogfragmentBinding>(
        FirstMsgDialogfragmentBinding::inflate, Gravity.CENTER,
        Color.WHITE,
        R.style.CenterDialogAnimation
    ) {

    override fun onCreate() {
        mBinding.cancel.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.firstMsgBtn.setOnClickListener { dismissAllowingStateLoss() }
    }
}
