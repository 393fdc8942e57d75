/*
 * Asks liveAdminViewModel to revoke live-room admin rights for fragment.uid. UnsetAdminCallback
 * updates the admin label once the request succeeds.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding

// 撤销直播间管理员功能的操作
class UnsetAdminAction(
    private val fragment: LiveAttentionDialogFragment,
    private val binding: LiveAttentionDialogfragmentBinding
) : () -> Unit {
    override fun invoke() {
        fragment.liveAdminViewModel.getUnLiveAdmin(
            fragment.uid.toString(),
            UnsetAdminCallback(binding, fragment)
        )
    }
}
