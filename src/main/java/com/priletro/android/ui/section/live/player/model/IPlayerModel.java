/*
 * Data operations behind the live player screen. Every method returns void, so results reach the
 * caller only through the IPlayerView listener passed in, or through OnResponseListener for
 * getStarConsume. Methods with no listener parameter give the caller no result through this
 * interface at all. Most calls are keyed by the live show's sid, and some also take a tag string
 * that is passed along with the request.
 */
package com.priletro.android.ui.section.live.player.model;

import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.livemessage.LiveComment;
import com.priletro.android.ui.section.live.player.ui.IPlayerView;

public interface IPlayerModel {
    /**
     * The sale flag and the player flag are plain ints, and the result arrives as a boolean on the
     * listener.
     */
    void isValidRtc(String sId, int isSale, int isPlayerFlag, IPlayerView.OnIsValidRtcListener onIsValidRtcListener);
    void applyConnectRtc(String sId, IPlayerView.OnApplyConnectRtcListener onApplyConnectRtcListener);
    void cancelRtcConnect(String sId, IPlayerView.OnCancelRtcListener onCancelRtcListener);
    /**
     * joinedRtc, stopRtc, report, followSale, exitLive and uploadRTCLog take no listener, so
     * callers get no success or failure signal from them.
     */
    void joinedRtc(String sId);
    void stopRtc(String sId, String rtcUserNumber, String rtcToken);
    void report(String message, String sId);
    void followSale(String sId);
    void sendOneMSGToServer(String sId, String content, IPlayerView.OnSendMsgListener onSendMsgListener);
    void getSubSimpleSale(String subUid, IPlayerView.OnSubSimpleSaleListener onSubSimpleSaleListener);
    void exitLive(String sId);
    void getUserBalance(String tag, IPlayerView.OnGetUserBalanceListener onGetUserBalanceListener);
    void getRainResource(String sId, IPlayerView.OnGetRainResourceListener onGetRainResourceListener);
    void liveCheck(String sId, int type, IPlayerView.OnLiveCheckListener onLiveCheckListener);
    void getConsumeCount(String tag, String sId, IPlayerView.OnGetConsumeCountListener onGetConsumeCountListener);
    void sendOneMsgToRongCloud(String sId, LiveComment comment);
    void chatRoomStatusListener(IPlayerView.OnChatRoomStatusListener onChatRoomStatusListener);
    void joinChatRoom(String sId);
    void quitChatRoom(String sId);
    /**
     * Audience results are paged by a page number and a page size.
     */
    void getLiveAudience(String tag, String sid, int page, int pageSize, IPlayerView.OnLiveAudienceListener onLiveAudienceListener);
    void getLiveShowButtons(String sid, IPlayerView.OnLiveShowButtonListener onLiveShowButtonListener);
    void getSaleLevel(IPlayerView.OnSaleLevelListener onSaleLevelListener);
    /**
     * lastSecond is sent as a string; the presenter takes the next value from the seconds inside
     * the reply.
     */
    void getLiveInfo(String tag, String sid, String lastSecond, IPlayerView.OnGetLiveInfoListener onGetLiveInfoListener);
    void getGreenBoard(String sid, String is_saleman, IPlayerView.OnLiveGreenBoardListener onLiveGreenBoardListener);
    void getLantern(IPlayerView.OnLanternListerner onLanternListerner);
    void liveEnter(String tag, String sid, IPlayerView.OnLiveEnterListener onLiveEnterListener);
    void uploadRTCLog(String key, String detail, String userNumber, String state);
    void getLiveRank(String id, String period, String type, int page, IPlayerView.OnLiveRankListener onLiveRankListener);
    /**
     * Unlike the other requests, this one hands back the raw response string and leaves parsing to
     * the caller.
     */
    void getStarConsume(String id, OnResponseListener responseListener);
}
