/*
 * Holds fixed references to the eight child views of the qa_detail_adapter layout: five image
 * views, two text views and one WarpLinearLayout. The inflate overloads create the tree and pass
 * its root to bind. bind looks each ID up in turn, stops at the first absent one and throws naming
 * it. Only after all eight succeed does it call the private constructor with the root cast to
 * ConstraintLayout. Because nothing is created without every view, the public fields are never
 * null, and their references stay fixed for the life of the binding.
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

public final class QaDetailAdapterBinding implements ViewBinding {
  /**
   * Private root reached through getRoot; it is the same object passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final AppCompatImageView ivAnswerMore;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivQuestionAvatar;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatTextView tvQuestionAnswer;

  @NonNull
  public final AppCompatTextView tvQuestionName;

  /**
   * WarpLinearLayout is a project class, and bind requires the view with ID wl_content to be an
   * instance of it, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Private, so only bind, after finding every view, can create an instance. The argument order
   * must stay in step with the call at the end of bind.
   */
  private QaDetailAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView genderIcon, @NonNull AppCompatImageView ivAnswerMore,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivQuestionAvatar,
      @NonNull AppCompatImageView levelIcon, @NonNull AppCompatTextView tvQuestionAnswer,
      @NonNull AppCompatTextView tvQuestionName, @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.genderIcon = genderIcon;
    this.ivAnswerMore = ivAnswerMore;
    this.ivMessage = ivMessage;
    this.ivQuestionAvatar = ivQuestionAvatar;
    this.levelIcon = levelIcon;
    this.tvQuestionAnswer = tvQuestionAnswer;
    this.tvQuestionName = tvQuestionName;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams for that parent. The
    // manual addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qa_detail_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaDetailAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each check below overwrites id before its lookup, so id always names the view currently
      // being searched for.
      id = R.id.gender_icon;
      AppCompatImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.iv_answer_more;
      AppCompatImageView ivAnswerMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerMore == null) {
        break missingId;
      }

      id = R.id.iv_message;
      AppCompatImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_question_avatar;
      AppCompatImageView ivQuestionAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionAvatar == null) {
        break missingId;
      }

      // If levelIcon alone were missing, the four earlier lookups succeed, id becomes
      // R.id.levelIcon, this check breaks out, and the message names levelIcon. The three later
      // views are never searched for.
      id = R.id.levelIcon;
      AppCompatImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.tv_question_answer;
      AppCompatTextView tvQuestionAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      AppCompatTextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.wl_content;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast is the last check on the
      // layout's root type.
      return new QaDetailAdapterBinding((ConstraintLayout) rootView, genderIcon, ivAnswerMore,
          ivMessage, ivQuestionAvatar, levelIcon, tvQuestionAnswer, tvQuestionName, wlContent);
    }
    // getResourceName converts the numeric ID into its package-qualified name, for example one
    // ending in id/wl_content, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
