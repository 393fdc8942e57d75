/*
 * Shows a centered live-room violation notice with no background dimming, filling a
 * caller-supplied title and message and closing from its submit button.
 */
package com.priletro.android.media.live.dialogFragment

import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LiveViolationDialogfragmentBinding

/**
 * Description: 直播间 违规操作 Dialog
 */
class LiveViolationDialogFragment(val title: String, val msg: String) : BaseDialogFragment<LiveViolationDialogfragmentBinding>(
    inflater = LiveViolationDialogfragmentBinding::inflate,
    gravity = Gravity.CENTER,
    windowAnimation = R.style.CenterDialogAnimation,
    dimAmount = 0f
) {

    /**
     * Dismissing with state loss allowed lets the notice close even after the host has saved its
     * instance state.
     */
    override fun onCreate() {
        mBinding.vioTitle.text = title
        mBinding.vioText.text = msg
        mBinding.submit.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}
