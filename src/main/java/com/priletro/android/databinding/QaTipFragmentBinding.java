/*
 * Binds the qa_tip_fragment layout into one object with its ConstraintLayout root and twenty-one
 * typed children. These include two nested ConstraintLayouts, an edit field and a
 * BaseSmartRefreshRecyclerView. inflate builds the view tree from the layout resource and passes
 * the root to bind. bind resolves each child id in a fixed order and calls the private constructor
 * only when none is null. On the first missing id it throws, naming that id's resource entry. The
 * resulting fields are final, so the set of views a caller sees never changes after binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.WarpLinearLayout;

/**
 * The public fields give direct typed access to the children; only the root is hidden behind
 * getRoot.
 */
public final class QaTipFragmentBinding implements ViewBinding {
  /**
   * The layout root itself, distinct from clBottom and clChange, which are ConstraintLayouts
   * nested inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public fields, this is non-null for any instance, because the constructor is
   * fed only views that bind found.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clChange;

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
  public final AppCompatImageView ivQaShare;

  @NonNull
  public final AppCompatImageView ivQuestionAvatar;

  @NonNull
  public final AppCompatImageView levelIcon;

  /**
   * Typed as the app's BaseSmartRefreshRecyclerView rather than a plain view, so callers can use
   * its own methods without casting.
   */
  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  @NonNull
  public final AppCompatTextView tvAnswerNum;

  @NonNull
  public final AppCompatTextView tvContentNum;

  @NonNull
  public final AppCompatTextView tvQaContent;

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
  public final View viewShare;

  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Private: a binding can come only from bind, which supplies all twenty-one children in this
   * exact parameter order.
   */
  private QaTipFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clChange,
      @NonNull AppCompatEditText etQaContent, @NonNull FragmentTitleView fragmentTitle,
      @NonNull AppCompatImageView genderIcon, @NonNull AppCompatImageView ivQaDetailMore,
      @NonNull AppCompatImageView ivQaPacket, @NonNull AppCompatImageView ivQaShare,
      @NonNull AppCompatImageView ivQuestionAvatar, @NonNull AppCompatImageView levelIcon,
      @NonNull BaseSmartRefreshRecyclerView smartRecyclerView,
      @NonNull AppCompatTextView tvAnswerNum, @NonNull AppCompatTextView tvContentNum,
      @NonNull AppCompatTextView tvQaContent, @NonNull AppCompatTextView tvQaSend,
      @NonNull AppCompatTextView tvQuestionName, @NonNull AppCompatTextView tvQuestionReport,
      @NonNull AppCompatTextView tvQuestionTitle, @NonNull View viewLine, @NonNull View viewShare,
      @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clChange = clChange;
    this.etQaContent = etQaContent;
    this.fragmentTitle = fragmentTitle;
    this.genderIcon = genderIcon;
    this.ivQaDetailMore = ivQaDetailMore;
    this.ivQaPacket = ivQaPacket;
    this.ivQaShare = ivQaShare;
    this.ivQuestionAvatar = ivQuestionAvatar;
    this.levelIcon = levelIcon;
    this.smartRecyclerView = smartRecyclerView;
    this.tvAnswerNum = tvAnswerNum;
    this.tvContentNum = tvContentNum;
    this.tvQaContent = tvQaContent;
    this.tvQaSend = tvQaSend;
    this.tvQuestionName = tvQuestionName;
    this.tvQuestionReport = tvQuestionReport;
    this.tvQuestionTitle = tvQuestionTitle;
    this.viewLine = viewLine;
    this.viewShare = viewShare;
    this.wlContent = wlContent;
  }

  /**
   * Hands back the view bind was given, the inflated layout root when the binding came from
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the returned root is unattached and its layout params are not tied to
   * any container.
   */
  @NonNull
  public static QaTipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaTipFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the layout root while parent still shapes its
    // layout params; attaching is done below so the flag is honoured without changing the return
    // value.
    View root = inflater.inflate(R.layout.qa_tip_fragment, parent, false);
    // parent is dereferenced here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then confirms every required child exists before a binding is produced.
    return bind(root);
  }

  @NonNull
  public static QaTipFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the exception with id set to the failing entry.
    missingId: {
      id = R.id.cl_bottom;
      // Lookups start with cl_bottom and continue in field order through wl_content; only the
      // first missing one is reported, and later ones are never searched.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_change;
      ConstraintLayout clChange = ViewBindings.findChildViewById(rootView, id);
      if (clChange == null) {
        break missingId;
      }

      id = R.id.et_qa_content;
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

      id = R.id.iv_qa_share;
      AppCompatImageView ivQaShare = ViewBindings.findChildViewById(rootView, id);
      if (ivQaShare == null) {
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
      // A view under smart_recyclerView must be a BaseSmartRefreshRecyclerView; the generic lookup
      // returns the view typed to this variable, so a view of another type under this id fails
      // with a ClassCastException, not the missing-view exception.
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_answer_num;
      AppCompatTextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      AppCompatTextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_qa_content;
      AppCompatTextView tvQaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQaContent == null) {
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

      id = R.id.view_share;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.wl_content;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new QaTipFragmentBinding((ConstraintLayout) rootView, clBottom, clChange, etQaContent,
          fragmentTitle, genderIcon, ivQaDetailMore, ivQaPacket, ivQaShare, ivQuestionAvatar,
          levelIcon, smartRecyclerView, tvAnswerNum, tvContentNum, tvQaContent, tvQaSend,
          tvQuestionName, tvQuestionReport, tvQuestionTitle, viewLine, viewShare, wlContent);
    }
    // Resolves the failing id to its package:type/entry name, for example one ending in
    // id/view_share when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout lacking any of the twenty-one ids yields no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
