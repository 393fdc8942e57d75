/*
 * Binds the adapter_search_fragment layout: a ConstraintLayout root and nine required children,
 * the first being boleInvite, then the same avatar, image, name and WarpLinearLayout views.
 * Inflation always goes through bind. Bind searches for each child under the root in declaration
 * order and returns a binding only when every one is present. On the first absent id it throws, so
 * callers never see a partly filled binding.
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

public final class AdapterSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields give callers direct access to the child views; each is guaranteed non-null
   * once bind returns.
   */
  @NonNull
  public final AppCompatTextView boleInvite;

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

  /**
   * The constructor is private and only called from bind, which has already checked every argument
   * for null.
   */
  private AdapterSearchFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView boleInvite, @NonNull ConstraintLayout clAvatar,
      @NonNull AppCompatImageView genderImage, @NonNull AppCompatImageView headImage,
      @NonNull AppCompatImageView headImageLabel, @NonNull AppCompatImageView ivLevel,
      @NonNull AppCompatImageView livingBg, @NonNull AppCompatTextView name,
      @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.boleInvite = boleInvite;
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
  public static AdapterSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return this layout's root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.adapter_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // The order of lookups decides which id is reported. If both iv_level and name are missing,
    // iv_level is tried first, so the break happens there, id stays R.id.iv_level, and name is
    // never searched.
    missingId: {
      id = R.id.boleInvite;
      AppCompatTextView boleInvite = ViewBindings.findChildViewById(rootView, id);
      if (boleInvite == null) {
        break missingId;
      }

      id = R.id.cl_avatar;
      // The type comes from the assignment target; a view under cl_avatar that is not a
      // ConstraintLayout throws ClassCastException instead of reaching the break.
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
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // This runs only after all nine lookups succeeded, with the views passed in the same order
      // as the constructor parameters.
      return new AdapterSearchFragmentBinding((ConstraintLayout) rootView, boleInvite, clAvatar,
          genderImage, headImage, headImageLabel, ivLevel, livingBg, name, wlContent);
    }
    // The resource name gives a readable id for the message instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
