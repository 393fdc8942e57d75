/*
 * Declares the callbacks for a live recorder view. The nested listener types each report the
 * result of one request, and the outer methods are what the implementing view receives. Most
 * listener methods have an outer counterpart with the same or a close name and payload, so a
 * result arriving on a listener can be passed on to the view. Some pairs differ in payload or
 * naming, so the side that forwards them must convert. The interface holds no state and requires
 * no call order.
 */
package com.priletro.android.ui.section.live.recorder.ui;

import com.priletro.android.model.bean.AnchorLevel;
import com.priletro.android.model.bean.Audience;
import com.priletro.android.model.bean.GoldFlake;
import com.priletro.android.model.bean.Lantern;
import com.priletro.android.model.bean.LinkUser;
import com.priletro.android.model.bean.LiveAudience;
import com.priletro.android.model.bean.LiveConsumeCount;
import com.priletro.android.model.bean.LiveGreenBoard;
import com.priletro.android.model.bean.LiveReview;
import com.priletro.android.model.bean.LiveSaleInfo;
import com.priletro.android.model.bean.LiveServerInfo;
import com.priletro.android.model.bean.LiveShowButtons;
import com.priletro.android.model.bean.Rtc;
import com.priletro.android.model.bean.SaleConsume;
import com.priletro.android.model.bean.StartLive;
import com.priletro.android.ui.section.rank.bean.RankStructure;

import java.util.List;

/**
 * A class that implements this interface must supply only the outer methods; the nested listener
 * interfaces are separate types that this does not oblige it to implement.
 */
public interface IRecorderView {

    /**
     * 获取直播参数的回调接口
     */
    interface GetLivePararmsListener {
        /**
         * Only a success method is declared, so a failed parameter request produces no callback
         * through this listener; the same holds for the green-board, rank, show-button and lantern
         * listeners.
         */
        void onGetLivePararmsSuccess(StartLive mStartLive);
    }

    /**
     * 获取GreenBoard的回调接口
     */
    interface GetLiveGreenBoardListener {
        void onGetLiveGreenBoardSuccess(List<LiveGreenBoard> liveGreenBoardList);
    }

    /**
     * 聊天室操作回调接口
     */
    interface ChatRoomActionListener {
        /**
         * Each of these four methods has a counterpart with the same argument type in the outer
         * interface, named with the onChatRoom prefix.
         */
        void onJoining(String s);

        void onJoined(String roomId);

        void onQuited(String s);

        /**
         * An error carries only a message string and no code, so handlers can tell errors apart
         * only by their text.
         */
        void onError(String message);
    }

    /**
     * 开始直播的回调接口
     */
    interface StartLiveRespListener {
        /**
         * A start request has three possible outcomes here: success carrying the StartLive
         * payload, cancel, or fail; cancel and fail carry no data.
         */
        void onStartLiveSuccess(StartLive mStartLive);

        void onStartLiveCancel();

        void onStartLiveFail();
    }

    /**
     * 恢复直播的回调接口
     */
    interface RecoverLiveListener {
        /**
         * The outer onRecoverLiveSuccess takes the same StartLive and int pair.
         */
        void onRecoverSuccess(StartLive mStartLive, int countDownTimes);

        void onRecoverFail();
    }

    /**
     * 获取直播信息的回调接口
     */
    interface GetInfoListener {
        void onGetInfoSuccess(LiveServerInfo liveServerInfo);

        void onGetInfoFail();
    }

    /**
     * 获取直播观众的回调接口
     */
    interface LiveAudienceListener {
        /**
         * This delivers a LiveAudience object, while the outer onGetLiveAudienceSuccess takes a
         * List<Audience>; the outer interface declares no audience failure method that
         * onGetLiveAudienceFail could map to.
         */
        void onGetLiveAudienceSuccess(LiveAudience mLiveAudiences);

        void onGetLiveAudienceFail();
    }

    /**
     * 获取直播分享信息的回调接口
     */
    interface LiveShareInfoListener {
        void onLiveShareInfoSuccess(String postTitle);

        void onLiveShareInfoFail();
    }

    /**
     * 获取分享平台的回调接口
     */
    interface LiveSharePlatListener {
        void onGetSharePlatSuccess(String url);

        void onGetSharePlatFail();
    }

    /**
     * 获取直播排行的回调接口
     */
    interface OnLiveRankListener {
        void onLiveRankSuccess(List<RankStructure> liveRankList);
    }

    /**
     * 获取直播显示按钮的回调接口
     */
    interface OnLiveShowButtonListener {
        void onLiveShowButtonSuccess(LiveShowButtons liveShowButtons);
    }

    /**
     * 获取灯笼的回调接口
     */
    interface OnLanternListerner {
        void onLanternSuccess(List<Lantern> lanternList);
    }

    /**
     * 查询RTC是否可用的回调接口
     */
    interface AvailableRtcListener {
        /**
         * A completed query that reports RTC as unusable arrives here as false, while
         * onAvailableFail means the query itself did not succeed.
         */
        void onAvailableRtcSuccess(boolean isAvailable);

