/*
 * Holds one team application entry, pairing a reassignable integer status with its user.
 */
package com.priletro.android.bean

data class TeamApplyListItemBean(
    var status:Int = 0,
    val user: UserBean = UserBean()
)
