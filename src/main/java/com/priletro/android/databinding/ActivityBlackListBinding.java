/*
 * Binds the activity_black_list layout to typed references for its notification view, overlay,
 * refreshable list and title bar. Both inflate overloads end in bind, which looks up each required
 * child by id and builds the binding only after that. A constructed instance therefore holds all
 * four views, each set once in a final field, as a fixed snapshot of one inflated view tree.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.TitleView1;
import com.priletro.android.widget.overlayView.OverlayView;

public final class ActivityBlackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChatNotificationView chatNotificationView;

    @NonNull
    public final OverlayView overlayView;

    @NonNull
    public final BaseSmartRefreshRecyclerView smartRecyclerView;

    @NonNull
    public final TitleView1 titleView;

    private ActivityBlackListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChatNotificationView chatNotificationView, @NonNull OverlayView overlayView,
            @NonNull BaseSmartRefreshRecyclerView smartRecyclerView,
            @NonNull TitleView1 titleView) {
        this.rootView = rootView;
        this.chatNotificationView = chatNotificationView;
        this.overlayView = overlayView;
        this.smartRecyclerView = smartRecyclerView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach. Passing parent still lets it build layout params
        // for the root, and attaching by hand means bind receives the root view rather than the
        // parent. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlackListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // Lookups run in field order, so when several views are absent the exception names the
        // first one checked. For example, with overlayView and titleView both missing, id still
        // holds R.id.overlayView at the break.
        missingId: {
            id = R.id.chat_notification_view;
            ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
            if (chatNotificationView == null) {
                break missingId;
            }

            id = R.id.overlayView;
            OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.smart_recyclerView;
            BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (smartRecyclerView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView1 titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout; any other root
            // type throws ClassCastException here.
            return new ActivityBlackListBinding((ConstraintLayout) rootView, chatNotificationView,
                    overlayView, smartRecyclerView, titleView);
        }
        // getResourceName returns the id in its full package:type/entry form, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
