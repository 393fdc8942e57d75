/*
 * When the awaited request succeeds, this builds a team audio message from the recorded file and
 * its length. It appends the message to the fragment's list, scrolls to it and then asks the
 * messaging service to send it. If the first request fails or throws, only a toast shows and
 * nothing is sent.
 */
@file:Suppress("INVISIBLE_SETTER")

package com.priletro.android.message

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.toast

import java.io.File

internal class MessageTeamChatFragmentRecordCallback(
    private val fragment:MessageTeamChatFragment,
    private val audioFile: File,
    private val audioLength: Long
): RequestCallback<String> {
    override fun onSuccess(param: String?) {
        // The session id is the tid of the fragment's teamListItemBean, so the audio goes to that
        // team.
        val audioMessage: IMMessage = MessageBuilder.createAudioMessage(
            fragment.teamListItemBean.tid,
            SessionTypeEnum.Team,
            audioFile, audioLength
        )
        audioMessage.env = imtoken.env

        audioMessage.pushContent = "收到一条群聊消息"
        audioMessage.pushPayload = mapOf("apsField" to "{\"sound\": \"shake.caf\"}")
        val customBean = BaseMessageBean(6, audioMessage)

        // The row is added and shown before sending starts, so it stays in the list even if the
        // send fails later.
        fragment.dataList.add(customBean)
        // The adapter is pointed at the list that was just appended to. For example, once that
        // list reaches 5 items, lastPosition is 4 for both the insert notice and the scroll.
        fragment.mAdapter.data = fragment.dataList
        val lastPosition = fragment.mAdapter.data.size - 1
        fragment.mAdapter.notifyItemInserted(lastPosition)
        fragment.cBinding.msgChatRecyclerView.scrollToPosition(lastPosition)
        NIMClient.getService(MsgService::class.java)
            .sendMessage(audioMessage, false).setCallback(object :
                RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                }

                override fun onFailed(code: Int) {
                    // Only code 7101 gets a toast. Every other send failure, and any exception,
                    // passes silently.
                    if (code == 7101){
                        fragment.toast("你已被对方拉黑，发送失败")
                    }

                }

                override fun onException(exception: Throwable?) {
                }

            })
    }

    override fun onFailed(code: Int) {
        fragment.toast("发送失败")
    }

    override fun onException(exception: Throwable?) {
        fragment.toast("发送失败")
    }

}
