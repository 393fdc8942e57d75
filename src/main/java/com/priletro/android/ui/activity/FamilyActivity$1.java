/*
 * Page change listener for FamilyActivity's view pager that records the selected page and sets the
 * header title. When the page's fragment has a tag name, that name becomes the title. Otherwise
 * pages 0 to 3 get fixed titles for the daily, yesterday, weekly and overall family lists.
 */
package com.priletro.android.ui.activity;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.ui.fragment.NormalSortItemFrament;

@NBSInstrumented
class FamilyActivity$1 implements ViewPager.OnPageChangeListener {
    final FamilyActivity activity;

    FamilyActivity$1(FamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter( position , this );
        activity.currentPosition = position;
        // Every entry in activity.fragments at a selectable position must be a
        // NormalSortItemFrament, or this cast throws ClassCastException.
        String name = ((NormalSortItemFrament) (activity.fragments.get(position))).getTagName();
        if (TextUtils.isEmpty(name)) {
            activity.mVpContain.setCurrentItem(position);
            switch (position) {
                case 0:
                    activity.mTvTitle.setText("家族日榜");
                    break;
                case 1:
                    activity.mTvTitle.setText("家族昨日榜");
                    break;
                case 2:
                    activity.mTvTitle.setText("家族周榜");
                    break;
                case 3:
                    activity.mTvTitle.setText("家族总榜");
                    break;
                // A page past 3 with no tag name keeps whatever title was shown before.
                default:
                    break;
            }
        } else {
            activity.mTvTitle.setText(name);
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
