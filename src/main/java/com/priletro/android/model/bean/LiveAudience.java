/*
 * Pairs an Rtc object with a list of Audience entries; both start non-null. The getters return the
 * stored objects themselves, and the setters replace them by reference, null included.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveAudience implements Serializable{
    private Rtc rtc = new Rtc();
    private List<Audience> vip_audiences = new ArrayList<>();

    public Rtc getRtc() {
        return rtc;
    }

    public void setRtc(Rtc rtc) {
        this.rtc = rtc;
    }

    public List<Audience> getVip_audiences() {
        return vip_audiences;
    }

    public void setVip_audiences(List<Audience> vip_audiences) {
        this.vip_audiences = vip_audiences;
    }
}
