/*
 * Binds the eight views of VideoHotNormalHolder: the three title texts, the nested recycler, the
 * loading, failed and empty layouts and the card container. bind resolves each id from the source
 * and casts it to the field's type. unbind sets every one of those fields back to null, so the
 * holder no longer holds the views.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;
import com.priletro.android.widget.CustomRecycleView;
import com.priletro.android.widget.autofittextview.AutofitTextView;

public class VideoHotNormalHolder$$ViewBinder<T extends VideoHotNormalHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with the quoted field name if the id is absent, so every id here must
        // exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'tv_sub_title'");
        target.tv_sub_title = finder.castView(view, R.id.tv_sub_title, "field 'tv_sub_title'");
        view = finder.findRequiredView(source, R.id.tv_main_title, "field 'tv_main_title'");
        target.tv_main_title = finder.castView(view, R.id.tv_main_title, "field 'tv_main_title'");
        // The cast goes to the field's declared type, so this view must be an AutofitTextView and
        // custom_recyclerview must be a CustomRecycleView.
        view = finder.findRequiredView(source, R.id.tv_main_title_num, "field 'tv_main_title_num'");
        target.tv_main_title_num = finder.castView(view, R.id.tv_main_title_num, "field 'tv_main_title_num'");
        view = finder.findRequiredView(source, R.id.custom_recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.custom_recyclerview, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.loading_layout, "field 'mLoadingView'");
        target.mLoadingView = finder.castView(view, R.id.loading_layout, "field 'mLoadingView'");
        view = finder.findRequiredView(source, R.id.load_failed_layout, "field 'mLoadFaildView'");
        target.mLoadFaildView = finder.castView(view, R.id.load_failed_layout, "field 'mLoadFaildView'");
        view = finder.findRequiredView(source, R.id.empty_view_layout, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.empty_view_layout, "field 'mEmptyView'");
        view = finder.findRequiredView(source, R.id.card_view, "field 'mCardView'");
        target.mCardView = finder.castView(view, R.id.card_view, "field 'mCardView'");
    }

    /**
     * Clears exactly the fields that bind set, in the same order.
     */
    @Override public void unbind(T target) {
        target.tv_sub_title = null;
        target.tv_main_title = null;
        target.tv_main_title_num = null;
        target.mRecyclerView = null;
        target.mLoadingView = null;
        target.mLoadFaildView = null;
        target.mEmptyView = null;
        target.mCardView = null;
    }
}
