/*
 * Binds the team_manage_adapter layout to eight typed children under a ConstraintLayout root: two
 * ConstraintLayouts, two AppCompatTextViews and four AppCompatImageViews. inflate builds the view
 * tree and delegates to bind. bind resolves each ID in sequence and constructs the binding only
 * when none is missing. The resulting object just holds final references, and getRoot hands back
 * the root.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class TeamManageAdapterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clRight;

  public final ConstraintLayout container;

  public final AppCompatTextView delete;

  public final AppCompatImageView gender;

  public final AppCompatImageView headImage;

  public final AppCompatImageView levelIcon;

  public final AppCompatTextView name;

  public final AppCompatImageView owner;

  /**
   * Private, which leaves bind as the only way to create an instance; by then all nine arguments
   * are non-null.
   */
  private TeamManageAdapterBinding(ConstraintLayout rootView, ConstraintLayout clRight,
      ConstraintLayout container, AppCompatTextView delete, AppCompatImageView gender,
      AppCompatImageView headImage, AppCompatImageView levelIcon, AppCompatTextView name,
      AppCompatImageView owner) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TeamManageAdapterBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  public static TeamManageAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so this returns the new root rather than the parent; attachment below
    // is explicit and needs a non-null parent.
    View root = inflater.inflate(R.layout.team_manage_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeamManageAdapterBinding bind(View rootView) {
    int id;
    // Eight lookups run here, each setting id before searching, so a break leaves id naming the
    // failed view. The order, cl_right through owner, decides which one is reported when several
    // are missing.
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

      return new TeamManageAdapterBinding((ConstraintLayout) rootView, clRight, container, delete,
          gender, headImage, levelIcon, name, owner);
    }
    // Example: with cl_right, container, delete and gender present but headImage missing, the
    // block is left at the fifth lookup and the message ends with headImage's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
