/*
 * Holds six image-related strings, two of which have a matching token field, all empty by default
 * and reached only through getters and setters. It neither implements Serializable nor overrides
 * toString, so printing an instance shows the default Object form.
 */
package com.priletro.android.model.bean;

public class LiveButton {
    private String live_button_pic = "";
    /**
     * This token pairs with live_button_pic, but nothing here keeps the two in step; setting one
     * leaves the other unchanged.
     */
    private String live_button_pic_token = "";
    private String live_boy_button_pic = "";
    private String live_girl_button_pic = "";
    private String live_activity_button_pic = "";
    /**
     * This token pairs in the same way with live_activity_button_pic and is updated independently
     * of it.
     */
    private String live_activity_button_pic_token = "";

    public String getLive_button_pic_token() {
        return live_button_pic_token;
    }

    public void setLive_button_pic_token(String live_button_pic_token) {
        this.live_button_pic_token = live_button_pic_token;
    }

    public String getLive_activity_button_pic_token() {
        return live_activity_button_pic_token;
    }

    public void setLive_activity_button_pic_token(String live_activity_button_pic_token) {
        this.live_activity_button_pic_token = live_activity_button_pic_token;
    }

    public String getLive_activity_button_pic() {
        return live_activity_button_pic;
    }

    public void setLive_activity_button_pic(String live_activity_button_pic) {
        this.live_activity_button_pic = live_activity_button_pic;
    }

    public String getLive_button_pic() {
        return live_button_pic;
    }

    public void setLive_button_pic(String live_button_pic) {
        this.live_button_pic = live_button_pic;
    }

    public String getLive_boy_button_pic() {
        return live_boy_button_pic;
    }

    public void setLive_boy_button_pic(String live_boy_button_pic) {
        this.live_boy_button_pic = live_boy_button_pic;
    }

    public String getLive_girl_button_pic() {
        return live_girl_button_pic;
    }

    public void setLive_girl_button_pic(String live_girl_button_pic) {
        this.live_girl_button_pic = live_girl_button_pic;
    }
}
