/*
 * Binds a layout holding a PhotoView, a TXCloudVideoView with a seek bar and two time labels, a
 * RecyclerView and a bottom ConstraintLayout, and exposes each of its eleven children as a public
 * final field. Both inflate overloads create the tree from R.layout.activity_announce_many_photos
 * and delegate to bind. Bind resolves the children by ID in a fixed order and either builds the
 * binding or throws, naming the first absent one. The private constructor only stores references,
 * so every field is non-null whenever a binding exists.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.priletro.android.R;
import com.priletro.android.widget.TitleView1;

public final class ActivityAnnounceManyPhotosBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; every other field is a view found under it by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clBottom is itself a ConstraintLayout, but it is looked up under the root like any other child
   * and is not the root.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final AppCompatImageView ivProgress;

  @NonNull
  public final AppCompatImageView ivVideoIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatSeekBar sbVideo;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TitleView1 titleView;

  @NonNull
  public final AppCompatTextView tvVideoTimeCurrent;

  @NonNull
  public final AppCompatTextView tvVideoTimeTotal;

  @NonNull
  public final TXCloudVideoView txCloudView;

  private ActivityAnnounceManyPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull PhotoView imageView,
      @NonNull AppCompatImageView ivProgress, @NonNull AppCompatImageView ivVideoIcon,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatSeekBar sbVideo,
      @NonNull TextView submit, @NonNull TitleView1 titleView,
      @NonNull AppCompatTextView tvVideoTimeCurrent, @NonNull AppCompatTextView tvVideoTimeTotal,
      @NonNull TXCloudVideoView txCloudView) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.imageView = imageView;
    this.ivProgress = ivProgress;
    this.ivVideoIcon = ivVideoIcon;
    this.recyclerView = recyclerView;
    this.sbVideo = sbVideo;
    this.submit = submit;
    this.titleView = titleView;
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
  public static ActivityAnnounceManyPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the same as passing null and false to the overload
    // below.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnnounceManyPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the inflated root itself; with true
    // it would return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_announce_many_photos, parent, false);
    // Manual attach; a true flag with a null parent fails with NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnnounceManyPhotosBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Worked case: if only sb_video is missing, cl_bottom through recyclerView are found, the
    // break fires at sb_video, and the last five IDs are never looked up.
    missingId: {
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.imageView;
      PhotoView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sb_video;
      AppCompatSeekBar sbVideo = ViewBindings.findChildViewById(rootView, id);
      if (sbVideo == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView1 titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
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
      // This is the last lookup, so the throw below is reached only through a break.
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups; a root of another class fails with
      // ClassCastException at this point.
      return new ActivityAnnounceManyPhotosBinding((ConstraintLayout) rootView, clBottom, imageView,
          ivProgress, ivVideoIcon, recyclerView, sbVideo, submit, titleView, tvVideoTimeCurrent,
          tvVideoTimeTotal, txCloudView);
    }
    // The break left id holding the failed lookup, so the resource name describes exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
