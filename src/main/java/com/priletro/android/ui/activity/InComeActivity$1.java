/*
 * Page-change listener for the income screen's pager. On each selection it records the position on
 * the activity and sets the title, taking the selected fragment's tag name when that is non-empty
 * and otherwise a fixed title for each tab index. The scroll callbacks are empty, and the NBS
 * trace calls bracket the selection handling.
 */
package com.priletro.android.ui.activity;

import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.priletro.android.ui.fragment.NormalSortItemFrament;

@NBSInstrumented
class InComeActivity$1

implements ViewPager.OnPageChangeListener

{

  /**
   * Owning activity; this listener reads and writes its currentPosition, fragments, mTvTitle and
   * mVpContain.
   */
  final InComeActivity activity;

  InComeActivity$1(InComeActivity activity)
  {
    this.activity = activity;
  }



  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}



  public void onPageSelected(int position)

  {

    NBSEventTraceEngine.onPageSelectedEnter(position, this);

    this.activity.currentPosition = position;

    // Assumes fragments holds a NormalSortItemFrament at every page index; a shorter list or
    // another fragment type throws here.
    String tagName = ((NormalSortItemFrament)this.activity.fragments.get(position)).getTagName();

    if (!TextUtils.isEmpty(tagName)) {

      this.activity.mTvTitle.setText(tagName);

    } else {

      // The pager is moved to the position only when the tag name is empty. Positions above 3
      // leave the title unchanged, so position 4 with an empty tag only moves the pager.
      this.activity.mVpContain.setCurrentItem(position);

      switch (position)

      {

        case 0:

          this.activity.mTvTitle.setText("播主日榜");

          break;

        case 1:

          this.activity.mTvTitle.setText("播主昨日榜");

          break;

        case 2:

          this.activity.mTvTitle.setText("播主周榜");

          break;

        case 3:

          this.activity.mTvTitle.setText("播主总榜");

      }

    }

    NBSEventTraceEngine.onPageSelectedExit();

  }



  public void onPageScrollStateChanged(int state) {}

}
