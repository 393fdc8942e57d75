/*
 * Wraps the blacklist request as a no-argument function, so it can be passed wherever a () -> Unit
 * is expected.
 */
package com.priletro.android.media.live.dialogFragment

import com.priletro.android.databinding.LiveAttentionDialogfragmentBinding

// 请求将当前用户加入直播黑名单，结果交给回调处理
internal class LiveBlackAction(
    private val fragment: LiveAttentionDialogFragment,
    private val binding: LiveAttentionDialogfragmentBinding
) : () -> Unit {
    override fun invoke() {
        // Sends uid as a string with liveId. The result goes to an UnblockCallback built from the
        // same binding and fragment.
        fragment.shutUpViewModel.getLiveBlack(fragment.uid.toString(), fragment.liveId, UnblockCallback(binding, fragment))
    }
}
