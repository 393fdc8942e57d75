/*
 * Marks one chat message as flashed, tells the other side of the session about it, and then opens
 * the album details screen on that message alone. The message's local extension is set and saved,
 * and its row is redrawn. A custom notification carrying the message uuid is then built and sent,
 * the keyboard is hidden, and ChatAlbumDetailsActivity is launched. Every lookup reads the same
 * adapter position, so that position must stay valid while invoke runs.
 */
package com.priletro.android.message

import android.content.Intent
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.CustomNotification
import com.netease.nimlib.sdk.msg.model.CustomNotificationConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.message.activity.ChatAlbumDetailsActivity
import com.priletro.android.message.adapter.TeamMsgChatAdapter
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.intentWithIntent
import java.io.Serializable
import java.util.ArrayList

/**
 * Runs as a no-argument callback. The adapter must really be a TeamMsgChatAdapter, or the casts
 * below throw ClassCastException.
 */
class FlashMessageAction(private val adapter: BaseQuickAdapter<*, *>, private val position: Int, private val fragment: MessageTeamChatFragment) : Function0<Unit> {
    override fun invoke() {
        val msg: IMMessage = (adapter as TeamMsgChatAdapter).data[position].imMessage
        // Replaces the local extension with a map that holds only flash = "true". The next line
        // saves it, so the flag outlives this adapter instance.
        msg.setLocalExtension(mapOf("flash" to "true"))
        NIMClient.getService(MsgService::class.java).updateIMMessage((adapter as TeamMsgChatAdapter).data[position].imMessage)
        // Only this row is rebound, so it can show the new flag without a full refresh.
        adapter.notifyItemChanged(position)

        var customNotification = CustomNotification().apply {
            setEnv(imtoken.env)
            sessionId = (adapter.data[position] as BaseMessageBean).imMessage.sessionId
            sessionType = (adapter.data[position] as BaseMessageBean).imMessage.sessionType
            isSendToOnlineUserOnly = false // 发送自定义通知的时候，不要求对方在线。
            content = JSONObject().apply {
                put("flash", JSONObject().apply {
                    // The payload is {"flash":{"msgid":<uuid>}}, so the receiver can find the same
                    // message by its uuid.
                    put("msgid", (adapter.data[position] as BaseMessageBean).imMessage.uuid)
                })
            }.toString()
        }

        var conf = CustomNotificationConfig().apply {
            // This notification neither pushes nor raises the unread count, so it works as a quiet
            // signal.
            enablePush = false
            enableUnreadCount = false
        }
        customNotification.config = conf


        //自定义配置
        //开发者扩展字段，这里设置推送使用的声音
        var payload: MutableMap<String, Any> = HashMap()
        payload["apsField"] = "{\"sound\": \"shake.caf\"}"
        customNotification.setPushPayload(payload)  // 设置自定义推送字段


        NIMClient.getService(MsgService::class.java).sendCustomNotification(customNotification)


        (fragment.context as BaseActivity<*>).hideKeyboard()



        // The list holds just this one bean, and the "uuid" extra names which entry the details
        // screen should show.
        val result: ArrayList<BaseMessageBean> = ArrayList()
        result.add((adapter as TeamMsgChatAdapter).data[position])

        var intent = Intent(fragment.context, ChatAlbumDetailsActivity::class.java)
        intent.putExtra("list",result as Serializable)
        intent.putExtra("uuid", (adapter as TeamMsgChatAdapter).data[position].imMessage.uuid)
        fragment.activity?.intentWithIntent(intent)

    }
}
