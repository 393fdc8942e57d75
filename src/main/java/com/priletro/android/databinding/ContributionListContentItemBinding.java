/*
 * Inflates contribution_list_content_item and binds its ConstraintLayout root to ten required
 * children: six AppCompatImageViews, three AppCompatTextViews and a WarpLinearLayout from the
 * app's widget package. Instances come only from bind, reached directly or through either inflate
 * overload. bind returns only after all ten lookups succeed. Fields are final and public, so
 * holders can read them directly but never replace them.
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

public final class ContributionListContentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView genderIcon;

  @NonNull
  public final AppCompatImageView goldIcon;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView headImageBg;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatTextView nickName;

  @NonNull
  public final AppCompatTextView position;

  @NonNull
  public final WarpLinearLayout wlContent;

  @NonNull
  public final AppCompatImageView yellowBall;

  private ContributionListContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView genderIcon, @NonNull AppCompatImageView goldIcon,
      @NonNull AppCompatImageView headImage, @NonNull AppCompatImageView headImageBg,
      @NonNull AppCompatImageView levelIcon, @NonNull AppCompatTextView money,
      @NonNull AppCompatTextView nickName, @NonNull AppCompatTextView position,
      @NonNull WarpLinearLayout wlContent, @NonNull AppCompatImageView yellowBall) {
    this.rootView = rootView;
    this.genderIcon = genderIcon;
    this.goldIcon = goldIcon;
    this.headImage = headImage;
    this.headImageBg = headImageBg;
    this.levelIcon = levelIcon;
    this.money = money;
    this.nickName = nickName;
    this.position = position;
    this.wlContent = wlContent;
    this.yellowBall = yellowBall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContributionListContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContributionListContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is hard-coded false, so the view is added by hand below only when asked. With
    // attachToParent true and parent null, parent.addView would throw NullPointerException.
    View root = inflater.inflate(R.layout.contribution_list_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContributionListContentItemBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share one exit: every failed check breaks out of this block, and because id
    // is updated before each search, it identifies exactly which view was absent.
    missingId: {
      id = R.id.gender_icon;
      // findChildViewById searches the views inside rootView and returns null when none has the
      // id. If a view with this id exists but is not an AppCompatImageView, the implicit cast on
      // assignment throws ClassCastException instead of reaching the error path.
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

      id = R.id.headImage_bg;
      AppCompatImageView headImageBg = ViewBindings.findChildViewById(rootView, id);
      if (headImageBg == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      AppCompatImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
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

      id = R.id.wl_content;
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      id = R.id.yellow_ball;
      AppCompatImageView yellowBall = ViewBindings.findChildViewById(rootView, id);
      if (yellowBall == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so the layout's outermost element must be a
      // ConstraintLayout.
      return new ContributionListContentItemBinding((ConstraintLayout) rootView, genderIcon,
          goldIcon, headImage, headImageBg, levelIcon, money, nickName, position, wlContent,
          yellowBall);
    }
    // Worked case: gender_icon through headImage_bg are found but levelIcon is missing. That
    // leaves id equal to R.id.levelIcon, so the message ends with <package>:id/levelIcon, and
    // money and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
