package com.priletro.android.utils.event

// 当前观众页进入聊天室, msg 为聊天室id
class JoinInEvent(val msg: String)
