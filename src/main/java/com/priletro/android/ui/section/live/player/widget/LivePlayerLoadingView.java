/*
 * A RelativeLayout whose two-argument constructor, the one used when inflating from XML, fills it
 * with the live player loading layout. The one- and three-argument constructors only call the
 * superclass, so they give an empty layout with no stored context or inflater.
 */
package com.priletro.android.ui.section.live.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.priletro.android.R;

public class LivePlayerLoadingView extends RelativeLayout {
    private static final String TAG = LivePlayerLoadingView.class.getSimpleName();

    private Context mContext;
    private LayoutInflater mInflater;

    public LivePlayerLoadingView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LivePlayerLoadingView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        mInflater = LayoutInflater.from(context);

        // Passing this as the parent attaches the inflated children directly to this view.
        mInflater.inflate(R.layout.activity_live_player_loading_view, this);
    }

    public LivePlayerLoadingView(final Context context) {
        super(context);
    }
}
