/*
 * Takes the Result of an unblock request and, on success, sets the button text back to 拉黑 and
 * shows a snackbar.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding
import com.priletro.android.utils.snackBar

// 解除拉黑成功后恢复按钮文字并提示
internal class LiveBlackResultHandler(
    private val binding: LiveAttentionDialogfragmentBinding,
    private val fragment: LiveAttentionDialogFragment
) : (kotlin.Result<Any?>) -> Unit {
    override fun invoke(result: kotlin.Result<Any?>) {
        // A failed result changes nothing. The snackbar is skipped when the fragment has no
        // context.
        if (result.isSuccess) {
            binding.tvBlack.text = "拉黑"
            fragment.context?.snackBar("解除成功")
        }
    }
}
