/*
 * Binds a callback to a fixed Result as a no-argument function; each invocation passes that same
 * Result again.
 */
package com.priletro.android.net.model

private class GetUnFollowCallback(private val callback: (result: Result<Any?>) -> Unit, private val result: Result<Any?>) :
    () -> Unit {
    override fun invoke() {
        callCallback()
    }

    fun callCallback() {
        callback(result)
    }
}
