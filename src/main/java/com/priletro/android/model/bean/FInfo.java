/*
 * Data holder for a joined family; fields are read and written only through the paired getters and
 * setters, none of which checks its input.
 */
package com.priletro.android.model.bean;

/**
 * 已加入的家族信息
 */
public class FInfo {

    /**
     * The four strings start empty, so an object that was only partly filled still returns ""
     * instead of null for the rest.
     */
    private String fid = "";
    private String name = "";
    private String show_name = "";
    private String avatar = "";
    /**
     * level, percent and member_numbers are plain ints that read 0 until set; nothing here limits
     * percent to any range.
     */
    private int level;
    private int percent;
    private int member_numbers;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getMember_numbers() {
        return member_numbers;
    }

    public void setMember_numbers(int member_numbers) {
        this.member_numbers = member_numbers;
    }
}
