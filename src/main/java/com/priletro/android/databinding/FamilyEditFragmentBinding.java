/*
 * Turns the family_edit_fragment layout into an object with one typed, non-null field for each of
 * ten named child views, plus a private root. inflate builds the view tree from the layout and
 * passes its root to bind, and a caller that already holds such a tree can call bind directly.
 * bind looks up every child by id in a fixed order and builds the object only when all of them are
 * found. If any is absent, it throws with the resource name of the first missing id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.imagepicker.view.SquareImageView;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * or inflate and never hold a null view.
 */
public final class FamilyEditFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts it to ConstraintLayout and getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFName;

  @NonNull
  public final AppCompatEditText etFName;

  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final AppCompatImageView ivFChange;

  @NonNull
  public final SquareImageView ivFIcon;

  @NonNull
  public final AppCompatImageView ivFUpload;

  @NonNull
  public final AppCompatTextView tvFAvatar;

  @NonNull
  public final AppCompatTextView tvFName;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final AppCompatTextView tvSave;

  private FamilyEditFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFName, @NonNull AppCompatEditText etFName,
      @NonNull FragmentTitleView fragmentTitle, @NonNull AppCompatImageView ivFChange,
      @NonNull SquareImageView ivFIcon, @NonNull AppCompatImageView ivFUpload,
      @NonNull AppCompatTextView tvFAvatar, @NonNull AppCompatTextView tvFName,
      @NonNull AppCompatTextView tvIncome, @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.clFName = clFName;
    this.etFName = etFName;
    this.fragmentTitle = fragmentTitle;
    this.ivFChange = ivFChange;
    this.ivFIcon = ivFIcon;
    this.ivFUpload = ivFUpload;
    this.tvFAvatar = tvFAvatar;
    this.tvFName = tvFName;
    this.tvIncome = tvIncome;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so root layout attributes that need a parent are not applied and the
   * view stays unattached.
   */
  @NonNull
  public static FamilyEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyEditFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to build layout parameters. Attaching is done
    // separately because inflating with attachment would return the parent, while bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.family_edit_fragment, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyEditFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so on a break it names the view that was not found.
    // For example, if the layout lacks iv_f_icon, the first four lookups succeed, id becomes
    // R.id.iv_f_icon and the fifth returns null. The exception then names that id, and the last
    // five views are never searched.
    missingId: {
      id = R.id.cl_f_name;
      ConstraintLayout clFName = ViewBindings.findChildViewById(rootView, id);
      if (clFName == null) {
        break missingId;
      }

      id = R.id.et_f_name;
      AppCompatEditText etFName = ViewBindings.findChildViewById(rootView, id);
      if (etFName == null) {
        break missingId;
      }

      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.iv_f_change;
      AppCompatImageView ivFChange = ViewBindings.findChildViewById(rootView, id);
      if (ivFChange == null) {
        break missingId;
      }

      id = R.id.iv_f_icon;
      SquareImageView ivFIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFIcon == null) {
        break missingId;
      }

      id = R.id.iv_f_upload;
      AppCompatImageView ivFUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivFUpload == null) {
        break missingId;
      }

      id = R.id.tv_f_avatar;
      AppCompatTextView tvFAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvFAvatar == null) {
        break missingId;
      }

      id = R.id.tv_f_name;
      AppCompatTextView tvFName = ViewBindings.findChildViewById(rootView, id);
      if (tvFName == null) {
        break missingId;
      }

      id = R.id.tv_income;
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_save;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FamilyEditFragmentBinding((ConstraintLayout) rootView, clFName, etFName,
          fragmentTitle, ivFChange, ivFIcon, ivFUpload, tvFAvatar, tvFName, tvIncome, tvSave);
    }
    // Turns the numeric id into its full resource name so the message identifies the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
