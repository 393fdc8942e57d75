/*
 * A no-argument callback that calls finishOverlayFragment(true) on the held activity when invoked.
 */
package com.priletro.android.base.baseUI

internal class MainActivityFinishOverlayCallbackA(private val activity: MainActivity) :
    () -> Unit {
    override fun invoke() {
        activity.finishOverlayFragment(true)
    }
}
