/*
 * Binds the liver_list_content_item layout, a ConstraintLayout that holds thirteen required
 * children: five text views, six image views, one plain View and a WarpLinearLayout from the app's
 * widget package. The three-argument inflate accepts a parent so the root gets layout params from
 * it without being attached, leaving the caller to add it when ready. bind resolves all thirteen
 * ids in declaration order and creates the binding only when none is missing, so each field can be
 * used directly. Several fields share a declared type, so their order across bind and the
 * constructor has to stay aligned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.WarpLinearLayout;

public final class LiverListContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView headImageLabel;

  @NonNull
  public final AppCompatImageView ivFOwner;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final ImageView livingBottomIcon;

  @NonNull
  public final TextView myRoyalties;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view1;

  /**
   * Typed as the app's WarpLinearLayout, so the value returned by the generic lookup in bind is
   * cast to that class, and a layout declaring a different view type at wl_content fails with
   * ClassCastException.
   */
  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Takes every reference already checked by bind; the parameter order must match the call at the
   * end of bind, since many arguments share the same types and a swap would still compile while
   * binding the wrong views.
   */
  private LiverListContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull ImageView gender,
      @NonNull AppCompatImageView headImage, @NonNull AppCompatImageView headImageLabel,
      @NonNull AppCompatImageView ivFOwner, @NonNull AppCompatImageView levelIcon,
      @NonNull ImageView livingBottomIcon, @NonNull TextView myRoyalties,
      @NonNull TextView nickName, @NonNull AppCompatTextView position, @NonNull TextView textView3,
      @NonNull View view1, @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.gender = gender;
    this.headImage = headImage;
    this.headImageLabel = headImageLabel;
    this.ivFOwner = ivFOwner;
    this.levelIcon = levelIcon;
    this.livingBottomIcon = livingBottomIcon;
    this.myRoyalties = myRoyalties;
    this.nickName = nickName;
    this.position = position;
    this.textView3 = textView3;
    this.view1 = view1;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiverListContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiverListContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root, which bind needs in
    // order to cast it to ConstraintLayout; the parent is used only for layout params until
    // addView runs.
    View root = inflater.inflate(R.layout.liver_list_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiverListContentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Thirteen lookups run in field order. If, say, my_royalties is absent, the first seven
    // succeed, id is left as R.id.my_royalties, and the views already found are discarded along
    // with the block.
    missingId: {
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.headImage;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headImageLabel;
      AppCompatImageView headImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (headImageLabel == null) {
        break missingId;
      }

      id = R.id.iv_f_owner;
      AppCompatImageView ivFOwner = ViewBindings.findChildViewById(rootView, id);
      if (ivFOwner == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      AppCompatImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.living_bottom_icon;
      ImageView livingBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingBottomIcon == null) {
        break missingId;
      }

      id = R.id.my_royalties;
      TextView myRoyalties = ViewBindings.findChildViewById(rootView, id);
      if (myRoyalties == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reaching this last lookup means the twelve before it all succeeded.
      id = R.id.wl_content;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout, even when
      // all thirteen children exist.
      return new LiverListContentItemBinding((ConstraintLayout) rootView, errorText, gender,
          headImage, headImageLabel, ivFOwner, levelIcon, livingBottomIcon, myRoyalties, nickName,
          position, textView3, view1, wlContent);
    }
    // Reached only through a break, so id names exactly the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
