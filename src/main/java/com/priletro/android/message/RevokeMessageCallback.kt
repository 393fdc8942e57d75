/*
 * Handles the NIM reply to a revoke request while holding the row object rather than relying on
 * its index. On success it removes that object if it is still listed and saves a local P2P custom
 * notice naming the revoker, timed at the original message. Failures and exceptions only show a
 * toast. position must be valid when the callback is built.
 */
package com.priletro.android.message

import com.priletro.android.message.adapter.MsgChatAdapter
import com.priletro.android.utils.toast

/**
 * 撤回消息的回调
 */
public class RevokeMessageCallback(
    private val adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
    private val position: Int,
    private val fragment: MessageChatFragment
) : com.netease.nimlib.sdk.RequestCallback<Void> {
    // The row is taken when the callback is created, because position may later point to another
    // row or be out of range.
    private val messageBean = (adapter as MsgChatAdapter).data[position]

    override fun onSuccess(param: Void?) {
        // 本地增加一条消息通知
        val imMessage = messageBean.imMessage
        // The === search finds this exact bean even after other rows were inserted or removed. An
        // index of -1 means it is already gone, so only the notice is saved.
        val index = (adapter as MsgChatAdapter).data.indexOfFirst { it === messageBean }
        if (index >= 0) {
            (adapter as MsgChatAdapter).data.removeAt(index)
            adapter.notifyDataSetChanged()
        }
        // The kept row must carry an imMessage, or the non-null assertion throws.
        val msg = com.netease.nimlib.sdk.msg.MessageBuilder.createCustomMessage(
            imMessage!!.sessionId,
            com.netease.nimlib.sdk.msg.constant.SessionTypeEnum.P2P,
            com.priletro.android.bean.RevokeAttachment(
                com.priletro.android.bean.ChatCustomBean(
                    null,
                    null,
                    null,
                    com.priletro.android.bean.MsgRevokeBean(imMessage.fromAccount, imMessage.fromNick)
                )
            )
        )
        // Unread counting is off, so the notice does not add to the session's unread count.
        msg.config = com.netease.nimlib.sdk.msg.model.CustomMessageConfig().apply { this.enableUnreadCount = false }
        msg.env = com.priletro.android.utils.imtoken.env
        // Saving with the revoked message's time places the notice where that message was.
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.msg.MsgService::class.java)
            .saveMessageToLocalEx(msg, true, imMessage.time)
    }

    override fun onFailed(code: Int) {
        // Code 508 gets the two-minute-limit toast. Any other code gets the generic failure text.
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
