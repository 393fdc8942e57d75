/*
 * Provides a no-argument callback whose invoke does nothing, for callers that require one.
 */
package com.priletro.android.mine

internal object FunsNoOpCallbackA : () -> Unit {

    override fun invoke() {
    }
}
