/*
 * Holds another stream-play log record with no initializers or constructors declared, so every
 * String starts null and every int starts at 0 until its setter runs. Unlike NormalBody and
 * PlayPullBody it is not Serializable and has no toString, so printing it gives Object's
 * class-name-and-hash form. Accessors store and return values as given.
 */
package com.priletro.android.model.bean;

public class PlayerLiveLog {
    /**
     * An int type, matching NormalBody's int type field but not PlayPullBody's String one.
     */
    private int type;
    private String body_type;
    private String action_id;
    private String url;
    private String play_stat;
    private int fail_code;
    /**
     * Spelled first_fram, with accessors getFirst_fram and setFirst_fram, while NormalBody uses
     * first_frame; copying between the two must name each side separately.
     */
    private int first_fram;
    private String net_type;
    private String serverIp;//被拉流的ip
    /**
     * An int date, where NormalBody and PlayPullBody keep date as a String; a long value has to be
     * cast to int, and anything above 2,147,483,647 wraps around.
     */
    private int date;//流拉取结束时间
    private String net_dos;//网络运营商
    private int play_len;//流长度
    private int block_cnt;//卡顿次数
    /**
     * block_time and block_cnt are separate ints; neither is derived from the other here.
     */
    private int block_time;  //卡顿总时间
    private int down_size;//下载流量
    private String _id;

    /**
     * taskType is an int here but a String in PlayPullBody.
     */
    private int taskType;
    /**
     * These timing and speed values, like httpCode, are ints; text taken from PlayPullBody must be
     * parsed, and Integer.parseInt throws NumberFormatException on empty or non-numeric input.
     */
    private int dnsDt; //dns time_cost
    private int connectDt; //建立连接耗时
    private int respDt; //拉流时间
    private int downTime; //下载时间
    private int downSpeed; //下载速度
    private String clientIp; //移动端ip
    /**
     * Named ldnsIp, with getLdnsIp and setLdnsIp; PlayPullBody has a field named dnsIp instead.
     */
    private String ldnsIp; //ldns ip
    private int httpCode;
    private String domain;
    /**
     * The field is platform here and platfor in PlayPullBody, so a copy between them is mapped
     * field by field.
     */
    private String platform;
    private String os_ver;
    private String dev_model;

    /**
     * Getters return null for any String field that was never set, so callers that call methods on
     * the result must check it first.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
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

    public int getFail_code() {
        return fail_code;
    }

    public void setFail_code(int fail_code) {
        this.fail_code = fail_code;
    }

    public int getFirst_fram() {
        return first_fram;
    }

    public void setFirst_fram(int first_fram) {
        this.first_fram = first_fram;
    }

    public String getNet_type() {
        return net_type;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getNet_dos() {
        return net_dos;
    }

    public void setNet_dos(String net_dos) {
        this.net_dos = net_dos;
    }

    public int getPlay_len() {
        return play_len;
    }

    public void setPlay_len(int play_len) {
        this.play_len = play_len;
    }

    public int getBlock_cnt() {
        return block_cnt;
    }

    public void setBlock_cnt(int block_cnt) {
        this.block_cnt = block_cnt;
    }

    public int getBlock_time() {
        return block_time;
    }

    public void setBlock_time(int block_time) {
        this.block_time = block_time;
    }

    public int getDown_size() {
        return down_size;
    }

    public void setDown_size(int down_size) {
        this.down_size = down_size;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public int getDnsDt() {
        return dnsDt;
    }

    public void setDnsDt(int dnsDt) {
        this.dnsDt = dnsDt;
    }

    public int getConnectDt() {
        return connectDt;
    }

    public void setConnectDt(int connectDt) {
        this.connectDt = connectDt;
    }

    public int getRespDt() {
        return respDt;
    }

    public void setRespDt(int respDt) {
        this.respDt = respDt;
    }

    public int getDownTime() {
        return downTime;
    }

    public void setDownTime(int downTime) {
        this.downTime = downTime;
    }

    public int getDownSpeed() {
        return downSpeed;
    }

    public void setDownSpeed(int downSpeed) {
        this.downSpeed = downSpeed;
    }

    public String getClientIp() {
        return clientIp;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public String getLdnsIp() {
        return ldnsIp;
    }

    public void setLdnsIp(String ldnsIp) {
        this.ldnsIp = ldnsIp;
    }

    public int getHttpCode() {
        return httpCode;
    }

    public void setHttpCode(int httpCode) {
        this.httpCode = httpCode;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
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

    public String getDev_model() {
        return dev_model;
    }

    /**
     * Last accessor; with no toString here, a new field needs only the field itself plus its
     * getter and setter.
     */
    public void setDev_model(String dev_model) {
        this.dev_model = dev_model;
    }
}
