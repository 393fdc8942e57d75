/*
 * Carries audience figures for one live session, laid out like the sample JSON below. Its field
 * names match that sample's keys one for one, plus a time field the sample lacks.
 */
package com.priletro.android.model.bean;

import java.util.List;

public class PushAudience {
    /**
     * {"audience_total": 1, "order_count": 0, "red_packets": 0.0, "live_id": "15298693346469",
     * "audience": [{"nickname": "", "user_id": "2050099772250089", "avatar": "", "gender": 0}]}
     */

    private Integer audience_total;
    /**
     * Null until set. The sample holds one entry per viewer, and nothing here checks its size
     * against audience_total.
     */
    private List<Audience> audience;

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    private String live_id;

    public Integer getOrder_count() {
        return order_count;
    }

    public void setOrder_count(Integer order_count) {
        this.order_count = order_count;
    }

    /**
     * Boxed Integer, so it is null when never set. Unboxing it into an int then throws a
     * NullPointerException.
     */
    private Integer order_count;


    public Integer getAudience_total() {
        return audience_total;
    }

    public void setAudience_total(Integer audience_total) {
        this.audience_total = audience_total;
    }

    public double getRed_packets() {
        return red_packets;
    }

    public void setRed_packets(double red_packets) {
        this.red_packets = red_packets;
    }

    /**
     * Primitive, so it reads as 0.0 rather than null when absent, unlike the Integer fields.
     */
    private double red_packets;

    public List<Audience> getAudience() {
        return audience;
    }

    public void setAudience(List<Audience> audience) {
        this.audience = audience;
    }

    /**
     * Boxed and null by default, like the other Integer fields here.
     */
    private Integer time;

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }
}
