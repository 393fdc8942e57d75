/*
 * Inflates or wraps interest_item2 and keeps ten child views under its ConstraintLayout root. They
 * are three nested ConstraintLayouts, three plain views, a user_config view and three text views.
 * bind resolves the ten IDs in a fixed order and returns a binding only when every one is present.
 * The first absent ID stops the search and is reported by its resource name in a
 * NullPointerException. The fields are final and set once, so a binding keeps the views found at
 * bind time.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Binds the views of interest_item2; each field is non-null once bind returns.
 */
public final class InterestItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the two after it must be ConstraintLayout instances in the layout, because the
   * lookup result is assigned straight to that type.
   */
  @NonNull
  public final ConstraintLayout clNannanLeft;

  @NonNull
  public final ConstraintLayout clNannvLeft;

  @NonNull
  public final ConstraintLayout clNvnvLeft;

  @NonNull
  public final View nannanLeft;

  @NonNull
  public final View nannvLeft;

  @NonNull
  public final View nvnvLeft;

  @NonNull
  public final View userConfig;

  @NonNull
  public final TextView userTip;

  @NonNull
  public final TextView userTip1;

  @NonNull
  public final TextView userTip2;

  /**
   * Private, and bind calls it only after all ten lookups have returned non-null views.
   */
  private InterestItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNannanLeft, @NonNull ConstraintLayout clNannvLeft,
      @NonNull ConstraintLayout clNvnvLeft, @NonNull View nannanLeft, @NonNull View nannvLeft,
      @NonNull View nvnvLeft, @NonNull View userConfig, @NonNull TextView userTip,
      @NonNull TextView userTip1, @NonNull TextView userTip2) {
    this.rootView = rootView;
    this.clNannanLeft = clNannanLeft;
    this.clNannvLeft = clNannvLeft;
    this.clNvnvLeft = clNvnvLeft;
    this.nannanLeft = nannanLeft;
    this.nannvLeft = nannvLeft;
    this.nvnvLeft = nvnvLeft;
    this.userConfig = userConfig;
    this.userTip = userTip;
    this.userTip1 = userTip1;
    this.userTip2 = userTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterestItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root built without parent layout params, which the caller attaches later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterestItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes only the root's layout params. The addView branch does the
    // attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.interest_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterestItem2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.cl_nannan_left;
      // If the view under cl_nannan_left is not a ConstraintLayout, this assignment throws a
      // ClassCastException instead of reaching the missing-ID message.
      ConstraintLayout clNannanLeft = ViewBindings.findChildViewById(rootView, id);
      if (clNannanLeft == null) {
        break missingId;
      }

      id = R.id.cl_nannv_left;
      ConstraintLayout clNannvLeft = ViewBindings.findChildViewById(rootView, id);
      if (clNannvLeft == null) {
        break missingId;
      }

      id = R.id.cl_nvnv_left;
      ConstraintLayout clNvnvLeft = ViewBindings.findChildViewById(rootView, id);
      if (clNvnvLeft == null) {
        break missingId;
      }

      id = R.id.nannan_left;
      View nannanLeft = ViewBindings.findChildViewById(rootView, id);
      if (nannanLeft == null) {
        break missingId;
      }

      id = R.id.nannv_left;
      View nannvLeft = ViewBindings.findChildViewById(rootView, id);
      if (nannvLeft == null) {
        break missingId;
      }

      id = R.id.nvnv_left;
      View nvnvLeft = ViewBindings.findChildViewById(rootView, id);
      if (nvnvLeft == null) {
        break missingId;
      }

      id = R.id.user_config;
      View userConfig = ViewBindings.findChildViewById(rootView, id);
      if (userConfig == null) {
        break missingId;
      }

      id = R.id.user_tip;
      TextView userTip = ViewBindings.findChildViewById(rootView, id);
      if (userTip == null) {
        break missingId;
      }

      id = R.id.user_tip1;
      TextView userTip1 = ViewBindings.findChildViewById(rootView, id);
      if (userTip1 == null) {
        break missingId;
      }

      id = R.id.user_tip2;
      TextView userTip2 = ViewBindings.findChildViewById(rootView, id);
      if (userTip2 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new InterestItem2Binding((ConstraintLayout) rootView, clNannanLeft, clNannvLeft,
          clNvnvLeft, nannanLeft, nannvLeft, nvnvLeft, userConfig, userTip, userTip1, userTip2);
    }
    // Example: if the three containers and nannan_left are found but nannv_left is not, id holds
    // R.id.nannv_left here, and the five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
