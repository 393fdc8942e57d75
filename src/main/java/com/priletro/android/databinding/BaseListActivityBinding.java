/*
 * Binds the base_list_activity layout to six typed fields found by ID under the root. Two are
 * plain TextViews, one is a LinearLayout, and three are project view classes. Both inflate
 * overloads inflate the layout detached, attach it only when asked, and call bind. bind resolves
 * the views in a fixed order, then returns the binding or throws naming the first absent ID.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class BaseListActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountManager;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleView1 titleView;

  private BaseListActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountManager, @NonNull ChatNotificationView chatNotificationView,
      @NonNull LinearLayout lin1, @NonNull OverlayView overlayView, @NonNull TextView submit,
      @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.accountManager = accountManager;
    this.chatNotificationView = chatNotificationView;
    this.lin1 = lin1;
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
  public static BaseListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the addView below attaches. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseListActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.account_manager;
      TextView accountManager = ViewBindings.findChildViewById(rootView, id);
      if (accountManager == null) {
        break missingId;
      }

      id = R.id.chat_notification_view;
      // The view found under this ID must be a ChatNotificationView or a subclass. Any other class
      // throws ClassCastException on assignment rather than reaching the missing-ID path.
      ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (chatNotificationView == null) {
        break missingId;
      }

      id = R.id.lin1;
      LinearLayout lin1 = ViewBindings.findChildViewById(rootView, id);
      if (lin1 == null) {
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

      // accountManager and submit are both TextViews, so swapping them here still compiles but
      // binds them to the wrong fields. The root cast throws if the root is not a
      // ConstraintLayout.
      return new BaseListActivityBinding((ConstraintLayout) rootView, accountManager,
          chatNotificationView, lin1, overlayView, submit, titleView);
    }
    // Example: if the views through lin1 are found but overlayView is not, id is R.id.overlayView
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
