/*
 * Binds the custom_button layout: a RelativeLayout root holding eleven RelativeLayout children and
 * four TextView children, all of them required. bind resolves them one at a time in a fixed order,
 * from rl_count_left through tv_live_count_right. Only after all fifteen are found does it call
 * the private constructor, so a binding never exists with some views missing. getRoot returns the
 * layout's own root, which inflate either leaves detached or adds to the given parent.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class CustomButtonBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot. It and the fifteen public view fields are final,
   * set once by the constructor and never reassigned.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCountLeft;

  @NonNull
  public final RelativeLayout rlCountRight;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlLiveCountLeft;

  @NonNull
  public final RelativeLayout rlLiveCountRight;

  @NonNull
  public final RelativeLayout rlLiveLeft;

  @NonNull
  public final RelativeLayout rlLiveRight;

  @NonNull
  public final RelativeLayout rlLiveTaskLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlTaskLeft;

  @NonNull
  public final RelativeLayout rlTaskRight;

  @NonNull
  public final TextView tvCountLeft;

  @NonNull
  public final TextView tvCountRight;

  @NonNull
  public final TextView tvLiveCountLeft;

  @NonNull
  public final TextView tvLiveCountRight;

  /**
   * Parameters are positional, and eleven of them share the type RelativeLayout. Reordering the
   * arguments in bind would still compile while wiring views to the wrong fields, so that call
   * must follow this list exactly.
   */
  private CustomButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCountLeft, @NonNull RelativeLayout rlCountRight,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlLiveCountLeft,
      @NonNull RelativeLayout rlLiveCountRight, @NonNull RelativeLayout rlLiveLeft,
      @NonNull RelativeLayout rlLiveRight, @NonNull RelativeLayout rlLiveTaskLeft,
      @NonNull RelativeLayout rlRight, @NonNull RelativeLayout rlTaskLeft,
      @NonNull RelativeLayout rlTaskRight, @NonNull TextView tvCountLeft,
      @NonNull TextView tvCountRight, @NonNull TextView tvLiveCountLeft,
      @NonNull TextView tvLiveCountRight) {
    this.rootView = rootView;
    this.rlCountLeft = rlCountLeft;
    this.rlCountRight = rlCountRight;
    this.rlLeft = rlLeft;
    this.rlLiveCountLeft = rlLiveCountLeft;
    this.rlLiveCountRight = rlLiveCountRight;
    this.rlLiveLeft = rlLiveLeft;
    this.rlLiveRight = rlLiveRight;
    this.rlLiveTaskLeft = rlLiveTaskLeft;
    this.rlRight = rlRight;
    this.rlTaskLeft = rlTaskLeft;
    this.rlTaskRight = rlTaskRight;
    this.tvCountLeft = tvCountLeft;
    this.tvCountRight = tvCountRight;
    this.tvLiveCountLeft = tvLiveCountLeft;
    this.tvLiveCountRight = tvLiveCountRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent; the caller is responsible for adding it to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static CustomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attaching is requested. With attachToRoot true the
    // inflater would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.custom_button, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the search. If both rl_left and
      // tv_count_left are missing, the error names rl_left, and views later in the list are never
      // checked.
      id = R.id.rl_count_left;
      RelativeLayout rlCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlCountLeft == null) {
        break missingId;
      }

      id = R.id.rl_count_right;
      RelativeLayout rlCountRight = ViewBindings.findChildViewById(rootView, id);
      if (rlCountRight == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_live_count_left;
      RelativeLayout rlLiveCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveCountLeft == null) {
        break missingId;
      }

      id = R.id.rl_live_count_right;
      RelativeLayout rlLiveCountRight = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveCountRight == null) {
        break missingId;
      }

      id = R.id.rl_live_left;
      RelativeLayout rlLiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveLeft == null) {
        break missingId;
      }

      id = R.id.rl_live_right;
      RelativeLayout rlLiveRight = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveRight == null) {
        break missingId;
      }

      id = R.id.rl_live_task_left;
      RelativeLayout rlLiveTaskLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveTaskLeft == null) {
        break missingId;
      }

      id = R.id.rl_right;
      RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.rl_task_left;
      RelativeLayout rlTaskLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskLeft == null) {
        break missingId;
      }

      id = R.id.rl_task_right;
      RelativeLayout rlTaskRight = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskRight == null) {
        break missingId;
      }

      id = R.id.tv_count_left;
      // The four TextView lookups come last. A view found under one of these ids that is not a
      // TextView causes a ClassCastException here instead of the missing-id exception.
      TextView tvCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCountLeft == null) {
        break missingId;
      }

      id = R.id.tv_count_right;
      TextView tvCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCountRight == null) {
        break missingId;
      }

      id = R.id.tv_live_count_left;
      TextView tvLiveCountLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCountLeft == null) {
        break missingId;
      }

      id = R.id.tv_live_count_right;
      TextView tvLiveCountRight = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCountRight == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the layout's top
      // element to be a RelativeLayout.
      return new CustomButtonBinding((RelativeLayout) rootView, rlCountLeft, rlCountRight, rlLeft,
          rlLiveCountLeft, rlLiveCountRight, rlLiveLeft, rlLiveRight, rlLiveTaskLeft, rlRight,
          rlTaskLeft, rlTaskRight, tvCountLeft, tvCountRight, tvLiveCountLeft, tvLiveCountRight);
    }
    // id still holds the last id assigned before the break, which is the first one not found.
    // getResourceName gives that id's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
