/*
 * Holds four sales figures laid out like the sample JSON below: two red packet amounts and two
 * ranks. Rank values arrive as strings even when they hold digits.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class SaleConsume implements Serializable {

    /**
     * {"red_packet_y": 0, "red_packet_d": 0, "rank_d": "0", "rank_h": "20"}
     */

    private double red_packet_y;
    /**
     * Primitive double, so it is 0.0 when never set.
     */
    private double red_packet_d;
    /**
     * A String, as in the sample "0". Comparing ranks numerically needs parsing first.
     */
    private String rank_d;
    private String rank_h;

    public double getRed_packet_y() {
        return red_packet_y;
    }

    public void setRed_packet_y(double red_packet_y) {
        this.red_packet_y = red_packet_y;
    }

    public double getRed_packet_d() {
        return red_packet_d;
    }

    public void setRed_packet_d(double red_packet_d) {
        this.red_packet_d = red_packet_d;
    }

    public String getRank_d() {
        return rank_d;
    }

    public void setRank_d(String rank_d) {
        this.rank_d = rank_d;
    }

    public String getRank_h() {
        return rank_h;
    }

    public void setRank_h(String rank_h) {
        this.rank_h = rank_h;
    }


}
