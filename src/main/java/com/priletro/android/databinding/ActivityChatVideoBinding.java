/*
 * Binds the activity_chat_video layout: close, progress and video icons, a seek bar, current and
 * total time labels, and a TXCloudVideoView, all resolved once and kept in final fields. Callers
 * get it through inflate, which builds the view tree and defers to bind, or through bind on an
 * existing tree. bind checks the seven ids in a fixed order and either returns a complete binding
 * or throws, naming the first absent id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.priletro.android.R;

public final class ActivityChatVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivProgress;

    @NonNull
    public final AppCompatImageView ivVideoIcon;

    @NonNull
    public final AppCompatSeekBar sbVideo;

    @NonNull
    public final AppCompatTextView tvVideoTimeCurrent;

    @NonNull
    public final AppCompatTextView tvVideoTimeTotal;

    /**
     * Stored like any other child: the binding only looks this view up and does nothing to start,
     * stop or release playback on it.
     */
    @NonNull
    public final TXCloudVideoView txCloudView;

    private ActivityChatVideoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivProgress,
            @NonNull AppCompatImageView ivVideoIcon, @NonNull AppCompatSeekBar sbVideo,
            @NonNull AppCompatTextView tvVideoTimeCurrent,
            @NonNull AppCompatTextView tvVideoTimeTotal, @NonNull TXCloudVideoView txCloudView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivProgress = ivProgress;
        this.ivVideoIcon = ivVideoIcon;
        this.sbVideo = sbVideo;
        this.tvVideoTimeCurrent = tvVideoTimeCurrent;
        this.tvVideoTimeTotal = tvVideoTimeTotal;
        this.txCloudView = txCloudView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and no attaching, so the root has no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. When attachToParent is true, the root is added by hand
        // afterwards, which needs a non-null parent, so that bind still receives the inflated root
        // and not the container.
        View root = inflater.inflate(R.layout.activity_chat_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatVideoBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Suppose sb_video is absent. iv_close, iv_progress and iv_video_icon resolve, id becomes
        // R.id.sb_video, the null check breaks out, and the exception names sb_video without the
        // remaining three ids being tried.
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_progress;
            AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = R.id.iv_video_icon;
            AppCompatImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoIcon == null) {
                break missingId;
            }

            id = R.id.sb_video;
            AppCompatSeekBar sbVideo = ViewBindings.findChildViewById(rootView, id);
            if (sbVideo == null) {
                break missingId;
            }

            id = R.id.tv_video_time_current;
            AppCompatTextView tvVideoTimeCurrent = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTimeCurrent == null) {
                break missingId;
            }

            id = R.id.tv_video_time_total;
            AppCompatTextView tvVideoTimeTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvVideoTimeTotal == null) {
                break missingId;
            }

            id = R.id.tx_cloud_view;
            TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
            if (txCloudView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose top element is another type
            // throws ClassCastException even when every child was found.
            return new ActivityChatVideoBinding((ConstraintLayout) rootView, ivClose, ivProgress,
                    ivVideoIcon, sbVideo, tvVideoTimeCurrent, tvVideoTimeTotal, txCloudView);
        }
        // Only reached through a break, so id holds the id whose lookup returned null;
        // getResourceName turns it into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
