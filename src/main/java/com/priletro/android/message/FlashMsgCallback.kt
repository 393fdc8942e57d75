/*
 * Marks the chat item at pos as a delivered flash message and redraws only that row; failures and
 * exceptions are only logged.
 */
package com.priletro.android.message

import com.netease.nimlib.sdk.RequestCallback
import com.priletro.android.utils.logE

class FlashMsgCallback(
    private val fragment: MessageChatFragment,
    private val pos: Int,
) : RequestCallback<Void> {
    override fun onSuccess(param: Void?) {
        // pos must still index dataList when this runs, or the access throws.
        fragment.dataList[pos].isVideoSuccess = true
        fragment.mAdapter.notifyItemRangeChanged(pos, 1)
        logE("onSuccess", "**************")

    }

    override fun onFailed(code: Int) {
        logE("onFailed$code", "**************")
    }

    override fun onException(exception: Throwable?) {
        logE(exception?.message.toString(), "**************")
    }
}
