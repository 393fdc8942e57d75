/*
 * Binds the rank list and empty view of a RankChildFragment from its inflated layout, failing at
 * bind time if either required id is missing, and sets both fields back to null on unbind.
 */
package com.priletro.android.ui.section.home.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class RankChildFragment$$ViewBinder<T extends RankChildFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the target field, so the error raised for a missing view says which
    // field could not be bound.
    view = finder.findRequiredView(source, R.id.rank_list_view, "field 'rankListView'");
    target.rankListView = (RecyclerView) finder.castView(view, R.id.rank_list_view, "field 'rankListView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = (LinearLayout) finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind(T target) {
    target.rankListView = null;
    target.emptyView = null;
  }
}
