/*
 * Keeps one Activity per class, in insertion order, and can finish all of them at once.
 */
package com.priletro.android.global;

import android.app.Activity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 旧版页面栈: 按页面类记下打开的 Activity
 */
public class ActivityCollector {

    public static Map<Class<?>, Activity> activities = new LinkedHashMap<>();

    /**
     * 结束并清空所有记下的页面
     */
    public static void removeAllActivity() {
        // Iterating over a copy lets entries be removed from activities during finish without
        // breaking this loop.
        for (Activity activity : new ArrayList<>(activities.values())) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
