/*
 * Binds the team_apply_dialog_fragment layout to six typed child fields and its ConstraintLayout
 * root. inflate builds the views and hands the root to bind. bind finds each child by id in order
 * and stops at the first miss with a NullPointerException that names that id; otherwise it
 * constructs the immutable binding. titleView is looked up as FragmentTitleView, so the layout
 * entry with that id must be of that class.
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

public final class TeamApplyDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView num;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvNickname;

  /**
   * Private, so bind is the only way to obtain an instance, and every field is therefore non-null.
   */
  private TeamApplyDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView headImage, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView num, @NonNull FragmentTitleView titleView,
      @NonNull AppCompatTextView tvApply, @NonNull AppCompatTextView tvNickname) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.name = name;
    this.num = num;
    this.titleView = titleView;
    this.tvApply = tvApply;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamApplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamApplyDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_apply_dialog_fragment, parent, false);
    // parent.addView throws NullPointerException here if the caller asks to attach but passes no
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // inflate performs no lookups of its own; any missing view surfaces from bind.
    return bind(root);
  }

  @NonNull
  public static TeamApplyDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so with several views absent the exception reports the earliest:
    // headImage before name, name before num, and so on.
    missingId: {
      id = R.id.headImage;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      AppCompatTextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast also makes bind reject a root that
      // is not a ConstraintLayout.
      return new TeamApplyDialogFragmentBinding((ConstraintLayout) rootView, headImage, name, num,
          titleView, tvApply, tvNickname);
    }
    // Reached only through a break. Turns the id into a name such as
    // com.priletro.android:id/tv_apply for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
