/*
 * Handles the result of an admin mute request. On success the dialog switches to its muted state
 * and hides con2, and a failed result leaves the view unchanged.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar

// 管理员禁言成功回调
class AdminBanSuccessCallback(
    private val binding: LiveAttentionDialogfragmentBinding,
    private val fragment: LiveAttentionDialogFragment
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            // BanToggleAction reads this label, so the next tap sends the admin unmute request
            // instead.
            binding.tvBanned.text = "取消禁言"
            fragment.context?.snackBar("禁言成功")
            binding.con2.gone()
        }
    }
}
