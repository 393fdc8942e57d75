/*
 * Builds a typed holder for the views of the qa_send_fragment layout. Either inflate overload
 * creates the view tree and passes its root to bind. bind looks up each required child by id, in a
 * fixed order. If all are found it calls the private constructor; otherwise it throws, naming the
 * first id it could not find. After that, callers reach the root through getRoot and the children
 * through public final fields that never change.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.WarpLinearLayout;

/**
 * Holds the layout root plus seventeen public child views; an instance exists only when every one
 * of them was found.
 */
public final class QaSendFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return that concrete type without a
   * cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etQaContent;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final AppCompatImageView ivQaDetailMore;

  @NonNull
  public final AppCompatImageView ivQaPacket;

  @NonNull
  public final AppCompatImageView ivQuestionAvatar;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvContentNum;

  @NonNull
  public final AppCompatTextView tvQaSend;

  @NonNull
  public final AppCompatTextView tvQuestionName;

  @NonNull
  public final AppCompatTextView tvQuestionReport;

  @NonNull
  public final AppCompatTextView tvQuestionTip;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Private so that bind is the only way in; no caller can build a binding with missing views.
   */
  private QaSendFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etQaContent, @NonNull FragmentTitleView fragmentTitle,
      @NonNull AppCompatImageView genderIcon, @NonNull AppCompatImageView ivQaDetailMore,
      @NonNull AppCompatImageView ivQaPacket, @NonNull AppCompatImageView ivQuestionAvatar,
      @NonNull AppCompatImageView levelIcon, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvContentNum, @NonNull AppCompatTextView tvQaSend,
      @NonNull AppCompatTextView tvQuestionName, @NonNull AppCompatTextView tvQuestionReport,
      @NonNull AppCompatTextView tvQuestionTip, @NonNull AppCompatTextView tvQuestionTitle,
      @NonNull View viewLine, @NonNull View viewLine2, @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.etQaContent = etQaContent;
    this.fragmentTitle = fragmentTitle;
    this.genderIcon = genderIcon;
    this.ivQaDetailMore = ivQaDetailMore;
    this.ivQaPacket = ivQaPacket;
    this.ivQuestionAvatar = ivQuestionAvatar;
    this.levelIcon = levelIcon;
    this.scrollView = scrollView;
    this.tvContentNum = tvContentNum;
    this.tvQaSend = tvQaSend;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionReport = tvQuestionReport;
    this.tvQuestionTip = tvQuestionTip;
    this.tvQuestionTitle = tvQuestionTitle;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.wlContent = wlContent;
  }

  /**
   * Returns the same view object that bind received, which after inflate is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given parent-specific layout params, so the
   * caller has to add the returned root to a hierarchy itself.
   */
  @NonNull
  public static QaSendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaSendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build the root's layout params from that parent
    // while still returning the layout root itself; attaching here would make inflate return the
    // parent instead.
    View root = inflater.inflate(R.layout.qa_send_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaSendFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from inside this block skips the return and lands on the throw below, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.et_qa_content;
      // Checks run top to bottom and stop at the first miss: if et_qa_content exists but
      // fragmentTitle does not, id is R.id.fragmentTitle at the break and no later view is
      // examined.
      AppCompatEditText etQaContent = ViewBindings.findChildViewById(rootView, id);
      if (etQaContent == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.gender_icon;
      AppCompatImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.iv_qa_detail_more;
      AppCompatImageView ivQaDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (ivQaDetailMore == null) {
        break missingId;
      }

      id = R.id.iv_qa_packet;
      AppCompatImageView ivQaPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivQaPacket == null) {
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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      AppCompatTextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_qa_send;
      AppCompatTextView tvQaSend = ViewBindings.findChildViewById(rootView, id);
      if (tvQaSend == null) {
        break missingId;
      }

      id = R.id.tv_question_name;
      AppCompatTextView tvQuestionName = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionName == null) {
        break missingId;
      }

      id = R.id.tv_question_report;
      AppCompatTextView tvQuestionReport = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionReport == null) {
        break missingId;
      }

      id = R.id.tv_question_tip;
      AppCompatTextView tvQuestionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTip == null) {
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

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.wl_content;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new QaSendFragmentBinding((ConstraintLayout) rootView, etQaContent, fragmentTitle,
          genderIcon, ivQaDetailMore, ivQaPacket, ivQuestionAvatar, levelIcon, scrollView,
          tvContentNum, tvQaSend, tvQuestionName, tvQuestionReport, tvQuestionTip, tvQuestionTitle,
          viewLine, viewLine2, wlContent);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing
    // tv_qa_send shows up as a name ending in id/tv_qa_send instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
