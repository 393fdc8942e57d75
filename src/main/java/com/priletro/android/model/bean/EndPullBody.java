/*
 * Holds one record of sixteen String fields, all defaulting to the empty string, so a partly
 * filled record holds no null unless a caller passes one in. Records are built empty and filled by
 * setters, or built at once by the sixteen-argument constructor. They are Serializable, so they
 * can be passed or stored whole. toString prints every field in declaration order for logging.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

/**
 * 异常状态上报 real time
 */
public class EndPullBody implements Serializable {
    /**
     * Every field is a String, including numeric-looking ones such as block_cnt and down_size. A
     * count of 3 is held as "3", and no arithmetic or range check happens here, so callers convert
     * values themselves.
     */
    private String _id = "";
    private String type = "";
    private String body_type = "";
    private String action_id = "";
    private String play_len = "";
    private String block_cnt = "";
    private String block_time = "";
    private String net_type = "";
    private String down_size = "";
    private String date = "";
    private String first_screen = "";
    /**
     * playId and streamId use camelCase while the other fields use underscores. Their accessors
     * follow each field name exactly, so bean introspection reports both naming styles side by
     * side.
     */
    private String playId = "";
    private String streamId = "";
    private String play_time_cost = "";
    private String pause_time = "";
    private String key_count = "";

    /**
     * Named get_id to match the _id field, so bean introspection derives the property name _id
     * from it.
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

    public String getPlay_len() {
        return play_len;
    }

    public void setPlay_len(String play_len) {
        this.play_len = play_len;
    }

    public String getBlock_cnt() {
        return block_cnt;
    }

    public void setBlock_cnt(String block_cnt) {
        this.block_cnt = block_cnt;
    }

    public String getBlock_time() {
        return block_time;
    }

    public void setBlock_time(String block_time) {
        this.block_time = block_time;
    }

    public String getNet_type() {
        return net_type;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }

    public String getDown_size() {
        return down_size;
    }

    public void setDown_size(String down_size) {
        this.down_size = down_size;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFirst_screen() {
        return first_screen;
    }

    public void setFirst_screen(String first_screen) {
        this.first_screen = first_screen;
    }

    public String getPlayId() {
        return playId;
    }

    public void setPlayId(String playId) {
        this.playId = playId;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public String getPlay_time_cost() {
        return play_time_cost;
    }

    public void setPlay_time_cost(String play_time_cost) {
        this.play_time_cost = play_time_cost;
    }

    public String getPause_time() {
        return pause_time;
    }

    public void setPause_time(String pause_time) {
        this.pause_time = pause_time;
    }

    public String getKey_count() {
        return key_count;
    }

    public void setKey_count(String key_count) {
        this.key_count = key_count;
    }

    /**
     * Parameters follow field declaration order, and all sixteen are Strings, so the compiler
     * cannot catch two swapped arguments. For example, passing block_time where block_cnt belongs
     * compiles and stores each value in the other field. Nulls are stored as given, replacing the
     * empty defaults.
     */
    public EndPullBody(String _id, String type, String body_type, String action_id, String play_len, String block_cnt, String block_time, String net_type, String down_size, String date, String first_screen, String playId, String streamId, String play_time_cost, String pause_time, String key_count) {
        this._id = _id;
        this.type = type;
        this.body_type = body_type;
        this.action_id = action_id;
        this.play_len = play_len;
        this.block_cnt = block_cnt;
        this.block_time = block_time;
        this.net_type = net_type;
        this.down_size = down_size;
        this.date = date;
        this.first_screen = first_screen;
        this.playId = playId;
        this.streamId = streamId;
        this.play_time_cost = play_time_cost;
        this.pause_time = pause_time;
        this.key_count = key_count;
    }

    /**
     * Declared explicitly because the sixteen-argument constructor removes the implicit
     * no-argument one. An instance made here keeps every empty-string default until its setters
     * are called.
     */
    public EndPullBody() {
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, so an empty field prints as key_count='' and a
        // null one as key_count='null', which keeps the two cases apart in logs.
        return "EndPullBody{" +
                "_id='" + _id + '\'' +
                ", type='" + type + '\'' +
                ", body_type='" + body_type + '\'' +
                ", action_id='" + action_id + '\'' +
                ", play_len='" + play_len + '\'' +
                ", block_cnt='" + block_cnt + '\'' +
                ", block_time='" + block_time + '\'' +
                ", net_type='" + net_type + '\'' +
                ", down_size='" + down_size + '\'' +
                ", date='" + date + '\'' +
                ", first_screen='" + first_screen + '\'' +
                ", playId='" + playId + '\'' +
                ", streamId='" + streamId + '\'' +
                ", play_time_cost='" + play_time_cost + '\'' +
                ", pause_time='" + pause_time + '\'' +
                ", key_count='" + key_count + '\'' +
                '}';
    }
}
