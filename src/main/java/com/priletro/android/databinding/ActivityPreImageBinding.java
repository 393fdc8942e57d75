/*
 * Binds the views of the activity_pre_image layout, whose root is a RelativeLayout, to typed
 * fields. inflate builds the tree and passes the root to bind. bind looks up six plain views plus
 * one included layout in a fixed order. The included layout is wrapped in its own
 * IncludeLayoutActionbarBinding, so callers reach the action bar's children through a nested
 * binding rather than a raw view. A missing required id stops the lookups and throws an exception
 * naming that id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.imagepicker.view.HackyViewPager;

public final class ActivityPreImageBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its type matches the RelativeLayout cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final ImageView ivMainPlay;

  /**
   * Holds the nested binding for the view found under layout_actionBar, not that view itself, so
   * the include's children are reached through this object.
   */
  @NonNull
  public final IncludeLayoutActionbarBinding layoutActionBar;

  @NonNull
  public final LinearLayout llPreSelect;

  @NonNull
  public final RelativeLayout rlMainBottom;

  @NonNull
  public final TextView submit;

  @NonNull
  public final HackyViewPager vpMainPreImage;

  /**
   * Private, so instances only come from bind after every lookup there has returned non-null.
   */
  private ActivityPreImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItemCheck,
      @NonNull ImageView ivMainPlay, @NonNull IncludeLayoutActionbarBinding layoutActionBar,
      @NonNull LinearLayout llPreSelect, @NonNull RelativeLayout rlMainBottom,
      @NonNull TextView submit, @NonNull HackyViewPager vpMainPreImage) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivMainPlay = ivMainPlay;
    this.layoutActionBar = layoutActionBar;
    this.llPreSelect = llPreSelect;
    this.rlMainBottom = rlMainBottom;
    this.submit = submit;
    this.vpMainPreImage = vpMainPreImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation; when requested it happens through addView below,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pre_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any failed lookup breaks out with id holding that lookup's id. Example: if iv_item_check is
    // found but iv_main_play is not, the exception names R.id.iv_main_play.
    missingId: {
      id = R.id.iv_item_check;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_main_play;
      ImageView ivMainPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivMainPlay == null) {
        break missingId;
      }

      // Only the include's root is null-checked in this block; its own children are left to
      // IncludeLayoutActionbarBinding.bind on the next line, which runs before the remaining
      // lookups below.
      id = R.id.layout_actionBar;
      View layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }
      IncludeLayoutActionbarBinding binding_layoutActionBar = IncludeLayoutActionbarBinding.bind(layoutActionBar);

      id = R.id.ll_pre_select;
      LinearLayout llPreSelect = ViewBindings.findChildViewById(rootView, id);
      if (llPreSelect == null) {
        break missingId;
      }

      id = R.id.rl_main_bottom;
      RelativeLayout rlMainBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlMainBottom == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.vp_main_preImage;
      HackyViewPager vpMainPreImage = ViewBindings.findChildViewById(rootView, id);
      if (vpMainPreImage == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root to be that class; another root type
      // fails here with ClassCastException.
      return new ActivityPreImageBinding((RelativeLayout) rootView, ivItemCheck, ivMainPlay,
          binding_layoutActionBar, llPreSelect, rlMainBottom, submit, vpMainPreImage);
    }
    // Reached only after a break; turns the numeric id into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
