/*
 * Connects the eight view fields of a FamilyJoinListAdapter.NormalViewHolder to children of the
 * item layout it is given, and clears them again. bind finds each id with findRequiredView, which
 * throws when the id is missing, and castView turns the found View into the field's declared type,
 * such as SimpleDraweeView for the avatar or LinearLayout for the clickable content area. unbind
 * nulls all eight fields so the holder stops referencing those views.
 */
package com.priletro.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;

public class FamilyJoinListAdapter$NormalViewHolder$$ViewBinder<T extends FamilyJoinListAdapter.NormalViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    // content is the view FamilyJoinListAdapter attaches its row click listener to, so it must
    // exist in every item layout this holder is used with.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.tv_item_family_rank, "field 'tvItemFamilyRank'");
    target.tvItemFamilyRank = finder.castView(view, R.id.tv_item_family_rank, "field 'tvItemFamilyRank'");
  }

  @Override public void unbind(T target) {
    target.ivUserAvatar = null;
    target.tvUserName = null;
    target.tvSaleManCount = null;
    target.onlineLayout = null;
    target.tvSignature = null;
    target.tvMoney = null;
    target.content = null;
    target.tvItemFamilyRank = null;
  }
}
