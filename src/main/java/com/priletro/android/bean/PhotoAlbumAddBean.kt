package com.priletro.android.bean

/**
 * 添加相册 返回
 */
data class PhotoAlbumAddBean (
    val id: String = "",
    val url: String  = ""
    ,val title : String = ""
)
