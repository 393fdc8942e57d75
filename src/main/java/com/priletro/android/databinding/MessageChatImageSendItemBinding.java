/*
 * Binds the layout for a sent image message, which adds ivSendError and tvErrorBlack to the views
 * of the received image variant. inflate loads R.layout.message_chat_image_send_item and hands the
 * root to bind. bind resolves seven children in a fixed order and constructs the binding only when
 * all of them are found. A failed lookup stops at the first missing view and ends in a
 * NullPointerException carrying that view's resource name.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * Holds final references to the root and seven children; callers read the public fields directly
 * instead of calling findViewById.
 */
public final class MessageChatImageSendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTeamInfo;

  @NonNull
  public final AppCompatImageView ivBaseAvatar;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivSendError;

  @NonNull
  public final TextView tvErrorBlack;

  @NonNull
  public final AppCompatTextView tvTeamUserName;

  @NonNull
  public final TextView tvTime;

  private MessageChatImageSendItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTeamInfo, @NonNull AppCompatImageView ivBaseAvatar,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView ivSendError,
      @NonNull TextView tvErrorBlack, @NonNull AppCompatTextView tvTeamUserName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clTeamInfo = clTeamInfo;
    this.ivBaseAvatar = ivBaseAvatar;
    this.ivImg = ivImg;
    this.ivSendError = ivSendError;
    this.tvErrorBlack = tvErrorBlack;
    this.tvTeamUserName = tvTeamUserName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with a null parent and attachToParent false; the caller
   * attaches getRoot later.
   */
  @NonNull
  public static MessageChatImageSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatImageSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterward keeps the returned view the inflated layout
    // itself; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.message_chat_image_send_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view inflated elsewhere; it does no inflating itself, and each call repeats
   * all seven lookups.
   */
  @NonNull
  public static MessageChatImageSendItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Order matters only for reporting: if both iv_send_error and tv_error_black are absent, the
    // error names iv_send_error because it is checked first.
    missingId: {
      id = R.id.cl_team_info;
      ConstraintLayout clTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTeamInfo == null) {
        break missingId;
      }

      id = R.id.iv_base_avatar;
      AppCompatImageView ivBaseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_send_error;
      AppCompatImageView ivSendError = ViewBindings.findChildViewById(rootView, id);
      if (ivSendError == null) {
        break missingId;
      }

      id = R.id.tv_error_black;
      TextView tvErrorBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBlack == null) {
        break missingId;
      }

      id = R.id.tv_team_user_name;
      AppCompatTextView tvTeamUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamUserName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, which satisfies the @NonNull
      // contract of every field.
      return new MessageChatImageSendItemBinding((LinearLayoutCompat) rootView, clTeamInfo,
          ivBaseAvatar, ivImg, ivSendError, tvErrorBlack, tvTeamUserName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
