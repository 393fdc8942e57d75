/*
 * On a successful result, changes tvBlack to the "解除拉黑" label and shows a generic success
 * snackbar. A failed result leaves the label as it was.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding
import com.priletro.android.utils.snackBar

// 拉黑成功回调
class UnblockCallback(
    private val binding: LiveAttentionDialogfragmentBinding,
    private val fragment: LiveAttentionDialogFragment
) : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {
        if (result.isSuccess) {
            binding.tvBlack.text = "解除拉黑"
            fragment.context?.snackBar("操作成功")
        }
    }
}
