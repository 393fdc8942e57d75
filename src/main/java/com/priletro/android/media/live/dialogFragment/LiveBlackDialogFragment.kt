/*
 * Shows a centered dialog asking to confirm blocking or unblocking a user. setFlag picks the
 * wording, confirming closes it and then runs agreeCallback, and close only dismisses.
 */
package com.priletro.android.media.live.dialogFragment

import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LiveAdminDialogfragmentBinding

class LiveBlackDialogFragment(
    private val setFlag: Boolean,
    private val nick: String,
    val agreeCallback: () -> Unit
) : BaseDialogFragment<LiveAdminDialogfragmentBinding>(
    LiveAdminDialogfragmentBinding::inflate, Gravity.CENTER, -1,
    R.style.CenterDialogAnimation,
) {

    override fun onCreate() {
        mBinding.apply {
            // True shows the block wording and false the unblock wording; only the text differs,
            // so agree runs the same callback in both cases.
            if (setFlag) {
                title.text="是否将用户拉黑？"
                content.text="拉黑后用户将不能再进入直播间"

            } else {
                title.text="是否将用户取消拉黑？"
                content.text="取消拉黑后用户可正常进入直播间"

            }
            agree.setOnClickListener {
                // Dismissal is requested before the callback runs, and allowing state loss lets
                // this work even after the host has saved its state.
                dismissAllowingStateLoss()
                agreeCallback()
            }
            close.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }
}
