/*
 * Carries one flat record of playback metrics and identifiers: text fields such as the URL, server
 * IP and stream id, integer counters and timings, and one float bitrate. It can be built empty,
 * keeping the defaults of empty strings and zeros, or filled in one call through the 35-argument
 * constructor. After that it is changed field by field through plain accessors. toString renders
 * every field in declaration order as one line. No method checks or derives anything; each value
 * is stored and returned as given.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the fields; adding,
 * removing or retyping a field makes earlier serialized forms unreadable.
 */
public class NormalBody implements Serializable {
    /**
     * Every String field starts as "" and every numeric field as 0, so an instance made with the
     * no-argument constructor has no null fields until a setter or the full constructor puts one
     * in.
     */
    private String url = "";
    private String play_stat = "";
    private int fail_code = 0;
    private int first_frame = 0;
    private String net_des = "";
    private String serverIp = "";
    private String end_role = "";
    private String x = "";
    private int pts = 0;
    private int pts_diff = 0;
    private int audio_duration = 0;
    private int time_cost = 0;
    private int video_frame_num = 0;
    private int audio_delay_max = 0;
    private int audio_delay_min = 0;
    private int recv_delay = 0;
    private int total_delay = 0;
    private int buffer_num = 0;
    /**
     * The only floating-point field; toString prints it through float-to-string conversion, so the
     * default reads bitrate=0.0.
     */
    private float bitrate = 0F;
    /**
     * The leading underscore carries into the accessor names get_id and set_id.
     */
    private String _id = "";
    /**
     * An int here, unlike the String type field of PlayPullBody, so this value can't be copied
     * between the two classes without conversion.
     */
    private int type = 0;
    private String body_type = "";
    private String action_id = "";
    private int play_len = 0;
    private int block_cnt = 0;
    private int block_time = 0;
    private String net_type = "";
    /**
     * A 32-bit int, like the other counters, so any value past 2,147,483,647 must be narrowed by
     * the caller before it can be stored.
     */
    private int down_size = 0;
    /**
     * Kept as text; nothing here parses or checks its format.
     */
    private String date = "";
    private int first_screen = 0;
    /**
     * playId and streamId are camelCase while most neighbours use underscores; each accessor name
     * follows its own field's spelling.
     */
    private String playId = "";
    private String streamId = "";
    private int play_time_cost = 0;
    private int pause_time = 0;
    private int key_count = 0;

    /**
     * Leaves every field at its initializer default.
     */
    public NormalBody() {
    }

