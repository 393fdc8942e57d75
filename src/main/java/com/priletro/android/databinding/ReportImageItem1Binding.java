/*
 * Binds the report_image_item1 layout, which has a ConstraintLayout root and two ImageView
 * children, delete and image. inflate creates the view tree and calls bind. bind checks the
 * children in that order and throws for the first one it cannot find.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ReportImageItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  private ReportImageItem1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportImageItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportImageItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the layout root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.report_image_item1, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportImageItem1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete;
      // Checked first, so a layout missing both children reports delete.
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; another root type throws ClassCastException at this
      // point.
      return new ReportImageItem1Binding((ConstraintLayout) rootView, delete, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id name from getResourceName makes the message identify the absent child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
