/*
 * Assigns the three views HomeSortItemFragment uses to its fields by id and nulls them on unbind.
 * These are a home recycler view, a second recycler view and a refresh layout.
 */
package com.priletro.android.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class HomeSortItemFragment$$ViewBinder<T extends HomeSortItemFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing id fails the bind and names the field in the message.
    // mRecyHome and mRecyclerView come from different ids.
    view = finder.findRequiredView(source, R.id.recy_fragment_home, "field 'mRecyHome'");
    target.mRecyHome = finder.castView(view, R.id.recy_fragment_home, "field 'mRecyHome'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.refresh_layout, "field 'mSwipeRefreshLayout'");
  }

  @Override public void unbind(T target) {
    target.mRecyHome = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
