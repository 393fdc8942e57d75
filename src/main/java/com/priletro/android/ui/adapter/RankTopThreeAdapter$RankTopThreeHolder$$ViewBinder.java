/*
 * Looks up the three views of a ranking row holder by resource id and assigns them to its fields,
 * then clears those same fields on unbind.
 */
package com.priletro.android.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.priletro.android.R;

public class RankTopThreeAdapter$RankTopThreeHolder$$ViewBinder<T extends RankTopThreeAdapter.RankTopThreeHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, so the row layout must contain all
   * three ids. castView gives each view the field's declared type. The quoted text names the field
   * in any error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.daily_rank_avatar, "field 'daily_rank_avatar'");
    target.daily_rank_avatar = finder.castView(view, R.id.daily_rank_avatar, "field 'daily_rank_avatar'");
    view = finder.findRequiredView(source, R.id.iv_daily_rank, "field 'iv_daily_rank'");
    target.iv_daily_rank = finder.castView(view, R.id.iv_daily_rank, "field 'iv_daily_rank'");
    view = finder.findRequiredView(source, R.id.tv_daily_rank, "field 'tv_daily_rank'");
    target.tv_daily_rank = finder.castView(view, R.id.tv_daily_rank, "field 'tv_daily_rank'");
  }

  /**
   * Sets all three fields to null so the holder stops pointing at the row views after unbinding.
   */
  @Override public void unbind(T target) {
    target.daily_rank_avatar = null;
    target.iv_daily_rank = null;
    target.tv_daily_rank = null;
  }
}
