/*
 * Logs the incoming object and passes it to the fragment's messageStatus; an argument that is not
 * an IMMessage throws ClassCastException.
 */
package com.priletro.android.message

import com.netease.nimlib.sdk.msg.model.IMMessage
import com.priletro.android.utils.logI

class MessageChatMessageStatusHandler(private val fragment: MessageChatFragment) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        logI(obj.toString())
        fragment.messageStatus(obj as IMMessage)
    }
}
