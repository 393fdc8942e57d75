/*
 * Serializable basic user profile; every field defaults to an empty string.
 */
package com.priletro.android.bean

import java.io.Serializable

data class BaseUserBean(
    val avatar: String = "", val gender: String = "", val id: String = "",
    val nickname: String = ""
) : Serializable
