/*
 * Wraps the runtime_permission_fragment layout, which binds no child views, only its
 * ConstraintLayout root. inflate creates the tree and calls bind, which validates and casts the
 * root.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priletro.android.R;

public final class RuntimePermissionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RuntimePermissionFragmentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuntimePermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuntimePermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.runtime_permission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuntimePermissionFragmentBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard, and its message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than ConstraintLayout throws ClassCastException here.
    return new RuntimePermissionFragmentBinding((ConstraintLayout) rootView);
  }
}
