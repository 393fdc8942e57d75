/*
 * Keeps SaleGoodsRankActivity's title and current position in step with its ViewPager. Each
 * selection stores the page index, then titles the screen with that page fragment's tag name. If
 * the tag name is empty, the title is one of four fixed texts chosen by index. Scroll callbacks do
 * nothing.
 */
package com.priletro.android.ui.activity;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.ui.fragment.NormalSortItemFrament;

@NBSInstrumented
class SaleGoodsRankActivity$1 implements ViewPager.OnPageChangeListener {
    final SaleGoodsRankActivity activity;

    SaleGoodsRankActivity$1(final SaleGoodsRankActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        return;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        activity.currentPosition = position;
        // The cast assumes every entry of activity.fragments is a NormalSortItemFrament, and
        // position must be a valid index into that list.
        String tagName = ((NormalSortItemFrament) activity.fragments.get(position)).getTagName();
        if(!TextUtils.isEmpty(tagName)) {
            activity.mTvTitle.setText(tagName);
            NBSEventTraceEngine.onPageSelectedExit();
            return;
        }

        // Reached only for an empty tag name. For example, position 3 gets the fourth fixed title,
        // while position 4 or above matches no case and keeps whatever title was shown before.
        activity.mVpContain.setCurrentItem(position);
        switch(position) {
        case 0: {
            activity.mTvTitle.setText("销售日榜");
            break;
        }
        case 1: {
            activity.mTvTitle.setText("销售昨日榜");
            break;
        }
        case 2: {
            activity.mTvTitle.setText("销售周榜");
            break;
        }
        case 3: {
            activity.mTvTitle.setText("销售总榜");
            break;
        }
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }
}
