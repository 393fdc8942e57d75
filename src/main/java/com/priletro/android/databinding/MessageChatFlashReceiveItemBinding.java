/*
 * Keeps typed references to the three child views of the message_chat_flash_receive_item layout
 * under a LinearLayout root. Both inflate overloads pass the inflated root to bind, which callers
 * can also call directly. bind resolves each id in a fixed order and either returns a complete
 * binding or throws naming the first missing view.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class MessageChatFlashReceiveItemBinding implements ViewBinding {
    /**
     * Reached only through getRoot; its LinearLayout type matches the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBaseAvatar;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so every instance comes from bind with all three views already found.
     */
    private MessageChatFlashReceiveItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBaseAvatar, @NonNull ImageView ivImg, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivBaseAvatar = ivBaseAvatar;
        this.ivImg = ivImg;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageChatFlashReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageChatFlashReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root for bind; parent, when given, only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.message_chat_flash_receive_item, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageChatFlashReceiveItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Checks run avatar, image, then time. Example: if iv_img is absent, the break leaves id
        // at iv_img and tv_time is never looked up.
        missingId: {
            id = R.id.iv_base_avatar;
            ImageView ivBaseAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivBaseAvatar == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new MessageChatFlashReceiveItemBinding((LinearLayout) rootView, ivBaseAvatar,
                    ivImg, tvTime);
        }
        // Resolves the id to its resource name so the message names the absent view rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
