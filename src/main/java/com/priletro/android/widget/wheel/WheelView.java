package com.priletro.android.widget.wheel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel of the older channel chooser; it is the pickerview WheelView.
 */
public class WheelView extends com.priletro.android.widget.pickerview.Wheels.view.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
