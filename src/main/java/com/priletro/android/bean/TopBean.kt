/*
 * Holds a user's id, nickname, avatar, gender and level, plus a mutable message and userType flag;
 * it is Serializable.
 */
package com.priletro.android.bean

import java.io.Serializable

data class TopBean(
    val id: String = "",
    val nickname: String = "",
    val avatar: String = "",
    val gender: String = "",
    val level: Int = 0,
    var message: String = "",
    var userType: Boolean = true
) : Serializable
