/*
 * Wraps a layout_custom_snackbar1 root that must be a CustomSnackbarView1. The binding exposes no
 * child views, so bind only checks and casts the root, and inflate simply builds the layout and
 * calls bind.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priletro.android.R;
import com.priletro.android.widget.snackBar.CustomSnackbarView1;

public final class LayoutCustomSnackbar1Binding implements ViewBinding {
  @NonNull
  private final CustomSnackbarView1 rootView;

  private LayoutCustomSnackbar1Binding(@NonNull CustomSnackbarView1 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomSnackbarView1 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomSnackbar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomSnackbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_snackbar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomSnackbar1Binding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check a null root would produce a binding whose
    // getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a CustomSnackbarView1.
    return new LayoutCustomSnackbar1Binding((CustomSnackbarView1) rootView);
  }
}
