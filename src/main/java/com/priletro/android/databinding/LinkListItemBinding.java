/*
 * Gives typed access to the nine child views of the link_list_item layout, plus its
 * ConstraintLayout root. The children are two ConstraintLayouts, five image views, a text view and
 * a WarpLinearLayout. inflate builds the layout and passes its root to bind. bind finds each child
 * by ID in a fixed order and calls the private constructor only when all nine are present, so none
 * of the public fields is ever null. Otherwise it throws a NullPointerException that names the
 * first missing ID.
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
import com.priletro.android.widget.WarpLinearLayout;

public final class LinkListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  /**
   * This is a child looked up by R.id.container, not the root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView genderImage;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView ivAgree;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatImageView livingBg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Only bind calls this, after it has found all nine children.
   */
  private LinkListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView genderImage, @NonNull AppCompatImageView headImage,
      @NonNull AppCompatImageView ivAgree, @NonNull AppCompatImageView levelIcon,
      @NonNull AppCompatImageView livingBg, @NonNull AppCompatTextView name,
      @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.container = container;
    this.genderImage = genderImage;
    this.headImage = headImage;
    this.ivAgree = ivAgree;
    this.levelIcon = levelIcon;
    this.livingBg = livingBg;
    this.name = name;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the item root. A given parent only
    // supplies layout params, and attaching is done by the addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.link_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinkListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // id is overwritten before each lookup, so a break leaves it on the failing view's ID. For
    // example, with living_bg missing, the exception names living_bg, and name and wl_content are
    // not searched.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.genderImage;
      AppCompatImageView genderImage = ViewBindings.findChildViewById(rootView, id);
      if (genderImage == null) {
        break missingId;
      }

      id = R.id.headImage;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      AppCompatImageView ivAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivAgree == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      AppCompatImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.living_bg;
      AppCompatImageView livingBg = ViewBindings.findChildViewById(rootView, id);
      if (livingBg == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.wl_content;
      // If a view with this ID exists but is not a WarpLinearLayout, this assignment throws
      // ClassCastException.
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout root is a ConstraintLayout.
      return new LinkListItemBinding((ConstraintLayout) rootView, clAvatar, container, genderImage,
          headImage, ivAgree, levelIcon, livingBg, name, wlContent);
    }
    // getResourceName gives the readable package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
