/*
 * Wraps the live_hot_content_item1 layout so callers reach its 24 child views through typed final
 * fields instead of repeated lookups. Both inflate overloads inflate the layout resource and pass
 * its root to bind. bind finds each required view by ID in a fixed order and hands all of them,
 * with the root cast to ConstraintLayout, to the private constructor. If any lookup returns null,
 * bind stops there and throws a NullPointerException naming that view's resource, so a binding
 * object is built only when every field is non-null.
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

/**
 * Instances come only from bind, because the constructor is private; getRoot satisfies the
 * ViewBinding contract.
 */
public final class LiveHotContentItem1Binding implements ViewBinding {
  /**
   * Kept private, unlike the child fields, and exposed through getRoot; its type is
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The First, Second and Third suffixes mark three parallel groups of the same shape: one
   * ConstraintLayout, four AppCompatImageView and two AppCompatTextView fields each, filled from
   * IDs that differ only in that suffix. The second group's layout field is clAvatarSeccond, read
   * from R.id.cl_avatar_seccond.
   */
  @NonNull
  public final ConstraintLayout clAvatarFirst;

  @NonNull
  public final ConstraintLayout clAvatarSeccond;

  @NonNull
  public final ConstraintLayout clAvatarThird;

  /**
   * clLeft, clMiddle and clRight carry no group suffix and are looked up after the three clAvatar
   * views.
   */
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clMiddle;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final AppCompatImageView goldIconFirst;

  @NonNull
  public final AppCompatImageView goldIconSecond;

  @NonNull
  public final AppCompatImageView goldIconThird;

  @NonNull
  public final AppCompatImageView headImageFirst;

  @NonNull
  public final AppCompatImageView headImageSecond;

  @NonNull
  public final AppCompatImageView headImageThird;

  @NonNull
  public final AppCompatImageView ivIconFirst;

  @NonNull
  public final AppCompatImageView ivIconSecond;

  @NonNull
  public final AppCompatImageView ivIconThird;

  @NonNull
  public final AppCompatImageView livingBgFirst;

  @NonNull
  public final AppCompatImageView livingBgSecond;

  @NonNull
  public final AppCompatImageView livingBgThird;

  @NonNull
  public final AppCompatTextView nickNameFirst;

  @NonNull
  public final AppCompatTextView nickNameSecond;

  @NonNull
  public final AppCompatTextView nickNameThird;

  @NonNull
  public final AppCompatTextView scoreFirst;

  @NonNull
  public final AppCompatTextView scoreSecond;

  @NonNull
  public final AppCompatTextView scoreThird;

