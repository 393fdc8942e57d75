/*
 * Wraps a LiveMsgBean.ImageBean as an IM message attachment and turns it into JSON with Gson.
 */
package com.priletro.android.bean

import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

class RoomImageAttachment(private val imageBean: LiveMsgBean.ImageBean) : MsgAttachment {

    /**
     * The send flag is not read, so the output is the same either way.
     */
    override fun toJson(send: Boolean): String {
        return Gson().toJson(imageBean)
    }
}
