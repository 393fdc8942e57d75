/*
 * Result callback that ignores whatever it receives and returns Unit.
 */
package com.priletro.android.media.live.view.live

internal object OnDestroyResultIgnored : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) = Unit
}
