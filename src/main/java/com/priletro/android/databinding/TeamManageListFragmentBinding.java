/*
 * Inflates the team_manage_list_fragment layout, or wraps a copy that is already inflated, and
 * exposes its root ConstraintLayout plus ten required child views as final fields. Both inflate
 * overloads end in bind. bind looks up each child by ID in a fixed order and either builds the
 * binding or throws, naming the first ID it could not find. Once built, an instance never changes,
 * so callers reach the views through these fields for as long as the inflated tree lives.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.widget.FragmentTitleView;

public final class TeamManageListFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView erasure;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final AppCompatTextView num;

  @NonNull
  public final AppCompatButton search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchRel;

  @NonNull
  public final AppCompatTextView searchResultText;

  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  @NonNull
  public final AppCompatTextView tvTeamManage;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private TeamManageListFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit,
      @NonNull ImageView erasure, @NonNull FragmentTitleView fragmentTitle,
      @NonNull AppCompatTextView num, @NonNull AppCompatButton search,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchRel,
      @NonNull AppCompatTextView searchResultText,
      @NonNull BaseSmartRefreshRecyclerView smartRecyclerView,
      @NonNull AppCompatTextView tvTeamManage) {
    this.rootView = rootView;
    this.edit = edit;
    this.erasure = erasure;
    this.fragmentTitle = fragmentTitle;
    this.num = num;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchRel = searchRel;
    this.searchResultText = searchResultText;
    this.smartRecyclerView = smartRecyclerView;
    this.tvTeamManage = tvTeamManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamManageListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without a parent's layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamManageListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards; the parent is still
    // passed so the root gets layout params from it. If the flag is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.team_manage_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamManageListFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup returns null and the block breaks, id still holds
    // that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.edit;
      // The lookups run in this order, so when several views are absent only the first in the
      // sequence is reported.
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.erasure;
      ImageView erasure = ViewBindings.findChildViewById(rootView, id);
      if (erasure == null) {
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

      id = R.id.search;
      AppCompatButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchRel;
      ConstraintLayout searchRel = ViewBindings.findChildViewById(rootView, id);
      if (searchRel == null) {
        break missingId;
      }

      id = R.id.searchResultText;
      AppCompatTextView searchResultText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultText == null) {
        break missingId;
      }

      id = R.id.smart_recyclerView;
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_team_manage;
      AppCompatTextView tvTeamManage = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamManage == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TeamManageListFragmentBinding((ConstraintLayout) rootView, edit, erasure,
          fragmentTitle, num, search, searchIcon, searchRel, searchResultText, smartRecyclerView,
          tvTeamManage);
    }
    // Turns the numeric ID into its resource name, such as package:id/search when only the search
    // button is absent, so the exception names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
