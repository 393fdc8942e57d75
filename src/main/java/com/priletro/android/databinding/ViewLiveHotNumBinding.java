/*
 * Wraps the view_live_hot_num layout in a binding object that holds its root ConstraintLayout and
 * its tv_num text view, both non-null once built. Callers go through either inflate overload,
 * which builds the view tree and hands it to bind, or call bind directly on a tree they already
 * hold. The private constructor is reached only from bind.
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

public final class ViewLiveHotNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView tvNum;

  private ViewLiveHotNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.container = container;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveHotNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveHotNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_hot_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveHotNumBinding bind(@NonNull View rootView) {
    // The root doubles as container: it is cast rather than looked up, so a root that is not a
    // ConstraintLayout throws ClassCastException here.
    ConstraintLayout container = (ConstraintLayout) rootView;

    AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
    // tv_num is searched only below the root. When it is absent, getResourceName turns the id into
    // a readable name for the exception.
    if (tvNum == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_num);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewLiveHotNumBinding((ConstraintLayout) rootView, container, tvNum);
  }
}
