/*
 * Holds banner entries with a duration stored as text, defaulting to "3", a mutable lastTime and a
 * nullable actenter list.
 */
package com.priletro.android.bean

data class LiveBannerBean(
    val list: MutableList<LiveBannerItemBean> = mutableListOf(),
    val duration: String = "3",
    var lastTime: Long = 0L,
    var actenter: MutableList<ActenterBean>? = mutableListOf()
) {

    data class LiveBannerItemBean(
        val img: String = "",
        val type: String = "",
        val value: String = ""
    )

}
