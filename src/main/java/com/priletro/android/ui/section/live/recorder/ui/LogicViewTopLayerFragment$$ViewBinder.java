/*
 * Binds the views of a LogicViewTopLayerFragment layout into that fragment's fields using
 * ButterKnife, and detaches them again. bind looks up each required view by resource id in the
 * given source, casts it to the type of its field and assigns it. Four of those views,
 * activity_view, lay_rank, live_share and live_setting, also get a debounced click listener that
 * forwards to target.onViewClicked. The fragment can read these fields only after bind has run,
 * and they are null again after unbind.
 */
package com.priletro.android.ui.section.live.recorder.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.priletro.android.R;

/**
 * Because of the type parameter, one binder serves LogicViewTopLayerFragment and any subclass of
 * it, since it touches only fields declared on that type; those fields must not be private, or the
 * direct assignments below would not compile.
 */
public class LogicViewTopLayerFragment$$ViewBinder<T extends LogicViewTopLayerFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each result is needed only by the cast and, for
        // clickable views, by the listener registration that follows it.
        View view;
        // findRequiredView makes bind throw when the id is absent from the layout, and the
        // description string goes into that message, so every view here is mandatory and the
        // quoted field name must be updated if the field is renamed.
        view = finder.findRequiredView(source, R.id.preview, "field 'mPreview'");
        // castView converts to the declared type of the field, inferred from the assignment, and
        // fails with the same description if the layout holds a view of an incompatible class.
        target.mPreview = finder.castView(view, R.id.preview, "field 'mPreview'");
        view = finder.findRequiredView(source, R.id.logic_view, "field 'mLogicView'");
        target.mLogicView = finder.castView(view, R.id.logic_view, "field 'mLogicView'");
        view = finder.findRequiredView(source, R.id.streamer_header_view, "field 'mStreamerHeaderView'");
        target.mStreamerHeaderView = finder.castView(view, R.id.streamer_header_view, "field 'mStreamerHeaderView'");
        view = finder.findRequiredView(source, R.id.streamer_statistics_view, "field 'mStreamerStatisticsView'");
        target.mStreamerStatisticsView = finder.castView(view, R.id.streamer_statistics_view, "field 'mStreamerStatisticsView'");
        view = finder.findRequiredView(source, R.id.streamer_audience_view, "field 'mStreamerAudienceView'");
        target.mStreamerAudienceView = finder.castView(view, R.id.streamer_audience_view, "field 'mStreamerAudienceView'");
        view = finder.findRequiredView(source, R.id.streamer_interact_view, "field 'mStreamerInteractView'");
        target.mStreamerInteractView = finder.castView(view, R.id.streamer_interact_view, "field 'mStreamerInteractView'");
        view = finder.findRequiredView(source, R.id.streamer_bottom_view, "field 'mStreamerBottomView'");
        target.mStreamerBottomView = finder.castView(view, R.id.streamer_bottom_view, "field 'mStreamerBottomView'");
        view = finder.findRequiredView(source, R.id.red_packet_animation_layout, "field 'mRedPacketAnimationRelativeLayout'");
        target.mRedPacketAnimationRelativeLayout = finder.castView(view, R.id.red_packet_animation_layout, "field 'mRedPacketAnimationRelativeLayout'");
        view = finder.findRequiredView(source, R.id.buy_goods_animation_layout, "field 'mBuyGoodsAnimView'");
        target.mBuyGoodsAnimView = finder.castView(view, R.id.buy_goods_animation_layout, "field 'mBuyGoodsAnimView'");
        view = finder.findRequiredView(source, R.id.lay_lantern_top, "field 'mFlayLantern'");
        target.mFlayLantern = finder.castView(view, R.id.lay_lantern_top, "field 'mFlayLantern'");
        view = finder.findRequiredView(source, R.id.rlayout_emo_view, "field 'mEmoViewLayout'");
        target.mEmoViewLayout = finder.castView(view, R.id.rlayout_emo_view, "field 'mEmoViewLayout'");
        view = finder.findRequiredView(source, R.id.comment_frame, "field 'mCommentFrameLayout'");
        target.mCommentFrameLayout = finder.castView(view, R.id.comment_frame, "field 'mCommentFrameLayout'");
        view = finder.findRequiredView(source, R.id.lay_vip_enter, "field 'mRlayVipEnter'");
        target.mRlayVipEnter = finder.castView(view, R.id.lay_vip_enter, "field 'mRlayVipEnter'");
        view = finder.findRequiredView(source, R.id.lay_update_level, "field 'mFlayUpdateLevel'");
        target.mFlayUpdateLevel = finder.castView(view, R.id.lay_update_level, "field 'mFlayUpdateLevel'");
        // The RTC and sale-link views bound from here through the target sale name are required
        // like all the others, so the layout must contain each of them even if the fragment never
        // shows them.
        view = finder.findRequiredView(source, R.id.rtc_container, "field 'mRTCContainer'");
        target.mRTCContainer = finder.castView(view, R.id.rtc_container, "field 'mRTCContainer'");
        view = finder.findRequiredView(source, R.id.btn_rtc_point, "field 'mRtcCount'");
        target.mRtcCount = finder.castView(view, R.id.btn_rtc_point, "field 'mRtcCount'");
        view = finder.findRequiredView(source, R.id.rtc_layout, "field 'mRtcLayout'");
        target.mRtcLayout = finder.castView(view, R.id.rtc_layout, "field 'mRtcLayout'");
        view = finder.findRequiredView(source, R.id.btn_rtc, "field 'mRtcBtn'");
        target.mRtcBtn = finder.castView(view, R.id.btn_rtc, "field 'mRtcBtn'");
        view = finder.findRequiredView(source, R.id.btn_sale_rtc, "field 'mRtcSaleBtn'");
        target.mRtcSaleBtn = finder.castView(view, R.id.btn_sale_rtc, "field 'mRtcSaleBtn'");
        view = finder.findRequiredView(source, R.id.sale_to_sale_layout, "field 'mSaleToSaleLayout'");
        target.mSaleToSaleLayout = finder.castView(view, R.id.sale_to_sale_layout, "field 'mSaleToSaleLayout'");
        view = finder.findRequiredView(source, R.id.sale_connecting_layout, "field 'mSaleConnectingLayout'");
        target.mSaleConnectingLayout = finder.castView(view, R.id.sale_connecting_layout, "field 'mSaleConnectingLayout'");
        view = finder.findRequiredView(source, R.id.target_sale_connecting_layout, "field 'mTargetSaleConnectingLayout'");
        target.mTargetSaleConnectingLayout = finder.castView(view, R.id.target_sale_connecting_layout, "field 'mTargetSaleConnectingLayout'");
        view = finder.findRequiredView(source, R.id.target_sale_remote_view_container, "field 'mTargetSaleRemoteViewContainer'");
        target.mTargetSaleRemoteViewContainer = finder.castView(view, R.id.target_sale_remote_view_container, "field 'mTargetSaleRemoteViewContainer'");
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
        // The description also names the method because this id feeds a click binding, so a
        // missing view reports both bindings at once.
        view = finder.findRequiredView(source, R.id.activity_view, "field 'activityBtn' and method 'onViewClicked'");
        target.activityBtn = finder.castView(view, R.id.activity_view, "field 'activityBtn'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // The handler receives the clicked view as its only argument, and that
                        // view is its only way to tell activity_view, lay_rank, live_share and
                        // live_setting apart; DebouncingOnClickListener drops clicks that arrive
                        // before it re-enables itself, so a quick double tap produces a single
                        // call.
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.live_money, "field 'liveMoney'");
        target.liveMoney = finder.castView(view, R.id.live_money, "field 'liveMoney'");
        view = finder.findRequiredView(source, R.id.live_counts, "field 'liveCounts'");
        target.liveCounts = finder.castView(view, R.id.live_counts, "field 'liveCounts'");
        view = finder.findRequiredView(source, R.id.daily_rank_avatar, "field 'dailyRankAvatar'");
        target.dailyRankAvatar = finder.castView(view, R.id.daily_rank_avatar, "field 'dailyRankAvatar'");
        view = finder.findRequiredView(source, R.id.iv_daily_rank, "field 'ivDailyRank'");
        target.ivDailyRank = finder.castView(view, R.id.iv_daily_rank, "field 'ivDailyRank'");
        // lay_rank gets a listener, while tv_daily_rank, iv_daily_rank and daily_rank_avatar,
        // bound around it, are assigned as fields only.
        view = finder.findRequiredView(source, R.id.lay_rank, "field 'layRank' and method 'onViewClicked'");
        target.layRank = finder.castView(view, R.id.lay_rank, "field 'layRank'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_daily_rank, "field 'tvDailyRank'");
        target.tvDailyRank = finder.castView(view, R.id.tv_daily_rank, "field 'tvDailyRank'");
        view = finder.findRequiredView(source, R.id.live_share, "field 'liveShare' and method 'onViewClicked'");
        target.liveShare = finder.castView(view, R.id.live_share, "field 'liveShare'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        // live_setting is the last of the four clickable views; every view bound after it is
        // assigned as a field only.
        view = finder.findRequiredView(source, R.id.live_setting, "field 'liveSetting' and method 'onViewClicked'");
        target.liveSetting = finder.castView(view, R.id.live_setting, "field 'liveSetting'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.right_layout, "field 'rightLayout'");
        target.rightLayout = finder.castView(view, R.id.right_layout, "field 'rightLayout'");
        // The two audience-arrival slots are separate name and label fields with numeric suffixes,
        // so the fragment reaches each slot through its own field and not through an index.
        view = finder.findRequiredView(source, R.id.audience_comming_name1, "field 'audienceCommingName1'");
        target.audienceCommingName1 = finder.castView(view, R.id.audience_comming_name1, "field 'audienceCommingName1'");
        view = finder.findRequiredView(source, R.id.audience_comming_laile1, "field 'audienceCommingLaile1'");
        target.audienceCommingLaile1 = finder.castView(view, R.id.audience_comming_laile1, "field 'audienceCommingLaile1'");
        view = finder.findRequiredView(source, R.id.audience_comming_name2, "field 'audienceCommingName2'");
        target.audienceCommingName2 = finder.castView(view, R.id.audience_comming_name2, "field 'audienceCommingName2'");
        view = finder.findRequiredView(source, R.id.audience_comming_laile2, "field 'audienceCommingLaile2'");
        target.audienceCommingLaile2 = finder.castView(view, R.id.audience_comming_laile2, "field 'audienceCommingLaile2'");
        view = finder.findRequiredView(source, R.id.audience_comming_layout, "field 'audienceCommingLayout'");
        target.audienceCommingLayout = finder.castView(view, R.id.audience_comming_layout, "field 'audienceCommingLayout'");
        view = finder.findRequiredView(source, R.id.live_notify_icon, "field 'liveNotifyIcon'");
        target.liveNotifyIcon = finder.castView(view, R.id.live_notify_icon, "field 'liveNotifyIcon'");
        // If this last lookup throws, the fields assigned above remain set, because bind assigns
        // each field as soon as its view is found.
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    }

    /**
     * unbind clears the same fields that bind assigns, in the same order, so a field added to bind
     * must also be cleared here, or the fragment keeps a reference to that view after unbinding.
     */
    @Override
    public void unbind(T target) {
        // Clearing these references lets the view hierarchy be garbage-collected once nothing else
        // holds it; any read of these fields afterwards returns null.
        target.mPreview = null;
        target.mLogicView = null;
        target.mStreamerHeaderView = null;
        target.mStreamerStatisticsView = null;
        target.mStreamerAudienceView = null;
        target.mStreamerInteractView = null;
        target.mStreamerBottomView = null;
        target.mRedPacketAnimationRelativeLayout = null;
        target.mBuyGoodsAnimView = null;
        target.mFlayLantern = null;
        target.mEmoViewLayout = null;
        target.mCommentFrameLayout = null;
        target.mRlayVipEnter = null;
        target.mFlayUpdateLevel = null;
        target.mRTCContainer = null;
        target.mRtcCount = null;
        target.mRtcLayout = null;
        target.mRtcBtn = null;
        target.mRtcSaleBtn = null;
        target.mSaleToSaleLayout = null;
        target.mSaleConnectingLayout = null;
        target.mTargetSaleConnectingLayout = null;
        target.mTargetSaleRemoteViewContainer = null;
        target.mLocalSalaAvatar = null;
        target.mLocalSaleName = null;
        target.mTargetSaleAvatar = null;
        target.mTargetSaleName = null;
        target.mRecyDailyRank = null;
        target.mRankCountDown = null;
        // The click listener set in bind stays registered on this view, and only the field
        // reference is cleared, so while the view exists a click still reaches
        // target.onViewClicked.
        target.activityBtn = null;
        target.liveMoney = null;
        target.liveCounts = null;
        target.dailyRankAvatar = null;
        target.ivDailyRank = null;
        target.layRank = null;
        target.tvDailyRank = null;
        target.liveShare = null;
        target.liveSetting = null;
        target.rightLayout = null;
        target.audienceCommingName1 = null;
        target.audienceCommingLaile1 = null;
        target.audienceCommingName2 = null;
        target.audienceCommingLaile2 = null;
        target.audienceCommingLayout = null;
        target.liveNotifyIcon = null;
        // After this last assignment no bound field is left, so bind must run again before the
        // fragment uses these views.
        target.tv_title = null;
    }
}
