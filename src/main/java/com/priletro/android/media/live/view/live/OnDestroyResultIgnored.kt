package com.priletro.android.media.live.view.live

/**
 * Ignores the result, as the screen is being destroyed anyway.
 */
private object OnDestroyResultIgnored : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) = Unit
}
