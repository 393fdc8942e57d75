/*
 * Binds the round_image_view layout to its ConstraintLayout root and two ImageView children,
 * bgImage and roundImage. inflate builds the tree and passes its root to bind. bind looks up both
 * children and throws, naming the id, on the first one it cannot find.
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

public final class RoundImageViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView roundImage;

  private RoundImageViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView roundImage) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.roundImage = roundImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params produced by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.round_image_view, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bgImage;
      // Looked up first, so bgImage is reported when both children are absent.
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.roundImage;
      ImageView roundImage = ViewBindings.findChildViewById(rootView, id);
      if (roundImage == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException here.
      return new RoundImageViewBinding((ConstraintLayout) rootView, bgImage, roundImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the numeric id into a readable name for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
