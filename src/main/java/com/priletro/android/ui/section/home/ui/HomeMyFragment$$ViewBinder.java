/*
 * Binds the fragment's view fields and click handlers to views found by id in its inflated layout,
 * and clears those fields again. bind looks up each required view through the Finder and casts it
 * to the field's type. For five ids it attaches a debouncing listener that calls the matching
 * fragment method. unbind sets the fields back to null, so the target holds view references only
 * between a bind and the next unbind.
 */
package com.priletro.android.ui.section.home.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

/**
 * T is bounded by HomeMyFragment, so each field write and handler call below is type-checked
 * against that class or a subclass.
 */
public class HomeMyFragment$$ViewBinder<T extends com.priletro.android.ui.section.home.ui.HomeMyFragment> implements ButterKnife.ViewBinder<T > {
  /**
   * source is the root the views are searched in. Each string is the description the Finder
   * reports when a required id is absent or the view has the wrong type. A failed lookup stops
   * bind, so the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; the listeners capture the final target rather than
    // this variable.
    View view;
    view = finder.findRequiredView(source, R.id.rl_header, "field 'rlCover'");
    target.rlCover = finder.castView(view, R.id.rl_header, "field 'rlCover'");
    view = finder.findRequiredView(source, R.id.sd_avatar, "field 'sdAvatar'");
    target.sdAvatar = finder.castView(view, R.id.sd_avatar, "field 'sdAvatar'");
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickname'");
    target.tvNickname = finder.castView(view, R.id.tv_nick_name, "field 'tvNickname'");
    view = finder.findRequiredView(source, R.id.tv_user_number, "field 'tvUserNumber'");
    target.tvUserNumber = finder.castView(view, R.id.tv_user_number, "field 'tvUserNumber'");
    view = finder.findRequiredView(source, R.id.tv_invite_friend, "field 'tvInviteFriend'");
    target.tvInviteFriend = finder.castView(view, R.id.tv_invite_friend, "field 'tvInviteFriend'");
    // rl_setting is both a field and a click target, so one lookup serves both and the description
    // names both.
    view = finder.findRequiredView(source, R.id.rl_setting, "field 'rlSetting' and method 'settingClicked'");
    target.rlSetting = finder.castView(view, R.id.rl_setting, "field 'rlSetting'");
    // The debouncing base class ignores further clicks on debounced views until its re-enable step
    // runs on the main thread, so a rapid double tap reaches settingClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.settingClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tv_city, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tv_sexy, "field 'tvSexy'");
    target.tvSexy = finder.castView(view, R.id.tv_sexy, "field 'tvSexy'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tvAge'");
    target.tvAge = finder.castView(view, R.id.tv_age, "field 'tvAge'");
    view = finder.findRequiredView(source, R.id.tv_constellation, "field 'tvConstellation'");
    target.tvConstellation = finder.castView(view, R.id.tv_constellation, "field 'tvConstellation'");
    view = finder.findRequiredView(source, R.id.tv_follow_count, "field 'tvFollowCount'");
    target.tvFollowCount = finder.castView(view, R.id.tv_follow_count, "field 'tvFollowCount'");
    view = finder.findRequiredView(source, R.id.tv_fans_count, "field 'tvFansCount'");
    target.tvFansCount = finder.castView(view, R.id.tv_fans_count, "field 'tvFansCount'");
    view = finder.findRequiredView(source, R.id.tv_share_count, "field 'tvShareCount'");
    target.tvShareCount = finder.castView(view, R.id.tv_share_count, "field 'tvShareCount'");
    view = finder.findRequiredView(source, R.id.tv_slogon, "field 'tvSlogon'");
    target.tvSlogon = finder.castView(view, R.id.tv_slogon, "field 'tvSlogon'");
    view = finder.findRequiredView(source, R.id.ll_tags, "field 'llTags'");
    target.llTags = finder.castView(view, R.id.ll_tags, "field 'llTags'");
    view = finder.findRequiredView(source, R.id.ll_follow, "field 'llFollow'");
    target.llFollow = finder.castView(view, R.id.ll_follow, "field 'llFollow'");
    view = finder.findRequiredView(source, R.id.ll_fans, "field 'llFans'");
    target.llFans = finder.castView(view, R.id.ll_fans, "field 'llFans'");
    view = finder.findRequiredView(source, R.id.iv_user_level, "field 'ivUserLevel'");
    target.ivUserLevel = finder.castView(view, R.id.iv_user_level, "field 'ivUserLevel'");
    view = finder.findRequiredView(source, R.id.ll_share, "field 'llShare'");
    target.llShare = finder.castView(view, R.id.ll_share, "field 'llShare'");
    view = finder.findRequiredView(source, R.id.tv_money, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tv_money, "field 'tvMoney'");
    // The last four ids have click handlers but no field, so these lookups only attach a listener
    // and their descriptions name just the method.
    view = finder.findRequiredView(source, R.id.rl_live_vip, "method 'onLiveVipClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLiveVipClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_consume, "method 'onConsumeClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onConsumeClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_custom_redpacket, "method 'onCustomRedpacketClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onCustomRedpacketClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_recharge, "method 'onRechargeClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onRechargeClicked();
      }
    });
  }

  /**
   * Nulls exactly the twenty fields bind assigned; click listeners stay on the views. Code that
   * touches these fields after unbind, such as work that finishes late, must check them for null.
   */
  @Override public void unbind(T target) {
    target.rlCover = null;
    target.sdAvatar = null;
    target.tvNickname = null;
    target.tvUserNumber = null;
    target.tvInviteFriend = null;
    target.rlSetting = null;
    target.tvCity = null;
    target.tvSexy = null;
    target.tvAge = null;
    target.tvConstellation = null;
    target.tvFollowCount = null;
    target.tvFansCount = null;
    target.tvShareCount = null;
    target.tvSlogon = null;
    target.llTags = null;
    target.llFollow = null;
    target.llFans = null;
    target.ivUserLevel = null;
    target.llShare = null;
    target.tvMoney = null;
  }
}
