/*
 * Binds the view_prompt layout: a root ConstraintLayout plus an action text, an error icon, an
 * error text and a loading text, each required. inflate builds the tree and passes it to bind.
 * bind checks each child in a fixed order and either returns a fully populated binding or throws
 * naming the first id it could not find.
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

public final class ViewPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLoading;

  private ViewPromptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAction,
      @NonNull ConstraintLayout container, @NonNull ImageView ivError, @NonNull TextView tvError,
      @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.container = container;
    this.ivError = ivError;
    this.tvError = tvError;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // without adding it. The addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromptBinding bind(@NonNull View rootView) {
    // Records the id of the first missing view for the error message.
    int id;
    // Each break leaves the block early, skipping the return and falling to the throw below.
    // Because the checks stop at the first gap, only one id is ever reported: with both iv_error
    // and tv_loading absent, the message names iv_error.
    missingId: {
      TextView btnAction = ViewBindings.findChildViewById(rootView, R.id.btn_action);
      if (btnAction == null) {
        id = R.id.btn_action;
        break missingId;
      }

      // container is the root itself, so it needs no null check and can never be the reported
      // missing view.
      ConstraintLayout container = (ConstraintLayout) rootView;

      ImageView ivError = ViewBindings.findChildViewById(rootView, R.id.iv_error);
      if (ivError == null) {
        id = R.id.iv_error;
        break missingId;
      }

      TextView tvError = ViewBindings.findChildViewById(rootView, R.id.tv_error);
      if (tvError == null) {
        id = R.id.tv_error;
        break missingId;
      }

      TextView tvLoading = ViewBindings.findChildViewById(rootView, R.id.tv_loading);
      if (tvLoading == null) {
        id = R.id.tv_loading;
        break missingId;
      }

      return new ViewPromptBinding((ConstraintLayout) rootView, btnAction, container, ivError,
          tvError, tvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
