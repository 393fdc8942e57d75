/*
 * Handles the result of a revoke request. On success it removes the revoked row and saves a local
 * tip message whose text depends on the revoker's role in the team. On failure or exception it
 * shows a toast.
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
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.MsgRevokeBean
import com.priletro.android.bean.RevokeAttachment
import com.priletro.android.message.adapter.TeamMsgChatAdapter
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.toast

class RevokeWithNoticeCallback(val adapter: BaseQuickAdapter<*, *>, val position: Int, val team: Team, val teamMember: TeamMember, val message: IMMessage?, val user: NimUserInfo, private val fragment: MessageTeamChatFragment) : RequestCallback<Void> {
    override fun onSuccess(param: Void?) {
        // Look the revoked message up by uuid, because the list may have changed since the request
        // was sent.
        val index = (adapter as TeamMsgChatAdapter).data.indexOfFirst { message != null && (it as? BaseMessageBean)?.imMessage?.uuid == message?.uuid }
        // If no row matches, message is used instead. If message is also null, the method returns
        // before it removes a row or adds a tip.
        val revoke = if (index >= 0) (adapter.data[index] as BaseMessageBean).imMessage else message ?: return
        if (index >= 0) adapter.data.removeAt(index)
        // This is a full refresh, even when no row was removed.
        adapter.notifyDataSetChanged()
        //本地插入一条tips消息通知用户
        val sessionId: String = revoke.sessionId
        // The session type is always Team, whatever the revoked message's own type is.
        val sessionType: SessionTypeEnum = SessionTypeEnum.Team
        // Branches are checked in order. A member whose account equals the team creator gets the
        // owner text even if their type is Manager. A Manager gets the admin text with user.name,
        // and anyone else gets the self-revoke text.
        val data = if(team.creator == teamMember.account){
            //群主 撤回了 群成员 的一条消息
            MsgRevokeBean(teamContent = "群主 撤回 ${message?.fromNick} 一条消息")
        }else if(teamMember.type == TeamMemberType.Manager){
            //管理员 撤回了 群成员 的一条消息
            MsgRevokeBean(teamContent = "管理员 ${user.name} 撤回 ${message?.fromNick} 一条消息")
        }else{
            //群成员 撤回了 自己 的一条消息
            MsgRevokeBean(teamContent = "“${message?.fromNick}“撤回了一条消息")
        }
        // Only the fourth field is set, which holds the revoke text.
        val chat = ChatCustomBean(null, null, null, data)
        val tipMessage: IMMessage = MessageBuilder.createCustomMessage(
            sessionId,
            sessionType,
            RevokeAttachment(chat)
        )

        //保存给自己并更新列表
        val config = CustomMessageConfig()
        //不要消息计数，即收到此消息后不会导致未读数的增加
        config.enableUnreadCount = false
        tipMessage.config = config

        tipMessage.setEnv(imtoken.env)

        // The tip is stamped with the revoked message's time, so it sorts into the place where
        // that message was.
        NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(tipMessage, true, revoke.time)
    }

    override fun onFailed(code: Int) {
        // Code 508 gets its own message, and every other code gets the generic failure text.
        if(code == 508){
            fragment.context?.toast("超过两分钟无法撤回")
        }else {
            fragment.context?.toast("撤回失败")
        }
    }

    /**
     * If the fragment has no context, no toast is shown.
     */
    override fun onException(exception: Throwable?) {
        fragment.context?.toast("撤回失败")
    }
}
