/*
 * Serializable candidate with nullable user and live info, plus mutable searchText and is_inviter.
 */
package com.priletro.android.bean

import java.io.Serializable

data class InitiatePkListBean(
    val user: UserBean? = UserBean(),
    val live_info: LiveInfoBean? = LiveInfoBean(),
    var searchText: String = "",
    var is_inviter: Boolean = false
):Serializable
