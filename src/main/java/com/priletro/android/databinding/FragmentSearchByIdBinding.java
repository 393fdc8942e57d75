/*
 * Wraps the fragment_search_by_id layout, exposing its ConstraintLayout root and six child views:
 * an EditText, an ImageView, a FragmentTitleView, an AppCompatButton, an AppCompatTextView and a
 * BaseSmartRefreshRecyclerView. The inflate overloads create the layout and hand its root to bind.
 * bind looks up the six ids in a fixed order and builds the binding only when every one is found.
 * The first missing id ends the lookups and is named in a NullPointerException.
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
 * Binds the views of fragment_search_by_id; each field is non-null once bind returns.
 */
public final class FragmentSearchByIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as EditText, so the view with id edit must be an EditText or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText edit;

  /**
   * Holds the view with id erasure as an ImageView. The binding itself attaches no behaviour to
   * it.
   */
  @NonNull
  public final ImageView erasure;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  /**
   * Typed AppCompatButton, so the layout's view with id search must be that class or a subclass.
   */
  @NonNull
  public final AppCompatButton search;

  @NonNull
  public final AppCompatTextView searchResultText;

  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  private FragmentSearchByIdBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edit,
      @NonNull ImageView erasure, @NonNull FragmentTitleView fragmentTitle,
      @NonNull AppCompatButton search, @NonNull AppCompatTextView searchResultText,
      @NonNull BaseSmartRefreshRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.edit = edit;
    this.erasure = erasure;
    this.fragmentTitle = fragmentTitle;
    this.search = search;
    this.searchResultText = searchResultText;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchByIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent contributes only layout params, and the addView below
    // attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_by_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchByIdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    // Order is edit, erasure, fragmentTitle, search, searchResultText, smart_recyclerView. If
    // search and smart_recyclerView are both missing, the block exits at search, so only search is
    // reported.
    missingId: {
      id = R.id.edit;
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

      id = R.id.search;
      AppCompatButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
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

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSearchByIdBinding((ConstraintLayout) rootView, edit, erasure,
          fragmentTitle, search, searchResultText, smartRecyclerView);
    }
    // The message carries the resource name, for example one ending in ":id/searchResultText", so
    // the failing id is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
