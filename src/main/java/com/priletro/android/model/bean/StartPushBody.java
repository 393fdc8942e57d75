/*
 * Serializable record of sixteen String fields, including url, streaming_stat, fail_code, network
 * details, bitrates, resolution, frametate, encode_type and date, each starting as "". Instances
 * are either created empty and filled through setters, or filled in one call through the
 * sixteen-argument constructor. toString renders every field in declaration order. Every value,
 * including the bitrates, is held as text, so any number formatting is done by whoever fills the
 * object.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class StartPushBody implements Serializable {

    private String _id = "";
    private String type = "";
    private String body_type = "";
    private String action_id = "";
    private String url = "";
    private String streaming_stat = "";
    private String fail_code = "";
    private String net_type = "";
    private String net_des = "";
    /**
     * The only field whose name starts with a capital letter. The constructor and setServerIp
     * write it without this., because their parameter serverIp differs from it by case.
     */
    private String ServerIp = "";
    private String video_bitrate = "";
    private String audio_bitrate = "";
    private String resolution = "";
    private String frametate = "";
    private String encode_type = "";
    private String date = "";

    /**
     * Keeps all sixteen fields at "". Use it when filling fields one by one through the setters.
     */
    public StartPushBody() {

    }

    /**
     * Parameters follow declared field order, and all sixteen are Strings. Passing, say,
     * video_bitrate and audio_bitrate in swapped positions compiles but stores each in the other's
     * field, and the compiler cannot catch it. A null argument overwrites that field's "" default.
     */
    public StartPushBody(String _id, String type, String body_type, String action_id, String url, String streaming_stat, String fail_code, String net_type, String net_des, String serverIp, String video_bitrate, String audio_bitrate, String resolution, String frametate, String encode_type, String date) {
        this._id = _id;
        this.type = type;
        this.body_type = body_type;
        this.action_id = action_id;
        this.url = url;
        this.streaming_stat = streaming_stat;
        this.fail_code = fail_code;
        this.net_type = net_type;
        this.net_des = net_des;
        // The assignment needs no this. because the field is ServerIp and the parameter is
        // serverIp, and Java names are case-sensitive.
        ServerIp = serverIp;
        this.video_bitrate = video_bitrate;
        this.audio_bitrate = audio_bitrate;
        this.resolution = resolution;
        this.frametate = frametate;
        this.encode_type = encode_type;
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

    public String getStreaming_stat() {
        return streaming_stat;
    }

    public void setStreaming_stat(String streaming_stat) {
        this.streaming_stat = streaming_stat;
    }

    public String getFail_code() {
        return fail_code;
    }

    public void setFail_code(String fail_code) {
        this.fail_code = fail_code;
    }

    public String getNet_type() {
        return net_type;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }

    public String getNet_des() {
        return net_des;
    }

    public void setNet_des(String net_des) {
        this.net_des = net_des;
    }

    /**
     * Getter and setter are named ServerIp in camel case, while the field keeps its capitalized
     * name. Tools that map by accessor name see serverIp, not ServerIp.
     */
    public String getServerIp() {
        return ServerIp;
    }

    public void setServerIp(String serverIp) {
        ServerIp = serverIp;
    }

    public String getVideo_bitrate() {
        return video_bitrate;
    }

    public void setVideo_bitrate(String video_bitrate) {
        this.video_bitrate = video_bitrate;
    }

    public String getAudio_bitrate() {
        return audio_bitrate;
    }

    public void setAudio_bitrate(String audio_bitrate) {
        this.audio_bitrate = audio_bitrate;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public String getFrametate() {
        return frametate;
    }

    public void setFrametate(String frametate) {
        this.frametate = frametate;
    }

    public String getEncode_type() {
        return encode_type;
    }

    public void setEncode_type(String encode_type) {
        this.encode_type = encode_type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Prints each field in single quotes in declaration order. An unset field appears as
     * resolution='' and a null one as resolution='null', so the two can be told apart.
     */
    @Override
    public String toString() {
        return "StartPushBody{" +
                "_id='" + _id + '\'' +
                ", type='" + type + '\'' +
                ", body_type='" + body_type + '\'' +
                ", action_id='" + action_id + '\'' +
                ", url='" + url + '\'' +
                ", streaming_stat='" + streaming_stat + '\'' +
                ", fail_code='" + fail_code + '\'' +
                ", net_type='" + net_type + '\'' +
                ", net_des='" + net_des + '\'' +
                ", ServerIp='" + ServerIp + '\'' +
                ", video_bitrate='" + video_bitrate + '\'' +
                ", audio_bitrate='" + audio_bitrate + '\'' +
                ", resolution='" + resolution + '\'' +
                ", frametate='" + frametate + '\'' +
                ", encode_type='" + encode_type + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
