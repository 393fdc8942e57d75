package com.priletro.android.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The horizontal RecyclerView nested in list rows; it leaves vertical scrolling to the outer list.
 */
public class CustomRecycleView extends RecyclerView {

    public CustomRecycleView(Context context) {
        this(context, null);
    }

    public CustomRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }
}
