/*
 * Handles the reply to a team message revoke. On success the row is removed and the list
 * refreshed. Then a local tip in the same team session says who revoked a message. The tip takes
 * the revoked message's time and does not raise the unread count. Failures only show a toast: code
 * 508 gets the two-minute text, while any other code or exception gets the generic one.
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
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.MsgRevokeBean
import com.priletro.android.bean.RevokeAttachment
import com.priletro.android.message.adapter.TeamMsgChatAdapter
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.toast

class TeamMsgRevokeCallback(val adapter: BaseQuickAdapter<*, *>, val position: Int, private val fragment: MessageTeamChatFragment) : RequestCallback<Void> {
    // Captured when the request is issued, because the list may shift before the reply arrives.
    private val revoked = (adapter as TeamMsgChatAdapter).data[position].imMessage

    override fun onSuccess(param: Void?) {
        // The row is looked up again by message, since its index may have changed.
        val revoke = revoked
        // The safe cast skips rows that are not BaseMessageBean or that have no imMessage.
        val index = (adapter as TeamMsgChatAdapter).data.indexOfFirst { (it as? BaseMessageBean)?.imMessage?.isTheSame(revoke) == true }
        // When no row matches, nothing is removed, yet the whole list is still refreshed.
        if (index >= 0) adapter.data.removeAt(index)
        adapter.notifyDataSetChanged()
        //本地插入一条tips消息通知用户
        val sessionId: String = revoke.sessionId
        val sessionType: SessionTypeEnum = SessionTypeEnum.Team
        // The sender's nickname is taken from the revoked message, so the tip names the sender,
        // not the current user.
        var msg = "“"+revoke.fromNick+"“撤回了一条消息"
        var data = MsgRevokeBean(teamContent = msg)
        var chat = ChatCustomBean(null, null, null, data)
        var custom: IMMessage = MessageBuilder.createCustomMessage(
            sessionId,
            sessionType,
            RevokeAttachment(chat)
        )

        //保存给自己并更新列表
        val config = CustomMessageConfig()
        //不要消息计数，即收到此消息后不会导致未读数的增加
        config.enableUnreadCount = false
        custom.config = config

        custom.setEnv(imtoken.env)

        // The tip is saved with the revoked message's time, so it takes that message's place in
        // the timeline, and the second argument is true.
        NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(custom,true,revoke.time)
    }

    override fun onFailed(code: Int) {
        if(code == 508){
            fragment.context?.toast("超过两分钟无法撤回")
        }else {
            fragment.context?.toast("撤回失败")
        }
    }

    override fun onException(exception: Throwable?) {
        fragment.context?.toast("撤回失败")
    }
}
