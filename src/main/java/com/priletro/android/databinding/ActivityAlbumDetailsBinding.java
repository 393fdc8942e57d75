/*
 * Wraps the album details layout in a binding whose public final fields point straight at its
 * seven child views. Both inflate overloads build the tree from R.layout.activity_album_details
 * and pass the root to bind. Bind looks up each child by ID and constructs the binding only once
 * every lookup has succeeded; otherwise it throws. Callers then read views through the fields and
 * the root through getRoot, with no further lookups.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.overlayView.OverlayView;

public final class ActivityAlbumDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView title;

  private ActivityAlbumDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatNotificationView chatNotificationView, @NonNull ImageView close,
      @NonNull AppCompatImageView more, @NonNull OverlayView overlayView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView share,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.chatNotificationView = chatNotificationView;
    this.close = close;
    this.more = more;
    this.overlayView = overlayView;
    this.recyclerView = recyclerView;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and never attaches; attaching is done by
    // hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_album_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_notification_view;
      // The generic result is cast to the declared type at this assignment, so an ID that exists
      // on a different view class fails with ClassCastException rather than giving null.
      ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (chatNotificationView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.more;
      AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven views were found; lookups run in the order written, so with
      // both close and share absent the message names close.
      return new ActivityAlbumDetailsBinding((ConstraintLayout) rootView, chatNotificationView,
          close, more, overlayView, recyclerView, share, title);
    }
    // getResourceName gives the full resource name, ending in id/close for the close view, so the
    // message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
