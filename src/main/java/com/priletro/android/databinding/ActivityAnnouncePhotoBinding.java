/*
 * Maps the photo announcement layout onto six typed view fields plus its ConstraintLayout root.
 * Both inflate overloads build R.layout.activity_announce_photo and feed the root to bind. Bind
 * checks the six IDs one after another and constructs the binding only if all are present, so a
 * caller holding one can read any field without a null check.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.TitleView1;
import com.priletro.android.widget.overlayView.OverlayView;

public final class ActivityAnnouncePhotoBinding implements ViewBinding {
  /**
   * Returned from getRoot; private, so the root is reached only through the ViewBinding interface
   * method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  /**
   * Declared as EditText, so the view found under R.id.edit must be an EditText or a subclass, or
   * the assignment in bind fails.
   */
  @NonNull
  public final EditText edit;

  @NonNull
  public final ImageView image;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleView1 titleView;

  private ActivityAnnouncePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatNotificationView chatNotificationView, @NonNull EditText edit,
      @NonNull ImageView image, @NonNull OverlayView overlayView, @NonNull TextView submit,
      @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.chatNotificationView = chatNotificationView;
    this.edit = edit;
    this.image = image;
    this.overlayView = overlayView;
    this.submit = submit;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnnouncePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnouncePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when attachToParent is true, so root is the inflated
    // layout and not the parent passed in.
    View root = inflater.inflate(R.layout.activity_announce_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any requested attach has already happened by now, so a missing child throws after the root
    // was added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAnnouncePhotoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order is chat_notification_view, edit, image, overlayView, submit, titleView; if edit
    // and titleView are both gone, the exception names edit.
    missingId: {
      id = R.id.chat_notification_view;
      ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (chatNotificationView == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView1 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Each local here was checked non-null above, which the @NonNull constructor parameters rely
      // on.
      return new ActivityAnnouncePhotoBinding((ConstraintLayout) rootView, chatNotificationView,
          edit, image, overlayView, submit, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
