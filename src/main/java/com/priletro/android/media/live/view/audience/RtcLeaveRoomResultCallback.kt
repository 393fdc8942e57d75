package com.priletro.android.media.live.view.audience

/**
 * Accepts any leave-room result, success or failure, and does nothing with it.
 */
object RtcLeaveRoomResultCallback:(Result<Any?>) -> Unit {
    override fun invoke(result: Result<Any?>) {

    }
}
