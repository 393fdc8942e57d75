/*
 * Wraps a follow notice as a NetEase IM message attachment, serializing the follow data to JSON
 * with Gson.
 */
package com.priletro.android.bean

import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * @Description: 关注直播间信息通知
 */
class FollowAttachment(private val followBean: LiveMsgBean.FollowBean) : MsgAttachment {
    override fun toJson(send: Boolean): String {
        return Gson().toJson(followBean)
    }
}
