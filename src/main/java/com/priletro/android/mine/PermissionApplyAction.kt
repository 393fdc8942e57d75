package com.priletro.android.mine

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Defers fragment.permissionApply until invoked, handing it the launcher supplied at construction.
 */
internal class PermissionApplyAction(
    private val fragment: PersonalSettingFragment,
    private val storagePermissionRequest: ActivityResultLauncher<Intent>
    ) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.permissionApply(storagePermissionRequest)
    }
}
