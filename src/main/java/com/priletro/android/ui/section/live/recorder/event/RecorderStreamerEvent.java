/*
 * Reports something that happened in the streamer or RTC layer, as a type code plus optional
 * details. Each constructor fills a different subset: the type alone, the type with a uid, the
 * type with a uid and an error code, or the type with a text message. The view and the
 * sale-streamer flag are set only through setters. Numeric fields default to 0, so a missing uid
 * or error code reads the same as a real 0.
 */
package com.priletro.android.ui.section.live.recorder.event;

import android.view.SurfaceView;

public class RecorderStreamerEvent {

    /**
     * Codes 1 to 16 form one number space, and RECORDER_KEYDOWN_TYPE is part of it despite its
     * different prefix; nothing ties a code to the constructor used.
     */
    public static final int EVENT_RTC_USER_JOINED = 1;
    public static final int EVENT_RTC_JOIN_SUCCESS = 2;
    public static final int EVENT_RTC_FIRST_REMOTE_VIDEO_DECODED = 3;
    public static final int EVENT_RTC_LEVEL_CHANNEL = 4;
    public static final int EVENT_RTC_OFFLINE = 5;
    public static final int EVENT_RTC_ERROR = 6;

    public static final int EVENT_LOG_MSG = 7;

    public static final int EVENT_STREAMER_STOP = 8;
    public static final int EVENT_STREAMER_CHECK_PREMESSION = 9;
    public static final int EVENT_STREAMER_INIT_DONE = 10;
    public static final int EVENT_STREAMER_SUCCESS = 11;
    public static final int RECORDER_KEYDOWN_TYPE = 12;
    public static final int EVENT_STREAMER_ORIENTATION_LANDSCAPE = 13;
    public static final int EVENT_STREAMER_ORIENTATION_PORTRAIT = 14;
    public static final int EVENT_RTC_STREAMER_REMOTE_VIEW = 15;
    public static final int EVENT_RTC_PLAYER_REMOTE_VIEW = 16;

    private int type;
    /**
     * This and userNumber are ints here, unlike the String ids in RecorderLogicEvent.
     */
    private int uid;
    private int userNumber;
    /**
     * Public, so it can be read or written directly as well as through getErrCode and setErrCode.
     * It is 0 unless the three-argument constructor or the setter gives it a value.
     */
    public int errCode;
    /**
     * Exposed as getStr and setStr, not under the field's own name.
     */
    private String message;
    /**
     * Set only through setSurfaceView; no constructor fills it, so it is null otherwise.
     */
    private SurfaceView surfaceView;
    /**
     * False unless setFromSaleStreamer(true) is called.
     */
    private boolean isFromSaleStreamer;

    public RecorderStreamerEvent(int type) {
        this.type = type;
    }

    public RecorderStreamerEvent(int type, int uid) {
        this.type = type;
        this.uid = uid;
    }

    public RecorderStreamerEvent(int type, int uid, int errCode) {
        this.type = type;
        this.uid = uid;
        this.errCode = errCode;
    }

    /**
     * Leaves uid, userNumber and errCode at 0.
     */
    public RecorderStreamerEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getStr() {
        return message;
    }

    public void setStr(String message) {
        this.message = message;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public int getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(int userNumber) {
        this.userNumber = userNumber;
    }

    public boolean isFromSaleStreamer() {
        return isFromSaleStreamer;
    }

    public void setFromSaleStreamer(boolean fromSaleStreamer) {
        isFromSaleStreamer = fromSaleStreamer;
    }
}
