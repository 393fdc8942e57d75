/*
 * Groups family info, user, live info and an optional rank, mostly defaulted.
 */
package com.priletro.android.bean

data class BoleInfoBean(
    val info: FamilyInfoBean = FamilyInfoBean(),
    val user: UserBean = UserBean(),
    var live_info: LiveInfoBean = LiveInfoBean(),
    val rank: DayInfoRankBean? = null,
)
