/*
 * Maps each tick count t to the remaining time, duration minus t; with duration 10, tick 3 gives
 * 7.
 */
package com.priletro.android.media.live.view.live

import io.reactivex.functions.Function

/**
 * PK 倒计时剩余时间
 */

class RefreshPkTimeMapper(val duration: Long) : Function<Long, Long> {
    @Throws(Exception::class)
    override fun apply(t: Long): Long {
        return duration - t
    }

}
