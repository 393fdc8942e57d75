/*
 * Copies six views out of an inflated follow-card row into the matching fields of a
 * HomeFollowedSaleManV2Adapter.ViewHolder, and nulls those fields again in unbind.
 * ButterKnife.bind in the holder's constructor reaches bind, so the fields are filled before the
 * adapter first reads them.
 */
package com.priletro.android.ui.section.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.widget.StrokeTextView;

public class HomeFollowedSaleManV2Adapter$ViewHolder$$ViewBinder<T extends HomeFollowedSaleManV2Adapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each field is found by its id and then cast to the field's type. The quoted string only
     * labels the field in the error raised when the id is missing from the layout or the view has
     * another type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
        view = finder.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow'");
        target.mBtnFollow = finder.castView(view, R.id.btn_follow, "field 'mBtnFollow'");
    }

    /**
     * Clears the same six fields that bind fills, so the holder stops referencing the views.
     */
    @Override
    public void unbind(T target) {
        target.mAvatar = null;
        target.mOnlineCount = null;
        target.mOnlineLayout = null;
        target.mNickName = null;
        target.mLevel = null;
        target.mBtnFollow = null;
    }
}
