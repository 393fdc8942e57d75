/*
 * Discards the string it receives, so nothing is logged or stored.
 */
package com.priletro.android.mine

object SetListenerLogSink : (String) -> Unit {
    override fun invoke(it: String) {}
}
