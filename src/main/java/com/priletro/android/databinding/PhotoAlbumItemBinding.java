/*
 * Inflates the photo_album_item layout and keeps direct references to its ten named child views as
 * final fields: an image, a bottom container, two image views, a progress bar, a reload text view,
 * a seek bar, two time labels and a TXCloudVideoView. Both inflate overloads pass the new view
 * tree to bind. bind resolves each ID in a fixed order and either returns a fully populated
 * instance or throws, naming the first ID it could not find. The instance holds no other state,
 * and the private constructor sets every field once.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.priletro.android.R;

public final class PhotoAlbumItemBinding implements ViewBinding {
  /**
   * Private, and typed as ConstraintLayout because bind casts the root to that type; callers reach
   * it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final AppCompatImageView ivVideoIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reload;

  @NonNull
  public final AppCompatSeekBar sbVideo;

  @NonNull
  public final AppCompatTextView tvVideoTimeCurrent;

  @NonNull
  public final AppCompatTextView tvVideoTimeTotal;

  @NonNull
  public final TXCloudVideoView txCloudView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these arguments is null.
   */
  private PhotoAlbumItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bannerImage,
      @NonNull ConstraintLayout clBottom, @NonNull AppCompatImageView ivProgress,
      @NonNull AppCompatImageView ivVideoIcon, @NonNull ProgressBar progressBar,
      @NonNull TextView reload, @NonNull AppCompatSeekBar sbVideo,
      @NonNull AppCompatTextView tvVideoTimeCurrent, @NonNull AppCompatTextView tvVideoTimeTotal,
      @NonNull TXCloudVideoView txCloudView) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.clBottom = clBottom;
    this.ivProgress = ivProgress;
    this.ivVideoIcon = ivVideoIcon;
    this.progressBar = progressBar;
    this.reload = reload;
    this.sbVideo = sbVideo;
    this.tvVideoTimeCurrent = tvVideoTimeCurrent;
    this.tvVideoTimeTotal = tvVideoTimeTotal;
    this.txCloudView = txCloudView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take no effect until the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, and that root is what bind searches and casts. The inflater still builds layout
    // params suited to parent. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.photo_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoAlbumItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that a break out of this block carries the ID that
    // failed. For example, if banner_image, cl_bottom and iv_progress resolve but iv_video_icon
    // does not, id equals R.id.iv_video_icon at the throw, and the later IDs are never searched.
    missingId: {
      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      AppCompatImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.iv_video_icon;
      AppCompatImageView ivVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reload;
      TextView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.sb_video;
      AppCompatSeekBar sbVideo = ViewBindings.findChildViewById(rootView, id);
      if (sbVideo == null) {
        break missingId;
      }

      id = R.id.tv_video_time_current;
      AppCompatTextView tvVideoTimeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTimeCurrent == null) {
        break missingId;
      }

      id = R.id.tv_video_time_total;
      AppCompatTextView tvVideoTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTimeTotal == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view;
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if the
      // layout's root is some other view type.
      return new PhotoAlbumItemBinding((ConstraintLayout) rootView, bannerImage, clBottom,
          ivProgress, ivVideoIcon, progressBar, reload, sbVideo, tvVideoTimeCurrent,
          tvVideoTimeTotal, txCloudView);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // in, for example, id/iv_video_icon. An ID unknown to these resources would instead throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
