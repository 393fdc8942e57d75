/*
 * Binds the shop_fragment layout, a ConstraintLayout root, to five typed child-view fields.
 * inflate creates the tree without attaching it through the inflater, attaches it by hand when
 * asked, and passes the root to bind. bind checks the five ids in order and returns an instance
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.base.BaseSmartRefreshRecyclerView;
import com.priletro.android.widget.TitleViewShop;
import com.priletro.android.widget.overlayView.OverlayView;

public final class ShopFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final BaseSmartRefreshRecyclerView smartRecyclerView;

  @NonNull
  public final TitleViewShop titleView;

  @NonNull
  public final TextView tvTotop;

  private ShopFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCart,
      @NonNull OverlayView overlayView, @NonNull BaseSmartRefreshRecyclerView smartRecyclerView,
      @NonNull TitleViewShop titleView, @NonNull TextView tvTotop) {
    this.rootView = rootView;
    this.ivCart = ivCart;
    this.overlayView = overlayView;
    this.smartRecyclerView = smartRecyclerView;
    this.titleView = titleView;
    this.tvTotop = tvTotop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root itself, not parent,
    // which keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.shop_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The check order is iv_cart, overlayView, smart_recyclerView, titleView, tv_totop. For
      // instance, if overlayView and tv_totop are both missing, the exception names overlayView,
      // because the block is left there.
      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.smart_recyclerView;
      BaseSmartRefreshRecyclerView smartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (smartRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleViewShop titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_totop;
      TextView tvTotop = ViewBindings.findChildViewById(rootView, id);
      if (tvTotop == null) {
        break missingId;
      }

      // The cast succeeds only for a ConstraintLayout root and throws ClassCastException
      // otherwise, even after all five lookups have succeeded.
      return new ShopFragmentBinding((ConstraintLayout) rootView, ivCart, overlayView,
          smartRecyclerView, titleView, tvTotop);
    }
    // id still holds the failed lookup's resource id, which getResourceName expands into the name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
