/*
 * Gives typed access to the two children of the link_list_dialog_fragment layout, a
 * FragmentTitleView and a BaseSmartRefreshRecyclerView, under a ConstraintLayout root. inflate
 * builds the layout and hands the root to bind. bind constructs the binding only when both
 * children are found; otherwise it throws a NullPointerException that names the first missing ID.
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

public final class LinkListDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  private LinkListDialogFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static LinkListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkListDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets layout params here. addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.link_list_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkListDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // fragmentTitle is checked before smart_recyclerView. If both are absent, only fragmentTitle
    // is reported.
    missingId: {
      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.smart_recyclerView;
      // The returned view is cast to the declared type, so a view with this ID of another class
      // throws ClassCastException rather than the missing-view exception.
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      return new LinkListDialogFragmentBinding((ConstraintLayout) rootView, fragmentTitle,
          smartRecyclerView);
    }
    // On this path, id still holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
