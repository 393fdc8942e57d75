/*
 * Binds the hot content fragment layout to two plain marker views and one list view of the
 * project's BaseSmartRefreshRecyclerView type. inflate builds the tree and delegates to bind,
 * which resolves bottomView, smart_recyclerView and topView in that order. It returns the binding
 * when all three exist and otherwise throws, naming the first absent id.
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

public final class LiveHotContentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  @NonNull
  public final View topView;

  private LiveHotContentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull BaseSmartRefreshRecyclerView smartRecyclerView,
      @NonNull View topView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.smartRecyclerView = smartRecyclerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHotContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHotContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.live_hot_content_fragment, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHotContentFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If both smart_recyclerView and topView were missing, the message would name
    // smart_recyclerView, because it is checked before topView.
    missingId: {
      id = R.id.bottomView;
      // Typed as View, so the lookup succeeds for any widget class carrying this id.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.smart_recyclerView;
      // A view with this id that is not a BaseSmartRefreshRecyclerView causes a ClassCastException
      // at this assignment.
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new LiveHotContentFragmentBinding((ConstraintLayout) rootView, bottomView,
          smartRecyclerView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the id stored by the failing step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
