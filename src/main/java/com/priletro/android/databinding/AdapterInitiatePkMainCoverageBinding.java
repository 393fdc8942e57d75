/*
 * Binds the adapter_initiate_pk_main_coverage layout and keeps no child views, only its
 * ConstraintLayout root. The inflate overloads delegate to bind, so every instance comes from the
 * single check and cast there.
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

public final class AdapterInitiatePkMainCoverageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdapterInitiatePkMainCoverageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInitiatePkMainCoverageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInitiatePkMainCoverageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand below, so that bind always receives the
    // layout root itself and never the parent.
    View root = inflater.inflate(R.layout.adapter_initiate_pk_main_coverage, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInitiatePkMainCoverageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
    return new AdapterInitiatePkMainCoverageBinding((ConstraintLayout) rootView);
  }
}
