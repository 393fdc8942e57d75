/*
 * Wraps the qa_share_result_fragment layout in a binding that holds its root plus ten typed child
 * views. inflate creates the tree from that layout and delegates to bind. bind resolves the ids
 * one after another and builds the instance only if every lookup succeeds. A missing id aborts
 * with an exception carrying the resource name of that id, so no partially filled binding is ever
 * returned.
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
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.WarpLinearLayout;

/**
 * All public fields are final and filled only by the private constructor, so they point to the
 * same views for the life of the object.
 */
public final class QaShareResultFragmentBinding implements ViewBinding {
  /**
   * The inflated root, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final AppCompatImageView ivQuestionAvatar;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatTextView tvQaFollow;

  @NonNull
  public final AppCompatTextView tvQaMsg;

  @NonNull
  public final AppCompatTextView tvQuestionName;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Reachable only from bind, which passes each argument after checking it against null.
   */
  private QaShareResultFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentTitleView fragmentTitle, @NonNull AppCompatImageView genderIcon,
      @NonNull AppCompatImageView ivQuestionAvatar, @NonNull AppCompatImageView levelIcon,
      @NonNull AppCompatTextView tvQaFollow, @NonNull AppCompatTextView tvQaMsg,
      @NonNull AppCompatTextView tvQuestionName, @NonNull AppCompatTextView tvQuestionTitle,
      @NonNull View viewLine, @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
    this.genderIcon = genderIcon;
    this.ivQuestionAvatar = ivQuestionAvatar;
    this.levelIcon = levelIcon;
    this.tvQaFollow = tvQaFollow;
    this.tvQaMsg = tvQaMsg;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionTitle = tvQuestionTitle;
    this.viewLine = viewLine;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves attaching the result to the caller.
   */
  @NonNull
  public static QaShareResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaShareResultFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that fit that
    // parent, while the return value stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.qa_share_result_fragment, parent, false);
    // The manual addView means a true flag with a null parent cannot be handled; parent must be
    // supplied whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaShareResultFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labelled block, which jumps past the constructor call
    // to the error path with the failing id still in id.
    missingId: {
      id = R.id.fragmentTitle;
      // The order here decides which id is reported when several are absent: with both
      // tv_qa_follow and tv_qa_msg missing, only tv_qa_follow is named, because the loop of checks
      // stops at it.
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.gender_icon;
      AppCompatImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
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

      id = R.id.tv_qa_follow;
      AppCompatTextView tvQaFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvQaFollow == null) {
        break missingId;
      }

      id = R.id.tv_qa_msg;
      AppCompatTextView tvQaMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvQaMsg == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wl_content;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // Casting the root means bind accepts only a ConstraintLayout root; any other type throws
      // ClassCastException after all child lookups have passed.
      return new QaShareResultFragmentBinding((ConstraintLayout) rootView, fragmentTitle,
          genderIcon, ivQuestionAvatar, levelIcon, tvQaFollow, tvQaMsg, tvQuestionName,
          tvQuestionTitle, viewLine, wlContent);
    }
    // Converts the id to its full resource name so the exception reads as a layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
