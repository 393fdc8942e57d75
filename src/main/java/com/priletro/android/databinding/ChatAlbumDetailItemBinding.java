/*
 * Holds typed references to the root ConstraintLayout of the chat_album_detail_item layout and its
 * three image views. One of them, imageView, is typed as the project's HDImageView, and the other
 * two as ImageView. The inflate overloads create the tree and hand it to bind. bind looks the
 * three views up in a fixed order and throws on the first one absent. The returned instance
 * therefore always carries all three views.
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
import com.priletro.android.widget.hdimage.HDImageView;

public final class ChatAlbumDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final HDImageView imageView;

  @NonNull
  public final ImageView imageViewGif;

  /**
   * Private, so every instance is created by bind after each argument has been found.
   */
  private ChatAlbumDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull HDImageView imageView,
      @NonNull ImageView imageViewGif) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.imageView = imageView;
    this.imageViewGif = imageViewGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAlbumDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAlbumDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only provides layout parameters. With
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.chat_album_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAlbumDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order here is background_image, imageView, imageView_gif. If background_image is missing, id
    // stays R.id.background_image and neither later view is searched.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The generic lookup result is cast to HDImageView at this assignment. So a view with this
      // id that is a plain ImageView throws ClassCastException rather than being reported as
      // missing.
      HDImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_gif;
      ImageView imageViewGif = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGif == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, or ClassCastException
      // is thrown.
      return new ChatAlbumDetailItemBinding((ConstraintLayout) rootView, backgroundImage, imageView,
          imageViewGif);
    }
    // getResourceName gives the "package:id/entry" form of the saved id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
