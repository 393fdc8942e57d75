/*
 * Shows a centred warning dialog with a fixed layout that closes when its submit button is tapped.
 */
package com.priletro.android.mine

import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.InterestWarningDialogfragmentBinding

class InterestWarningDialogFragment :
    BaseDialogFragment<InterestWarningDialogfragmentBinding>(
        InterestWarningDialogfragmentBinding::inflate,
        Gravity.CENTER,
        0,
        R.style.CenterDialogAnimation,
    ) {
    override fun onCreate() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once state has been
        // saved.
        mBinding.submit.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
