/*
 * Holds one stream-pull measurement record entirely as text: identifiers, timing and speed
 * figures, IP addresses, an HTTP code, a domain and device details. Its only constructor takes all
 * 20 values at once, so there is no empty instance to fill in later. After construction each field
 * can be replaced through its setter. toString lists every field, quoted, in declaration order.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so the JVM derives one from the field layout and any
 * field change breaks reading of older serialized forms.
 */
public class PlayPullBody implements Serializable {
    /**
     * These "" initializers run first, but the constructor then assigns every field, so each field
     * starts with whatever the caller passed, null included.
     */
    private String _id = "";
    private String type = "";
    private String body_type = "";
    private String action_id = "";
    private String taskType = "";
    private String date = "";
    /**
     * Timings, speed and the HTTP code are Strings here while PlayerLiveLog keeps the same-named
     * values as ints, so a value such as 200 arrives as the text "200" and must be parsed to move
     * across.
     */
    private String dnsDt = "";
    private String connectDt = "";
    private String respDt = "";
    private String downTime = "";
    private String downSpeed = "";
    private String serverIp = "";
    private String clientIp = "";
    private String dnsIp = "";
    private String httpCode = "";
    private String domain = "";
    /**
     * Spelled platfor, with accessors getPlatfor and setPlatfor; PlayerLiveLog spells its field
     * platform, so copying between them is mapped by hand.
     */
    private String platfor = "";
    private String os_ver = "";
    private String dev_model = "";
    private String net_type = "";

    /**
     * Twenty String parameters in a row, so passing two in the wrong order compiles without
     * warning; for example, swapping dnsDt and connectDt silently exchanges the two timings.
     * Arguments are stored as given, without trimming or null checks.
     */
    public PlayPullBody(String _id, String type, String body_type, String action_id, String taskType, String date, String dnsDt, String connectDt, String respDt, String downTime, String downSpeed, String serverIp, String clientIp, String dnsIp, String httpCode, String domain, String platfor, String os_ver, String dev_model, String net_type) {
        this._id = _id;
        this.type = type;
        this.body_type = body_type;
        this.action_id = action_id;
        this.taskType = taskType;
        this.date = date;
        this.dnsDt = dnsDt;
        this.connectDt = connectDt;
        this.respDt = respDt;
        this.downTime = downTime;
        this.downSpeed = downSpeed;
        this.serverIp = serverIp;
        this.clientIp = clientIp;
        this.dnsIp = dnsIp;
        this.httpCode = httpCode;
        this.domain = domain;
        this.platfor = platfor;
        this.os_ver = os_ver;
        this.dev_model = dev_model;
        this.net_type = net_type;
    }

    /**
     * Each accessor reads or writes one field; none converts or validates, so a setter can put
     * null back into any field.
     */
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

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDnsDt() {
        return dnsDt;
    }

    public void setDnsDt(String dnsDt) {
        this.dnsDt = dnsDt;
    }

    public String getConnectDt() {
        return connectDt;
    }

    public void setConnectDt(String connectDt) {
        this.connectDt = connectDt;
    }

    public String getRespDt() {
        return respDt;
    }

    public void setRespDt(String respDt) {
        this.respDt = respDt;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public String getDownSpeed() {
        return downSpeed;
    }

    public void setDownSpeed(String downSpeed) {
        this.downSpeed = downSpeed;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getDnsIp() {
        return dnsIp;
    }

    public void setDnsIp(String dnsIp) {
        this.dnsIp = dnsIp;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPlatfor() {
        return platfor;
    }

    public void setPlatfor(String platfor) {
        this.platfor = platfor;
    }

    public String getOs_ver() {
        return os_ver;
    }

    public void setOs_ver(String os_ver) {
        this.os_ver = os_ver;
    }

    public String getDev_model() {
        return dev_model;
    }

    public void setDev_model(String dev_model) {
        this.dev_model = dev_model;
    }

    public String getNet_type() {
        return net_type;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, numbers included, because all fields are
        // Strings; a field holding "" prints as '', and an httpCode of "200" appears as ,
        // httpCode='200'.
        return "PlayPullBody{" +
                "_id='" + _id + '\'' +
                ", type='" + type + '\'' +
                ", body_type='" + body_type + '\'' +
                ", action_id='" + action_id + '\'' +
                ", taskType='" + taskType + '\'' +
                ", date='" + date + '\'' +
                ", dnsDt='" + dnsDt + '\'' +
                ", connectDt='" + connectDt + '\'' +
                ", respDt='" + respDt + '\'' +
                ", downTime='" + downTime + '\'' +
                ", downSpeed='" + downSpeed + '\'' +
                ", serverIp='" + serverIp + '\'' +
                ", clientIp='" + clientIp + '\'' +
                ", dnsIp='" + dnsIp + '\'' +
                ", httpCode='" + httpCode + '\'' +
                ", domain='" + domain + '\'' +
                ", platfor='" + platfor + '\'' +
                ", os_ver='" + os_ver + '\'' +
                ", dev_model='" + dev_model + '\'' +
                ", net_type='" + net_type + '\'' +
                '}';
    }
}
