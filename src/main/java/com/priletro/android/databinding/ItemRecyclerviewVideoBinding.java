/*
 * Binds the views of the item_recyclerview_video layout to typed fields. inflate builds the view
 * tree and passes its root to bind. bind resolves five child views by ID and stores the root, cast
 * to SquareRelativeLayout, as both rootView and srlItem. The private constructor sets the final
 * references once, so the lookups run a single time for each inflated item. If a required child is
 * absent, bind throws NullPointerException naming the ID that failed, and no binding is returned.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.imagepicker.view.SquareImageView;
import com.priletro.android.widget.imagepicker.view.SquareRelativeLayout;

public final class ItemRecyclerviewVideoBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView ivItemCheck;

  @NonNull
  public final SquareImageView ivItemImage;

  @NonNull
  public final ImageView ivItemVideo;

  @NonNull
  public final TextView photoNum;

  /**
   * This is the same object as rootView, taken from the cast root rather than from an ID lookup.
   */
  @NonNull
  public final SquareRelativeLayout srlItem;

  @NonNull
  public final TextView tvItemVideoDuration;

  private ItemRecyclerviewVideoBinding(@NonNull SquareRelativeLayout rootView,
      @NonNull ImageView ivItemCheck, @NonNull SquareImageView ivItemImage,
      @NonNull ImageView ivItemVideo, @NonNull TextView photoNum,
      @NonNull SquareRelativeLayout srlItem, @NonNull TextView tvItemVideoDuration) {
    this.rootView = rootView;
    this.ivItemCheck = ivItemCheck;
    this.ivItemImage = ivItemImage;
    this.ivItemVideo = ivItemVideo;
    this.photoNum = photoNum;
    this.srlItem = srlItem;
    this.tvItemVideoDuration = tvItemVideoDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root. Whether the root is actually added to it
    // depends on attachToParent below.
    View root = inflater.inflate(R.layout.item_recyclerview_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it holds the ID that failed. Lookups
    // run in the order shown and stop at the first miss. For example, if iv_item_video is absent,
    // iv_item_check and iv_item_image are found and the message names iv_item_video.
    missingId: {
      id = R.id.iv_item_check;
      ImageView ivItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivItemCheck == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      SquareImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.iv_item_video;
      ImageView ivItemVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivItemVideo == null) {
        break missingId;
      }

      id = R.id.photoNum;
      TextView photoNum = ViewBindings.findChildViewById(rootView, id);
      if (photoNum == null) {
        break missingId;
      }

      // Unlike the image item, this cast comes before the duration lookup. A root of the wrong
      // type therefore throws ClassCastException even when tv_item_videoDuration is also missing.
      SquareRelativeLayout srlItem = (SquareRelativeLayout) rootView;

      id = R.id.tv_item_videoDuration;
      TextView tvItemVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvItemVideoDuration == null) {
        break missingId;
      }

      return new ItemRecyclerviewVideoBinding((SquareRelativeLayout) rootView, ivItemCheck,
          ivItemImage, ivItemVideo, photoNum, srlItem, tvItemVideoDuration);
    }
    // getResourceName turns the numeric ID back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
