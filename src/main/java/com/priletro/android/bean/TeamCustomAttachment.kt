/*
 * Wraps a ChatCustomBean as a message attachment; each toJson call serializes it with a new Gson
 * instance.
 */
package com.priletro.android.bean

import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

class TeamCustomAttachment(private val chatCustomBean: ChatCustomBean) : MsgAttachment {
    override fun toJson(send: Boolean): String {
        return Gson().toJson(chatCustomBean)
    }

}
