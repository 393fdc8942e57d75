package com.priletro.android.bean

import com.google.gson.annotations.SerializedName

//名称,id,是否收藏
data class MusicBean(
    @SerializedName("Duration") val duration: Int = 0,
    @SerializedName("MusicId") val musicId: String = "",
    @SerializedName("Name") val name: String = "",
    @SerializedName("SingerInfo") val singerInfo: ArrayList<String> = arrayListOf(),
    val info: String = "",
    @SerializedName("IsInCollectList") var isInCollectList: Boolean = false,
    var itemIsPlaying: Boolean = false,
    var loading_orign_accom: Int = 2,
    var playingOrignMusicStatus: Int = 0,
    var playingAccomMusicStatus: Int = 0
)
