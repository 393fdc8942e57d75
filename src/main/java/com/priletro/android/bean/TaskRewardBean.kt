/*
 * Data holder for money, title and score; money and score are strings defaulting to "0", and only
 * title is mutable.
 */
package com.priletro.android.bean

data class TaskRewardBean(
    val money: String = "0",
    var title: String = "",
    val score: String = "0"
)
