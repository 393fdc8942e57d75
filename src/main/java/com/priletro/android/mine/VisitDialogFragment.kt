/*
 * Shows a dialog in which tapping tvKnow dismisses it, even if the host's state has already been
 * saved.
 */
package com.priletro.android.mine

import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.VisitDialogFragmentBinding

class VisitDialogFragment : BaseDialogFragment<VisitDialogFragmentBinding>(VisitDialogFragmentBinding::inflate) {
    override fun onCreate() {


        mBinding.tvKnow.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
