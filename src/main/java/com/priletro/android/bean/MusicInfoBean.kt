package com.priletro.android.bean

//音乐信息
data class MusicInfoBean(
    val info:info = info(),// 歌曲信息
    val num:Int = 0,
    val type:String = "free",
    val like:Boolean = false//是否喜欢
)
