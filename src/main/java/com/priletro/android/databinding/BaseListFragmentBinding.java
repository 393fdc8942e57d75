/*
 * Wraps the inflated base_list_fragment layout so callers reach its ConstraintLayout root and its
 * lin1, titleView and version views through typed fields instead of repeated findViewById calls.
 * Both inflate overloads create the layout and pass its root to bind. bind looks up each required
 * view in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. bind can also be called directly on a view tree that was inflated elsewhere.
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
import com.priletro.android.widget.FragmentTitleView;

/**
 * Binds the views of base_list_fragment; each field is non-null once bind returns.
 */
public final class BaseListFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot, while the other fields are public final and set once in the
   * constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewGroup lin1;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final TextView version;

  private BaseListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ViewGroup lin1,
      @NonNull FragmentTitleView titleView, @NonNull TextView version) {
    this.rootView = rootView;
    this.lin1 = lin1;
    this.titleView = titleView;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching, when
    // asked for, happens in the addView below, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.base_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.lin1;
      ViewGroup lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BaseListFragmentBinding((ConstraintLayout) rootView, lin1, titleView, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
