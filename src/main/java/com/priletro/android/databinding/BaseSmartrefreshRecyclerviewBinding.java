/*
 * Wraps the base_smartrefresh_recyclerview layout, whose ConstraintLayout root holds an ImageView,
 * a PromptView, a RecyclerView and a SmartRefreshLayout from the SmartRefreshLayout library. The
 * inflate overloads create the layout and pass the root to bind. bind finds each view by id in a
 * fixed order and constructs the binding only when all four are present. The first absent id is
 * reported in a NullPointerException.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.PromptView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the views of base_smartrefresh_recyclerview; each field is non-null once bind returns.
 */
public final class BaseSmartrefreshRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-cased from the ids gif_image and prompt_view, so lookups in the layout
   * must use those ids, not the field names.
   */
  @NonNull
  public final ImageView gifImage;

  @NonNull
  public final PromptView promptView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The static type is SmartRefreshLayout, so the view with id refreshLayout must be that class or
   * a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private BaseSmartrefreshRecyclerviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView gifImage, @NonNull PromptView promptView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.gifImage = gifImage;
    this.promptView = promptView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSmartrefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSmartrefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent contributes only layout params, and the optional attach
    // happens through addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.base_smartrefresh_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSmartrefreshRecyclerviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a break leaves it naming the first missing one.
    int id;
    // Checks run gif_image, prompt_view, recyclerView, refreshLayout. If only recyclerView and
    // refreshLayout are absent, the message names recyclerView.
    missingId: {
      id = R.id.gif_image;
      ImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.prompt_view;
      PromptView promptView = ViewBindings.findChildViewById(rootView, id);
      if (promptView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BaseSmartrefreshRecyclerviewBinding((ConstraintLayout) rootView, gifImage,
          promptView, recyclerView, refreshLayout);
    }
    // The message carries the full resource name, for example one ending in ":id/prompt_view",
    // rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
