/*
 * Serializable holder for the values used to start a live session: push_url, numeric settings
 * r_type, gop, f_rate, three br_ bounds and v_code, plus live_show_id, familyname and two payment
 * flags. The accessors only store and return fields, so any defaults a response omits stay as
 * initialized here. Nothing checks that values fall in a range or agree with each other.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class StartLive implements Serializable{

    /**
     * Unlike the other boxed fields, live_id has no initializer. getLive_id therefore returns null
     * until setLive_id runs, and unboxing it into a boolean before then throws
     * NullPointerException.
     */
    private Boolean live_id;
    private String push_url = "";
    private Integer r_type = 2;
    /**
     * Defaults are gop 3, f_rate 15 and the br_ trio 800/500/300. These satisfy br_min ≤
     * br_default ≤ br_max only as initialized, because the setters do not keep that order.
     */
    private Integer gop = 3;
    private Integer f_rate = 15;
    private Integer br_max =800;
    private Integer br_default = 500;
    private Integer br_min = 300;
    private Integer v_code = 0;
    private Integer live_show_id = 0;
    private String familyname = "";
    /**
     * Primitive booleans, so they start false and can never be null, unlike the boxed fields
     * above.
     */
    private boolean wechat = false;
    private boolean alipay = false;


    public Boolean getLive_id() {
        return live_id;
    }

    public void setLive_id(Boolean live_id) {
        this.live_id = live_id;
    }

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    public Integer getR_type() {
        return r_type;
    }

    public void setR_type(Integer r_type) {
        this.r_type = r_type;
    }

    public Integer getGop() {
        return gop;
    }

    public void setGop(Integer gop) {
        this.gop = gop;
    }

    public Integer getF_rate() {
        return f_rate;
    }

    public void setF_rate(Integer f_rate) {
        this.f_rate = f_rate;
    }

    public Integer getBr_max() {
        return br_max;
    }

    public void setBr_max(Integer br_max) {
        this.br_max = br_max;
    }

    public Integer getBr_default() {
        return br_default;
    }

    public void setBr_default(Integer br_default) {
        this.br_default = br_default;
    }

    public Integer getBr_min() {
        return br_min;
    }

    public void setBr_min(Integer br_min) {
        this.br_min = br_min;
    }

    public Integer getV_code() {
        return v_code;
    }

    public void setV_code(Integer v_code) {
        this.v_code = v_code;
    }

    public Integer getLive_show_id() {
        return live_show_id;
    }

    public void setLive_show_id(Integer live_show_id) {
        this.live_show_id = live_show_id;
    }

    public String getFamilyname() {
        return familyname;
    }

    public void setFamilyname(String familyname) {
        this.familyname = familyname;
    }

    public boolean isWechat() {
        return wechat;
    }

    public void setWechat(boolean wechat) {
        this.wechat = wechat;
    }

    public boolean isAlipay() {
        return alipay;
    }

    public void setAlipay(boolean alipay) {
        this.alipay = alipay;
    }
}
