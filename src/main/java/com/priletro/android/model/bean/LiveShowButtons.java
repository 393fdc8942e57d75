/*
 * Holds on/off flags and image URLs for five live-show buttons, paired field by field: red packet,
 * activity, shop, rank and card. A new instance shows only the red-packet and shop buttons, and
 * every URL starts as an empty string rather than null. Each getter and setter reads or writes one
 * field directly, with no checks. The class is Serializable without a declared serialVersionUID,
 * so the JVM derives one from the field layout.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class LiveShowButtons implements Serializable{
    /**
     * Defaults to true, as does the shop flag, so callers that never set them still get these two
     * buttons shown.
     */
    private boolean show_redpacket_button = true;
    /**
     * Empty rather than null by default; a setter given null replaces this, so readers can't count
     * on a non-null value once anything has been set.
     */
    private String show_redpacket_image_url = "";
    private boolean show_activity_button = false;
    private String show_activity_image_url = "";
    private boolean show_shop_button = true;
    private String show_shop_image_url = "";
    /**
     * Rank and card, like activity, start false and stay hidden until a setter turns them on.
     */
    private boolean show_rank_button = false;
    private String show_rank_image_url = "";
    private boolean show_card_button = false;
    private String show_card_image_url = "";

    public boolean isShow_redpacket_button() {
        return show_redpacket_button;
    }

    public void setShow_redpacket_button(boolean show_redpacket_button) {
        this.show_redpacket_button = show_redpacket_button;
    }

    public String getShow_redpacket_image_url() {
        return show_redpacket_image_url;
    }

    public void setShow_redpacket_image_url(String show_redpacket_image_url) {
        this.show_redpacket_image_url = show_redpacket_image_url;
    }

    public boolean isShow_activity_button() {
        return show_activity_button;
    }

    public void setShow_activity_button(boolean show_activity_button) {
        this.show_activity_button = show_activity_button;
    }

    public String getShow_activity_image_url() {
        return show_activity_image_url;
    }

    public void setShow_activity_image_url(String show_activity_image_url) {
        this.show_activity_image_url = show_activity_image_url;
    }

    public boolean isShow_shop_button() {
        return show_shop_button;
    }

    public void setShow_shop_button(boolean show_shop_button) {
        this.show_shop_button = show_shop_button;
    }

    public String getShow_shop_image_url() {
        return show_shop_image_url;
    }

    public void setShow_shop_image_url(String show_shop_image_url) {
        this.show_shop_image_url = show_shop_image_url;
    }

    public boolean isShow_rank_button() {
        return show_rank_button;
    }

    public void setShow_rank_button(boolean show_rank_button) {
        this.show_rank_button = show_rank_button;
    }

    public String getShow_rank_image_url() {
        return show_rank_image_url;
    }

    public void setShow_rank_image_url(String show_rank_image_url) {
        this.show_rank_image_url = show_rank_image_url;
    }

    public boolean isShow_card_button() {
        return show_card_button;
    }

    public void setShow_card_button(boolean show_card_button) {
        this.show_card_button = show_card_button;
    }

    public String getShow_card_image_url() {
        return show_card_image_url;
    }

    public void setShow_card_image_url(String show_card_image_url) {
        this.show_card_image_url = show_card_image_url;
    }
}
