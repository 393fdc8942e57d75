/*
 * Wraps one SalesMan, which stays null until setSalesMan is called.
 */
package com.priletro.android.model.bean;

public class SearchBean {

    private SalesMan salesMan;

    public SalesMan getSalesMan() {
        return salesMan;
    }

    public void setSalesMan(SalesMan salesMan) {
        this.salesMan = salesMan;
    }
}
