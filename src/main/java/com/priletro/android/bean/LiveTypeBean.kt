/*
 * Holds user and live sections, each defaulting to an empty instance so neither is ever null.
 */
package com.priletro.android.bean

data class LiveTypeBean(
    val user: LiveTypeUserBean = LiveTypeUserBean(),
    val live: LiveTypeLiveBean = LiveTypeLiveBean(),
) {

    data class LiveTypeUserBean(
        val num: String = "",
    )
    data class LiveTypeLiveBean(
        val num: String = "",
        val livetype: String = "", //直播状态
    )
}
