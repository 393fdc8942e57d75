/*
 * Holds an order's channel, type and payment info strings, each defaulting empty.
 */
package com.priletro.android.bean

data class OrderInfoBean (
    val channel: String = "",
    val type: String = "",
    val payinfo: String = ""
)
