/*
 * Discards the keep-alive result, whether it is a success or a failure.
 */
package com.priletro.android.media.live.view.live

object HeartbeatResultListener : (Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {}
}
