/*
 * Serializable holder of team list entries plus a tid string, both defaulting to empty.
 */
package com.priletro.android.bean

import java.io.Serializable

data class TeamListBean(
    val list: MutableList<TeamListItemBean> = mutableListOf(),
    val tid: String = ""
):Serializable
