package com.priletro.android.media.live.view.audience

/**
 * Invoking it has no effect; it serves as a do-nothing () -> Unit.
 */
object RtcFinishAction : () -> Unit {
    override fun invoke() {

    }
}
