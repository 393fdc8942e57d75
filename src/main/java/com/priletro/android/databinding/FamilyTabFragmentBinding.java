/*
 * Wraps the views of the family_tab_fragment layout so callers reach them through typed fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the inflate
 * methods, which pass the new root on to bind, or hands an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and builds the binding only when every
 * one of them exists. Otherwise it throws, naming the first id it could not find. Once built, the
 * binding only holds the view references and exposes the root through getRoot.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;

public final class FamilyTabFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is typed ConstraintLayout because bind casts the view it was
   * given to that type, and callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup in bind that returned
   * non-null, so callers can use these fields without null checks.
   */
  @NonNull
  public final FragmentTitleView fragmentTitle;

  @NonNull
  public final AppCompatTextView hot;

  @NonNull
  public final AppCompatImageView ivFIcon;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final LinearLayoutCompat llayoutHot;

  @NonNull
  public final LinearLayoutCompat llayoutMoney;

  @NonNull
  public final LinearLayoutCompat llayoutShare;

  @NonNull
  public final AppCompatTextView money;

  @NonNull
  public final AppCompatTextView myRoyalties;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final RecyclerView titleRecyclerView;

  @NonNull
  public final LinearLayoutCompat totalInfoLin;

  @NonNull
  public final AppCompatTextView tvFManage;

  @NonNull
  public final AppCompatTextView tvIncome;

  @NonNull
  public final AppCompatTextView tvOperate;

  /**
   * Declared as plain View, so any view carrying this id is accepted without a narrower cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. It stores the
   * references without checking them again.
   */
  private FamilyTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentTitleView fragmentTitle, @NonNull AppCompatTextView hot,
      @NonNull AppCompatImageView ivFIcon, @NonNull AppCompatImageView ivMore,
      @NonNull LinearLayoutCompat llayoutHot, @NonNull LinearLayoutCompat llayoutMoney,
      @NonNull LinearLayoutCompat llayoutShare, @NonNull AppCompatTextView money,
      @NonNull AppCompatTextView myRoyalties, @NonNull AppCompatTextView share,
      @NonNull AppCompatTextView textView3, @NonNull AppCompatTextView textView5,
      @NonNull RecyclerView titleRecyclerView, @NonNull LinearLayoutCompat totalInfoLin,
      @NonNull AppCompatTextView tvFManage, @NonNull AppCompatTextView tvIncome,
      @NonNull AppCompatTextView tvOperate, @NonNull View view1, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.fragmentTitle = fragmentTitle;
    this.hot = hot;
    this.ivFIcon = ivFIcon;
    this.ivMore = ivMore;
    this.llayoutHot = llayoutHot;
    this.llayoutMoney = llayoutMoney;
    this.llayoutShare = llayoutShare;
    this.money = money;
    this.myRoyalties = myRoyalties;
    this.share = share;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.titleRecyclerView = titleRecyclerView;
    this.totalInfoLin = totalInfoLin;
    this.tvFManage = tvFManage;
    this.tvIncome = tvIncome;
    this.tvOperate = tvOperate;
    this.view1 = view1;
    this.viewPager2 = viewPager2;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers need
   * no cast to use layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a container and stays
   * detached. This is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static FamilyTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the root is then added to it
   * with addView.
   */
  @NonNull
  public static FamilyTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root rather than
    // parent, which is the view bind needs for its cast. A non-null parent still supplies the
    // layout params.
    View root = inflater.inflate(R.layout.family_tab_fragment, parent, false);
    // Attaching only after inflation keeps the returned view as the layout root, while still
    // placing it inside parent when asked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding every required id. Any other root type that passes
   * all the lookups fails with ClassCastException at the final cast.
   */
  @NonNull
  public static FamilyTabFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in 'id'.
    int id;
    missingId: {
      // Lookups run in this order, and the first missing one ends the search. If both hot and
      // money are absent, for example, the error names hot and money is never looked up.
      id = R.id.fragmentTitle;
      FragmentTitleView fragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTitle == null) {
        break missingId;
      }

      id = R.id.hot;
      AppCompatTextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.iv_f_icon;
      AppCompatImageView ivFIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFIcon == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llayout_hot;
      LinearLayoutCompat llayoutHot = ViewBindings.findChildViewById(rootView, id);
      if (llayoutHot == null) {
        break missingId;
      }

      id = R.id.llayout_money;
      LinearLayoutCompat llayoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (llayoutMoney == null) {
        break missingId;
      }

      id = R.id.llayout_share;
      LinearLayoutCompat llayoutShare = ViewBindings.findChildViewById(rootView, id);
      if (llayoutShare == null) {
        break missingId;
      }

      id = R.id.money;
      AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.my_royalties;
      AppCompatTextView myRoyalties = ViewBindings.findChildViewById(rootView, id);
      if (myRoyalties == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatTextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titleRecyclerView;
      RecyclerView titleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (titleRecyclerView == null) {
        break missingId;
      }

      id = R.id.total_info_lin;
      LinearLayoutCompat totalInfoLin = ViewBindings.findChildViewById(rootView, id);
      if (totalInfoLin == null) {
        break missingId;
      }

      id = R.id.tv_f_manage;
      AppCompatTextView tvFManage = ViewBindings.findChildViewById(rootView, id);
      if (tvFManage == null) {
        break missingId;
      }

      id = R.id.tv_income;
      AppCompatTextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      AppCompatTextView tvOperate = ViewBindings.findChildViewById(rootView, id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast of rootView happens
      // only here, after every child has been found.
      return new FamilyTabFragmentBinding((ConstraintLayout) rootView, fragmentTitle, hot, ivFIcon,
          ivMore, llayoutHot, llayoutMoney, llayoutShare, money, myRoyalties, share, textView3,
          textView5, titleRecyclerView, totalInfoLin, tvFManage, tvIncome, tvOperate, view1,
          viewPager2);
    }
    // getResourceName turns the numeric id into "package:id/name". For example, a missing hot view
    // gives "Missing required view with ID: com.priletro.android:id/hot".
    String missingId = rootView.getResources().getResourceName(id);
    // This path never returns a binding. The message carries only the first missing id, not the
    // full set of absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
