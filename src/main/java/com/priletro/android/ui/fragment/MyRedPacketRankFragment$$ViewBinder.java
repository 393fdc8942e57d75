/*
 * ButterKnife view binder for MyRedPacketRankFragment. bind finds three views by id in the source,
 * casts them and stores them in the target's fields. unbind clears the same three fields.
 */
package com.priletro.android.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class MyRedPacketRankFragment$$ViewBinder<T extends com.priletro.android.ui.fragment.MyRedPacketRankFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using the given field description, when the id is absent from the
    // source.
    view = (View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = (SwipeRefreshLayout) finder.castView(view, R.id.swipe, "field 'swipe'");
    view = (View) finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.emptyView = (FrameLayout) finder.castView(view, R.id.empty_view, "field 'emptyView'");
  }

  /**
   * Clearing the fields stops the target from holding views after they are torn down.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipe = null;
    target.emptyView = null;
  }
}
