/*
 * Connects the five view fields of the live video holder to views looked up by id in the item
 * layout, and nulls them on unbind.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.external.ksy.VideoSurfaceView;

public class VideoHolder$$ViewBinder<T extends VideoHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Every field goes through findRequiredView and castView, so each id must exist in the layout
     * and match the field's declared type: the surface view, two RelativeLayout containers, the
     * cover image and the title TextView.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.player_surface, "field 'mVideoSurfaceView'");
        target.mVideoSurfaceView = (VideoSurfaceView) finder.castView(view, R.id.player_surface, "field 'mVideoSurfaceView'");
        view = (View) finder.findRequiredView(source, R.id.rlt_video, "field 'mRltVideo'");
        target.mRltVideo = (RelativeLayout) finder.castView(view, R.id.rlt_video, "field 'mRltVideo'");
        view = (View) finder.findRequiredView(source, R.id.img_cover, "field 'mCoverImg'");
        target.mCoverImg = (SimpleDraweeView) finder.castView(view, R.id.img_cover, "field 'mCoverImg'");
        view = (View) finder.findRequiredView(source, R.id.rlt_surface, "field 'mRltSurface'");
        target.mRltSurface = (RelativeLayout) finder.castView(view, R.id.rlt_surface, "field 'mRltSurface'");
        view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.mTvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    }

    /**
     * Only the bound view fields are cleared; the holder's player and URL fields are left as they
     * are.
     */
    @Override public void unbind(T target) {
        target.mVideoSurfaceView = null;
        target.mRltVideo = null;
        target.mCoverImg = null;
        target.mRltSurface = null;
        target.mTvTitle = null;
    }
}
