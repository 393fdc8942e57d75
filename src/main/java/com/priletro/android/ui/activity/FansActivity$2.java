/*
 * Handles a tab tap on a PagerSlidingTabStrip with the same logic as the page listener: it stores
 * the index in currentPosition, shows the fragment's tag name as the title when non-empty, and
 * otherwise falls back to a fixed title for indexes 0 to 3.
 */
package com.priletro.android.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.priletro.android.ui.fragment.NormalSortItemFrament;
import com.priletro.android.widget.PagerSlidingTabStrip;

class FansActivity$2 implements PagerSlidingTabStrip.OnClickTabListener {
    final FansActivity activity;

    FansActivity$2(FansActivity activity) {
        this.activity = activity;
    }

    /**
     * The index is stored before the title lookup, so it is updated even when the cast or the
     * fallback leaves the title unchanged. There is no tracing here, unlike the page listener.
     */
    public void onClickTab(View view, int index) {
        this.activity.currentPosition = index;
        String titleName = ((NormalSortItemFrament) this.activity.fragments.get(index)).getTagName();
        if (!TextUtils.isEmpty(titleName)) {
            this.activity.mTvTitle.setText(titleName);
            return;
        }
        switch (index) {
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
    }
}