        void onAvailableFail();
    }

    /**
     * 停止RTC连接
     */
    interface StopRtcListener {
        void onStopRtcSuccess();

        void onStopRtcFail();
    }

    /**
     * 响应连接请求
     */
    interface AnswerRtcListener {
        /**
         * accessToken is in the same position as the rtcId parameter of the outer
         * onAnswerRtcSuccess.
         */
        void onAnswerRtcSuccess(LinkUser link, String accessToken);

        void onAnswerRtcFail();
    }

    /**
     * 获取主播的等级
     */
    interface GetSaleLevelListener {
        void onSaleLevelSuccess(List<AnchorLevel> anchorLevelList);

        void onSaleLevelFail();
    }

    /**
     * 获取消费数量
     */
    interface GetConsumeCountListener {
        void onGetConsumeCountSuccess(LiveConsumeCount consumeCount);

        void onGetConsumeCountFail();
    }

    /**
     * The four onChatRoom methods take the same arguments as ChatRoomActionListener, while the
     * four onGetInfo methods below have no listener counterpart in this interface.
     */
    void onChatRoomJoining(String s);

    void onChatRoomJoined(String roomId);

    void onChatRoomQuited(String s);

    void onChatRoomError(String message);

    void onGetInfoLastSecond(String s);

    void onGetInfoDone();

    void onGetInfoGap(int second);

    /**
     * The audience count arrives as a plain int rather than as an audience object.
     */
    void onGetInfoUpdateAudienceNum(int realTimeAudienceNum);

    /**
     * 成功从服务器获取LiveParams后的回调
     */
    void onGetLiveParamsSuccess(StartLive startLive);

    /**
     * 成功从服务器获取GreenBoard后的回调
     */
    void onGetLiveGreenBoardSuccess(List<LiveGreenBoard> liveGreenBoards);

    /**
     * 开始直播成功
     */
    void onStartLiveSuccess(StartLive startLive);

    /**
     * 开始直播被取消
     */
    void onStartLiveCancel();

    /**
     * 开始直播失败
     */
    void onStartLiveFail();

    /**
     * 恢复直播
     */
    void onRecoverLiveSuccess(StartLive startLive, int countDownTimes);

    /**
     * 恢复直播失败
     */
    void onRecoverLiveFail();

    /**
     * 获取分享平台成功
     */
    void onGetSharePlatSuccess(String liveSharePlat);

    /**
     * 获取分享平台失败
     */
    void onGetSharePlatFail();

    /**
     * 获取本场直播的评论成功
     */
    void onGetCommentsInfo(List<LiveReview> liveReviewList);

    /**
     * 获取本场直播的排行榜成功
     */
    void onRankSuccess(List<RankStructure> liveRankList);

    /**
     * 获取分享信息成功的回调
     */
    void onLiveShareInfoSuccess(String postTitle);

    /**
     * 获取分享信息失败的回调
     */
    void onLiveShareInfoFail();

    /**
     * 获取直播显示按钮成功的回调
     */
    void onLiveShowButtonSuccess(LiveShowButtons liveShowButtons);

    /**
     * 查询RTC是否可用成功
     */
    void onAvailableRtcSuccess(boolean isEnable);

    /**
     * 查询RTC是否可用失败
     */
    void onAvailableFail();

    /**
     * 停止RTC连接成功的回调
     */
    void onStopRtcSuccess();

    /**
     * 停止RTC连接失败的回调
     */
    void onStopRtcFail();

    /**
     * 响应连接成功时的回调
     */
    void onAnswerRtcSuccess(LinkUser linkUser, String rtcId);

    /**
     * 响应连接失败时的回调
     */
    void onAnswerRtcFail();


    /**
     * 成功获取主播等级时候的回调
     */
    void onSaleLevelSuccess(List<AnchorLevel> mAnchorLevels);

    /**
     * 获取主播等级失败的回调
     */
    void onSaleLevelFail();

    /**
     * 获取消费数量的成功回调
     */
    void onGetConsumeCountSuccess(LiveConsumeCount consumeCount);

    /**
     * 获取消费数量失败的回调
     */
    void onGetConsumeCountFail();

    /**
     * 显示红包相关信息的回调
     */
    void onGetRedpacketInfo(List<LiveSaleInfo> saleInfo);

    /**
     * 获取灯笼成功的回调接口
     */
    void onLanternSuccess(List<Lantern> lanternList);

    /**
     * 获取直播观众成功的回调接口
     */
    void onGetLiveAudienceSuccess(List<Audience> audiences);

    /**
     * 用户消费的回调接口
     */
    void onStarConsumeSuccess(SaleConsume star);

    /**
     * 触发飘金币
     */
    void executeRainAni(GoldFlake gold);

    /**
     * 获取RTC信息成功的回调
     */
    void onGetLiveRtcSuccess(Rtc rtc);
}
