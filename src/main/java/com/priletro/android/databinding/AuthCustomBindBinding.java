/*
 * Binds the auth_custom_bind layout to typed fields. An inflate overload inflates the layout
 * detached, attaches it to a parent only on request, and calls bind. bind looks up two views by
 * ID, tv_auth_cancel as an AppCompatImageView and tv_auth_other as an AppCompatTextView. It
 * returns a binding holding them with the root, or throws naming the first one that is absent.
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

public final class AuthCustomBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tvAuthCancel;

  @NonNull
  public final AppCompatTextView tvAuthOther;

  private AuthCustomBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tvAuthCancel, @NonNull AppCompatTextView tvAuthOther) {
    this.rootView = rootView;
    this.tvAuthCancel = tvAuthCancel;
    this.tvAuthOther = tvAuthOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthCustomBindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthCustomBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the addView below performs the attach.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.auth_custom_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthCustomBindBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_auth_cancel;
      AppCompatImageView tvAuthCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthCancel == null) {
        break missingId;
      }

      id = R.id.tv_auth_other;
      AppCompatTextView tvAuthOther = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthOther == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AuthCustomBindBinding((ConstraintLayout) rootView, tvAuthCancel, tvAuthOther);
    }
    // If tv_auth_cancel is found but tv_auth_other is not, id holds R.id.tv_auth_other and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
