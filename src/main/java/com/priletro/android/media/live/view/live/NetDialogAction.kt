package com.priletro.android.media.live.view.live

/**
 * A no-argument callback that does nothing when invoked, returning Unit.
 */
private object NetDialogAction : () -> Unit {
    override fun invoke() = Unit
}
