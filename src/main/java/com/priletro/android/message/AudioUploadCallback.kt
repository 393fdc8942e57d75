/*
 * Finishes sending a voice message after its audio upload completes. On success it builds a P2P
 * audio message to the fragment's contactId and appends it to dataList. It then shows the message
 * in the adapter, scrolls to it, sends it through MsgService with BlockedSendCallback and asks for
 * the album count.
 */
package com.priletro.android.message

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.toast
import java.io.File

internal class AudioUploadCallback(
    private val fragment: MessageChatFragment,
    private val audioFile: File?,
    private val audioLength: Long,
) : RequestCallback<String?> {

    @Suppress("INVISIBLE_SETTER")
    override fun onSuccess(param: String?) {
        val audioMessage = MessageBuilder.createAudioMessage(
            fragment.contactId,
            SessionTypeEnum.P2P,
            audioFile,
            audioLength
        )
        // env, pushContent and pushPayload must be set before sendMessage. The payload map holds
        // one apsField entry whose value is a JSON string naming a sound file.
        audioMessage.env = imtoken.env
        audioMessage.pushContent = "给你发送了一条语音消息"
        audioMessage.pushPayload = mapOf("apsField" to "{\"sound\": \"shake.caf\"}")
        val audioBean = BaseMessageBean(6, audioMessage)
        fragment.dataList.add(audioBean)
        // The adapter shares dataList, so the new item is last. With 4 items before adding, size
        // becomes 5 and the item is inserted and scrolled to at index 4.
        fragment.mAdapter.data = fragment.dataList
        val toPosition = fragment.mAdapter.data.size - 1
        fragment.mAdapter.notifyItemInserted(toPosition)
        fragment.cBinding.msgChatRecyclerView.scrollToPosition(toPosition)
        // The item is already in the list before sending, and a send failure does not remove it;
        // BlockedSendCallback only shows a toast.
        NIMClient.getService(MsgService::class.java).sendMessage(audioMessage, false).setCallback(
            BlockedSendCallback(fragment)
        )
        // Runs after every successful upload, whatever the send result.
        fragment.getAlbumNum()
    }

    /**
     * A failed upload sends nothing, leaves the list unchanged and shows a toast.
     */
    override fun onFailed(code: Int) {
        fragment.toast("发送失败")
    }
    /**
     * An exception during upload is handled like a failure code.
     */
    override fun onException(exception: Throwable?) {
        fragment.toast("发送失败")
    }
}
