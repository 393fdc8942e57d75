/*
 * Plain data holder for content, money and tag; money defaults to the string "0", not a number.
 */
package com.priletro.android.bean

data class TaskDoingBean(
    val content: String = "",
    val money: String = "0",
    val tag: String = ""
)
