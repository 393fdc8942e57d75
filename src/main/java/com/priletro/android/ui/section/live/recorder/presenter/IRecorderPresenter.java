/*
 * Declares what a live-broadcast recorder screen asks of its presenter: starting or recovering a
 * broadcast, polling room data and counts, handling RTC link requests, sharing, chat-room
 * membership, heartbeat, log upload, rank queries and the gold-rain animation. Every method
 * returns void.
 */
package com.priletro.android.ui.section.live.recorder.presenter;

public interface IRecorderPresenter {
    void startLive(String title,String uid,String sid,String cid,String reqTag);
    void recoverLive(String sid,int reqType);
    void sendOneMsgToRongCloud(int eventId, String msg, String chatRoomId);
    void getLiveRoomInfoFromServer(String sid,String second,String reqTag);
    void getConsumeCount(String sid,String reqTag);
    void anwserRtcConnect(String linkUser,String reqTag);
    void stopRtc(String sid,String uId,String rtcId);
    void isValidRtc(String sid,int isSale,int isPad,String reqTag);
    void uploadRtcLog(String key,String detail,String user_number, String state, String reqTag);
    void getLiveAudience(String sid,int page,int pagesize,String reqTag);
    void getLiveSharePlat(int shareType, String reqTag);
    void getLiveShareInfo(int shareType,String liveTitle,String reqTag);
    void stopLiveStream(String uid,String sid);
    void executeRainAni(double balance,int pos,String animation);
    void joinChatRoom(String roomId);
    /**
     * Registers for chat-room state events, which is separate from entering a room with
     * joinChatRoom.
     */
    void joinChatRoomActionListener();
    void quitChatRoom(String roomId);
    void liveHeart(String uid,String sid);
    void getSaleLevel();
    void getLiveStreamerParams();
    void uploadSDKLog(String singleLog,String sid,String liveShowId);
    void getLiveRank(String sid,String period,String type,int page);
}
