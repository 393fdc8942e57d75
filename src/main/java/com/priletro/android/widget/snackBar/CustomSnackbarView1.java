package com.priletro.android.widget.snackBar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.snackbar.ContentViewCallback;

/**
 * The text of a CustomSnackbar (root of layout_custom_snackbar1). It fades in when the bar shows
 * and out when it hides.
 */
public class CustomSnackbarView1 extends AppCompatTextView implements ContentViewCallback {

    public CustomSnackbarView1(Context context) {
        super(context);
    }

    public CustomSnackbarView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void animateContentIn(int delay, int duration) {
        setAlpha(0f);
        animate().alpha(1f).setStartDelay(delay).setDuration(duration).start();
    }

    @Override
    public void animateContentOut(int delay, int duration) {
        setAlpha(1f);
        animate().alpha(0f).setStartDelay(delay).setDuration(duration).start();
    }
}
