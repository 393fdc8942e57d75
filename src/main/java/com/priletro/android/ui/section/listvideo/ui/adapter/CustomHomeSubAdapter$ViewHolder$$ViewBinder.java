/*
 * Binds the avatar, audience count, online badge layout, nickname and level views of a
 * CustomHomeSubAdapter.ViewHolder by id through ButterKnife's Finder. unbind sets the same five
 * fields back to null.
 */
package com.priletro.android.ui.section.listvideo.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class CustomHomeSubAdapter$ViewHolder$$ViewBinder<T extends CustomHomeSubAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws, naming the quoted field, if an id is absent from the item view, so
    // the item layout must contain all five ids.
    View view;
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.online_count, "field 'mOnlineCount'");
    target.mOnlineCount = finder.castView(view, R.id.online_count, "field 'mOnlineCount'");
    view = finder.findRequiredView(source, R.id.online_layout, "field 'mOnlineLayout'");
    target.mOnlineLayout = finder.castView(view, R.id.online_layout, "field 'mOnlineLayout'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mNickName'");
    target.mNickName = finder.castView(view, R.id.tv_nickname, "field 'mNickName'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'mLevel'");
    target.mLevel = finder.castView(view, R.id.tv_level, "field 'mLevel'");
  }

  /**
   * Clears exactly the fields set in bind, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.mAvatar = null;
    target.mOnlineCount = null;
    target.mOnlineLayout = null;
    target.mNickName = null;
    target.mLevel = null;
  }
}
