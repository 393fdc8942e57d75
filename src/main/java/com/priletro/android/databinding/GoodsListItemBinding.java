/*
 * Binds the goods_list_item layout, a ConstraintLayout root holding twenty required views: an info
 * container, an EmptyShopVideo player, five ImageViews, a LinearLayout, a ShapeBlurView, ten
 * TextViews and a plain View. Both inflate overloads end in bind, which looks up each view by ID
 * in the order the fields are declared and returns a binding only when none is missing. The
 * constructor is private and the fields are final, so a binding's references are fixed for its
 * lifetime and never null. A single absent ID aborts the whole bind with a NullPointerException
 * naming it.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.utils.blurview.ShapeBlurView;
import com.priletro.android.widget.GSYVideoPlayer.EmptyShopVideo;

public final class GoodsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  /**
   * findChildViewById is generic, so assigning its result here inserts a cast. A view with this ID
   * but of another class therefore throws ClassCastException inside bind.
   */
  @NonNull
  public final EmptyShopVideo detailPlayer;

  @NonNull
  public final ImageView ivGoodsBg;

  @NonNull
  public final ImageView ivGoodsCover;

  @NonNull
  public final ImageView ivGoodsMore;

  @NonNull
  public final ImageView ivGoodsMore2;

  @NonNull
  public final ImageView ivGoodsSellout;

  @NonNull
  public final LinearLayout llGoodsPresell;

  @NonNull
  public final ShapeBlurView shapeBlurView;

  @NonNull
  public final TextView tvGoodsAll;

  @NonNull
  public final TextView tvGoodsAva;

  @NonNull
  public final TextView tvGoodsMarketPrice;

  @NonNull
  public final TextView tvGoodsMore;

  @NonNull
  public final TextView tvGoodsPresellDay;

  @NonNull
  public final TextView tvGoodsPresellH;

  @NonNull
  public final TextView tvGoodsPresellM;

  @NonNull
  public final TextView tvGoodsPresellS;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsTitle;

  /**
   * Declared as a plain View, so a view of any class with the view_goods ID satisfies the binding.
   */
  @NonNull
  public final View viewGoods;

  /**
   * Takes the twenty-one views in field order. Several parameters share a type, so swapping two
   * TextViews in the call from bind would compile yet bind the wrong views.
   */
  private GoodsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGoodsInfo, @NonNull EmptyShopVideo detailPlayer,
      @NonNull ImageView ivGoodsBg, @NonNull ImageView ivGoodsCover, @NonNull ImageView ivGoodsMore,
      @NonNull ImageView ivGoodsMore2, @NonNull ImageView ivGoodsSellout,
      @NonNull LinearLayout llGoodsPresell, @NonNull ShapeBlurView shapeBlurView,
      @NonNull TextView tvGoodsAll, @NonNull TextView tvGoodsAva,
      @NonNull TextView tvGoodsMarketPrice, @NonNull TextView tvGoodsMore,
      @NonNull TextView tvGoodsPresellDay, @NonNull TextView tvGoodsPresellH,
      @NonNull TextView tvGoodsPresellM, @NonNull TextView tvGoodsPresellS,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsTitle, @NonNull View viewGoods) {
    this.rootView = rootView;
    this.clGoodsInfo = clGoodsInfo;
    this.detailPlayer = detailPlayer;
    this.ivGoodsBg = ivGoodsBg;
    this.ivGoodsCover = ivGoodsCover;
    this.ivGoodsMore = ivGoodsMore;
    this.ivGoodsMore2 = ivGoodsMore2;
    this.ivGoodsSellout = ivGoodsSellout;
    this.llGoodsPresell = llGoodsPresell;
    this.shapeBlurView = shapeBlurView;
    this.tvGoodsAll = tvGoodsAll;
    this.tvGoodsAva = tvGoodsAva;
    this.tvGoodsMarketPrice = tvGoodsMarketPrice;
    this.tvGoodsMore = tvGoodsMore;
    this.tvGoodsPresellDay = tvGoodsPresellDay;
    this.tvGoodsPresellH = tvGoodsPresellH;
    this.tvGoodsPresellM = tvGoodsPresellM;
    this.tvGoodsPresellS = tvGoodsPresellS;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.viewGoods = viewGoods;
  }

  /**
   * Returns the bound root typed as ConstraintLayout, narrowing the View return type of
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout_ attributes on the root produce no layout params until some
   * container adds the view.
   */
  @NonNull
  public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes layout params, since attachToRoot is always false and inflate returns
   * the layout root. The root is added manually when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static GoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from goods_list_item and performs twenty lookups below
   * rootView before casting it. A root that is not a ConstraintLayout passes every lookup and
   * fails only at the final cast.
   */
  @NonNull
  public static GoodsListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed check breaks out of this labeled block with id still set to the ID just tried,
    // skipping the constructor call that is the block's only normal exit.
    missingId: {
      id = R.id.cl_goods_info;
      ConstraintLayout clGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.detail_player;
      EmptyShopVideo detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.iv_goods_bg;
      ImageView ivGoodsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBg == null) {
        break missingId;
      }

      id = R.id.iv_goods_cover;
      ImageView ivGoodsCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCover == null) {
        break missingId;
      }

      id = R.id.iv_goods_more;
      ImageView ivGoodsMore = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsMore == null) {
        break missingId;
      }

      id = R.id.iv_goods_more2;
      ImageView ivGoodsMore2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsMore2 == null) {
        break missingId;
      }

      id = R.id.iv_goods_sellout;
      ImageView ivGoodsSellout = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsSellout == null) {
        break missingId;
      }

      id = R.id.ll_goods_presell;
      LinearLayout llGoodsPresell = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsPresell == null) {
        break missingId;
      }

      id = R.id.shapeBlurView;
      ShapeBlurView shapeBlurView = ViewBindings.findChildViewById(rootView, id);
      if (shapeBlurView == null) {
        break missingId;
      }

      id = R.id.tv_goods_all;
      TextView tvGoodsAll = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAll == null) {
        break missingId;
      }

      id = R.id.tv_goods_ava;
      TextView tvGoodsAva = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAva == null) {
        break missingId;
      }

      id = R.id.tv_goods_market_price;
      TextView tvGoodsMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_more;
      TextView tvGoodsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsMore == null) {
        break missingId;
      }

      id = R.id.tv_goods_presell_day;
      TextView tvGoodsPresellDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPresellDay == null) {
        break missingId;
      }

      id = R.id.tv_goods_presell_h;
      TextView tvGoodsPresellH = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPresellH == null) {
        break missingId;
      }

      id = R.id.tv_goods_presell_m;
      TextView tvGoodsPresellM = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPresellM == null) {
        break missingId;
      }

      id = R.id.tv_goods_presell_s;
      TextView tvGoodsPresellS = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPresellS == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_title;
      TextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      // This is the last lookup. If view_goods alone were absent, nineteen views would be found
      // and then discarded, id would hold R.id.view_goods, and the message would end with
      // id/view_goods.
      id = R.id.view_goods;
      View viewGoods = ViewBindings.findChildViewById(rootView, id);
      if (viewGoods == null) {
        break missingId;
      }

      return new GoodsListItemBinding((ConstraintLayout) rootView, clGoodsInfo, detailPlayer,
          ivGoodsBg, ivGoodsCover, ivGoodsMore, ivGoodsMore2, ivGoodsSellout, llGoodsPresell,
          shapeBlurView, tvGoodsAll, tvGoodsAva, tvGoodsMarketPrice, tvGoodsMore,
          tvGoodsPresellDay, tvGoodsPresellH, tvGoodsPresellM, tvGoodsPresellS, tvGoodsPrice,
          tvGoodsTitle, viewGoods);
    }
    // getResourceName turns the int back into a package:type/entry name for the message. bind
    // signals an incomplete layout with this NullPointerException, never with a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
