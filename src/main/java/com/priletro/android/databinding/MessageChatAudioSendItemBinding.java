/*
 * Keeps typed references to the thirteen child views of the message_chat_audio_send_item layout.
 * The two inflate overloads create the row and hand its root to bind, while callers that already
 * hold a root call bind directly. bind looks up every required id in sequence and constructs the
 * binding only if none is absent; the first missing one is reported in a NullPointerException. The
 * root is cast to LinearLayoutCompat, and the final fields keep each instance fixed to one view
 * tree.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class MessageChatAudioSendItemBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; its LinearLayoutCompat type matches the cast that bind applies
     * to the root it receives.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ConstraintLayout clAudioInfo;

    @NonNull
    public final ConstraintLayout clTeamInfo;

    @NonNull
    public final ConstraintLayout clTrans;

    @NonNull
    public final AppCompatImageView ivAudioSelf;

    @NonNull
    public final AppCompatImageView ivBaseAvatar;

    @NonNull
    public final AppCompatImageView ivSendError;

    @NonNull
    public final AppCompatImageView ivTrans;

    /**
     * Shares the root's LinearLayoutCompat type, but it is a separate view found beneath the root,
     * not the root itself.
     */
    @NonNull
    public final LinearLayoutCompat llayoutTop;

    @NonNull
    public final AppCompatTextView tvAudioContent;

    /**
     * A plain TextView, unlike most text fields here, so AppCompatTextView methods need a cast.
     */
    @NonNull
    public final TextView tvErrorBlack;

    @NonNull
    public final AppCompatTextView tvTeamUserName;

    /**
     * Typed AppCompatTextView here but TextView in the receive binding, so code shared by both
     * rows can rely only on TextView for the time field.
     */
    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTransContent;

    /**
     * Private constructor; bind is the only caller and passes views whose null checks have all
     * succeeded.
     */
    private MessageChatAudioSendItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout clAudioInfo, @NonNull ConstraintLayout clTeamInfo,
            @NonNull ConstraintLayout clTrans, @NonNull AppCompatImageView ivAudioSelf,
            @NonNull AppCompatImageView ivBaseAvatar, @NonNull AppCompatImageView ivSendError,
            @NonNull AppCompatImageView ivTrans, @NonNull LinearLayoutCompat llayoutTop,
            @NonNull AppCompatTextView tvAudioContent, @NonNull TextView tvErrorBlack,
            @NonNull AppCompatTextView tvTeamUserName, @NonNull AppCompatTextView tvTime,
            @NonNull AppCompatTextView tvTransContent) {
        this.rootView = rootView;
        this.clAudioInfo = clAudioInfo;
        this.clTeamInfo = clTeamInfo;
        this.clTrans = clTrans;
        this.ivAudioSelf = ivAudioSelf;
        this.ivBaseAvatar = ivBaseAvatar;
        this.ivSendError = ivSendError;
        this.ivTrans = ivTrans;
        this.llayoutTop = llayoutTop;
        this.tvAudioContent = tvAudioContent;
        this.tvErrorBlack = tvErrorBlack;
        this.tvTeamUserName = tvTeamUserName;
        this.tvTime = tvTime;
        this.tvTransContent = tvTransContent;
    }

    /**
     * Returns the LinearLayoutCompat root, a narrower type than ViewBinding requires.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageChatAudioSendItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageChatAudioSendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root itself, which
        // bind needs; a non-null parent still provides layout params.
        View root = inflater.inflate(R.layout.message_chat_audio_send_item, parent, false);
        // With attachToParent true, parent must not be null, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageChatAudioSendItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Lookups run in declaration order and stop at the first failure. Example: if
        // iv_send_error is absent, id holds iv_send_error at the break and the nine lookups that
        // follow are skipped.
        missingId: {
            id = R.id.cl_audio_info;
            ConstraintLayout clAudioInfo = ViewBindings.findChildViewById(rootView, id);
            if (clAudioInfo == null) {
                break missingId;
            }

            id = R.id.cl_team_info;
            ConstraintLayout clTeamInfo = ViewBindings.findChildViewById(rootView, id);
            if (clTeamInfo == null) {
                break missingId;
            }

            id = R.id.cl_trans;
            ConstraintLayout clTrans = ViewBindings.findChildViewById(rootView, id);
            if (clTrans == null) {
                break missingId;
            }

            id = R.id.iv_audio_self;
            AppCompatImageView ivAudioSelf = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioSelf == null) {
                break missingId;
            }

            id = R.id.iv_base_avatar;
            AppCompatImageView ivBaseAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivBaseAvatar == null) {
                break missingId;
            }

            id = R.id.iv_send_error;
            AppCompatImageView ivSendError = ViewBindings.findChildViewById(rootView, id);
            if (ivSendError == null) {
                break missingId;
            }

            id = R.id.iv_trans;
            AppCompatImageView ivTrans = ViewBindings.findChildViewById(rootView, id);
            if (ivTrans == null) {
                break missingId;
            }

            id = R.id.llayout_top;
            LinearLayoutCompat llayoutTop = ViewBindings.findChildViewById(rootView, id);
            if (llayoutTop == null) {
                break missingId;
            }

            id = R.id.tv_audio_content;
            AppCompatTextView tvAudioContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioContent == null) {
                break missingId;
            }

            id = R.id.tv_error_black;
            TextView tvErrorBlack = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorBlack == null) {
                break missingId;
            }

            id = R.id.tv_team_user_name;
            AppCompatTextView tvTeamUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamUserName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_trans_content;
            AppCompatTextView tvTransContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTransContent == null) {
                break missingId;
            }

            // Runs only when all thirteen views were found; a root that is not a
            // LinearLayoutCompat fails here with ClassCastException.
            return new MessageChatAudioSendItemBinding((LinearLayoutCompat) rootView, clAudioInfo,
                    clTeamInfo, clTrans, ivAudioSelf, ivBaseAvatar, ivSendError, ivTrans,
                    llayoutTop, tvAudioContent, tvErrorBlack, tvTeamUserName, tvTime,
                    tvTransContent);
        }
        // Converts the numeric id to its readable resource name so the exception message
        // identifies the missing view, for example ending in id/llayout_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
