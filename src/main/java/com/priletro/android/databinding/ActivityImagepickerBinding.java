/*
 * Binds the activity_imagepicker layout, whose RelativeLayout root holds an included action bar, a
 * RecyclerView of images, a bottom RelativeLayout and three TextViews. inflate builds the tree and
 * passes it to bind, which looks up each child by id and wraps the included action bar in its own
 * IncludeLayoutActionbarBinding. bind constructs the binding only after all six children are
 * found. Unlike most bindings here, the root and getRoot are typed RelativeLayout, so bind casts
 * the root to that class.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ActivityImagepickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a nested binding object built from the included view, not as the raw View found by id.
   */
  @NonNull
  public final IncludeLayoutActionbarBinding layoutActionBar;

  @NonNull
  public final RelativeLayout rlMainBottom;

  @NonNull
  public final RecyclerView rvMainImages;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvImageTime;

  @NonNull
  public final TextView tvMainImageFolders;

  private ActivityImagepickerBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeLayoutActionbarBinding layoutActionBar, @NonNull RelativeLayout rlMainBottom,
      @NonNull RecyclerView rvMainImages, @NonNull TextView submit,
      @NonNull TextView tvImageTime, @NonNull TextView tvMainImageFolders) {
    this.rootView = rootView;
    this.layoutActionBar = layoutActionBar;
    this.rlMainBottom = rlMainBottom;
    this.rvMainImages = rvMainImages;
    this.submit = submit;
    this.tvImageTime = tvImageTime;
    this.tvMainImageFolders = tvMainImageFolders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_imagepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagepickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_actionBar;
      // The include is first fetched as a plain View and only then wrapped; the null check here
      // covers its presence alone.
      View layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }
      // The nested bind is not guarded here, so any exception it throws passes straight out of
      // this method, and the local id keeps pointing at layout_actionBar.
      IncludeLayoutActionbarBinding binding_layoutActionBar = IncludeLayoutActionbarBinding.bind(layoutActionBar);

      id = R.id.rl_main_bottom;
      RelativeLayout rlMainBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlMainBottom == null) {
        break missingId;
      }

      id = R.id.rv_main_images;
      RecyclerView rvMainImages = ViewBindings.findChildViewById(rootView, id);
      if (rvMainImages == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_image_time;
      TextView tvImageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTime == null) {
        break missingId;
      }

      id = R.id.tv_main_imageFolders;
      TextView tvMainImageFolders = ViewBindings.findChildViewById(rootView, id);
      if (tvMainImageFolders == null) {
        break missingId;
      }

      // The root cast is to RelativeLayout; a view tree whose root is another class throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityImagepickerBinding((RelativeLayout) rootView, binding_layoutActionBar,
          rlMainBottom, rvMainImages, submit, tvImageTime, tvMainImageFolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
