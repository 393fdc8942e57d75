/*
 * Binds the five view-holder fields of HomeAroundV2Adapter to views found by id in an item layout,
 * and clears them to null on unbind. findRequiredView reports an error naming the field if an id
 * is missing. castView then converts each view to its field's type, including StrokeTextView for
 * mLevel.
 */
package com.priletro.android.ui.section.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.widget.StrokeTextView;

public class HomeAroundV2Adapter$HomeAroundAdapterViewHolder$$ViewBinder<T extends HomeAroundV2Adapter.HomeAroundAdapterViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
        target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
        view = finder.findRequiredView(source, R.id.online_count, "field 'mOnlineCount'");
        target.mOnlineCount = finder.castView(view, R.id.online_count, "field 'mOnlineCount'");
        view = finder.findRequiredView(source, R.id.online_layout, "field 'mOnlineLayout'");
        target.mOnlineLayout = finder.castView(view, R.id.online_layout, "field 'mOnlineLayout'");
        view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mNickName'");
        target.mNickName = finder.castView(view, R.id.tv_nickname, "field 'mNickName'");
        view = finder.findRequiredView(source, R.id.tv_level, "field 'mLevel'");
        target.mLevel = finder.castView(view, R.id.tv_level, "field 'mLevel'");
    }

    @Override public void unbind(T target) {
        target.mAvatar = null;
        target.mOnlineCount = null;
        target.mOnlineLayout = null;
        target.mNickName = null;
        target.mLevel = null;
    }
}
