/*
 * A Result callback that discards its argument and does nothing.
 */
package com.priletro.android.media.live.view.live

private object InitViewResultIgnoredFirst : (Result<Any>) -> Unit {
    override fun invoke(result: Result<Any>) = Unit
}
