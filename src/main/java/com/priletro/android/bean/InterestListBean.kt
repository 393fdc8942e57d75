/*
 * Serializable holder of a nullable string list and two strings, all defaulting empty.
 */
package com.priletro.android.bean

import java.io.Serializable

data class InterestListBean(
    val list: List<String>? = ArrayList(),
    val friend_num: String = "",
    val watch_num: String = ""
):Serializable
