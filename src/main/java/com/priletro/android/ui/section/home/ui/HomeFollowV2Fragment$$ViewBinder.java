/*
 * A ButterKnife view binder that fills five view fields of HomeFollowV2Fragment from an inflated
 * view tree and later clears them. bind looks up each id with findRequiredView, which fails with
 * an error naming the field if the view is missing, and then casts the view to the field's type.
 * unbind nulls the same fields so the fragment stops referencing the old views.
 */
package com.priletro.android.ui.section.home.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.priletro.android.R;

public class HomeFollowV2Fragment$$ViewBinder<T extends HomeFollowV2Fragment> implements ButterKnife.ViewBinder<T>{
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        // The quoted strings only label the field in the error raised when an id is absent or
        // holds a view of another type.
        View view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.swipe_container, "field 'mRefreshLayout'");
        target.mRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_container, "field 'mRefreshLayout'");
        view = finder.findRequiredView(source, R.id.friend_relation, "field 'mFriendRelation'");
        target.mFriendRelation = (RelativeLayout) finder.castView(view, R.id.friend_relation, "field 'mFriendRelation'");
        view = finder.findRequiredView(source, R.id.relation_wb, "field 'mIcon'");
        target.mIcon = (ImageView) finder.castView(view, R.id.relation_wb, "field 'mIcon'");
        view = finder.findRequiredView(source, R.id.relation_tx, "field 'mTvContent'");
        target.mTvContent = (TextView) finder.castView(view, R.id.relation_tx, "field 'mTvContent'");
    }

    @Override
    public void unbind(T target) {
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
        target.mFriendRelation = null;
        target.mIcon = null;
        target.mTvContent = null;
    }
}
