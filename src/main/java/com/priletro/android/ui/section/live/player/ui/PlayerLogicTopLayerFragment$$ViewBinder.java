/*
 * Wires a live-player overlay fragment's view fields to the views in its inflated layout, in the
 * ButterKnife binder style. `bind` looks up each required view by resource id in `source` through
 * the `Finder`, casts it to the type of the matching field on `target`, and stores it there.
 * `unbind` clears the same fields in the same order. The fragment's fields are usable only between
 * a `bind` call and the matching `unbind` call. Each of the 45 fields set by `bind` is nulled by
 * `unbind`, so any binding added to one method needs a matching line in the other.
 */
package com.priletro.android.ui.section.live.player.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.priletro.android.R;

/**
 * The generic bound lets one binder serve `PlayerLogicTopLayerFragment` and any subclass. Because
 * the fields are assigned directly, they must stay non-private and visible from this package.
 */
public class PlayerLogicTopLayerFragment$$ViewBinder<T extends PlayerLogicTopLayerFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. It holds only the most recent found view
    // and is never read after its paired cast.
    View view;
    // `findRequiredView` treats a missing id as an error rather than returning null. The quoted
    // text names the target field so the failure message points at it.
    view = finder.findRequiredView(source, R.id.header_view, "field 'mHeaderView'");
    // `castView` is generic, so its return type is inferred from the field being assigned. If the
    // field's declared type no longer matches the view in the layout, the cast fails here with the
    // same field description.
    target.mHeaderView = finder.castView(view, R.id.header_view, "field 'mHeaderView'");
    view = finder.findRequiredView(source, R.id.red_packet_animation_layout, "field 'mAnimationView'");
    target.mAnimationView = finder.castView(view, R.id.red_packet_animation_layout, "field 'mAnimationView'");
    view = finder.findRequiredView(source, R.id.buy_goods_animation_layout, "field 'mBuyGoodsAnimView'");
    target.mBuyGoodsAnimView = finder.castView(view, R.id.buy_goods_animation_layout, "field 'mBuyGoodsAnimView'");
    view = finder.findRequiredView(source, R.id.comment_view, "field 'mCommentView'");
    target.mCommentView = finder.castView(view, R.id.comment_view, "field 'mCommentView'");
    view = finder.findRequiredView(source, R.id.bottom_view, "field 'mBottomView'");
    target.mBottomView = finder.castView(view, R.id.bottom_view, "field 'mBottomView'");
    view = finder.findRequiredView(source, R.id.loading_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.loading_view, "field 'mLoadingView'");
    view = finder.findRequiredView(source, R.id.finish_view, "field 'mFinishView'");
    target.mFinishView = finder.castView(view, R.id.finish_view, "field 'mFinishView'");
    view = finder.findRequiredView(source, R.id.rlayout_emo_view, "field 'mEmoView'");
    target.mEmoView = finder.castView(view, R.id.rlayout_emo_view, "field 'mEmoView'");
    // The field prefix and the id differ (`mRlay...` against `lay_live_player`). Only the id in
    // the layout and the field type matter for the lookup.
    view = finder.findRequiredView(source, R.id.lay_live_player, "field 'mRlayLivePlayer'");
    target.mRlayLivePlayer = finder.castView(view, R.id.lay_live_player, "field 'mRlayLivePlayer'");
    view = finder.findRequiredView(source, R.id.lay_update_level, "field 'mFlayUpdateLevel'");
    target.mFlayUpdateLevel = finder.castView(view, R.id.lay_update_level, "field 'mFlayUpdateLevel'");
    view = finder.findRequiredView(source, R.id.rtc_container, "field 'mRTCContainer'");
    target.mRTCContainer = finder.castView(view, R.id.rtc_container, "field 'mRTCContainer'");
    view = finder.findRequiredView(source, R.id.rtc_request_layout, "field 'mRTCRequestContainer'");
    target.mRTCRequestContainer = finder.castView(view, R.id.rtc_request_layout, "field 'mRTCRequestContainer'");
    view = finder.findRequiredView(source, R.id.lay_lantern_top, "field 'mFlayLantern'");
    target.mFlayLantern = finder.castView(view, R.id.lay_lantern_top, "field 'mFlayLantern'");
    view = finder.findRequiredView(source, R.id.lay_vip_enter, "field 'mRlayVipEnter'");
    target.mRlayVipEnter = finder.castView(view, R.id.lay_vip_enter, "field 'mRlayVipEnter'");
    view = finder.findRequiredView(source, R.id.sale_to_sale_layout, "field 'mSaleToSaleLayout'");
    target.mSaleToSaleLayout = finder.castView(view, R.id.sale_to_sale_layout, "field 'mSaleToSaleLayout'");
    // Two similar ids follow. `target_sale_connecting_layout` feeds `mTargetSaleConnectingLayout`,
    // while `sale_connecting_layout` on the next binding feeds `mTargetSaleConnectingBg`. Swapping
    // them would put each view in the other's field.
    view = finder.findRequiredView(source, R.id.target_sale_connecting_layout, "field 'mTargetSaleConnectingLayout'");
    target.mTargetSaleConnectingLayout = finder.castView(view, R.id.target_sale_connecting_layout, "field 'mTargetSaleConnectingLayout'");
    view = finder.findRequiredView(source, R.id.sale_connecting_layout, "field 'mTargetSaleConnectingBg'");
    target.mTargetSaleConnectingBg = finder.castView(view, R.id.sale_connecting_layout, "field 'mTargetSaleConnectingBg'");
    // Each description string repeats the field name exactly as declared (`mLocalSalaAvatar`).
    // Renaming the field means updating both the assignment and this string, or error messages
    // will name a field that no longer exists.
    view = finder.findRequiredView(source, R.id.my_sale_avatar, "field 'mLocalSalaAvatar'");
    target.mLocalSalaAvatar = finder.castView(view, R.id.my_sale_avatar, "field 'mLocalSalaAvatar'");
    view = finder.findRequiredView(source, R.id.my_sale_name, "field 'mLocalSaleName'");
    target.mLocalSaleName = finder.castView(view, R.id.my_sale_name, "field 'mLocalSaleName'");
    view = finder.findRequiredView(source, R.id.target_sale_avatar, "field 'mTargetSaleAvatar'");
    target.mTargetSaleAvatar = finder.castView(view, R.id.target_sale_avatar, "field 'mTargetSaleAvatar'");
    view = finder.findRequiredView(source, R.id.target_sale_name, "field 'mTargetSaleName'");
    target.mTargetSaleName = finder.castView(view, R.id.target_sale_name, "field 'mTargetSaleName'");
    view = finder.findRequiredView(source, R.id.recy_daily_rank, "field 'mRecyDailyRank'");
    target.mRecyDailyRank = finder.castView(view, R.id.recy_daily_rank, "field 'mRecyDailyRank'");
    view = finder.findRequiredView(source, R.id.rank_count_down, "field 'mRankCountDown'");
    target.mRankCountDown = finder.castView(view, R.id.rank_count_down, "field 'mRankCountDown'");
    // The bindings from here to the end use field names without the `m` prefix. The binding
    // mechanism is the same regardless of how a field is named.
    view = finder.findRequiredView(source, R.id.saleman_avatar, "field 'salemanAvatar'");
    target.salemanAvatar = finder.castView(view, R.id.saleman_avatar, "field 'salemanAvatar'");
    view = finder.findRequiredView(source, R.id.live_v, "field 'liveV'");
    target.liveV = finder.castView(view, R.id.live_v, "field 'liveV'");
    view = finder.findRequiredView(source, R.id.lay_play_avatar, "field 'layPlayAvatar'");
    target.layPlayAvatar = finder.castView(view, R.id.lay_play_avatar, "field 'layPlayAvatar'");
    view = finder.findRequiredView(source, R.id.live_counts, "field 'liveCounts'");
    target.liveCounts = finder.castView(view, R.id.live_counts, "field 'liveCounts'");
    view = finder.findRequiredView(source, R.id.live_share, "field 'liveShare'");
    target.liveShare = finder.castView(view, R.id.live_share, "field 'liveShare'");
    view = finder.findRequiredView(source, R.id.live_envelope, "field 'liveEnvelope'");
    target.liveEnvelope = finder.castView(view, R.id.live_envelope, "field 'liveEnvelope'");
    view = finder.findRequiredView(source, R.id.target_sale_remote_view_container, "field 'targetSaleRemoteViewContainer'");
    target.targetSaleRemoteViewContainer = finder.castView(view, R.id.target_sale_remote_view_container, "field 'targetSaleRemoteViewContainer'");
    view = finder.findRequiredView(source, R.id.activity_view, "field 'activityView'");
    target.activityView = finder.castView(view, R.id.activity_view, "field 'activityView'");
    view = finder.findRequiredView(source, R.id.live_attention, "field 'liveAttention'");
    target.liveAttention = finder.castView(view, R.id.live_attention, "field 'liveAttention'");
    view = finder.findRequiredView(source, R.id.daily_rank_avatar, "field 'dailyRankAvatar'");
    target.dailyRankAvatar = finder.castView(view, R.id.daily_rank_avatar, "field 'dailyRankAvatar'");
    view = finder.findRequiredView(source, R.id.iv_daily_rank, "field 'ivDailyRank'");
    target.ivDailyRank = finder.castView(view, R.id.iv_daily_rank, "field 'ivDailyRank'");
    view = finder.findRequiredView(source, R.id.lay_rank, "field 'layRank'");
    target.layRank = finder.castView(view, R.id.lay_rank, "field 'layRank'");
    view = finder.findRequiredView(source, R.id.tv_daily_rank, "field 'tvDailyRank'");
    target.tvDailyRank = finder.castView(view, R.id.tv_daily_rank, "field 'tvDailyRank'");
    // This id is written in camel case, unlike the snake-case ids around it. `R.id.activityBtn`
    // must match the layout's id spelling exactly.
    view = finder.findRequiredView(source, R.id.activityBtn, "field 'activityBtn'");
    target.activityBtn = finder.castView(view, R.id.activityBtn, "field 'activityBtn'");
    // The id `saleman_avatar_level` is stored in `salemanLevel`, not in a field derived from the
    // id.
    view = finder.findRequiredView(source, R.id.saleman_avatar_level, "field 'salemanLevel'");
    target.salemanLevel = finder.castView(view, R.id.saleman_avatar_level, "field 'salemanLevel'");
    // Both the field and the id are `tv_title`, so the description string uses the underscore name
    // as well.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The layout holds a container plus two fixed name/`laile` pairs, numbered 1 and 2. Each of
    // the four child views is bound to its own field rather than looked up inside the container.
    view = finder.findRequiredView(source, R.id.audience_comming_layout, "field 'audienceCommingLayout'");
    target.audienceCommingLayout = finder.castView(view, R.id.audience_comming_layout, "field 'audienceCommingLayout'");
    view = finder.findRequiredView(source, R.id.audience_comming_name1, "field 'audienceCommingName1'");
    target.audienceCommingName1 = finder.castView(view, R.id.audience_comming_name1, "field 'audienceCommingName1'");
    view = finder.findRequiredView(source, R.id.audience_comming_laile1, "field 'audienceCommingLaile1'");
    target.audienceCommingLaile1 = finder.castView(view, R.id.audience_comming_laile1, "field 'audienceCommingLaile1'");
    view = finder.findRequiredView(source, R.id.audience_comming_name2, "field 'audienceCommingName2'");
    target.audienceCommingName2 = finder.castView(view, R.id.audience_comming_name2, "field 'audienceCommingName2'");
    view = finder.findRequiredView(source, R.id.audience_comming_laile2, "field 'audienceCommingLaile2'");
    target.audienceCommingLaile2 = finder.castView(view, R.id.audience_comming_laile2, "field 'audienceCommingLaile2'");
    // This is the last binding. When `bind` returns normally, every field listed in `unbind` holds
    // a non-null view.
    view = finder.findRequiredView(source, R.id.live_notify_icon, "field 'liveNotifyIcon'");
    target.liveNotifyIcon = finder.castView(view, R.id.live_notify_icon, "field 'liveNotifyIcon'");
  }

  /**
   * `unbind` only drops references: it does not detach or alter the views and does not check
   * whether `bind` ran. Calling it twice is harmless, but any use of these fields afterwards sees
   * null until `bind` runs again.
   */
  @Override
  public void unbind(T target) {
    // The nulling follows the same order as the assignments in `bind`, which makes a missing or
    // extra entry easy to spot when comparing the two methods.
    target.mHeaderView = null;
    target.mAnimationView = null;
    target.mBuyGoodsAnimView = null;
    target.mCommentView = null;
    target.mBottomView = null;
    target.mLoadingView = null;
    target.mFinishView = null;
    target.mEmoView = null;
    target.mRlayLivePlayer = null;
    target.mFlayUpdateLevel = null;
    target.mRTCContainer = null;
    target.mRTCRequestContainer = null;
    target.mFlayLantern = null;
    target.mRlayVipEnter = null;
    target.mSaleToSaleLayout = null;
    target.mTargetSaleConnectingLayout = null;
    target.mTargetSaleConnectingBg = null;
    target.mLocalSalaAvatar = null;
    target.mLocalSaleName = null;
    target.mTargetSaleAvatar = null;
    target.mTargetSaleName = null;
    target.mRecyDailyRank = null;
    target.mRankCountDown = null;
    // Fields with and without the `m` prefix are cleared alike. None is skipped, so no view from
    // the torn-down layout stays reachable through the fragment.
    target.salemanAvatar = null;
    target.liveV = null;
    target.layPlayAvatar = null;
    target.liveCounts = null;
    target.liveShare = null;
    target.liveEnvelope = null;
    target.targetSaleRemoteViewContainer = null;
    target.activityView = null;
    target.liveAttention = null;
    target.dailyRankAvatar = null;
    target.ivDailyRank = null;
    target.layRank = null;
    target.tvDailyRank = null;
    target.activityBtn = null;
    target.salemanLevel = null;
    target.tv_title = null;
    target.audienceCommingLayout = null;
    target.audienceCommingName1 = null;
    target.audienceCommingLaile1 = null;
    target.audienceCommingName2 = null;
    target.audienceCommingLaile2 = null;
    // This is the last field cleared, matching the final assignment in `bind`.
    target.liveNotifyIcon = null;
  }
}
