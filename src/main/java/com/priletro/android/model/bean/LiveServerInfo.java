/*
 * Wraps an Integer gaps, which stays null until set, and a list of LiveGetInfo entries that starts
 * empty. getLive returns the stored list itself, so changes made through it alter this object.
 */
package com.priletro.android.model.bean;

import com.priletro.android.model.bean.livemessage.LiveGetInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveServerInfo implements Serializable{
    private Integer gaps;
    private List<LiveGetInfo> live = new ArrayList<>();

    public Integer getGaps() {
        return gaps;
    }

    public void setGaps(Integer gaps) {
        this.gaps = gaps;
    }

    public List<LiveGetInfo> getLive() {
        return live;
    }

    public void setLive(List<LiveGetInfo> live) {
        this.live = live;
    }
}
