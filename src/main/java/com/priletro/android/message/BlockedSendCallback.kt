/*
 * Watches a message send result and tells the user only when it fails with code 7101. Success,
 * other codes and exceptions stay silent.
 */
package com.priletro.android.message

import com.netease.nimlib.sdk.RequestCallback
import com.priletro.android.utils.toast

internal class BlockedSendCallback(
    private val fragment: MessageChatFragment,
) : RequestCallback<Void?> {
    override fun onSuccess(param: Void?) {}
    override fun onFailed(code: Int) {
        // 你已被对方拉黑，不能发送消息
        if (code == 7101) {
            fragment.toast("你已被对方拉黑，发送失败")
        }
    }

    override fun onException(exception: Throwable?) {}
}
