/*
 * Wraps the live_msg_welcome layout, a ConstraintLayout holding an avatar, a message text and a
 * user name text, behind typed final fields. The inflate overloads create the tree and pass it to
 * bind, which finds the three children in order and is the only caller of the private constructor.
 * The first child not found ends bind with an exception naming that view.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * View Binding 文件
 */
public final class LiveMsgWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBaseAvatar;

  @NonNull
  public final AppCompatTextView tvLiveMsg;

  @NonNull
  public final AppCompatTextView tvUserName;

  private LiveMsgWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBaseAvatar, @NonNull AppCompatTextView tvLiveMsg,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.ivBaseAvatar = ivBaseAvatar;
    this.tvLiveMsg = tvLiveMsg;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand after inflation and only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static LiveMsgWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_msg_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the error path with id still holding the ID
    // that was searched.
    missingId: {
      id = R.id.iv_base_avatar;
      AppCompatImageView ivBaseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseAvatar == null) {
        break missingId;
      }

      id = R.id.tv_live_msg;
      AppCompatTextView tvLiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMsg == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only here, so a missing child is reported before any ClassCastException
      // for a non-ConstraintLayout root.
      return new LiveMsgWelcomeBinding((ConstraintLayout) rootView, ivBaseAvatar, tvLiveMsg,
          tvUserName);
    }
    // Builds the message from the failing view's full resource name; a layout lacking only
    // tv_user_name passes two checks and names tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
