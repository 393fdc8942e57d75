/*
 * Shows a countdown dialog whose text the caller pushes in through setCountdownNum; its close
 * button dismisses it.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.PacketOpenCountdownViewBinding

class PacketNotOpenCountDownDialogFragment :
    BaseDialogFragment<PacketOpenCountdownViewBinding>(
        inflater = PacketOpenCountdownViewBinding::inflate
    ) {
    override fun onCreate() {
        mBinding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The string is shown as given, so the caller decides how the remaining time reads.
     */
    fun setCountdownNum(time: String) {
        mBinding.countdownText.text = time
    }
}
