/*
 * Turns the new_friend_icon_view layout into one object that holds typed references to its root
 * RelativeLayout and 24 views below it, so callers read them as fields instead of looking each one
 * up by id. Both inflate overloads end in bind. bind resolves every id in a fixed order and calls
 * the private constructor only once all 24 are found. An instance keeps only these final
 * references, and getRoot hands back the root. A layout that lacks any of the ids makes bind
 * throw, so a partly filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.RoundRelativeLayout;
import com.priletro.android.widget.WarpLinearLayout;

/**
 * Every public field is final and set once in the constructor, so a binding always points at the
 * views of the single tree it was bound to; binding another tree needs a new instance.
 */
public final class NewFriendIconViewBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout, because bind casts the view it is given to this type
   * before passing it in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ConstraintLayout clBig;

  @NonNull
  public final ConstraintLayout clLive;

  @NonNull
  public final ImageView ivFriendIcon;

  @NonNull
  public final ImageView ivFriendIconBig;

  @NonNull
  public final ImageView ivFriendIconBorder;

  @NonNull
  public final ImageView ivFriendIconBorderBig;

  @NonNull
  public final ImageView ivFriendIconBorderLive;

  @NonNull
  public final ImageView ivFriendIconBorderLive2;

  @NonNull
  public final ImageView ivFriendIconLive;

  @NonNull
  public final ImageView ivFriendNickGender;

  @NonNull
  public final ImageView ivFriendNickGenderBase;

  @NonNull
  public final ImageView ivLiveTop;

  @NonNull
  public final ImageView ivNewpic;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView livingIcon;

  @NonNull
  public final ImageView livingIconLevel;

  @NonNull
  public final TextView livingMsg;

  @NonNull
  public final RelativeLayout rlLivingIcon;

  @NonNull
  public final RoundRelativeLayout rrlFriendIconLive;

  @NonNull
  public final TextView tvFriendNick;

  @NonNull
  public final TextView tvFriendNickBase;

  @NonNull
  public final WarpLinearLayout wlContent;

  @NonNull
  public final WarpLinearLayout wlContent2;

  private NewFriendIconViewBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clBase,
      @NonNull ConstraintLayout clBig, @NonNull ConstraintLayout clLive,
      @NonNull ImageView ivFriendIcon, @NonNull ImageView ivFriendIconBig,
      @NonNull ImageView ivFriendIconBorder, @NonNull ImageView ivFriendIconBorderBig,
      @NonNull ImageView ivFriendIconBorderLive, @NonNull ImageView ivFriendIconBorderLive2,
      @NonNull ImageView ivFriendIconLive, @NonNull ImageView ivFriendNickGender,
      @NonNull ImageView ivFriendNickGenderBase, @NonNull ImageView ivLiveTop,
      @NonNull ImageView ivNewpic, @NonNull ImageView ivOnline, @NonNull ImageView livingIcon,
      @NonNull ImageView livingIconLevel, @NonNull TextView livingMsg,
      @NonNull RelativeLayout rlLivingIcon, @NonNull RoundRelativeLayout rrlFriendIconLive,
      @NonNull TextView tvFriendNick, @NonNull TextView tvFriendNickBase,
      @NonNull WarpLinearLayout wlContent, @NonNull WarpLinearLayout wlContent2) {
    this.rootView = rootView;
    this.clBase = clBase;
    this.clBig = clBig;
    this.clLive = clLive;
    this.ivFriendIcon = ivFriendIcon;
    this.ivFriendIconBig = ivFriendIconBig;
    this.ivFriendIconBorder = ivFriendIconBorder;
    this.ivFriendIconBorderBig = ivFriendIconBorderBig;
    this.ivFriendIconBorderLive = ivFriendIconBorderLive;
    this.ivFriendIconBorderLive2 = ivFriendIconBorderLive2;
    this.ivFriendIconLive = ivFriendIconLive;
    this.ivFriendNickGender = ivFriendNickGender;
    this.ivFriendNickGenderBase = ivFriendNickGenderBase;
    this.ivLiveTop = ivLiveTop;
    this.ivNewpic = ivNewpic;
    this.ivOnline = ivOnline;
    this.livingIcon = livingIcon;
    this.livingIconLevel = livingIconLevel;
    this.livingMsg = livingMsg;
    this.rlLivingIcon = rlLivingIcon;
    this.rrlFriendIconLive = rrlFriendIconLive;
    this.tvFriendNick = tvFriendNick;
    this.tvFriendNickBase = tvFriendNickBase;
    this.wlContent = wlContent;
    this.wlContent2 = wlContent2;
  }

  /**
   * Returns the narrower RelativeLayout type, which a covariant override of the ViewBinding method
   * allows, so callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching; with a null parent the inflater builds the root
   * without layout params taken from any parent.
   */
  @NonNull
  public static NewFriendIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFriendIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes are resolved against it, but always with
    // attach set to false; with true, inflate would return parent instead of the new root, and
    // bind needs the root.
    View root = inflater.inflate(R.layout.new_friend_icon_view, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, because parent is dereferenced
    // here without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFriendIconViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id kept for the error message.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first absent view
    // in this order; for example, if cl_base and cl_big are found but cl_live is not, the third
    // check breaks with id equal to R.id.cl_live, and later ids are never looked up.
    missingId: {
      id = R.id.cl_base;
      // findChildViewById returns null when no view below rootView carries the id, and also when
      // rootView is not a ViewGroup; its result is cast by type inference, so a view that exists
      // under the id but has another class throws ClassCastException here, not the missing-view
      // error.
      ConstraintLayout clBase = ViewBindings.findChildViewById(rootView, id);
      if (clBase == null) {
        break missingId;
      }

      id = R.id.cl_big;
      ConstraintLayout clBig = ViewBindings.findChildViewById(rootView, id);
      if (clBig == null) {
        break missingId;
      }

      id = R.id.cl_live;
      ConstraintLayout clLive = ViewBindings.findChildViewById(rootView, id);
      if (clLive == null) {
        break missingId;
      }

      id = R.id.iv_friend_icon;
      ImageView ivFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendIcon == null) {
        break missingId;
      }

      id = R.id.iv_friend_icon_big;
      ImageView ivFriendIconBig = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendIconBig == null) {
        break missingId;
      }

      id = R.id.iv_friend_icon_border;
      ImageView ivFriendIconBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendIconBorder == null) {
        break missingId;
      }

      id = R.id.iv_friend_icon_border_big;
      ImageView ivFriendIconBorderBig = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendIconBorderBig == null) {
        break missingId;
      }

      id = R.id.iv_friend_icon_border_live;
      ImageView ivFriendIconBorderLive = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendIconBorderLive == null) {
        break missingId;
      }

      id = R.id.iv_friend_icon_border_live_2;
      ImageView ivFriendIconBorderLive2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendIconBorderLive2 == null) {
        break missingId;
      }

      id = R.id.iv_friend_icon_live;
      ImageView ivFriendIconLive = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendIconLive == null) {
        break missingId;
      }

      id = R.id.iv_friend_nick_gender;
      ImageView ivFriendNickGender = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendNickGender == null) {
        break missingId;
      }

      id = R.id.iv_friend_nick_gender_base;
      ImageView ivFriendNickGenderBase = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendNickGenderBase == null) {
        break missingId;
      }

      id = R.id.iv_live_top;
      ImageView ivLiveTop = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTop == null) {
        break missingId;
      }

      id = R.id.iv_newpic;
      ImageView ivNewpic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewpic == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.living_icon;
      ImageView livingIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingIcon == null) {
        break missingId;
      }

      id = R.id.living_icon_level;
      ImageView livingIconLevel = ViewBindings.findChildViewById(rootView, id);
      if (livingIconLevel == null) {
        break missingId;
      }

      id = R.id.living_msg;
      TextView livingMsg = ViewBindings.findChildViewById(rootView, id);
      if (livingMsg == null) {
        break missingId;
      }

      id = R.id.rl_living_icon;
      RelativeLayout rlLivingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlLivingIcon == null) {
        break missingId;
      }

      id = R.id.rrl_friend_icon_live;
      RoundRelativeLayout rrlFriendIconLive = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendIconLive == null) {
        break missingId;
      }

      id = R.id.tv_friend_nick;
      TextView tvFriendNick = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNick == null) {
        break missingId;
      }

      id = R.id.tv_friend_nick_base;
      TextView tvFriendNickBase = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNickBase == null) {
        break missingId;
      }

      id = R.id.wl_content;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      id = R.id.wl_content2;
      WarpLinearLayout wlContent2 = ViewBindings.findChildViewById(rootView, id);
      if (wlContent2 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the cast still throws ClassCastException if
      // the root itself is not a RelativeLayout.
      return new NewFriendIconViewBinding((RelativeLayout) rootView, clBase, clBig, clLive,
          ivFriendIcon, ivFriendIconBig, ivFriendIconBorder, ivFriendIconBorderBig,
          ivFriendIconBorderLive, ivFriendIconBorderLive2, ivFriendIconLive, ivFriendNickGender,
          ivFriendNickGenderBase, ivLiveTop, ivNewpic, ivOnline, livingIcon, livingIconLevel,
          livingMsg, rlLivingIcon, rrlFriendIconLive, tvFriendNick, tvFriendNickBase, wlContent,
          wlContent2);
    }
    // getResourceName gives the full name in package:type/entry form, so in the cl_live example
    // above the message ends with the package name followed by :id/cl_live.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks an id fail at bind time, instead of leaving a null
    // field to fail later when a caller uses it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
