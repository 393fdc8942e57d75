/*
 * Binds seventeen views of WithDrawAmountInputActivity into its fields. Clicks on four of them,
 * more_btn, close_layout, close_btn and withdrawBtn, go to the one target.onViewClicked(View)
 * handler. Other withdraw classes reach these fields through the activity:
 * WithDrawAmountLoadListener writes the balance hint into withdrawInput, and
 * WithDrawAmountTextWatcher toggles withdrawBtn and rewrites tvMaxCash. Those helpers therefore
 * depend on bind having run, and after unbind they would meet null fields.
 */
package com.priletro.android.ui.section.withdraw;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class WithDrawAmountInputActivity$$ViewBinder<T extends WithDrawAmountInputActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so the layout must contain all seventeen ids; the first missing one
   * throws and leaves the rest unassigned.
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
    // From here on, a view that also gets a click listener uses a description naming the method
    // too, which changes only the error text.
    view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = finder.castView(view, R.id.more_btn, "field 'moreBtn'");
    // All four debounced listeners share one guard, so a second click on any of these views is
    // dropped until the main thread re-enables clicks after the first.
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
    view = finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = finder.castView(view, R.id.close_btn, "field 'closeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'");
    target.topBarLine = finder.castView(view, R.id.top_bar_line, "field 'topBarLine'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.withdraw_title, "field 'withdrawTitle'");
    target.withdrawTitle = finder.castView(view, R.id.withdraw_title, "field 'withdrawTitle'");
    // castView fails here if the widget at withdraw_input is not of the field's declared type;
    // WithDrawAmountLoadListener later calls setHint on this field.
    view = finder.findRequiredView(source, R.id.withdraw_input, "field 'withdrawInput'");
    target.withdrawInput = finder.castView(view, R.id.withdraw_input, "field 'withdrawInput'");
    view = finder.findRequiredView(source, R.id.tv_max_cash, "field 'tvMaxCash'");
    target.tvMaxCash = finder.castView(view, R.id.tv_max_cash, "field 'tvMaxCash'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    // withdrawBtn is both bound and routed to onViewClicked. WithDrawAmountTextWatcher switches
    // its clickable flag, and while it is not clickable, touches do not reach this listener.
    view = finder.findRequiredView(source, R.id.withdrawBtn, "field 'withdrawBtn' and method 'onViewClicked'");
    target.withdrawBtn = finder.castView(view, R.id.withdrawBtn, "field 'withdrawBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears all seventeen fields in the order bind set them, while the four click listeners remain
   * on their views.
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
    target.avatar = null;
    target.nickname = null;
    target.withdrawTitle = null;
    target.withdrawInput = null;
    target.tvMaxCash = null;
    target.tvDesc = null;
    target.withdrawBtn = null;
  }
}
