/*
 * Gives typed access to the base_overlay_fragment layout: its ConstraintLayout root, a plain View
 * named bottomView and a ViewGroup named container. The inflate overloads create the layout and
 * pass its root to bind. bind resolves bottomView and then container, and constructs the binding
 * only when both are found; otherwise it throws naming the missing id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Binds the views of base_overlay_fragment; each field is non-null once bind returns.
 */
public final class BaseOverlayFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget-specific call on it needs a cast by the caller.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final ViewGroup container;

  private BaseOverlayFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull ViewGroup container) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseOverlayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. The addView below does the attach, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.base_overlay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseOverlayFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.container;
      ViewGroup container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BaseOverlayFragmentBinding((ConstraintLayout) rootView, bottomView, container);
    }
    // getResourceName returns the full package:type/entry form, so a missing container gives a
    // message ending in ":id/container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
