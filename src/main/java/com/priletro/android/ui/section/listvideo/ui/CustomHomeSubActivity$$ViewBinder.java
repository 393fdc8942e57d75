/*
 * Binds CustomHomeSubActivity's six view fields (return button area, header title, swipe
 * container, list, empty view and loading progress) to their ids in the given source. It uses
 * ButterKnife's Finder, and unbind clears the same fields again.
 */
package com.priletro.android.ui.section.listvideo.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class CustomHomeSubActivity$$ViewBinder<T extends CustomHomeSubActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup. findRequiredView throws if an id is missing from the
    // source, and the quoted field name goes into the error message. Because of this, every id
    // below must exist in the layout that is bound.
    View view;
    view = finder.findRequiredView(source, R.id.return_layout, "field 'mReturnLayout'");
    target.mReturnLayout = finder.castView(view, R.id.return_layout, "field 'mReturnLayout'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'");
    target.mHeaderTitle = finder.castView(view, R.id.header_title, "field 'mHeaderTitle'");
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'mRefreshLayout'");
    target.mRefreshLayout = finder.castView(view, R.id.swipe_container, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.listView, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
    target.mEmptyView = finder.castView(view, R.id.empty_view, "field 'mEmptyView'");
    view = finder.findRequiredView(source, R.id.loading_progress, "field 'mLoadingProgress'");
    target.mLoadingProgress = finder.castView(view, R.id.loading_progress, "field 'mLoadingProgress'");
  }

  /**
   * Sets each field bound above back to null, so the activity stops holding references to those
   * views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mReturnLayout = null;
    target.mHeaderTitle = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mLoadingProgress = null;
  }
}
