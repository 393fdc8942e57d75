/*
 * Logs a status-change payload, casts it to IMMessage (other types throw) and hands it to the
 * fragment's messageStatus.
 */
package com.priletro.android.message

import com.priletro.android.utils.logI

/**
 * 消息状态变化的处理
 */
private class SystemMessageStatusHandler(private val fragment: MessageChatFragment) : (Any) -> Unit {
    override fun invoke(payload: Any) {
        logI(payload.toString())
        val imMessage = payload as com.netease.nimlib.sdk.msg.model.IMMessage
        fragment.messageStatus(imMessage)
    }
}
