/*
 * Binds the msg_revoke_dialogfragment layout, exposing its six required child views as fields
 * alongside the private ConstraintLayout root. inflate builds the tree and passes it to bind. bind
 * looks each child up in turn and throws a NullPointerException naming the first absent id, so a
 * constructed binding has no null views.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class MsgRevokeDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final ConstraintLayout clFriendDialog;

  @NonNull
  public final AppCompatTextView ensure;

  /**
   * line1 and line2 are plain Views; any view class with those ids will do.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Although named titleView, this is looked up as a ConstraintLayout, so the view with that id
   * must be one or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout titleView;

  private MsgRevokeDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull ConstraintLayout clFriendDialog,
      @NonNull AppCompatTextView ensure, @NonNull View line1, @NonNull View line2,
      @NonNull ConstraintLayout titleView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clFriendDialog = clFriendDialog;
    this.ensure = ensure;
    this.line1 = line1;
    this.line2 = line2;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRevokeDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRevokeDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_revoke_dialogfragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRevokeDialogfragmentBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // id tracks the current lookup so the throw below can name it. For instance, a layout lacking
    // line2 passes cancel, cl_friend_dialog, ensure and line1, then breaks with id set to
    // R.id.line2.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cl_friend_dialog;
      ConstraintLayout clFriendDialog = ViewBindings.findChildViewById(rootView, id);
      if (clFriendDialog == null) {
        break missingId;
      }

      id = R.id.ensure;
      AppCompatTextView ensure = ViewBindings.findChildViewById(rootView, id);
      if (ensure == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      ConstraintLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if the root is not a ConstraintLayout.
      return new MsgRevokeDialogfragmentBinding((ConstraintLayout) rootView, cancel, clFriendDialog,
          ensure, line1, line2, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
