/*
 * Serializable pair of a SystemContentItemBean list, empty by default, and an img string.
 */
package com.priletro.android.bean

import java.io.Serializable

data class SystemContentInfoBean(
    val content: List<SystemContentItemBean> = listOf(),
    val img: String = ""
) : Serializable
