/*
 * Handles the chained BLUETOOTH_CONNECT result: a grant calls activity.initView(), and a denial
 * shows the same settings snackbar.
 */
package com.priletro.android.media.live.view.live

import com.priletro.android.utils.snackBar

internal class BluetoothConnectPermissionResultHandler(
    private val activity: LiveActivity,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted)
            activity.initView()
        else
            activity.snackBar("您已拒绝了所需权限，请到设置页开启权限后才能使用相关功能")
    }
}
