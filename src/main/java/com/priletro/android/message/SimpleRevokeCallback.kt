/*
 * Handles the outcome of revoking one team message. On success it removes that message's row from
 * the adapter and saves a local notice naming the sender; on failure it shows a toast. The message
 * is captured when the callback is built, and is later matched by uuid rather than by position.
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
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.MsgRevokeBean
import com.priletro.android.bean.RevokeAttachment
import com.priletro.android.message.adapter.TeamMsgChatAdapter
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.toast

/**
 * 撤回回调
 */
class SimpleRevokeCallback(
    private var adapter: BaseQuickAdapter<*, *>,
    private var position: Int,
    private val fragment: MessageTeamChatFragment
): RequestCallback<Void> {
    // The message is taken when the callback is created, because position may later point to
    // another row or be out of range.
    private val imMessage = (adapter as TeamMsgChatAdapter).data[position].imMessage

    override fun onSuccess(param: Void?) {
        // Matching by uuid still finds the row after the list shifts: if a message is inserted
        // above it, the row moves from index 5 to 6 and the search returns 6. No match returns -1.
        val index = (adapter as TeamMsgChatAdapter).data.indexOfFirst { it.imMessage.uuid == imMessage.uuid }
        if (index >= 0) {
            (adapter as TeamMsgChatAdapter).data.removeAt(index)
            (adapter as TeamMsgChatAdapter).notifyDataSetChanged()
        }
        // The notice is built even when no row matched, so the history still records the revoke if
        // the row was already gone.
        val message: IMMessage = MessageBuilder.createCustomMessage(
            imMessage.sessionId,
            SessionTypeEnum.Team,
            RevokeAttachment(ChatCustomBean(null, null, null, MsgRevokeBean(teamContent = "“${imMessage.fromNick}“撤回了一条消息")))
        )
        val config = CustomMessageConfig()
        // The notice does not add to the unread count.
        config.enableUnreadCount = false
        message.config = config
        message.env = imtoken.env
        // The notice is saved locally with the revoked message's time, so it takes that message's
        // place in the history.
        NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(message, true, imMessage.time)
    }

    override fun onFailed(code: Int) {
        // Code 508 shows the message about the two-minute revoke limit; any other code shows the
        // generic failure text.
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
