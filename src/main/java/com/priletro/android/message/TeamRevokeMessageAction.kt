/*
 * Revoke action for a team chat row that also carries the team, member, message and user. Invoking
 * it revokes the message at position in the adapter, which must be a TeamMsgChatAdapter. It then
 * passes all these values on to TeamRevokeMessageCallback. The team, teamMember and user values
 * are only forwarded here.
 */
package com.priletro.android.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.priletro.android.message.adapter.TeamMsgChatAdapter
import kotlin.Unit
import kotlin.collections.emptyMap

class TeamRevokeMessageAction(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position: Int,
    private val team: Team?,
    private val teamMember: TeamMember?,
    private val message: IMMessage?,
    private val user: NimUserInfo,
    private val fragment: MessageTeamChatFragment
): Function0<Unit> {

    override fun invoke() {

        // 撤回消息
        fun revoke() {
            // The message revoked is the one in the row at position, not the message field. That
            // field only reaches the callback.
            NIMClient.getService(MsgService::class.java).revokeMessage((adapter as TeamMsgChatAdapter).data[position].imMessage, "", emptyMap(), false).setCallback(
                TeamRevokeMessageCallback(adapter, position, team, teamMember, message, user, fragment)
            )
        }

        revoke()
    }

}
