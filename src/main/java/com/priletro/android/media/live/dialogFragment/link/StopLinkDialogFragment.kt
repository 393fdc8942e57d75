/*
 * Shows a centered, lightly dimmed confirmation dialog whose prompt and confirm label depend on
 * the type passed to the constructor. Only "stop_apply_link" and "stop_link" change these texts.
 * Any other type keeps the layout's defaults.
 */
package com.priletro.android.media.live.dialogFragment.link

import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.StopLinkDialogfragmentBinding

class StopLinkDialogFragment(val type: String): BaseDialogFragment<StopLinkDialogfragmentBinding>(
    StopLinkDialogfragmentBinding::inflate,
    Gravity.CENTER,
    0,
    R.style.CenterDialogAnimation,
    dimAmount = 0.2f
) {
    override fun onCreate() {
        // The close button is wired for every type, so the dialog can always be dismissed.
        mBinding.close.setOnClickListener { dismissAllowingStateLoss() }
        // Exact string match decides which prompt and label are shown.
        if (type == "stop_apply_link") {
            mBinding.text1.text = "是否取消申请连线"
            mBinding.agreeGoon.text = "取消申请"
            mBinding.agreeGoon.setOnClickListener { }
        }else if (type == "stop_link") {
            mBinding.text1.text = "是否结束连线"
            mBinding.agreeGoon.text = "结束"
        mBinding.agreeGoon.setOnClickListener {  }
        }
    }
}
