/*
 * Reacts to the pager landing on a page: it records the page index in the activity's
 * currentPosition and sets the header title mTvTitle. The title comes from the page's fragment tag
 * name when that is non-empty. Otherwise positions 0 to 3 fall back to four fixed titles, and any
 * other position leaves the title as it was. NBSEventTraceEngine enter and exit calls bracket the
 * handler, and each return path runs the exit call.
 */
package com.priletro.android.ui.activity;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.ui.fragment.NormalSortItemFrament;

@NBSInstrumented
class FansActivity$1 implements ViewPager.OnPageChangeListener {
    /**
     * This is the activity whose currentPosition, fragments and mTvTitle the listener reads and
     * writes.
     */
    final FansActivity activity;

    FansActivity$1(FansActivity activity) {
        this.activity = activity;
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * For example, selecting page 2 whose fragment has an empty tag name stores 2 and shows the
     * third fixed title. A page 5 with an empty tag updates currentPosition but keeps the old
     * title.
     */
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        this.activity.currentPosition = position;
        // Every entry of fragments must be a NormalSortItemFrament at a valid index, or the cast
        // or get throws before the title is set.
        String titleName = ((NormalSortItemFrament) this.activity.fragments.get(position)).getTagName();
        if (!TextUtils.isEmpty(titleName)) {
            this.activity.mTvTitle.setText(titleName);
            // The exit call comes before the early return so the enter call above is always
            // matched.
            NBSEventTraceEngine.onPageSelectedExit();
            return;
        }
        // Cases 0 to 3 are the only fallbacks, and there is no default branch.
        switch (position) {
            case 0:
                this.activity.mTvTitle.setText("播主实时榜");
                break;
            case 1:
                this.activity.mTvTitle.setText("播主累计榜");
                break;
            case 2:
                this.activity.mTvTitle.setText("家族实时榜");
                break;
            case 3:
                this.activity.mTvTitle.setText("家族累计榜");
                break;
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }
}
