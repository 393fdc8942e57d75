/*
 * Binds the gif_header layout, where the ConstraintLayout root doubles as the clImg field and
 * headImage is the only child found by ID. inflate builds the view, optionally adds it to the
 * parent, and leaves the lookup to bind.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class GifHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final AppCompatImageView headImage;

  private GifHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clImg,
      @NonNull AppCompatImageView headImage) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.headImage = headImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GifHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the inflater hands back the layout root. Adding it to the parent
   * happens afterwards and needs a non-null parent.
   */
  @NonNull
  public static GifHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gif_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GifHeaderBinding bind(@NonNull View rootView) {
    // The root view itself is the clImg layout.
    ConstraintLayout clImg = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of another type throws ClassCastException
    // first. On success, clImg and the constructor's root argument are the same object.
    int id;
    missingId: {
      id = R.id.headImage;
      AppCompatImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      return new GifHeaderBinding((ConstraintLayout) rootView, clImg, headImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
