/*
 * A ButterKnife binder for LiveRankChildFragment. bind looks up rank_list_view and assigns it to
 * rankListView, failing with a message that names the field if the view is missing.
 */
package com.priletro.android.ui.section.live.player.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class LiveRankChildFragment$$ViewBinder<T extends LiveRankChildFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = (View) finder.findRequiredView(source, R.id.rank_list_view, "field 'rankListView'");
      target.rankListView = (RecyclerView) finder.castView(view, R.id.rank_list_view, "field 'rankListView'");
    }

    /**
     * Setting the field to null drops the fragment's reference to the view.
     */
    @Override public void unbind(T target) {
      target.rankListView = null;
    }
  }
