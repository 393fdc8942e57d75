/*
 * Gives typed access to the views of the layout_floatingscreen layout: three images and two text
 * views, plus the RelativeLayout root, which is also exposed as rlFloatingscreen. inflate builds
 * the layout and passes its root to bind. bind looks up the five children in order and constructs
 * the binding only when all are found; otherwise it throws a NullPointerException that names the
 * first missing ID.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class LayoutFloatingscreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final RelativeLayout rlFloatingscreen;

  @NonNull
  public final TextView tvBulletchat;

  @NonNull
  public final TextView tvNumber;

  private LayoutFloatingscreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivGift, @NonNull ImageView ivLeft,
      @NonNull RelativeLayout rlFloatingscreen, @NonNull TextView tvBulletchat,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivGift = ivGift;
    this.ivLeft = ivLeft;
    this.rlFloatingscreen = rlFloatingscreen;
    this.tvBulletchat = tvBulletchat;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. A true attachToParent
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.layout_floatingscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingscreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Only children are searched. The root is not looked up, so the exception can only ever name
    // one of the five child IDs.
    missingId: {
      id = R.id.iv_background;
      // If iv_background is missing, the block ends at once and iv_gift, iv_left and the text
      // views are never searched.
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      // The root itself serves as rlFloatingscreen. No lookup or null check is done and id is left
      // unchanged, and the cast fails with ClassCastException unless the root is a RelativeLayout.
      RelativeLayout rlFloatingscreen = (RelativeLayout) rootView;

      id = R.id.tv_bulletchat;
      TextView tvBulletchat = ViewBindings.findChildViewById(rootView, id);
      if (tvBulletchat == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlFloatingscreen, so getRoot() and
      // rlFloatingscreen are the same object.
      return new LayoutFloatingscreenBinding((RelativeLayout) rootView, ivBackground, ivGift,
          ivLeft, rlFloatingscreen, tvBulletchat, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
