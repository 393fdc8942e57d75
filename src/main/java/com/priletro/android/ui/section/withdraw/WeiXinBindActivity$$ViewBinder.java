/*
 * Binds twelve views of WeiXinBindActivity into the target's fields. Clicks on three of them,
 * more_btn, close_btn and close_layout, go to the single target.onViewClicked(View) handler, which
 * receives the clicked View and so can tell them apart. unbind clears the fields but leaves the
 * listeners on their views. bind has to run after the layout exists, because every lookup is
 * required.
 */
package com.priletro.android.ui.section.withdraw;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class WeiXinBindActivity$$ViewBinder<T extends WeiXinBindActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Lookups run in the order below, and a missing id stops bind at that point with an exception,
   * leaving every later field unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
    target.cancelBtn = finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
    view = finder.findRequiredView(source, R.id.tv_return_title, "field 'tvReturnTitle'");
    target.tvReturnTitle = finder.castView(view, R.id.tv_return_title, "field 'tvReturnTitle'");
    view = finder.findRequiredView(source, R.id.return_layout, "field 'returnLayout'");
    target.returnLayout = finder.castView(view, R.id.return_layout, "field 'returnLayout'");
    view = finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
    target.tvLeftTitle = finder.castView(view, R.id.tv_left_title, "field 'tvLeftTitle'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
    target.headerRightBtn = finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
    // The description names both the field and the click method, so the error message for a
    // missing view mentions both uses.
    view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = finder.castView(view, R.id.more_btn, "field 'moreBtn'");
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been re-enabled on the main thread, so a fast double tap calls onViewClicked only once. That
    // guard is shared by all such listeners, not kept per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // target is final and captured here, so the listener keeps the activity referenced for as
        // long as the view holds the listener.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = finder.castView(view, R.id.close_btn, "field 'closeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClicked'");
    target.closeLayout = finder.castView(view, R.id.close_layout, "field 'closeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'");
    target.topBarLine = finder.castView(view, R.id.top_bar_line, "field 'topBarLine'");
    // headerLayout and bindWeiXinBtn are bound as plain fields, and this binder gives them no
    // click listener.
    view = finder.findRequiredView(source, R.id.header_layout, "field 'headerLayout'");
    target.headerLayout = finder.castView(view, R.id.header_layout, "field 'headerLayout'");
    view = finder.findRequiredView(source, R.id.bindWeiXinBtn, "field 'bindWeiXinBtn'");
    target.bindWeiXinBtn = finder.castView(view, R.id.bindWeiXinBtn, "field 'bindWeiXinBtn'");
  }

  /**
   * Only the fields are nulled; the three click listeners set in bind stay attached and still
   * reference target.
   */
  @Override public void unbind(T target) {
    target.cancelBtn = null;
    target.tvReturnTitle = null;
    target.returnLayout = null;
    target.tvLeftTitle = null;
    target.headerTitle = null;
    target.headerRightBtn = null;
    target.moreBtn = null;
    target.closeBtn = null;
    target.closeLayout = null;
    target.topBarLine = null;
    target.headerLayout = null;
    target.bindWeiXinBtn = null;
  }
}
