/*
 * Accepts any Result, successful or failed, and takes no action.
 */
package com.priletro.android.media.live.view.live

internal object RemoteLeaveRoomResultIgnored : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) = Unit
}
