/*
 * Collects summary figures for a seller: delivery time, rating, reply and receive percentages,
 * counts, fans and a newest review. The constructor starts every field at a zero or empty value,
 * with newest_review left null. Getters then return non-null values unless a setter stored null.
 * No method computes anything, so percentages stay as whatever strings were set.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class Report implements Serializable {

    private String avg_delivery_hours;
    /**
     * Boxed Float, set to 0f by the constructor. setAvg_rating(null) brings null back.
     */
    private Float avg_rating;
    /**
     * Kept as a String, like order_receive_percent. Use it numerically only after parsing.
     */
    private String reply_percent;
    /**
     * The only field the constructor leaves null, so callers must check it before use.
     */
    private Review newest_review;

    /**
     * Assigns fields declared further down the class as well. This works because Java initialises
     * all instance fields before the constructor body runs.
     */
    public Report(){
        avg_delivery_hours = "";
        avg_rating = 0f;
        newest_review = null;
        order_count = 0;
        reply_percent = "";
        review_count = 0;
        sales_level = 0;
        order_receive_percent = "";
        photo_count = 0;
        audience = 0;
        // Autoboxed to a Double. 0.00 is the same value as 0.0.
        red_packets = 0.00;
        fans = 0;
    }

    public String getAvg_delivery_hours() {
        return avg_delivery_hours;
    }

    public void setAvg_delivery_hours(String avg_delivery_hours) {
        this.avg_delivery_hours = avg_delivery_hours;
    }

    public Float getAvg_rating() {
        return avg_rating;
    }

    public void setAvg_rating(Float avg_rating) {
        this.avg_rating = avg_rating;
    }

    public Review getNewest_review() {
        return newest_review;
    }

    public void setNewest_review(Review newest_review) {
        this.newest_review = newest_review;
    }

    public Integer getOrder_count() {
        return order_count;
    }

    public void setOrder_count(Integer order_count) {
        this.order_count = order_count;
    }

    public String getReply_percent() {
        return reply_percent;
    }

    public void setReply_percent(String reply_percent) {
        this.reply_percent = reply_percent;
    }

    public Integer getReview_count() {
        return review_count;
    }

    public void setReview_count(Integer review_count) {
        this.review_count = review_count;
    }

    public Integer getSales_level() {
        return sales_level;
    }

    public void setSales_level(Integer sales_level) {
        this.sales_level = sales_level;
    }

    public String getOrder_receive_percent() {
        return order_receive_percent;
    }

    public void setOrder_receive_percent(String order_receive_percent) {
        this.order_receive_percent = order_receive_percent;
    }

    public Integer getPhoto_count() {
        return photo_count;
    }

    public void setPhoto_count(Integer photo_count) {
        this.photo_count = photo_count;
    }

    public Integer getAudience() {
        return audience;
    }

    public void setAudience(Integer audience) {
        this.audience = audience;
    }

    public Double getRed_packets() {
        return red_packets;
    }

    public void setRed_packets(Double red_packets) {
        this.red_packets = red_packets;
    }

    public Integer getFans() {
        return fans;
    }

    public void setFans(Integer fans) {
        this.fans = fans;
    }

    /**
     * Declared after the accessors, which is legal in Java. The constructor gives each a boxed
     * zero or an empty string.
     */
    private Integer order_count;
    private Integer review_count;
    private Integer sales_level;
    private String order_receive_percent;
    private Integer photo_count;
    private Integer audience;
    private Double red_packets;
    private Integer fans;
}
