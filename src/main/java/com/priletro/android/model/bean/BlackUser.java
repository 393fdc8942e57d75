/*
 * Holds one listed user's number, id, nickname, avatar, level and a boolean flag. It is built
 * empty or from all six values. Strings default to empty and the flag to true, so a fresh instance
 * is flagged unless told otherwise.
 */
package com.priletro.android.model.bean;

public class BlackUser {

    private String user_number = "";
    private String uid = "";
    private String nickname = "";
    private String avatar = "";
    private String level = "";
    /**
     * Starts true. The accessors isCannel and setCannel follow the JavaBean boolean pattern, so
     * bean introspection sees a property named cannel.
     */
    private boolean isCannel = true;

    public BlackUser() {

    }

    /**
     * Stores every argument unchecked, so null strings passed here replace the empty defaults.
     */
    public BlackUser(String user_number, String uid, String nickname, String avatar, String level, boolean isCannel) {
        this.user_number = user_number;
        this.uid = uid;
        this.nickname = nickname;
        this.avatar = avatar;
        this.level = level;
        this.isCannel = isCannel;
    }

    public String getUser_number() {
        return user_number;
    }

    public void setUser_number(String user_number) {
        this.user_number = user_number;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean isCannel() {
        return isCannel;
    }

    public void setCannel(boolean cannel) {
        isCannel = cannel;
    }

    @Override
    public String toString() {
        return "BlackUser{" +
                "user_number='" + user_number + '\'' +
                ", uid='" + uid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", avatar='" + avatar + '\'' +
                ", level='" + level + '\'' +
                ", isCannel=" + isCannel +
                '}';
    }
}
