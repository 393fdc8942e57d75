/*
 * Completes a team message revoke. On success it removes the row, then saves a local notice whose
 * wording depends on whether teamMember is the team creator, a manager or neither; on failure it
 * shows a toast. The row is found by the message's uuid when a message was given, and by the
 * stored position otherwise.
 */
package com.priletro.android.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.MsgRevokeBean
import com.priletro.android.bean.RevokeAttachment
import com.priletro.android.message.adapter.TeamMsgChatAdapter
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.toast

/**
 * 撤回回调
 */
class TeamRevokeCallback(
    private var adapter: BaseQuickAdapter<*, *>,
    private var position: Int,
    private val team: Team,
    private val teamMember: TeamMember,
    private val message: IMMessage?,
    private val user: NimUserInfo,
    private val fragment: MessageTeamChatFragment
): RequestCallback<Void> {

    override fun onSuccess(param: Void?) {
        val data = (adapter as TeamMsgChatAdapter).data
        // When a message is given, the uuid search may return -1; when none is given, position is
        // used unchanged.
        val index = this.message?.let { m -> data.indexOfFirst { it.imMessage.uuid == m.uuid } } ?: position
        // If no row is found, nothing is removed and no notice is saved.
        if (index < 0) return
        // The row is read before removeAt, because it is gone afterwards; its sessionId and time
        // are used for the notice.
        val imMessage = data[index].imMessage
        (adapter as TeamMsgChatAdapter).data.removeAt(index)
        (adapter as TeamMsgChatAdapter).notifyDataSetChanged()
        // This local val shadows the message field, which is why the field is reached through
        // this.message.
        val message: IMMessage = MessageBuilder.createCustomMessage(
                imMessage.sessionId,
                SessionTypeEnum.Team,
                if (team.creator == teamMember.account) {
                    RevokeAttachment(ChatCustomBean(null, null, null, MsgRevokeBean(teamContent = "群主 撤回 ${this.message?.fromNick} 一条消息")))
                } else if (teamMember.type == TeamMemberType.Manager) {
                    RevokeAttachment(ChatCustomBean(null, null, null, MsgRevokeBean(teamContent = "管理员 ${user.name} 撤回 ${this.message?.fromNick} 一条消息")))
                } else {
                    RevokeAttachment(ChatCustomBean(null, null, null, MsgRevokeBean(teamContent = "“${this.message?.fromNick}“撤回了一条消息")))
                }
        )
        val config = CustomMessageConfig()
        config.enableUnreadCount = false
        message.config = config
        message.env = imtoken.env
        // The notice is saved with the removed message's time, so it appears where that message
        // was.
        NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(message, true, imMessage.time)
    }

    override fun onFailed(code: Int) {
        // Code 508 shows the two-minute limit message; any other code shows the generic failure
        // text.
        if (code == 508) {
            fragment.context?.toast("超过两分钟无法撤回")
        } else {
            fragment.context?.toast("撤回失败")
        }
    }

    override fun onException(exception: Throwable?) {
        fragment.context?.toast("撤回失败")
    }


}
