/*
 * When the admin-grant request succeeds, switches tvAdmin to the revoke label and confirms with a
 * snackbar. A failed result changes nothing.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding
import com.priletro.android.utils.snackBar

// 设置直播间管理员回调
class SetAdminCallback(
    private val binding: LiveAttentionDialogfragmentBinding,
    private val fragment: LiveAttentionDialogFragment
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            binding.tvAdmin.text = "撤销直播间管理员"
            // The snackbar is skipped when the fragment has no context.
            fragment.context?.snackBar("设置成功")
        }
    }
}
