/*
 * Wraps the live_msg_top_empty layout, whose only bound view is its RelativeLayout root. The
 * inflate overloads create the view and pass it to bind, which checks for null and casts it; there
 * are no child views to look up, so no missing-view error can occur.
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

import java.util.Objects;

/**
 * View Binding 文件
 */
public final class LiveMsgTopEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LiveMsgTopEmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgTopEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is added to parent by hand only when attachToParent is true, so a null parent is
   * allowed only with false.
   */
  @NonNull
  public static LiveMsgTopEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_msg_top_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgTopEmptyBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would yield a binding whose
    // getRoot returns null.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the view is not a RelativeLayout.
    return new LiveMsgTopEmptyBinding((RelativeLayout) rootView);
  }
}
