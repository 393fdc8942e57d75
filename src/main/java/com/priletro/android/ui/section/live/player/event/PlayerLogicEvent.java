/*
 * An event object for the live player. It carries an integer type code, chosen from the constants
 * below, plus optional data fields that the sender fills through setters. Receivers read getType()
 * to decide which of the other fields matter. The class has no checks: any int is accepted as a
 * type, and any field may be left at its default.
 */
package com.priletro.android.ui.section.live.player.event;

import com.priletro.android.model.bean.SalesMan;

/**
 * 播放器逻辑事件.
 */

public class PlayerLogicEvent {

    public final static int PLAYER_LOGIC_LIVE_SHOW_ID = 700; //开播房间号
    public final static int PLAYER_LOGIC_LIVE_SHOW_QOS = 701; //直播质量信息
    public final static int PLAYER_LOGIC_LIVE_RELOAD_URL = 702; //直播播放地址在失败情况下，切换流地址重连.
    /**
     * The codes run in one unbroken sequence from 700 to 710, so a new code needs a value that
     * none of them already uses.
     */
    public final static int PLAYER_LOGIC_LIVE_SALEMAN = 703;
    public final static int PLAYER_LOGIC_LIVE_PAUSE = 704;
    public final static int PLAYER_LOGIC_LIVE_RELEASE = 705;
    public final static int PLAYER_LOGIC_LIVE_SWITCH_TO_RTC = 706;
    public final static int PLAYER_LOGIC_LIVE_SWITCH_TO_PLAYER = 707;
    public final static int PLAYER_LOGIC_LIVE_FINISH = 708;
    public final static int PLAYER_LOGIC_LIVE_KEYBACK_FINISH = 709;
    public final static int PLAYER_LOGIC_LIVE_VIP = 710;

    /**
     * Defaults to 0, which is not one of the codes above, until a constructor sets it.
     */
    private int type = 0;
    /**
     * These three string fields default to "" rather than null. salesMan, channelId and userNumber
     * are left null unless their setters are called.
     */
    private String liveShowId = "";
    private String sid = "";
    private String url = "";
    private SalesMan salesMan;
    private String channelId;
    private String userNumber;

    public PlayerLogicEvent(int type) {
        this.type = type;
    }

    /**
     * Sets the type and the url; every other field stays at its default.
     */
    public PlayerLogicEvent(int type, String url) {
        this.type = type;
        this.url = url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLiveShowId() {
        return liveShowId;
    }

    public void setLiveShowId(String liveShowId) {
        this.liveShowId = liveShowId;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public SalesMan getSalesMan() {
        return salesMan;
    }

    public void setSalesMan(SalesMan salesMan) {
        this.salesMan = salesMan;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }
}
