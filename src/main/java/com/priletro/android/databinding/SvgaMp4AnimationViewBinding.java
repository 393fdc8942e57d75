/*
 * Binds svga_mp4_animation_view: a ConstraintLayout root with a RelativeLayout alphaPlayerView and
 * two SVGAImageView players from the svgaplayer library, svgaPlayer and svgaPlayerSync. inflate
 * builds the tree and delegates to bind. bind looks up the three children in order and throws an
 * exception naming the first one missing. It can also be used alone on an existing root.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.priletro.android.R;

public final class SvgaMp4AnimationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout alphaPlayerView;

  /**
   * The two SVGAImageView fields are separate views with separate IDs, each looked up and checked
   * on its own in bind.
   */
  @NonNull
  public final SVGAImageView svgaPlayer;

  @NonNull
  public final SVGAImageView svgaPlayerSync;

  private SvgaMp4AnimationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout alphaPlayerView, @NonNull SVGAImageView svgaPlayer,
      @NonNull SVGAImageView svgaPlayerSync) {
    this.rootView = rootView;
    this.alphaPlayerView = alphaPlayerView;
    this.svgaPlayer = svgaPlayer;
    this.svgaPlayerSync = svgaPlayerSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvgaMp4AnimationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvgaMp4AnimationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root. The root is added only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.svga_mp4_animation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvgaMp4AnimationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup so that, after a break, it identifies the child that
    // was not found. For example, it holds svga_player_sync when only the last lookup fails.
    missingId: {
      id = R.id.alphaPlayerView;
      RelativeLayout alphaPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (alphaPlayerView == null) {
        break missingId;
      }

      id = R.id.svga_player;
      SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayer == null) {
        break missingId;
      }

      id = R.id.svga_player_sync;
      SVGAImageView svgaPlayerSync = ViewBindings.findChildViewById(rootView, id);
      if (svgaPlayerSync == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other root type causes a ClassCastException here.
      return new SvgaMp4AnimationViewBinding((ConstraintLayout) rootView, alphaPlayerView,
          svgaPlayer, svgaPlayerSync);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
