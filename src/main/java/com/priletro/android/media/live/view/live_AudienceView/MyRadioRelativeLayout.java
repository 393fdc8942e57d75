/*
 * A RelativeLayout subclass that adds no behaviour of its own; its two constructors pass straight
 * to RelativeLayout, one for creation from code and one for inflation from XML attributes.
 */
package com.priletro.android.media.live.view.live_AudienceView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of the small floating player window (demo_floating_window).
 */
public class MyRadioRelativeLayout extends RelativeLayout {

    public MyRadioRelativeLayout(Context context) {
        super(context);
    }

    public MyRadioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
