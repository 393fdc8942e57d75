/*
 * Links LiveRedRankFragment's rankListView field to the view with id rank_list_view. bind finds
 * that view through the finder and fails if it is missing. unbind sets the field back to null.
 */
package com.priletro.android.ui.section.live.player.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class LiveRedRankFragment$$ViewBinder<T extends com.priletro.android.ui.section.live.player.ui.LiveRedRankFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the target field, so a missing view gives an error that points
    // to rankListView.
    view = finder.findRequiredView(source, R.id.rank_list_view, "field 'rankListView'");
    target.rankListView = finder.castView(view, R.id.rank_list_view, "field 'rankListView'");
  }

  @Override
  public void unbind(T target) {
    target.rankListView = null;
  }
}
