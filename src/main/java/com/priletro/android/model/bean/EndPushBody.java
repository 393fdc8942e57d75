/*
 * Carries thirteen fields, all held as String and all starting as the empty string, including
 * values whose names suggest counts, sizes and lengths. Nothing here parses, checks or converts a
 * value. An instance is either built empty and filled through setters, or filled in one call
 * through the thirteen-argument constructor. toString prints every field for logging.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

/**
 * The class implements Serializable and holds only String fields, so default Java serialization
 * writes each field under its own name; renaming a field changes that serialized form.
 */
public class EndPushBody implements Serializable{
    /**
     * The empty-string defaults mean an instance from the no-argument constructor never returns
     * null from a getter, until a setter or the full constructor stores null.
     */
    private String _id="";
    private String type="";
    private String body_type="";
    private String action_id="";
    /**
     * Length, count and size values stay text, for example "120" rather than 120. A caller doing
     * arithmetic must parse them, and Integer.parseInt fails with NumberFormatException on the
     * empty default.
     */
    private String streaming_len="";
    private String send_show_cnt="";
    private String drop_frame_cnt="";
    private String net_type="";
    private String net_des="";
    private String upload_size="";
    private String encode_frame_cnt="";
    private String end_type="";
    private String date="";

    /**
     * Leaves every field at its empty-string default, for filling through setters.
     */
    public EndPushBody() {
    }

    /**
     * Stores all thirteen arguments as given, in field declaration order, with no trimming or null
     * check. Passing null replaces the empty default. Every parameter is a String, so swapping two
     * arguments, such as net_type and net_des, compiles without error.
     */
    public EndPushBody(String _id, String type, String body_type, String action_id, String streaming_len, String send_show_cnt, String drop_frame_cnt, String net_type, String net_des, String upload_size, String encode_frame_cnt, String end_type, String date) {
        this._id = _id;
        this.type = type;
        this.body_type = body_type;
        this.action_id = action_id;
        this.streaming_len = streaming_len;
        this.send_show_cnt = send_show_cnt;
        this.drop_frame_cnt = drop_frame_cnt;
        this.net_type = net_type;
        this.net_des = net_des;
        this.upload_size = upload_size;
        this.encode_frame_cnt = encode_frame_cnt;
        this.end_type = end_type;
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

    public String getStreaming_len() {
        return streaming_len;
    }

    public void setStreaming_len(String streaming_len) {
        this.streaming_len = streaming_len;
    }

    public String getSend_show_cnt() {
        return send_show_cnt;
    }

    public void setSend_show_cnt(String send_show_cnt) {
        this.send_show_cnt = send_show_cnt;
    }

    public String getDrop_frame_cnt() {
        return drop_frame_cnt;
    }

    public void setDrop_frame_cnt(String drop_frame_cnt) {
        this.drop_frame_cnt = drop_frame_cnt;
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

    public String getUpload_size() {
        return upload_size;
    }

    public void setUpload_size(String upload_size) {
        this.upload_size = upload_size;
    }

    public String getEncode_frame_cnt() {
        return encode_frame_cnt;
    }

    public void setEncode_frame_cnt(String encode_frame_cnt) {
        this.encode_frame_cnt = encode_frame_cnt;
    }

    public String getEnd_type() {
        return end_type;
    }

    public void setEnd_type(String end_type) {
        this.end_type = end_type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes, so an empty field prints as '' and a null one as
        // 'null'.
        return "EndPushBody{" +
                "_id='" + _id + '\'' +
                ", type='" + type + '\'' +
                ", body_type='" + body_type + '\'' +
                ", action_id='" + action_id + '\'' +
                ", streaming_len='" + streaming_len + '\'' +
                ", send_show_cnt='" + send_show_cnt + '\'' +
                ", drop_frame_cnt='" + drop_frame_cnt + '\'' +
                ", net_type='" + net_type + '\'' +
                ", net_des='" + net_des + '\'' +
                ", upload_size='" + upload_size + '\'' +
                ", encode_frame_cnt='" + encode_frame_cnt + '\'' +
                ", end_type='" + end_type + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
