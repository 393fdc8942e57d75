/*
 * Gives typed, non-null references to the views of the activity_main layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when every lookup succeeds. The first id that is not
 * found ends the search and is named in a NullPointerException, so a caller never gets a partly
 * filled binding. The root must be a ConstraintLayout and is reached through getRoot, and all
 * public fields are final once built.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.web.library.groups.webviewsdk.core.WMWebView;
import com.priletro.android.R;
import com.priletro.android.friend.view.LabelScripView;
import com.priletro.android.friend.view.LabelUserView;
import com.priletro.android.friend.view.NewFriendIconInfoView;
import com.priletro.android.message.view.ChatNotificationView;
import com.priletro.android.widget.overlayView.OverlayView;

/**
 * Holds the root plus sixteen child views. Each field is found under its own R.id entry in bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot. It is typed ConstraintLayout because
   * bind casts the inflated root to that class.
   */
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
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final NewFriendIconInfoView iconInfo;

  @NonNull
  public final AppCompatImageView ivTask;

  @NonNull
  public final LabelScripView labelScrip;

  @NonNull
  public final LabelUserView labelUser;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final ImageView talkWithTa;

  @NonNull
  public final TextView tvMainUnread;

  /**
   * viewPager2 and viewPagerFriendSplash share a type and are told apart only by their ids,
   * R.id.viewPager2 and R.id.viewPagerFriendSplash.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ViewPager2 viewPagerFriendSplash;

  @NonNull
  public final WMWebView webView;

  /**
   * Private, so bind is the only way to make an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnChat,
      @NonNull ImageView btnHot, @NonNull ImageView btnLive, @NonNull ImageView btnShop,
      @NonNull ChatNotificationView chatNotificationView, @NonNull NewFriendIconInfoView iconInfo,
      @NonNull AppCompatImageView ivTask, @NonNull LabelScripView labelScrip,
      @NonNull LabelUserView labelUser, @NonNull LinearLayout llBtn,
      @NonNull OverlayView overlayView, @NonNull ImageView talkWithTa,
      @NonNull TextView tvMainUnread, @NonNull ViewPager2 viewPager2,
      @NonNull ViewPager2 viewPagerFriendSplash, @NonNull WMWebView webView) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.btnHot = btnHot;
        this.btnLive = btnLive;
        this.btnShop = btnShop;
        this.chatNotificationView = chatNotificationView;
        this.iconInfo = iconInfo;
        this.ivTask = ivTask;
        this.labelScrip = labelScrip;
        this.labelUser = labelUser;
        this.llBtn = llBtn;
        this.overlayView = overlayView;
        this.talkWithTa = talkWithTa;
        this.tvMainUnread = tvMainUnread;
        this.viewPager2 = viewPager2;
        this.viewPagerFriendSplash = viewPagerFriendSplash;
        this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the inflated root gets no layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from the
    // layout's attributes. Attaching is done by hand below, so attachToParent true with a null
    // parent throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search the root's own subtree, so attaching it to a parent first does not change
    // what bind finds.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break from this labeled block skips the return and falls through to the throw, with id
    // still holding the id of the lookup that failed.
    missingId: {
      // id is set before each lookup so a break leaves it naming the view that was not found. For
      // example, if btn_chat and btn_hot are found but btn_live is not, id holds R.id.btn_live at
      // the throw.
      id = R.id.btn_chat;
      // findChildViewById searches the root's subtree. Its generic result is cast to the declared
      // type on assignment, so a view of another class under this id throws ClassCastException
      // instead of returning null.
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

      id = R.id.chat_notification_view;
      ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (chatNotificationView == null) {
        break missingId;
      }

      id = R.id.icon_info;
      NewFriendIconInfoView iconInfo = ViewBindings.findChildViewById(rootView, id);
      if (iconInfo == null) {
        break missingId;
      }

      id = R.id.iv_task;
      AppCompatImageView ivTask = ViewBindings.findChildViewById(rootView, id);
      if (ivTask == null) {
        break missingId;
      }

      id = R.id.label_scrip;
      LabelScripView labelScrip = ViewBindings.findChildViewById(rootView, id);
      if (labelScrip == null) {
        break missingId;
      }

      id = R.id.label_user;
      LabelUserView labelUser = ViewBindings.findChildViewById(rootView, id);
      if (labelUser == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.webView;
      WMWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This cast runs only after all sixteen children are found. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnChat, btnHot, btnLive, btnShop,
          chatNotificationView, iconInfo, ivTask, labelScrip, labelUser, llBtn, overlayView,
          talkWithTa, tvMainUnread, viewPager2, viewPagerFriendSplash, webView);
    }
    // getResourceName turns the int id into its full resource name, such as package:id/btn_live,
    // so the message names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
