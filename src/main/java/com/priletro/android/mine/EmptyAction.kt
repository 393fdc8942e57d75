/*
 * A no-argument callback that does nothing, for slots needing a function.
 */
package com.priletro.android.mine

internal object EmptyAction : () -> Unit {
    override fun invoke() {
        //do nothing.
    }
}
