/*
 * Keeps typed references to the seven child views of the message_chat_bonus_receive_item layout,
 * with a LinearLayout as root. Both inflate overloads build the row and pass its root to bind,
 * which callers may also call directly on an existing root. bind checks each required id in turn
 * and either returns a complete binding or throws naming the first id it could not find.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class MessageChatBonusReceiveItemBinding implements ViewBinding {
    /**
     * Private; getRoot is its only accessor, and its LinearLayout type matches the cast in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clLeft;

    /**
     * A plain ImageView, while ivBonus is AppCompatImageView, so AppCompat-specific image calls
     * need a cast here.
     */
    @NonNull
    public final ImageView ivBaseAvatar;

    @NonNull
    public final AppCompatImageView ivBonus;

    @NonNull
    public final AppCompatTextView tvBonusMsg;

    @NonNull
    public final AppCompatTextView tvBonusName;

    @NonNull
    public final AppCompatTextView tvBonusStatus;

    @NonNull
    public final TextView tvTime;

    /**
     * Private so that only bind constructs instances, and only after every lookup has succeeded.
     */
    private MessageChatBonusReceiveItemBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clLeft, @NonNull ImageView ivBaseAvatar,
            @NonNull AppCompatImageView ivBonus, @NonNull AppCompatTextView tvBonusMsg,
            @NonNull AppCompatTextView tvBonusName, @NonNull AppCompatTextView tvBonusStatus,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.clLeft = clLeft;
        this.ivBaseAvatar = ivBaseAvatar;
        this.ivBonus = ivBonus;
        this.tvBonusMsg = tvBonusMsg;
        this.tvBonusName = tvBonusName;
        this.tvBonusStatus = tvBonusStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageChatBonusReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false yields a detached root with no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageChatBonusReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate returning the layout's own root for bind; parent, when given, only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.message_chat_bonus_receive_item, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageChatBonusReceiveItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // cl_left is checked first, so a root from a layout lacking it fails immediately with
        // cl_left in the message, even if later views are also absent.
        missingId: {
            id = R.id.cl_left;
            ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
            if (clLeft == null) {
                break missingId;
            }

            id = R.id.iv_base_avatar;
            ImageView ivBaseAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivBaseAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bonus;
            AppCompatImageView ivBonus = ViewBindings.findChildViewById(rootView, id);
            if (ivBonus == null) {
                break missingId;
            }

            id = R.id.tv_bonus_msg;
            AppCompatTextView tvBonusMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusMsg == null) {
                break missingId;
            }

            id = R.id.tv_bonus_name;
            AppCompatTextView tvBonusName = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusName == null) {
                break missingId;
            }

            id = R.id.tv_bonus_status;
            AppCompatTextView tvBonusStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the root is of another type.
            return new MessageChatBonusReceiveItemBinding((LinearLayout) rootView, clLeft,
                    ivBaseAvatar, ivBonus, tvBonusMsg, tvBonusName, tvBonusStatus, tvTime);
        }
        // The numeric id becomes its full resource name so the exception names the view, for
        // example ending in id/tv_bonus_status.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
