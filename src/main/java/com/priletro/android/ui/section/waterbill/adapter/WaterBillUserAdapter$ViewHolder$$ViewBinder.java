/*
 * Copies the user-bill row views into the holder's fields by resource id on bind, and nulls the
 * same eleven fields on unbind. The row contains two RelativeLayout groups. The views of both are
 * bound every time, because the adapter decides per item which group to show rather than inflating
 * different layouts.
 */
package com.priletro.android.ui.section.waterbill.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class WaterBillUserAdapter$ViewHolder$$ViewBinder<T extends WaterBillUserAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // These four views and layUserBill1 belong to the simple bill group. A missing id makes
    // findRequiredView fail with an error naming the field.
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.reason, "field 'reason'");
    target.reason = finder.castView(view, R.id.reason, "field 'reason'");
    view = finder.findRequiredView(source, R.id.money_t, "field 'moneyT'");
    target.moneyT = finder.castView(view, R.id.money_t, "field 'moneyT'");
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = finder.castView(view, R.id.money, "field 'money'");
    view = finder.findRequiredView(source, R.id.lay_user_bill_1, "field 'layUserBill1'");
    target.layUserBill1 = finder.castView(view, R.id.lay_user_bill_1, "field 'layUserBill1'");
    // The tvPacket views and layUserBill2 belong to the detailed withdrawal group.
    view = finder.findRequiredView(source, R.id.tv_packet_time, "field 'tvPacketTime'");
    target.tvPacketTime = finder.castView(view, R.id.tv_packet_time, "field 'tvPacketTime'");
    view = finder.findRequiredView(source, R.id.tv_packet_type, "field 'tvPacketType'");
    target.tvPacketType = finder.castView(view, R.id.tv_packet_type, "field 'tvPacketType'");
    view = finder.findRequiredView(source, R.id.tv_packet_with_draw_amount, "field 'tvPacketWithDrawAmount'");
    target.tvPacketWithDrawAmount = finder.castView(view, R.id.tv_packet_with_draw_amount, "field 'tvPacketWithDrawAmount'");
    view = finder.findRequiredView(source, R.id.tv_packet_with_draw_fee, "field 'tvPacketWithDrawFee'");
    target.tvPacketWithDrawFee = finder.castView(view, R.id.tv_packet_with_draw_fee, "field 'tvPacketWithDrawFee'");
    view = finder.findRequiredView(source, R.id.tv_packet_with_draw_arr, "field 'tvPacketWithDrawArr'");
    target.tvPacketWithDrawArr = finder.castView(view, R.id.tv_packet_with_draw_arr, "field 'tvPacketWithDrawArr'");
    view = finder.findRequiredView(source, R.id.lay_user_bill_2, "field 'layUserBill2'");
    target.layUserBill2 = finder.castView(view, R.id.lay_user_bill_2, "field 'layUserBill2'");
  }

  /**
   * Clearing every field drops the holder's references to the row's views, including the two group
   * layouts.
   */
  @Override public void unbind(T target) {
    target.time = null;
    target.reason = null;
    target.moneyT = null;
    target.money = null;
    target.layUserBill1 = null;
    target.tvPacketTime = null;
    target.tvPacketType = null;
    target.tvPacketWithDrawAmount = null;
    target.tvPacketWithDrawFee = null;
    target.tvPacketWithDrawArr = null;
    target.layUserBill2 = null;
  }
}
