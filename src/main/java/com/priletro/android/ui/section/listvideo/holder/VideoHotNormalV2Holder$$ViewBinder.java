/*
 * Binds the nested recycler and the three title views of VideoHotNormalV2Holder from the item
 * view; unbind sets the same four fields to null.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;
import com.priletro.android.widget.CustomRecycleView;
import com.priletro.android.widget.autofittextview.AutofitTextView;

public class VideoHotNormalV2Holder$$ViewBinder<T extends VideoHotNormalV2Holder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id fails here with the quoted field description. Each view must also match its
        // field's type, such as CustomRecycleView for the recycler.
        view = finder.findRequiredView(source, R.id.custom_recyclerview, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.custom_recyclerview, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.tv_sub_title, "field 'mTvSubTitle'");
        target.mTvSubTitle = finder.castView(view, R.id.tv_sub_title, "field 'mTvSubTitle'");
        view = finder.findRequiredView(source, R.id.tv_main_title, "field 'mTvMainTitle'");
        target.mTvMainTitle = finder.castView(view, R.id.tv_main_title, "field 'mTvMainTitle'");
        // The tv_main_title_num id fills mTvMainNum, which must be an AutofitTextView.
        view = finder.findRequiredView(source, R.id.tv_main_title_num, "field 'mTvMainNum'");
        target.mTvMainNum = finder.castView(view, R.id.tv_main_title_num, "field 'mTvMainNum'");
    }

    @Override public void unbind(T target) {
        target.mRecyclerView = null;
        target.mTvSubTitle = null;
        target.mTvMainTitle = null;
        target.mTvMainNum = null;
    }
}
