/*
 * Copies the views of one inflated item_family_list row into a FamilyListAdapter.NormalViewHolder
 * and later clears them. ButterKnife finds this class by its name when NormalViewHolder's
 * constructor calls ButterKnife.bind. bind then looks up each required id under source and casts
 * it to the field's declared type. unbind drops the same nine references so the holder stops
 * pointing at the views.
 */
package com.priletro.android.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class FamilyListAdapter$NormalViewHolder$$ViewBinder<T extends FamilyListAdapter.NormalViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with its quoted field description if the id is absent from
   * the row layout. A layout missing any of these nine ids therefore breaks holder creation
   * instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_left_layout, "field 'llLeftLayout'");
    target.llLeftLayout = finder.castView(view, R.id.ll_left_layout, "field 'llLeftLayout'");
    view = finder.findRequiredView(source, R.id.tv_item_family_rank, "field 'tvItemFamilyRank'");
    target.tvItemFamilyRank = finder.castView(view, R.id.tv_item_family_rank, "field 'tvItemFamilyRank'");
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
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  /**
   * Nulls exactly the fields that bind set, so a newly bound field has to be added to both methods
   * together.
   */
  @Override public void unbind(T target) {
    target.llLeftLayout = null;
    target.tvItemFamilyRank = null;
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.tvSaleManCount = null;
    target.onlineLayout = null;
    target.tvSignature = null;
    target.tvMoney = null;
    target.content = null;
  }
}
