/*
 * Asks the IM service to revoke the message at one adapter position and hands the result to a
 * RevokeWithNoticeCallback. All of this action's constructor values are passed on to that
 * callback. Nothing in the list changes here; removal and the tip message happen only in the
 * callback.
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

class RevokeWithNoticeAction(
    val adapter: BaseQuickAdapter<*, *>,
    val position: Int,
    val team: Team,
    val teamMember: TeamMember,
    val message: IMMessage?,
    val user: NimUserInfo,
    private val fragment: MessageTeamChatFragment
)  : Function0<Unit> {
    override fun invoke() {
        var msgService = NIMClient.getService(MsgService::class.java)
        // The message that gets revoked is read from the adapter. The callback instead uses the
        // separate message argument for its uuid lookup and nicknames.
        msgService.revokeMessage(
            (adapter as TeamMsgChatAdapter).data[position].imMessage,
            "",
            mapOf(),
            false
        )
            .setCallback(
                RevokeWithNoticeCallback(
                    adapter,
                    position,
                    team,
                    teamMember,
                    message,
                    user,
                    fragment
                )
            )
    }
}
