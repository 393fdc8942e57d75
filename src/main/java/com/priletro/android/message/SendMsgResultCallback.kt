/*
 * Posts the sent text as a status message when a send fails with code 7101; other outcomes do
 * nothing.
 */
package com.priletro.android.message

import com.netease.nimlib.sdk.RequestCallback
import kotlin.jvm.internal.Ref

class SendMsgResultCallback(
    private val fragment: MessageChatFragment,
    private val content: Ref.ObjectRef<String>,
) : RequestCallback<Void> {
    override fun onSuccess(param: Void?) {

    }

    override fun onFailed(code: Int) {
        if (code == 7101) {
            fragment.sendStatusMsg(content.element)
        }
    }

    override fun onException(exception: Throwable?) {
    }
}
