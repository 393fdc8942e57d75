/*
 * Carries one record of a user's id, nickname, avatar, name and level, plus boxed Integer amount,
 * multi_s, multi_e, showNum, verified and pos values, three display strings, an int MsgType and a
 * VIP value. Six of the Integer fields start as null, while pos and isLiveVIP start with values,
 * so a caller must check before unboxing. There is no constructor with arguments, so objects are
 * filled through setters and printed by toString.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class LiveSaleInfo implements Serializable {
    private String live_id = "";
    private String uid = "";
    private String nickname = "";
    private String uavatar = "";
    private String uname = "";
    /**
     * ulevel through verified have no initializer and stay null until set. Unboxing one, for
     * example int l = getUlevel() on a fresh object, throws NullPointerException, and toString
     * prints it as null.
     */
    private Integer ulevel;
    private Integer amount;
    private Integer multi_s;
    private Integer multi_e;
    private Integer showNum;
    private Integer verified;
    /**
     * pos starts at 1, not 0, so a fresh object already reports position 1.
     */
    private Integer pos = 1;
    private String banimation = "";
    private String bimg = "";
    private String btitle = "";
    /**
     * The field name is capitalized, while the accessors are getMsgType and setMsgType. As a
     * primitive, it reads 0 until set.
     */
    private int MsgType;
    /**
     * The accessors are getLiveVIP and setLiveVIP, so bean-style tools see a property named
     * liveVIP, while Java serialization uses the field name isLiveVIP.
     */
    private Integer isLiveVIP = 0;

    public int getMsgType() {
        return MsgType;
    }

    public void setMsgType(int msgType) {
        MsgType = msgType;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUavatar() {
        return uavatar;
    }

    public void setUavatar(String uavatar) {
        this.uavatar = uavatar;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public Integer getUlevel() {
        return ulevel;
    }

    public void setUlevel(Integer ulevel) {
        this.ulevel = ulevel;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getMulti_s() {
        return multi_s;
    }

    public void setMulti_s(Integer multi_s) {
        this.multi_s = multi_s;
    }

    public Integer getMulti_e() {
        return multi_e;
    }

    public void setMulti_e(Integer multi_e) {
        this.multi_e = multi_e;
    }

    public Integer getShowNum() {
        return showNum;
    }

    public void setShowNum(Integer showNum) {
        this.showNum = showNum;
    }

    public Integer getVerified() {
        return verified;
    }

    public void setVerified(Integer verified) {
        this.verified = verified;
    }

    public Integer getPos() {
        return pos;
    }

    public void setPos(Integer pos) {
        this.pos = pos;
    }

    public String getBanimation() {
        return banimation;
    }

    public void setBanimation(String banimation) {
        this.banimation = banimation;
    }

    public String getBimg() {
        return bimg;
    }

    public void setBimg(String bimg) {
        this.bimg = bimg;
    }

    public String getBtitle() {
        return btitle;
    }

    public void setBtitle(String btitle) {
        this.btitle = btitle;
    }

    public Integer getLiveVIP() {
        return isLiveVIP;
    }

    public void setLiveVIP(Integer isLiveVIP) {
        this.isLiveVIP = isLiveVIP;
    }

    @Override
    public String toString() {
        // Prints every field, MsgType and isLiveVIP included; unset Integer fields appear as null.
        return "LiveSaleInfo{" +
                "live_id='" + live_id + '\'' +
                ", uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", uavatar='" + uavatar + '\'' +
                ", uname='" + uname + '\'' +
                ", ulevel=" + ulevel +
                ", amount=" + amount +
                ", multi_s=" + multi_s +
                ", multi_e=" + multi_e +
                ", showNum=" + showNum +
                ", verified=" + verified +
                ", pos=" + pos +
                ", banimation='" + banimation + '\'' +
                ", bimg='" + bimg + '\'' +
                ", btitle='" + btitle + '\'' +
                ", MsgType=" + MsgType +
                ", isLiveVIP=" + isLiveVIP +
                '}';
    }
}
