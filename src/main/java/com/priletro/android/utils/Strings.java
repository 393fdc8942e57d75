/*
 * Formats money amounts as text and encodes user numbers with Base64.
 */
package com.priletro.android.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 金额等文字格式
 */
public class Strings {

    // 两位小数, 如 12.5 -> "12.50"
    public static String parseMoney(double money) {
        return SomeUtilsKt.parseMoney(money);
    }

    public static String parseMoney(String money) {
        try {
            return parseMoney(Double.parseDouble(money));
        } catch (NumberFormatException | NullPointerException e) {
            // Null or unparseable text, such as "abc", is formatted as the amount 0.0.
            return parseMoney(0.0);
        }
    }

    // 直播间金额: 一万以上以"万"为单位保留一位小数, 如 12345 -> "1.2万"
    public static String parseLivePlayerMoney(double money) {
        if (Math.abs(money) < 10000) return parseMoney(money);
        // From 10000 upward in absolute value the amount is divided by 10000 and passed to
        // ConvertUtil.roundHalfDown with one place: 12345 passes 1.2345.
        return ConvertUtil.roundHalfDown(money / 10000, 1) + "万";
    }

    // 用户号编码成直播间显示的"黑码"(Base64)
    public static String blackCodeEnCode(String userNumber) {
        if (userNumber == null) return "";
        // NO_WRAP keeps the output on one line; "123" becomes "MTIz".
        return Base64.encodeToString(userNumber.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
