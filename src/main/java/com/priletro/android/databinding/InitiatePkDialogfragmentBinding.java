/*
 * Inflates or wraps initiate_pk_dialogfragment and gathers ten child views into one object with
 * final fields. The views are plain views, an edit text, text views, a RecyclerView, a
 * BaseSmartRefreshRecyclerView and a FragmentTitleView. bind resolves the ten IDs below the root
 * one after another, in the order they appear in its body, and builds the binding only once every
 * lookup has returned a view. A single missing ID stops the chain and becomes a
 * NullPointerException carrying that ID's resource name, so callers never receive a partly filled
 * binding.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.widget.FragmentTitleView;

/**
 * Binds the views of initiate_pk_dialogfragment; each field is non-null once bind returns.
 */
public final class InitiatePkDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the other View-typed fields expose only View methods, so a narrower type needs
   * a cast by the caller.
   */
  @NonNull
  public final View clInitiate;

  @NonNull
  public final View clSearchList;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView explain;

  @NonNull
  public final RecyclerView mainPkRecyclerView;

  @NonNull
  public final View searchBack;

  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  /**
   * Typed as the app's FragmentTitleView widget, so the view found under R.id.titleView must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final TextView tvInitiate;

  @NonNull
  public final View tvSearch;

  /**
   * Private, with bind as the only caller, which checks all ten views for null first.
   */
  private InitiatePkDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clInitiate, @NonNull View clSearchList, @NonNull EditText etSearch,
      @NonNull TextView explain, @NonNull RecyclerView mainPkRecyclerView, @NonNull View searchBack,
      @NonNull BaseSmartRefreshRecyclerView smartRecyclerView, @NonNull FragmentTitleView titleView,
      @NonNull TextView tvInitiate, @NonNull View tvSearch) {
    this.rootView = rootView;
    this.clInitiate = clInitiate;
    this.clSearchList = clSearchList;
    this.etSearch = etSearch;
    this.explain = explain;
    this.mainPkRecyclerView = mainPkRecyclerView;
    this.searchBack = searchBack;
    this.smartRecyclerView = smartRecyclerView;
    this.titleView = titleView;
    this.tvInitiate = tvInitiate;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InitiatePkDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller gets a detached root whose layout
    // params no container has set yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InitiatePkDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the branch below does the attaching instead. That branch
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.initiate_pk_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InitiatePkDialogfragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.cl_initiate;
      View clInitiate = ViewBindings.findChildViewById(rootView, id);
      if (clInitiate == null) {
        break missingId;
      }

      id = R.id.cl_search_list;
      View clSearchList = ViewBindings.findChildViewById(rootView, id);
      if (clSearchList == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.main_pk_recycler_view;
      RecyclerView mainPkRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainPkRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_back;
      View searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.smart_recyclerView;
      // This lookup and the RecyclerView lookup above succeed only if the found view's class
      // matches the declared type. A mismatch throws a ClassCastException rather than taking the
      // missing-ID path.
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_initiate;
      TextView tvInitiate = ViewBindings.findChildViewById(rootView, id);
      if (tvInitiate == null) {
        break missingId;
      }

      id = R.id.tv_search;
      View tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new InitiatePkDialogfragmentBinding((ConstraintLayout) rootView, clInitiate,
          clSearchList, etSearch, explain, mainPkRecyclerView, searchBack, smartRecyclerView,
          titleView, tvInitiate, tvSearch);
    }
    // Example: if the first five IDs resolve but search_back does not, id holds R.id.search_back,
    // and the lookups from smart_recyclerView through tv_search never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
