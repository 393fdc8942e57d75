package com.priletro.android.utils.event

import com.netease.nimlib.sdk.msg.model.IMMessage

// 收到的单聊/群聊消息
class ChatEvent(val msg: List<IMMessage>)
