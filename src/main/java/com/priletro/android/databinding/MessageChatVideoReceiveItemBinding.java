/*
 * Gives typed access to the views of the message_chat_video_receive_item layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, stops at the first one that is missing, and only
 * calls the private constructor once all nine are present. The layout's root must be a
 * LinearLayoutCompat, and the fields never change after the binding is built.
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

public final class MessageChatVideoReceiveItemBinding implements ViewBinding {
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
  public final AppCompatImageView owner;

  @NonNull
  public final AppCompatTextView tvTeamUserName;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvVideoTime;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field can be null
   * once construction ends.
   */
  private MessageChatVideoReceiveItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTeamInfo, @NonNull AppCompatImageView ivBaseAvatar,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView ivProgress,
      @NonNull AppCompatImageView ivSendError, @NonNull AppCompatImageView owner,
      @NonNull AppCompatTextView tvTeamUserName, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvVideoTime) {
    this.rootView = rootView;
    this.clTeamInfo = clTeamInfo;
    this.ivBaseAvatar = ivBaseAvatar;
    this.ivImg = ivImg;
    this.ivProgress = ivProgress;
    this.ivSendError = ivSendError;
    this.owner = owner;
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
  public static MessageChatVideoReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so LayoutInflater ignores the root's layout_ attributes because there is
    // no container to resolve them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatVideoReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachToRoot is
    // always false, so inflate returns the layout's own root rather than the parent. Attaching is
    // done by the addView below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.message_chat_video_receive_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatVideoReceiveItemBinding bind(@NonNull View rootView) {
    // Each step stores the id before it searches, so after a break this holds the first missing
    // view. For example, if iv_img is absent, cl_team_info and iv_base_avatar were already found
    // and id ends as R.id.iv_img.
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

      id = R.id.owner;
      AppCompatImageView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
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

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the root
      // view is not a LinearLayoutCompat.
      return new MessageChatVideoReceiveItemBinding((LinearLayoutCompat) rootView, clTeamInfo,
          ivBaseAvatar, ivImg, ivProgress, ivSendError, owner, tvTeamUserName, tvTime, tvVideoTime);
    }
    // Runs only after a break. Resolving the id to its resource name puts the missing view's name
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
