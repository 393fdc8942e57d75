/*
 * Plain holder of a user's basic profile; every field has a getter and setter, and none of them
 * validates its input.
 */
package com.priletro.android.model.bean;

/**
 * 用户基础信息(Self 为登录用户)
 */
public class User {

    /**
     * The string fields start empty, so unset ones return "" instead of null.
     */
    private String uid = "";
    private String realname = "";
    /**
     * level_new is an int that reads 0 until set.
     */
    private int level_new;
    private String nickname = "";
    private String avatar = "";
    private String user_number = "";
    /**
     * verified is a primitive boolean, false until set; its getter is getVerified, so a property
     * mapper sees the name verified.
     */
    private boolean verified;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getLevel_new() {
        return level_new;
    }

    public void setLevel_new(int level_new) {
        this.level_new = level_new;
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

    public String getUser_number() {
        return user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
    }

    public boolean getVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
