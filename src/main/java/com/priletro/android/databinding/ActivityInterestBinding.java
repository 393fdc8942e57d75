/*
 * Holds typed references to the views of the activity_interest layout. Both inflate overloads
 * inflate the layout unattached, add it to the parent only when asked, and hand the root to bind.
 * bind fetches each required id under the root in a fixed order. It throws at the first id it
 * cannot find; otherwise it builds the binding through the private constructor, after wrapping
 * interest_item2 in that view's own binding.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

/**
 * Binds the views of activity_interest; each field is non-null once bind returns.
 */
public final class ActivityInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View interestConfig;

  /**
   * Binding of the included interest_item2 layout, built by InterestItem2Binding.bind from the
   * view found under that id.
   */
  @NonNull
  public final InterestItem2Binding interestItem2;

  @NonNull
  public final RecyclerView interestRecyclerView;

  @NonNull
  public final TextView text11;

  @NonNull
  public final TextView text22;

  @NonNull
  public final TextView text33;

  @NonNull
  public final FragmentTitleView titleView;

  private ActivityInterestBinding(@NonNull ConstraintLayout rootView, @NonNull View interestConfig,
      @NonNull InterestItem2Binding interestItem2, @NonNull RecyclerView interestRecyclerView,
      @NonNull TextView text11, @NonNull TextView text22, @NonNull TextView text33,
      @NonNull FragmentTitleView titleView) {
    this.rootView = rootView;
    this.interestConfig = interestConfig;
    this.interestItem2 = interestItem2;
    this.interestRecyclerView = interestRecyclerView;
    this.text11 = text11;
    this.text22 = text22;
    this.text33 = text33;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, because with attachToRoot true LayoutInflater would return the
    // parent and not the layout root that bind needs; the parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_interest, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.interest_config;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and it returns null for a root that is not a ViewGroup, so such a root fails at
      // this first id.
      View interestConfig = ViewBindings.findChildViewById(rootView, id);
      if (interestConfig == null) {
        break missingId;
      }

      id = R.id.interest_item2;
      View interestItem2 = ViewBindings.findChildViewById(rootView, id);
      if (interestItem2 == null) {
        break missingId;
      }
      // The view is wrapped only after its null check, so a missing include is reported by its own
      // id.
      InterestItem2Binding binding_interestItem2 = InterestItem2Binding.bind(interestItem2);

      id = R.id.interestRecyclerView;
      // The found view is cast to the variable's type on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the missing-id path.
      RecyclerView interestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (interestRecyclerView == null) {
        break missingId;
      }

      id = R.id.text11;
      TextView text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.text22;
      TextView text22 = ViewBindings.findChildViewById(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = R.id.text33;
      TextView text33 = ViewBindings.findChildViewById(rootView, id);
      if (text33 == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityInterestBinding((ConstraintLayout) rootView, interestConfig,
          binding_interestItem2, interestRecyclerView, text11, text22, text33, titleView);
    }
    // getResourceName yields package:type/entry text, for example com.priletro.android:id/text22
    // when text22 is the first id not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
