/*
 * Turns a home card's inflated item layout into ready-to-use view fields for the holder, and
 * releases them again on unbind. ButterKnife.bind in the holder constructor drives bind once per
 * holder, so every field is set before onBindViewHolder reads it. unbind nulls exactly the eleven
 * fields that bind assigned.
 */
package com.priletro.android.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;

/**
 * The type bound T is limited to HomeNormalHolder, so the field assignments compile against that
 * holder's package-visible fields.
 */
public class HomeNormalAdapter$HomeNormalHolder$$ViewBinder<T extends HomeNormalAdapter.HomeNormalHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if an id is missing from source, and the quoted field name goes into
   * that error. A layout lacking any of these ids therefore fails when the holder is created.
   * castView then casts each view to its field's declared type, for example R.id.avatar to
   * SimpleDraweeView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored into its field right after
    // it is found.
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'mNickName'");
    target.mNickName = finder.castView(view, R.id.nickname, "field 'mNickName'");
    view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
    target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.distance_layout, "field 'mDistanceLayout'");
    target.mDistanceLayout = finder.castView(view, R.id.distance_layout, "field 'mDistanceLayout'");
    view = finder.findRequiredView(source, R.id.distance, "field 'mDistance'");
    target.mDistance = finder.castView(view, R.id.distance, "field 'mDistance'");
    view = finder.findRequiredView(source, R.id.item_layout, "field 'mItemLayout'");
    target.mItemLayout = finder.castView(view, R.id.item_layout, "field 'mItemLayout'");
    view = finder.findRequiredView(source, R.id.avatar_layout, "field 'mAvatarLayout'");
    target.mAvatarLayout = finder.castView(view, R.id.avatar_layout, "field 'mAvatarLayout'");
    view = finder.findRequiredView(source, R.id.online_count, "field 'mOnlineCount'");
    target.mOnlineCount = finder.castView(view, R.id.online_count, "field 'mOnlineCount'");
    view = finder.findRequiredView(source, R.id.tv_anchor_type, "field 'tv_anchor_type'");
    target.tv_anchor_type = finder.castView(view, R.id.tv_anchor_type, "field 'tv_anchor_type'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
    target.mMainLayout = finder.castView(view, R.id.main_layout, "field 'mMainLayout'");
    view = finder.findRequiredView(source, R.id.online_layout, "field 'mOnlineLayout'");
    target.mOnlineLayout = finder.castView(view, R.id.online_layout, "field 'mOnlineLayout'");
  }

  /**
   * Drops the holder's references to its views. Any later read of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mNickName = null;
    target.mAvatar = null;
    target.mDistanceLayout = null;
    target.mDistance = null;
    target.mItemLayout = null;
    target.mAvatarLayout = null;
    target.mOnlineCount = null;
    target.tv_anchor_type = null;
    target.mMainLayout = null;
    target.mOnlineLayout = null;
  }
}
