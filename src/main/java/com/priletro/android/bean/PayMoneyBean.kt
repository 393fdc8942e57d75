/*
 * Holds fixed name, type and content plus a mutable isSelected flag.
 */
package com.priletro.android.bean

data class PayMoneyBean(
    val name: String = "",
    val type: String = "",
    val content: String = "",
    var isSelected: Boolean = false
    )
