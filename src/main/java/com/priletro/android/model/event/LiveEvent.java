/*
 * Holds one live-room notification: an int type code from the constants below, plus whichever
 * payload the chosen constructor fills. That payload can be ids, a stream URL, a balance or luck
 * number, a link user, a channel or a lantern. Fields a constructor does not touch keep their
 * defaults, so only the payload that matches the constructor used is meaningful. Setters let a
 * holder rewrite any field after construction.
 */
package com.priletro.android.model.event;

import com.priletro.android.model.bean.BalanceSign;
import com.priletro.android.model.bean.ChannelInfo;
import com.priletro.android.model.bean.Lantern;
import com.priletro.android.model.bean.LinkUser;

/**
 * @Description 直播事件通知
 */
public class LiveEvent {

    public static final int EVENT_LIVE_ONC0MPLETION_TYPE = 1;
    public static final int EVENT_LIVE_ONERROR_IO_TYPE = 2;
    public static final int EVENT_LIVE_INFO_BUFFERING_START_TYPE = 3;
    public static final int EVENT_LIVE_INFO_BUFFERING_END_TYPE = 4;
    public static final int EVENT_LIVE_RENDERING_START_TYPE = 5;
    public static final int EVENT_LIVE_RESET_LIVE_TYPE = 6;
    public static final int EVENT_LIVE_SUGGEST_RELOAD_TYPE = 7;
    public static final int EVENT_LIVE_RELEASE_VIDEO_TYPE = 8;
    public static final int EVENT_LIVE_FINISH_ACTIVITY_TYPE = 9;
    public static final int EVENT_LIVE_FINISH_LIVE_TYPE = 10;
    public static final int EVENT_LIVE_QOS_INFO_TYPE = 11;
    public static final int EVENT_LIVE_UPDATE_LIVESHOWID_TYPE = 12;
    public static final int EVENT_LIVE_VIDEO_RELEASE_TYPE = 13;
    public static final int EVENT_LIVE_DISMISS_REDPACKET_DIALOG_TYPE = 14;
    public static final int EVENT_LIVE_UPDATE_REDPACKET_TYPE = 15;
    public static final int EVENT_LIVE_SEND_PACKET_TYPE = 16;
    public static final int EVENT_LIVE_REDPACKET_RAIN_TYPE = 17;
    public static final int EVENT_LIVE_SWITCH_URL_TYPE = 18;
    public static final int EVENT_LIVE_RTC_ANSWER_TYPE = 19;
    public static final int EVENT_LIVE_RED_PACKET_UPDATE = 20;
    public static final int EVENT_LIVE_CHANNEL_SELECT = 21;
    public static final int EVENT_LIVE_RTC_DISCONNECT_TYPE = 22;
    public static final int EVENT_LIVE_LANTERN_SELECT= 23;

    /**
     * Every constructor assigns type, so this initial value never survives construction.
     */
    private int type = EVENT_LIVE_ONC0MPLETION_TYPE;
    /**
     * The String fields start as "" rather than null, so their getters return "" unless a
     * constructor or setter passes null.
     */
    private String liveShowId = "";
    private String liveUrl = "";
    private String liveId = "";
    /**
     * Holds either a money balance or, through the five-argument constructor, a luck number
     * widened to double.
     */
    private double balance = 0;
    /**
     * No constructor takes this value, so it stays null until setBalanceSign is called.
     */
    private BalanceSign balanceSign;
    /**
     * Defaults to 1, not 0. Only the five-argument constructor or setPos changes it.
     */
    private int pos = 1;
    private String animation = "";
    /**
     * linkUser, mChannelInfo and mLantern stay null unless their matching constructor or setter is
     * used.
     */
    private LinkUser linkUser;
    private ChannelInfo mChannelInfo;
    private Lantern mLantern;


    public LiveEvent(int type) {
        this.type = type;
    }

    public LiveEvent(int type, double balance) {
        this.type = type;
        this.balance = balance;
    }

    /**
     * numberLuck is stored in balance, so getBalance returns it as a double: passing 5 yields 5.0.
     * liveShowId and liveUrl keep their "" defaults.
     */
    public LiveEvent(int type, int numberLuck, int pos, String animation, String liveId) {
        this.type = type;
        this.balance = numberLuck;
        this.pos = pos;
        this.animation = animation;
        this.liveId = liveId;
    }

    /**
     * The constructors taking ChannelInfo, Lantern, String and LinkUser differ only in the second
     * parameter type. A call with a bare null second argument is therefore ambiguous and will not
     * compile, so cast the null to the wanted type.
     */
    public LiveEvent(int type, ChannelInfo channelInfo) {
        this.type = type;
        this.mChannelInfo = channelInfo;
    }

    public LiveEvent(int type, Lantern channelInfo) {
        this.type = type;
        this.mLantern = channelInfo;
    }

    /**
     * The argument count picks the fields set: two Strings set liveShowId and liveId, while one
     * String below sets only liveUrl.
     */
    public LiveEvent(int type, String liveShowId, String liveId) {
        this.type = type;
        this.liveShowId = liveShowId;
        this.liveId = liveId;
    }

    public LiveEvent(int type, String liveUrl) {
        this.type = type;
        this.liveUrl = liveUrl;
    }


    public LiveEvent(int type, LinkUser linkUser) {
        this.type = type;
        this.linkUser = linkUser;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public BalanceSign getBalanceSign() {
        return balanceSign;
    }

    public void setBalanceSign(BalanceSign balanceSign) {
        this.balanceSign = balanceSign;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public LinkUser getLinkUser() {
        return linkUser;
    }

    public void setLinkUser(LinkUser linkUser) {
        this.linkUser = linkUser;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getAnimation() {
        return animation;
    }

    public void setAnimation(String animation) {
        this.animation = animation;
    }

    public ChannelInfo getChannelInfo() {
        return mChannelInfo;
    }

    public void setChannelInfo(ChannelInfo channelInfo) {
        this.mChannelInfo = channelInfo;
    }

    public Lantern getLantern() {
        return mLantern;
    }

    public void setLantern(Lantern lantern) {
        this.mLantern = lantern;
    }


}
