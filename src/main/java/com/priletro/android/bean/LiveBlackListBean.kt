/*
 * Holds a list of blacklist entries; the item class must stay Serializable, since the Serializable
 * outer class carries a list of them.
 */
package com.priletro.android.bean

import java.io.Serializable

data class LiveBlackListBean(
    val list: MutableList<LiveBlackItemBean> = mutableListOf()
):Serializable {

    data class LiveBlackItemBean(
        val id: String = "",
        val nickname: String = "",
        val avatar: String = "",
        val gender: String = "",
        val level: String = ""
    ):Serializable

}
