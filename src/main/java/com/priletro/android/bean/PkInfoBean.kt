/*
 * Serializable record of a pk_key and type with nullable uid, user, chatroom and score lists.
 */
package com.priletro.android.bean

import java.io.Serializable

/**
 * The list and time plan fields have no defaults, so callers must pass them.
 */
data class PkInfoBean(
    val type: String="",
    val pk_key: String = "",
    val uids: MutableList<String>?,
    val time_plan: LiveMsgBean.PkTimePlan?,
    val user: MutableList<UserBean>?,
    val chatroom: MutableList<String>?,
    val pk_info: MutableList<LiveMsgBean.PkScoreBean>?
):Serializable
