/*
 * Holds boxed Integer and Double counters and a rank_d string, starting at 0, 0.00 or empty. An
 * instance is filled by setters or by a six-argument constructor. toString prints all seven
 * fields.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

/**
 * 主播直播间消费护航信息
 */
public class LiveConsumeCount implements Serializable{

    /**
     * The fields are boxed, so a setter can store null. A caller that then unboxes, for example
     * int n = getOrder_count(), throws NullPointerException.
     */
    private Integer order_count = 0;
    private Double red_packet_balance = 0.00;
    private String rank_d = "";
    private Integer consume = 0;
    /**
     * The constructor has no parameter for consume_score, so it stays 0 unless setConsume_score is
     * called afterwards.
     */
    private Integer consume_score = 0;
    private Double store_consume = 0.00;
    private Integer store_percent = 0;

    public LiveConsumeCount() {
    }

    /**
     * Arguments follow field order with consume_score skipped: order_count, red_packet_balance,
     * rank_d, consume, store_consume, store_percent.
     */
    public LiveConsumeCount(Integer order_count, Double red_packet_balance, String rank_d, Integer consume, Double store_consume, Integer store_percent) {
        this.order_count = order_count;
        this.red_packet_balance = red_packet_balance;
        this.rank_d = rank_d;
        this.consume = consume;
        this.store_consume = store_consume;
        this.store_percent = store_percent;
    }

    public Integer getOrder_count() {
        return order_count;
    }

    public void setOrder_count(Integer order_count) {
        this.order_count = order_count;
    }

    public Double getRed_packet_balance() {
        return red_packet_balance;
    }

    public void setRed_packet_balance(Double red_packet_balance) {
        this.red_packet_balance = red_packet_balance;
    }

    public String getRank_d() {
        return rank_d;
    }

    public void setRank_d(String rank_d) {
        this.rank_d = rank_d;
    }

    public Integer getConsume() {
        return consume;
    }

    public void setConsume(Integer consume) {
        this.consume = consume;
    }

    public Double getStore_consume() {
        return store_consume;
    }

    public void setStore_consume(Double store_consume) {
        this.store_consume = store_consume;
    }

    public Integer getStore_percent() {
        return store_percent;
    }

    public void setStore_percent(Integer store_percent) {
        this.store_percent = store_percent;
    }

    public Integer getConsume_score() {
        return consume_score;
    }

    public void setConsume_score(Integer consume_score) {
        this.consume_score = consume_score;
    }

    @Override
    public String toString() {
        return "LiveConsumeCount{" +
                "order_count=" + order_count +
                ", red_packet_balance=" + red_packet_balance +
                ", rank_d='" + rank_d + '\'' +
                ", consume=" + consume +
                ", consume_score=" + consume_score +
                ", store_consume=" + store_consume +
                ", store_percent=" + store_percent +
                '}';
    }
}
