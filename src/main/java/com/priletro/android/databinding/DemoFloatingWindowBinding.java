/*
 * Binds demo_floating_window, whose root is a MyRadioRelativeLayout holding a TXCloudVideoView,
 * three ImageViews and a ConstraintLayout. container is not looked up like the other children:
 * bind casts the root to MyRadioRelativeLayout and stores it both as container and as the private
 * rootView. container and getRoot() therefore name the same object. The other five views must all
 * be found, or no binding is built.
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.priletro.android.R;
import com.priletro.android.media.live.view.live_AudienceView.MyRadioRelativeLayout;

public final class DemoFloatingWindowBinding implements ViewBinding {
  @NonNull
  private final MyRadioRelativeLayout rootView;

  /**
   * The same object that getRoot() returns, taken from the cast root rather than from an id
   * lookup.
   */
  @NonNull
  public final MyRadioRelativeLayout container;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final ImageView tvCloseSound;

  @NonNull
  public final TXCloudVideoView txCloudView;

  @NonNull
  public final ConstraintLayout viewBg;

  private DemoFloatingWindowBinding(@NonNull MyRadioRelativeLayout rootView,
      @NonNull MyRadioRelativeLayout container, @NonNull ImageView headImage,
      @NonNull ImageView tvBack, @NonNull ImageView tvCloseSound,
      @NonNull TXCloudVideoView txCloudView, @NonNull ConstraintLayout viewBg) {
    this.rootView = rootView;
    this.container = container;
    this.headImage = headImage;
    this.tvBack = tvBack;
    this.tvCloseSound = tvCloseSound;
    this.txCloudView = txCloudView;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public MyRadioRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DemoFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static DemoFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root. bind needs that root because
    // container is taken from it; attaching here would hand bind the parent instead.
    View root = inflater.inflate(R.layout.demo_floating_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DemoFloatingWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type therefore fails with
      // ClassCastException before any missing child can be reported.
      MyRadioRelativeLayout container = (MyRadioRelativeLayout) rootView;

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_close_sound;
      ImageView tvCloseSound = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseSound == null) {
        break missingId;
      }

      id = R.id.tx_cloud_view;
      // The video view must sit under rootView with this id just like the ImageViews, and its
      // absence raises the same missing-id exception.
      TXCloudVideoView txCloudView = ViewBindings.findChildViewById(rootView, id);
      if (txCloudView == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ConstraintLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the object already held in
      // container.
      return new DemoFloatingWindowBinding((MyRadioRelativeLayout) rootView, container, headImage,
          tvBack, tvCloseSound, txCloudView, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first absent child among headImage, tv_back, tv_close_sound,
    // tx_cloud_view and view_bg, in that order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
