/*
 * Generated ButterKnife binder that fills the three view fields of RankAdapter.ViewHolder from a
 * row's inflated layout, and clears them again. bind runs from the holder's constructor through
 * ButterKnife.bind. Each lookup is required, so a layout missing one of these ids fails at bind
 * time.
 */
package com.priletro.android.ui.section.rank.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;
import com.priletro.android.widget.CustomRecycleView;

public class RankAdapter$ViewHolder$$ViewBinder<T extends RankAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.lv_list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.lay_show_all, "field 'mMoreLayout'");
    target.mMoreLayout = finder.castView(view, R.id.lay_show_all, "field 'mMoreLayout'");
    view = finder.findRequiredView(source, R.id.tv_rank_desc, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.tv_rank_desc, "field 'mTitle'");
  }

  /**
   * Drops the view references so the holder no longer holds the inflated views.
   */
  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mMoreLayout = null;
    target.mTitle = null;
  }
}
