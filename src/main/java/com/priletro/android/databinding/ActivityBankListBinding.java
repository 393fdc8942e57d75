/*
 * Gives typed access to the bank list layout's five child views and its ConstraintLayout root.
 * Both inflate overloads turn R.layout.activity_bank_list into views and call bind. Bind looks up
 * chat_notification_view, overlayView, recyclerView, text1 and titleView in that order. It stops
 * at the first one that is absent and throws with its resource name, so only a full set reaches
 * the private constructor.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.TitleView1;
import com.priletro.android.widget.overlayView.OverlayView;

public final class ActivityBankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TitleView1 titleView;

  private ActivityBankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatNotificationView chatNotificationView, @NonNull OverlayView overlayView,
      @NonNull RecyclerView recyclerView, @NonNull TextView text1,
      @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.chatNotificationView = chatNotificationView;
    this.overlayView = overlayView;
    this.recyclerView = recyclerView;
    this.text1 = text1;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root that bind expects;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Worked case: a layout lacking text1 passes the first three lookups, breaks at text1 and
    // skips titleView, so the exception names text1.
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
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView1 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reachable only with five non-null views; the root cast fails with ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityBankListBinding((ConstraintLayout) rootView, chatNotificationView,
          overlayView, recyclerView, text1, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a failure at bind time rather than a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
