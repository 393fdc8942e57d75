/*
 * Offers small conversions: decimal rounding, null-to-empty strings, and hex codes of text.
 */
package com.priletro.android.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ConvertUtil {

    // 保留 scale 位小数, 5 舍去
    public static double roundHalfDown(double value, int scale) {
        // HALF_DOWN works on the exact decimal form, so roundHalfDown(2.345, 2) gives 2.34 while
        // 2.3451 gives 2.35.
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_DOWN).doubleValue();
    }

    // null 显示为空串
    public static String getString(String value) {
        return value == null ? "" : value;
    }

    // 每个字符换成它的 unicode 编码(十六进制), 如 "张" -> "5f20"
    public static String convertUnicode(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            // Works per UTF-16 unit with no zero padding or separator: "A" becomes "41" and "\n"
            // becomes "a".
            sb.append(Integer.toHexString(text.charAt(i)));
        }
        return sb.toString();
    }
}
