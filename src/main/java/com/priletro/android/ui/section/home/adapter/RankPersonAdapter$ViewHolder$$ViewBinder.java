/*
 * Connects a RankPersonAdapter.ViewHolder to its row layout by finding each required view id in
 * the source view and casting it into the matching field, including the live-status label. The
 * description string names the field in the error ButterKnife raises when an id is missing.
 */
package com.priletro.android.ui.section.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class RankPersonAdapter$ViewHolder$$ViewBinder<T extends RankPersonAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from ButterKnife.bind in the holder's constructor. For each of the seven fields it looks
   * up the id in source, then casts the view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rank_num, "field 'rank_num'");
    target.rank_num = finder.castView(view, R.id.rank_num, "field 'rank_num'");
    view = finder.findRequiredView(source, R.id.icon_avatar, "field 'icon_avatar'");
    target.icon_avatar = finder.castView(view, R.id.icon_avatar, "field 'icon_avatar'");
    view = finder.findRequiredView(source, R.id.nick_name, "field 'nick_name'");
    target.nick_name = finder.castView(view, R.id.nick_name, "field 'nick_name'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.income, "field 'income'");
    target.income = finder.castView(view, R.id.income, "field 'income'");
    view = finder.findRequiredView(source, R.id.rl_item_layout, "field 'itemLayout'");
    target.itemLayout = finder.castView(view, R.id.rl_item_layout, "field 'itemLayout'");
    // tvLivingStatus is bound only here, not in the family binder, because only the person row has
    // it.
    view = finder.findRequiredView(source, R.id.tv_living_status, "field 'tvLivingStatus'");
    target.tvLivingStatus = finder.castView(view, R.id.tv_living_status, "field 'tvLivingStatus'");
  }

  /**
   * Nulls every field that bind assigned, so the holder drops its view references.
   */
  @Override public void unbind(T target) {
    target.rank_num = null;
    target.icon_avatar = null;
    target.nick_name = null;
    target.title = null;
    target.income = null;
    target.itemLayout = null;
    target.tvLivingStatus = null;
  }
}
