/*
 * Binds the family_manage_search_fragment layout, exposing its root and ten named child views as
 * typed final fields. inflate reads the layout and forwards the root to bind, and bind can also be
 * called on an existing tree. bind searches for each child by id in a fixed order; it builds the
 * binding only if every search succeeds, and otherwise throws naming the first absent id. Some ids
 * such as edit, num and search_icon match those bound in the list fragment binding, but each
 * lookup searches only this root's tree.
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

/**
 * Immutable once built: every field is assigned once by the private constructor, which only bind
 * calls after checking all ten views.
 */
public final class FamilyManageSearchFragmentBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts it to ConstraintLayout before storing it.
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
   * Takes each view as found by bind and stores it as is.
   */
  private FamilyManageSearchFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit,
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
  public static FamilyManageSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyManageSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater, so it returns this layout's root rather than
    // the parent. The parent is used only for layout parameters.
    View root = inflater.inflate(R.layout.family_manage_search_fragment, parent, false);
    // With attachToParent true a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyManageSearchFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before each search, so when a search returns null the break leaves id naming that
    // view. For example, if searchResultText is missing, the first seven lookups succeed, id
    // becomes R.id.searchResultText and the last two views are never searched.
    missingId: {
      id = R.id.edit;
      // The found view is cast to EditText on assignment. If the view with this id is of an
      // unrelated type, this throws ClassCastException rather than breaking out of the block.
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

      // Reached only when all ten lookups succeed. The root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new FamilyManageSearchFragmentBinding((ConstraintLayout) rootView, edit, erasure,
          fragmentTitle, num, search, searchIcon, searchRel, searchResultText, smartRecyclerView,
          tvTeamManage);
    }
    // Maps the failing id to its resource name so the exception message states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
