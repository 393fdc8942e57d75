/*
 * Binds the seven view fields of IndexNormalAdapter's ViewHolder to views found by id under a
 * given root, and clears them again on unbind. ButterKnife.bind in the holder's constructor is the
 * call that leads to bind here.
 */
package com.priletro.android.ui.section.home.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class IndexNormalAdapter$ViewHolder$$ViewBinder<T extends IndexNormalAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks any of these ids fails here with the quoted
   * field description instead of leaving a field null. castView then casts the view to the field's
   * declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tv_nickname, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.iv_theme, "field 'ivTheme'");
    target.ivTheme = finder.castView(view, R.id.iv_theme, "field 'ivTheme'");
    view = finder.findRequiredView(source, R.id.tv_theme, "field 'tvTheme'");
    target.tvTheme = finder.castView(view, R.id.tv_theme, "field 'tvTheme'");
    view = finder.findRequiredView(source, R.id.rl_living_stastus, "field 'rlLivingStatus'");
    target.rlLivingStatus = finder.castView(view, R.id.rl_living_stastus, "field 'rlLivingStatus'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar'");
    target.ivAvatar = finder.castView(view, R.id.iv_avatar, "field 'ivAvatar'");
    view = finder.findRequiredView(source, R.id.rl_main_layout, "field 'rlMainLayout'");
    target.rlMainLayout = finder.castView(view, R.id.rl_main_layout, "field 'rlMainLayout'");
    view = finder.findRequiredView(source, R.id.popularity_textview, "field 'popularityTextview'");
    target.popularityTextview = finder.castView(view, R.id.popularity_textview, "field 'popularityTextview'");
  }

  /**
   * Sets every bound field back to null so the holder drops its view references; a later bind
   * fills them again.
   */
  @Override public void unbind(T target) {
    target.tvNickName = null;
    target.ivTheme = null;
    target.tvTheme = null;
    target.rlLivingStatus = null;
    target.ivAvatar = null;
    target.rlMainLayout = null;
    target.popularityTextview = null;
  }
}
