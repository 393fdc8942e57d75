package com.priletro.android.bean

//图片墙额度
data class AlbumNumBean(
    val num: String = "",
    val hav_bonus: String = ""
)
