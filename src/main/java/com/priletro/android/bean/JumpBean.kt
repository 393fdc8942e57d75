package com.priletro.android.bean

// 点击跳转(type, value), 与直播消息里的同一结构
typealias JumpBean = LiveMsgBean.ContentBean.JumpBean
