/*
 * Receives the result of a revoke request in a team. On success it removes the revoked row from
 * the adapter. It then saves a local custom notice whose wording depends on the acting member's
 * role in the team. On failure or exception it shows a toast through the fragment's context.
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

class MessageTeamChatFragmentTeamRevokeCallback(
    private val adapter: BaseQuickAdapter<*, *>,
    private val position:Int,
    private val team: Team,
    private val teamMember:TeamMember,
    private val message: IMMessage?,
    private val user:NimUserInfo,
    private val fragment: MessageTeamChatFragment
) : RequestCallback<Void> {
    override fun onSuccess(param: Void?) {
        // The cast smart-casts adapter, so the next two lines use TeamMsgChatAdapter directly; any
        // other adapter type throws here. The message is read before removeAt, because afterwards
        // that index holds the next row.
        val mIMMessage = (adapter as TeamMsgChatAdapter).data[position].imMessage
        adapter.data.removeAt(position)
        adapter.notifyDataSetChanged()
        val customMessage = MessageBuilder.createCustomMessage(
            mIMMessage.sessionId,
            SessionTypeEnum.Team,
            RevokeAttachment(
                ChatCustomBean(
                    null, null, null,
                    if (team.creator == teamMember.account) {
                        val status = "群主 撤回 ${message?.fromNick} 一条消息"
                        MsgRevokeBean(teamContent = status)
                    } else if (teamMember.type == TeamMemberType.Manager) {
                        val status = "管理员 ${user.name} 撤回 ${message?.fromNick} 一条消息"
                        MsgRevokeBean(teamContent = status)
                    } else {
                        val status = "“" + message?.fromNick + "“撤回了一条消息"
                        MsgRevokeBean(teamContent = status)
                    }
                )
            )
        )
        // Turning off unread counting keeps this local notice out of the session's unread count.
        val config = CustomMessageConfig()
        config.enableUnreadCount = false
        customMessage.config = config
        customMessage.env = imtoken.env
        // The revoked message's time dates the notice, so it sorts into the revoked message's
        // place.
        NIMClient.getService(MsgService::class.java)
                .saveMessageToLocalEx(customMessage, true, mIMMessage.time)
                }

                override fun onFailed(code: Int) {
                    // Code 508 gets its own toast and any other code gets the generic one. If the
                    // fragment is detached and has no context, nothing shows.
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
