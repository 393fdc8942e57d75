/*
 * Binds the ten required children of the message_chat_team_start_send_item layout to final fields,
 * with a LinearLayoutCompat root. The inflate overloads create the tree and pass it to bind. bind
 * resolves each id in a fixed order and jumps to a single error path at the first one it cannot
 * find. Only a fully resolved set reaches the private constructor, so every public field of a
 * returned binding is non-null and stays bound to the view found at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class MessageChatTeamStartSendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clTeamInfo;

  /**
   * Held as a CardView, so the layout must declare this id on a CardView or a subclass of it for
   * the field to be usable with that type.
   */
  @NonNull
  public final CardView cvImg;

  @NonNull
  public final AppCompatImageView ivBaseAvatar;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final AppCompatImageView ivSendError;

  @NonNull
  public final AppCompatImageView ivUserAvatar;

  /**
   * A plain TextView rather than an AppCompatTextView, so only TextView methods are available
   * without a cast.
   */
  @NonNull
  public final TextView tvErrorBlack;

  @NonNull
  public final AppCompatTextView tvTeamUserName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvUserName;

  private MessageChatTeamStartSendItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clTeamInfo, @NonNull CardView cvImg,
      @NonNull AppCompatImageView ivBaseAvatar, @NonNull AppCompatImageView ivImg,
      @NonNull AppCompatImageView ivSendError, @NonNull AppCompatImageView ivUserAvatar,
      @NonNull TextView tvErrorBlack, @NonNull AppCompatTextView tvTeamUserName,
      @NonNull TextView tvTime, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.clTeamInfo = clTeamInfo;
    this.cvImg = cvImg;
    this.ivBaseAvatar = ivBaseAvatar;
    this.ivImg = ivImg;
    this.ivSendError = ivSendError;
    this.ivUserAvatar = ivUserAvatar;
    this.tvErrorBlack = tvErrorBlack;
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
  public static MessageChatTeamStartSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageChatTeamStartSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the layout root. Attachment, if
    // requested, follows through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.message_chat_team_start_send_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatTeamStartSendItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its id.
    int id;
    // The break exits this block with id still holding the id whose lookup returned null. Ordinary
    // completion never reaches the error code, because the block ends in return.
    missingId: {
      id = R.id.cl_team_info;
      ConstraintLayout clTeamInfo = ViewBindings.findChildViewById(rootView, id);
      if (clTeamInfo == null) {
        break missingId;
      }

      // Each lookup searches the whole tree below the root. The binding therefore does not check
      // where iv_img sits relative to cv_img, only that both ids exist somewhere under the root.
      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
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

      id = R.id.iv_user_avatar;
      AppCompatImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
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

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // A root of another type would pass every lookup and then fail this cast with a
      // ClassCastException.
      return new MessageChatTeamStartSendItemBinding((LinearLayoutCompat) rootView, clTeamInfo,
          cvImg, ivBaseAvatar, ivImg, ivSendError, ivUserAvatar, tvErrorBlack, tvTeamUserName,
          tvTime, tvUserName);
    }
    // Example: if every view through iv_send_error is found but iv_user_avatar is not, id here is
    // R.id.iv_user_avatar, and its resource name goes into the message. Only that first gap is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
