/*
 * NIM message attachment whose toJson serializes the wrapped join-in bean with Gson, whatever the
 * send flag.
 */
package com.priletro.android.bean

import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

class JoinInAttachment(private val msgJoinInBean: LiveMsgBean.MsgJoinInBean) : MsgAttachment {
    override fun toJson(send: Boolean): String {
        val json = Gson().toJson(msgJoinInBean)
        return json
    }
}
