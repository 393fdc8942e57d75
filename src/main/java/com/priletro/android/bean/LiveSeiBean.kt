/*
 * Groups an id, a type, rtc users, pk scores and indexes, defaulting to empty or zero, and is not
 * Serializable.
 */
package com.priletro.android.bean

data class LiveSeiBean(
        val id: String = "",
        val type: String = "",
        val rtctype: Int = 0,
        val rtcuser: MutableList<RtcUserBean> = mutableListOf(),
        val pkscore: MutableList<LiveMsgBean.PkScoreBean> = mutableListOf(),
        val pk_key: String = "",
        val exchangeindex: Int = 0
)
