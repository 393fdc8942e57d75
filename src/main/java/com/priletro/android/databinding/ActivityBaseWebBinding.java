/*
 * Exposes the web layout's five children, including a WebView and an AppCompatTextView, as public
 * final fields alongside its ConstraintLayout root. Both inflate overloads build
 * R.layout.activity_base_web and pass the root to bind. Bind resolves each child by ID and
 * constructs the binding if every lookup succeeds; otherwise it throws with the name of the first
 * ID not found.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.TitleView1;
import com.priletro.android.widget.overlayView.OverlayView;

public final class ActivityBaseWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final TitleView1 titleView;

  @NonNull
  public final AppCompatTextView tvInvite;

  /**
   * The WebView is looked up last in bind, so it is searched only after the other four were found.
   */
  @NonNull
  public final WebView webView;

  private ActivityBaseWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatNotificationView chatNotificationView, @NonNull OverlayView overlayView,
      @NonNull TitleView1 titleView, @NonNull AppCompatTextView tvInvite,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.chatNotificationView = chatNotificationView;
    this.overlayView = overlayView;
    this.titleView = titleView;
    this.tvInvite = tvInvite;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent is honoured by the addView below, which requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_base_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseWebBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order chat_notification_view, overlayView, titleView, tv_invite, webView;
    // a layout missing both tv_invite and webView reports tv_invite.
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

      id = R.id.titleView;
      TitleView1 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      // If the view under tv_invite is some other class, the generic result fails its cast here
      // with ClassCastException.
      AppCompatTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityBaseWebBinding((ConstraintLayout) rootView, chatNotificationView,
          overlayView, titleView, tvInvite, webView);
    }
    // Converts the integer ID to its resource name, such as one ending in id/tv_invite, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
