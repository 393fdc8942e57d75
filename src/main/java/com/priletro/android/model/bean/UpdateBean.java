/*
 * Holds update info: an int type plus version and url strings, each with a getter and setter.
 */
package com.priletro.android.model.bean;

/**
 * 版本更新信息, 由 CommonInfoPre 以 fastjson 串存取: type 为 2 时可以关闭更新提示
 */
public class UpdateBean {

    /**
     * type reads 0 until set, which is not 2; version and url start empty.
     */
    private int type;
    private String version = "";
    private String url = "";

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
