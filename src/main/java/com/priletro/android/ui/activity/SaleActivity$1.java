/*
 * Keeps SaleActivity's title and current position in step with its ViewPager. On each page
 * selection it records the index, then sets the title to the selected fragment's tag name. If that
 * name is empty, it uses a fixed title chosen by index instead. Scroll callbacks do nothing.
 */
package com.priletro.android.ui.activity;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.ui.fragment.NormalSortItemFrament;

@NBSInstrumented
class SaleActivity$1 implements ViewPager.OnPageChangeListener {
    final SaleActivity activity;

    SaleActivity$1(final SaleActivity activity) {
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
        // Both exit paths call onPageSelectedExit before returning, so each enter call is matched.
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        activity.currentPosition = position;
        // position indexes activity.fragments directly, so the list must hold one
        // NormalSortItemFrament per page, in page order.
        String tagName = ((NormalSortItemFrament) activity.fragments.get(position)).getTagName();
        if(!TextUtils.isEmpty(tagName)) {
            activity.mTvTitle.setText(tagName);
            NBSEventTraceEngine.onPageSelectedExit();
            return;
        }

        // Reached only when the tag name is empty. Positions 0 to 2 get fixed titles; any higher
        // position leaves the previous title unchanged.
        activity.mVpContain.setCurrentItem(position);
        switch(position) {
        case 0: {
            activity.mTvTitle.setText("今日消费榜");
            break;
        }
        case 1: {
            activity.mTvTitle.setText("本周消费榜");
            break;
        }
        case 2: {
            activity.mTvTitle.setText("总消费榜");
            break;
        }
        }
        NBSEventTraceEngine.onPageSelectedExit();
    }
}
