/*
 * Binds four views of the recharge activity by required id: more_btn, close_btn, close_layout and
 * top_bar_line. The first three are wired to the shared onViewClicked through debouncing
 * listeners. A missing id or a wrong view type makes bind fail, and unbind nulls all four fields.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class RechargeActivity$$ViewBinder<T extends com.priletro.android.ui.activity.RechargeActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each clickable view reuses the local view variable, so its listener attaches to the view
    // that was just found.
    view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = finder.castView(view, R.id.more_btn, "field 'moreBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // onViewClicked receives the clicked view, so it must separate more_btn, close_btn and
          // close_layout by that view.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = finder.castView(view, R.id.close_btn, "field 'closeBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClicked'");
    target.closeLayout = finder.castView(view, R.id.close_layout, "field 'closeLayout'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'");
    target.topBarLine = finder.castView(view, R.id.top_bar_line, "field 'topBarLine'");
  }

  /**
   * Only the four bound fields are cleared; views the activity finds another way are untouched.
   */
  @Override public void unbind(T target) {
    target.moreBtn = null;
    target.closeBtn = null;
    target.closeLayout = null;
    target.topBarLine = null;
  }
}
