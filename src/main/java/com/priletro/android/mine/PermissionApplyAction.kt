/*
 * Callback that passes its stored launcher to the fragment's permissionApply when invoked.
 */
package com.priletro.android.mine

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher


internal class PermissionApplyAction(
    private val fragment: PersonalSettingFragment,
    private val storagePermissionRequest: ActivityResultLauncher<Intent>
    ) : () -> Unit {
    override fun invoke() {
        fragment.permissionApply(storagePermissionRequest)
    }
}
