/*
 * Asks the NIM message service to revoke the message at position in the adapter's data and
 * attaches a RecallMessageCallback with the same adapter, position and fragment.
 */
package com.priletro.android.message

import com.priletro.android.message.adapter.MsgChatAdapter

/**
 * 执行撤回消息
 */
private class RevokeMessageAction(
    private val adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
    private val position: Int,
    private val fragment: MessageChatFragment
) : () -> Unit {
    override fun invoke() {
        // adapter must be a MsgChatAdapter and position in range when invoke runs.
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService::class.java).revokeMessage(
            (adapter as MsgChatAdapter).data[position].imMessage,
            "",
            emptyMap(),
            false
        ).setCallback(RecallMessageCallback(adapter, position, fragment))
    }
}
