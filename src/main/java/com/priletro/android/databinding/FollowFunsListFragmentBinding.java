/*
 * Wraps the follow_funs_list_fragment layout, exposing its ConstraintLayout root, a
 * FragmentTitleView and a BaseSmartRefreshRecyclerView as typed fields. Both inflate overloads
 * build the layout and call bind on its root. bind finds fragmentTitle and then
 * smart_recyclerView, and returns a binding only when both exist. Otherwise it throws naming the
 * first missing id.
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

/**
 * Binds the views of follow_funs_list_fragment; each field is non-null once bind returns.
 */
public final class FollowFunsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  /**
   * Camel-cased from the id smart_recyclerView. The view with that id must be a
   * BaseSmartRefreshRecyclerView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  private FollowFunsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentTitleView fragmentTitle,
      @NonNull BaseSmartRefreshRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowFunsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowFunsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. addView below attaches on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.follow_funs_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowFunsListFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    // fragmentTitle is looked up first. If both views are missing, the message names
    // fragmentTitle.
    missingId: {
      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.smart_recyclerView;
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FollowFunsListFragmentBinding((ConstraintLayout) rootView, fragmentTitle,
          smartRecyclerView);
    }
    // Gives the full resource name, for example one ending in ":id/smart_recyclerView", rather
    // than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
