/*
 * Binds WithDrawV2Activity's header views and withdrawal option rows to its fields through
 * ButterKnife. bind resolves each required id in source, casts it and stores it on target. It
 * attaches debounced listeners that forward to target.onViewClicked only on the return layout,
 * more button and close button. The close layout, the four rlay containers and btnWithDrawRecoder
 * are bound as plain fields with no listener from here. unbind nulls all twenty-nine fields so the
 * activity drops its view references.
 */
package com.priletro.android.ui.section.withdraw;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class WithDrawV2Activity$$ViewBinder<T extends WithDrawV2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must be present in the inflated layout: a missing one makes findRequiredView throw
    // with the field name in its message, so renaming a layout id needs the same change here.
    view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
    target.cancelBtn = finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
    view = finder.findRequiredView(source, R.id.tv_return_title, "field 'tvReturnTitle'");
    target.tvReturnTitle = finder.castView(view, R.id.tv_return_title, "field 'tvReturnTitle'");
    // Here return_layout carries a click listener while close_layout does not, the reverse of the
    // success screen's binder; onViewClicked receives the view and so must branch on its id.
    view = finder.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onViewClicked'");
    target.returnLayout = finder.castView(view, R.id.return_layout, "field 'returnLayout'");
    // Debounced: after one click, further clicks on any debounced view are ignored until the
    // re-enable posted to the main thread runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
    target.tvLeftTitle = finder.castView(view, R.id.tv_left_title, "field 'tvLeftTitle'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
    target.headerRightBtn = finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
    view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = finder.castView(view, R.id.more_btn, "field 'moreBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Bound as a field only; clicks on it do not reach onViewClicked through this binder.
    view = finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout'");
    target.closeLayout = finder.castView(view, R.id.close_layout, "field 'closeLayout'");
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
    // Four groups of icon, text and container views follow, one per withdrawal option; only the
    // first two groups also have a right-hand icon, a limit text and a to-des text.
    view = finder.findRequiredView(source, R.id.iv_zfb_icon, "field 'ivZfbIcon'");
    target.ivZfbIcon = finder.castView(view, R.id.iv_zfb_icon, "field 'ivZfbIcon'");
    view = finder.findRequiredView(source, R.id.iv_ali_right, "field 'ivAliRight'");
    target.ivAliRight = finder.castView(view, R.id.iv_ali_right, "field 'ivAliRight'");
    view = finder.findRequiredView(source, R.id.tv_ali_des, "field 'tvAliDes'");
    target.tvAliDes = finder.castView(view, R.id.tv_ali_des, "field 'tvAliDes'");
    view = finder.findRequiredView(source, R.id.tv_ali_limit, "field 'tvAliLimit'");
    target.tvAliLimit = finder.castView(view, R.id.tv_ali_limit, "field 'tvAliLimit'");
    view = finder.findRequiredView(source, R.id.tv_ali_to_des, "field 'tvAliToDes'");
    target.tvAliToDes = finder.castView(view, R.id.tv_ali_to_des, "field 'tvAliToDes'");
    // The rlay containers get no listener here, so any tap handling for the option rows must be
    // set up by the activity itself.
    view = finder.findRequiredView(source, R.id.rlay_zfb_withdraw, "field 'rlayZfbWithdraw'");
    target.rlayZfbWithdraw = finder.castView(view, R.id.rlay_zfb_withdraw, "field 'rlayZfbWithdraw'");
    view = finder.findRequiredView(source, R.id.iv_wx_icon, "field 'ivWxIcon'");
    target.ivWxIcon = finder.castView(view, R.id.iv_wx_icon, "field 'ivWxIcon'");
    view = finder.findRequiredView(source, R.id.iv_wx_right, "field 'ivWxRight'");
    target.ivWxRight = finder.castView(view, R.id.iv_wx_right, "field 'ivWxRight'");
    view = finder.findRequiredView(source, R.id.tv_wx_des, "field 'tvWxDes'");
    target.tvWxDes = finder.castView(view, R.id.tv_wx_des, "field 'tvWxDes'");
    view = finder.findRequiredView(source, R.id.tv_wx_limit, "field 'tvWxLimit'");
    target.tvWxLimit = finder.castView(view, R.id.tv_wx_limit, "field 'tvWxLimit'");
    view = finder.findRequiredView(source, R.id.tv_wx_to_des, "field 'tvWxToDes'");
    target.tvWxToDes = finder.castView(view, R.id.tv_wx_to_des, "field 'tvWxToDes'");
    view = finder.findRequiredView(source, R.id.rlay_wx_withdraw, "field 'rlayWxWithdraw'");
    target.rlayWxWithdraw = finder.castView(view, R.id.rlay_wx_withdraw, "field 'rlayWxWithdraw'");
    view = finder.findRequiredView(source, R.id.iv_paypal_icon, "field 'ivPaypalIcon'");
    target.ivPaypalIcon = finder.castView(view, R.id.iv_paypal_icon, "field 'ivPaypalIcon'");
    view = finder.findRequiredView(source, R.id.tv_paypal_des, "field 'tvPaypalDes'");
    target.tvPaypalDes = finder.castView(view, R.id.tv_paypal_des, "field 'tvPaypalDes'");
    view = finder.findRequiredView(source, R.id.rlay_paypal_withdraw, "field 'rlayPaypalWithdraw'");
    target.rlayPaypalWithdraw = finder.castView(view, R.id.rlay_paypal_withdraw, "field 'rlayPaypalWithdraw'");
    view = finder.findRequiredView(source, R.id.iv_card_icon, "field 'ivCardIcon'");
    target.ivCardIcon = finder.castView(view, R.id.iv_card_icon, "field 'ivCardIcon'");
    view = finder.findRequiredView(source, R.id.tv_card_des, "field 'tvCardDes'");
    target.tvCardDes = finder.castView(view, R.id.tv_card_des, "field 'tvCardDes'");
    view = finder.findRequiredView(source, R.id.rlay_card_withdraw, "field 'rlayCardWithdraw'");
    target.rlayCardWithdraw = finder.castView(view, R.id.rlay_card_withdraw, "field 'rlayCardWithdraw'");
    // The record button is also bound as a field only, without a listener from this binder.
    view = finder.findRequiredView(source, R.id.btn_with_draw_recoder, "field 'btnWithDrawRecoder'");
    target.btnWithDrawRecoder = finder.castView(view, R.id.btn_with_draw_recoder, "field 'btnWithDrawRecoder'");
  }

  /**
   * Clears the same twenty-nine fields that bind set; the listeners stay attached to the views.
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
    target.ivZfbIcon = null;
    target.ivAliRight = null;
    target.tvAliDes = null;
    target.tvAliLimit = null;
    target.tvAliToDes = null;
    target.rlayZfbWithdraw = null;
    target.ivWxIcon = null;
    target.ivWxRight = null;
    target.tvWxDes = null;
    target.tvWxLimit = null;
    target.tvWxToDes = null;
    target.rlayWxWithdraw = null;
    target.ivPaypalIcon = null;
    target.tvPaypalDes = null;
    target.rlayPaypalWithdraw = null;
    target.ivCardIcon = null;
    target.tvCardDes = null;
    target.rlayCardWithdraw = null;
    target.btnWithDrawRecoder = null;
  }
}
