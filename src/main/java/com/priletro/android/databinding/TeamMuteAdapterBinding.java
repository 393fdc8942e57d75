/*
 * Inflates the team_mute_adapter layout, or binds a copy that already exists, and exposes its root
 * ConstraintLayout plus eight required child views. The fields match TeamMemberAdapterBinding
 * except that the text view is named mute instead of msg. inflate delegates to bind. bind looks up
 * each view in a fixed order and throws a NullPointerException naming the first absent ID, so a
 * built instance always holds all eight views.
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

public final class TeamMuteAdapterBinding implements ViewBinding {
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
  public final AppCompatTextView mute;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatImageView owner;

  /**
   * Private; instances are built only by bind once every lookup has succeeded.
   */
  private TeamMuteAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView gender, @NonNull AppCompatImageView headImage,
      @NonNull AppCompatImageView levelIcon, @NonNull AppCompatTextView mute,
      @NonNull AppCompatTextView name, @NonNull AppCompatImageView owner) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.container = container;
    this.gender = gender;
    this.headImage = headImage;
    this.levelIcon = levelIcon;
    this.mute = mute;
    this.name = name;
    this.owner = owner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamMuteAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root view
    // carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamMuteAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches manually below. Because of this, attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.team_mute_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamMuteAdapterBinding bind(@NonNull View rootView) {
    // Holds the ID most recently looked up; a break leaves it on the view that was not found.
    int id;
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

      // Unlike the member row, this layout must contain a mute text view; a row layout without it
      // fails here, with id set to R.id.mute.
      id = R.id.mute;
      AppCompatTextView mute = ViewBindings.findChildViewById(rootView, id);
      if (mute == null) {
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

      // Requires the layout root itself to be a ConstraintLayout, otherwise the cast throws.
      return new TeamMuteAdapterBinding((ConstraintLayout) rootView, clRight, container, gender,
          headImage, levelIcon, mute, name, owner);
    }
    // Runs only after a break. The resource name of the missing ID is appended to the message, for
    // example the name for R.id.owner when only owner is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
