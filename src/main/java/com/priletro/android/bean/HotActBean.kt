/*
 * Serializable holder of three string fields, each with a default when omitted.
 */
package com.priletro.android.bean

import java.io.Serializable

data class HotActBean(
    val hotnuminfo: String = "0",
    val hotnum: String = "100",
    val act_key: String = ""
) : Serializable
