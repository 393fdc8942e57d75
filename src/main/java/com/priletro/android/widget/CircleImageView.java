package com.priletro.android.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's name for the circle-cropped avatar view of de.hdodenhof's CircleImageView.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
