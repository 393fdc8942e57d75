/*
 * Gives typed access to the views of the account_manager_dialogfragment layout. Both inflate
 * overloads inflate the layout and end in bind, and callers holding an existing view can call bind
 * directly. bind looks up each required child by ID and returns a binding only when all five are
 * found. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class AccountManagerDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ImageView deleteAccount;

  @NonNull
  public final ImageView logoffAccount;

  @NonNull
  public final TextView manText;

  @NonNull
  public final FragmentTitleView titleView;

  private AccountManagerDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout con2, @NonNull ImageView deleteAccount,
      @NonNull ImageView logoffAccount, @NonNull TextView manText,
      @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.con2 = con2;
    this.deleteAccount = deleteAccount;
    this.logoffAccount = logoffAccount;
    this.manText = manText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountManagerDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountManagerDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so the inflater returns the layout's own root instead
    // of parent. parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.account_manager_dialogfragment, parent, false);
    // Attaching needs a non-null parent despite the @Nullable mark. The one-argument overload
    // passes null together with false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountManagerDialogfragmentBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after a break it still holds the ID of the
    // lookup that failed.
    int id;
    // Lookups run in field order and break out on the first null. For example, if logoffAccount is
    // missing, con2 and deleteAccount were found and id holds R.id.logoffAccount.
    missingId: {
      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.deleteAccount;
      ImageView deleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccount == null) {
        break missingId;
      }

      id = R.id.logoffAccount;
      ImageView logoffAccount = ViewBindings.findChildViewById(rootView, id);
      if (logoffAccount == null) {
        break missingId;
      }

      id = R.id.man_text;
      TextView manText = ViewBindings.findChildViewById(rootView, id);
      if (manText == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A different root type would
      // throw ClassCastException here.
      return new AccountManagerDialogfragmentBinding((ConstraintLayout) rootView, con2,
          deleteAccount, logoffAccount, manText, titleView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows which
    // view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
