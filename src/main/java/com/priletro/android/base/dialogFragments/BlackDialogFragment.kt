/*
 * Centered dialog with an agree button that closes it and then runs the caller's callback, and a
 * close button that only dismisses.
 */
package com.priletro.android.base.dialogFragments

import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.BlackDialogfragmentBinding

class BlackDialogFragment(
    val agreeCallback: () -> Unit
) :
    BaseDialogFragment<BlackDialogfragmentBinding>(
        BlackDialogfragmentBinding::inflate,
        Gravity.CENTER,
        -1,
        R.style.CenterDialogAnimation
    ) {

    override fun onCreate() {
        mBinding.agree.setOnClickListener {
            dismissAllowingStateLoss()
            agreeCallback()
        }
        mBinding.close.setOnClickListener {
            // Closing runs no callback at all.
            dismissAllowingStateLoss()
        }
    }
}
