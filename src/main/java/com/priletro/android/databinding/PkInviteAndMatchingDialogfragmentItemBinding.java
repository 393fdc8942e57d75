/*
 * Binds the pk_invite_and_matching_dialogfragment_item layout, whose root is a ConstraintLayout,
 * to nine required views. These are an inner ConstraintLayout container; four AppCompatImageViews
 * and a plain ImageView; two AppCompatTextViews, initiator and name; and a WarpLinearLayout. The
 * inflate overloads create the view tree and pass its root to bind. bind looks each view up by id,
 * stops at the first one absent, and throws a NullPointerException naming it. Otherwise bind
 * builds the binding through the private constructor, so every public field of a returned instance
 * is non-null.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.WarpLinearLayout;

public final class PkInviteAndMatchingDialogfragmentItemBinding implements ViewBinding {
  /**
   * The view bind received, exposed by getRoot; it is a different view from the container field
   * below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants, so although it shares the ConstraintLayout type with
   * rootView, it is a nested view, not the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView genderImage;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView headImageLabel;

  @NonNull
  public final AppCompatTextView initiator;

  @NonNull
  public final AppCompatImageView levelIcon;

  /**
   * Typed as a plain ImageView, unlike the AppCompatImageView fields, so any ImageView with id
   * living_bottom_icon satisfies the lookup.
   */
  @NonNull
  public final ImageView livingBottomIcon;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Looked up by id wl_content; the view with that id must be a WarpLinearLayout, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * Private so that bind is the sole creator, called only after all nine lookups succeed.
   */
  private PkInviteAndMatchingDialogfragmentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView genderImage,
      @NonNull AppCompatImageView headImage, @NonNull AppCompatImageView headImageLabel,
      @NonNull AppCompatTextView initiator, @NonNull AppCompatImageView levelIcon,
      @NonNull ImageView livingBottomIcon, @NonNull AppCompatTextView name,
      @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.container = container;
    this.genderImage = genderImage;
    this.headImage = headImage;
    this.headImageLabel = headImageLabel;
    this.initiator = initiator;
    this.levelIcon = levelIcon;
    this.livingBottomIcon = livingBottomIcon;
    this.name = name;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkInviteAndMatchingDialogfragmentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container
    // and the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkInviteAndMatchingDialogfragmentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of the parent; a given parent is
    // still used to build that root's layout params.
    View root = inflater.inflate(R.layout.pk_invite_and_matching_dialogfragment_item, parent, false
    );
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkInviteAndMatchingDialogfragmentItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the view that was missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. If container is found but genderImage is
      // not, id stays R.id.genderImage, and the remaining seven views are never searched.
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

      id = R.id.headImageLabel;
      AppCompatImageView headImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (headImageLabel == null) {
        break missingId;
      }

      id = R.id.initiator;
      AppCompatTextView initiator = ViewBindings.findChildViewById(rootView, id);
      if (initiator == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      AppCompatImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      // The field livingBottomIcon maps to id living_bottom_icon, so a search in the layout needs
      // the underscored name.
      id = R.id.living_bottom_icon;
      ImageView livingBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (livingBottomIcon == null) {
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

      // Requires the item layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PkInviteAndMatchingDialogfragmentItemBinding((ConstraintLayout) rootView, container,
          genderImage, headImage, headImageLabel, initiator, levelIcon, livingBottomIcon, name,
          wlContent);
    }
    // Reached only by a break; getResourceName converts the stored int id into its resource name
    // so the exception says which of the nine views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
