/*
 * Shows the follow button and view2 together when the result says the user is not followed yet,
 * and hides both when the user is already followed.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible

// 根据关注状态显示或隐藏关注按钮
class AttentionStateCallback(
    private val binding: LiveAttentionDialogfragmentBinding
) : (Result<com.priletro.android.bean.HavFollowedBean?>) -> Unit {
    override fun invoke(result: Result<com.priletro.android.bean.HavFollowedBean?>) {
        val attentionBean = result.getOrNull()
        // A failed or null result returns without touching either view, so the visibility set by
        // the layout or an earlier call stays.
        if (result.isSuccess && attentionBean != null) {
            if (attentionBean.is_followed) {
                binding.attention.gone()
                binding.view2.gone()
            } else {
                binding.attention.visible()
                binding.view2.visible()
            }
        }
    }
}
