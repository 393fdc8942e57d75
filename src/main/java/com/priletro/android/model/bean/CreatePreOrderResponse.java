/*
 * Holds a pre-order id string, two int fields and a list of Float values. It is filled only
 * through setters after the implicit no-argument constructor.
 */
package com.priletro.android.model.bean;

import java.util.List;

public class CreatePreOrderResponse {

    private String preorder_sn;
    private int wait_time;
    private int other_city;
    /**
     * Null until set, and getLocation returns the stored list itself, so callers share it and can
     * change its contents.
     */
    private List<Float> location;

    public List<Float> getLocation() {
        return location;
    }

    public void setLocation(List<Float> location) {
        this.location = location;
    }

    public int getOther_city() {
        return other_city;
    }

    public void setOther_city(int other_city) {
        this.other_city = other_city;
    }

    public String getPreorder_sn() {
        return preorder_sn;
    }

    public void setPreorder_sn(String preorder_sn) {
        this.preorder_sn = preorder_sn;
    }

    public int getWait_time() {
        return wait_time;
    }

    public void setWait_time(int wait_time) {
        this.wait_time = wait_time;
    }
}
