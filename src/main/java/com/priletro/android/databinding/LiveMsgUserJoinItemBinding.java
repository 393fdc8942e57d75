/*
 * Wraps the live_msg_user_join_item layout, a RelativeLayout with avatar, arrow, arrow container
 * and message views, behind typed final fields. The inflate overloads create the tree and hand it
 * to bind, which resolves the four children in a fixed order before calling the private
 * constructor. If any child is absent, bind stops at the first one and throws with that view's
 * resource name.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

/**
 * View Binding 文件
 */
public final class LiveMsgUserJoinItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not a separate child: bind stores the cast root here, so it matches getRoot.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBaseAvatar;

  @NonNull
  public final RelativeLayout rlArrow;

  @NonNull
  public final TextView tvLiveMsg;

  private LiveMsgUserJoinItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivBaseAvatar, @NonNull RelativeLayout rlArrow,
      @NonNull TextView tvLiveMsg) {
    this.rootView = rootView;
    this.content = content;
    this.ivArrow = ivArrow;
    this.ivBaseAvatar = ivBaseAvatar;
    this.rlArrow = rlArrow;
    this.tvLiveMsg = tvLiveMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgUserJoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes false for attachment so the parent only provides layout parameters; the view
   * is added afterwards when requested, which fails if parent is null.
   */
  @NonNull
  public static LiveMsgUserJoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_msg_user_join_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgUserJoinItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so breaking out of this block leaves id naming the
    // missing view.
    missingId: {
      // A root of any type other than RelativeLayout fails here with ClassCastException.
      RelativeLayout ___content = (RelativeLayout) rootView;

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_base_avatar;
      AppCompatImageView ivBaseAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseAvatar == null) {
        break missingId;
      }

      id = R.id.rl_arrow;
      RelativeLayout rlArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlArrow == null) {
        break missingId;
      }

      id = R.id.tv_live_msg;
      TextView tvLiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMsg == null) {
        break missingId;
      }

      return new LiveMsgUserJoinItemBinding((RelativeLayout) rootView, ___content, ivArrow,
          ivBaseAvatar, rlArrow, tvLiveMsg);
    }
    // Resolves the failing ID to its full resource name; for example, a layout missing only
    // rl_arrow passes the first two checks and the message names rl_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
