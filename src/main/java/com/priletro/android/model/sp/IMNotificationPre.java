/*
 * Saves the latest IM notification's count, title and content in a preferences file of its own,
 * and rebuilds them into an IMNotification when read. writeImNoti replaces all three values in one
 * commit, and clearIMNotificationPre removes them together.
 */
package com.priletro.android.model.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.priletro.android.ui.section.im.bean.IMNotification;

public class IMNotificationPre {

    private static final String PREFERENCES_NAME = "priletro_notification";

    private static final String KEY_IM_TITILE = "im_title";
    private static final String KEY_IM_CONTENT = "im_content";
    private static final String KEY_IM_COUNT = "im_count";

    public static void writeImNoti(Context context, int count, String title, String content) {
        if (context != null) {
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
            SharedPreferences.Editor editor = pref.edit();
            editor.putInt(KEY_IM_COUNT, count);
            editor.putString(KEY_IM_TITILE, title);
            editor.putString(KEY_IM_CONTENT, content);
            editor.commit();
        }
    }

    /**
     * Returns null only for a null context; otherwise it returns a new object, even when nothing
     * has been saved.
     */
    public static IMNotification readImNoti(Context context) {
        if (context == null) {
            return null;
        }
        IMNotification imNotification = new IMNotification();
        SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_APPEND);
        // A setter runs only when its key exists, so a never-written field keeps the value of a
        // new IMNotification rather than the getter's default.
        if (pref.contains(KEY_IM_COUNT)) {
            imNotification.setImCount(pref.getInt(KEY_IM_COUNT, 1));
        }
        if (pref.contains(KEY_IM_TITILE)) {
            imNotification.setImTitle(pref.getString(KEY_IM_TITILE, ""));
        }
        if (pref.contains(KEY_IM_CONTENT)) {
            imNotification.setImContent(pref.getString(KEY_IM_CONTENT, ""));
        }
        return imNotification;
    }

    /**
     * 清空数据
     */
    public static void clearIMNotificationPre(Context context) {
        if (context != null) {
            // Clearing removes all three keys, so the next read leaves every field at the new
            // object's starting value.
            SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.clear();
            editor.commit();
        }
    }
}
