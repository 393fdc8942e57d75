/*
 * Binds the rank_family_adapter layout to eighteen fields. They are eight ConstraintLayout groups,
 * eight AppCompatImageView children, one AppCompatTextView, and container, which is the root
 * itself. inflate creates the tree and passes it to bind. bind resolves the children by id in
 * field order and either builds the binding or throws with the name of the first missing id. The
 * numbered ids cl_f_0 to cl_f_5 and iv_f_0 to iv_f_5 are checked one by one, so each of the twelve
 * must exist in the layout.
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

public final class RankFamilyAdapterBinding implements ViewBinding {
  /**
   * The same object as container. rootView is private behind getRoot, while container exposes that
   * root as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor from references bind has
   * checked, so none is null once the binding exists.
   */
  @NonNull
  public final ConstraintLayout clF0;

  @NonNull
  public final ConstraintLayout clF1;

  @NonNull
  public final ConstraintLayout clF2;

  @NonNull
  public final ConstraintLayout clF3;

  @NonNull
  public final ConstraintLayout clF4;

  @NonNull
  public final ConstraintLayout clF5;

  @NonNull
  public final ConstraintLayout clFMain;

  @NonNull
  public final ConstraintLayout clFMember;

  /**
   * Not found by id: bind casts the root view and stores it here, so container and getRoot always
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView ivF0;

  @NonNull
  public final AppCompatImageView ivF1;

  @NonNull
  public final AppCompatImageView ivF2;

  @NonNull
  public final AppCompatImageView ivF3;

  @NonNull
  public final AppCompatImageView ivF4;

  @NonNull
  public final AppCompatImageView ivF5;

  @NonNull
  public final AppCompatImageView ivFAvatar;

  @NonNull
  public final AppCompatImageView ivFRank;

  @NonNull
  public final AppCompatTextView tvFName;

  /**
   * Private, so instances come only from bind, either directly or through inflate; nothing here
   * validates the arguments again.
   */
  private RankFamilyAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clF0, @NonNull ConstraintLayout clF1,
      @NonNull ConstraintLayout clF2, @NonNull ConstraintLayout clF3,
      @NonNull ConstraintLayout clF4, @NonNull ConstraintLayout clF5,
      @NonNull ConstraintLayout clFMain, @NonNull ConstraintLayout clFMember,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView ivF0,
      @NonNull AppCompatImageView ivF1, @NonNull AppCompatImageView ivF2,
      @NonNull AppCompatImageView ivF3, @NonNull AppCompatImageView ivF4,
      @NonNull AppCompatImageView ivF5, @NonNull AppCompatImageView ivFAvatar,
      @NonNull AppCompatImageView ivFRank, @NonNull AppCompatTextView tvFName) {
    this.rootView = rootView;
    this.clF0 = clF0;
    this.clF1 = clF1;
    this.clF2 = clF2;
    this.clF3 = clF3;
    this.clF4 = clF4;
    this.clF5 = clF5;
    this.clFMain = clFMain;
    this.clFMember = clFMember;
    this.container = container;
    this.ivF0 = ivF0;
    this.ivF1 = ivF1;
    this.ivF2 = ivF2;
    this.ivF3 = ivF3;
    this.ivF4 = ivF4;
    this.ivF5 = ivF5;
    this.ivFAvatar = ivFAvatar;
    this.ivFRank = ivFRank;
    this.tvFName = tvFName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankFamilyAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankFamilyAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for its type without attaching. The addView below attaches
    // only when asked, and requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.rank_family_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so on a missing view the exception is thrown with the inflated
    // root already inside the parent.
    return bind(root);
  }

  @NonNull
  public static RankFamilyAdapterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    // Order decides which id is reported. With cl_f_3 missing, cl_f_0 to cl_f_2 are found, id is
    // set to R.id.cl_f_3, and the break skips the remaining thirteen lookups.
    missingId: {
      id = R.id.cl_f_0;
      ConstraintLayout clF0 = ViewBindings.findChildViewById(rootView, id);
      if (clF0 == null) {
        break missingId;
      }

      id = R.id.cl_f_1;
      ConstraintLayout clF1 = ViewBindings.findChildViewById(rootView, id);
      if (clF1 == null) {
        break missingId;
      }

      id = R.id.cl_f_2;
      ConstraintLayout clF2 = ViewBindings.findChildViewById(rootView, id);
      if (clF2 == null) {
        break missingId;
      }

      id = R.id.cl_f_3;
      ConstraintLayout clF3 = ViewBindings.findChildViewById(rootView, id);
      if (clF3 == null) {
        break missingId;
      }

      id = R.id.cl_f_4;
      ConstraintLayout clF4 = ViewBindings.findChildViewById(rootView, id);
      if (clF4 == null) {
        break missingId;
      }

      id = R.id.cl_f_5;
      ConstraintLayout clF5 = ViewBindings.findChildViewById(rootView, id);
      if (clF5 == null) {
        break missingId;
      }

      id = R.id.cl_f_main;
      ConstraintLayout clFMain = ViewBindings.findChildViewById(rootView, id);
      if (clFMain == null) {
        break missingId;
      }

      id = R.id.cl_f_member;
      ConstraintLayout clFMember = ViewBindings.findChildViewById(rootView, id);
      if (clFMember == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the lookups. A root that is not a ConstraintLayout
      // throws ClassCastException after the eight group checks pass and before any image view is
      // checked. This step leaves id unchanged, so the missing-view path still reports the last id
      // set.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_f_0;
      AppCompatImageView ivF0 = ViewBindings.findChildViewById(rootView, id);
      if (ivF0 == null) {
        break missingId;
      }

      id = R.id.iv_f_1;
      AppCompatImageView ivF1 = ViewBindings.findChildViewById(rootView, id);
      if (ivF1 == null) {
        break missingId;
      }

      id = R.id.iv_f_2;
      AppCompatImageView ivF2 = ViewBindings.findChildViewById(rootView, id);
      if (ivF2 == null) {
        break missingId;
      }

      id = R.id.iv_f_3;
      AppCompatImageView ivF3 = ViewBindings.findChildViewById(rootView, id);
      if (ivF3 == null) {
        break missingId;
      }

      id = R.id.iv_f_4;
      AppCompatImageView ivF4 = ViewBindings.findChildViewById(rootView, id);
      if (ivF4 == null) {
        break missingId;
      }

      id = R.id.iv_f_5;
      AppCompatImageView ivF5 = ViewBindings.findChildViewById(rootView, id);
      if (ivF5 == null) {
        break missingId;
      }

      id = R.id.iv_f_avatar;
      AppCompatImageView ivFAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFAvatar == null) {
        break missingId;
      }

      id = R.id.iv_f_rank;
      AppCompatImageView ivFRank = ViewBindings.findChildViewById(rootView, id);
      if (ivFRank == null) {
        break missingId;
      }

      id = R.id.tv_f_name;
      AppCompatTextView tvFName = ViewBindings.findChildViewById(rootView, id);
      if (tvFName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view. rootView is cast again for the first
      // argument, and that is the same object already held in container.
      return new RankFamilyAdapterBinding((ConstraintLayout) rootView, clF0, clF1, clF2, clF3, clF4,
          clF5, clFMain, clFMember, container, ivF0, ivF1, ivF2, ivF3, ivF4, ivF5, ivFAvatar,
          ivFRank, tvFName);
    }
    // getResourceName turns the kept numeric id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
