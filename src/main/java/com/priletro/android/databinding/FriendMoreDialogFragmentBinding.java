/*
 * Binds the friend_more_dialog_fragment layout to typed fields. inflate creates the root from the
 * layout, adds it to the parent only on request, and passes it to bind. bind looks up six child
 * ids in a fixed order, stops at the first one not found, and throws a NullPointerException naming
 * it. When all six are found, it casts the root to ConstraintLayout and stores it, with the
 * children, in final fields reached through getRoot and the public fields.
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

public final class FriendMoreDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFriendDialog;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView switchBtn;

  @NonNull
  public final ConstraintLayout titleView;

  @NonNull
  public final ImageView tvFriendDialogCancel;

  @NonNull
  public final TextView withdrawTitle;

  /**
   * Private, so every instance comes from bind with all six children already checked for null.
   */
  private FriendMoreDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFriendDialog, @NonNull TextView name,
      @NonNull ImageView switchBtn, @NonNull ConstraintLayout titleView,
      @NonNull ImageView tvFriendDialogCancel, @NonNull TextView withdrawTitle) {
    this.rootView = rootView;
    this.clFriendDialog = clFriendDialog;
    this.name = name;
    this.switchBtn = switchBtn;
    this.titleView = titleView;
    this.tvFriendDialogCancel = tvFriendDialogCancel;
    this.withdrawTitle = withdrawTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendMoreDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendMoreDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.friend_more_dialog_fragment, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendMoreDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order is cl_friend_dialog, name, switchBtn, titleView, tv_friend_dialog_cancel,
    // withdraw_title. id is reassigned before each lookup, so a break always leaves the failing
    // one in it.
    missingId: {
      id = R.id.cl_friend_dialog;
      ConstraintLayout clFriendDialog = ViewBindings.findChildViewById(rootView, id);
      if (clFriendDialog == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      ImageView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_friend_dialog_cancel;
      // The declared type is ImageView, so the view under tv_friend_dialog_cancel must be an
      // ImageView, or the assignment throws ClassCastException.
      ImageView tvFriendDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendDialogCancel == null) {
        break missingId;
      }

      id = R.id.withdraw_title;
      TextView withdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTitle == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when all six children exist.
      return new FriendMoreDialogFragmentBinding((ConstraintLayout) rootView, clFriendDialog, name,
          switchBtn, titleView, tvFriendDialogCancel, withdrawTitle);
    }
    // Resolves the numeric id to its resource name so the exception names the view, for example
    // "com.priletro.android:id/withdraw_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
