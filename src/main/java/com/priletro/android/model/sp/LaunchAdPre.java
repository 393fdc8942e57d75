/*
 * Caches one launch ad's image URL, display time and trace id in a preferences file of its own,
 * and rebuilds them into a LaunchAd when read. writeLaunchAd replaces all three values in one
 * commit, and clearLaunchAdPre empties the file.
 */
package com.priletro.android.model.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.priletro.android.model.bean.LaunchAd;

public class LaunchAdPre {

    private static final String PREFERENCES_NAME = "priletro_launch_ad";

    private static final String KEY_LAUNCH_AD_IMG = "launch_ad_img";
    private static final String KEY_LAUNCH_AD_TIME = "launch_ad_time";
    private static final String KEY_LAUNCH_AD_TRACEID = "launch_ad_traceid";

    /**
     * All three values are written in one commit, so a read never sees a mix of two ads.
     */
    public static void writeLaunchAd(Context context, String imageUrl, int time, String traceid) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString(KEY_LAUNCH_AD_IMG, imageUrl);
            editor.putInt(KEY_LAUNCH_AD_TIME, time);
            editor.putString(KEY_LAUNCH_AD_TRACEID, traceid);
            editor.commit();
        }
    }

    public static LaunchAd readLaunchAd(Context context) {
        if (context == null) {
            return null;
        }
        LaunchAd launchAd = new LaunchAd();
        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
        // Image and duration are set only when their keys exist, so an unsaved field keeps the
        // value of a new LaunchAd.
        if (pref.contains(KEY_LAUNCH_AD_IMG)) {
            launchAd.setImage_url(pref.getString(KEY_LAUNCH_AD_IMG, ""));
        }
        if (pref.contains(KEY_LAUNCH_AD_TIME)) {
            launchAd.setDuration(pref.getInt(KEY_LAUNCH_AD_TIME, 2));
        }
        // Unlike the two fields above, the trace id is always set: "" when nothing has been saved.
        launchAd.setTrace_id(pref.getString(KEY_LAUNCH_AD_TRACEID, ""));
        return launchAd;
    }

    /**
     * 清空数据
     */
    public static void clearLaunchAdPre(Context context) {
        if (context != null) {
            // Clearing removes all three keys, so the next readLaunchAd returns a LaunchAd with an
            // empty trace id.
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.clear();
            editor.commit();
        }
    }
}
