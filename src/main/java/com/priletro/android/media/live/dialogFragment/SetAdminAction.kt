/*
 * Asks liveAdminViewModel to make the user with fragment.uid a live-room admin. SetAdminCallback
 * gets the binding and fragment so it can update the admin label.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding

// 设置直播间管理员功能的操作
class SetAdminAction(
    private val fragment: LiveAttentionDialogFragment,
    private val binding: LiveAttentionDialogfragmentBinding
) : () -> Unit {
    override fun invoke() {
        fragment.liveAdminViewModel.getLiveAdmin(
            fragment.uid.toString(),
            SetAdminCallback(binding, fragment)
        )
    }
}
