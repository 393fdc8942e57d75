/*
 * Connects the fields of MyFollowAdapter.ViewHolder to the views of a row layout. bind looks up
 * each of five IDs in source, casts the view to the field's type and stores it. unbind clears the
 * same five fields. ButterKnife.bind in the holder's constructor is what reaches this bind.
 */
package com.priletro.android.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class MyFollowAdapter$ViewHolder$$ViewBinder<T extends MyFollowAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the ID is absent from source,
    // so a row layout lacking any of these IDs cannot be bound.
    view = finder.findRequiredView(source, R.id.icon_avatar, "field 'icon_avatar'");
    target.icon_avatar = finder.castView(view, R.id.icon_avatar, "field 'icon_avatar'");
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tv_nick_name'");
    target.tv_nick_name = finder.castView(view, R.id.tv_nick_name, "field 'tv_nick_name'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = finder.castView(view, R.id.tv_des, "field 'tv_des'");
    view = finder.findRequiredView(source, R.id.tv_follow_btn, "field 'tv_follow_btn'");
    target.tv_follow_btn = finder.castView(view, R.id.tv_follow_btn, "field 'tv_follow_btn'");
    view = finder.findRequiredView(source, R.id.rl_item_layout, "field 'rl_item_layout'");
    target.rl_item_layout = finder.castView(view, R.id.rl_item_layout, "field 'rl_item_layout'");
  }

  @Override
  public void unbind(T target) {
    // Nulls exactly the fields bind set, so the holder stops referencing the row's views.
    target.icon_avatar = null;
    target.tv_nick_name = null;
    target.tv_des = null;
    target.tv_follow_btn = null;
    target.rl_item_layout = null;
  }
}
