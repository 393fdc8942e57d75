/*
 * Binds the ten children of the bole_my_invite_dialog_fragment layout, mostly AppCompat image and
 * text views plus a FragmentTitleView and a WarpLinearLayout, to its ConstraintLayout root.
 * inflate creates the tree and passes its root to bind. bind resolves every child by id in the
 * order the fields are declared and builds the binding only when all ten exist. A missing child
 * ends the call with a NullPointerException naming it, so a returned binding never has a null
 * field.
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
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.WarpLinearLayout;

public final class BoleMyInviteDialogFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view bind was called with, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatImageView livingBg;

  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final AppCompatTextView tvQuit;

  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Private; bind is the sole caller and checks every argument first.
   */
  private BoleMyInviteDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout con1,
      @NonNull AppCompatImageView genderIcon, @NonNull AppCompatImageView headImage,
      @NonNull AppCompatImageView levelIcon, @NonNull AppCompatImageView livingBg,
      @NonNull AppCompatTextView nickName, @NonNull FragmentTitleView titleView,
      @NonNull AppCompatTextView tvQuit, @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.con1 = con1;
    this.genderIcon = genderIcon;
    this.headImage = headImage;
    this.levelIcon = levelIcon;
    this.livingBg = livingBg;
    this.nickName = nickName;
    this.titleView = titleView;
    this.tvQuit = tvQuit;
    this.wlContent = wlContent;
  }

  /**
   * Gives back the root that the fragment should attach or return from its view creation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static BoleMyInviteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoleMyInviteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root rather than parent,
    // which bind needs to search from.
    View root = inflater.inflate(R.layout.bole_my_invite_dialog_fragment, parent, false);
    // Attaching is done by hand after inflation; bind then searches the same root whether or not
    // it was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BoleMyInviteDialogFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a failure can report exactly which view was
    // missing.
    int id;
    // Runs cl_avatar, con1, gender_icon, headImage, levelIcon, living_bg, nickName, titleView,
    // tv_quit and wl_content in turn; the first null breaks out and skips the rest.
    missingId: {
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.gender_icon;
      AppCompatImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.headImage;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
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

      id = R.id.nickName;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.titleView;
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_quit;
      AppCompatTextView tvQuit = ViewBindings.findChildViewById(rootView, id);
      if (tvQuit == null) {
        break missingId;
      }

      id = R.id.wl_content;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with another top element throws
      // ClassCastException here.
      return new BoleMyInviteDialogFragmentBinding((ConstraintLayout) rootView, clAvatar, con1,
          genderIcon, headImage, levelIcon, livingBg, nickName, titleView, tvQuit, wlContent);
    }
    // Example: if tv_quit were missing, the eight lookups before it succeed, id holds
    // R.id.tv_quit, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
