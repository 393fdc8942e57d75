/*
 * Wraps a nullable list of entries, each holding one info object whose string fields all default
 * to empty.
 */
package com.priletro.android.bean

import java.io.Serializable

data class LiveAllBean(
        val list: List<LiveAllListBean>? = ArrayList()
) : Serializable {
    data class LiveAllListBean(
            val live_info: LiveInfoBean
    ) : Serializable

    data class LiveInfoBean(
            var uid: String = "",
            var title: String = "",
            var nickname: String = "",
            var avatar: String = "",
            var liveNum: String = "",
            var liveUrl: String = "",
            var shareUrl: String = "",
            var chatroom:String = "",
            var type: String = "",
            var watch: String = ""
    ) : Serializable
}
