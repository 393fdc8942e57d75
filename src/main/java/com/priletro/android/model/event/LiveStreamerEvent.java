/*
 * Carries a streamer-side live notification: a type code, title, URL, two ids, a StartLive object
 * and a header and body text pair, all mutable through setters. It implements Serializable, so
 * every non-null field value must be serializable for an instance to be written out.
 */
package com.priletro.android.model.event;

import com.priletro.android.model.bean.StartLive;

import java.io.Serializable;

/**
 * @Description 主播直播开始事件通知
 */

public class LiveStreamerEvent implements Serializable {

    public static final int EVENT_LIVE_STREAMER_START_TYPE = 1;
    public static final int EVENT_LIVE_STREAMER_LOG_END = 2;

    /**
     * The no-argument constructor keeps this default, so new LiveStreamerEvent() reports
     * EVENT_LIVE_STREAMER_START_TYPE.
     */
    private int type = EVENT_LIVE_STREAMER_START_TYPE;
    private String liveTitle = "";
    private String liveUrl = "";
    private String liveId = "";
    private String liveShowId = "";
    /**
     * When this field is set, StartLive must be Serializable, or writing the event to an
     * ObjectOutputStream throws NotSerializableException.
     */
    private StartLive startLive;

    /**
     * No constructor takes header or body. Both start as "" and change only through their setters.
     */
    private String header= "";
    private String body= "";

    public LiveStreamerEvent(int type) {
        this.type = type;
    }

    public LiveStreamerEvent(int type, String liveTitle) {
        this.type = type;
        this.liveTitle = liveTitle;
    }

    public LiveStreamerEvent() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public StartLive getStartLive() {
        return startLive;
    }

    public void setStartLive(StartLive startLive) {
        this.startLive = startLive;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveShowId() {
        return liveShowId;
    }

    public void setLiveShowId(String liveShowId) {
        this.liveShowId = liveShowId;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
