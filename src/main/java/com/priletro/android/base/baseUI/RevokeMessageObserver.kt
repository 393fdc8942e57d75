/*
 * Turns an IM revoke notification into a local custom tip message in the same session. In a team
 * the tip says who revoked the message; in a one-to-one session it carries the sender's id and
 * nick. The tip is saved locally at the revoked message's time and kept out of the unread count.
 * The revoked message's uuid is then sent on im_chat_revoke so the chat list can update.
 */
package com.priletro.android.base.baseUI

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.uinfo.UserService
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.MsgRevokeBean
import com.priletro.android.bean.RevokeAttachment
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.sendLivedataMsg

/**
 * RevokeMessageObserver
 *    收到消息撤回的回调
 */
class RevokeMessageObserver : Observer<RevokeMsgNotification> {
    override fun onEvent(message: RevokeMsgNotification?) {
        // 通知类型 2 不生成撤回提示
        if(message==null ||  message.notificationType != 2){
            val uuid: String?=  message?.message?.sessionId
            val sessionType=message?.message?.sessionType
            val msgRevokeBean: MsgRevokeBean=if(message?.message?.sessionType== SessionTypeEnum.Team){
                val team = NIMClient.getService(TeamService::class.java).queryTeamBlock(message?.message?.sessionId)
                val memberRevoke =  NIMClient.getService(TeamService::class.java).queryTeamMemberBlock(message?.message?.sessionId,message?.revokeAccount)

                val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(message?.revokeAccount)

                // When the creator revokes someone else's message, the owner text is used. When a
                // manager does so, the manager text with the revoker's name is used. Anything
                // else, such as revoking one's own message, gets the generic text with the
                // sender's nick.
                if((team.creator == memberRevoke.account)&&(message?.message?.fromAccount != memberRevoke.account)){
                    MsgRevokeBean(teamContent="群主 撤回 "+message?.message?.fromNick+" 一条消息")
                }else if((memberRevoke.type == TeamMemberType.Manager)&&(message?.message?.fromAccount!=memberRevoke.account)) {
                    MsgRevokeBean(teamContent="管理员 "+userInfo.name+" 撤回 "+message?.message?.fromNick+" 一条消息")
                }else{
                    MsgRevokeBean(teamContent="“"+message?.message?.fromNick+"“撤回了一条消息")
                }

            }else{
                // toString turns a missing account or nick into the text null.
                MsgRevokeBean(id =message?.message?.fromAccount.toString(),name = message?.message?.fromNick.toString())
            }
            val  chatCustomBean=ChatCustomBean(null, null, null, msgRevokeBean)

            val newMessage = MessageBuilder.createCustomMessage(uuid,sessionType, RevokeAttachment(chatCustomBean))
            val config = CustomMessageConfig()// 消息计数
            // Unread counting is off so the tip does not raise the unread count, and the original
            // time places the tip where the revoked message was.
            config.enableUnreadCount = false
            newMessage.config = config//扩展字段 解析拦截时使用
            newMessage.env = imtoken.env
            NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(newMessage,true,message?.message?.time!!)

            // 更新聊天列表
            sendLivedataMsg("im_chat_revoke",message?.message?.uuid.toString())
        }
    }
}
