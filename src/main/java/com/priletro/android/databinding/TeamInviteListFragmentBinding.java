/*
 * Holds the team_invite_list_fragment layout's root along with its fragmentTitle and
 * smartRecyclerView children, found by ID. inflate creates the tree and hands it to bind. bind can
 * also be called on an existing tree, and it throws if either child is absent.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.widget.FragmentTitleView;

public final class TeamInviteListFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentTitleView fragmentTitle;

  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  private TeamInviteListFragmentBinding(ConstraintLayout rootView, FragmentTitleView fragmentTitle,
      BaseSmartRefreshRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TeamInviteListFragmentBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  public static TeamInviteListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.team_invite_list_fragment, parent, false);
    // A null parent combined with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeamInviteListFragmentBinding bind(View rootView) {
    int id;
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

      // Reached only when both lookups return non-null. The root cast happens last, so an
      // unexpected root type shows up as a ClassCastException rather than as a missing-view error.
      return new TeamInviteListFragmentBinding((ConstraintLayout) rootView, fragmentTitle,
          smartRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
