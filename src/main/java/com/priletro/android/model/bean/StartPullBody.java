/*
 * Serializable record of twelve String fields, including url, play_stat, fail_code, net_type,
 * serverIP and date, each starting as "". An instance is built either empty and filled through
 * setters, or all at once through the twelve-argument constructor. toString renders every field
 * for logging or inspection. Every value, even a count or code, is kept as text, and nothing is
 * parsed or validated.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class StartPullBody implements Serializable {

    private String _id = "";
    private String type = "";
    private String body_type = "";
    private String action_id = "";
    private String url = "";
    private String play_stat = "";
    private String fail_code = "";
    private String first_fram = "";
    private String net_type = "";
    private String serverIP = "";
    private String net_dos = "";
    private String date = "";

    /**
     * Leaves all twelve fields at "", so getters never return null until a setter stores null.
     */
    public StartPullBody() {

    }

    /**
     * Arguments are assigned in declared field order. Because all twelve are Strings, swapping two
     * arguments, for example url and play_stat, still compiles and silently stores them in the
     * wrong fields. A null argument replaces the "" default for that field.
     */
    public StartPullBody(String _id, String type, String body_type, String action_id, String url, String play_stat, String fail_code, String first_fram, String net_type, String serverIP, String net_dos, String date) {
        this._id = _id;
        this.type = type;
        this.body_type = body_type;
        this.action_id = action_id;
        this.url = url;
        this.play_stat = play_stat;
        this.fail_code = fail_code;
        this.first_fram = first_fram;
        this.net_type = net_type;
        this.serverIP = serverIP;
        this.net_dos = net_dos;
        this.date = date;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBody_type() {
        return body_type;
    }

    public void setBody_type(String body_type) {
        this.body_type = body_type;
    }

    public String getAction_id() {
        return action_id;
    }

    public void setAction_id(String action_id) {
        this.action_id = action_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPlay_stat() {
        return play_stat;
    }

    public void setPlay_stat(String play_stat) {
        this.play_stat = play_stat;
    }

    public String getFail_code() {
        return fail_code;
    }

    public void setFail_code(String fail_code) {
        this.fail_code = fail_code;
    }

    public String getFirst_fram() {
        return first_fram;
    }

    public void setFirst_fram(String first_fram) {
        this.first_fram = first_fram;
    }

    public String getNet_type() {
        return net_type;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }

    public String getServerIP() {
        return serverIP;
    }

    public void setServerIP(String serverIP) {
        this.serverIP = serverIP;
    }

    public String getNet_dos() {
        return net_dos;
    }

    public void setNet_dos(String net_dos) {
        this.net_dos = net_dos;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Wraps each value in single quotes, so an unset field shows as type='' and a null one as
     * type='null'. Fields appear in the same order as the constructor parameters.
     */
    @Override
    public String toString() {
        return "StartPullBody{" +
                "_id='" + _id + '\'' +
                ", type='" + type + '\'' +
                ", body_type='" + body_type + '\'' +
                ", action_id='" + action_id + '\'' +
                ", url='" + url + '\'' +
                ", play_stat='" + play_stat + '\'' +
                ", fail_code='" + fail_code + '\'' +
                ", first_fram='" + first_fram + '\'' +
                ", net_type='" + net_type + '\'' +
                ", serverIP='" + serverIP + '\'' +
                ", net_dos='" + net_dos + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
