/*
 * Reads the screen size and size class and derives home page card sizes from dp margins. The card
 * width takes both outer margins and one item gap from the screen width and splits the rest into
 * three.
 */
package com.priletro.android.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.widget.TextView;

/**
 * 屏幕尺寸与首页卡片尺寸(三列卡片: 左右外边距 + 两列之间的间隔)
 */
public class ViewParams {

    public static int getScreenWidth() {
        return getScreenWidth(appContext.INSTANCE);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    // 平板: 屏幕至少为 large
    public static boolean isPad() {
        // Masking screenLayout keeps only the size class, so both LARGE and XLARGE count.
        return (appContext.INSTANCE.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int getHomePageCardLeftMargin(Context context) {
        return Tools.dip2px(context, 10F);
    }

    public static int getHomePageCardItemSpace(Context context) {
        return Tools.dip2px(context, 5F);
    }

    // 每张卡片的宽(头像为正方形, 宽即高)
    public static int getHomePageCardAvatarHeight(Context context) {
        // At 1080 px and density 3 the margin is 30 px and the gap 15 px, so (1080 - 60 - 15) / 3
        // = 335 px; integer division drops any remainder.
        return (getScreenWidth(context) - getHomePageCardLeftMargin(context) * 2 - getHomePageCardItemSpace(context)) / 3;
    }

    // 白字在亮色背景上也看得清
    public static void setShadowLayer(TextView textView) {
        DisplayMetrics dm = textView.getResources().getDisplayMetrics();
        // Blur radius is 2 dp with a 1 dp downward offset, in black at alpha 0x66.
        textView.setShadowLayer(2 * dm.density, 0, dm.density, Color.parseColor("#66000000"));
    }
}
