/*
 * Has the same fields as AnchorAmount, but the amounts are boxed Float values. Each starts at zero
 * and each string at empty, so a fresh instance reads as all zeros rather than nulls. Values
 * arrive only through setters after the implicit no-argument constructor.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class AnchorInCome implements Serializable {

    /**
     * balance : 0.0000
     * frozen : 0.0000
     * debt_amount : 0.0000
     * total : 0.0000
     * annual_interest : 3.47%
     * yesterday_subsidy : 0.00
     */

    private Float balance = 0.00F;
    /**
     * Boxed types let a setter store null. After that, unboxing such as getFrozen() + 1 throws
     * NullPointerException instead of yielding a number.
     */
    private Float frozen = 0.00F;
    private Float debt_amount = 0.00F;
    private Float total = 0.00F;
    private String annual_interest = "";
    private String yesterday_subsidy = "";

    public Float getBalance() {
        return balance;
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

    public Float getFrozen() {
        return frozen;
    }

    public void setFrozen(Float frozen) {
        this.frozen = frozen;
    }

    public Float getDebt_amount() {
        return debt_amount;
    }

    public void setDebt_amount(Float debt_amount) {
        this.debt_amount = debt_amount;
    }

    public Float getTotal() {
        return total;
    }

    public void setTotal(Float total) {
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
        // Unlike annual_interest, yesterday_subsidy is printed without quotes, so with its empty
        // default the output ends in yesterday_subsidy=}.
        return "AnchorInCome{" +
                "balance=" + balance +
                ", frozen=" + frozen +
                ", debt_amount=" + debt_amount +
                ", total=" + total +
                ", annual_interest='" + annual_interest + '\'' +
                ", yesterday_subsidy=" + yesterday_subsidy +
                '}';
    }
}
