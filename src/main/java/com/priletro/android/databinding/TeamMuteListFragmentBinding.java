/*
 * Inflates the team_mute_list_fragment layout, or binds a copy that already exists, and exposes
 * its root ConstraintLayout with two required children: a FragmentTitleView and a
 * BaseSmartRefreshRecyclerView. inflate routes through bind. bind checks the two IDs in order and
 * throws a NullPointerException naming whichever is missing first.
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

public final class TeamMuteListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  /**
   * Private, so only bind creates instances, and it does so only after both views are found.
   */
  private TeamMuteListFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static TeamMuteListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMuteListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached with the parent's layout params. When attachToParent is true, the root
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.team_mute_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMuteListFragmentBinding bind(@NonNull View rootView) {
    // Records the current lookup ID. If fragmentTitle is missing the message names fragmentTitle,
    // even when smart_recyclerView is also absent.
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

      // The cast requires the root of the layout to be a ConstraintLayout.
      return new TeamMuteListFragmentBinding((ConstraintLayout) rootView, fragmentTitle,
          smartRecyclerView);
    }
    // Reached only by breaking out of the block; the message carries the resource name of the ID
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
