/*
 * Holds one launch-screen ad as an image URL, a display duration and a trace id, each with a plain
 * getter and setter.
 */
package com.priletro.android.model.bean;

/**
 * 启动页广告
 */
public class LaunchAd {

    private String image_url = "";
    /**
     * duration reads 0 until set, and the class attaches no unit to it.
     */
    private int duration;
    private String trace_id = "";

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public void setTrace_id(String trace_id) {
        this.trace_id = trace_id;
    }
}
