package com.priletro.android.message.adapter

import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.UserService
import com.priletro.android.R
import com.priletro.android.base.adapter.BaseSingleAdapter
import com.priletro.android.bean.MessageTotalBean
import com.priletro.android.utils.commentDateConvert
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getImtoken
import com.priletro.android.utils.getLastSystemMsgId
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.ossUrlRect

/**
 * Conversation list of MessageFragment: IM sessions (empty type) and system senders ("system").
 * Row taps go to setListener, the swipe delete button to setDelListener, both with the row index.
 */
class MsgListAdapter(list: MutableList<MessageTotalBean>) :
    BaseSingleAdapter<MessageTotalBean>(R.layout.message_list_item, list) {

    private var delListener: ((MessageTotalBean, Int) -> Unit)? = null
    private var listener: ((MessageTotalBean, Int) -> Unit)? = null

    fun setDelListener(listener: (MessageTotalBean, Int) -> Unit) {
        delListener = listener
    }

    fun setListener(listener: (MessageTotalBean, Int) -> Unit) {
        this.listener = listener
    }

    override fun convert(holder: BaseViewHolder, item: MessageTotalBean) {
        holder.setText(R.id.name, item.baseUserBean.nickname)
        context.getActivity()?.loadRoundConnerImg(
            ossUrlRect(item.baseUserBean.avatar, SizeUtils.dp2px(44f), SizeUtils.dp2px(66f)),
            12,
            holder.getView(R.id.headImage)
        )
        val recent = item.recentContact
        val unread: Int
        if (item.type.isEmpty() && recent != null) {
            unread = recent.unreadCount
            when (recent.msgType) {
                MsgTypeEnum.text -> holder.setText(R.id.content, "${commentDateConvert(recent.time)}・${recent.content}")
                MsgTypeEnum.image -> holder.setText(R.id.content, "${commentDateConvert(recent.time)}・[图片]")
                MsgTypeEnum.audio -> holder.setText(R.id.content, "${commentDateConvert(recent.time)}・[语音]")
                MsgTypeEnum.video -> holder.setText(R.id.content, "${commentDateConvert(recent.time)}・[视频]")
                MsgTypeEnum.custom -> {
                    // The preview of a custom message comes from the newest message of the session.
                    val anchor = MessageBuilder.createEmptyMessage(recent.contactId, recent.sessionType, recent.time + 1)
                    val query = NIMClient.getService(MsgService::class.java)
                        .queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, 1, false)
                    if (recent.sessionType == SessionTypeEnum.Team) {
                        val creator = NIMClient.getService(TeamService::class.java).queryTeamBlock(recent.contactId)?.creator
                        val user = NIMClient.getService(UserService::class.java).getUserInfo(creator)
                        if (user != null) {
                            query.setCallback(MsgListAdapterConvert4Callback(holder, item,
                                creator == getImtoken().ext + "_" + getMyInfo().user?.id, user))
                        }
                    } else if (recent.contactId.split("_").getOrNull(1)?.toIntOrNull()?.let { it in 10000..10100 } == true) {
                        // System senders can't revoke, so their preview has no revoke branch.
                        query.setCallback(MsgListAdapterConvert7Callback(holder, item))
                    } else {
                        query.setCallback(MsgListAdapterConvert10Callback(holder, item))
                    }
                }
                else -> holder.setText(R.id.content, "${commentDateConvert(recent.time)}・[未知消息类型]")
            }
        } else {
            // System senders: newest message first; unread counts the ids above the last one read.
            val msgs = item.messageSystemItemBean.msg.sortedWith(MsgListAdapterConvertComparator())
            val lastId = getLastSystemMsgId(getMyInfo().user?.id.toString(), item.baseUserBean.id)
            unread = msgs.count { it.id > lastId }
            msgs.firstOrNull()?.let { newest ->
                val text = when {
                    newest.lucky != null -> "[随机奖励]"
                    newest.info.img.isNotEmpty() -> "[图片]"
                    else -> newest.info.content.joinToString("") { it.text }
                }
                holder.setText(R.id.content, "${commentDateConvert(newest.addtime * 1000)}・$text")
            }
        }
        holder.setGone(R.id.tv_unread, unread <= 0)
            .setText(R.id.tv_unread, if (unread > 99) "99+" else unread.toString())
        holder.getView<View>(R.id.container).setOnClickListener {
            listener?.invoke(item, holder.layoutPosition)
        }
        holder.getView<View>(R.id.msg_list_del).setOnClickListener {
            delListener?.invoke(item, holder.layoutPosition)
        }
    }
}
