/*
 * Pairs an act key with a mutable list of hot-activity items, both defaulting to empty.
 */
package com.priletro.android.bean

import java.io.Serializable

data class LiveHotActBean(
    val act_key: String = "",//当前待ID
    val list: MutableList<LiveHotActItemBean> = mutableListOf()
) : Serializable
