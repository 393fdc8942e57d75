/*
 * Holds eight text values for one status-connect record, each with a getter and a setter, and
 * prints them all through toString. It implements Serializable, so whole instances can go through
 * Java serialization. Nothing is checked or derived: values are stored and returned as given.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class StatusConnectBody implements Serializable {

    /**
     * Every field starts as the empty string, so an object made with the no-argument constructor
     * returns "" rather than null from each getter until a setter changes it.
     */
    private String _id = "";
    private String type = "";
    private String body_type = "";
    private String action_id = "";
    private String dns_dt = "";
    private String dns_ip = "";
    private String connectDt = "";
    private String date = "";

    public StatusConnectBody() {
    }

    /**
     * Assigns the arguments in the listed order with no null checks, so passing null here replaces
     * the empty-string default and the matching getter then returns null.
     */
    public StatusConnectBody(String _id, String type, String body_type, String action_id, String dns_dt, String dns_ip, String connectDt, String date) {
        this._id = _id;
        this.type = type;
        this.body_type = body_type;
        this.action_id = action_id;
        this.dns_dt = dns_dt;
        this.dns_ip = dns_ip;
        this.connectDt = connectDt;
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

    public String getDns_dt() {
        return dns_dt;
    }

    public void setDns_dt(String dns_dt) {
        this.dns_dt = dns_dt;
    }

    public String getDns_ip() {
        return dns_ip;
    }

    public void setDns_ip(String dns_ip) {
        this.dns_ip = dns_ip;
    }

    public String getConnectDt() {
        return connectDt;
    }

    public void setConnectDt(String connectDt) {
        this.connectDt = connectDt;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so an empty field shows as '' and a null field
        // as 'null'.
        return "StatusConnectBody{" +
                "_id='" + _id + '\'' +
                ", type='" + type + '\'' +
                ", body_type='" + body_type + '\'' +
                ", action_id='" + action_id + '\'' +
                ", dns_dt='" + dns_dt + '\'' +
                ", dns_ip='" + dns_ip + '\'' +
                ", connectDt='" + connectDt + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
