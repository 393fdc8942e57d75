/*
 * Pairs a money amount, defaulting to the string "0", with duration activity data.
 */
package com.priletro.android.bean

data class GetDurationRewardBean(
        val money: String = "0",
        val duration_act: DurationActBean?
)
