/*
 * Connects VideoHotCustomHolder's five view fields to its inflated layout: bind finds each
 * required id and casts the view to the field's type, and unbind sets the same fields back to
 * null. It runs through ButterKnife.bind in BaseVideoHotHolder's constructor, so a missing or
 * mistyped view fails when the holder is created rather than when an item is bound.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;
import com.priletro.android.widget.CustomRecycleView;
import com.priletro.android.widget.autofittextview.AutofitTextView;

public class VideoHotCustomHolder$$ViewBinder<T extends VideoHotCustomHolder> implements ButterKnife.ViewBinder<T> {
    public VideoHotCustomHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // The id tv_main_title_num feeds mTvMainNum, so the id and field names differ here; the
        // layout must use the AutofitTextView and CustomRecycleView classes for the casts to
        // succeed.
        View view = (View) finder.findRequiredView(source, R.id.tv_sub_title, "field \'mTvSubTitle\'");
        target.mTvSubTitle = (TextView) finder.castView(view, R.id.tv_sub_title, "field \'mTvSubTitle\'");
        view = (View) finder.findRequiredView(source, R.id.tv_main_title, "field \'mTvMainTitle\'");
        target.mTvMainTitle = (TextView) finder.castView(view, R.id.tv_main_title, "field \'mTvMainTitle\'");
        view = (View) finder.findRequiredView(source, R.id.tv_main_title_num, "field \'mTvMainNum\'");
        target.mTvMainNum = (AutofitTextView) finder.castView(view, R.id.tv_main_title_num, "field \'mTvMainNum\'");
        view = (View) finder.findRequiredView(source, R.id.custom_recyclerview, "field \'mRecyclerView\'");
        target.mRecyclerView = (CustomRecycleView) finder.castView(view, R.id.custom_recyclerview, "field \'mRecyclerView\'");
        view = (View) finder.findRequiredView(source, R.id.container_view, "field \'mContainerView\'");
        target.mContainerView = (LinearLayout) finder.castView(view, R.id.container_view, "field \'mContainerView\'");
    }

    @Override
    public void unbind(T target) {
        // After this the fields are null until views are bound again.
        target.mTvSubTitle = null;
        target.mTvMainTitle = null;
        target.mTvMainNum = null;
        target.mRecyclerView = null;
        target.mContainerView = null;
    }
}
