/*
 * Binds the question_tag_dialog_fragment layout to typed public fields, with the ConstraintLayout
 * root reachable only through getRoot. The inflate overloads inflate the layout, attach it to a
 * parent when asked, and pass the root to bind. bind looks up every required child in declaration
 * order and constructs the binding only if all are present. The first absent ID ends the lookups
 * and is reported by resource name in a NullPointerException.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.WarpLinearLayout;

public final class QuestionTagDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cancel;

    @NonNull
    public final ConstraintLayout con1;

    @NonNull
    public final ImageView gender;

    @NonNull
    public final ImageView headImage;

    /**
     * Typed as AppCompatImageView while the other image children use ImageView, so the view with
     * ID iv_qa_set_packet must be an AppCompatImageView or a subclass for bind to succeed.
     */
    @NonNull
    public final AppCompatImageView ivQaSetPacket;

    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView score;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvMsgBouns;

    @NonNull
    public final TextView tvOpen;

    /**
     * Plain View, so view3 only has to exist; its concrete type is not checked.
     */
    @NonNull
    public final View view3;

    /**
     * WarpLinearLayout is a project widget; a view with ID wl_content of another type fails in
     * bind with ClassCastException.
     */
    @NonNull
    public final WarpLinearLayout wlContent;

    /**
     * Private; bind is the only caller, passing arguments in the same order as the fields, so a
     * new view must be added to the fields, this signature and that call together.
     */
    private QuestionTagDialogFragmentBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull ConstraintLayout cancel,
                                             @NonNull ConstraintLayout con1,
                                             @NonNull ImageView gender,
                                             @NonNull ImageView headImage,
                                             @NonNull AppCompatImageView ivQaSetPacket,
                                             @NonNull ImageView levelIcon,
                                             @NonNull TextView name,
                                             @NonNull TextView score,
                                             @NonNull TextView tvMsg,
                                             @NonNull TextView tvMsgBouns,
                                             @NonNull TextView tvOpen,
                                             @NonNull View view3,
                                             @NonNull WarpLinearLayout wlContent) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.con1 = con1;
        this.gender = gender;
        this.headImage = headImage;
        this.ivQaSetPacket = ivQaSetPacket;
        this.levelIcon = levelIcon;
        this.name = name;
        this.score = score;
        this.tvMsg = tvMsg;
        this.tvMsgBouns = tvMsgBouns;
        this.tvOpen = tvOpen;
        this.view3 = view3;
        this.wlContent = wlContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionTagDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated without container layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionTagDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the return value is the layout root rather than parent; parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.question_tag_dialog_fragment, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionTagDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored in id before its lookup, so the break leaves the failing ID behind.
        // For example, if cancel, con1 and gender are found but headImage is missing, id holds
        // R.id.headImage and the nine lookups after it are skipped.
        missingId: {
            id = R.id.cancel;
            ConstraintLayout cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.con1;
            ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
            if (con1 == null) {
                break missingId;
            }

            id = R.id.gender;
            ImageView gender = ViewBindings.findChildViewById(rootView, id);
            if (gender == null) {
                break missingId;
            }

            id = R.id.headImage;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.iv_qa_set_packet;
            AppCompatImageView ivQaSetPacket = ViewBindings.findChildViewById(rootView, id);
            if (ivQaSetPacket == null) {
                break missingId;
            }

            id = R.id.levelIcon;
            ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
            if (levelIcon == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_msg_bouns;
            TextView tvMsgBouns = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgBouns == null) {
                break missingId;
            }

            id = R.id.tv_open;
            TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
            if (tvOpen == null) {
                break missingId;
            }

            id = R.id.view3;
            // The lookup type is View, so the search result is accepted whatever its class; only a
            // missing view3 breaks out.
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.wl_content;
            WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
            if (wlContent == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the cast throws ClassCastException if the
            // bound root is not a ConstraintLayout.
            return new QuestionTagDialogFragmentBinding((ConstraintLayout) rootView, cancel, con1, gender,
                    headImage, ivQaSetPacket, levelIcon, name, score, tvMsg, tvMsgBouns, tvOpen,
                    view3, wlContent);
        }
        // Converts the last assigned ID, which is the one that failed, into its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
