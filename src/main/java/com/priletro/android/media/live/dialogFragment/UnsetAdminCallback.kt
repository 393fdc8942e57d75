/*
 * When the admin-revoke request succeeds, switches tvAdmin back to the grant label and confirms
 * with a snackbar. The snackbar is skipped without a context, and a failure changes nothing.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding
import com.priletro.android.utils.snackBar

// 撤销直播间管理员回调
class UnsetAdminCallback(
    private val binding: LiveAttentionDialogfragmentBinding,
    private val fragment: LiveAttentionDialogFragment
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            binding.tvAdmin.text = "设为直播间管理员"
            fragment.context?.snackBar("撤销成功")
        }
    }
}
