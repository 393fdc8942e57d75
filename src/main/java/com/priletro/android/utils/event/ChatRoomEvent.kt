package com.priletro.android.utils.event

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage

// 聊天室收到的消息
class ChatRoomEvent(val msg: List<ChatRoomMessage>)
