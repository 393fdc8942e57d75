/*
 * Binds the activity_chat_album_details layout and exposes its notification view, flash container
 * and label, close icon, overlay and list as typed final fields. The static inflate overloads lead
 * into bind, which resolves each required child by id through ViewBindings and constructs the
 * binding only once all six are found. A layout missing any of them yields no binding, only an
 * exception naming the absent id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.overlayView.OverlayView;

public final class ActivityChatAlbumDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ChatNotificationView chatNotificationView;

    /**
     * A nested ConstraintLayout found by id under the root. It is separate from rootView, which is
     * the object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clFlash;

    @NonNull
    public final ImageView close;

    @NonNull
    public final OverlayView overlayView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvFlash;

    private ActivityChatAlbumDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ChatNotificationView chatNotificationView, @NonNull ConstraintLayout clFlash,
            @NonNull ImageView close, @NonNull OverlayView overlayView,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvFlash) {
        this.rootView = rootView;
        this.chatNotificationView = chatNotificationView;
        this.clFlash = clFlash;
        this.close = close;
        this.overlayView = overlayView;
        this.recyclerView = recyclerView;
        this.tvFlash = tvFlash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false for attach, and attaching by hand afterwards keeps
        // root as the inflated view itself. A true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_chat_album_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatAlbumDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        // findChildViewById searches below rootView, not rootView itself, and returns null when
        // rootView is not a ViewGroup. A non-ViewGroup root therefore fails at the first id,
        // chat_notification_view.
        missingId: {
            id = R.id.chat_notification_view;
            ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
            if (chatNotificationView == null) {
                break missingId;
            }

            id = R.id.cl_flash;
            ConstraintLayout clFlash = ViewBindings.findChildViewById(rootView, id);
            if (clFlash == null) {
                break missingId;
            }

            // The target type is inferred from the variable. If the view under this id is not an
            // ImageView, a ClassCastException is thrown here instead of the missing-view
            // exception.
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.overlayView;
            OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_flash;
            AppCompatTextView tvFlash = ViewBindings.findChildViewById(rootView, id);
            if (tvFlash == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null, so the constructor never
            // receives a null child.
            return new ActivityChatAlbumDetailsBinding((ConstraintLayout) rootView,
                    chatNotificationView, clFlash, close, overlayView, recyclerView, tvFlash);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
