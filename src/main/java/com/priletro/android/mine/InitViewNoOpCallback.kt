/*
 * Provides an empty no-argument callback, usable wherever a () -> Unit is required.
 */
package com.priletro.android.mine

internal object InitViewNoOpCallback : () -> Unit {

    override fun invoke() {
    }
}
