/*
 * Keeps typed references to the eight child views of the message_chat_bonus_send_item layout under
 * a LinearLayout root. The inflate overloads inflate the row and hand its root to bind, the single
 * place where a binding is built. bind fetches each required id in order and throws a
 * NullPointerException naming the first missing view; otherwise it returns a binding whose final
 * fields stay fixed to that one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class MessageChatBonusSendItemBinding implements ViewBinding {
    /**
     * Hidden behind getRoot and typed LinearLayout, matching the cast bind performs.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBaseAvatar;

    @NonNull
    public final AppCompatImageView ivBonus;

    /**
     * A plain ImageView, like ivBaseAvatar, so AppCompatImageView methods need a cast on either
     * one.
     */
    @NonNull
    public final ImageView ivSendError;

    @NonNull
    public final AppCompatTextView tvBonusMsg;

    @NonNull
    public final AppCompatTextView tvBonusName;

    @NonNull
    public final AppCompatTextView tvBonusStatus;

    /**
     * tvErrorBlack and tvTime are plain TextViews, while the three bonus text fields are
     * AppCompatTextViews.
     */
    @NonNull
    public final TextView tvErrorBlack;

    @NonNull
    public final TextView tvTime;

    /**
     * Private; bind calls it only after every lookup has succeeded.
     */
    private MessageChatBonusSendItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBaseAvatar, @NonNull AppCompatImageView ivBonus,
            @NonNull ImageView ivSendError, @NonNull AppCompatTextView tvBonusMsg,
            @NonNull AppCompatTextView tvBonusName, @NonNull AppCompatTextView tvBonusStatus,
            @NonNull TextView tvErrorBlack, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivBaseAvatar = ivBaseAvatar;
        this.ivBonus = ivBonus;
        this.ivSendError = ivSendError;
        this.tvBonusMsg = tvBonusMsg;
        this.tvBonusName = tvBonusName;
        this.tvBonusStatus = tvBonusStatus;
        this.tvErrorBlack = tvErrorBlack;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageChatBonusSendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false give a detached root without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageChatBonusSendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root that bind expects, not
        // the parent.
        View root = inflater.inflate(R.layout.message_chat_bonus_send_item, parent, false);
        // Requires a non-null parent whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageChatBonusSendItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Unlike the receive layout, there is no cl_left lookup; checking starts at
        // iv_base_avatar. Example: if tv_error_black is absent, id holds it at the break and
        // tv_time is not checked.
        missingId: {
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

            id = R.id.iv_send_error;
            ImageView ivSendError = ViewBindings.findChildViewById(rootView, id);
            if (ivSendError == null) {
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

            id = R.id.tv_error_black;
            TextView tvErrorBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorBlack == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Executed only when all eight views exist; the cast fails with ClassCastException for
            // a root that is not a LinearLayout.
            return new MessageChatBonusSendItemBinding((LinearLayout) rootView, ivBaseAvatar,
                    ivBonus, ivSendError, tvBonusMsg, tvBonusName, tvBonusStatus, tvErrorBlack,
                    tvTime);
        }
        // Turns the id into its resource name so the exception text identifies the missing view
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
