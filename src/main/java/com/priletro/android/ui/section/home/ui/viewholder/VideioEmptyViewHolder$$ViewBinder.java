/*
 * Binds the empty-state holder's two RelativeLayout fields to views found by id in the item
 * layout, and clears them again on unbind.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class VideioEmptyViewHolder$$ViewBinder<T extends VideioEmptyViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field is found with findRequiredView and cast with castView; the quoted string names
     * the field in the error reported when the id is absent or has the wrong type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.loading_layout, "field 'mLoadingView'");
        target.mLoadingView = (RelativeLayout) finder.castView(view, R.id.loading_layout, "field 'mLoadingView'");
        view = (View) finder.findRequiredView(source, R.id.load_failed_layout, "field 'mLoadFaildView'");
        target.mLoadFaildView = (RelativeLayout) finder.castView(view, R.id.load_failed_layout, "field 'mLoadFaildView'");
    }

    @Override public void unbind(T target) {
        target.mLoadingView = null;
        target.mLoadFaildView = null;
    }
}
