package com.priletro.android.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.priletro.android.widget.StrokeTextView;

/**
 * The outlined, shadowed text of gift and red-packet counts: a StrokeTextView whose
 * addOuterShadow casts a shadow of radius r at offset (dx, dy).
 */
public class MagicTextView extends StrokeTextView {

    public MagicTextView(Context context) {
        super(context);
    }

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOuterShadow(float r, float dx, float dy, int color) {
        setShadowLayer(r, dx, dy, color);
    }
}
