package com.priletro.android.media.live.view.audience

/**
 * Action that does nothing when invoked; fills a () -> Unit slot.
 */
object RtcCancelAction: () -> Unit {
    override fun invoke() {

    }
}
