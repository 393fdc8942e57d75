/*
 * Looks up eleven views by id in the source and stores each on the target privacy and security
 * activity. It then wires more_btn, close_btn and close_layout to the target's onViewClicked
 * through debouncing click listeners. bind must run before the activity reads any of these fields.
 * unbind nulls each of them again. Every lookup is required, so a missing id or a view of the
 * wrong type makes bind fail with the quoted field description.
 */
package com.priletro.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class PrivacyAndSecurityActivity$$ViewBinder<T extends com.priletro.android.ui.activity.PrivacyAndSecurityActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The return_layout view is stored in mIbtnCancel, while cancelBtn gets its own cancelBtn id
    // below. A layout change to either id affects a different field.
    view = finder.findRequiredView(source, R.id.return_layout, "field 'mIbtnCancel'");
    target.mIbtnCancel = finder.castView(view, R.id.return_layout, "field 'mIbtnCancel'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'");
    target.mHeaderTitle = finder.castView(view, R.id.header_title, "field 'mHeaderTitle'");
    // rlay_help and rlay_about are only stored here; this binder attaches no click listener to
    // them.
    view = finder.findRequiredView(source, R.id.rlay_help, "field 'mRlayHelp'");
    target.mRlayHelp = finder.castView(view, R.id.rlay_help, "field 'mRlayHelp'");
    view = finder.findRequiredView(source, R.id.rlay_about, "field 'mRlayAbout'");
    target.mRlayAbout = finder.castView(view, R.id.rlay_about, "field 'mRlayAbout'");
    view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
    target.cancelBtn = finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
    view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
    target.headerRightBtn = finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
    // The three clickable views share onViewClicked, which receives the clicked view and must
    // distinguish them from it. The debouncing listener drops rapid repeat clicks.
    view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = finder.castView(view, R.id.more_btn, "field 'moreBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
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
    view = finder.findRequiredView(source, R.id.header_layout, "field 'headerLayout'");
    target.headerLayout = finder.castView(view, R.id.header_layout, "field 'headerLayout'");
  }

  /**
   * Clears the same eleven fields bind set; the listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mIbtnCancel = null;
    target.mHeaderTitle = null;
    target.mRlayHelp = null;
    target.mRlayAbout = null;
    target.cancelBtn = null;
    target.headerRightBtn = null;
    target.moreBtn = null;
    target.closeBtn = null;
    target.closeLayout = null;
    target.topBarLine = null;
    target.headerLayout = null;
  }
}
