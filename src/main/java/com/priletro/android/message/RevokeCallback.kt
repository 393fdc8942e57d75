/*
 * Reacts to the outcome of a message revoke. On success the revoked message is removed from the
 * list, matched by uuid rather than by position. A local custom message with a RevokeAttachment
 * naming the sender is then saved, so the session shows a revoke notice in its place. Failures
 * only show a toast.
 */
package com.priletro.android.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.MsgRevokeBean
import com.priletro.android.bean.RevokeAttachment
import com.priletro.android.message.adapter.MsgChatAdapter
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.toast

class RevokeCallback(var adapter: BaseQuickAdapter<*, *>, var position: Int, var fragment: MessageChatFragment) :
    RequestCallback<Void> {
    // The row is taken when the callback is created, because position may later point to another
    // row or be out of range.
    private val revokedItem = (adapter as MsgChatAdapter).data[position]

    override fun onSuccess(param: Void?) {
        val imMessage = revokedItem.imMessage
        // Matching by uuid copes with rows added or removed while the revoke was pending; if the
        // message is already gone, index is -1 and removal is skipped, but the notice is still
        // saved.
        val index = (adapter as MsgChatAdapter).data.indexOfFirst { it.imMessage.uuid == imMessage.uuid }
        if (index >= 0) {
            (adapter as MsgChatAdapter).data.removeAt(index)
            (adapter as MsgChatAdapter).notifyDataSetChanged()
        }
        val chatCustomBean = ChatCustomBean(
            null, null, null,
            MsgRevokeBean(
                id = imMessage.fromAccount,
                name = imMessage.fromNick
            )
        )
        // Local placeholder message that marks the revoked message in the session
        val message =
            MessageBuilder.createCustomMessage(
                imMessage.sessionId, SessionTypeEnum.P2P,
                RevokeAttachment(
                    chatCustomBean = chatCustomBean
                )
            )
        val config =
            CustomMessageConfig()
        // The local notice must not raise the unread count.
        config.enableUnreadCount = false
        message.config = config
        message.env = imtoken.env
        // Saving with the revoked message's time places the notice at the same point in the
        // history.
        NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(message, true, imMessage.time)
    }

    override fun onFailed(code: Int) {
        // Code 508 gets its own toast; any other code, and any exception, shows the generic
        // failure toast. Nothing is shown once the fragment has no context.
        if (code == 508) {
            fragment.context?.let { it.toast("超过两分钟无法撤回") }
        } else {
            fragment.context?.let { it.toast("撤回失败") }
        }
    }

    override fun onException(exception: Throwable?) {
        fragment.context?.let { it.toast("撤回失败") }
    }
}
