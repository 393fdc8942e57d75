/*
 * Binds the item_live_act_banner layout, a ConstraintLayout root holding two image views and one
 * text view, each exposed as a public final field. Inflating and binding are split, so a caller
 * can either inflate fresh views or wrap a tree it already has. Both paths end in bind, which
 * checks all three children before constructing the object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;

public final class ItemLiveActBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivActClose;

  @NonNull
  public final AppCompatImageView ivLiveBanner;

  @NonNull
  public final AppCompatTextView tvActBanner;

  private ItemLiveActBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivActClose, @NonNull AppCompatImageView ivLiveBanner,
      @NonNull AppCompatTextView tvActBanner) {
    this.rootView = rootView;
    this.ivActClose = ivActClose;
    this.ivLiveBanner = ivLiveBanner;
    this.tvActBanner = tvActBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveActBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveActBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_act_banner, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException. The one-argument overload passes null and false, so it never reaches
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveActBannerBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_act_close;
      AppCompatImageView ivActClose = ViewBindings.findChildViewById(rootView, id);
      if (ivActClose == null) {
        break missingId;
      }

      id = R.id.iv_live_banner;
      AppCompatImageView ivLiveBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveBanner == null) {
        break missingId;
      }

      id = R.id.tv_act_banner;
      AppCompatTextView tvActBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvActBanner == null) {
        break missingId;
      }

      return new ItemLiveActBannerBinding((ConstraintLayout) rootView, ivActClose, ivLiveBanner,
          tvActBanner);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null. For example, if
    // iv_act_close is found but iv_live_banner is not, the message names iv_live_banner and
    // tv_act_banner is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
