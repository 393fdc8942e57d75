/*
 * Binds the team_list_adapter layout to six typed child views (container, enter, headImage, name,
 * num and tvEmpty) beneath a ConstraintLayout root. Callers get an instance from inflate or by
 * calling bind on an inflated tree. bind queries the IDs in that listed order and stops at the
 * first one that is absent.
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

public final class TeamListAdapterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout container;

  public final AppCompatTextView enter;

  public final AppCompatImageView headImage;

  public final AppCompatTextView name;

  public final AppCompatTextView num;

  public final AppCompatTextView tvEmpty;

  /**
   * Private; bind has already checked every argument to be non-null.
   */
  private TeamListAdapterBinding(ConstraintLayout rootView, ConstraintLayout container,
      AppCompatTextView enter, AppCompatImageView headImage, AppCompatTextView name,
      AppCompatTextView num, AppCompatTextView tvEmpty) {
    this.rootView = rootView;
    this.container = container;
    this.enter = enter;
    this.headImage = headImage;
    this.name = name;
    this.num = num;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TeamListAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TeamListAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the root itself, not the parent, which is what
    // bind needs for finding the children and casting to ConstraintLayout.
    View root = inflater.inflate(R.layout.team_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeamListAdapterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.enter;
      // The generic lookup result is cast to AppCompatTextView on assignment, so a view with ID
      // enter of another class throws ClassCastException instead of reaching the missing-ID path.
      AppCompatTextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.headImage;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new TeamListAdapterBinding((ConstraintLayout) rootView, container, enter, headImage,
          name, num, tvEmpty);
    }
    // Example: if container, enter, headImage, name and num are found but tv_empty is not, id is
    // R.id.tv_empty here and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
