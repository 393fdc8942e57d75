/*
 * Holds final references to the activity_withdraw layout: a ConstraintLayout root and nineteen
 * child views, among them two nested ConstraintLayouts, ten TextViews, four ImageViews, a
 * ChatNotificationView, an OverlayView and a TitleView2. inflate creates the tree and passes its
 * root to bind, which looks the children up one by one in field order and reaches the private
 * constructor only when every lookup succeeds. Any absent view aborts the whole binding with an
 * exception that names its id, so no partially filled instance can exist.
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
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.TitleView2;
import com.priletro.android.widget.overlayView.OverlayView;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg1;

  @NonNull
  public final ImageView bg2;

  @NonNull
  public final ImageView boleStatusSign;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  /**
   * con1 and con2 are found anywhere below the root, not only among its direct children, and must
   * be ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final TextView explain;

  @NonNull
  public final ImageView liveStatusSign;

  @NonNull
  public final OverlayView overlayView;

  /**
   * Each numbered text field is looked up by its own id in bind; text00 is the one whose id,
   * text0_0, differs from its field name.
   */
  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text00;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TitleView2 titleView;

  @NonNull
  public final TextView uploadInvoice;

  @NonNull
  public final TextView withdraw;

  @NonNull
  public final TextView withdraw2;

  /**
   * Receives views already checked by bind; the argument order must match the call in bind,
   * because neighbouring parameters share types and a swap would still compile but wire fields to
   * the wrong views.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg1,
      @NonNull ImageView bg2, @NonNull ImageView boleStatusSign,
      @NonNull ChatNotificationView chatNotificationView, @NonNull ConstraintLayout con1,
      @NonNull ConstraintLayout con2, @NonNull TextView explain, @NonNull ImageView liveStatusSign,
      @NonNull OverlayView overlayView, @NonNull TextView text0, @NonNull TextView text00,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull TitleView2 titleView, @NonNull TextView uploadInvoice,
      @NonNull TextView withdraw, @NonNull TextView withdraw2) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.boleStatusSign = boleStatusSign;
    this.chatNotificationView = chatNotificationView;
    this.con1 = con1;
    this.con2 = con2;
    this.explain = explain;
    this.liveStatusSign = liveStatusSign;
    this.overlayView = overlayView;
    this.text0 = text0;
    this.text00 = text00;
    this.text2 = text2;
    this.text3 = text3;
    this.text5 = text5;
    this.text6 = text6;
    this.titleView = titleView;
    this.uploadInvoice = uploadInvoice;
    this.withdraw = withdraw;
    this.withdraw2 = withdraw2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value the layout root instead of parent;
    // attachment, if requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With nineteen lookups, a layout lacking only withdraw2 still runs the first eighteen, then
      // breaks with id set to R.id.withdraw2; a layout lacking bg1 breaks on the first lookup, and
      // the message names bg1 even if later views are also absent.
      id = R.id.bg1;
      ImageView bg1 = ViewBindings.findChildViewById(rootView, id);
      if (bg1 == null) {
        break missingId;
      }

      id = R.id.bg2;
      ImageView bg2 = ViewBindings.findChildViewById(rootView, id);
      if (bg2 == null) {
        break missingId;
      }

      id = R.id.bole_status_sign;
      ImageView boleStatusSign = ViewBindings.findChildViewById(rootView, id);
      if (boleStatusSign == null) {
        break missingId;
      }

      id = R.id.chat_notification_view;
      ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (chatNotificationView == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.explain;
      TextView explain = ViewBindings.findChildViewById(rootView, id);
      if (explain == null) {
        break missingId;
      }

      id = R.id.live_status_sign;
      ImageView liveStatusSign = ViewBindings.findChildViewById(rootView, id);
      if (liveStatusSign == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.text0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      // The field text00 is filled from the id text0_0.
      id = R.id.text0_0;
      TextView text00 = ViewBindings.findChildViewById(rootView, id);
      if (text00 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView2 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.upload_invoice;
      TextView uploadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (uploadInvoice == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      id = R.id.withdraw2;
      TextView withdraw2 = ViewBindings.findChildViewById(rootView, id);
      if (withdraw2 == null) {
        break missingId;
      }

      // All nineteen views are passed in field order; the root is cast to ConstraintLayout and
      // throws ClassCastException if it is another type.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, bg1, bg2, boleStatusSign,
          chatNotificationView, con1, con2, explain, liveStatusSign, overlayView, text0, text00,
          text2, text3, text5, text6, titleView, uploadInvoice, withdraw, withdraw2);
    }
    // getResourceName maps the numeric id to its package:type/entry name; an id with no name in
    // rootView's resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
