/*
 * Binds the activity_imagepickerflash layout: a ConstraintLayout root with an included action bar,
 * an image RecyclerView, a check icon with its tip text, a bottom ConstraintLayout and three
 * AppCompatTextViews. It has the same shape as ActivityImagepickerBinding, but types its text
 * fields as AppCompatTextView and its bottom container as ConstraintLayout, so one binding cannot
 * be used on the other's layout. bind checks eight children in declaration order, builds the
 * nested IncludeLayoutActionbarBinding second, and constructs the binding only after all eight are
 * present.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ActivityImagepickerflashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final IncludeLayoutActionbarBinding layoutActionBar;

  /**
   * Same id as the bottom bar in ActivityImagepickerBinding but typed ConstraintLayout, so the
   * view at rl_main_bottom in this layout must be a ConstraintLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlMainBottom;

  @NonNull
  public final RecyclerView rvMainImages;

  @NonNull
  public final AppCompatTextView submit;

  @NonNull
  public final AppCompatTextView tvCheckTip;

  @NonNull
  public final AppCompatTextView tvImageTime;

  @NonNull
  public final AppCompatTextView tvMainImageFolders;

  private ActivityImagepickerflashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull IncludeLayoutActionbarBinding layoutActionBar,
      @NonNull ConstraintLayout rlMainBottom, @NonNull RecyclerView rvMainImages,
      @NonNull AppCompatTextView submit, @NonNull AppCompatTextView tvCheckTip,
      @NonNull AppCompatTextView tvImageTime, @NonNull AppCompatTextView tvMainImageFolders) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layoutActionBar = layoutActionBar;
    this.rlMainBottom = rlMainBottom;
    this.rvMainImages = rvMainImages;
    this.submit = submit;
    this.tvCheckTip = tvCheckTip;
    this.tvImageTime = tvImageTime;
    this.tvMainImageFolders = tvMainImageFolders;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagepickerflashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagepickerflashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_imagepickerflash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagepickerflashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivCheck is checked before the action bar, so if both are missing the error names iv_check. A
    // missing include stops the walk before its nested binding is built.
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layout_actionBar;
      View layoutActionBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionBar == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so if a later view such as tv_check_tip is
      // missing, this nested binding has already been created and is dropped when the exception is
      // thrown.
      IncludeLayoutActionbarBinding binding_layoutActionBar = IncludeLayoutActionbarBinding.bind(layoutActionBar);

      id = R.id.rl_main_bottom;
      ConstraintLayout rlMainBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlMainBottom == null) {
        break missingId;
      }

      id = R.id.rv_main_images;
      RecyclerView rvMainImages = ViewBindings.findChildViewById(rootView, id);
      if (rvMainImages == null) {
        break missingId;
      }

      id = R.id.submit;
      AppCompatTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_check_tip;
      AppCompatTextView tvCheckTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTip == null) {
        break missingId;
      }

      id = R.id.tv_image_time;
      AppCompatTextView tvImageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTime == null) {
        break missingId;
      }

      id = R.id.tv_main_imageFolders;
      AppCompatTextView tvMainImageFolders = ViewBindings.findChildViewById(rootView, id);
      if (tvMainImageFolders == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw included View, and the root cast
      // to ConstraintLayout is the last step that can fail.
      return new ActivityImagepickerflashBinding((ConstraintLayout) rootView, ivCheck,
          binding_layoutActionBar, rlMainBottom, rvMainImages, submit, tvCheckTip, tvImageTime,
          tvMainImageFolders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
