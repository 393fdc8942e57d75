/*
 * Collects static helpers for older screens, mostly working directly on Android services, with
 * several simply forwarding to Kotlin utilities. The one piece of shared state is lastClickTime.
 * The no-argument isFastDoubleClick reads and rewrites it on every call, so all its callers share
 * a single 500 ms window. The overload taking a time keeps no state.
 */
package com.priletro.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.priletro.android.utils.activityUtils.GlobalActivityManagerKt;
import com.priletro.android.utils.glideUtils.GlideBlurTransformation;
import com.tencent.mm.sdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.Calendar;

/**
 * 旧版页面共用的小工具
 */
public class CommonUtil {

    /**
     * Two clicks closer than this many milliseconds count as a double click.
     */
    private static final int FAST_CLICK_TIME = 500;
    /**
     * Starts at 0, so the first call to isFastDoubleClick() returns false.
     */
    private static long lastClickTime;

    public static boolean isAvailableNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null ConnectivityManager and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // 服务端返回失败时提示它给的信息
    public static void dueDisableToast(int code, Context context, String msg) {
        // Only a non-null context together with a non-empty msg shows a toast; otherwise the call
        // does nothing.
        if (context != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    // 用户号只留数字, 去掉前面的0 ("007" -> "7"), 没有数字时为 "0"
    public static String formatUserNumber(String userNumber) {
        // Keeps digits only, then strips leading zeros: "A-0072" becomes "72", while null, "abc"
        // or "000" all become "" and then "0".
        String digits = userNumber == null ? "" : userNumber.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        return digits.isEmpty() ? "0" : digits;
    }

    // 两次点击间隔太短时返回 true
    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < FAST_CLICK_TIME;
        // The time is recorded even for a click reported as fast, so tapping steadily under 500 ms
        // apart keeps returning true.
        lastClickTime = now;
        return fast;
    }

    // 距上次(lastTime)太近时返回 true, 上次时间由调用方记
    public static boolean isFastDoubleClick(long lastTime) {
        return System.currentTimeMillis() - lastTime < FAST_CLICK_TIME;
    }

    public static String md5(String string) {
        return CommonUtilsKt.md5(string);
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Falls back to the decor view when nothing has focus, so a window token of this activity
        // is still passed.
        hideKeyboard(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        // Focus is requested first because showSoftInput acts on the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    // 是否装了微信
    public static boolean isWXAppInstalledAndSupported(Context context, IWXAPI api) {
        try {
            // Presence is judged by whether the package manager knows com.tencent.mm, and a lookup
            // failure means not installed.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // 按出生年份算年龄, 如 "1990" -> "34岁"
    public static String getAgeStr(String birthYear) {
        try {
            // Subtracts the birth year from the current calendar year, ignoring month and day;
            // spaces around the year are trimmed, and a non-numeric year gives "".
            return (Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(birthYear.trim())) + "岁";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    public static String getAstro(int month, int day) {
        return SomeUtilsKt.getAstro(month, day);
    }

    public static boolean isRunningForeground() {
        return GlobalActivityManagerKt.isAppOnForeground();
    }

    // 读 raw 资源里的文本(json)
    public static String getCustomDefJson(int rawId) {
        // try-with-resources closes the raw stream even when reading fails.
        try (InputStream in = appContext.INSTANCE.getResources().openRawResource(rawId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The loop copies in 4 KB chunks until read returns -1.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            // The bytes are decoded only after all are read, so multi-byte UTF-8 characters split
            // across chunks stay intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            // An unreadable resource yields an empty string rather than an exception.
            return "";
        }
    }

    // 随机字母数字串
    public static String getRandomString(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        SecureRandom random = new SecureRandom();
        StringBuilder sb = new StringBuilder(length);
        // Each character is drawn independently by SecureRandom from 62 letters and digits, and
        // length 0 yields "".
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }

    // 均值模糊, radius 越大越模糊
    public static Bitmap fastblur(Bitmap bitmap, int radius) {
        return GlideBlurTransformation.blur(bitmap, radius);
    }
}
