/*
 * Binds the two required children of the message_notification_view layout, an image and a text,
 * under a RelativeLayout root. bind looks each one up and throws, naming the first missing id,
 * before any binding object is created.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class MessageNotificationViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageHeadImage;

  @NonNull
  public final TextView messageText;

  private MessageNotificationViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView messageHeadImage, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageHeadImage = messageHeadImage;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. Attaching happens through addView,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.message_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNotificationViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so if messageText is missing after messageHeadImage was found,
    // the message names messageText.
    int id;
    missingId: {
      id = R.id.messageHeadImage;
      ImageView messageHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (messageHeadImage == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Both lookups succeeded here. The root view must be a RelativeLayout for the cast to pass.
      return new MessageNotificationViewBinding((RelativeLayout) rootView, messageHeadImage,
          messageText);
    }
    // Only reached on a break, and the resource name identifies the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
