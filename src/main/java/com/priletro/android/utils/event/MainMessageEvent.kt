package com.priletro.android.utils.event

import com.netease.nimlib.sdk.msg.model.IMMessage

// 首次收到的红包/礼物消息
class MainMessageEvent(val msg: IMMessage)
