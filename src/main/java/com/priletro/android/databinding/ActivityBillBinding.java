/*
 * Binds the bill layout to four typed children, a ChatNotificationView, an OverlayView, a
 * BaseSmartRefreshRecyclerView and a TitleView2, plus its ConstraintLayout root. Both inflate
 * overloads create R.layout.activity_bill and delegate to bind. Bind looks the children up by ID
 * in that order and returns a binding only when all four are present, throwing with the first
 * missing ID's name otherwise.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final OverlayView overlayView;

  /**
   * Typed as BaseSmartRefreshRecyclerView, so the view under R.id.smart_recyclerView must be that
   * class or a subclass.
   */
  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  @NonNull
  public final TitleView2 titleView;

  private ActivityBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatNotificationView chatNotificationView, @NonNull OverlayView overlayView,
      @NonNull BaseSmartRefreshRecyclerView smartRecyclerView, @NonNull TitleView2 titleView) {
    this.rootView = rootView;
    this.chatNotificationView = chatNotificationView;
    this.overlayView = overlayView;
    this.smartRecyclerView = smartRecyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout root; when attaching is requested it
    // uses parent.addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If smart_recyclerView is absent, the first two lookups succeed, titleView is skipped and the
    // exception names smart_recyclerView.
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

      id = R.id.smart_recyclerView;
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView2 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Constructed only after four non-null lookups; the constructor just stores references and
      // does no further checks.
      return new ActivityBillBinding((ConstraintLayout) rootView, chatNotificationView,
          overlayView, smartRecyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, raised during bind
    // before any caller can use the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
