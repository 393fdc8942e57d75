/*
 * Bundles the strings of a payment method with integer balance, available and used values, a
 * double charge and a text field, all starting empty or zero. An instance is filled by the
 * ten-argument constructor or by setters. Beyond storage and toString it has no logic.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class GetCashData implements Serializable {
    private String pay_method = "";
    private String pay_id = "";
    private String pay_name = "";
    private String pay_avatar = "";
    private String desc_time = "";
    /**
     * These three ints are stored independently; nothing here keeps available plus used equal to
     * balance, so any such relation is up to whoever sets them.
     */
    private int balance = 0;
    private int available = 0;
    private int used = 0;
    /**
     * As a double, a charge such as 0.1 is held in binary floating point and may not be exact;
     * rounding for display is left to the caller.
     */
    private double charge = 0.00;
    private String new_text = "";

    public GetCashData() {
    }

    /**
     * Arguments follow field declaration order, with three ints and then the double charge. Two
     * swapped int arguments, such as available and used, compile silently.
     */
    public GetCashData(String pay_method, String pay_id, String pay_name, String pay_avatar, String desc_time, int balance, int available, int used, double charge, String new_text) {
        this.pay_method = pay_method;
        this.pay_id = pay_id;
        this.pay_name = pay_name;
        this.pay_avatar = pay_avatar;
        this.desc_time = desc_time;
        this.balance = balance;
        this.available = available;
        this.used = used;
        this.charge = charge;
        this.new_text = new_text;
    }

    public double getCharge() {
        return charge;
    }

    public void setCharge(double charge) {
        this.charge = charge;
    }

    public String getNew_text() {
        return new_text;
    }

    public void setNew_text(String new_text) {
        this.new_text = new_text;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getPay_avatar() {
        return pay_avatar;
    }

    public void setPay_avatar(String pay_avatar) {
        this.pay_avatar = pay_avatar;
    }

    public String getDesc_time() {
        return desc_time;
    }

    public void setDesc_time(String desc_time) {
        this.desc_time = desc_time;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public int getUsed() {
        return used;
    }

    public void setUsed(int used) {
        this.used = used;
    }

    @Override
    public String toString() {
        // The output covers the eight fields from pay_method through used; charge and new_text do
        // not appear in it.
        return "GetCashData{" +
                "pay_method='" + pay_method + '\'' +
                ", pay_id='" + pay_id + '\'' +
                ", pay_name='" + pay_name + '\'' +
                ", pay_avatar='" + pay_avatar + '\'' +
                ", desc_time='" + desc_time + '\'' +
                ", balance=" + balance +
                ", available=" + available +
                ", used=" + used +
                '}';
    }
}
