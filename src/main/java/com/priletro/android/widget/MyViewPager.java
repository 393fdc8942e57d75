/*
 * Behaves exactly as ViewPager. It only passes its constructors through, so layouts can use it
 * under a class name of its own.
 */
package com.priletro.android.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The ViewPager of HalfViewPagerLayout2 (id edwin_LoopViewPager).
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context) {
        super(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
