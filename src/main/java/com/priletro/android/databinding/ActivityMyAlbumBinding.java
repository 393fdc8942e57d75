/*
 * Gives typed access to the five children of the activity_my_album layout. inflate inflates the
 * layout and passes the root to bind. bind finds each child by id in order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.TitleView2;
import com.priletro.android.widget.overlayView.OverlayView;

/**
 * Holds the root ConstraintLayout and five child views fixed at construction.
 */
public final class ActivityMyAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final OverlayView overlayView;

  /**
   * Typed BaseSmartRefreshRecyclerView, so the view under R.id.recyclerView must be that class or
   * a subclass, or the lookup's cast throws.
   */
  @NonNull
  public final BaseSmartRefreshRecyclerView recyclerView;

  @NonNull
  public final TitleView2 titleView;

  @NonNull
  public final TextView uploadPhotoBtn;

  private ActivityMyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatNotificationView chatNotificationView, @NonNull OverlayView overlayView,
      @NonNull BaseSmartRefreshRecyclerView recyclerView, @NonNull TitleView2 titleView,
      @NonNull TextView uploadPhotoBtn) {
    this.rootView = rootView;
    this.chatNotificationView = chatNotificationView;
    this.overlayView = overlayView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.uploadPhotoBtn = uploadPhotoBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since attaching is done by calling
   * parent.addView directly.
   */
  @NonNull
  public static ActivityMyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break reaches the throw with the id that
    // failed. For example, a missing titleView leaves id as R.id.titleView.
    missingId: {
      id = R.id.chat_notification_view;
      ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (chatNotificationView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      BaseSmartRefreshRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView2 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.upload_photo_btn;
      TextView uploadPhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotoBtn == null) {
        break missingId;
      }

      // Built only when all five lookups succeed. The root is cast to ConstraintLayout here and
      // throws if it is another class.
      return new ActivityMyAlbumBinding((ConstraintLayout) rootView, chatNotificationView,
          overlayView, recyclerView, titleView, uploadPhotoBtn);
    }
    // Turns the failed int id into its resource name so the message names the view, and no binding
    // is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
