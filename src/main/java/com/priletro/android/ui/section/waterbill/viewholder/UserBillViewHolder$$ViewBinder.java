/*
 * Connects UserBillViewHolder's ten fields to the views of its row. These are three TextViews of
 * the plain bill layout, two RelativeLayout containers, and five TextViews of the withdrawal
 * layout. ButterKnife.bind in WaterViewHolder's constructor reaches bind, and unbind nulls every
 * field.
 */
package com.priletro.android.ui.section.waterbill.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class UserBillViewHolder$$ViewBinder<T extends UserBillViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // All ten ids are required. findRequiredView fails with the quoted field description when one
    // is absent, and castView fails when a view's class does not match its field, so the row
    // layout must hold both layouts at once.
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.reason, "field 'reason'");
    target.reason = finder.castView(view, R.id.reason, "field 'reason'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    // The two containers are cast to RelativeLayout, so these ids must refer to RelativeLayout
    // views. onBind toggles their visibility.
    view = finder.findRequiredView(source, R.id.lay_user_bill_1, "field 'lay_user_bill_1'");
    target.lay_user_bill_1 = finder.castView(view, R.id.lay_user_bill_1, "field 'lay_user_bill_1'");
    view = finder.findRequiredView(source, R.id.lay_user_bill_2, "field 'lay_user_bill_2'");
    target.lay_user_bill_2 = finder.castView(view, R.id.lay_user_bill_2, "field 'lay_user_bill_2'");
    view = finder.findRequiredView(source, R.id.tv_packet_time, "field 'tv_packet_time'");
    target.tv_packet_time = finder.castView(view, R.id.tv_packet_time, "field 'tv_packet_time'");
    view = finder.findRequiredView(source, R.id.tv_packet_type, "field 'tv_packet_type'");
    target.tv_packet_type = finder.castView(view, R.id.tv_packet_type, "field 'tv_packet_type'");
    view = finder.findRequiredView(source, R.id.tv_packet_with_draw_amount, "field 'tv_packet_with_draw_amount'");
    target.tv_packet_with_draw_amount = finder.castView(view, R.id.tv_packet_with_draw_amount, "field 'tv_packet_with_draw_amount'");
    view = finder.findRequiredView(source, R.id.tv_packet_with_draw_fee, "field 'tv_packet_with_draw_fee'");
    target.tv_packet_with_draw_fee = finder.castView(view, R.id.tv_packet_with_draw_fee, "field 'tv_packet_with_draw_fee'");
    view = finder.findRequiredView(source, R.id.tv_packet_with_draw_arr, "field 'tv_packet_with_draw_arr'");
    target.tv_packet_with_draw_arr = finder.castView(view, R.id.tv_packet_with_draw_arr, "field 'tv_packet_with_draw_arr'");
  }

  @Override
  public void unbind(T target) {
    // Once this runs, every view field is null, and onBind would fail until the holder is bound
    // again.
    target.time = null;
    target.reason = null;
    target.money = null;
    target.lay_user_bill_1 = null;
    target.lay_user_bill_2 = null;
    target.tv_packet_time = null;
    target.tv_packet_type = null;
    target.tv_packet_with_draw_amount = null;
    target.tv_packet_with_draw_fee = null;
    target.tv_packet_with_draw_arr = null;
  }
}
