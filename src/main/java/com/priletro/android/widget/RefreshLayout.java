/*
 * Adds load-more to SwipeRefreshLayout. dispatchTouchEvent compares each gesture's down and up
 * positions. On an upward release at the end of the list, it calls OnLoadListener. The caller then
 * wraps the load in setLoading(true) and setLoading(false), which add and remove the footer.
 */
package com.priletro.android.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * A SwipeRefreshLayout that also loads more: a pull up on its ListView, once the last row is in
 * view, calls the OnLoadListener; setLoading(true) shows the footer view under the list and
 * setLoading(false) takes it away.
 */
public class RefreshLayout extends SwipeRefreshLayout {

    public interface OnLoadListener {
        void onLoad();
    }

    /**
     * This is how far up, in px, the finger must travel between down and up for a release to count
     * as a pull up.
     */
    private final int touchSlop;
    private ListView listView;
    private View footerView;
    private OnLoadListener onLoadListener;
    private boolean loading;
    private float downY;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Nothing can trigger a load until this has been called, because the touch check needs
     * listView. The footer is inflated with the list's layout params but is not attached here.
     */
    public void setFooterView(Context context, ListView listView, int layoutId) {
        this.listView = listView;
        footerView = LayoutInflater.from(context).inflate(layoutId, listView, false);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.onLoadListener = onLoadListener;
    }

    public void setLoading(boolean loading) {
        // Without a list or footer, only the flag is stored. If the same value comes again,
        // nothing else happens, so the footer is never added twice or removed when it is absent.
        if (listView == null || footerView == null || this.loading == loading) {
            this.loading = loading;
            return;
        }
        this.loading = loading;
        if (loading) {
            listView.addFooterView(footerView);
        } else {
            listView.removeFooterView(footerView);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getRawY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && downY - event.getRawY() > touchSlop
                && !loading && !isRefreshing() && onLoadListener != null && listView != null
                && listView.getAdapter() != null
                && listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1) {
            // For example, a down at raw Y 400 and an up at 350 gives 50. That fires only if it is
            // more than touchSlop, nothing is loading or refreshing, and the last visible position
            // is the adapter's last one. With a footer or header present, getAdapter returns the
            // wrapping adapter, so the count includes them.
            onLoadListener.onLoad();
        }
        // Every event still goes on to SwipeRefreshLayout, so the load check does not change
        // pull-to-refresh or list scrolling.
        return super.dispatchTouchEvent(event);
    }
}
