/*
 * Binds the activity_main_puppet layout to typed fields. The inflate overloads inflate it and hand
 * the root to bind, which finds thirteen children by id in a fixed order. It constructs the
 * binding only when all of them are present, and otherwise throws a NullPointerException naming
 * the first id missing. The root must be a ConstraintLayout, exposed through getRoot.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.web.library.groups.webviewsdk.core.WMWebView;
import com.priletro.android.R;
import com.priletro.android.friend.view.NewFriendIconInfoView;
import com.priletro.android.widget.overlayView.PuppetOverlayView;

/**
 * Holds the root and thirteen child views, each set once from bind and never reassigned.
 */
public final class ActivityMainPuppetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final ImageView btnHot;

  @NonNull
  public final ImageView btnLive;

  @NonNull
  public final ImageView btnShop;

  @NonNull
  public final NewFriendIconInfoView iconInfo;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Typed PuppetOverlayView, so the view under R.id.overlayView in this layout must be that class
   * or a subclass, or the lookup's cast fails.
   */
  @NonNull
  public final PuppetOverlayView overlayView;

  @NonNull
  public final ImageView talkWithTa;

  @NonNull
  public final TextView tvMainUnread;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPager2 viewPagerFriendSplash;

  /**
   * Declared as plain View, so a view of any class under R.id.view_show satisfies the lookup.
   */
  @NonNull
  public final View viewShow;

  @NonNull
  public final WMWebView webView;

  /**
   * Private, so instances come only from bind after every child has been found non-null.
   */
  private ActivityMainPuppetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnChat,
      @NonNull ImageView btnHot, @NonNull ImageView btnLive, @NonNull ImageView btnShop,
      @NonNull NewFriendIconInfoView iconInfo, @NonNull LinearLayout llBtn,
      @NonNull PuppetOverlayView overlayView, @NonNull ImageView talkWithTa,
      @NonNull TextView tvMainUnread, @NonNull ViewPager2 viewPager2,
      @NonNull ViewPager2 viewPagerFriendSplash, @NonNull View viewShow,
      @NonNull WMWebView webView) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnHot = btnHot;
    this.btnLive = btnLive;
    this.btnShop = btnShop;
    this.iconInfo = iconInfo;
    this.llBtn = llBtn;
    this.overlayView = overlayView;
    this.talkWithTa = talkWithTa;
    this.tvMainUnread = tvMainUnread;
    this.viewPager2 = viewPager2;
    this.viewPagerFriendSplash = viewPagerFriendSplash;
    this.viewShow = viewShow;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainPuppetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainPuppetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The parent only supplies layout params for the root, and
    // attaching happens just below.
    View root = inflater.inflate(R.layout.activity_main_puppet, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainPuppetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this block jumps to the throw after it, keeping in id the id whose lookup
    // returned null.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.btn_chat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_hot;
      ImageView btnHot = ViewBindings.findChildViewById(rootView, id);
      if (btnHot == null) {
        break missingId;
      }

      id = R.id.btn_live;
      ImageView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      ImageView btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.icon_info;
      NewFriendIconInfoView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.overlayView;
      PuppetOverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.talk_with_ta;
      ImageView talkWithTa = ViewBindings.findChildViewById(rootView, id);
      if (talkWithTa == null) {
        break missingId;
      }

      id = R.id.tv_main_unread;
      TextView tvMainUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUnread == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.viewPagerFriendSplash;
      ViewPager2 viewPagerFriendSplash = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFriendSplash == null) {
        break missingId;
      }

      // If every earlier view is found but view_show is not, id equals R.id.view_show at the break
      // and the message names it.
      id = R.id.view_show;
      View viewShow = ViewBindings.findChildViewById(rootView, id);
      if (viewShow == null) {
        break missingId;
      }

      id = R.id.webView;
      WMWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root only after all children are found. A root of another class throws
      // ClassCastException rather than the missing-view error.
      return new ActivityMainPuppetBinding((ConstraintLayout) rootView, btnChat, btnHot, btnLive,
          btnShop, iconInfo, llBtn, overlayView, talkWithTa, tvMainUnread, viewPager2,
          viewPagerFriendSplash, viewShow, webView);
    }
    // Converts the failed id to its resource name so the exception message is readable, and no
    // binding object is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
