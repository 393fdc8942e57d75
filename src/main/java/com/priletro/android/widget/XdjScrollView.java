/*
 * A ScrollView that reports its vertical scroll offset to a listener during touch and during the
 * fling after release. After the finger lifts, a Handler checks getScrollY every few milliseconds
 * and reposts itself while the value keeps changing. It stops once two checks in a row match.
 */
package com.priletro.android.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class XdjScrollView extends ScrollView {
    private OnScrollListener onScrollListener;

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    /**
     * 主要是用在用户手指离开XdjScrollView，XdjScrollView还在继续滑动，我们用来保存Y的距离，然后做比较
     */
    private int lastScrollY;

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    /**
     * Calls super directly instead of chaining to the three-argument constructor.
     */
    public XdjScrollView(Context context) {
        super(context, null);
    }

    public XdjScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XdjScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Records the offset only when a listener is set, so without one the first handler check
        // compares against the last recorded value.
        if (onScrollListener != null) {
            lastScrollY = getScrollY();
            onScrollListener.onScroll(lastScrollY);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // 手指离开的时候
                handler.sendMessageDelayed(handler.obtainMessage(), 20);
                break;
        }
        return super.onTouchEvent(ev);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int scrollY = XdjScrollView.this.getScrollY();
            // Example: if checks read 120, 180, then 180, the second check reposts and the third
            // check stops the loop. The listener still receives each value.
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
            }
            if (onScrollListener != null) {
                onScrollListener.onScroll(scrollY);
            }

        }
    };
}
