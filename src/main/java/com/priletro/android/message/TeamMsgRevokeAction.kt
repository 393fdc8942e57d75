/*
 * Revoke action for a team chat row. It asks the NIM message service to revoke the message at
 * position in the adapter, which must be a TeamMsgChatAdapter. TeamMsgRevokeCallback handles the
 * reply.
 */
package com.priletro.android.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.priletro.android.message.adapter.TeamMsgChatAdapter

class TeamMsgRevokeAction(private val adapter: BaseQuickAdapter<*, *>, private val position: Int, private val fragment: MessageTeamChatFragment) : Function0<Unit> {
    override fun invoke() {
        var msgService = NIMClient.getService(MsgService::class.java)
        msgService.revokeMessage((adapter as TeamMsgChatAdapter).data[position].imMessage,"", mapOf(),false)
            .setCallback(
                TeamMsgRevokeCallback(adapter,position,fragment)
            )
    }
}
