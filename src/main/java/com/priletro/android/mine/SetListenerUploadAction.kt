/*
 * Delegates to the fragment's permissionUploadApply each time it is invoked.
 */
package com.priletro.android.mine

class SetListenerUploadAction(private val fragment: MineInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.permissionUploadApply()
    }
}
