package com.priletro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.priletro.android.widget.autofittextview.AutofitTextView;

/**
 * The name the newer layouts use for the shrink-to-fit text view; it is the AutofitTextView.
 */
public class AutoFitTextView extends AutofitTextView {
    public AutoFitTextView(Context context) {
        super(context);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
