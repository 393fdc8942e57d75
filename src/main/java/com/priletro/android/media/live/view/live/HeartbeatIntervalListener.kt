/*
 * An interval callback that ignores the value it receives.
 */
package com.priletro.android.media.live.view.live

object HeartbeatIntervalListener : (Int) -> Unit {
    override fun invoke(interval: Int) {}
}
