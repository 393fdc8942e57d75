/*
 * Wraps the album_bonus_dialogfragment layout, exposing its root plus four child views: a plain
 * view, two ImageViews and a TextView. inflate builds the tree and hands it to bind. bind looks up
 * album_btn, cancel, reward_refresh and tv_album_msg in that order and builds the instance only if
 * all are found. Otherwise it throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Binds the views of album_bonus_dialogfragment; each field is non-null once bind returns.
 */
public final class AlbumBonusDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class under album_btn is accepted.
   */
  @NonNull
  public final View albumBtn;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ImageView rewardRefresh;

  @NonNull
  public final TextView tvAlbumMsg;

  /**
   * Private, so instances come only from bind after every lookup succeeded.
   */
  private AlbumBonusDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View albumBtn, @NonNull ImageView cancel, @NonNull ImageView rewardRefresh,
      @NonNull TextView tvAlbumMsg) {
    this.rootView = rootView;
    this.albumBtn = albumBtn;
    this.cancel = cancel;
    this.rewardRefresh = rewardRefresh;
    this.tvAlbumMsg = tvAlbumMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumBonusDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumBonusDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only lends layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.album_bonus_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumBonusDialogfragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    missingId: {
      id = R.id.album_btn;
      View albumBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumBtn == null) {
        break missingId;
      }

      id = R.id.cancel;
      // The generic lookup casts at this assignment, so a cancel view that is not an ImageView
      // throws ClassCastException.
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.reward_refresh;
      ImageView rewardRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rewardRefresh == null) {
        break missingId;
      }

      id = R.id.tv_album_msg;
      TextView tvAlbumMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumMsg == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AlbumBonusDialogfragmentBinding((ConstraintLayout) rootView, albumBtn, cancel,
          rewardRefresh, tvAlbumMsg);
    }
    // Example: if reward_refresh is missing, album_btn and cancel pass and the break leaves id at
    // R.id.reward_refresh. tv_album_msg is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
