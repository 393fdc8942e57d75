/*
 * Binds the team_invite_list_adapter layout to five typed child views (agree, container, content,
 * headImage and name) plus its ConstraintLayout root. Both inflate overloads lead into bind. bind
 * either returns a fully populated instance or throws, naming the first view it could not find.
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

public final class TeamInviteListAdapterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView agree;

  public final ConstraintLayout container;

  public final AppCompatTextView content;

  public final AppCompatImageView headImage;

  public final AppCompatTextView name;

  /**
   * Reachable only from bind, which passes a non-null view for every argument.
   */
  private TeamInviteListAdapterBinding(ConstraintLayout rootView, AppCompatTextView agree,
      ConstraintLayout container, AppCompatTextView content, AppCompatImageView headImage,
      AppCompatTextView name) {
    this.rootView = rootView;
    this.agree = agree;
    this.container = container;
    this.content = content;
    this.headImage = headImage;
    this.name = name;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TeamInviteListAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TeamInviteListAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes the root's layout params; attaching, if
    // requested, happens next, which keeps root as the value handed to bind.
    View root = inflater.inflate(R.layout.team_invite_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TeamInviteListAdapterBinding bind(View rootView) {
    int id;
    missingId: {
      // Checked first: if agree and content were both missing, the exception would name agree,
      // because the block is left at the first null.
      id = R.id.agree;
      AppCompatTextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      return new TeamInviteListAdapterBinding((ConstraintLayout) rootView, agree, container,
          content, headImage, name);
    }
    // After a break, id is left at the failed lookup's ID; for example, a missing headImage yields
    // a message ending in the id/headImage resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
