/*
 * Binds the report_image_item2 layout to its ConstraintLayout root and two ImageView children,
 * delete and image. Both inflate overloads route through bind. bind looks up delete, then image,
 * and only when both exist constructs the binding; otherwise it throws a NullPointerException that
 * names the missing id.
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

/**
 * All fields are final and set once by bind through the private constructor.
 */
public final class ReportImageItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  private ReportImageItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView delete,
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
  public static ReportImageItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached; layout params from a container are not created without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportImageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the layout's root, so parent only informs
    // layout params.
    View root = inflater.inflate(R.layout.report_image_item2, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportImageItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      // A child with this id that is not an ImageView fails with ClassCastException at this
      // assignment.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ReportImageItem2Binding((ConstraintLayout) rootView, delete, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, when id holds the first absent child's id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
