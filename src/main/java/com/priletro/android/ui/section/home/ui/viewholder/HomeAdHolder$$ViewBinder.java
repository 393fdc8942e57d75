/*
 * Looks up the three views that HomeAdHolder holds by resource ID in the given source, casts each
 * to its field's declared type and stores it on the holder; unbind clears the same three fields.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;
import com.priletro.android.widget.CustomRecycleView;

public class HomeAdHolder$$ViewBinder<T extends com.priletro.android.ui.section.home.ui.viewholder.HomeAdHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when an ID is missing from the source, so the layout must contain all
    // three IDs.
    view = finder.findRequiredView(source, R.id.my_follow_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.my_follow_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.lay_more, "field 'mMoreBtn'");
    target.mMoreBtn = finder.castView(view, R.id.lay_more, "field 'mMoreBtn'");
  }

  @Override
  public void unbind(T target) {
    target.mRecyclerView = null;
    target.mTitle = null;
    target.mMoreBtn = null;
  }
}
