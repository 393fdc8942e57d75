/*
 * Turns a permission result into either a call to activity.initView() or a snackbar asking the
 * user to enable the permission in settings; a grant may first lead to a second request.
 */
package com.priletro.android.media.live.view.live

import android.Manifest
import android.os.Build
import com.priletro.android.utils.requestSinglePermission
import com.priletro.android.utils.snackBar

internal class BluetoothConnectPermissionHandler(
    private val activity: LiveActivity,
) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted)
            // BLUETOOTH_CONNECT is a runtime permission only from API 31 (S), so older devices go
            // straight to initView.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                activity.initView()
            } else {
                activity.requestSinglePermission(Manifest.permission.BLUETOOTH_CONNECT,
                    BluetoothConnectPermissionResultHandler(activity))
            }
        else
            activity.snackBar("您已拒绝了所需权限，请到设置页开启权限后才能使用相关功能")
    }
}
