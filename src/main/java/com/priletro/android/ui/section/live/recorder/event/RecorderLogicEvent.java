/*
 * Carries one command for the live recorder as a mutable value object. The int type code says
 * which action is wanted, and only the fields that action needs are filled in. Every constructor
 * sets the type; only the second one also takes the stream URL. All other payload fields stay null
 * or false until their setters are called, so a reader must check the type before trusting any
 * field.
 */
package com.priletro.android.ui.section.live.recorder.event;

import com.priletro.android.model.bean.LinkUser;

public class RecorderLogicEvent {

    /**
     * Codes 1 to 14 are all distinct, but neither constructor nor setType checks them, so an
     * unlisted int is stored unchanged.
     */
    public static final int RECORDER_START_LIVE_TYPE = 1;
    public static final int RECORDER_START_RTC_TYPE = 2;
    public static final int RECORDER_STOP_RTC_TYPE = 3;
    public static final int RECORDER_STOP_STREAM_TYPE = 4;
    public static final int RECORDER_RECONNECT_STREAMER_TYPE = 5;
    public static final int RECORDER_SWITCH_CAMERA_TYPE = 6;
    public static final int RECORDER_SWITCH_MIRROR_TYPE = 7;
    public static final int RECORDER_SWITCH_BEAUTY_TYPE = 8;
    public static final int RECORDER_STOP_FINISH_TYPE = 9;
    public static final int RECORDER_REMOTE_RTC_COMPOSITING_TYPE = 10;
    public static final int RECORDER_NEW_RTC_USER_ENTER = 11;
    public static final int RECORDER_SALE_TO_SALE_READY_RTC_TYPE = 12;
    public static final int RECORDER_SALE_TO_SALE_START_RTC_TYPE = 13;
    public static final int RECORDER_SALE_TO_SALE_STOP_RTC_TYPE = 14;

    /**
     * The only field every constructor sets; switch on it before reading the optional fields
     * below.
     */
    private int type;
    /**
     * Unlike RecorderStreamerEvent, user ids here are Strings, so an unset value is null rather
     * than 0.
     */
    private String userNumber;
    private String uid;
    private String liveUrl;
    private boolean isBroadcaster;
    private LinkUser linkUser;
    private String rtcChannel;

    /**
     * Leaves liveUrl, linkUser, rtcChannel and the ids null and isBroadcaster false.
     */
    public RecorderLogicEvent(int type) {
        this.type = type;
    }

    /**
     * For types that need a stream address; the other payload fields still keep their defaults.
     */
    public RecorderLogicEvent(int type, String liveUrl) {
        this.type = type;
        this.liveUrl = liveUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isBroadcaster() {
        return isBroadcaster;
    }

    public void setBroadcaster(boolean broadcaster) {
        isBroadcaster = broadcaster;
    }

    public LinkUser getLinkUser() {
        return linkUser;
    }

    public void setLinkUser(LinkUser linkUser) {
        this.linkUser = linkUser;
    }

    public String getRtcChannel() {
        return rtcChannel;
    }

    public void setRtcChannel(String rtcChannel) {
        this.rtcChannel = rtcChannel;
    }
}
