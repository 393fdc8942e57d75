/*
 * Holds a nullable serializable list of ranked entries, each pairing a user with money and share
 * strings.
 */
package com.priletro.android.bean

import java.io.Serializable

data class BoleRankListBean(
    val list: MutableList<ListBean>? = mutableListOf()
): Serializable {
    /**
     * Entries also implement Serializable, and three of their fields stay mutable.
     */
    data class ListBean(
        val user: UserBean = UserBean(),
        val money: String = "",
        val share: String = "",
        var showMyRoyalties: Boolean = false,
        var errorText: String = "",
        var live_info: LiveInfoBean = LiveInfoBean(),
    ): Serializable
}
