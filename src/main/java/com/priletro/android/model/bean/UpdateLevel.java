/*
 * Both values are set once in the constructor and there are no setters; nickName can be null if
 * the constructor is given null.
 */
package com.priletro.android.model.bean;

/**
 * 用户升级提醒: 昵称和升到的等级
 */
public class UpdateLevel {

    private String nickName;
    private int level;

    public UpdateLevel(String nickName, int level) {
        this.nickName = nickName;
        this.level = level;
    }

    public String getNickName() {
        return nickName;
    }

    public int getLevel() {
        return level;
    }
}
