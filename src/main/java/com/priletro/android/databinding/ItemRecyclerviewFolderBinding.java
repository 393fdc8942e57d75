/*
 * Binds the item_recyclerview_folder layout, a RelativeLayout root holding two framework
 * ImageViews and two framework TextViews, each exposed as a public final field. Both inflate
 * overloads produce the tree and pass it to bind. bind finds the four children in field order and
 * either returns a complete binding or throws, naming the first absent ID.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ItemRecyclerviewFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final ImageView ivItemImageCover;

  @NonNull
  public final TextView tvItemFolderName;

  @NonNull
  public final TextView tvItemImageSize;

  private ItemRecyclerviewFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemCheck, @NonNull ImageView ivItemImageCover,
      @NonNull TextView tvItemFolderName, @NonNull TextView tvItemImageSize) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivItemImageCover = ivItemImageCover;
    this.tvItemFolderName = tvItemFolderName;
    this.tvItemImageSize = tvItemImageSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root has no parent layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recyclerview_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewFolderBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_item_check;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      // This lookup runs only if iv_item_check was found. If both are missing, the error names
      // iv_item_check, not this ID.
      id = R.id.iv_item_imageCover;
      ImageView ivItemImageCover = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImageCover == null) {
        break missingId;
      }

      id = R.id.tv_item_folderName;
      TextView tvItemFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFolderName == null) {
        break missingId;
      }

      id = R.id.tv_item_imageSize;
      TextView tvItemImageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvItemImageSize == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found, so a root of
      // another class throws ClassCastException here rather than a missing-view error.
      return new ItemRecyclerviewFolderBinding((RelativeLayout) rootView, ivItemCheck,
          ivItemImageCover, tvItemFolderName, tvItemImageSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
