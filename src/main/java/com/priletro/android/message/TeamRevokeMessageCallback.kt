/*
 * Handles the reply to a revoke started by TeamRevokeMessageAction. On success it drops the
 * revoked row from the TeamMsgChatAdapter. It then saves a local team tip naming the sender, which
 * does not raise the unread count and is timed at the revoked message. On failure or exception it
 * only shows a toast, with the two-minute text for code 508. The team, teamMember and user values
 * are kept but not read here.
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
class TeamRevokeMessageCallback(
        private var adapter: BaseQuickAdapter<*, *>,
        private var position: Int,
        private val team: Team?,
        private val teamMember: TeamMember?,
        private val message: IMMessage?,
        private val user: NimUserInfo,
        private val fragment: MessageTeamChatFragment
): RequestCallback<Void> {

    override fun onSuccess(param: Void?) {
        // Find the row by the revoked message itself, since the list may have shifted while the
        // request was in flight.
        val data = (adapter as TeamMsgChatAdapter).data
        // With a message, the row is matched by uuid, and -1 means no row matched. Without a
        // message, the stored position is used as it is.
        val index = if (message != null) data.indexOfFirst { it.imMessage.uuid == message.uuid } else position
        // This is read before any removal, so the fallback row at position is still present.
        val imMessage = message ?: data[position].imMessage
        if (index >= 0) {
            data.removeAt(index)
            (adapter as TeamMsgChatAdapter).notifyDataSetChanged()
        }
        // This local message hides the message property for the rest of the method. Everything
        // after it uses imMessage for the revoked message.
        val message: IMMessage = MessageBuilder.createCustomMessage(
                imMessage.sessionId,
                SessionTypeEnum.Team,
                RevokeAttachment(ChatCustomBean(null, null, null, MsgRevokeBean(teamContent = "“${imMessage.fromNick}“撤回了一条消息")))
        )
        val config = CustomMessageConfig()
        config.enableUnreadCount = false
        message.config = config
        message.env = imtoken.env
        // Saving at imMessage.time puts the tip where the revoked message stood.
        NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(message, true, imMessage.time)
    }

    override fun onFailed(code: Int) {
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
