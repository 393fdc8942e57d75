/*
 * Holds the inflated item_live_banner view tree, giving callers its ConstraintLayout root and the
 * one image view inside it. The object is built only by bind, after the image view lookup
 * succeeds, so both fields are set for its whole life.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ItemLiveBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLiveBanner;

  private ItemLiveBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLiveBanner) {
    this.rootView = rootView;
    this.ivLiveBanner = ivLiveBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveBannerBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_live_banner;
      AppCompatImageView ivLiveBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBanner == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // throws ClassCastException here, after the child was already found.
      return new ItemLiveBannerBinding((ConstraintLayout) rootView, ivLiveBanner);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message names the view as it appears in the layout resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
