/*
 * Binds the share_dialogfragment layout to seven typed child-view fields plus its ConstraintLayout
 * root. inflate creates the view tree detached, optionally adds it to a parent, and hands it to
 * bind. bind resolves each id in declaration order and either returns a fully populated instance
 * or throws a NullPointerException for the first id it misses.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.dialogFragments.share.SharePosterView;
import com.priletro.android.widget.FragmentTitleView;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class ShareDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final AppCompatImageView posterSmall;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SharePosterView sharePosterView;

  @NonNull
  public final AppCompatTextView tvLiveOpen;

  /**
   * Only stores the arguments; every null check has already happened in bind.
   */
  private ShareDialogfragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull ConstraintLayout con2, @NonNull FragmentTitleView fragmentTitle,
      @NonNull AppCompatImageView posterSmall, @NonNull RecyclerView recyclerView,
      @NonNull SharePosterView sharePosterView, @NonNull AppCompatTextView tvLiveOpen) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.con2 = con2;
    this.fragmentTitle = fragmentTitle;
    this.posterSmall = posterSmall;
    this.recyclerView = recyclerView;
    this.sharePosterView = sharePosterView;
    this.tvLiveOpen = tvLiveOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the layout's own top view even when parent is
    // given, which the cast in bind depends on; parent is used only for layout params.
    View root = inflater.inflate(R.layout.share_dialogfragment, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogfragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // bottomView is checked first, so when it and later views are absent the error names
      // bottomView. An id is reported only after every earlier lookup has succeeded.
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      id = R.id.poster_small;
      AppCompatImageView posterSmall = ViewBindings.findChildViewById(rootView, id);
      if (posterSmall == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share_poster_view;
      SharePosterView sharePosterView = ViewBindings.findChildViewById(rootView, id);
      if (sharePosterView == null) {
        break missingId;
      }

      id = R.id.tv_live_open;
      AppCompatTextView tvLiveOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveOpen == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // seven children were found.
      return new ShareDialogfragmentBinding((ConstraintLayout) rootView, bottomView, con2,
          fragmentTitle, posterSmall, recyclerView, sharePosterView, tvLiveOpen);
    }
    // The message carries the full resource name of the id held at the break, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
