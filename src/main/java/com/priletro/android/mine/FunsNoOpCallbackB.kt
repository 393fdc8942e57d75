/*
 * Provides a singleton no-argument function that ignores the call and returns Unit.
 */
package com.priletro.android.mine

internal object FunsNoOpCallbackB : () -> Unit {

    override fun invoke() {
    }
}
