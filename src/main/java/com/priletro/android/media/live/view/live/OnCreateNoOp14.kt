package com.priletro.android.media.live.view.live

/**
 * Callback with no parameters and an empty body; invoking it does nothing.
 */
private object OnCreateNoOp14 : () -> Unit {
    override fun invoke() = Unit
}
