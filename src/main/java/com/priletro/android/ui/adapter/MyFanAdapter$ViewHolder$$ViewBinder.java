/*
 * ButterKnife binder that fills MyFanAdapter.ViewHolder's five view fields from an item view and
 * clears them again. bind must run before any of the holder's fields are used.
 */
package com.priletro.android.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class MyFanAdapter$ViewHolder$$ViewBinder<T extends com.priletro.android.ui.adapter.MyFanAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is missing from the
    // layout. castView then casts the found view to the field's declared type.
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

  @Override public void unbind(T target) {
    // Clearing the fields lets the holder drop its references to the views.
    target.icon_avatar = null;
    target.tv_nick_name = null;
    target.tv_des = null;
    target.tv_follow_btn = null;
    target.rl_item_layout = null;
  }
}
