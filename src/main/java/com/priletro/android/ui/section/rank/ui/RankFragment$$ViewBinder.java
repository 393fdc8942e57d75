/*
 * Generated ButterKnife binder for RankFragment: bind looks up three required views by id in the
 * given source and casts each to its field's type, failing if an id is missing. unbind clears the
 * same three fields.
 */
package com.priletro.android.ui.section.rank.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class RankFragment$$ViewBinder<T extends RankFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recy_fragment_home, "field 'mRecyHome'");
    target.mRecyHome = finder.castView(view, R.id.recy_fragment_home, "field 'mRecyHome'");
    // mRecyHome and mRecyclerView come from two distinct ids, so the fragment layout must contain
    // both.
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mSwipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyHome = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
