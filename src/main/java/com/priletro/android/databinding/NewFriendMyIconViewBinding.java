/*
 * Wraps the new_friend_my_icon_view layout, which has a ConstraintLayout root and four views below
 * it, and exposes them as final fields. Both inflate overloads end in bind. bind resolves the four
 * ids in turn and builds the instance only when all of them exist; otherwise it throws with the
 * resource name of the first missing id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.WarpLinearLayout;

public final class NewFriendMyIconViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFriendIcon;

  @NonNull
  public final AppCompatImageView ivFriendIconBorder;

  @NonNull
  public final AppCompatImageView ivOnline;

  @NonNull
  public final WarpLinearLayout wlContent;

  private NewFriendMyIconViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFriendIcon, @NonNull AppCompatImageView ivFriendIconBorder,
      @NonNull AppCompatImageView ivOnline, @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.ivFriendIcon = ivFriendIcon;
    this.ivFriendIconBorder = ivFriendIconBorder;
    this.ivOnline = ivOnline;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFriendMyIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFriendMyIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the new root comes back instead of parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.new_friend_my_icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFriendMyIconViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The first absent id in the order iv_friend_icon, iv_friend_icon_border, iv_online,
      // wl_content is the one reported; for example, with only wl_content missing, the three
      // earlier checks pass and id ends as R.id.wl_content.
      id = R.id.iv_friend_icon;
      AppCompatImageView ivFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendIcon == null) {
        break missingId;
      }

      id = R.id.iv_friend_icon_border;
      AppCompatImageView ivFriendIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendIconBorder == null) {
        break missingId;
      }

      id = R.id.iv_online;
      AppCompatImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.wl_content;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other type throws ClassCastException
      // here even when all four children exist.
      return new NewFriendMyIconViewBinding((ConstraintLayout) rootView, ivFriendIcon,
          ivFriendIconBorder, ivOnline, wlContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
