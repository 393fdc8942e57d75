/*
 * Keeps typed references to the required child views of the activity_rebind_wechat_alipay layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate that layout and hand the root
 * to bind. bind resolves twelve child ids in sequence and passes the views to the private
 * constructor. A missing id stops the sequence and becomes a NullPointerException naming that id.
 * The fields are final and set once, so a binding always refers to the view tree it was bound
 * from.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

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

public final class ActivityRebindWechatAlipayBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNum;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView text fields, so the view with this id
   * must be assignable to that type; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView bankCreateContent;

  @NonNull
  public final TextView bankCreateName;

  @NonNull
  public final ConstraintLayout bankInfoCon;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ChatNotificationView chatNotificationView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final TextView rebind;

  @NonNull
  public final TitleView1 titleView;

  /**
   * Only bind calls this, after confirming that each view exists, so none of the stored references
   * is null.
   */
  private ActivityRebindWechatAlipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountName, @NonNull TextView accountNum,
      @NonNull AppCompatTextView bankCreateContent, @NonNull TextView bankCreateName,
      @NonNull ConstraintLayout bankInfoCon, @NonNull TextView bankName,
      @NonNull ChatNotificationView chatNotificationView, @NonNull ImageView headImage,
      @NonNull TextView nickName, @NonNull OverlayView overlayView, @NonNull TextView rebind,
      @NonNull TitleView1 titleView) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountNum = accountNum;
    this.bankCreateContent = bankCreateContent;
    this.bankCreateName = bankCreateName;
    this.bankInfoCon = bankInfoCon;
    this.bankName = bankName;
    this.chatNotificationView = chatNotificationView;
    this.headImage = headImage;
    this.nickName = nickName;
    this.overlayView = overlayView;
    this.rebind = rebind;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, which suits a root that is handed to setContentView
   * or a similar call afterwards.
   */
  @NonNull
  public static ActivityRebindWechatAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebindWechatAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root; the optional
    // attachment happens separately below so that bind never sees the parent.
    View root = inflater.inflate(R.layout.activity_rebind_wechat_alipay, parent, false);
    // A null parent combined with attachToParent set to true fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed id is required. The lookup only finds views below rootView, and rootView must
   * itself be a ConstraintLayout because of the final cast.
   */
  @NonNull
  public static ActivityRebindWechatAlipayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // accountName is checked first and titleView last, so if both are missing, the message names
    // accountName, because the first failure ends the block.
    missingId: {
      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNum;
      TextView accountNum = ViewBindings.findChildViewById(rootView, id);
      if (accountNum == null) {
        break missingId;
      }

      id = R.id.bankCreateContent;
      AppCompatTextView bankCreateContent = ViewBindings.findChildViewById(rootView, id);
      if (bankCreateContent == null) {
        break missingId;
      }

      id = R.id.bankCreateName;
      TextView bankCreateName = ViewBindings.findChildViewById(rootView, id);
      if (bankCreateName == null) {
        break missingId;
      }

      id = R.id.bankInfoCon;
      ConstraintLayout bankInfoCon = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoCon == null) {
        break missingId;
      }

      id = R.id.bankName;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.chat_notification_view;
      ChatNotificationView chatNotificationView = ViewBindings.findChildViewById(rootView, id);
      if (chatNotificationView == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rebind;
      TextView rebind = ViewBindings.findChildViewById(rootView, id);
      if (rebind == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView1 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Only reached once all twelve views were found, and the arguments follow the constructor's
      // parameter order.
      return new ActivityRebindWechatAlipayBinding((ConstraintLayout) rootView, accountName,
          accountNum, bankCreateContent, bankCreateName, bankInfoCon, bankName, chatNotificationView,
          headImage, nickName, overlayView, rebind, titleView);
    }
    // id holds the lookup that failed, and its resource name makes the message point to the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
