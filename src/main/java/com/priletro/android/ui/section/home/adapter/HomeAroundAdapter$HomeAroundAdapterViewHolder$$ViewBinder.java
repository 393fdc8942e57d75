/*
 * Binds the view-holder fields of HomeAroundAdapter to the views in an inflated item layout, and
 * clears them again. bind looks up each view by resource id in the source and casts it to the
 * field's declared type. unbind sets the same eleven fields to null.
 */
package com.priletro.android.ui.section.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;

public class HomeAroundAdapter$HomeAroundAdapterViewHolder$$ViewBinder<T extends HomeAroundAdapter.HomeAroundAdapterViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps: findRequiredView fails with an error naming the field if the id
     * is absent from the layout, then castView converts the found view to the field's type. The
     * local view variable is reused for every lookup.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted string only names the field in error messages. It does not change which view
        // is found.
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.nickname, "field 'mNickName'");
        target.mNickName = finder.castView(view, R.id.nickname, "field 'mNickName'");
        view = finder.findRequiredView(source, R.id.avatar, "field 'mAvatar'");
        target.mAvatar = finder.castView(view, R.id.avatar, "field 'mAvatar'");
        view = finder.findRequiredView(source, R.id.distance_layout, "field 'mDistanceLayout'");
        target.mDistanceLayout = finder.castView(view, R.id.distance_layout, "field 'mDistanceLayout'");
        view = finder.findRequiredView(source, R.id.distance, "field 'mDistance'");
        target.mDistance = finder.castView(view, R.id.distance, "field 'mDistance'");
        view = finder.findRequiredView(source, R.id.item_layout, "field 'mItemLayout'");
        target.mItemLayout = finder.castView(view, R.id.item_layout, "field 'mItemLayout'");
        view = finder.findRequiredView(source, R.id.avatar_layout, "field 'mAvatarLayout'");
        target.mAvatarLayout = finder.castView(view, R.id.avatar_layout, "field 'mAvatarLayout'");
        view = finder.findRequiredView(source, R.id.online_count, "field 'mOnlineCount'");
        target.mOnlineCount = finder.castView(view, R.id.online_count, "field 'mOnlineCount'");
        view = finder.findRequiredView(source, R.id.tv_anchor_type, "field 'tv_anchor_type'");
        target.tv_anchor_type = finder.castView(view, R.id.tv_anchor_type, "field 'tv_anchor_type'");
        view = finder.findRequiredView(source, R.id.main_layout, "field 'mMainLayout'");
        target.mMainLayout = finder.castView(view, R.id.main_layout, "field 'mMainLayout'");
        view = finder.findRequiredView(source, R.id.online_layout, "field 'mOnlineLayout'");
        target.mOnlineLayout = finder.castView(view, R.id.online_layout, "field 'mOnlineLayout'");
    }

    /**
     * Sets every field assigned in bind to null, so the holder no longer keeps references to the
     * item's views once it is unbound.
     */
    @Override public void unbind(T target) {
        target.mTitle = null;
        target.mNickName = null;
        target.mAvatar = null;
        target.mDistanceLayout = null;
        target.mDistance = null;
        target.mItemLayout = null;
        target.mAvatarLayout = null;
        target.mOnlineCount = null;
        target.tv_anchor_type = null;
        target.mMainLayout = null;
        target.mOnlineLayout = null;
    }
}
