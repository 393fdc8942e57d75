/*
 * Serializable record of eleven String fields carrying counters and rates such as average_frame,
 * drop_frame_cnt, send_slow_cnt, encode_frame_cnt and upload_speed, plus _id, type, body_type,
 * action_id, network_stat_frequency and date. Each field starts as "". It is filled either through
 * setters after the empty constructor or in one step through the eleven-argument constructor.
 * toString renders all of it. Counts are stored as text, so adding or comparing them requires the
 * caller to parse each value first.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class StatPushBody implements Serializable {

    private String _id = "";
    private String type = "";
    private String body_type = "";
    private String action_id = "";
    private String average_frame = "";
    private String drop_frame_cnt = "";
    private String send_slow_cnt = "";
    private String encode_frame_cnt = "";
    private String upload_speed = "";
    private String network_stat_frequency = "";
    private String date = "";

    /**
     * Leaves every field at "", so no getter returns null until a setter stores null.
     */
    public StatPushBody() {

    }

    /**
     * Arguments map to fields in declared order. Since all eleven are Strings, the compiler cannot
     * flag a swapped pair such as drop_frame_cnt and send_slow_cnt. A null argument replaces that
     * field's "" default.
     */
    public StatPushBody(String _id, String type, String body_type, String action_id, String average_frame, String drop_frame_cnt, String send_slow_cnt, String encode_frame_cnt, String upload_speed, String network_stat_frequency, String date) {
        this._id = _id;
        this.type = type;
        this.body_type = body_type;
        this.action_id = action_id;
        this.average_frame = average_frame;
        this.drop_frame_cnt = drop_frame_cnt;
        this.send_slow_cnt = send_slow_cnt;
        this.encode_frame_cnt = encode_frame_cnt;
        this.upload_speed = upload_speed;
        this.network_stat_frequency = network_stat_frequency;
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

    public String getAverage_frame() {
        return average_frame;
    }

    public void setAverage_frame(String average_frame) {
        this.average_frame = average_frame;
    }

    public String getDrop_frame_cnt() {
        return drop_frame_cnt;
    }

    public void setDrop_frame_cnt(String drop_frame_cnt) {
        this.drop_frame_cnt = drop_frame_cnt;
    }

    public String getSend_slow_cnt() {
        return send_slow_cnt;
    }

    public void setSend_slow_cnt(String send_slow_cnt) {
        this.send_slow_cnt = send_slow_cnt;
    }

    public String getEncode_frame_cnt() {
        return encode_frame_cnt;
    }

    public void setEncode_frame_cnt(String encode_frame_cnt) {
        this.encode_frame_cnt = encode_frame_cnt;
    }

    public String getUpload_speed() {
        return upload_speed;
    }

    public void setUpload_speed(String upload_speed) {
        this.upload_speed = upload_speed;
    }

    public String getNetwork_stat_frequency() {
        return network_stat_frequency;
    }

    public void setNetwork_stat_frequency(String network_stat_frequency) {
        this.network_stat_frequency = network_stat_frequency;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Wraps each value in single quotes in declaration order. An unset field prints as
     * upload_speed='' and a null one as upload_speed='null'.
     */
    @Override
    public String toString() {
        return "StatPushBody{" +
                "_id='" + _id + '\'' +
                ", type='" + type + '\'' +
                ", body_type='" + body_type + '\'' +
                ", action_id='" + action_id + '\'' +
                ", average_frame='" + average_frame + '\'' +
                ", drop_frame_cnt='" + drop_frame_cnt + '\'' +
                ", send_slow_cnt='" + send_slow_cnt + '\'' +
                ", encode_frame_cnt='" + encode_frame_cnt + '\'' +
                ", upload_speed='" + upload_speed + '\'' +
                ", network_stat_frequency='" + network_stat_frequency + '\'' +
                ", date='" + date + '\'' +
                '}';
    }
}
