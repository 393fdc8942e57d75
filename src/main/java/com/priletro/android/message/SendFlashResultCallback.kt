/*
 * Watches a flash-image send and, only on failure code 7101, posts the "[图片]" status message;
 * success and exceptions are ignored.
 */
package com.priletro.android.message

import com.netease.nimlib.sdk.RequestCallback

class SendFlashResultCallback(
    private val fragment: MessageChatFragment,
) : RequestCallback<Void> {
    override fun onSuccess(param: Void?) {
    }

    override fun onFailed(code: Int) {
        if (code == 7101) {
            fragment.sendStatusMsg("[图片]")
        }
    }

    override fun onException(exception: Throwable?) {
    }
}
