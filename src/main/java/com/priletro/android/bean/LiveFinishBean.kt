/*
 * Holds an ended broadcast's summary: statistics in InfoBean plus ranked users with amounts, all
 * Serializable so the nested beans go along.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * Both fields are nullable despite their non-null defaults, so callers must still handle null.
 */
data class LiveFinishBean(
    val info: InfoBean? = InfoBean(),
    val rank_lists: MutableList<RankListBean>? = mutableListOf()
) : Serializable {
    data class InfoBean(
        val time: String = "",//直播时长
        val live_bonus: String = "",//直播获得
        val watch_num: String = "",//观看人数
        val new_fans: String = ""//新增粉丝
    ) : Serializable

    data class RankListBean(
        val user: UserBean = UserBean(),
        val money: String = ""
    ) : Serializable
}
