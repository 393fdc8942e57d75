/*
 * Turns an elapsed tick into a countdown: with duration 60, tick 5 maps to 55.
 */
package com.priletro.android.media.live.view.audience

import io.reactivex.functions.Function

class RefreshPkTimeMapper(
    private val duration: Long
) : Function<Long, Long> {
    override fun apply(t: Long): Long {
        return duration - t
    }
}
