/*
 * Holds one integer reward amount, zero when none is given.
 */
package com.priletro.android.bean

data class GetRewardBean(
        val amount:Int=0
)
