/*
 * Connects the eight view fields of a FamilyDetailAdapter.ViewHolder to the matching children of
 * its row layout, and detaches them again. bind looks up each id with ButterKnife's
 * findRequiredView, which throws if the layout lacks that id, then castView converts the result to
 * the field's declared type; unbind sets the same eight fields back to null.
 */
package com.priletro.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;

public class FamilyDetailAdapter$ViewHolder$$ViewBinder<T extends FamilyDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted field name appears only in the error message when a lookup or cast fails, so a
   * wrong id is reported against the field that needed it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_rank, "field 'tvRank'");
    target.tvRank = finder.castView(view, R.id.tv_rank, "field 'tvRank'");
    view = finder.findRequiredView(source, R.id.v_flag, "field 'vFlag'");
    // vFlag is declared as a plain View, so it needs no cast.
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

  @Override public void unbind(T target) {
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
