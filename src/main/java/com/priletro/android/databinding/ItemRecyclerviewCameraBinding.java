/*
 * Binds the item_recyclerview_camera layout: a SquareRelativeLayout root, also exposed as the
 * srlItem field, and one SquareImageView found under it. inflate builds the tree, and bind checks
 * for the image view before constructing. The root itself is never looked up by ID.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.imagepicker.view.SquareImageView;
import com.priletro.android.widget.imagepicker.view.SquareRelativeLayout;

public final class ItemRecyclerviewCameraBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final SquareImageView ivItemImage;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than from a
   * lookup; changes made through either reference affect one view.
   */
  @NonNull
  public final SquareRelativeLayout srlItem;

  private ItemRecyclerviewCameraBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull SquareImageView ivItemImage, @NonNull SquareRelativeLayout srlItem) {
    this.rootView = rootView;
    this.ivItemImage = ivItemImage;
    this.srlItem = srlItem;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recyclerview_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewCameraBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_item_image;
      SquareImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      // Casting the root directly means this view can never be reported as missing. A root of
      // another class throws ClassCastException here instead, after the image lookup has
      // succeeded.
      SquareRelativeLayout srlItem = (SquareRelativeLayout) rootView;

      return new ItemRecyclerviewCameraBinding((SquareRelativeLayout) rootView, ivItemImage,
          srlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
