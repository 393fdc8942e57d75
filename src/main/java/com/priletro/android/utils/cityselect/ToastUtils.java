/*
 * Shows a short toast with the given message.
 */
package com.priletro.android.utils.cityselect;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
