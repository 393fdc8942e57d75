/*
 * Chooses the string set once, when the class loads, from the default locale and keeps it in the
 * static field string. Calling produceConstant again chooses and replaces it.
 */
package com.priletro.android.global.language;

import java.util.Locale;

/**
 * 字符串总配置文件
 *
 */
public class LanguageConstant {
    public static ConstantBase string = produceConstant();
    /**
     * 语言环境判断
     */
    public static ConstantBase produceConstant() {
        if (isLocalLanguageZH()) {
            string = new ConstantCH();
        } else {
            string = new ConstantEN();
        }
        return string;
    }

    /**
     * 判断系统语言是否为中文
     *
     * @return true : 中 ; false : 其它
     */
    public static boolean isLocalLanguageZH() {
        // Both checks must pass, so a zh-TW locale gets ConstantEN.
        return Locale.getDefault().getLanguage().contains("zh")
                && Locale.getDefault().getCountry().contains("CN");
    }
}
