/*
 * Declares the data operations the recorder screen relies on. These cover chat-room entry and
 * exit, ranks, audiences, starting and stopping a show, RTC linking, share data, a heartbeat and
 * log upload. Most methods return void and hand their result to a callback type nested in
 * IRecorderView, so callers must act inside that callback rather than on a return value. A few
 * take no listener at all, namely joinChatRoom, quitChatRoom, liveHeart, stopLiveStream,
 * sendOneMsgToRongCloud and uploadRtcLog, so their caller gets no result back from the call
 * itself.
 */
package com.priletro.android.ui.section.live.recorder.model;

import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.LinkUser;
import com.priletro.android.model.bean.Location;
import com.priletro.android.model.rongmsg.LiveCommentMessage;
import com.priletro.android.ui.section.live.recorder.ui.IRecorderView;

public interface IRecorderModel {
    void joinChatRoom(String liveId);
    void quitChatRoom(String liveId);
    void getConsumeCount(String liveId, String uid, IRecorderView.GetConsumeCountListener listener);

    /**
     * The only fetch here that takes the general OnResponseListener instead of a type nested in
     * IRecorderView.
     */
    void getStarConsume(String uid, OnResponseListener listener);
    void getLantern(IRecorderView.OnLanternListerner listener);

    void getLiveRank(String liveId, String uid, String type, int limit, IRecorderView.OnLiveRankListener listener);

    void getLiveAudience(String liveId, int recommend, int page, String keyword, IRecorderView.LiveAudienceListener listener);

    void startLive(String uid, String liveId, String title, String caption, Location location,  final IRecorderView.StartLiveRespListener listener);

    void anwserRtcConnect(LinkUser linkUser, String channel, final IRecorderView.AnswerRtcListener listener);

    void isValidRtc(String liveId, int rtcType, int orietation, String channel, final IRecorderView.AvailableRtcListener listener);

    /**
     * Takes the same kind of RTC log string that uploadRtcLog accepts, and reports the outcome
     * through StopRtcListener.
     */
    void stopRtc(final String uid, final String liveId, final String rtcLogContent, final IRecorderView.StopRtcListener listener);

    void getLiveStreamerParams(IRecorderView.GetLivePararmsListener listener);

    void getLiveShareInfo(int liveType, String title, IRecorderView.LiveShareInfoListener listener);
    void getLiveSharePlat(int liveType, IRecorderView.LiveSharePlatListener listener);

    void getLiveShowButtons(String channelId, IRecorderView.OnLiveShowButtonListener listener);

    void getLiveRoomInfoFromServer(String liveId, String token, String userId, IRecorderView.GetInfoListener listener);
    /**
     * Gives no callback, so a failed heartbeat is not reported to the caller through this method.
     */
    void liveHeart(String liveId, String notice);

    void getSaleLevel(IRecorderView.GetSaleLevelListener listener);

    void getLiveGreenBoard(String liveId, String rtcChannel, IRecorderView.GetLiveGreenBoardListener listener);

    /**
     * Unlike stopRtc, there is no listener, so the caller cannot learn here whether the stream
     * actually stopped.
     */
    void stopLiveStream(String uid, String liveId);

    //操作融云
    void sendOneMsgToRongCloud(LiveCommentMessage commentMessage, String targetId);

    void checkCanRecoverLive(String uid, int holdTime, IRecorderView.RecoverLiveListener listener);

    /**
     * Takes only a listener, with no room id or other parameter.
     */
    void joinChatRoomActionListener(IRecorderView.ChatRoomActionListener listener);

    /**
     * Fire-and-forget: the error code is passed as a String and nothing is returned.
     */
    void uploadRtcLog(String liveId, String uid, String rtcLogContent, String message, String errCode);
}
