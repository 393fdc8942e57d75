/*
 * Inflates the chat_notification_view layout and binds its root ConstraintLayout plus six required
 * children: a plain View, a nested ConstraintLayout, three TextViews and an ImageView. The inflate
 * overloads delegate to bind, the one place where children are looked up. bind stops at the first
 * absent view rather than returning a partly filled object, so callers can use every field without
 * null checks.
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

public final class ChatNotificationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View cancel;

  @NonNull
  public final ConstraintLayout clChatNotification;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView respond;

  private ChatNotificationViewBinding(@NonNull ConstraintLayout rootView, @NonNull View cancel,
      @NonNull ConstraintLayout clChatNotification, @NonNull TextView content,
      @NonNull ImageView headImage, @NonNull TextView name, @NonNull TextView respond) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.clChatNotification = clChatNotification;
    this.content = content;
    this.headImage = headImage;
    this.name = name;
    this.respond = respond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams be generated, but attaching is deferred to addView
    // below, so both overloads share one path into bind.
    View root = inflater.inflate(R.layout.chat_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNotificationViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The labeled break skips the constructor and falls through to the
    // error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.cancel;
      View cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cl_chat_notification;
      ConstraintLayout clChatNotification = ViewBindings.findChildViewById(rootView, id);
      if (clChatNotification == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.respond;
      TextView respond = ViewBindings.findChildViewById(rootView, id);
      if (respond == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type would throw
      // ClassCastException here.
      return new ChatNotificationViewBinding((ConstraintLayout) rootView, cancel, clChatNotification,
          content, headImage, name, respond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
