/*
 * Serializable data holder for one live entry's details, mostly strings. Every parameter has a
 * default, so a no-argument construction yields empty strings, with id "0" and rtc and pk false.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * Only uid, nickname, pking and rtcing are var, so they alone can change after construction.
 */
data class LiveInfoBean(
        var uid: String = "",
        val liveid: String = "",
        val title: String = "",
        val chatroom: String = "",
        var nickname: String = "",
        val avatar: String = "",
        val liveUrl: String = "",
        val shareUrl: String = "",
        val liveNum: String = "",
        val fid: String = "",
        val id: String = "0",
        val version: String = "",
        val type: String = "",
        val livetype: String = "",
        val showtype: String = "",
        var pking: String = "",
        var rtcing: String = "",

        val rtc: Boolean = false,
        val pk: Boolean = false,
        val welcome: String = ""
) : Serializable {
}
