/*
 * Binds the withdraw_end_dialogfragment layout: a root ConstraintLayout and five required
 * children, namely an ImageView, a FragmentTitleView and three TextViews. inflate creates the tree
 * and passes it to bind. bind resolves the children in field order and returns a binding only when
 * all five are present; otherwise it throws with the resource name of the first id not found.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class WithdrawEndDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWithdrawEnd;

  /**
   * Declared with the FragmentTitleView type, so a view with the titleView id of another class
   * fails at bind's assignment with ClassCastException.
   */
  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final TextView tvWithdrawContent;

  @NonNull
  public final TextView tvWithdrawEnd;

  @NonNull
  public final TextView tvWithdrawMsg;

  private WithdrawEndDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWithdrawEnd, @NonNull FragmentTitleView titleView,
      @NonNull TextView tvWithdrawContent, @NonNull TextView tvWithdrawEnd,
      @NonNull TextView tvWithdrawMsg) {
    this.rootView = rootView;
    this.ivWithdrawEnd = ivWithdrawEnd;
    this.titleView = titleView;
    this.tvWithdrawContent = tvWithdrawContent;
    this.tvWithdrawEnd = tvWithdrawEnd;
    this.tvWithdrawMsg = tvWithdrawMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawEndDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawEndDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so inflation can use it for the root's layout parameters, while false
    // keeps the inflater from attaching. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.withdraw_end_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawEndDialogfragmentBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error message.
    int id;
    // id stays unassigned on the success path, where the return exits before it is read; every
    // break sets it first.
    missingId: {
      ImageView ivWithdrawEnd = ViewBindings.findChildViewById(rootView, R.id.iv_withdraw_end);
      if (ivWithdrawEnd == null) {
        id = R.id.iv_withdraw_end;
        break missingId;
      }

      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (titleView == null) {
        id = R.id.titleView;
        break missingId;
      }

      TextView tvWithdrawContent = ViewBindings.findChildViewById(rootView, R.id.tv_withdraw_content);
      if (tvWithdrawContent == null) {
        id = R.id.tv_withdraw_content;
        break missingId;
      }

      TextView tvWithdrawEnd = ViewBindings.findChildViewById(rootView, R.id.tv_withdraw_end);
      if (tvWithdrawEnd == null) {
        id = R.id.tv_withdraw_end;
        break missingId;
      }

      TextView tvWithdrawMsg = ViewBindings.findChildViewById(rootView, R.id.tv_withdraw_msg);
      if (tvWithdrawMsg == null) {
        id = R.id.tv_withdraw_msg;
        break missingId;
      }

      // rootView is cast here with no separate check, so a root that is not a ConstraintLayout
      // throws ClassCastException only after all five lookups have passed.
      return new WithdrawEndDialogfragmentBinding((ConstraintLayout) rootView, ivWithdrawEnd,
          titleView, tvWithdrawContent, tvWithdrawEnd, tvWithdrawMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though no null was dereferenced; callers catching it
    // find the absent id in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
