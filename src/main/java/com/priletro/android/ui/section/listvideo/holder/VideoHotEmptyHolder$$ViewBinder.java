/*
 * Binds the two state layouts of VideoHotEmptyHolder from its item view and clears them again:
 * bind looks up each id in the source and casts it into the matching field, and unbind nulls both
 * fields.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class VideoHotEmptyHolder$$ViewBinder<T extends VideoHotEmptyHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the layout has no view with
        // this id.
        view = finder.findRequiredView(source, R.id.loading_layout, "field 'mLoadingView'");
        target.mLoadingView = finder.castView(view, R.id.loading_layout, "field 'mLoadingView'");
        view = finder.findRequiredView(source, R.id.load_failed_layout, "field 'mLoadFaildView'");
        target.mLoadFaildView = finder.castView(view, R.id.load_failed_layout, "field 'mLoadFaildView'");
    }

    @Override public void unbind(T target) {
        target.mLoadingView = null;
        target.mLoadFaildView = null;
    }
}
