/*
 * Shows a centered toast with a custom layout, one at a time, through a shared instance. Each
 * short or long call cancels the previous toast, posts the build of a new one to the UI thread and
 * then posts its show. The context is cast to Activity, so it must be one.
 */
package com.priletro.android.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.priletro.android.R;

public class MyToast {
    private static MyToast myToast;
    /**
     * Creates the instance lazily. The second null check inside the lock stops two threads that
     * both saw null from each creating one.
     */
    public static MyToast get() {
        if (myToast == null) {
            synchronized (Object.class) {
                if (myToast == null) {
                    myToast = new MyToast();
                }
            }
        }
        return myToast;
    }
    private Toast toast = null;
    public void short_Toast(final Context context, final String message) {
        // Cancelling first hides any toast still on screen before the field is replaced.
        if (toast == null) {
            createDialog(context, message, Toast.LENGTH_SHORT);
        } else {
            canelToast();
            createDialog(context, message, Toast.LENGTH_SHORT);
        }
        // Shown on the UI thread after the toast that createDialog posts there is built; from the
        // UI thread both run at once.
        ((Activity) context).runOnUiThread(() -> toast.show());
    }
    public void long_Toast(final Context context, final String info) {
        if (toast == null) {
            createDialog(context, info, Toast.LENGTH_LONG);
        } else {
            canelToast();
            createDialog(context, info, Toast.LENGTH_LONG);
        }
        ((Activity) context).runOnUiThread(() -> toast.show());
    }
    private void createDialog(final Context context, final String message, final int type) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case Toast.LENGTH_SHORT:
                        // makeText is static, so new Toast(context) serves only as the receiver
                        // and its result is discarded. The returned toast's view is then replaced
                        // by the inflated layout that shows the message.
                        toast = new Toast(context).makeText(context, message, Toast.LENGTH_SHORT);
                        View v1 = View.inflate(context, R.layout.item_custom_snackbar, null);
                        TextView tvMessage = v1.findViewById(R.id.tvMessage);
                        tvMessage.setText(message);
                        toast.setView(v1);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        break;
                    case Toast.LENGTH_LONG:
                        toast = new Toast(context).makeText(context, message, Toast.LENGTH_LONG);
                        View v = View.inflate(context, R.layout.item_custom_snackbar, null);
                        TextView tvMessage2 = v.findViewById(R.id.tvMessage);
                        tvMessage2.setText(message);
                        toast.setView(v);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        break;
                }
            }
        });
    }
    private void canelToast() {
        // Setting the field to null after cancel means the next call builds a fresh toast and
        // never reuses a cancelled one.
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }
}
