/*
 * Fills the eight view fields of MyRedPacketRankAdapter.ViewHolder from a rank row layout and
 * clears them again. bind finds each ID in source and stores the view, casting it wherever the
 * field type is narrower than View. unbind nulls the same eight fields. The holder's constructor
 * reaches this only for TYPE_ITEM rows, so footer and empty layouts never need these IDs.
 */
package com.priletro.android.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class MyRedPacketRankAdapter$ViewHolder$$ViewBinder<T extends MyRedPacketRankAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing ID makes findRequiredView fail with the quoted field name, so the rank row layout
    // must contain all eight IDs.
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.v_flag, "field 'vFlag'");
    // vFlag is declared as a plain View, so the found view is stored without castView.
    target.vFlag = view;
    view = finder.findRequiredView(source, R.id.iv_user_avatar, "field 'ivUserAvatar'");
    target.ivUserAvatar = finder.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.tv_sale_man_count, "field 'tvSaleManCount'");
    target.tvSaleManCount = finder.castView(view, R.id.tv_sale_man_count, "field 'tvSaleManCount'");
    view = finder.findRequiredView(source, R.id.online_layout, "field 'onlineLayout'");
    target.onlineLayout = finder.castView(view, R.id.online_layout, "field 'onlineLayout'");
    view = finder.findRequiredView(source, R.id.tv_signature, "field 'tvSignature'");
    target.tvSignature = finder.castView(view, R.id.tv_signature, "field 'tvSignature'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
  }

  @Override
  public void unbind(T target) {
    // Clears every reference bind stored, so the holder no longer holds the row's views after
    // unbinding.
    target.tvRank = null;
    target.vFlag = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.tvSaleManCount = null;
    target.onlineLayout = null;
    target.tvSignature = null;
    target.tvMoney = null;
  }
}
