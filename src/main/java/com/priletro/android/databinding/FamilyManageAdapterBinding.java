/*
 * Wraps the family_manage_adapter layout, giving typed access to eight named child views and the
 * root. inflate creates the view tree and hands its root to bind, and bind can also wrap a tree
 * built elsewhere. bind finds each child by id in a fixed order and either returns a fully filled
 * binding or throws naming the first id it could not find.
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
 * Holds only references to views found at bind time; it keeps no other state.
 */
public final class FamilyManageAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatImageView gender;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView owner;

  /**
   * Private so that an instance exists only after bind has confirmed all eight views are present.
   */
  private FamilyManageAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView delete, @NonNull AppCompatImageView gender,
      @NonNull AppCompatImageView headImage, @NonNull AppCompatImageView levelIcon,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView owner) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.container = container;
    this.delete = delete;
    this.gender = gender;
    this.headImage = headImage;
    this.levelIcon = levelIcon;
    this.name = name;
    this.owner = owner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyManageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyManageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflater returns the item's own root rather than the
    // parent, and bind can then search under it.
    View root = inflater.inflate(R.layout.family_manage_adapter, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, or addView fails
    // with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyManageAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, cl_right first and owner last. If, say, gender is missing, id
    // holds R.id.gender when the block is left, and headImage, levelIcon, name and owner are not
    // looked up.
    missingId: {
      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      AppCompatTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.gender;
      AppCompatImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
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

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.owner;
      AppCompatImageView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a different root type throws
      // ClassCastException even when every child was found.
      return new FamilyManageAdapterBinding((ConstraintLayout) rootView, clRight, container, delete,
          gender, headImage, levelIcon, name, owner);
    }
    // getResourceName turns the id reached at the break into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
