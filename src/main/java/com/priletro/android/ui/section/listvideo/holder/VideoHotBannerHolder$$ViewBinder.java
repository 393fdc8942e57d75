/*
 * Connects VideoHotBannerHolder's package-visible view fields to the views of its inflated item
 * layout. bind looks up each id in the source with findRequiredView, then casts the view to the
 * field's declared type, passing the field name so a failure can name the field. unbind clears the
 * same nine fields. The holder reaches this through ButterKnife.bind in BaseVideoHotHolder's
 * constructor, so the lookups happen once per holder, not on every item bind.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.ui.section.listvideo.manage.ui.VideoPlayerView;

public class VideoHotBannerHolder$$ViewBinder<T extends VideoHotBannerHolder> implements ButterKnife.ViewBinder<T> {
    public VideoHotBannerHolder$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view = (View) finder.findRequiredView(source, R.id.iv_pic, "field \'mIvPic\'");
        target.mIvPic = (SimpleDraweeView) finder.castView(view, R.id.iv_pic, "field \'mIvPic\'");
        view = (View) finder.findRequiredView(source, R.id.btn_follow, "field \'mBtnFollow\'");
        target.mBtnFollow = (Button) finder.castView(view, R.id.btn_follow, "field \'mBtnFollow\'");
        view = (View) finder.findRequiredView(source, R.id.tv_user_name, "field \'mTvUserName\'");
        target.mTvUserName = (TextView) finder.castView(view, R.id.tv_user_name, "field \'mTvUserName\'");
        view = (View) finder.findRequiredView(source, R.id.tv_user_id, "field \'mTvUserId\'");
        target.mTvUserId = (TextView) finder.castView(view, R.id.tv_user_id, "field \'mTvUserId\'");
        view = (View) finder.findRequiredView(source, R.id.lay_online, "field \'mLayOnline\'");
        target.mLayOnline = (LinearLayout) finder.castView(view, R.id.lay_online, "field \'mLayOnline\'");
        view = (View) finder.findRequiredView(source, R.id.online_count, "field \'mOnlieCount\'");
        target.mOnlieCount = (TextView) finder.castView(view, R.id.online_count, "field \'mOnlieCount\'");
        view = (View) finder.findRequiredView(source, R.id.video_item_layout, "field \'mVideoItemLayout\'");
        target.mVideoItemLayout = (RelativeLayout) finder.castView(view, R.id.video_item_layout, "field \'mVideoItemLayout\'");
        view = (View) finder.findRequiredView(source, R.id.video_player_view, "field \'mVideoPlayerView\'");
        target.mVideoPlayerView = (VideoPlayerView) finder.castView(view, R.id.video_player_view, "field \'mVideoPlayerView\'");
        // mBorderView is declared as a plain View, so it is assigned without a cast.
        view = (View) finder.findRequiredView(source, R.id.border_view, "field \'mBorderView\'");
        target.mBorderView = view;
    }

    @Override
    public void unbind(T target) {
        target.mIvPic = null;
        target.mBtnFollow = null;
        target.mTvUserName = null;
        target.mTvUserId = null;
        target.mLayOnline = null;
        target.mOnlieCount = null;
        target.mVideoItemLayout = null;
        target.mVideoPlayerView = null;
        target.mBorderView = null;
    }
}
