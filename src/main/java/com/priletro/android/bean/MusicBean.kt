package com.priletro.android.bean

//名称,id,是否收藏
data class MusicBean(
    val Duration: Int = 0,
    val MusicId: String = "",
    val Name: String = "",
    val SingerInfo: ArrayList<String> = arrayListOf(),
    val info: String = "",
    var IsInCollectList: Boolean = false,
    var itemIsPlaying: Boolean = false,
    var loading_orign_accom: Int = 2,
    var playingOrignMusicStatus: Int = 0,
    var playingAccomMusicStatus: Int = 0
)
