/*
 * Holds typed references to the views of the live_share_dialogfragment layout: a ConstraintLayout
 * root, one FragmentTitleView and six TextViews. Both inflate overloads end in bind, and callers
 * that already have a root view can call bind directly. bind looks up each required child by id in
 * a fixed order and builds the instance only when all seven are found. If any is absent it throws
 * a NullPointerException naming the first absent id. Every field is final and points into the tree
 * returned by getRoot.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

/**
 * Implementing ViewBinding lets code that only knows the generic interface reach the inflated tree
 * through getRoot.
 */
public final class LiveShareDialogfragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView miniAppShare;

    @NonNull
    public final TextView qqShare;

    @NonNull
    public final TextView qzoneShare;

    @NonNull
    public final FragmentTitleView titleView;

    @NonNull
    public final TextView wechatFriendShare;

    @NonNull
    public final TextView wechatShare;

    @NonNull
    public final TextView weiboShare;

    /**
     * Private, so instances only come from bind, which passes a view it has already checked for
     * null into each parameter.
     */
    private LiveShareDialogfragmentBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull TextView miniAppShare, @NonNull TextView qqShare,
                                           @NonNull TextView qzoneShare, @NonNull FragmentTitleView titleView,
                                           @NonNull TextView wechatFriendShare, @NonNull TextView wechatShare,
                                           @NonNull TextView weiboShare) {
        this.rootView = rootView;
        this.miniAppShare = miniAppShare;
        this.qqShare = qqShare;
        this.qzoneShare = qzoneShare;
        this.titleView = titleView;
        this.wechatFriendShare = wechatFriendShare;
        this.wechatShare = wechatShare;
        this.weiboShare = weiboShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveShareDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout width and height attributes have no container to
        // resolve against, and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveShareDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout attributes be resolved against it. Attach stays
        // false because LayoutInflater would otherwise return parent instead of the inflated root,
        // and bind needs the root itself.
        View root = inflater.inflate(R.layout.live_share_dialogfragment, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveShareDialogfragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the id most recently tried, so after a break it names the view that was
        // not found. When several views are missing, only the first in this lookup order is
        // reported.
        missingId: {
            id = R.id.miniApp_share;
            TextView miniAppShare = ViewBindings.findChildViewById(rootView, id);
            if (miniAppShare == null) {
                break missingId;
            }

            id = R.id.qq_share;
            TextView qqShare = ViewBindings.findChildViewById(rootView, id);
            if (qqShare == null) {
                break missingId;
            }

            id = R.id.qzone_share;
            TextView qzoneShare = ViewBindings.findChildViewById(rootView, id);
            if (qzoneShare == null) {
                break missingId;
            }

            id = R.id.titleView;
            FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.wechat_friend_share;
            TextView wechatFriendShare = ViewBindings.findChildViewById(rootView, id);
            if (wechatFriendShare == null) {
                break missingId;
            }

            id = R.id.wechat_share;
            TextView wechatShare = ViewBindings.findChildViewById(rootView, id);
            if (wechatShare == null) {
                break missingId;
            }

            id = R.id.weibo_share;
            TextView weiboShare = ViewBindings.findChildViewById(rootView, id);
            if (weiboShare == null) {
                break missingId;
            }

            // Requires the layout's root element to be a ConstraintLayout; any other root type
            // makes this cast throw ClassCastException.
            return new LiveShareDialogfragmentBinding((ConstraintLayout) rootView, miniAppShare,
                    qqShare, qzoneShare, titleView, wechatFriendShare, wechatShare, weiboShare);
        }
        // Reached only through a break. getResourceName returns the full package:type/entry form,
        // so a missing qq_share gives a message ending in ":id/qq_share".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
