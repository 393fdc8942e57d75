/*
 * Binds the adapter_initiate_pk_search_fragment layout: a ConstraintLayout root plus nine required
 * child views, among them a nested ConstraintLayout and a WarpLinearLayout. Both inflate overloads
 * funnel into bind, which looks up each child in a fixed order. Bind builds the binding only when
 * all nine are found, and otherwise reports the first id that is absent. The fields are public and
 * final, so callers read them directly once bind has returned.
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

public final class AdapterInitiatePkSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is assigned once in the private constructor, and only after bind
   * has found it, so none is null.
   */
  @NonNull
  public final AppCompatTextView btnInitiatePk;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final AppCompatImageView genderImage;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView headImageLabel;

  @NonNull
  public final AppCompatImageView ivLevel;

  @NonNull
  public final AppCompatImageView livingBg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final WarpLinearLayout wlContent;

  private AdapterInitiatePkSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnInitiatePk, @NonNull ConstraintLayout clAvatar,
      @NonNull AppCompatImageView genderImage, @NonNull AppCompatImageView headImage,
      @NonNull AppCompatImageView headImageLabel, @NonNull AppCompatImageView ivLevel,
      @NonNull AppCompatImageView livingBg, @NonNull AppCompatTextView name,
      @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.btnInitiatePk = btnInitiatePk;
    this.clAvatar = clAvatar;
    this.genderImage = genderImage;
    this.headImage = headImage;
    this.headImageLabel = headImageLabel;
    this.ivLevel = ivLevel;
    this.livingBg = livingBg;
    this.name = name;
    this.wlContent = wlContent;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInitiatePkSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInitiatePkSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate returns the layout root for bind; attachToParent then adds that root to
    // parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.adapter_initiate_pk_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInitiatePkSearchFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Lookups run in the order btn_initiate_pk, cl_avatar, genderImage, headImage, headImageLabel,
    // iv_level, living_bg, name and wl_content. If headImage is missing, the first three succeed,
    // id is left at R.id.headImage, the break skips the last five, and the exception names
    // headImage.
    missingId: {
      id = R.id.btn_initiate_pk;
      AppCompatTextView btnInitiatePk = ViewBindings.findChildViewById(rootView, id);
      if (btnInitiatePk == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      // cl_avatar is itself a ConstraintLayout inside the root; like the other children, it is
      // found by searching under rootView.
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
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

      id = R.id.headImageLabel;
      AppCompatImageView headImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (headImageLabel == null) {
        break missingId;
      }

      id = R.id.iv_level;
      AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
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
      // The generic lookup casts to WarpLinearLayout on assignment, so a different view class
      // under this id throws ClassCastException instead of breaking.
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // Control reaches the constructor only when all nine lookups returned non-null, which keeps
      // the @NonNull fields honest.
      return new AdapterInitiatePkSearchFragmentBinding((ConstraintLayout) rootView, btnInitiatePk,
          clAvatar, genderImage, headImage, headImageLabel, ivLevel, livingBg, name, wlContent);
    }
    // A missing id of any of the nine ends here with a NullPointerException naming that id's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
