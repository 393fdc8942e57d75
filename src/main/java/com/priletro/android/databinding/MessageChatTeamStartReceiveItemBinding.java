/*
 * Binds the eight required children of the message_chat_team_start_receive_item layout to final
 * fields, with a LinearLayoutCompat as root. Either inflate overload builds the tree and ends in
 * bind. bind checks the children one at a time and stops at the first id it cannot find, throwing
 * a NullPointerException that names it. Only when all eight are found does it call the private
 * constructor, so a returned binding never holds a null view.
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

public final class MessageChatTeamStartReceiveItemBinding implements ViewBinding {
  /**
   * Reached through getRoot, which returns it typed as LinearLayoutCompat, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTeamInfo;

  @NonNull
  public final AppCompatImageView ivBaseAvatar;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  /**
   * Bound like the other image views, from R.id.owner, and held as an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView owner;

  @NonNull
  public final AppCompatTextView tvTeamUserName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Private: instances come only from bind, after every argument has passed its null check.
   */
  private MessageChatTeamStartReceiveItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTeamInfo, @NonNull AppCompatImageView ivBaseAvatar,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull AppCompatImageView owner, @NonNull AppCompatTextView tvTeamUserName,
      @NonNull TextView tvTime, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.clTeamInfo = clTeamInfo;
    this.ivBaseAvatar = ivBaseAvatar;
    this.ivImg = ivImg;
    this.ivUserAvatar = ivUserAvatar;
    this.owner = owner;
    this.tvTeamUserName = tvTeamUserName;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatTeamStartReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes produce no layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatTeamStartReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root itself. The parent is
    // used only to build layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.message_chat_team_start_receive_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. The root is attached before bind validates its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatTeamStartReceiveItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // Each step stores the id before looking it up, so breaking out leaves id on the child that
    // was missing. The order of the steps decides which missing child is reported first.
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

      id = R.id.iv_user_avatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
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
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast happens after all lookups succeed, so a root that is not a LinearLayoutCompat
      // raises a ClassCastException here instead of the missing-view error.
      return new MessageChatTeamStartReceiveItemBinding((LinearLayoutCompat) rootView, clTeamInfo,
          ivBaseAvatar, ivImg, ivUserAvatar, owner, tvTeamUserName, tvTime, tvUserName);
    }
    // Reached only by a break. Example: with cl_team_info present and iv_base_avatar absent, id is
    // R.id.iv_base_avatar, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
