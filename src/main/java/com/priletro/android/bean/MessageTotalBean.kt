/*
 * Message list entry holding an optional recent contact and a system message item; only
 * baseUserBean lacks a default.
 */
package com.priletro.android.bean

import com.netease.nimlib.sdk.msg.model.RecentContact

data class MessageTotalBean(
    var type: String = "",
    var recentContact: RecentContact? = null,
    var isTop: Boolean = false,
    var lastTime: Long? = 0,
    val baseUserBean: BaseUserBean,
    val messageSystemItemBean: MessageSystemItemBean = MessageSystemItemBean(), // 系统消息
)
