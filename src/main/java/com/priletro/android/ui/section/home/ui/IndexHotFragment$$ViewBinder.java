/*
 * Connects an IndexHotFragment's recycler view, swipe refresh layout and empty placeholder to its
 * fields by resource id for ButterKnife, and unbind sets the three fields back to null.
 */
package com.priletro.android.ui.section.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class IndexHotFragment$$ViewBinder<T extends IndexHotFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup is required, so a layout without recycler_view, swipe_container or rl_empty
        // makes bind fail with the quoted field description.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.swipe_container, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.rl_empty, "field 'rl_empty'");
        target.rl_empty = finder.castView(view, R.id.rl_empty, "field 'rl_empty'");
    }

    @Override public void unbind(T target) {
        target.recyclerView = null;
        target.refreshLayout = null;
        target.rl_empty = null;
    }
}
