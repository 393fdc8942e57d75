package com.priletro.android.utils.event

// 相册上传是否带奖励
class HavBonusEvent(val msg: String)
