/*
 * Listener setup callback that does nothing when invoked.
 */
package com.priletro.android.mine


internal object InitListenersNoOp: () -> Unit {
    override fun invoke() = Unit
}
