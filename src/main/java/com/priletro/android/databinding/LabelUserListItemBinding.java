/*
 * Gives typed access to four children of the label_user_list_item layout, a follow container, an
 * image and two text views, plus the ConstraintLayout root. inflate builds the layout and passes
 * its root to bind. bind checks the children in order and constructs the binding only when all
 * four are present; otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class LabelUserListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFollow;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView paipai;

  private LabelUserListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFollow, @NonNull ImageView headImage, @NonNull TextView name,
      @NonNull TextView paipai) {
    this.rootView = rootView;
    this.clFollow = clFollow;
    this.headImage = headImage;
    this.name = name;
    this.paipai = paipai;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelUserListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelUserListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout params. With attachToParent
    // true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.label_user_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelUserListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Checks cl_follow, headImage, name and paipai in that order. If both name and paipai are
    // missing, only name is reported.
    missingId: {
      id = R.id.cl_follow;
      ConstraintLayout clFollow = ViewBindings.findChildViewById(rootView, id);
      if (clFollow == null) {
        break missingId;
      }

      id = R.id.headImage;
      // The view is typed as a plain ImageView here. A view with this ID of an unrelated class
      // would fail the cast at this assignment.
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.paipai;
      TextView paipai = ViewBindings.findChildViewById(rootView, id);
      if (paipai == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout root is a
      // ConstraintLayout.
      return new LabelUserListItemBinding((ConstraintLayout) rootView, clFollow, headImage, name,
          paipai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
