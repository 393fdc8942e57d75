/*
 * Checks runtime permissions through ContextCompat and stops at the first one not granted.
 */
package com.web.library.groups.webviewsdk.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * 运行时权限工具。
 */
public class PermissionUtil {
    /** True when every given permission is already granted. */
    public static boolean hasPermissions(Context context, String... permissions) {
        // When no permissions are given, the loop never runs and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
