package com.priletro.android.utils.event

import com.netease.nimlib.sdk.msg.model.RecentContact

// 最近会话有变动
class MainRecentEvent(val msg: List<RecentContact>)
