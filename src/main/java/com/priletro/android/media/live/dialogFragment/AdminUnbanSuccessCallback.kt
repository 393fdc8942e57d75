/*
 * Handles the result of an admin unmute request. On success the dialog returns to its unmuted
 * state and hides con2, and a failed result leaves the view unchanged.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar

// 管理员取消禁言成功回调
class AdminUnbanSuccessCallback(
    private val binding: LiveAttentionDialogfragmentBinding,
    private val fragment: LiveAttentionDialogFragment
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            // Restoring the exact "禁言" label makes the next BanToggleAction tap send an admin mute
            // request again.
            binding.tvBanned.text = "禁言"
            fragment.context?.snackBar("取消禁言成功")
            binding.con2.gone()
        }
    }
}
