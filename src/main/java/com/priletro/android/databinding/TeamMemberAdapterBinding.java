/*
 * Inflates the team_member_adapter layout, or binds a copy that already exists, and holds its root
 * ConstraintLayout plus eight required child views in final fields. Every inflate call goes
 * through bind. bind finds each child under the root in a fixed order and throws a
 * NullPointerException naming the first missing ID, so it never returns a partial binding.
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

public final class TeamMemberAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView gender;

  @NonNull
  public final AppCompatImageView headImage;

  @NonNull
  public final AppCompatImageView levelIcon;

  @NonNull
  public final AppCompatTextView msg;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView owner;

  /**
   * Private, so only bind creates instances, after it has checked that every view is present.
   */
  private TeamMemberAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView gender, @NonNull AppCompatImageView headImage,
      @NonNull AppCompatImageView levelIcon, @NonNull AppCompatTextView msg,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView owner) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.container = container;
    this.gender = gender;
    this.headImage = headImage;
    this.levelIcon = levelIcon;
    this.msg = msg;
    this.name = name;
    this.owner = owner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMemberAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMemberAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through here; the parent only supplies layout params, and the
    // addView below does the attaching. That step needs a non-null parent whenever the flag is
    // true.
    View root = inflater.inflate(R.layout.team_member_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMemberAdapterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      // The order matters only for error reporting: if both cl_right and owner are absent, the
      // message names cl_right.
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

      id = R.id.msg;
      AppCompatTextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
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

      // rootView must be the layout's own ConstraintLayout root; passing any other view to bind
      // fails this cast.
      return new TeamMemberAdapterBinding((ConstraintLayout) rootView, clRight, container, gender,
          headImage, levelIcon, msg, name, owner);
    }
    // Reached only through a break. For example, a missing msg view gives "Missing required view
    // with ID: " followed by msg's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
