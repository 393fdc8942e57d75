/*
 * Exposes getters only; with no setters or constructor arguments, values can arrive only through a
 * parser that writes the private fields reflectively, otherwise they keep their defaults.
 */
package com.priletro.android.model.bean.livemessage;

/**
 * 直播间评论消息的内容
 */
public class LiveComment {

    /**
     * Strings default to "" and the ints, including verified, vip and liveVIP, default to 0.
     */
    private String uid = "";
    private String uavatar = "";
    private String uname = "";
    private int ulevel;
    private int verified;
    private int vip;
    private int liveVIP;
    private int event;
    private String content = "";
    private String sid = "";

    public String getUid() {
        return uid;
    }

    public String getUavatar() {
        return uavatar;
    }

    public String getUname() {
        return uname;
    }

    public int getUlevel() {
        return ulevel;
    }

    public int getVerified() {
        return verified;
    }

    public int getVip() {
        return vip;
    }

    public int getLiveVIP() {
        return liveVIP;
    }

    public int getEvent() {
        return event;
    }

    public String getContent() {
        return content;
    }

    public String getSid() {
        return sid;
    }
}
