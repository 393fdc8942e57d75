/*
 * Binds the live_msg_bonus_item layout, whose root is a RelativeLayout holding two images, an
 * inner RelativeLayout and a message text. inflate builds the layout and defers to bind. bind
 * casts the root, looks up the required children in order and either builds the binding or throws
 * naming the first missing id. The content field and getRoot both refer to the same root object.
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

public final class LiveMsgBonusItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind sets it by casting the root, not by looking up an id.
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

  private LiveMsgBonusItemBinding(@NonNull RelativeLayout rootView,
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
  public static LiveMsgBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMsgBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.live_msg_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgBonusItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The cast runs before any id is set and cannot break, so a root that is not a
      // RelativeLayout throws ClassCastException before any lookup. No break can happen until id
      // is assigned below, which keeps id definitely assigned.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.iv_arrow;
      // findChildViewById searches only the root's descendants and returns null when nothing has
      // this id.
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

      // Reached only when all four lookups succeed, so no field of the binding is null.
      return new LiveMsgBonusItemBinding((RelativeLayout) rootView, content, ivArrow, ivBaseAvatar,
          rlArrow, tvLiveMsg);
    }
    // For example, an absent rl_arrow yields "Missing required view with ID:
    // com.priletro.android:id/rl_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
