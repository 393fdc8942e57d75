/*
 * Connects WithDrawSuccessActivity's view fields and click handler to its layout through
 * ButterKnife. bind looks up each id in source, casts the view to the field's type and assigns it
 * to target. The more button, close layout and close button also get a debounced listener that
 * calls target.onViewClicked with the clicked view. unbind clears all twelve fields, so bind must
 * come after the layout is set and unbind after the views are no longer used.
 */
package com.priletro.android.ui.section.withdraw;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class WithDrawSuccessActivity$$ViewBinder<T extends WithDrawSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the description string when the id is
    // absent, so every id bound here must exist in the layout.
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
    view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = finder.castView(view, R.id.more_btn, "field 'moreBtn'");
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, across all such listeners, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // All three listeners call the same onViewClicked, which has to tell the views apart by id.
    view = finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClicked'");
    target.closeLayout = finder.castView(view, R.id.close_layout, "field 'closeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = finder.castView(view, R.id.close_btn, "field 'closeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'");
    target.topBarLine = finder.castView(view, R.id.top_bar_line, "field 'topBarLine'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_method_desc, "field 'tvMethodDesc'");
    target.tvMethodDesc = finder.castView(view, R.id.tv_method_desc, "field 'tvMethodDesc'");
  }

  /**
   * Nulls each field bound in bind; the click listeners set on the views are not removed here.
   */
  @Override public void unbind(T target) {
    target.cancelBtn = null;
    target.tvReturnTitle = null;
    target.returnLayout = null;
    target.tvLeftTitle = null;
    target.headerTitle = null;
    target.headerRightBtn = null;
    target.moreBtn = null;
    target.closeLayout = null;
    target.closeBtn = null;
    target.topBarLine = null;
    target.tvDesc = null;
    target.tvMethodDesc = null;
  }
}
