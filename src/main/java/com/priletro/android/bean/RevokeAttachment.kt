/*
 * NIM message attachment that serializes its wrapped ChatCustomBean with Gson and ignores the send
 * flag.
 */
package com.priletro.android.bean

import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

class RevokeAttachment(private val chatCustomBean: ChatCustomBean) :
    MsgAttachment {
    override fun toJson(send: Boolean): String {
        return Gson().toJson(chatCustomBean)
    }

}