  /**
   * Only stores references; bind, its sole caller, has already checked every argument against
   * null, so no checks repeat here.
   */
  private LiveHotContentItem1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAvatarFirst, @NonNull ConstraintLayout clAvatarSeccond,
      @NonNull ConstraintLayout clAvatarThird, @NonNull ConstraintLayout clLeft,
      @NonNull ConstraintLayout clMiddle, @NonNull ConstraintLayout clRight,
      @NonNull AppCompatImageView goldIconFirst, @NonNull AppCompatImageView goldIconSecond,
      @NonNull AppCompatImageView goldIconThird, @NonNull AppCompatImageView headImageFirst,
      @NonNull AppCompatImageView headImageSecond, @NonNull AppCompatImageView headImageThird,
      @NonNull AppCompatImageView ivIconFirst, @NonNull AppCompatImageView ivIconSecond,
      @NonNull AppCompatImageView ivIconThird, @NonNull AppCompatImageView livingBgFirst,
      @NonNull AppCompatImageView livingBgSecond, @NonNull AppCompatImageView livingBgThird,
      @NonNull AppCompatTextView nickNameFirst, @NonNull AppCompatTextView nickNameSecond,
      @NonNull AppCompatTextView nickNameThird, @NonNull AppCompatTextView scoreFirst,
      @NonNull AppCompatTextView scoreSecond, @NonNull AppCompatTextView scoreThird) {
    this.rootView = rootView;
    this.clAvatarFirst = clAvatarFirst;
    this.clAvatarSeccond = clAvatarSeccond;
    this.clAvatarThird = clAvatarThird;
    this.clLeft = clLeft;
    this.clMiddle = clMiddle;
    this.clRight = clRight;
    this.goldIconFirst = goldIconFirst;
    this.goldIconSecond = goldIconSecond;
    this.goldIconThird = goldIconThird;
    this.headImageFirst = headImageFirst;
    this.headImageSecond = headImageSecond;
    this.headImageThird = headImageThird;
    this.ivIconFirst = ivIconFirst;
    this.ivIconSecond = ivIconSecond;
    this.ivIconThird = ivIconThird;
    this.livingBgFirst = livingBgFirst;
    this.livingBgSecond = livingBgSecond;
    this.livingBgThird = livingBgThird;
    this.nickNameFirst = nickNameFirst;
    this.nickNameSecond = nickNameSecond;
    this.nickNameThird = nickNameThird;
    this.scoreFirst = scoreFirst;
    this.scoreSecond = scoreSecond;
    this.scoreThird = scoreThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view given to bind, the same object that inflate added to its parent when
    // attachToParent was true.
    return rootView;
  }

  @NonNull
  public static LiveHotContentItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root comes back detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveHotContentItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can use it to build the root's
    // layout params, while leaving attachment to the step below.
    View root = inflater.inflate(R.layout.live_hot_content_item1, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it; the root
    // is appended after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view still throws even though the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static LiveHotContentItem1Binding bind(@NonNull View rootView) {
    // Breaks out at the first required view that is missing; id then holds its ID.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so only that ID is reported. If
      // cl_avatar_first through cl_left exist but cl_middle does not, four lookups succeed, the
      // fifth returns null, and the message names id/cl_middle even if later views are missing
      // too.
      id = R.id.cl_avatar_first;
      // findChildViewById searches below rootView for the ID; a miss shows up as a null result,
      // not an exception.
      ConstraintLayout clAvatarFirst = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarFirst == null) {
        break missingId;
      }

      id = R.id.cl_avatar_seccond;
      ConstraintLayout clAvatarSeccond = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarSeccond == null) {
        break missingId;
      }

      id = R.id.cl_avatar_third;
      ConstraintLayout clAvatarThird = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarThird == null) {
        break missingId;
      }

      id = R.id.cl_left;
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.cl_middle;
      ConstraintLayout clMiddle = ViewBindings.findChildViewById(rootView, id);
      if (clMiddle == null) {
        break missingId;
      }

      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.gold_icon_first;
      AppCompatImageView goldIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (goldIconFirst == null) {
        break missingId;
      }

      id = R.id.gold_icon_second;
      AppCompatImageView goldIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (goldIconSecond == null) {
        break missingId;
      }

      id = R.id.gold_icon_third;
      AppCompatImageView goldIconThird = ViewBindings.findChildViewById(rootView, id);
      if (goldIconThird == null) {
        break missingId;
      }

      id = R.id.headImage_first;
      AppCompatImageView headImageFirst = ViewBindings.findChildViewById(rootView, id);
      if (headImageFirst == null) {
        break missingId;
      }

      id = R.id.headImage_second;
      AppCompatImageView headImageSecond = ViewBindings.findChildViewById(rootView, id);
      if (headImageSecond == null) {
        break missingId;
      }

      id = R.id.headImage_third;
      AppCompatImageView headImageThird = ViewBindings.findChildViewById(rootView, id);
      if (headImageThird == null) {
        break missingId;
      }

      id = R.id.iv_icon_first;
      AppCompatImageView ivIconFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivIconFirst == null) {
        break missingId;
      }

      id = R.id.iv_icon_second;
      AppCompatImageView ivIconSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivIconSecond == null) {
        break missingId;
      }

      id = R.id.iv_icon_third;
      AppCompatImageView ivIconThird = ViewBindings.findChildViewById(rootView, id);
      if (ivIconThird == null) {
        break missingId;
      }

      id = R.id.living_bg_first;
      AppCompatImageView livingBgFirst = ViewBindings.findChildViewById(rootView, id);
      if (livingBgFirst == null) {
        break missingId;
      }

      id = R.id.living_bg_second;
      AppCompatImageView livingBgSecond = ViewBindings.findChildViewById(rootView, id);
      if (livingBgSecond == null) {
        break missingId;
      }

      id = R.id.living_bg_third;
      AppCompatImageView livingBgThird = ViewBindings.findChildViewById(rootView, id);
      if (livingBgThird == null) {
        break missingId;
      }

      id = R.id.nickName_first;
      AppCompatTextView nickNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (nickNameFirst == null) {
        break missingId;
      }

      id = R.id.nickName_second;
      AppCompatTextView nickNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (nickNameSecond == null) {
        break missingId;
      }

      id = R.id.nickName_third;
      AppCompatTextView nickNameThird = ViewBindings.findChildViewById(rootView, id);
      if (nickNameThird == null) {
        break missingId;
      }

      id = R.id.score_first;
      AppCompatTextView scoreFirst = ViewBindings.findChildViewById(rootView, id);
      if (scoreFirst == null) {
        break missingId;
      }

      id = R.id.score_second;
      AppCompatTextView scoreSecond = ViewBindings.findChildViewById(rootView, id);
      if (scoreSecond == null) {
        break missingId;
      }

      id = R.id.score_third;
      AppCompatTextView scoreThird = ViewBindings.findChildViewById(rootView, id);
      if (scoreThird == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, even after all 24 lookups succeed.
      return new LiveHotContentItem1Binding((ConstraintLayout) rootView, clAvatarFirst,
          clAvatarSeccond, clAvatarThird, clLeft, clMiddle, clRight, goldIconFirst, goldIconSecond,
          goldIconThird, headImageFirst, headImageSecond, headImageThird, ivIconFirst,
          ivIconSecond, ivIconThird, livingBgFirst, livingBgSecond, livingBgThird, nickNameFirst,
          nickNameSecond, nickNameThird, scoreFirst, scoreSecond, scoreThird);
    }
    // getResourceName turns the failing int ID into a readable name of the form package:id/entry,
    // for example one ending in id/score_third when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly filled binding, so
    // code using the fields needs no null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
