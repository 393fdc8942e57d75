/*
 * On a successful result, sends a custom team message to each tid in the result. Each message
 * carries shareinfo.livestart inside a TeamCustomAttachment, with a push text and an APNs sound
 * field. Every message is sent with resend false, and its outcome goes to LiveMessageSendCallback,
 * which ignores it.
 */
package com.priletro.android.media.live.view.live

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.ShareLiveStartBean
import com.priletro.android.bean.TeamCustomAttachment
import com.priletro.android.utils.get
import com.priletro.android.utils.imtoken

internal object ShareLiveStartSender : (Result<ShareLiveStartBean>) -> Unit {
    override fun invoke(result: Result<ShareLiveStartBean>) {
        // A failed result, null tids or an empty tids list sends nothing.
        if (result.isSuccess && result.getOrNull()?.tids?.isNotEmpty() == true) {
            result.getOrNull()?.tids?.forEach {
                NIMClient.getService(MsgService::class.java).sendMessage(
                    MessageBuilder.createCustomMessage(
                        it,
                        SessionTypeEnum.Team,
                        TeamCustomAttachment(
                            ChatCustomBean(null, null, null, null, livestart = result.get().shareinfo.livestart)
                        )
                    ).apply {
                        // Each message is tagged with the env of imtoken.
                        env = imtoken.env
                        pushContent = "给你发送了一条开播提醒"
                        // apsField holds a JSON string that names the notification sound.
                        pushPayload = mapOf(
                            "apsField" to "{\"sound\": \"shake.caf\"}"
                        )
                    },
                    false
                ).setCallback(LiveMessageSendCallback())
            }
        }
    }
}
