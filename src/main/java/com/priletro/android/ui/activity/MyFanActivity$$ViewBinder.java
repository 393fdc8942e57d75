/*
 * ButterKnife binder for MyFanActivity. bind fills eleven view fields from the source by id. The
 * more button, close button and close layout also get debounced listeners that forward to
 * onViewClicked with the clicked view. unbind sets all eleven fields back to null.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class MyFanActivity$$ViewBinder<T extends MyFanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an exception if the id is missing, and the steps after it then never
    // run, so the layout must contain all eleven ids.
    view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
    // castView casts to the declared field type, and a view of another class fails here with the
    // description string naming the field.
    target.cancelBtn = finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
    view = finder.findRequiredView(source, R.id.return_layout, "field 'returnLayout'");
    target.returnLayout = finder.castView(view, R.id.return_layout, "field 'returnLayout'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
    target.headerRightBtn = finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
    view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = finder.castView(view, R.id.more_btn, "field 'moreBtn'");
    // All three listeners share one handler and pass the clicked view, so onViewClicked tells
    // moreBtn, closeBtn and closeLayout apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = finder.castView(view, R.id.close_btn, "field 'closeBtn'");
    // Debouncing here drops a second close tap fired right after the first, so the close handler
    // is not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClicked'");
    target.closeLayout = finder.castView(view, R.id.close_layout, "field 'closeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining four fields are bound without listeners, so this binder routes no clicks from
    // them.
    view = finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'");
    target.topBarLine = finder.castView(view, R.id.top_bar_line, "field 'topBarLine'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = finder.castView(view, R.id.swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Clearing the fields drops the target's references to these views, and code reading them after
   * unbind sees null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.cancelBtn = null;
    target.returnLayout = null;
    target.headerTitle = null;
    target.headerRightBtn = null;
    target.moreBtn = null;
    target.closeBtn = null;
    target.closeLayout = null;
    target.topBarLine = null;
    target.recyclerView = null;
    target.swipe = null;
    target.emptyView = null;
  }
}
