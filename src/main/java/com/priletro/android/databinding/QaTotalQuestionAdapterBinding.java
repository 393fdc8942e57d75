/*
 * Binds the views of the qa_total_question_adapter layout to typed public fields so callers can
 * reach them without repeated findViewById calls. Callers either inflate the layout through one of
 * the inflate overloads, which end in bind, or pass an already inflated root to bind directly.
 * bind looks up each child by ID in a fixed order and builds the instance only when every lookup
 * succeeds. The first missing ID stops the lookups with a NullPointerException naming that
 * resource.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.WarpLinearLayout;

public final class QaTotalQuestionAdapterBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView genderIcon;

    @NonNull
    public final AppCompatImageView ivAnswer;

    @NonNull
    public final AppCompatImageView ivQuestionAvatar;

    @NonNull
    public final AppCompatImageView levelIcon;

    @NonNull
    public final AppCompatTextView tvAnswerNum;

    @NonNull
    public final AppCompatTextView tvQuestionName;

    @NonNull
    public final AppCompatTextView tvQuestionTitle;

    /**
     * WarpLinearLayout is a project widget; a view with ID wl_content of any other type fails in
     * bind with ClassCastException rather than the missing-ID exception.
     */
    @NonNull
    public final WarpLinearLayout wlContent;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private QaTotalQuestionAdapterBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatImageView genderIcon, @NonNull AppCompatImageView ivAnswer,
                                          @NonNull AppCompatImageView ivQuestionAvatar,
                                          @NonNull AppCompatImageView levelIcon,
                                          @NonNull AppCompatTextView tvAnswerNum,
                                          @NonNull AppCompatTextView tvQuestionName,
                                          @NonNull AppCompatTextView tvQuestionTitle,
                                          @NonNull WarpLinearLayout wlContent) {
        this.rootView = rootView;
        this.genderIcon = genderIcon;
        this.ivAnswer = ivAnswer;
        this.ivQuestionAvatar = ivQuestionAvatar;
        this.levelIcon = levelIcon;
        this.tvAnswerNum = tvAnswerNum;
        this.tvQuestionName = tvQuestionName;
        this.tvQuestionTitle = tvQuestionTitle;
        this.wlContent = wlContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QaTotalQuestionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QaTotalQuestionAdapterBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true. Passing parent lets
        // the inflater build layout params for it, while false keeps the return value as the
        // layout's own root instead of parent, which bind needs.
        View root = inflater.inflate(R.layout.qa_total_question_adapter, parent, false);
        // Attaches here instead of through the inflater; a true attachToParent needs a non-null
        // parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QaTotalQuestionAdapterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // view not found. For example, if gender_icon is present but iv_answer is not, id is
        // R.id.iv_answer at the break and the later lookups never run.
        missingId: {
            id = R.id.gender_icon;
            AppCompatImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
            if (genderIcon == null) {
                break missingId;
            }

            id = R.id.iv_answer;
            AppCompatImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
            if (ivAnswer == null) {
                break missingId;
            }

            id = R.id.iv_question_avatar;
            AppCompatImageView ivQuestionAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestionAvatar == null) {
                break missingId;
            }

            id = R.id.levelIcon;
            AppCompatImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
            if (levelIcon == null) {
                break missingId;
            }

            id = R.id.tv_answer_num;
            AppCompatTextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswerNum == null) {
                break missingId;
            }

            id = R.id.tv_question_name;
            AppCompatTextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionName == null) {
                break missingId;
            }

            id = R.id.tv_question_title;
            AppCompatTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestionTitle == null) {
                break missingId;
            }

            id = R.id.wl_content;
            WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
            if (wlContent == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null; the cast throws
            // ClassCastException if the bound root is not a ConstraintLayout.
            return new QaTotalQuestionAdapterBinding((ConstraintLayout) rootView, genderIcon, ivAnswer,
                    ivQuestionAvatar, levelIcon, tvAnswerNum, tvQuestionName, tvQuestionTitle,
                    wlContent);
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
