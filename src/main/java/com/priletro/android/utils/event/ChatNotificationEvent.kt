package com.priletro.android.utils.event

import com.netease.nimlib.sdk.msg.model.IMMessage

// 栈顶页面弹出的新消息通知
class ChatNotificationEvent(val msg: IMMessage)
