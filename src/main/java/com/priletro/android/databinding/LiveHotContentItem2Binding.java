/*
 * Wraps the live_hot_content_item2 layout, exposing its 11 required child views as typed final
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * each view by ID in declaration order and stops with a NullPointerException naming the first one
 * that is absent. Otherwise it builds the binding through the private constructor, with the root
 * cast to ConstraintLayout.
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

/**
 * Created only via bind, since the constructor is private; each instance holds the views of one
 * inflated root.
 */
public final class LiveHotContentItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final AppCompatImageView goldIcon;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatImageView livingBg;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final AppCompatTextView tvLiveTitle;

  /**
   * wlContent is the one field typed with a class from the app's own widget package. The lookup is
   * assigned straight to WarpLinearLayout, so a view of another class under id/wl_content would
   * fail with ClassCastException in bind.
   */
  @NonNull
  public final WarpLinearLayout wlContent;

  private LiveHotContentItem2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatar, @NonNull AppCompatImageView genderIcon,
      @NonNull AppCompatImageView goldIcon, @NonNull AppCompatImageView headImage,
      @NonNull AppCompatImageView levelIcon, @NonNull AppCompatImageView livingBg,
      @NonNull AppCompatTextView money, @NonNull AppCompatTextView nickName,
      @NonNull AppCompatTextView position, @NonNull AppCompatTextView tvLiveTitle,
      @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.genderIcon = genderIcon;
    this.goldIcon = goldIcon;
    this.headImage = headImage;
    this.levelIcon = levelIcon;
    this.livingBg = livingBg;
    this.money = money;
    this.nickName = nickName;
    this.position = position;
    this.tvLiveTitle = tvLiveTitle;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveHotContentItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent; use the three-argument overload when the item must
    // get layout params from its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHotContentItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it yet.
    View root = inflater.inflate(R.layout.live_hot_content_item2, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveHotContentItem2Binding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing; id then holds its ID.
    int id;
    missingId: {
      // Lookup order fixes which ID is reported. With headImage present but levelIcon absent, four
      // lookups succeed, the fifth fails, and the message names id/levelIcon whatever happens to
      // the views after it.
      id = R.id.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = R.id.gender_icon;
      AppCompatImageView genderIcon = ViewBindings.findChildViewById(rootView, id);
      if (genderIcon == null) {
        break missingId;
      }

      id = R.id.gold_icon;
      AppCompatImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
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

      id = R.id.money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.nickName;
      AppCompatTextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.position;
      AppCompatTextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      AppCompatTextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.wl_content;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a layout with
      // another root class fails here with ClassCastException, not with the missing-view
      // exception.
      return new LiveHotContentItem2Binding((ConstraintLayout) rootView, clAvatar, genderIcon,
          goldIcon, headImage, levelIcon, livingBg, money, nickName, position, tvLiveTitle,
          wlContent);
    }
    // The message carries the resource name, such as one ending in id/tv_live_title, rather than
    // the raw int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
