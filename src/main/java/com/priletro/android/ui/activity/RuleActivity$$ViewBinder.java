/*
 * Connects a RuleActivity, or a subclass of it, to the views of its layout. bind looks up each
 * view by resource id, casts it to the field's widget type and stores it on the target. It also
 * attaches debounced click listeners that forward taps to the target's onViewClicked methods.
 * unbind nulls the same fields so the activity stops holding the views. bind must run once the
 * layout is present in source, and each field bound here needs a matching null-out in unbind.
 */
package com.priletro.android.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

public class RuleActivity$$ViewBinder<T extends RuleActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws rather than returning null when an id is absent, so every id used here
   * must exist in the inflated layout. The quoted string only names the field or method in that
   * error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup, so a listener attached right after a cast goes
    // onto the view that was just stored.
    View view;
    view = finder.findRequiredView(source, R.id.return_layout, "field 'mIbtnCancel'");
    target.mIbtnCancel = (LinearLayout) finder.castView(view, R.id.return_layout, "field 'mIbtnCancel'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'");
    target.mHeaderTitle = (TextView) finder.castView(view, R.id.header_title, "field 'mHeaderTitle'");
    view = finder.findRequiredView(source, R.id.lay_family_rule, "field 'mRlayFamilyRule'");
    target.mRlayFamilyRule = (RelativeLayout) finder.castView(view, R.id.lay_family_rule, "field 'mRlayFamilyRule'");
    view = finder.findRequiredView(source, R.id.lay_packet_rule, "field 'mRlayPacketRule'");
    target.mRlayPacketRule = (RelativeLayout) finder.castView(view, R.id.lay_packet_rule, "field 'mRlayPacketRule'");
    view = finder.findRequiredView(source, R.id.lay_anthor_rule, "field 'mRlayAnchorRule'");
    target.mRlayAnchorRule = (RelativeLayout) finder.castView(view, R.id.lay_anthor_rule, "field 'mRlayAnchorRule'");
    view = finder.findRequiredView(source, R.id.lay_level_rule, "field 'mRlayLevelRule'");
    target.mRlayLevelRule = (RelativeLayout) finder.castView(view, R.id.lay_level_rule, "field 'mRlayLevelRule'");
    view = finder.findRequiredView(source, R.id.lay_shop_rule, "field 'mRlayShopRule'");
    target.mRlayShopRule = (RelativeLayout) finder.castView(view, R.id.lay_shop_rule, "field 'mRlayShopRule'");
    view = finder.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn'");
    target.cancelBtn = (ImageButton) finder.castView(view, R.id.cancelBtn, "field 'cancelBtn'");
    view = finder.findRequiredView(source, R.id.header_right_btn, "field 'headerRightBtn'");
    target.headerRightBtn = (Button) finder.castView(view, R.id.header_right_btn, "field 'headerRightBtn'");
    view = finder.findRequiredView(source, R.id.more_btn, "field 'moreBtn' and method 'onViewClicked'");
    target.moreBtn = (ImageView) finder.castView(view, R.id.more_btn, "field 'moreBtn'");
    // DebouncingOnClickListener ignores a tap that follows too quickly after one it has just
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed on, so one onViewClicked(View) serves moreBtn, closeBtn and
        // closeLayout and has to tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = (ImageView) finder.castView(view, R.id.close_btn, "field 'closeBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.close_layout, "field 'closeLayout' and method 'onViewClicked'");
    target.closeLayout = (LinearLayout) finder.castView(view, R.id.close_layout, "field 'closeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.top_bar_line, "field 'topBarLine'");
    target.topBarLine = (ImageView) finder.castView(view, R.id.top_bar_line, "field 'topBarLine'");
    view = finder.findRequiredView(source, R.id.header_layout, "field 'headerLayout'");
    target.headerLayout = (RelativeLayout) finder.castView(view, R.id.header_layout, "field 'headerLayout'");
    view = finder.findRequiredView(source, R.id.lay_red_packet_rule, "field 'layRedPacketRule' and method 'onViewClicked'");
    target.layRedPacketRule = (RelativeLayout) finder.castView(view, R.id.lay_red_packet_rule, "field 'layRedPacketRule'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Unlike the three listeners above, this one calls the no-argument onViewClicked, so the
        // red packet rule row is handled by a separate overload that gets no view.
        target.onViewClicked();
      }
    });
  }

  /**
   * Clears the fields in the same order bind set them. After this, any code that touches these
   * fields on the target finds null.
   */
  @Override public void unbind(T target) {
    target.mIbtnCancel = null;
    target.mHeaderTitle = null;
    target.mRlayFamilyRule = null;
    target.mRlayPacketRule = null;
    target.mRlayAnchorRule = null;
    target.mRlayLevelRule = null;
    target.mRlayShopRule = null;
    target.cancelBtn = null;
    target.headerRightBtn = null;
    target.moreBtn = null;
    target.closeBtn = null;
    target.closeLayout = null;
    target.topBarLine = null;
    target.headerLayout = null;
    target.layRedPacketRule = null;
  }
}
