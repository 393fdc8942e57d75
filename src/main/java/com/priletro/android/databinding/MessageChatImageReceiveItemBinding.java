/*
 * Maps the layout for a received image message onto typed view fields. inflate loads
 * R.layout.message_chat_image_receive_item and passes its root to bind. bind looks up the six
 * required children by id and either builds the binding or throws naming the first id it could not
 * find. All fields are final and set once by the private constructor, so instances come only from
 * inflate or bind.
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

public final class MessageChatImageReceiveItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTeamInfo;

  @NonNull
  public final AppCompatImageView ivBaseAvatar;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView owner;

  @NonNull
  public final AppCompatTextView tvTeamUserName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance has passed the null checks in bind; each argument is stored
   * unchanged.
   */
  private MessageChatImageReceiveItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTeamInfo, @NonNull AppCompatImageView ivBaseAvatar,
      @NonNull AppCompatImageView ivImg, @NonNull AppCompatImageView owner,
      @NonNull AppCompatTextView tvTeamUserName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clTeamInfo = clTeamInfo;
    this.ivBaseAvatar = ivBaseAvatar;
    this.ivImg = ivImg;
    this.owner = owner;
    this.tvTeamUserName = tvTeamUserName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static MessageChatImageReceiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatImageReceiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always left to the next step.
    View root = inflater.inflate(R.layout.message_chat_image_receive_item, parent, false);
    // When attachToParent is true, parent is dereferenced here, so it must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatImageReceiveItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // The id variable always holds the id of the last lookup, so after a break it names the view
    // that was not found.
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

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException.
      return new MessageChatImageReceiveItemBinding((LinearLayoutCompat) rootView, clTeamInfo,
          ivBaseAvatar, ivImg, owner, tvTeamUserName, tvTime);
    }
    // Turns the numeric id into its resource name so the message is readable; if iv_img is absent,
    // the name ends in id/iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
