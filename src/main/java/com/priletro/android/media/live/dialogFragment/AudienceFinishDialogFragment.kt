/*
 * Shows a centered end-of-live dialog: the overview view gets the leave time, and the back key
 * finishes the host activity. onCreate reads mBinding, so it relies on the base class inflating
 * the binding first.
 */
package com.priletro.android.media.live.dialogFragment

import android.view.Gravity
import android.view.KeyEvent
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.AudienceFinishDialogfragmentBinding

class AudienceFinishDialogFragment(
    val showLiveTime: Boolean,
    val leaveTime: String = "00:00:00",
) :
    BaseDialogFragment<AudienceFinishDialogfragmentBinding>(
        AudienceFinishDialogfragmentBinding::inflate,
        Gravity.CENTER,
        -1,
        R.style.CenterDialogAnimation,
        0f,
    ) {
    override fun onCreate() {

        mBinding.audienceOverView.initView(false, leaveTime)
        // Back key closes the hosting activity as well
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                activity?.finish()
            }
            // Returning false leaves the key event unconsumed, so the dialog's own back handling
            // still runs.
            false
        }
    }
}
