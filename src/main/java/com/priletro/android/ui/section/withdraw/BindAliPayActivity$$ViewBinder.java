/*
 * Looks up each of twelve views of BindAliPayActivity by resource id and stores it in the matching
 * field of the target, then clears those fields again on unbind. bind must run after the target's
 * layout is in place, because every lookup is required. unbind drops the references so the views
 * are no longer reachable through the target. This binder attaches no click listeners, so nothing
 * here reacts to taps.
 */
package com.priletro.android.ui.section.withdraw;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class BindAliPayActivity$$ViewBinder<T extends BindAliPayActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls follows one pattern. findRequiredView throws an exception naming the field
   * if the id is absent from source. castView converts the View to the field's declared type and
   * fails if the layout holds a different widget class. source is what the finder searches, and
   * the quoted descriptions only feed those error messages.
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
    view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn'");
    target.moreBtn = finder.castView(view, R.id.more_btn, "field 'moreBtn'");
    view = finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn'");
    target.closeBtn = finder.castView(view, R.id.close_btn, "field 'closeBtn'");
    view = finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout'");
    target.closeLayout = finder.castView(view, R.id.close_layout, "field 'closeLayout'");
    view = finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'");
    target.topBarLine = finder.castView(view, R.id.top_bar_line, "field 'topBarLine'");
    view = finder.findRequiredView(source, R.id.tv_alipay_username, "field 'tvAlipayUsername'");
    target.tvAlipayUsername = finder.castView(view, R.id.tv_alipay_username, "field 'tvAlipayUsername'");
    view = finder.findRequiredView(source, R.id.btn_bind_account, "field 'btnBindAccount'");
    target.btnBindAccount = finder.castView(view, R.id.btn_bind_account, "field 'btnBindAccount'");
  }

  /**
   * Nulls exactly the twelve fields that bind set, so any access through the target after unbind
   * sees null instead of a detached view.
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
    target.tvAlipayUsername = null;
    target.btnBindAccount = null;
  }
}
