/*
 * Takes the Result of a follow request and, on success, shows a snackbar and hides the attention
 * button and view2. A failure leaves the UI unchanged.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.snackBar

// 关注成功后提示并隐藏关注按钮
internal class LiveFollowResultHandler(
    private val fragment: LiveAttentionDialogFragment,
    private val binding: LiveAttentionDialogfragmentBinding
) : (kotlin.Result<Any?>) -> Unit {
    override fun invoke(result: kotlin.Result<Any?>) {
        if (result.isSuccess) {
            // Only the snackbar depends on the context being present; both views are hidden either
            // way.
            fragment.context?.snackBar("关注成功")
            binding.attention.gone()
            binding.view2.gone()
        }
    }
}
