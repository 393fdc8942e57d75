/*
 * Binds the layout for a sent text message, exposing tvContent, ivSendError, tvErrorBlack and the
 * avatar, name and time views as typed fields. inflate loads R.layout.message_chat_send_item,
 * optionally attaches it, then calls bind, which resolves seven children in a fixed order. The
 * binding is built only when every lookup succeeds; otherwise a NullPointerException names the
 * first missing id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * ivSendError is typed as a plain ImageView here, while the image send binding types the same id
 * as AppCompatImageView, so logic shared between them can rely only on ImageView methods.
 */
public final class MessageChatSendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTeamInfo;

  @NonNull
  public final AppCompatImageView ivBaseAvatar;

  @NonNull
  public final ImageView ivSendError;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvErrorBlack;

  @NonNull
  public final AppCompatTextView tvTeamUserName;

  @NonNull
  public final TextView tvTime;

  private MessageChatSendItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTeamInfo, @NonNull AppCompatImageView ivBaseAvatar,
      @NonNull ImageView ivSendError, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvErrorBlack, @NonNull AppCompatTextView tvTeamUserName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clTeamInfo = clTeamInfo;
    this.ivBaseAvatar = ivBaseAvatar;
    this.ivSendError = ivSendError;
    this.tvContent = tvContent;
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
   * Equivalent to inflate(inflater, null, false): no parent, no layout params from a container,
   * and no attaching.
   */
  @NonNull
  public static MessageChatSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_chat_send_item, parent, false);
    // attachToParent true with a null parent fails on this call, so a parent is required whenever
    // attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatSendItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Each lookup overwrites id before searching, which lets the error path name the failed view
    // without a separate variable for each child.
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

      id = R.id.iv_send_error;
      ImageView ivSendError = ViewBindings.findChildViewById(rootView, id);
      if (ivSendError == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // The root is cast to LinearLayoutCompat only after all lookups, so a wrong root type fails
      // here rather than earlier.
      return new MessageChatSendItemBinding((LinearLayoutCompat) rootView, clTeamInfo, ivBaseAvatar,
          ivSendError, tvContent, tvErrorBlack, tvTeamUserName, tvTime);
    }
    // Resolves the id to its resource name for the message; with tv_content absent, the message
    // names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
