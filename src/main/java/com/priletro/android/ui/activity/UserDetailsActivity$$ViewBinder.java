/*
 * ButterKnife view binder for UserDetailsActivity that looks up each required view by id in the
 * source, casts it to the type of the matching activity field and stores it there. Seven of the
 * views (the follow and fans blocks, the red packet rank item, the send message and follow
 * buttons, the followed frame and the more-menu frame) also get a debounced click listener that
 * forwards to the activity's single onViewClicked method. bind must run before the activity reads
 * any of these fields. unbind clears the same thirty-one fields afterwards.
 */
package com.priletro.android.ui.activity;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;
import com.priletro.android.R;
import com.priletro.android.ui.custom.FrescoCirclePicCoverView;
import com.priletro.android.ui.custom.UserCenterItemView;
import com.priletro.android.widget.ToolbarMoreMenuView;

public class UserDetailsActivity$$ViewBinder<T extends UserDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking any of these ids makes ButterKnife
   * throw with the quoted description instead of leaving a field null. castView likewise throws
   * when the found view is not of the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call attaches to the view
    // found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.blur_bg, "field 'blurBg'");
    target.blurBg = finder.castView(view, R.id.blur_bg, "field 'blurBg'");
    view = finder.findRequiredView(source, R.id.iv_user_level, "field 'ivUserLevel'");
    target.ivUserLevel = finder.castView(view, R.id.iv_user_level, "field 'ivUserLevel'");
    view = finder.findRequiredView(source, R.id.sd_avatar, "field 'sdAvatar'");
    target.sdAvatar = finder.castView(view, R.id.sd_avatar, "field 'sdAvatar'");
    view = finder.findRequiredView(source, R.id.rl_avatar, "field 'rlAvatar'");
    target.rlAvatar = finder.castView(view, R.id.rl_avatar, "field 'rlAvatar'");
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.tv_nick_name, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.tv_user_number, "field 'tvUserNumber'");
    target.tvUserNumber = finder.castView(view, R.id.tv_user_number, "field 'tvUserNumber'");
    view = finder.findRequiredView(source, R.id.tv_slogon, "field 'tvSlogon'");
    target.tvSlogon = finder.castView(view, R.id.tv_slogon, "field 'tvSlogon'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_sexy, "field 'tvSexy'");
    target.tvSexy = finder.castView(view, R.id.tv_sexy, "field 'tvSexy'");
    view = finder.findRequiredView(source, R.id.ll_tags, "field 'llTags'");
    target.llTags = finder.castView(view, R.id.ll_tags, "field 'llTags'");
    view = finder.findRequiredView(source, R.id.tv_follow_count, "field 'tvFollowCount'");
    target.tvFollowCount = finder.castView(view, R.id.tv_follow_count, "field 'tvFollowCount'");
    // The description names both the field and the method because this view feeds a field and a
    // click handler; it only appears in the error text.
    view = finder.findRequiredView(source, R.id.ll_follow, "field 'llFollow' and method 'onViewClicked'");
    target.llFollow = finder.castView(view, R.id.ll_follow, "field 'llFollow'");
    // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
    // been handled, so a fast double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        // All seven listeners call the same onViewClicked, which has to tell the views apart by
        // the View passed in, typically by its id.
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fans_count, "field 'tvFansCount'");
    target.tvFansCount = finder.castView(view, R.id.tv_fans_count, "field 'tvFansCount'");
    view = finder.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onViewClicked'");
    target.llFans = finder.castView(view, R.id.ll_fans, "field 'llFans'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_share_count, "field 'tvShareCount'");
    target.tvShareCount = finder.castView(view, R.id.tv_share_count, "field 'tvShareCount'");
    // llShare is bound as a field only; unlike llFollow and llFans it gets no click listener here.
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view = finder.findRequiredView(source, R.id.rl_header, "field 'rlHeader'");
    target.rlHeader = finder.castView(view, R.id.rl_header, "field 'rlHeader'");
    view = finder.findRequiredView(source, R.id.main_layout, "field 'mainLayout'");
    target.mainLayout = finder.castView(view, R.id.main_layout, "field 'mainLayout'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.uc_create_family, "field 'ucCreateFamily'");
    target.ucCreateFamily = finder.castView(view, R.id.uc_create_family, "field 'ucCreateFamily'");
    view = finder.findRequiredView(source, R.id.uc_join_in_family, "field 'ucJoinInFamily'");
    target.ucJoinInFamily = finder.castView(view, R.id.uc_join_in_family, "field 'ucJoinInFamily'");
    view = finder.findRequiredView(source, R.id.uc_red_packet_rank, "field 'ucRedPacketRank' and method 'onViewClicked'");
    target.ucRedPacketRank = finder.castView(view, R.id.uc_red_packet_rank, "field 'ucRedPacketRank'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.uc_anchor_address, "field 'ucAnchorAddress'");
    target.ucAnchorAddress = finder.castView(view, R.id.uc_anchor_address, "field 'ucAnchorAddress'");
    view = finder.findRequiredView(source, R.id.tv_send_message, "field 'tvSendMessage' and method 'onViewClicked'");
    target.tvSendMessage = finder.castView(view, R.id.tv_send_message, "field 'tvSendMessage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_follow, "field 'tvToFollow' and method 'onViewClicked'");
    target.tvToFollow = finder.castView(view, R.id.tv_to_follow, "field 'tvToFollow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_followed, "field 'flFollowed' and method 'onViewClicked'");
    target.flFollowed = finder.castView(view, R.id.fl_followed, "field 'flFollowed'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_more_menu, "field 'flMoreMenu' and method 'onViewClicked'");
    target.flMoreMenu = finder.castView(view, R.id.fl_more_menu, "field 'flMoreMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // toolbarMoreMenu is the ToolbarMoreMenuView field; it is separate from flMoreMenu, the
    // clickable frame bound just above.
    view = finder.findRequiredView(source, R.id.toolbar_more_menu, "field 'toolbarMoreMenu'");
    target.toolbarMoreMenu = finder.castView(view, R.id.toolbar_more_menu, "field 'toolbarMoreMenu'");
    view = finder.findRequiredView(source, R.id.tv_user_level, "field 'tvUserLevel'");
    target.tvUserLevel = finder.castView(view, R.id.tv_user_level, "field 'tvUserLevel'");
    // fcp is bound like the others; its type comes from the activity's field declaration.
    view = finder.findRequiredView(source, R.id.fcp, "field 'fcp'");
    target.fcp = finder.castView(view, R.id.fcp, "field 'fcp'");
    // The field keeps the underscore name toolbar_menu_close, so the description string and the
    // field must both use that spelling.
    view = finder.findRequiredView(source, R.id.toolbar_menu_close, "field 'toolbar_menu_close'");
    target.toolbar_menu_close = finder.castView(view, R.id.toolbar_menu_close, "field 'toolbar_menu_close'");
  }

  /**
   * Nulls every field set in bind so the activity no longer holds the views. The click listeners
   * set in bind stay on the views themselves, and a field added to bind needs a matching line
   * here.
   */
  @Override public void unbind(T target) {
    target.blurBg = null;
    target.ivUserLevel = null;
    target.sdAvatar = null;
    target.rlAvatar = null;
    target.tvNickName = null;
    target.tvUserNumber = null;
    target.tvSlogon = null;
    target.tvCity = null;
    target.tvSexy = null;
    target.llTags = null;
    target.tvFollowCount = null;
    target.llFollow = null;
    target.tvFansCount = null;
    target.llFans = null;
    target.tvShareCount = null;
    target.llShare = null;
    target.rlHeader = null;
    target.mainLayout = null;
    target.scrollview = null;
    target.ucCreateFamily = null;
    target.ucJoinInFamily = null;
    target.ucRedPacketRank = null;
    target.ucAnchorAddress = null;
    target.tvSendMessage = null;
    target.tvToFollow = null;
    target.flFollowed = null;
    target.flMoreMenu = null;
    target.toolbarMoreMenu = null;
    target.tvUserLevel = null;
    target.fcp = null;
    target.toolbar_menu_close = null;
  }
}
