/*
 * Four immutable strings, including num and id, all defaulting to empty.
 */
package com.priletro.android.bean

data class FamilyInfoBean(
    val fname: String = "",
    val ficon: String = "",
    val num: String = "",
    val id: String = ""
)
