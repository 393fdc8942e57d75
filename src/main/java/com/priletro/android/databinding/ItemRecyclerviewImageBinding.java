/*
 * Binds the views of the item_recyclerview_image layout to typed fields, so callers do not need ID
 * lookups. Either inflate overload builds the layout and passes its root to bind. bind finds the
 * four child views by ID, casts the root to SquareRelativeLayout and creates the binding through
 * the private constructor. bind also works on a view inflated elsewhere. All fields are final and
 * set once, and a missing child makes bind throw rather than return a partly filled binding.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.imagepicker.view.SquareImageView;
import com.priletro.android.widget.imagepicker.view.SquareRelativeLayout;

public final class ItemRecyclerviewImageBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivItemCheck;

  @NonNull
  public final ImageView ivItemGif;

  @NonNull
  public final SquareImageView ivItemImage;

  @NonNull
  public final TextView photoNum;

  /**
   * This view is not looked up: bind stores the cast root here, so srlItem and getRoot() return
   * the same object.
   */
  @NonNull
  public final SquareRelativeLayout srlItem;

  private ItemRecyclerviewImageBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull AppCompatImageView ivItemCheck, @NonNull ImageView ivItemGif,
      @NonNull SquareImageView ivItemImage, @NonNull TextView photoNum,
      @NonNull SquareRelativeLayout srlItem) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivItemGif = ivItemGif;
    this.ivItemImage = ivItemImage;
    this.photoNum = photoNum;
    this.srlItem = srlItem;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout parameters to give the root, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recyclerview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID looked up, so on a break the error names the first missing view,
    // e.g. "Missing required view with ID: com.priletro.android:id/photoNum".
    missingId: {
      id = R.id.iv_item_check;
      // The result type comes from the variable, so a view with this ID but a different class
      // throws ClassCastException here instead of breaking out.
      AppCompatImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_gif;
      ImageView ivItemGif = ViewBindings.findChildViewById(rootView, id);
      if (ivItemGif == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      SquareImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.photoNum;
      TextView photoNum = ViewBindings.findChildViewById(rootView, id);
      if (photoNum == null) {
        break missingId;
      }

      // The root cast runs after all four lookups, so a missing child is reported before a wrongly
      // typed root. A root that is not a SquareRelativeLayout throws ClassCastException.
      SquareRelativeLayout srlItem = (SquareRelativeLayout) rootView;

      return new ItemRecyclerviewImageBinding((SquareRelativeLayout) rootView, ivItemCheck,
          ivItemGif, ivItemImage, photoNum, srlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
