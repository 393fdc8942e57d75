/*
 * Describes one page of the picture wall: a nullable item list that defaults to empty, plus a
 * count and a page size.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * @describe：图片墙列表
 */
data class AlbumListBean(
    val list: List<ListBean>? = ArrayList(),
    val count: Int = 0,
    val pagesize: String = ""
) : Serializable {

    /**
     * Items keep mutable playback flags and an upload state that starts as uploading.
     */
    data class ListBean(
        var id: String = "",
        var title: String = "",
        var url: String = "",
        val width: Double = 0.0,
        val height: Double = 0.0,
        var type: String = "",
        var videourl: String = "",
        var videoPlay: Boolean = false,
        var canPlay: Boolean = false,
        var uploadingState: String = "uploading",
    ) : Serializable
}
