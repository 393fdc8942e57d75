/*
 * Decides whether the device is a newer Honor device. The manufacturer must be Honor, and the
 * "ro.build.version.emui" system property must not name MagicUI or MagicOS. The property is read
 * by reflection, and any failure yields "".
 */
package com.priletro.android.utils;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Honor {
    private static final String TAG = "HONOR";

    public static boolean isHonorNewDevice() {
        return isHonorDevice() && !isHonorOldDevice();
    }

    /**
     * 判断是否是荣耀设备
     */
    private static boolean isHonorDevice() {
        String manufacturer = Build.MANUFACTURER;
        // The check ignores case, so "Honor" and "HONOR" both match.
        return manufacturer.equalsIgnoreCase("HONOR");
    }

    /**
     * 判断系统版本
     */
    private static boolean isHonorOldDevice() {
        String magicOSVersion = getBuildVersion("ro.build.version.emui");
        // An empty or null value counts as not old, so an Honor device whose property cannot be
        // read is reported as new.
        return !TextUtils.isEmpty(magicOSVersion) && (magicOSVersion.contains("MagicUI") || magicOSVersion.contains("MagicOS"));
    }

    /**
     * 获取版本信息
     */
    private static String getBuildVersion(String propertyName) {
        String result = "";
        try {
            Class cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getDeclaredMethod("get", String.class);
            // get is static, so the receiver passed to invoke is ignored.
            result = (String) method.invoke(cls, propertyName);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "getBuildVersion ClassNotFoundException" + e.getMessage());
        } catch (NoSuchMethodException e) {
            Log.e(TAG, "getBuildVersion NoSuchMethodException" + e.getMessage());
        } catch (IllegalAccessException e) {
            Log.e(TAG, "getBuildVersion IllegalAccessException" + e.getMessage());
        } catch (InvocationTargetException e) {
            Log.e(TAG, "getBuildVersion InvocationTargetException" + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "getBuildVersion Exception" + e.getMessage());
        }
        Log.i(TAG, "getBuildVersion: " + result);
        return result;
    }
}
