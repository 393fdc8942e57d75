/*
 * Wraps a LiveMsgBean.LiveLinkBean as a NetEase IM message attachment whose payload is Gson JSON.
 */
package com.priletro.android.bean

import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * 直播互动消息体
 */
class LiveLinkAttachment(private val linkBean: LiveMsgBean.LiveLinkBean): MsgAttachment {

    /**
     * The send flag is ignored, so the same JSON is produced for sending and storing.
     */
    override fun toJson(send: Boolean): String {
        return Gson().toJson(linkBean);
    }
}
