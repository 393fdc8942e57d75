/*
 * Each check passes only when every listed runtime permission is granted, so one missing
 * permission makes it return false.
 */
package com.priletro.android.widget.imagepicker.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * 权限检查: 每个方法在所需权限都已授予时返回 true
 */
public class PermissionUtil {

    /**
     * 相机和存储权限 (拍照、选图)
     */
    public static boolean checkCameraPermission(Context context) {
        return granted(context, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 录音和存储权限 (语音消息)
     */
    public static boolean checkAudioPermission(Context context) {
        return granted(context, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 相机、录音权限, Android 12 起还有蓝牙连接权限 (开播)
     */
    public static boolean checkLivePermission(Context context) {
        // BLUETOOTH_CONNECT is a runtime permission only from Android 12 (API 31, S), so on older
        // releases only the camera and audio permissions are checked.
        return granted(context, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || granted(context, Manifest.permission.BLUETOOTH_CONNECT));
    }

    private static boolean granted(Context context, String... permissions) {
        for (String permission : permissions) {
            // Stops at the first permission that is not granted. An empty list returns true.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
