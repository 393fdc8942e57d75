/*
 * Binds the views of the mine_follow_funs_list_item layout to typed, non-null fields, so callers
 * reach them without repeated id lookups. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order and either builds the binding or throws, naming the first view it
 * could not find. The private constructor only stores what bind found, so an instance exists only
 * when all eleven child views were present and the root is a ConstraintLayout.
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

public final class MineFollowFunsListItemBinding implements ViewBinding {
  /**
   * The inflated layout root. getRoot returns it, and bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView attention;

  @NonNull
  public final AppCompatTextView boleInvite;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView genderImage;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView headImageLabel;

  @NonNull
  public final AppCompatImageView levelIcon;

  /**
   * Typed as a plain ImageView, unlike the AppCompat image views around it, and looked up through
   * the living_bottom_icon id.
   */
  @NonNull
  public final ImageView livingBottomIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView takeMessage;

  @NonNull
  public final WarpLinearLayout wlContent;

  private MineFollowFunsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView attention, @NonNull AppCompatTextView boleInvite,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView genderImage,
      @NonNull AppCompatImageView headImage, @NonNull AppCompatImageView headImageLabel,
      @NonNull AppCompatImageView levelIcon, @NonNull ImageView livingBottomIcon,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView takeMessage,
      @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.attention = attention;
    this.boleInvite = boleInvite;
    this.container = container;
    this.genderImage = genderImage;
    this.headImage = headImage;
    this.headImageLabel = headImageLabel;
    this.levelIcon = levelIcon;
    this.livingBottomIcon = livingBottomIcon;
    this.name = name;
    this.takeMessage = takeMessage;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFollowFunsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFollowFunsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent without adding it. The add is done by hand below, so one path serves both cases.
    View root = inflater.inflate(R.layout.mine_follow_funs_list_item, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, since it is
      // dereferenced here.
      parent.addView(root);
    }
    // bind runs after the optional add, so if a child is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static MineFollowFunsListItemBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below. id always holds
    // the id of the lookup that just ran. For example, if attention, boleInvite, container and
    // genderImage are found but headImage is not, id is R.id.headImage at the break, and the
    // message ends with a name of the form package:id/headImage.
    missingId: {
      id = R.id.attention;
      // findChildViewById searches below rootView, not rootView itself. The order of these lookups
      // decides which view is reported when several are missing.
      AppCompatTextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.boleInvite;
      AppCompatTextView boleInvite = ViewBindings.findChildViewById(rootView, id);
      if (boleInvite == null) {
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

      id = R.id.headImageLabel;
      AppCompatImageView headImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (headImageLabel == null) {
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

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.take_message;
      AppCompatImageView takeMessage = ViewBindings.findChildViewById(rootView, id);
      if (takeMessage == null) {
        break missingId;
      }

      id = R.id.wl_content;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-view error, if the bound view is not
      // a ConstraintLayout.
      return new MineFollowFunsListItemBinding((ConstraintLayout) rootView, attention, boleInvite,
          container, genderImage, headImage, headImageLabel, levelIcon, livingBottomIcon, name,
          takeMessage, wlContent);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
