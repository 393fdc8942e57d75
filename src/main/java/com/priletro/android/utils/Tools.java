/*
 * Converts dp and sp to pixels and reads device, network, package and manifest details through
 * appContext. When a service, its info or the package is missing, these lookups return a fixed
 * value ("none", 0 or an empty string) instead of null. The version name and stored device ID are
 * delegated to other helpers.
 */
package com.priletro.android.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

/**
 * 设备、版本、尺寸换算
 */
public class Tools {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5 = 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    // "wifi" / "mobile" / "none"
    public static String GetNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) appContext.INSTANCE.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "none";
        // Only TYPE_WIFI reports "wifi"; every other connected type, ethernet included, reports
        // "mobile".
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
    }

    public static int getAppVersionCode() {
        try {
            Context context = appContext.INSTANCE;
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A package that cannot be found yields version code 0.
            return 0;
        }
    }

    public static String getAppVersionName() {
        return SomeUtilsKt.getAppVersionName();
    }

    @SuppressLint("HardwareIds")
    public static String GetAndroidId() {
        String id = Settings.Secure.getString(appContext.INSTANCE.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getAndroidDeviceID() {
        return GetAndroidId();
    }

    // 本机保存的设备id(md5)
    public static String GetDeviceID() {
        return CommonUtilsKt.getDeviceID();
    }

    @SuppressLint("HardwareIds")
    public static String GetWifiMacAddress() {
        WifiManager wifi = (WifiManager) appContext.INSTANCE.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
        // Empty when there is no WifiManager, no connection info or no address.
        return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
    }

    // 清单里 application 的 meta-data
    public static String getChannelID(String key) {
        try {
            Context context = appContext.INSTANCE;
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // Meta-data may hold numbers or booleans, so String.valueOf turns an integer 100 into
            // "100"; a missing key or bundle gives an empty string.
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    // 主播等级图标: 累计收益每多一位数升一级(1-9 为1级, 10-99 为2级 ...)
    public static int getLiveLevelIcon(double bonusTotal) {
        // The level counts the digits of the integer part: 5 gives 1, 99 gives floor(1.996) + 1 =
        // 2, 100 gives 3, and 12345 gives 5. Anything below 1, negatives included, is level 1.
        int level = bonusTotal < 1 ? 1 : (int) Math.floor(Math.log10(bonusTotal)) + 1;
        return ExtensionsKtKt.getUserLevel(level);
    }
}
