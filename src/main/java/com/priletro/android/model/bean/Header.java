/*
 * Groups ten string fields about the sending SDK, platform, OS, package, device, app and log
 * format, each starting as an empty string. An instance is either built empty and filled through
 * setters, or built in one call. Nothing validates or derives any value, and toString prints all
 * ten.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

/**
 * As a Serializable class with only String fields, its default serialized form is keyed by these
 * field names.
 */
public class Header implements Serializable{
    /**
     * The defaults are empty strings rather than null, so a partly filled Header still prints and
     * serializes without null fields unless a setter stores null.
     */
    private String sdk_type="";
    private String sdk_ver="";
    private String platform="";
    private String os_ver="";
    private String pkg="";
    private String dev_model="";
    private String dev_id="";
    private String ak="";
    private String appid="";
    private String log_ver="";

    public Header() {
    }

    /**
     * Takes all ten values by position, in declaration order. Every parameter is a String, so the
     * compiler cannot catch two swapped arguments such as sdk_ver and os_ver.
     */
    public Header(String sdk_type, String sdk_ver, String platform, String os_ver, String pkg, String dev_model, String dev_id, String ak, String appid, String log_ver) {
        this.sdk_type = sdk_type;
        this.sdk_ver = sdk_ver;
        this.platform = platform;
        this.os_ver = os_ver;
        this.pkg = pkg;
        this.dev_model = dev_model;
        this.dev_id = dev_id;
        this.ak = ak;
        this.appid = appid;
        this.log_ver = log_ver;
    }

    public String getSdk_type() {
        return sdk_type;
    }

    public void setSdk_type(String sdk_type) {
        this.sdk_type = sdk_type;
    }

    public String getSdk_ver() {
        return sdk_ver;
    }

    public void setSdk_ver(String sdk_ver) {
        this.sdk_ver = sdk_ver;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOs_ver() {
        return os_ver;
    }

    public void setOs_ver(String os_ver) {
        this.os_ver = os_ver;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getDev_model() {
        return dev_model;
    }

    public void setDev_model(String dev_model) {
        this.dev_model = dev_model;
    }

    public String getDev_id() {
        return dev_id;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    public String getAk() {
        return ak;
    }

    public void setAk(String ak) {
        this.ak = ak;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getLog_ver() {
        return log_ver;
    }

    public void setLog_ver(String log_ver) {
        this.log_ver = log_ver;
    }

    @Override
    public String toString() {
        // The output includes dev_id, ak and appid verbatim, so anything that logs this string
        // logs those values too.
        return "Header{" +
                "sdk_type='" + sdk_type + '\'' +
                ", sdk_ver='" + sdk_ver + '\'' +
                ", platform='" + platform + '\'' +
                ", os_ver='" + os_ver + '\'' +
                ", pkg='" + pkg + '\'' +
                ", dev_model='" + dev_model + '\'' +
                ", dev_id='" + dev_id + '\'' +
                ", ak='" + ak + '\'' +
                ", appid='" + appid + '\'' +
                ", log_ver='" + log_ver + '\'' +
                '}';
    }
}
