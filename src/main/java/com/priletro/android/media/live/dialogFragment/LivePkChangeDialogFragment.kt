/*
 * Shows a two-button confirm dialog: tvChange shows content and runs changeCallback before
 * closing, tvCancel only closes, and a "pk_finish" message also closes it.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LivePkChangeDialogFragmentBinding
import com.priletro.android.utils.getLivedataMsg

class LivePkChangeDialogFragment(
    val content: String,
    val changeCallback: () -> Unit
) :
    BaseDialogFragment<LivePkChangeDialogFragmentBinding>(LivePkChangeDialogFragmentBinding::inflate) {
    override fun onCreate() {
        mBinding.tvChange.text = content
        mBinding.tvChange.setOnClickListener {
            changeCallback()
            dismissAllowingStateLoss()
        }

        mBinding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // dismissAllowingStateLoss lets this close from a message even after the host state is
        // saved.
        getLivedataMsg(this, "pk_finish") {
            dismissAllowingStateLoss()
        }


    }


}
