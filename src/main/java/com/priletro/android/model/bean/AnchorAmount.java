/*
 * Holds four float amounts and two text fields, all supplied at once through the all-argument
 * constructor and then read or changed through plain getters and setters. It is Serializable, so
 * an instance can be written whole with Java serialization. toString prints every field for
 * logging.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class AnchorAmount implements Serializable {
    /**
     * balance : 0.0000
     * frozen : 0.0000
     * debt_amount : 0.0000
     * total : 0.0000
     * annual_interest : 4.777%
     * yesterday_subsidy : 0.00
     */

    private float balance;
    private float frozen;
    private float debt_amount;
    private float total;
    /**
     * Kept as text rather than a number, so whatever formatting the value carries passes through
     * unchanged and any caller needing a number must parse it.
     */
    private String annual_interest;
    private String yesterday_subsidy;

    /**
     * This is the only constructor, so every instance needs all six values in this order. The four
     * float arguments share a type, so swapping two of them still compiles and stores each value
     * in the other field.
     */
    public AnchorAmount(float balance, float frozen, float debt_amount, float total, String annual_interest, String yesterday_subsidy) {
        this.balance = balance;
        this.frozen = frozen;
        this.debt_amount = debt_amount;
        this.total = total;
        this.annual_interest = annual_interest;
        this.yesterday_subsidy = yesterday_subsidy;
    }

    public float getBalance() {
        return balance;
    }

    public void setBalance(float balance) {
        this.balance = balance;
    }

    public float getFrozen() {
        return frozen;
    }

    public void setFrozen(float frozen) {
        this.frozen = frozen;
    }

    public float getDebt_amount() {
        return debt_amount;
    }

    public void setDebt_amount(float debt_amount) {
        this.debt_amount = debt_amount;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public String getAnnual_interest() {
        return annual_interest;
    }

    public void setAnnual_interest(String annual_interest) {
        this.annual_interest = annual_interest;
    }

    public String getYesterday_subsidy() {
        return yesterday_subsidy;
    }

    public void setYesterday_subsidy(String yesterday_subsidy) {
        this.yesterday_subsidy = yesterday_subsidy;
    }

    @Override
    public String toString() {
        // The two string fields are wrapped in single quotes and the floats are not. A null string
        // therefore prints as 'null', while an untouched float prints as 0.0.
        return "AnchorAmount{" +
                "balance=" + balance +
                ", frozen=" + frozen +
                ", debt_amount=" + debt_amount +
                ", total=" + total +
                ", annual_interest='" + annual_interest + '\'' +
                ", yesterday_subsidy='" + yesterday_subsidy + '\'' +
                '}';
    }
}
