/*
 * Behaves the same as variant A: invoking it calls finishOverlayFragment(true) on the stored
 * MainActivity.
 */
package com.priletro.android.base.baseUI

internal class MainActivityFinishOverlayCallbackB(private val activity: MainActivity) :
    () -> Unit {
    override fun invoke() {
        activity.finishOverlayFragment(true)
    }
}
