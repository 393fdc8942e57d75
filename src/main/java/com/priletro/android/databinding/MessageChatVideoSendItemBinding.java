/*
 * Wraps the message_chat_video_send_item layout in an object whose final fields point at its nine
 * required child views. Inflation always goes through bind, which checks the children in a fixed
 * order. If any child is missing, bind throws an exception naming it before any binding object
 * exists. Callers then use the fields directly and take the LinearLayoutCompat root from getRoot.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class MessageChatVideoSendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTeamInfo;

  @NonNull
  public final AppCompatImageView ivBaseAvatar;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final AppCompatImageView ivSendError;

  @NonNull
  public final AppCompatTextView tvErrorBlack;

  @NonNull
  public final AppCompatTextView tvTeamUserName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvVideoTime;

  /**
   * Private so that a binding can only come from bind, which has already checked that every
   * argument is non-null.
   */
  private MessageChatVideoSendItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTeamInfo, @NonNull AppCompatImageView ivBaseAvatar,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView ivProgress,
      @NonNull AppCompatImageView ivSendError, @NonNull AppCompatTextView tvErrorBlack,
      @NonNull AppCompatTextView tvTeamUserName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvVideoTime) {
    this.rootView = rootView;
    this.clTeamInfo = clTeamInfo;
    this.ivBaseAvatar = ivBaseAvatar;
    this.ivImg = ivImg;
    this.ivProgress = ivProgress;
    this.ivSendError = ivSendError;
    this.tvErrorBlack = tvErrorBlack;
    this.tvTeamUserName = tvTeamUserName;
    this.tvTime = tvTime;
    this.tvVideoTime = tvVideoTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatVideoSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attachment. The returned
    // root has to be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatVideoSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false here, so inflate returns the layout root and not the parent.
    // When attachToParent is true, the addView call does the attaching instead. A null parent in
    // that case fails at addView.
    View root = inflater.inflate(R.layout.message_chat_video_send_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatVideoSendItemBinding bind(@NonNull View rootView) {
    // Written before each lookup so a break leaves it naming the view that failed. If
    // tv_error_black is missing, the five lookups before it succeeded and the message reports
    // tv_error_black.
    int id;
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

      id = R.id.iv_progress;
      AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_send_error;
      AppCompatImageView ivSendError = ViewBindings.findChildViewById(rootView, id);
      if (ivSendError == null) {
        break missingId;
      }

      id = R.id.tv_error_black;
      AppCompatTextView tvErrorBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBlack == null) {
        break missingId;
      }

      id = R.id.tv_team_user_name;
      AppCompatTextView tvTeamUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamUserName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_video_time;
      AppCompatTextView tvVideoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their views. The root must actually be a
      // LinearLayoutCompat or the cast throws.
      return new MessageChatVideoSendItemBinding((LinearLayoutCompat) rootView, clTeamInfo,
          ivBaseAvatar, ivImg, ivProgress, ivSendError, tvErrorBlack, tvTeamUserName, tvTime,
          tvVideoTime);
    }
    // Reached only through a break. The id is turned into its resource name so the exception tells
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
