/*
 * Binds the shutuplist_dialogfragment layout: a ConstraintLayout root holding a
 * BaseSmartRefreshRecyclerView and a FragmentTitleView. Callers can inflate through one of the
 * inflate overloads, which route the new root to bind, or call bind on an existing tree. Either
 * way, both child fields are looked up once and kept for the binding's life.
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
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.widget.FragmentTitleView;

public final class ShutuplistDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  @NonNull
  public final FragmentTitleView titleView;

  private ShutuplistDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseSmartRefreshRecyclerView smartRecyclerView,
      @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.smartRecyclerView = smartRecyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShutuplistDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShutuplistDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shutuplist_dialogfragment, parent, false);
    // The root is attached by hand after inflating without attachment. A true flag requires a
    // non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShutuplistDialogfragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, and the first null exits the block with id still set to that
    // view's ID. That ID feeds the exception message below, for example titleView when only the
    // second lookup fails.
    missingId: {
      id = R.id.smart_recyclerView;
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ShutuplistDialogfragmentBinding((ConstraintLayout) rootView, smartRecyclerView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
