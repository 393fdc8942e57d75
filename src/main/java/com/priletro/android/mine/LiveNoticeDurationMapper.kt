/*
 * Returns duration minus each input: a duration of 60 and an input of 5 give 55.
 */
package com.priletro.android.mine

import io.reactivex.functions.Function

class LiveNoticeDurationMapper(
    private val duration: Long,
) : Function<Long, Long> {
    override fun apply(t: Long): Long = duration - t
}
