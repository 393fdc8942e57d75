// Stand-in for AndBase (com.ab, never on Maven Central): short toasts.
package com.ab.util;

import android.content.Context;
import android.widget.Toast;

public class AbToastUtil {
    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
