/*
 * Wraps the qa_detail_fragment layout so callers reach its fourteen named child views through
 * typed final fields instead of repeated lookups. Callers either let inflate build the view tree,
 * which then hands the tree to bind, or pass an existing tree straight to bind. bind resolves each
 * view id in a fixed order and builds the object only when every lookup succeeds, so a returned
 * instance never holds a null field. Any missing view makes bind throw instead of returning a
 * partial binding.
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
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.WarpLinearLayout;

public final class QaDetailFragmentBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and handed out only through getRoot; it is the same
   * object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  @NonNull
  public final AppCompatTextView tvAnswerNum;

  @NonNull
  public final AppCompatTextView tvQaSend;

  @NonNull
  public final AppCompatTextView tvQuestionName;

  @NonNull
  public final AppCompatTextView tvQuestionReport;

  @NonNull
  public final AppCompatTextView tvQuestionTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private QaDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentTitleView fragmentTitle, @NonNull AppCompatImageView genderIcon,
      @NonNull AppCompatImageView ivQaDetailMore, @NonNull AppCompatImageView ivQaPacket,
      @NonNull AppCompatImageView ivQuestionAvatar, @NonNull AppCompatImageView levelIcon,
      @NonNull BaseSmartRefreshRecyclerView smartRecyclerView,
      @NonNull AppCompatTextView tvAnswerNum, @NonNull AppCompatTextView tvQaSend,
      @NonNull AppCompatTextView tvQuestionName, @NonNull AppCompatTextView tvQuestionReport,
      @NonNull AppCompatTextView tvQuestionTitle, @NonNull View viewLine,
      @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
    this.genderIcon = genderIcon;
    this.ivQaDetailMore = ivQaDetailMore;
    this.ivQaPacket = ivQaPacket;
    this.ivQuestionAvatar = ivQuestionAvatar;
    this.levelIcon = levelIcon;
    this.smartRecyclerView = smartRecyclerView;
    this.tvAnswerNum = tvAnswerNum;
    this.tvQaSend = tvQaSend;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionReport = tvQuestionReport;
    this.tvQuestionTitle = tvQuestionTitle;
    this.viewLine = viewLine;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutInflater has no container to turn the root's own layout_
    // attributes into layout params; use the three-argument form when the view will sit inside a
    // known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the new root itself comes back rather than the
    // parent; passing parent still lets LayoutInflater build layout params that fit it, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.qa_detail_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception is thrown while the
    // root is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static QaDetailFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id just tried, so
    // the code after the block knows which view was missing. Reaching the return inside the block
    // means all fourteen lookups succeeded.
    missingId: {
      // The order of these checks decides which id is reported: if both gender_icon and wl_content
      // are absent, the block exits at gender_icon, the earlier check, and wl_content is never
      // looked up.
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

      id = R.id.smart_recyclerView;
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_answer_num;
      AppCompatTextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws a
      // ClassCastException here, after all the lookups have passed.
      return new QaDetailFragmentBinding((ConstraintLayout) rootView, fragmentTitle, genderIcon,
          ivQaDetailMore, ivQaPacket, ivQuestionAvatar, levelIcon, smartRecyclerView, tvAnswerNum,
          tvQaSend, tvQuestionName, tvQuestionReport, tvQuestionTitle, viewLine, wlContent);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so when
    // view_line is the first view not found the message ends in id/view_line rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an exception rather than a null return, so callers never need to
    // null-check what bind or inflate gives back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
