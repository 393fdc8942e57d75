/*
 * Handles the live-room unmute result passed from BanToggleAction. On success it confirms with a
 * snackbar, resets the label so the next tap mutes again, and hides con2.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar

// 取消禁言成功回调
class UnbanSuccessCallback(
    private val fragment: LiveAttentionDialogFragment,
    private val binding: LiveAttentionDialogfragmentBinding
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            fragment.context?.snackBar("取消禁言成功")
            binding.tvBanned.text = "禁言"
            binding.con2.gone()
        }
    }
}
