/*
 * Holds a mutable list of team invitation entries, empty by default.
 */
package com.priletro.android.bean

data class TeamInviteListBean(
    val list: MutableList<TeamInviteListItemBean> = mutableListOf()
)
