/*
 * Holds one pre-order record: identifiers, buyer, timing, status, a remark, the assigned salesman,
 * a list of salesman types and a delivery address, each behind a plain getter and setter. No
 * method validates or derives anything, so every value is exactly what the last setter stored.
 * Unset object fields stay null and unset numeric fields stay 0.
 */
package com.priletro.android.model.bean;

import java.util.List;

public class PreOrderInfo  {

    private String address_id;
    private String best_time;
    private String buyer;
    private String order_sn;
    private String preorder_sn;
    /**
     * Stays 0 until set. No status values are defined or checked in this class.
     */
    private int preorder_status;
    /**
     * Stored as a long with no unit conversion. Callers must agree on whether it is seconds or
     * milliseconds.
     */
    private long preorder_time;
    private String remark;
    private SalesMan salesman;

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    /**
     * Null until setSalesman_type is called. The setter stores the caller's list reference itself,
     * so later changes to that list show through this getter.
     */
    private List<String> salesman_type;

    public String getBest_time() {
        return best_time;
    }

    public void setBest_time(String best_time) {
        this.best_time = best_time;
    }

    public String getBuyer() {
        return buyer;
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPreorder_sn() {
        return preorder_sn;
    }

    public void setPreorder_sn(String preorder_sn) {
        this.preorder_sn = preorder_sn;
    }

    public int getPreorder_status() {
        return preorder_status;
    }

    public void setPreorder_status(int preorder_status) {
        this.preorder_status = preorder_status;
    }

    public long getPreorder_time() {
        return preorder_time;
    }

    public void setPreorder_time(long preorder_time) {
        this.preorder_time = preorder_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getSalesman_type() {
        return salesman_type;
    }

    public void setSalesman_type(List<String> salesman_type) {
        this.salesman_type = salesman_type;
    }

    public int getWait_time() {
        return wait_time;
    }

    public void setWait_time(int wait_time) {
        this.wait_time = wait_time;
    }

    /**
     * Declared after its accessors. Field order has no effect in Java, and the value starts at 0.
     */
    private int wait_time;


    /**
     * Nullable, and independent of address_id. Setting one does not update the other.
     */
    private DeliverAddress address;

    public DeliverAddress getAddress() {
        return address;
    }

    public void setAddress(DeliverAddress address) {
        this.address = address;
    }

    public SalesMan getSalesman() {
        return salesman;
    }

    public void setSalesman(SalesMan salesman) {
        this.salesman = salesman;
    }
}
