/*
 * Binds the message_chat_flash_send_item layout, whose root must be a LinearLayout, to typed view
 * fields. Both inflate methods inflate the layout and pass its root to bind. bind finds five
 * required child views by ID and hands them, with the root, to the private constructor. If any
 * view is missing it throws, so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class MessageChatFlashSendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaseAvatar;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final TextView tvErrorBlack;

  @NonNull
  public final TextView tvTime;

  private MessageChatFlashSendItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBaseAvatar, @NonNull ImageView ivImg, @NonNull ImageView ivSendError,
      @NonNull TextView tvErrorBlack, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBaseAvatar = ivBaseAvatar;
    this.ivImg = ivImg;
    this.ivSendError = ivSendError;
    this.tvErrorBlack = tvErrorBlack;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatFlashSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatFlashSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so a given parent only supplies layout params and this call
    // returns the layout's own root. Attaching is done separately, which means bind always
    // receives that root and not the parent.
    View root = inflater.inflate(R.layout.message_chat_flash_send_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatFlashSendItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID not found. For example, if iv_img is
    // absent, the block exits after two lookups and the last three views are never searched.
    missingId: {
      id = R.id.iv_base_avatar;
      ImageView ivBaseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_send_error;
      ImageView ivSendError = ViewBindings.findChildViewById(rootView, id);
      if (ivSendError == null) {
        break missingId;
      }

      id = R.id.tv_error_black;
      TextView tvErrorBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBlack == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new MessageChatFlashSendItemBinding((LinearLayout) rootView, ivBaseAvatar, ivImg,
          ivSendError, tvErrorBlack, tvTime);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the missing view, such as one ending in id/iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
