/*
 * Unlike the other beans this is not Serializable; money and status default to the strings "0" and
 * "1".
 */
package com.priletro.android.bean

data class SystemLuckyRewardBean(
    val content: String = "",
    val money: String = "0",
    val tag: String = "",
    val status: String = "1"
)
