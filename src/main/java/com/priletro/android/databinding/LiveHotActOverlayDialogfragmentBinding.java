/*
 * Binds the hot-activity overlay dialog layout to twelve typed child views, including three nested
 * ConstraintLayouts, a RecyclerView and four text views. inflate builds the tree and hands its
 * root to bind. bind resolves every id in a fixed order and calls the constructor only when all
 * twelve are found; on the first gap it stops and throws with that id's name. Callers therefore
 * receive either a complete binding with every field non-null, or no binding at all.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class LiveHotActOverlayDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final AppCompatImageView ivLiveHotEmpty;

  @NonNull
  public final LinearLayoutCompat llayoutPb;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final RecyclerView rvLiveHotList;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvList;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Arguments are matched by position. Several share a type: clEmpty, clInfo and con2 are all
   * ConstraintLayout, and tvCurrent, tvList, tvNext and tvTip are all AppCompatTextView. Swapping
   * two of them would still compile but would bind the wrong views.
   */
  private LiveHotActOverlayDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout con2, @NonNull FragmentTitleView fragmentTitle,
      @NonNull AppCompatImageView ivLiveHotEmpty, @NonNull LinearLayoutCompat llayoutPb,
      @NonNull ProgressBar pb, @NonNull RecyclerView rvLiveHotList, @NonNull AppCompatTextView tvCurrent,
      @NonNull AppCompatTextView tvList, @NonNull AppCompatTextView tvNext,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.clInfo = clInfo;
    this.con2 = con2;
    this.fragmentTitle = fragmentTitle;
    this.ivLiveHotEmpty = ivLiveHotEmpty;
    this.llayoutPb = llayoutPb;
    this.pb = pb;
    this.rvLiveHotList = rvLiveHotList;
    this.tvCurrent = tvCurrent;
    this.tvList = tvList;
    this.tvNext = tvNext;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHotActOverlayDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHotActOverlayDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which bind
    // then searches.
    View root = inflater.inflate(R.layout.live_hot_act_overlay_dialogfragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHotActOverlayDialogfragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in field order, from cl_empty through tv_tip. If tv_list and tv_tip were both
    // missing, the exception would name tv_list, and the views after it would never be looked up.
    missingId: {
      id = R.id.cl_empty;
      // The found view is cast to the declared type on assignment. A view with this id but a
      // different class throws ClassCastException here, not the missing-view exception.
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.iv_live_hot_empty;
      AppCompatImageView ivLiveHotEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveHotEmpty == null) {
        break missingId;
      }

      id = R.id.llayout_pb;
      // LinearLayoutCompat must match the layout's element type, for the same casting reason as
      // above.
      LinearLayoutCompat llayoutPb = ViewBindings.findChildViewById(rootView, id);
      if (llayoutPb == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.rv_live_hot_list;
      // rvLiveHotList is returned as found, with no adapter or layout manager set here.
      RecyclerView rvLiveHotList = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveHotList == null) {
        break missingId;
      }

      id = R.id.tv_current;
      AppCompatTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_list;
      AppCompatTextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The argument order here must mirror the constructor's parameter order exactly, or
      // same-typed views end up in the wrong fields.
      return new LiveHotActOverlayDialogfragmentBinding((ConstraintLayout) rootView, clEmpty, clInfo,
          con2, fragmentTitle, ivLiveHotEmpty, llayoutPb, pb, rvLiveHotList, tvCurrent, tvList,
          tvNext, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always names the view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
