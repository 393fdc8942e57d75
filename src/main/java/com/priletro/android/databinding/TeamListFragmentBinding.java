/*
 * Wraps the team_list_fragment layout, exposing its ConstraintLayout root plus the fragmentTitle
 * and smartRecyclerView children. inflate produces the tree and always passes it to bind. bind
 * fails fast with a NullPointerException naming whichever required child it does not find first.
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

public final class TeamListFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FragmentTitleView fragmentTitle;

  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  private TeamListFragmentBinding(ConstraintLayout rootView, FragmentTitleView fragmentTitle,
      BaseSmartRefreshRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TeamListFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TeamListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the inflated view; adding it to the parent
    // is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.team_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeamListFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      // fragmentTitle is looked up before smart_recyclerView, so when both are absent the error
      // names fragmentTitle.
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

      return new TeamListFragmentBinding((ConstraintLayout) rootView, fragmentTitle,
          smartRecyclerView);
    }
    // Runs only after a break; id then holds the ID of the lookup that returned null, which is
    // converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
