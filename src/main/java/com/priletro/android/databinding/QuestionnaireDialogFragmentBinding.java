/*
 * Binds the questionnaire_dialog_fragment layout to typed references for fifteen child views plus
 * its ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each child by id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. After bind returns, the
 * fields never change and no view is looked up again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.WarpLinearLayout;

public final class QuestionnaireDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. Its type is ConstraintLayout because bind casts
   * the passed root to that class, so a layout whose top element is another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set once by the constructor. bind passes only references
   * it has already checked against null, so each field is non-null for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clQaSet;

  @NonNull
  public final ConstraintLayout clQuset;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final AppCompatImageView ivQaSetPacket;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView score;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvQaSet;

  @NonNull
  public final View view3;

  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Private, so an instance can only come from bind, called directly or through inflate; the
   * arguments are stored without further checks.
   */
  private QuestionnaireDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQaSet, @NonNull ConstraintLayout clQuset,
      @NonNull ConstraintLayout con1, @NonNull ImageView gender, @NonNull ImageView headImage,
      @NonNull AppCompatImageView ivQaSetPacket, @NonNull ImageView levelIcon,
      @NonNull TextView name, @NonNull RecyclerView recyclerView, @NonNull TextView score,
      @NonNull FragmentTitleView titleView, @NonNull TextView tvContent, @NonNull TextView tvQaSet,
      @NonNull View view3, @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.clQaSet = clQaSet;
    this.clQuset = clQuset;
    this.con1 = con1;
    this.gender = gender;
    this.headImage = headImage;
    this.ivQaSetPacket = ivQaSetPacket;
    this.levelIcon = levelIcon;
    this.name = name;
    this.recyclerView = recyclerView;
    this.score = score;
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.tvQaSet = tvQaSet;
    this.view3 = view3;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionnaireDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores any layout params the XML root declares, and the view
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionnaireDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to the
    // parent's type, while attaching is left to the explicit addView below. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.questionnaire_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so an attached view that lacks a required child is already in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static QuestionnaireDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before its lookup, so after a break, id is exactly the id whose
    // lookup returned null, and views later in the order are never checked. For example, if
    // tv_content is absent but the eleven views before it exist, id equals R.id.tv_content when
    // control leaves the block.
    missingId: {
      id = R.id.cl_qa_set;
      ConstraintLayout clQaSet = ViewBindings.findChildViewById(rootView, id);
      if (clQaSet == null) {
        break missingId;
      }

      id = R.id.cl_quset;
      ConstraintLayout clQuset = ViewBindings.findChildViewById(rootView, id);
      if (clQuset == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_qa_set;
      TextView tvQaSet = ViewBindings.findChildViewById(rootView, id);
      if (tvQaSet == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.wl_content;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is cast here, after the child
      // checks, so a missing child is reported before a wrong root type would be.
      return new QuestionnaireDialogFragmentBinding((ConstraintLayout) rootView, clQaSet, clQuset,
          con1, gender, headImage, ivQaSetPacket, levelIcon, name, recyclerView, score, titleView,
          tvContent, tvQaSet, view3, wlContent);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with the
    // layout's package followed by :id/tv_content in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
