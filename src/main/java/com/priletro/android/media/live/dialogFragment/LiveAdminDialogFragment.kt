/*
 * Asks the user to confirm granting or revoking live-room admin for a nickname, using setFlag to
 * pick the wording. The given callback runs only on agree. Close simply dismisses.
 */
package com.priletro.android.media.live.dialogFragment

import android.view.Gravity
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.databinding.LiveAdminDialogfragmentBinding

class LiveAdminDialogFragment(
    private val setFlag: Boolean,
    private val nick: String,
    val agreeCallback: () -> Unit,
) : BaseDialogFragment<LiveAdminDialogfragmentBinding>(
    LiveAdminDialogfragmentBinding::inflate,
    Gravity.CENTER,
    -1,
    R.style.CenterDialogAnimation,
) {

    override fun onCreate() {

        val binding = mBinding
        // True picks the "set as admin" title and text, false the "revoke" pair. Both use the
        // nickname and the same mute-permission line.
        if (setFlag) {
            binding.title.text = "将 $nick\n设为直播间管理员"
            binding.content.text = "直播间管理员将获得以下权限：\n直播间禁言（72小时内无法发言）"
        } else {
            binding.title.text = "将 $nick\n撤销直播间管理员"
            binding.content.text = "直播间管理员有以下权限：\n直播间禁言（72小时内无法发言）"
        }

        // The dialog is dismissed before the callback runs. The state-loss variant avoids an
        // exception if the activity has already saved its state.
        binding.agree.setOnClickListener {
            dismissAllowingStateLoss()
            agreeCallback.invoke()
        }
        // Closing never calls agreeCallback.
        binding.close.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

}
