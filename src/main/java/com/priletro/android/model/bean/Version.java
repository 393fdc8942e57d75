/*
 * Holds update-check data (version string, build number, channel, creation value, os, reminder
 * text and update URL) with a getter and a setter for each and no other logic.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

/**
 * 检测版本更新
 */

public class Version implements Serializable{

    private String version;
    /**
     * build and created_at are Integer, not int, so they stay null until set, and unboxing either
     * one into an int without a check throws NullPointerException. Every field here starts null
     * rather than "".
     */
    private Integer build;
    private String channel;
    private Integer created_at;
    private String os;
    private String update_remind;
    private String update_url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Integer getBuild() {
        return build;
    }

    public void setBuild(Integer build) {
        this.build = build;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public Integer getCreated_at() {
        return created_at;
    }

    public void setCreated_at(Integer created_at) {
        this.created_at = created_at;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getUpdate_remind() {
        return update_remind;
    }

    public void setUpdate_remind(String update_remind) {
        this.update_remind = update_remind;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }
}
