/*
 * Wraps the main_tab_fragment layout: the static inflate methods build the view tree and pass its
 * root to bind, which looks up every required child by ID and hands them all to the private
 * constructor, so each instance holds non-null references to the whole set. Callers reach the
 * child views through the public final fields and the root through getRoot. Instances share no
 * state and nothing changes after construction, so a rebuilt view tree needs a new binding from
 * bind or inflate. When a child is absent, bind throws instead of returning a partly filled
 * binding.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.priletro.android.R;
import com.priletro.android.friend.view.MyIconView;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Immutable holder for one inflated tree's views. Instances come only from bind, so a binding is
 * either complete or never created.
 */
public final class MainTabFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the view it receives to
   * that class; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the view bind found for one ID under the root. It is checked for
   * null before the constructor runs and keeps pointing at that same view object for the life of
   * the binding.
   */
  @NonNull
  public final AppCompatImageView btnChat;

  @NonNull
  public final AppCompatImageView btnLive;

  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final ConstraintLayout clMyMsg;

  @NonNull
  public final ConstraintLayout clTabFamily;

  @NonNull
  public final ConstraintLayout clTabFriend;

  @NonNull
  public final ConstraintLayout clTabHot;

  @NonNull
  public final ConstraintLayout clTabLike;

  @NonNull
  public final ConstraintLayout clVpTop;

  @NonNull
  public final EditText etFriend;

  @NonNull
  public final RecyclerView horizontalQuickmenu;

  @NonNull
  public final AppCompatImageView ivFriend;

  @NonNull
  public final AppCompatImageView ivFriendBg;

  @NonNull
  public final AppCompatImageView ivFriendHot;

  @NonNull
  public final AppCompatImageView ivFriendLike;

  @NonNull
  public final AppCompatImageView ivLivereward;

  @NonNull
  public final AppCompatImageView ivQA;

  @NonNull
  public final AppCompatImageView ivStateEnter;

  /**
   * The four line views are typed as plain View, so bind accepts whatever class the layout uses
   * for these IDs. The typed fields instead fail with ClassCastException in bind if the view found
   * has a different class.
   */
  @NonNull
  public final View lineTabFamily;

  @NonNull
  public final View lineTabFriend;

  @NonNull
  public final View lineTabHot;

  @NonNull
  public final View lineTabLike;

  @NonNull
  public final BannerViewPager liveBannerLeft;

  @NonNull
  public final BannerViewPager liveBannerRight;

  @NonNull
  public final ConstraintLayout llBtn;

  @NonNull
  public final ConstraintLayout myIconTheworld;

  /**
   * MyIconView is an app class, so the element the layout declares for my_icon_view must stay
   * assignable to it or bind fails with ClassCastException at this lookup.
   */
  @NonNull
  public final MyIconView myIconView;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final ConstraintLayout rlFriendMymsg;

  @NonNull
  public final ConstraintLayout rlFriendMymsg2;

  @NonNull
  public final ConstraintLayout rrlFriend;

  @NonNull
  public final ConstraintLayout rrlFriendHot;

  @NonNull
  public final ConstraintLayout rrlFriendLike;

  @NonNull
  public final ConstraintLayout rrlFriendSearch;

  @NonNull
  public final ConstraintLayout rrlFriendShop;

  @NonNull
  public final AppCompatTextView tvFriendMymsg;

  @NonNull
  public final AppCompatTextView tvFriendMymsg2;

  @NonNull
  public final AppCompatTextView tvHotUnread;

  @NonNull
  public final AppCompatTextView tvMainUnread;

  @NonNull
  public final AppCompatTextView tvQANew;

  @NonNull
  public final AppCompatTextView tvQaTip;

  @NonNull
  public final AppCompatTextView tvTabFamily;

  @NonNull
  public final AppCompatTextView tvTabFriend;

  @NonNull
  public final AppCompatTextView tvTabHot;

  @NonNull
  public final AppCompatTextView tvTabLike;

  /**
   * Unlike most fields, this one is looked up by an ID spelled the same as the field (viewPager2)
   * rather than in a snake_case form.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores each argument without checking it; the non-null guarantee comes from bind, the only
   * caller, which leaves before this runs if any lookup yields null. The field list, this
   * parameter list and the call in bind all use the same order, so a new view has to be added in
   * all three places.
   */
  private MainTabFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnChat, @NonNull AppCompatImageView btnLive,
      @NonNull ConstraintLayout clEdit, @NonNull ConstraintLayout clMyMsg,
      @NonNull ConstraintLayout clTabFamily, @NonNull ConstraintLayout clTabFriend,
      @NonNull ConstraintLayout clTabHot, @NonNull ConstraintLayout clTabLike,
      @NonNull ConstraintLayout clVpTop, @NonNull EditText etFriend,
      @NonNull RecyclerView horizontalQuickmenu, @NonNull AppCompatImageView ivFriend,
      @NonNull AppCompatImageView ivFriendBg, @NonNull AppCompatImageView ivFriendHot,
      @NonNull AppCompatImageView ivFriendLike, @NonNull AppCompatImageView ivLivereward,
      @NonNull AppCompatImageView ivQA, @NonNull AppCompatImageView ivStateEnter,
      @NonNull View lineTabFamily, @NonNull View lineTabFriend, @NonNull View lineTabHot,
      @NonNull View lineTabLike, @NonNull BannerViewPager liveBannerLeft,
      @NonNull BannerViewPager liveBannerRight, @NonNull ConstraintLayout llBtn,
      @NonNull ConstraintLayout myIconTheworld, @NonNull MyIconView myIconView,
      @NonNull RelativeLayout rlEdit, @NonNull ConstraintLayout rlFriendMymsg,
      @NonNull ConstraintLayout rlFriendMymsg2, @NonNull ConstraintLayout rrlFriend,
      @NonNull ConstraintLayout rrlFriendHot, @NonNull ConstraintLayout rrlFriendLike,
      @NonNull ConstraintLayout rrlFriendSearch, @NonNull ConstraintLayout rrlFriendShop,
      @NonNull AppCompatTextView tvFriendMymsg, @NonNull AppCompatTextView tvFriendMymsg2,
      @NonNull AppCompatTextView tvHotUnread, @NonNull AppCompatTextView tvMainUnread,
      @NonNull AppCompatTextView tvQANew, @NonNull AppCompatTextView tvQaTip,
      @NonNull AppCompatTextView tvTabFamily, @NonNull AppCompatTextView tvTabFriend,
      @NonNull AppCompatTextView tvTabHot, @NonNull AppCompatTextView tvTabLike,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnLive = btnLive;
    this.clEdit = clEdit;
    this.clMyMsg = clMyMsg;
    this.clTabFamily = clTabFamily;
    this.clTabFriend = clTabFriend;
    this.clTabHot = clTabHot;
    this.clTabLike = clTabLike;
    this.clVpTop = clVpTop;
    this.etFriend = etFriend;
    this.horizontalQuickmenu = horizontalQuickmenu;
    this.ivFriend = ivFriend;
    this.ivFriendBg = ivFriendBg;
    this.ivFriendHot = ivFriendHot;
    this.ivFriendLike = ivFriendLike;
    this.ivLivereward = ivLivereward;
    this.ivQA = ivQA;
    this.ivStateEnter = ivStateEnter;
    this.lineTabFamily = lineTabFamily;
    this.lineTabFriend = lineTabFriend;
    this.lineTabHot = lineTabHot;
    this.lineTabLike = lineTabLike;
    this.liveBannerLeft = liveBannerLeft;
    this.liveBannerRight = liveBannerRight;
    this.llBtn = llBtn;
    this.myIconTheworld = myIconTheworld;
    this.myIconView = myIconView;
    this.rlEdit = rlEdit;
    this.rlFriendMymsg = rlFriendMymsg;
    this.rlFriendMymsg2 = rlFriendMymsg2;
    this.rrlFriend = rrlFriend;
    this.rrlFriendHot = rrlFriendHot;
    this.rrlFriendLike = rrlFriendLike;
    this.rrlFriendSearch = rrlFriendSearch;
    this.rrlFriendShop = rrlFriendShop;
    this.tvFriendMymsg = tvFriendMymsg;
    this.tvFriendMymsg2 = tvFriendMymsg2;
    this.tvHotUnread = tvHotUnread;
    this.tvMainUnread = tvMainUnread;
    this.tvQANew = tvQANew;
    this.tvQaTip = tvQaTip;
    this.tvTabFamily = tvTabFamily;
    this.tvTabFriend = tvTabFriend;
    this.tvTabHot = tvTabHot;
    this.tvTabLike = tvTabLike;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the same view that was passed to bind, never a new one. On the inflate paths that is
   * the top view of main_tab_fragment, not the parent ViewGroup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
   * and the root is not attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static MainTabFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView directly.
   */
  @NonNull
  public static MainTabFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would then return the
    // parent instead of the new view. Passing parent still lets the root's layout_ attributes
    // become layout params for that parent.
    View root = inflater.inflate(R.layout.main_tab_fragment, parent, false);
    if (attachToParent) {
      // Attaching here rather than in inflate keeps root as the layout's own top view, which is
      // what bind searches and casts to ConstraintLayout.
      parent.addView(root);
    }
    // Binding runs after any attach, so if bind throws for a missing view, the new root stays
    // added to parent.
    return bind(root);
  }

  /**
   * Works for a view tree built any way, not only by inflate, as long as rootView is a
   * ConstraintLayout and every required ID exists beneath it. The cast happens only after all
   * lookups succeed. A wrong root class with all children present therefore gives
   * ClassCastException, while a missing child gives NullPointerException first.
   */
  @NonNull
  public static MainTabFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // holding the ID that failed. Only a complete set reaches the return inside the block.
    missingId: {
      // Each step writes id before its lookup because that variable is what the code after the
      // block reports. A new lookup added without this assignment would report the previous ID
      // instead.
      id = R.id.btn_chat;
      // findChildViewById looks under rootView for a view with the ID and returns it as the
      // local's type. A view with that ID but an incompatible class throws ClassCastException here
      // rather than yielding null.
      AppCompatImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_live;
      AppCompatImageView btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.cl_edit;
      ConstraintLayout clEdit = ViewBindings.findChildViewById(rootView, id);
      if (clEdit == null) {
        break missingId;
      }

      id = R.id.cl_my_msg;
      ConstraintLayout clMyMsg = ViewBindings.findChildViewById(rootView, id);
      if (clMyMsg == null) {
        break missingId;
      }

      id = R.id.cl_tab_family;
      ConstraintLayout clTabFamily = ViewBindings.findChildViewById(rootView, id);
      if (clTabFamily == null) {
        break missingId;
      }

      id = R.id.cl_tab_friend;
      ConstraintLayout clTabFriend = ViewBindings.findChildViewById(rootView, id);
      if (clTabFriend == null) {
        break missingId;
      }

      id = R.id.cl_tab_hot;
      ConstraintLayout clTabHot = ViewBindings.findChildViewById(rootView, id);
      if (clTabHot == null) {
        break missingId;
      }

      id = R.id.cl_tab_like;
      ConstraintLayout clTabLike = ViewBindings.findChildViewById(rootView, id);
      if (clTabLike == null) {
        break missingId;
      }

      id = R.id.cl_vp_top;
      ConstraintLayout clVpTop = ViewBindings.findChildViewById(rootView, id);
      if (clVpTop == null) {
        break missingId;
      }

      id = R.id.et_friend;
      EditText etFriend = ViewBindings.findChildViewById(rootView, id);
      if (etFriend == null) {
        break missingId;
      }

      id = R.id.horizontal_quickmenu;
      RecyclerView horizontalQuickmenu = ViewBindings.findChildViewById(rootView, id);
      if (horizontalQuickmenu == null) {
        break missingId;
      }

      id = R.id.iv_friend;
      AppCompatImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.iv_friend_bg;
      AppCompatImageView ivFriendBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendBg == null) {
        break missingId;
      }

      id = R.id.iv_friend_hot;
      AppCompatImageView ivFriendHot = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendHot == null) {
        break missingId;
      }

      id = R.id.iv_friend_like;
      AppCompatImageView ivFriendLike = ViewBindings.findChildViewById(rootView, id);
      if (ivFriendLike == null) {
        break missingId;
      }

      id = R.id.iv_livereward;
      AppCompatImageView ivLivereward = ViewBindings.findChildViewById(rootView, id);
      if (ivLivereward == null) {
        break missingId;
      }

      id = R.id.iv_q_a;
      AppCompatImageView ivQA = ViewBindings.findChildViewById(rootView, id);
      if (ivQA == null) {
        break missingId;
      }

      id = R.id.iv_state_enter;
      AppCompatImageView ivStateEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivStateEnter == null) {
        break missingId;
      }

      id = R.id.line_tab_family;
      View lineTabFamily = ViewBindings.findChildViewById(rootView, id);
      if (lineTabFamily == null) {
        break missingId;
      }

      id = R.id.line_tab_friend;
      View lineTabFriend = ViewBindings.findChildViewById(rootView, id);
      if (lineTabFriend == null) {
        break missingId;
      }

      id = R.id.line_tab_hot;
      View lineTabHot = ViewBindings.findChildViewById(rootView, id);
      if (lineTabHot == null) {
        break missingId;
      }

      id = R.id.line_tab_like;
      View lineTabLike = ViewBindings.findChildViewById(rootView, id);
      if (lineTabLike == null) {
        break missingId;
      }

      id = R.id.live_banner_left;
      BannerViewPager liveBannerLeft = ViewBindings.findChildViewById(rootView, id);
      if (liveBannerLeft == null) {
        break missingId;
      }

      id = R.id.live_banner_right;
      BannerViewPager liveBannerRight = ViewBindings.findChildViewById(rootView, id);
      if (liveBannerRight == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      ConstraintLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.my_icon_theworld;
      ConstraintLayout myIconTheworld = ViewBindings.findChildViewById(rootView, id);
      if (myIconTheworld == null) {
        break missingId;
      }

      id = R.id.my_icon_view;
      MyIconView myIconView = ViewBindings.findChildViewById(rootView, id);
      if (myIconView == null) {
        break missingId;
      }

      id = R.id.rl_edit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rl_friend_mymsg;
      ConstraintLayout rlFriendMymsg = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendMymsg == null) {
        break missingId;
      }

      id = R.id.rl_friend_mymsg2;
      ConstraintLayout rlFriendMymsg2 = ViewBindings.findChildViewById(rootView, id);
      if (rlFriendMymsg2 == null) {
        break missingId;
      }

      id = R.id.rrl_friend;
      ConstraintLayout rrlFriend = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriend == null) {
        break missingId;
      }

      id = R.id.rrl_friend_hot;
      ConstraintLayout rrlFriendHot = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendHot == null) {
        break missingId;
      }

      id = R.id.rrl_friend_like;
      ConstraintLayout rrlFriendLike = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendLike == null) {
        break missingId;
      }

      id = R.id.rrl_friend_search;
      ConstraintLayout rrlFriendSearch = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendSearch == null) {
        break missingId;
      }

      id = R.id.rrl_friend_shop;
      ConstraintLayout rrlFriendShop = ViewBindings.findChildViewById(rootView, id);
      if (rrlFriendShop == null) {
        break missingId;
      }

      id = R.id.tv_friend_mymsg;
      AppCompatTextView tvFriendMymsg = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendMymsg == null) {
        break missingId;
      }

      id = R.id.tv_friend_mymsg2;
      AppCompatTextView tvFriendMymsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendMymsg2 == null) {
        break missingId;
      }

      id = R.id.tv_hot_unread;
      AppCompatTextView tvHotUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvHotUnread == null) {
        break missingId;
      }

      id = R.id.tv_main_unread;
      AppCompatTextView tvMainUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUnread == null) {
        break missingId;
      }

      id = R.id.tv_q_a_new;
      AppCompatTextView tvQANew = ViewBindings.findChildViewById(rootView, id);
      if (tvQANew == null) {
        break missingId;
      }

      id = R.id.tv_qa_tip;
      AppCompatTextView tvQaTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQaTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_family;
      AppCompatTextView tvTabFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFamily == null) {
        break missingId;
      }

      id = R.id.tv_tab_friend;
      AppCompatTextView tvTabFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvTabFriend == null) {
        break missingId;
      }

      id = R.id.tv_tab_hot;
      AppCompatTextView tvTabHot = ViewBindings.findChildViewById(rootView, id);
      if (tvTabHot == null) {
        break missingId;
      }

      id = R.id.tv_tab_like;
      AppCompatTextView tvTabLike = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLike == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all forty-six lookups returned a view.
      return new MainTabFragmentBinding((ConstraintLayout) rootView, btnChat, btnLive, clEdit,
          clMyMsg, clTabFamily, clTabFriend, clTabHot, clTabLike, clVpTop, etFriend,
          horizontalQuickmenu, ivFriend, ivFriendBg, ivFriendHot, ivFriendLike, ivLivereward, ivQA,
          ivStateEnter, lineTabFamily, lineTabFriend, lineTabHot, lineTabLike, liveBannerLeft,
          liveBannerRight, llBtn, myIconTheworld, myIconView, rlEdit, rlFriendMymsg, rlFriendMymsg2,
          rrlFriend, rrlFriendHot, rrlFriendLike, rrlFriendSearch, rrlFriendShop, tvFriendMymsg,
          tvFriendMymsg2, tvHotUnread, tvMainUnread, tvQANew, tvQaTip, tvTabFamily, tvTabFriend,
          tvTabHot, tvTabLike, viewPager2);
    }
    // Turns the numeric ID into its resource name in package:type/entry form. For example, if
    // btn_chat and btn_live are found but cl_edit is not, id holds R.id.cl_edit and the name ends
    // in id/cl_edit.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no throws clause, and a layout
    // that lacks a required ID fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
