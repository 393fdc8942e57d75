/*
 * Wraps the overlay_child_view layout, whose root is a RelativeLayout with no child fields; the
 * inflate overloads build it and bind only checks and casts the root.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priletro.android.R;

public final class OverlayChildViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private OverlayChildViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OverlayChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OverlayChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.overlay_child_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OverlayChildViewBinding bind(@NonNull View rootView) {
    // Without this check, casting null succeeds and would produce a binding whose getRoot returns
    // null; a non-null root that is not a RelativeLayout fails at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OverlayChildViewBinding((RelativeLayout) rootView);
  }
}
