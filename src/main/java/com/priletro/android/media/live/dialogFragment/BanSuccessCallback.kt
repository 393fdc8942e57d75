/*
 * Handles the live-room mute result passed from BanToggleAction. On success it confirms with a
 * snackbar, relabels the button and hides con2, and a failure changes nothing.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar

// 禁言成功回调
class BanSuccessCallback(
    private val fragment: LiveAttentionDialogFragment,
    private val binding: LiveAttentionDialogfragmentBinding
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            fragment.context?.snackBar("禁言成功")
            // This label steers BanToggleAction to the unmute branch on the next tap.
            binding.tvBanned.text = "取消禁言"
            binding.con2.gone()
        }
    }
}
