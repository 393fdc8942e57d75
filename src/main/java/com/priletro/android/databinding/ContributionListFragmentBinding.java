/*
 * Inflates contribution_list_fragment and binds a plain View and a BaseSmartRefreshRecyclerView,
 * from the app's base package, beneath a ConstraintLayout root. bind, reached directly or through
 * inflate, returns only when both views are present; otherwise it throws, naming the first missing
 * one.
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

public final class ContributionListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  private ContributionListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull BaseSmartRefreshRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the optional addView below does, so parent must be non-null
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.contribution_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // bottomView is searched first, so when both views are missing the exception names bottomView.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.smart_recyclerView;
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ContributionListFragmentBinding((ConstraintLayout) rootView, bottomView,
          smartRecyclerView);
    }
    // Resolves id to a name like <package>:id/smart_recyclerView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
