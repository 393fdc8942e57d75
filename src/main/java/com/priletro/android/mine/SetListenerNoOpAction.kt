/*
 * Does nothing when invoked, filling a required zero-argument callback slot.
 */
package com.priletro.android.mine

object SetListenerNoOpAction : () -> Unit {
    override fun invoke() {}
}
