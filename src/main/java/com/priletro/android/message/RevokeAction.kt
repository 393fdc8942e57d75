/*
 * Asks the message service to revoke the message at the given row and hands the outcome to
 * RevokeCallback, which reads that row when it is created, so position must be valid at
 * invocation.
 */
package com.priletro.android.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.priletro.android.message.adapter.MsgChatAdapter

class RevokeAction(var adapter: BaseQuickAdapter<*, *>, var position: Int, var fragment: MessageChatFragment) :
    () -> Unit {
    override fun invoke() {
        val data =
            NIMClient.getService(MsgService::class.java)
                .revokeMessage((adapter as MsgChatAdapter).data[position].imMessage, "", emptyMap(), false)
        data.setCallback(RevokeCallback(adapter, position, fragment))
    }
}
