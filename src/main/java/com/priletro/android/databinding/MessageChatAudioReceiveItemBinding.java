/*
 * Keeps typed references to the twelve child views of the message_chat_audio_receive_item layout,
 * so callers can reach them without repeated lookups. Both inflate overloads end in bind, and
 * callers can also pass an already inflated row root straight to bind. bind resolves each required
 * child id in a fixed order and builds an instance only when every lookup succeeds; otherwise it
 * throws. The root must be a LinearLayoutCompat, and all fields are final, so a binding stays tied
 * to the one view tree it was built from.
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

public final class MessageChatAudioReceiveItemBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is typed LinearLayoutCompat because bind
     * casts the supplied root to that class.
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
    public final AppCompatImageView ivAudioOther;

    @NonNull
    public final AppCompatImageView ivBaseAvatar;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final AppCompatImageView ivTrans;

    @NonNull
    public final AppCompatImageView owner;

    @NonNull
    public final AppCompatTextView tvAudioContent;

    @NonNull
    public final AppCompatTextView tvTeamUserName;

    /**
     * Declared as a plain TextView, unlike the other text fields, so AppCompatTextView-only
     * methods need a cast here.
     */
    @NonNull
    public final TextView tvTime;

    @NonNull
    public final AppCompatTextView tvTransContent;

    /**
     * Private, so instances come only from bind, which passes every argument only after its null
     * check has succeeded.
     */
    private MessageChatAudioReceiveItemBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ConstraintLayout clAudioInfo, @NonNull ConstraintLayout clTeamInfo,
            @NonNull ConstraintLayout clTrans, @NonNull AppCompatImageView ivAudioOther,
            @NonNull AppCompatImageView ivBaseAvatar, @NonNull AppCompatImageView ivBg,
            @NonNull AppCompatImageView ivTrans, @NonNull AppCompatImageView owner,
            @NonNull AppCompatTextView tvAudioContent, @NonNull AppCompatTextView tvTeamUserName,
            @NonNull TextView tvTime, @NonNull AppCompatTextView tvTransContent) {
        this.rootView = rootView;
        this.clAudioInfo = clAudioInfo;
        this.clTeamInfo = clTeamInfo;
        this.clTrans = clTrans;
        this.ivAudioOther = ivAudioOther;
        this.ivBaseAvatar = ivBaseAvatar;
        this.ivBg = ivBg;
        this.ivTrans = ivTrans;
        this.owner = owner;
        this.tvAudioContent = tvAudioContent;
        this.tvTeamUserName = tvTeamUserName;
        this.tvTime = tvTime;
        this.tvTransContent = tvTransContent;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayoutCompat, so callers get the concrete root
     * without casting.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageChatAudioReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root gets no parent-derived layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageChatAudioReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // parent, which is the view bind expects; a non-null parent still supplies matching layout
        // params.
        View root = inflater.inflate(R.layout.message_chat_audio_receive_item, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageChatAudioReceiveItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each step stores its id before searching, so a break leaves id naming exactly the failed
        // lookup. Example: if both cl_trans and owner are absent, the block exits at cl_trans and
        // owner is never checked.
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

            id = R.id.iv_audio_other;
            AppCompatImageView ivAudioOther = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioOther == null) {
                break missingId;
            }

            id = R.id.iv_base_avatar;
            AppCompatImageView ivBaseAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivBaseAvatar == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_trans;
            AppCompatImageView ivTrans = ViewBindings.findChildViewById(rootView, id);
            if (ivTrans == null) {
                break missingId;
            }

            id = R.id.owner;
            AppCompatImageView owner = ViewBindings.findChildViewById(rootView, id);
            if (owner == null) {
                break missingId;
            }

            id = R.id.tv_audio_content;
            AppCompatTextView tvAudioContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioContent == null) {
                break missingId;
            }

            id = R.id.tv_team_user_name;
            AppCompatTextView tvTeamUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamUserName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_trans_content;
            AppCompatTextView tvTransContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTransContent == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayoutCompat.
            return new MessageChatAudioReceiveItemBinding((LinearLayoutCompat) rootView, clAudioInfo,
                    clTeamInfo, clTrans, ivAudioOther, ivBaseAvatar, ivBg, ivTrans, owner,
                    tvAudioContent, tvTeamUserName, tvTime, tvTransContent);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message ends with something like id/cl_trans instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
