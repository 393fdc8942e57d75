/*
 * Holds the profile of the other party in a private chat: id, nickname, avatar, and a verification
 * flag with its reason. Each is exposed through a plain getter and setter.
 */
package com.priletro.android.ui.section.im.bean;

/**
 * 私信对方的用户信息(本地库 im_userinfo_db 缓存)
 */
public class IMUserInfoById {

    /**
     * The text fields start as "", so a new or partly filled instance reads back empty text rather
     * than null, unless a setter stores null.
     */
    private String uid = "";
    private String nickname = "";
    private String avatar = "";
    /**
     * The flag stays false until it is set.
     */
    private boolean verified;
    private String verified_reason = "";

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean getVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getVerified_reason() {
        return verified_reason;
    }

    public void setVerified_reason(String verified_reason) {
        this.verified_reason = verified_reason;
    }
}
