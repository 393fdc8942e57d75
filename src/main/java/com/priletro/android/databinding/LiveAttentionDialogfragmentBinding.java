/*
 * Maps the live_attention_dialogfragment layout into one object with a field for each of its 27
 * required children. These include nested ConstraintLayout and RelativeLayout containers, text and
 * image views, a FragmentTitleView, a WarpLinearLayout and plain divider views. The inflate
 * overloads build the tree under a ConstraintLayout root and pass it to bind. bind walks the ids
 * in a fixed order and throws on the first one it cannot find. Because bind searches every view
 * below the root, a child nested inside any container still resolves.
 */
package com.priletro.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priletro.android.R;
import com.priletro.android.widget.FragmentTitleView;
import com.priletro.android.widget.WarpLinearLayout;

/**
 * Final and built only through bind, so a caller holding an instance can use every field without
 * null checks.
 */
public final class LiveAttentionDialogfragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout adminRel;

  @NonNull
  public final TextView attention;

  @NonNull
  public final ImageView attentionRewardIcon;

  @NonNull
  public final RelativeLayout bannedRel;

  @NonNull
  public final RelativeLayout blackRel;

  /**
   * bottom, con1 and con2 are ConstraintLayouts inside the root; each id must belong to that
   * class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final TextView chat;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ImageView gender;

  /**
   * Typed as AppCompatTextView rather than TextView, so the layout must declare that class or a
   * subclass under go_2_ta_liveRoom.
   */
  @NonNull
  public final AppCompatTextView go2TaLiveRoom;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final LinearLayout moreMenu;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout reportRel;

  @NonNull
  public final TextView score;

  /**
   * FragmentTitleView and, further down, WarpLinearLayout are the app's own widget classes; the
   * layout must use these classes or subclasses for their ids.
   */
  @NonNull
  public final FragmentTitleView titleView;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvBanned;

  @NonNull
  public final TextView tvBlack;

  /**
   * The five fields from view2 to viewDivider3 are plain View, so a widget of any class under
   * those ids passes the lookup.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final WarpLinearLayout wlContent;

  /**
   * The parameters follow the same order as the fields and the return in bind. Many of them share
   * a type, so two swapped arguments of one type would still compile; the call in bind must keep
   * this order.
   */
  private LiveAttentionDialogfragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout adminRel, @NonNull TextView attention,
      @NonNull ImageView attentionRewardIcon, @NonNull RelativeLayout bannedRel,
      @NonNull RelativeLayout blackRel, @NonNull ConstraintLayout bottom, @NonNull TextView chat,
      @NonNull ConstraintLayout con1, @NonNull ConstraintLayout con2, @NonNull ImageView gender,
      @NonNull AppCompatTextView go2TaLiveRoom, @NonNull ImageView headImage,
      @NonNull ImageView levelIcon, @NonNull LinearLayout moreMenu, @NonNull TextView name,
      @NonNull RelativeLayout reportRel, @NonNull TextView score,
      @NonNull FragmentTitleView titleView, @NonNull TextView tvAdmin, @NonNull TextView tvBanned,
      @NonNull TextView tvBlack, @NonNull View view2, @NonNull View view3,
      @NonNull View viewDivider, @NonNull View viewDivider2, @NonNull View viewDivider3,
      @NonNull WarpLinearLayout wlContent) {
    this.rootView = rootView;
    this.adminRel = adminRel;
    this.attention = attention;
    this.attentionRewardIcon = attentionRewardIcon;
    this.bannedRel = bannedRel;
    this.blackRel = blackRel;
    this.bottom = bottom;
    this.chat = chat;
    this.con1 = con1;
    this.con2 = con2;
    this.gender = gender;
    this.go2TaLiveRoom = go2TaLiveRoom;
    this.headImage = headImage;
    this.levelIcon = levelIcon;
    this.moreMenu = moreMenu;
    this.name = name;
    this.reportRel = reportRel;
    this.score = score;
    this.titleView = titleView;
    this.tvAdmin = tvAdmin;
    this.tvBanned = tvBanned;
    this.tvBlack = tvBlack;
    this.view2 = view2;
    this.view3 = view3;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.wlContent = wlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAttentionDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_width and layout_height are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAttentionDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's ConstraintLayout root; passing
    // true would return parent, which bind would then try to cast.
    View root = inflater.inflate(R.layout.live_attention_dialogfragment, parent, false);
    // The layout is attached only after inflation; a null parent with attachToParent true throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAttentionDialogfragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and that order decides which id the error
      // names when several are missing.
      id = R.id.admin_rel;
      RelativeLayout adminRel = ViewBindings.findChildViewById(rootView, id);
      if (adminRel == null) {
        break missingId;
      }

      id = R.id.attention;
      TextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.attention_reward_icon;
      ImageView attentionRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (attentionRewardIcon == null) {
        break missingId;
      }

      id = R.id.banned_rel;
      RelativeLayout bannedRel = ViewBindings.findChildViewById(rootView, id);
      if (bannedRel == null) {
        break missingId;
      }

      id = R.id.black_rel;
      RelativeLayout blackRel = ViewBindings.findChildViewById(rootView, id);
      if (blackRel == null) {
        break missingId;
      }

      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.chat;
      TextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.con1;
      ConstraintLayout con1 = ViewBindings.findChildViewById(rootView, id);
      if (con1 == null) {
        break missingId;
      }

      id = R.id.con2;
      ConstraintLayout con2 = ViewBindings.findChildViewById(rootView, id);
      if (con2 == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.go_2_ta_liveRoom;
      // The id is go_2_ta_liveRoom while the field is go2TaLiveRoom, so searching the layout file
      // for the field name will not find it.
      AppCompatTextView go2TaLiveRoom = ViewBindings.findChildViewById(rootView, id);
      if (go2TaLiveRoom == null) {
        break missingId;
      }

      id = R.id.headImage;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.levelIcon;
      ImageView levelIcon = ViewBindings.findChildViewById(rootView, id);
      if (levelIcon == null) {
        break missingId;
      }

      id = R.id.more_menu;
      LinearLayout moreMenu = ViewBindings.findChildViewById(rootView, id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.report_rel;
      RelativeLayout reportRel = ViewBindings.findChildViewById(rootView, id);
      if (reportRel == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.titleView;
      // A view under titleView of another class throws ClassCastException at this assignment, not
      // the missing-view exception below.
      FragmentTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_admin;
      TextView tvAdmin = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmin == null) {
        break missingId;
      }

      id = R.id.tv_banned;
      TextView tvBanned = ViewBindings.findChildViewById(rootView, id);
      if (tvBanned == null) {
        break missingId;
      }

      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      id = R.id.wl_content;
      // This is the last lookup; failing here means all 26 earlier children were found.
      WarpLinearLayout wlContent = ViewBindings.findChildViewById(rootView, id);
      if (wlContent == null) {
        break missingId;
      }

      // Every one of the 27 locals is non-null here, since any failed lookup leaves the block
      // before this return.
      return new LiveAttentionDialogfragmentBinding((ConstraintLayout) rootView, adminRel, attention,
          attentionRewardIcon, bannedRel, blackRel, bottom, chat, con1, con2, gender, go2TaLiveRoom,
          headImage, levelIcon, moreMenu, name, reportRel, score, titleView, tvAdmin, tvBanned,
          tvBlack, view2, view3, viewDivider, viewDivider2, viewDivider3, wlContent);
    }
    // id holds the first missing child; for example, with only con2 absent the message ends in
    // id/con2.
    String missingId = rootView.getResources().getResourceName(id);
    // None of the 27 ids is optional, so every layout variant inflated through this binding must
    // contain all of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
