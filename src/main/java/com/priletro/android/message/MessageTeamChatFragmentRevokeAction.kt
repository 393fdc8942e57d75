/*
 * Invoking this revokes the message at the stored adapter position. On success it drops that row
 * and saves a local custom notice in the same team session, dated with the revoked message's time.
 * On failure or exception it shows a toast through the fragment's context.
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
import com.priletro.android.message.adapter.TeamMsgChatAdapter
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.toast

internal class MessageTeamChatFragmentRevokeAction(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position:Int,
    private val fragment:MessageTeamChatFragment
):()->Unit{
    override fun invoke() {
        val msgService = NIMClient.getService(MsgService::class.java)
        // The adapter must be a TeamMsgChatAdapter, or the cast throws. The position given at
        // construction indexes its data both here and in onSuccess, so the list must not shift
        // while the request is pending.
        msgService.revokeMessage((adapter as TeamMsgChatAdapter).data[position].imMessage, "", emptyMap(), false)
            .setCallback(object :
                RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    // The revoked message is read before removeAt, because after the removal the
                    // same index holds the next row.
                    val mIMMessage = (adapter as TeamMsgChatAdapter).data[position].imMessage
                    (adapter as TeamMsgChatAdapter).data.removeAt(position)
                    (adapter as TeamMsgChatAdapter).notifyDataSetChanged()
                    val message = MessageBuilder.createCustomMessage(
                        mIMMessage.sessionId,
                        SessionTypeEnum.Team,
                        RevokeAttachment( ChatCustomBean(null, null, null, MsgRevokeBean(
                                teamContent = "“" + mIMMessage.fromNick + "“撤回了一条消息"
                        )))
                    )
                    // Turning off unread counting keeps the local notice from raising the
                    // session's unread count.
                    val config = CustomMessageConfig()
                    config.enableUnreadCount = false
                    message.config = config
                    message.env = imtoken.env
                    // Using the revoked message's time as the timestamp puts the notice where that
                    // message sat in the history.
                    NIMClient.getService(MsgService::class.java)
                        .saveMessageToLocalEx(message, true, mIMMessage.time)
                }

                override fun onFailed(code: Int) {

                    // Code 508 gets its own toast and every other code gets the generic one. If
                    // the fragment has no context, no toast shows.
                    if (code == 508) {
                        fragment.context?.toast("超过两分钟无法撤回")
                    } else {
                        fragment.context?.toast("撤回失败")
                    }
                }

                override fun onException(exception: Throwable?) {
                    fragment.context?.toast("撤回失败")
                }
            })
    }
}
