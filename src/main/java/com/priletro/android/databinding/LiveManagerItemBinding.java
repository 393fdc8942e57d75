/*
 * Binds the live_manager_item layout, whose ConstraintLayout root holds an avatar group, several
 * images, a name text and a WarpLinearLayout. inflate builds the layout and passes its root to
 * bind. bind looks up each required child in a fixed order and stops at the first one missing, so
 * the error names exactly one id. Unlike LiveListItem4Binding, container here is a separate child
 * found by its own id, not the root. getRoot returns the private root, which is never exposed
 * through a public field.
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

public final class LiveManagerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  /**
   * A child of the root found by the id container, so it is a different object from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView genderImage;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatImageView livingBg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Called only from bind, which guarantees every argument is non-null; the constructor itself
   * checks nothing.
   */
  private LiveManagerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView genderImage, @NonNull AppCompatImageView headImage,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView levelIcon,
      @NonNull AppCompatImageView livingBg, @NonNull AppCompatTextView name,
      @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.container = container;
    this.genderImage = genderImage;
    this.headImage = headImage;
    this.ivArrow = ivArrow;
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
  public static LiveManagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveManagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; when attachToParent is true the root is added
    // afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.live_manager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is limited to descendants of rootView, so views in other layouts that share ids
   * such as name or wl_content do not interfere.
   */
  @NonNull
  public static LiveManagerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because every break directly follows an assignment to id, id is always set when the code
    // after this block reads it.
    missingId: {
      id = R.id.cl_avatar;
      // If a view with this id exists but is not a ConstraintLayout, the generic lookup's cast
      // throws ClassCastException here instead of yielding null.
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      // The search skips rootView itself, so the id container is found only if it sits on a
      // descendant, never on the root.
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

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type fails at this point.
      return new LiveManagerItemBinding((ConstraintLayout) rootView, clAvatar, container,
          genderImage, headImage, ivArrow, levelIcon, livingBg, name, wlContent);
    }
    // For example, an absent levelIcon gives "Missing required view with ID:
    // com.priletro.android:id/levelIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
