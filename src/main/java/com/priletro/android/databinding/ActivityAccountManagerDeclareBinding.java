/*
 * Gives typed access to the views of the activity_account_manager_declare layout. These are a chat
 * notification view, an overlay, a submit text, a title bar and a WebView. Inflation by either
 * overload and direct binding both go through bind. bind finds every child by ID before building
 * the object, so a returned binding never holds a null view.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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

public final class ActivityAccountManagerDeclareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleView1 titleView;

  @NonNull
  public final WebView webView;

  private ActivityAccountManagerDeclareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatNotificationView chatNotificationView, @NonNull OverlayView overlayView,
      @NonNull TextView submit, @NonNull TitleView1 titleView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.chatNotificationView = chatNotificationView;
    this.overlayView = overlayView;
    this.submit = submit;
    this.titleView = titleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManagerDeclareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagerDeclareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it, not parent, is returned. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_account_manager_declare, parent, false);
    // When this is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagerDeclareBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up so the failure path after the block can name it.
    int id;
    // A null from any lookup breaks out at once, and the later views are not searched. Only the
    // return inside the block leaves the method normally.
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

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so the layout's top element must be one.
      return new ActivityAccountManagerDeclareBinding((ConstraintLayout) rootView,
          chatNotificationView, overlayView, submit, titleView, webView);
    }
    // This line runs only after a break. It converts the last id tried into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
