/*
 * Checks input strings against whole-string patterns; null always fails.
 */
package com.priletro.android.utils;

/**
 * 输入校验
 */
public class RegExUtil {

    // 11位手机号, 1开头
    public static boolean isPhone(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    public static boolean isNumeric(String text) {
        // An empty string fails, since \\d+ needs at least one digit, and \\d matches only ASCII
        // 0-9 here.
        return text != null && text.matches("\\d+");
    }
}
