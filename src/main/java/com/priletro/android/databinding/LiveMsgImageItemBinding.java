/*
 * Wraps the live_msg_image_item layout, a ConstraintLayout holding an avatar, an arrow, an image
 * and a message text, behind typed final fields. The inflate overloads create the tree and pass it
 * to bind, and bind alone calls the private constructor once all five children are found. If a
 * child is absent, bind throws naming the first missing ID in its lookup order.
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
public final class LiveMsgImageItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, cast once in bind, so content and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivBaseAvatar;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final ConstraintLayout rlArrow;

  @NonNull
  public final AppCompatTextView tvLiveMsg;

  private LiveMsgImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivBaseAvatar, @NonNull AppCompatImageView ivImage,
      @NonNull ConstraintLayout rlArrow, @NonNull AppCompatTextView tvLiveMsg) {
    this.rootView = rootView;
    this.content = content;
    this.ivArrow = ivArrow;
    this.ivBaseAvatar = ivBaseAvatar;
    this.ivImage = ivImage;
    this.rlArrow = rlArrow;
    this.tvLiveMsg = tvLiveMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMsgImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is never attached during inflation; when attachToParent is true it is added
   * afterwards, so parent must then be non-null.
   */
  @NonNull
  public static LiveMsgImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_msg_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMsgImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that the break below reports exactly the view that
    // was not found.
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any child
      // is searched.
      ConstraintLayout ___content = (ConstraintLayout) rootView;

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

      // Checked after the avatar and before rl_arrow, so a layout missing both iv_image and
      // rl_arrow reports iv_image.
      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rl_arrow;
      ConstraintLayout rlArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlArrow == null) {
        break missingId;
      }

      id = R.id.tv_live_msg;
      AppCompatTextView tvLiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveMsg == null) {
        break missingId;
      }

      return new LiveMsgImageItemBinding((ConstraintLayout) rootView, ___content, ivArrow,
          ivBaseAvatar, ivImage, rlArrow, tvLiveMsg);
    }
    // Builds the error message from the resource name of whichever ID failed last, rather than
    // from the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
