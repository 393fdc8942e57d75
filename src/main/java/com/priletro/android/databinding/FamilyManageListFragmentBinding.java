/*
 * Wraps the family_manage_list_fragment layout in an object with typed fields for six named child
 * views, one of them a BaseSmartRefreshRecyclerView, plus the root. inflate produces the tree and
 * passes it to bind, and bind can also be used alone on an existing tree. bind looks up each child
 * by id in a fixed order and throws with the first missing id's name if any lookup fails.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.widget.FragmentTitleView;

/**
 * Final fields, a private constructor and bind as the only builder mean each field is set exactly
 * once and is never null.
 */
public final class FamilyManageListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final AppCompatTextView num;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchRel;

  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  /**
   * Copies the arguments into fields without checks, relying on bind's null tests.
   */
  private FamilyManageListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView edit, @NonNull FragmentTitleView fragmentTitle,
      @NonNull AppCompatTextView num, @NonNull AppCompatImageView searchIcon,
      @NonNull ConstraintLayout searchRel,
      @NonNull BaseSmartRefreshRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.edit = edit;
    this.fragmentTitle = fragmentTitle;
    this.num = num;
    this.searchIcon = searchIcon;
    this.searchRel = searchRel;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyManageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyManageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, so bind always receives the layout's root. The parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.family_manage_list_fragment, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyManageListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was missing.
    // For example, if smart_recyclerView is absent, the first five lookups succeed, id ends as
    // R.id.smart_recyclerView and the exception names it.
    missingId: {
      id = R.id.edit;
      AppCompatTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchRel;
      ConstraintLayout searchRel = ViewBindings.findChildViewById(rootView, id);
      if (searchRel == null) {
        break missingId;
      }

      id = R.id.smart_recyclerView;
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FamilyManageListFragmentBinding((ConstraintLayout) rootView, edit, fragmentTitle,
          num, searchIcon, searchRel, smartRecyclerView);
    }
    // Looks up the resource name of the id that failed so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
