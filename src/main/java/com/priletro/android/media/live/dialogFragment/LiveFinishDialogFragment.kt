/*
 * Shows a centered dialog without background dimming and with two actions. Close only dismisses
 * it, while agreeGoon runs callback and then dismisses.
 */
package com.priletro.android.media.live.dialogFragment

import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LivefinishDialogfragmentBinding

class LiveFinishDialogFragment(
   val callback:()->Unit
) : BaseDialogFragment<LivefinishDialogfragmentBinding>(
    gravity = Gravity.CENTER, inflater = LivefinishDialogfragmentBinding::inflate,
    windowAnimation = R.style.CenterDialogAnimation, dimAmount = 0f,
) {

    override fun onCreate() {
        mBinding.apply {
            close.setOnClickListener {
                dismissAllowingStateLoss()
            }
            agreeGoon.setOnClickListener {
                // The callback runs before dismissal is requested, so it executes while the dialog
                // is still showing.
                callback()
                dismissAllowingStateLoss()
            }
        }
    }

}
