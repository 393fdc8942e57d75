/*
 * Binds the bole_ranklist_fragment layout, a ConstraintLayout root with one required child,
 * smart_recyclerView, into a pair of final fields. inflate creates the tree and passes its root to
 * bind, which either returns the binding or throws if that child is absent.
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

public final class BoleRanklistFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  private BoleRanklistFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseSmartRefreshRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoleRanklistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoleRanklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, comes back for bind to search.
    View root = inflater.inflate(R.layout.bole_ranklist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoleRanklistFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the block either returns a binding or breaks to the exception naming
    // smart_recyclerView.
    missingId: {
      id = R.id.smart_recyclerView;
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new BoleRanklistFragmentBinding((ConstraintLayout) rootView, smartRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
