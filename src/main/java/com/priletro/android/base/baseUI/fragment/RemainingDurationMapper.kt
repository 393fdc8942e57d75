package com.priletro.android.base.baseUI.fragment

import io.reactivex.functions.Function

/**
 * Turns an elapsed tick count into the count remaining: duration 60 and tick 15 give 45.
 */
class RemainingDurationMapper(private val duration: Long) : Function<Long, Long> {
    override fun apply(aLong: Long): Long {
        return duration - aLong
    }
}
