/*
 * Binds the list activity's layout views to its fields by resource id, attaches click handling to
 * three of them, and clears the fields again on unbind. bind must run after the layout is set,
 * because every lookup is required. findRequiredView throws when an id is absent, and castView
 * throws when the view is not of the field's type, both naming the field from the description
 * string.
 */
package com.priletro.android.ui.section.waterbill.ui;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WaterBillListActivity$$ViewBinder<T extends com.priletro.android.ui.section.waterbill.ui.WaterBillListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description text appears in the exception if this lookup or the following cast fails.
    view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
    target.cancelBtn = (ImageButton) finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
    view = finder.findRequiredView(source, R.id.tv_return_title, "field 'tvReturnTitle'");
    target.tvReturnTitle = (TextView) finder.castView(view, R.id.tv_return_title, "field 'tvReturnTitle'");
    view = finder.findRequiredView(source, R.id.return_layout, "field 'returnLayout'");
    target.returnLayout = (LinearLayout) finder.castView(view, R.id.return_layout, "field 'returnLayout'");
    view = finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
    target.tvLeftTitle = (TextView) finder.castView(view, R.id.tv_left_title, "field 'tvLeftTitle'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
    target.headerRightBtn = (Button) finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
    // The description names both the field and onViewClicked because this view is stored and also
    // gets a click handler.
    view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = (ImageView) finder.castView(view, R.id.more_btn, "field 'moreBtn'");
    // DebouncingOnClickListener drops rapid repeat clicks and forwards the rest to onViewClicked
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    // moreBtn, closeLayout and closeBtn all route to the same onViewClicked, so that method has to
    // tell them apart by the view passed in, for example by its id.
    view = finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClicked'");
    target.closeLayout = (LinearLayout) finder.castView(view, R.id.close_layout, "field 'closeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = (ImageView) finder.castView(view, R.id.close_btn, "field 'closeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'");
    target.topBarLine = (ImageView) finder.castView(view, R.id.top_bar_line, "field 'topBarLine'");
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = (MagicIndicator) finder.castView(view, R.id.magic_indicator, "field 'magicIndicator'");
    view = finder.findRequiredView(source, R.id.toolbar_divider, "field 'toolbarDivider'");
    // There is no cast here, so toolbarDivider must be declared as View or a supertype of it.
    target.toolbarDivider = view;
    view = finder.findRequiredView(source, R.id.tv_bind_alipay, "field 'tvBindAlipay'");
    target.tvBindAlipay = (TextView) finder.castView(view, R.id.tv_bind_alipay, "field 'tvBindAlipay'");
    view = finder.findRequiredView(source, R.id.tv_bind_wechat, "field 'tvBindWechat'");
    target.tvBindWechat = (TextView) finder.castView(view, R.id.tv_bind_wechat, "field 'tvBindWechat'");
    view = finder.findRequiredView(source, R.id.withdraw_btn, "field 'withdrawBtn'");
    target.withdrawBtn = (TextView) finder.castView(view, R.id.withdraw_btn, "field 'withdrawBtn'");
    view = finder.findRequiredView(source, R.id.lay_bottom, "field 'layBottom'");
    target.layBottom = (LinearLayout) finder.castView(view, R.id.lay_bottom, "field 'layBottom'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    // This is the last lookup; if any earlier lookup throws, the fields after it stay unset.
    target.viewPager = (ViewPager) finder.castView(view, R.id.view_pager, "field 'viewPager'");
  }

  @Override
  public void unbind(T target) {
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
    target.magicIndicator = null;
    target.toolbarDivider = null;
    target.tvBindAlipay = null;
    target.tvBindWechat = null;
    target.withdrawBtn = null;
    target.layBottom = null;
    target.viewPager = null;
  }
}
