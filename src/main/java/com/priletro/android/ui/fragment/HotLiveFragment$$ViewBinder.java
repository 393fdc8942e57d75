/*
 * Binds HotLiveFragment's two radio buttons and its view pager to the fields marked with @Bind.
 * ButterKnife.bind(this, view) in HotLiveFragment.onViewCreated runs the bind method here.
 */
package com.priletro.android.ui.fragment;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.priletro.android.R;
import com.priletro.android.widget.NoScrollViewPager;

public class HotLiveFragment$$ViewBinder<T extends HotLiveFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rb_hot_live, "field 'mRbHotLive'");
    target.mRbHotLive = finder.castView(view, R.id.rb_hot_live, "field 'mRbHotLive'");
    view = finder.findRequiredView(source, R.id.rb_rank, "field 'mRbRank'");
    target.mRbRank = finder.castView(view, R.id.rb_rank, "field 'mRbRank'");
    view = finder.findRequiredView(source, R.id.vp_fragment_hot_live, "field 'mVpHotLive'");
    target.mVpHotLive = finder.castView(view, R.id.vp_fragment_hot_live, "field 'mVpHotLive'");
  }

  /**
   * Clearing the three fields once the views are gone keeps the fragment from pointing at stale
   * views.
   */
  @Override public void unbind(T target) {
    target.mRbHotLive = null;
    target.mRbRank = null;
    target.mVpHotLive = null;
  }
}
