/*
 * Binds the fragment's recycler view, swipe-refresh layout and empty-state frame by id, throwing
 * if any is missing or of another type. It nulls all three on unbind.
 */
package com.priletro.android.ui.section.waterbill.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class WaterBillListFragment$$ViewBinder<T extends com.priletro.android.ui.section.waterbill.ui.WaterBillListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe, "field 'swipe'");
    target.swipe = (SwipeRefreshLayout) finder.castView(view, R.id.swipe, "field 'swipe'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = (FrameLayout) finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the fragment must not touch these fields until bind runs again, or it will hit
    // null references.
    target.recyclerView = null;
    target.swipe = null;
    target.emptyLayout = null;
  }
}
