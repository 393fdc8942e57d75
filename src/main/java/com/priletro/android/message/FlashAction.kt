/*
 * Opens a flash message at one chat row after marking it viewed and telling the other side. The
 * row is read from the adapter at position on each access, so position must still be valid when
 * invoked. The local flag is saved before the row is redrawn. A custom notification carrying the
 * message uuid is then sent, and finally ChatAlbumDetailsActivity starts with a one-item list and
 * that uuid.
 */
package com.priletro.android.message

import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.message.activity.ChatAlbumDetailsActivity
import com.priletro.android.message.adapter.MsgChatAdapter
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.intentWithIntent
import java.util.ArrayList
import android.content.Intent

class FlashAction(var adapter: BaseQuickAdapter<*, *>, var position: Int, var fragment: MessageChatFragment) :
    () -> Unit {
    override fun invoke() {
        (adapter as MsgChatAdapter).data[position].imMessage.localExtension = mapOf(Pair("flash", "true"))
        // The assignment above replaces the whole local extension map with the single "flash"
        // entry, dropping any other keys; saving it keeps the viewed state when the session is
        // loaded again.
        NIMClient.getService(MsgService::class.java)
            .updateIMMessage((adapter as MsgChatAdapter).data[position].imMessage)
        adapter.notifyItemChanged(position)
        // Tell the other side that this flash message has been viewed
        val notification = CustomNotification()
        notification.env = imtoken.env
        notification.sessionId = (adapter as MsgChatAdapter).data[position].imMessage.sessionId
        notification.sessionType = (adapter as MsgChatAdapter).data[position].imMessage.sessionType
        // The receipt is delivered even when the other user is offline.
        notification.sendToOnlineUserOnly = false
        val jsonObject = JSONObject()
        val flashJson = JSONObject()
        flashJson.put("msgid", (adapter as MsgChatAdapter).data[position].imMessage.uuid)
        jsonObject.put("flash", flashJson)
        notification.content = jsonObject.toString()
        val config = CustomNotificationConfig()
        // No push and no unread count, so the receipt stays silent on the receiving side.
        config.enablePush = false
        config.enableUnreadCount = false
        notification.config = config
        notification.pushPayload = mapOf("apsField" to "{\"sound\": \"shake.caf\"}")
        NIMClient.getService(MsgService::class.java)
            .sendCustomNotification(notification)
        // The context is cast to BaseActivity, so the fragment must be hosted by one.
        hideKeyboard(fragment.context as BaseActivity<*>)
        val chatList = ArrayList<BaseMessageBean>()
        chatList.add((adapter as MsgChatAdapter).data[position])
        val intent = Intent( fragment.context, ChatAlbumDetailsActivity::class.java)
        intent.putExtra("list", chatList)
        intent.putExtra("uuid", (adapter as MsgChatAdapter).data[position].imMessage.uuid)
        fragment.requireActivity().intentWithIntent(intent)
    }
}