    /**
     * Assigns each of the 35 parameters to the field of the same name, in declaration order. Runs
     * of same-typed parameters mean a swapped argument still compiles, for example audio_delay_max
     * and audio_delay_min, or block_cnt and block_time, so callers must match positions exactly.
     * String arguments that are null override the empty-string defaults.
     */
    public NormalBody(String url, String play_stat, int fail_code, int first_frame, String net_des, String serverIp, String end_role, String x, int pts, int pts_diff, int audio_duration, int time_cost, int video_frame_num, int audio_delay_max, int audio_delay_min, int recv_delay, int total_delay, int buffer_num, float bitrate, String _id, int type, String body_type, String action_id, int play_len, int block_cnt, int block_time, String net_type, int down_size, String date, int first_screen, String playId, String streamId, int play_time_cost, int pause_time, int key_count) {
        this.url = url;
        this.play_stat = play_stat;
        this.fail_code = fail_code;
        this.first_frame = first_frame;
        this.net_des = net_des;
        this.serverIp = serverIp;
        this.end_role = end_role;
        this.x = x;
        this.pts = pts;
        this.pts_diff = pts_diff;
        this.audio_duration = audio_duration;
        this.time_cost = time_cost;
        this.video_frame_num = video_frame_num;
        this.audio_delay_max = audio_delay_max;
        this.audio_delay_min = audio_delay_min;
        this.recv_delay = recv_delay;
        this.total_delay = total_delay;
        this.buffer_num = buffer_num;
        // An int argument for the float parameter is widened automatically, but a double must be
        // cast to float first.
        this.bitrate = bitrate;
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
     * Each accessor below reads or writes one field with no validation, so negative counts or null
     * strings are kept as given.
     */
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

    public int getFirst_frame() {
        return first_frame;
    }

    public void setFirst_frame(int first_frame) {
        this.first_frame = first_frame;
    }

    public String getNet_des() {
        return net_des;
    }

    public void setNet_des(String net_des) {
        this.net_des = net_des;
    }

    public String getServerIp() {
        return serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getEnd_role() {
        return end_role;
    }

    public void setEnd_role(String end_role) {
        this.end_role = end_role;
    }

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public int getPts() {
        return pts;
    }

    public void setPts(int pts) {
        this.pts = pts;
    }

    public int getPts_diff() {
        return pts_diff;
    }

    public void setPts_diff(int pts_diff) {
        this.pts_diff = pts_diff;
    }

    public int getAudio_duration() {
        return audio_duration;
    }

    public void setAudio_duration(int audio_duration) {
        this.audio_duration = audio_duration;
    }

    public int getTime_cost() {
        return time_cost;
    }

    public void setTime_cost(int time_cost) {
        this.time_cost = time_cost;
    }

    public int getVideo_frame_num() {
        return video_frame_num;
    }

    public void setVideo_frame_num(int video_frame_num) {
        this.video_frame_num = video_frame_num;
    }

    public int getAudio_delay_max() {
        return audio_delay_max;
    }

    public void setAudio_delay_max(int audio_delay_max) {
        this.audio_delay_max = audio_delay_max;
    }

    public int getAudio_delay_min() {
        return audio_delay_min;
    }

    public void setAudio_delay_min(int audio_delay_min) {
        this.audio_delay_min = audio_delay_min;
    }

    public int getRecv_delay() {
        return recv_delay;
    }

    public void setRecv_delay(int recv_delay) {
        this.recv_delay = recv_delay;
    }

    public int getTotal_delay() {
        return total_delay;
    }

    public void setTotal_delay(int total_delay) {
        this.total_delay = total_delay;
    }

    public int getBuffer_num() {
        return buffer_num;
    }

    public void setBuffer_num(int buffer_num) {
        this.buffer_num = buffer_num;
    }

    public float getBitrate() {
        return bitrate;
    }

    public void setBitrate(float bitrate) {
        this.bitrate = bitrate;
    }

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

    public String getNet_type() {
        return net_type;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }

    public int getDown_size() {
        return down_size;
    }

    public void setDown_size(int down_size) {
        this.down_size = down_size;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getFirst_screen() {
        return first_screen;
    }

    public void setFirst_screen(int first_screen) {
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

    public int getPlay_time_cost() {
        return play_time_cost;
    }

    public void setPlay_time_cost(int play_time_cost) {
        this.play_time_cost = play_time_cost;
    }

    public int getPause_time() {
        return pause_time;
    }

    public void setPause_time(int pause_time) {
        this.pause_time = pause_time;
    }

    public int getKey_count() {
        return key_count;
    }

    public void setKey_count(int key_count) {
        this.key_count = key_count;
    }

    /**
     * Builds one line in which String fields appear in single quotes and numbers appear bare; a
     * null String prints as 'null' inside its quotes.
     */
    @Override
    public String toString() {
        // With defaults the output starts NormalBody{url='', play_stat='', fail_code=0,
        // first_frame=0, and ends key_count=0}; a newly added field must also be appended here or
        // it won't appear.
        return "NormalBody{" +
                "url='" + url + '\'' +
                ", play_stat='" + play_stat + '\'' +
                ", fail_code=" + fail_code +
                ", first_frame=" + first_frame +
                ", net_des='" + net_des + '\'' +
                ", serverIp='" + serverIp + '\'' +
                ", end_role='" + end_role + '\'' +
                ", x='" + x + '\'' +
                ", pts=" + pts +
                ", pts_diff=" + pts_diff +
                ", audio_duration=" + audio_duration +
                ", time_cost=" + time_cost +
                ", video_frame_num=" + video_frame_num +
                ", audio_delay_max=" + audio_delay_max +
                ", audio_delay_min=" + audio_delay_min +
                ", recv_delay=" + recv_delay +
                ", total_delay=" + total_delay +
                ", buffer_num=" + buffer_num +
                ", bitrate=" + bitrate +
                ", _id='" + _id + '\'' +
                ", type=" + type +
                ", body_type='" + body_type + '\'' +
                ", action_id='" + action_id + '\'' +
                ", play_len=" + play_len +
                ", block_cnt=" + block_cnt +
                ", block_time=" + block_time +
                ", net_type='" + net_type + '\'' +
                ", down_size=" + down_size +
                ", date='" + date + '\'' +
                ", first_screen=" + first_screen +
                ", playId='" + playId + '\'' +
                ", streamId='" + streamId + '\'' +
                ", play_time_cost=" + play_time_cost +
                ", pause_time=" + pause_time +
                ", key_count=" + key_count +
                '}';
    }
}
