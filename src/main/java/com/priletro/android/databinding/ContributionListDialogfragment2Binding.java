/*
 * Inflates contribution_list_dialogfragment2 and binds six required children of its
 * ConstraintLayout root, among them a RecyclerView and a ViewPager2 alongside plain views. Either
 * inflate overload ends in bind, which is also the entry point for a view tree inflated elsewhere.
 * Construction is all or nothing: the first absent child aborts with an exception naming it.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priletro.android.R;

public final class ContributionListDialogfragment2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final TextView explainSign;

  @NonNull
  public final RecyclerView titleRecyclerView;

  /**
   * Declared as View, so any widget type in the layout with id view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewPager2;

  private ContributionListDialogfragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancel, @NonNull ConstraintLayout con1, @NonNull TextView explainSign,
      @NonNull RecyclerView titleRecyclerView, @NonNull View view1,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.con1 = con1;
    this.explainSign = explainSign;
    this.titleRecyclerView = titleRecyclerView;
    this.view1 = view1;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionListDialogfragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the returned root is detached and
    // carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionListDialogfragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes layout params here. addView below performs the attach, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.contribution_list_dialogfragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionListDialogfragment2Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break out of this labeled block always leaves it
    // pointing at the view that was not found.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.explain_sign;
      TextView explainSign = ViewBindings.findChildViewById(rootView, id);
      if (explainSign == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all six views were found. rootView is cast directly, so a root of
      // another type throws ClassCastException.
      return new ContributionListDialogfragment2Binding((ConstraintLayout) rootView, cancel, con1,
          explainSign, titleRecyclerView, view1, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
