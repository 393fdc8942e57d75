/*
 * Zero-argument callback whose invoke does nothing, usable wherever a () -> Unit is expected.
 */
package com.priletro.android.message

internal object OnChildCreateEmptyAction10 : () -> Unit {
    override fun invoke() {
    }

}
