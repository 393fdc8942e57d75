/*
 * Binds the fragment's views by resource id into its package-visible fields and wires the click
 * handlers for the fans, income and official buttons. bind looks up each view in the given source,
 * casts it to the field's type and stores it on the target. unbind nulls the same ten fields, so
 * the target holds view references only between the two calls. The fragment calls bind from its
 * view-creation callbacks and unbind from onDestroyView.
 */
package com.priletro.android.ui.section.home.ui;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class HomeMessageFragment$$ViewBinder<T extends HomeMessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from the description string instead of returning
    // null, so a layout without this id breaks binding right away. The same local is reused for
    // each lookup and cast in turn.
    view = finder.findRequiredView(source, R.id.btn_fans, "field 'btnFans' and method 'onFansClicked'");
    target.btnFans = finder.castView(view, R.id.btn_fans, "field 'btnFans'");
    // The debouncing wrapper forwards the tap to the fragment and drops clicks that arrive in
    // quick succession. The listener captures the final target, so it keeps calling that fragment
    // instance for as long as the view exists.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFansClicked();
      }
    });
    // Field only: no click handler is attached to this button here.
    view = finder.findRequiredView(source, R.id.btn_kefu, "field 'btnKefu'");
    target.btnKefu = finder.castView(view, R.id.btn_kefu, "field 'btnKefu'");
    // Two handler methods target this id, so one listener calls both, onIncomeClicked first and
    // onViewClicked second.
    view = finder.findRequiredView(source, R.id.btn_income, "field 'btnIncome', method 'onIncomeClicked', and method 'onViewClicked'");
    target.btnIncome = finder.castView(view, R.id.btn_income, "field 'btnIncome'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncomeClicked();
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_official, "field 'btnOfficial' and method 'onOfficialClicked'");
    target.btnOfficial = finder.castView(view, R.id.btn_official, "field 'btnOfficial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfficialClicked();
      }
    });
    // The views from here down are bound as fields only, with no listeners.
    view = finder.findRequiredView(source, R.id.rv_message_list, "field 'rvMessageList'");
    target.rvMessageList = finder.castView(view, R.id.rv_message_list, "field 'rvMessageList'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'loopViewPager'");
    target.loopViewPager = finder.castView(view, R.id.view_pager, "field 'loopViewPager'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.tv_official_unread, "field 'tvOfficialUnread'");
    target.tvOfficialUnread = finder.castView(view, R.id.tv_official_unread, "field 'tvOfficialUnread'");
    view = finder.findRequiredView(source, R.id.tv_fans_unread, "field 'tvFansUnread'");
    target.tvFansUnread = finder.castView(view, R.id.tv_fans_unread, "field 'tvFansUnread'");
    view = finder.findRequiredView(source, R.id.tv_income_unread, "field 'tvIncomeUnread'");
    target.tvIncomeUnread = finder.castView(view, R.id.tv_income_unread, "field 'tvIncomeUnread'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. Listeners set in bind stay on the views themselves.
    target.btnFans = null;
    target.btnKefu = null;
    target.btnIncome = null;
    target.btnOfficial = null;
    target.rvMessageList = null;
    target.loopViewPager = null;
    target.llContainer = null;
    target.tvOfficialUnread = null;
    target.tvFansUnread = null;
    target.tvIncomeUnread = null;
  }
}
