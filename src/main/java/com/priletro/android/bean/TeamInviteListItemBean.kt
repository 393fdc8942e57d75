/*
 * Pairs a reassignable integer status with a user for one invitation entry.
 */
package com.priletro.android.bean

data class TeamInviteListItemBean(
    var status:Int = 0,
    val user:UserBean = UserBean()
)
