/*
 * Gives typed, final references to the views of the activity_search_by_id layout: its
 * ConstraintLayout root plus nine child views. Either inflate overload ends in bind; the
 * one-argument form forwards to the three-argument form, which inflates the layout and passes the
 * root to bind. bind resolves every child by id and is the only caller of the private constructor,
 * so an instance exists only when all nine views were found. Fields are assigned once, so a
 * binding stays tied to the view tree it was built from.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.widget.overlayView.OverlayView;

public final class ActivitySearchByIdBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, which the ViewBinding interface declares; it is the same
   * object given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView erasure;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final TextView search;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchRel;

  @NonNull
  public final TextView searchResultText;

  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  private ActivitySearchByIdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull EditText edit, @NonNull ImageView erasure, @NonNull OverlayView overlayView,
      @NonNull TextView search, @NonNull ImageView searchIcon, @NonNull RelativeLayout searchRel,
      @NonNull TextView searchResultText, @NonNull BaseSmartRefreshRecyclerView smartRecyclerView) {
    this.rootView = rootView;
    this.close = close;
    this.edit = edit;
    this.erasure = erasure;
    this.overlayView = overlayView;
    this.search = search;
    this.searchIcon = searchIcon;
    this.searchRel = searchRel;
    this.searchResultText = searchResultText;
    this.smartRecyclerView = smartRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchByIdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root gets no layout params from a
    // container, and the caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because true would make inflate return the parent
    // instead of the layout root; the parent still supplies layout params. When attachToParent is
    // true, parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_search_by_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchByIdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if close is found but edit is not, id has just become R.id.edit, the break skips
      // the last seven lookups, and the exception names the edit resource.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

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

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchRel;
      RelativeLayout searchRel = ViewBindings.findChildViewById(rootView, id);
      if (searchRel == null) {
        break missingId;
      }

      id = R.id.searchResultText;
      TextView searchResultText = ViewBindings.findChildViewById(rootView, id);
      if (searchResultText == null) {
        break missingId;
      }

      id = R.id.smart_recyclerView;
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new ActivitySearchByIdBinding((ConstraintLayout) rootView, close, edit, erasure,
          overlayView, search, searchIcon, searchRel, searchResultText, smartRecyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
