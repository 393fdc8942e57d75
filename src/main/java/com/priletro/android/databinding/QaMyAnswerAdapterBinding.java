/*
 * Wraps the qa_my_answer_adapter layout and exposes its ten named child views as typed final
 * fields. Both inflate overloads end in bind, which looks up the views in a fixed order. It
 * constructs the object only when all ten exist, and otherwise throws, naming the first one it
 * could not find.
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

public final class QaMyAnswerAdapterBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind receives it as a plain View and casts it to
   * ConstraintLayout.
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
  public final AppCompatTextView tvAnswerNum;

  @NonNull
  public final AppCompatTextView tvQuestionAnswer;

  @NonNull
  public final AppCompatTextView tvQuestionName;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Private, so only bind creates instances, and it does so after confirming each view is present.
   */
  private QaMyAnswerAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView genderIcon, @NonNull AppCompatImageView ivAnswerMore,
      @NonNull AppCompatImageView ivMessage, @NonNull AppCompatImageView ivQuestionAvatar,
      @NonNull AppCompatImageView levelIcon, @NonNull AppCompatTextView tvAnswerNum,
      @NonNull AppCompatTextView tvQuestionAnswer, @NonNull AppCompatTextView tvQuestionName,
      @NonNull AppCompatTextView tvQuestionTitle, @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.genderIcon = genderIcon;
    this.ivAnswerMore = ivAnswerMore;
    this.ivMessage = ivMessage;
    this.ivQuestionAvatar = ivQuestionAvatar;
    this.levelIcon = levelIcon;
    this.tvAnswerNum = tvAnswerNum;
    this.tvQuestionAnswer = tvQuestionAnswer;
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
  public static QaMyAnswerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaMyAnswerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned; a non-null parent still shapes
    // its layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.qa_my_answer_adapter, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static QaMyAnswerAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed lookup breaks out of this block with id holding the view it just tried; if
    // iv_message and tv_question_title are both missing, id holds iv_message at the break, since
    // that check comes first.
    missingId: {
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

      // All ten views exist at this point; the cast throws a ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new QaMyAnswerAdapterBinding((ConstraintLayout) rootView, genderIcon, ivAnswerMore,
          ivMessage, ivQuestionAvatar, levelIcon, tvAnswerNum, tvQuestionAnswer, tvQuestionName,
          tvQuestionTitle, wlContent);
    }
    // Resolves the numeric id to a resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals failure by throwing, so a returned binding never has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
