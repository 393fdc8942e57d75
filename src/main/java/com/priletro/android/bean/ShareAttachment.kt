/*
 * Wraps a share message so it can be sent as a custom message attachment, serialized to JSON with
 * Gson.
 */
package com.priletro.android.bean

import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * 講share信息变成 shareAttachment 用兔发送自定义信息
 */
class ShareAttachment : MsgAttachment {

    private val shareBean: ShareLogBean.ShareMsgBean

    constructor(shareBean: ShareLogBean.ShareMsgBean) {
        this.shareBean = shareBean
    }

    /**
     * Returns the same JSON whatever the send flag is.
     */
    override fun toJson(send: Boolean): String {
        val s = Gson().toJson(shareBean)
        return s
    }
}
