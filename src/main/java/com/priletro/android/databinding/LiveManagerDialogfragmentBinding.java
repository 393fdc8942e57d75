/*
 * Binds the live_manager_dialogfragment layout: a ConstraintLayout root holding a
 * BaseSmartRefreshRecyclerView, a TextView and a FragmentTitleView. inflate builds the layout and
 * hands its root to bind. bind checks the children in order and builds the binding only when all
 * of them are found. Otherwise it throws a NullPointerException that names the first absent id.
 * getRoot returns the same root that bind cast.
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
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.widget.FragmentTitleView;

public final class LiveManagerDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FragmentTitleView titleView;

  private LiveManagerDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseSmartRefreshRecyclerView smartRecyclerView, @NonNull TextView titleText,
      @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.smartRecyclerView = smartRecyclerView;
    this.titleText = titleText;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveManagerDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveManagerDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done by hand below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.live_manager_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveManagerDialogfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order smart_recyclerView, titleText, titleView; if both titleText and
    // titleView are absent, the error names titleText, because the block is left at the first
    // failure.
    missingId: {
      id = R.id.smart_recyclerView;
      // A view with this id but another class throws ClassCastException at this assignment,
      // because the generic lookup casts to the declared type.
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups pass, so a root that is not a
      // ConstraintLayout fails here rather than earlier.
      return new LiveManagerDialogfragmentBinding((ConstraintLayout) rootView, smartRecyclerView,
          titleText, titleView);
    }
    // For example, an absent titleView yields the message ending in
    // com.priletro.android:id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
