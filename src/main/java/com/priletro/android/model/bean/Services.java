/*
 * Serializable holder for one text value, delivery_period, which starts as "" rather than null.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class Services implements Serializable {

    private String delivery_period = "";

    public String getDelivery_period() {
        return delivery_period;
    }

    public void setDelivery_period(String delivery_period) {
        this.delivery_period = delivery_period;
    }
}
