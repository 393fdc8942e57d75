/*
 * Describes one red packet record, with sender and receiver details, payment method, status and
 * timestamps. Most of these are kept as strings, and only fee is numeric. The constructor fills
 * every field with a non-null starting value, so getters return null only after a setter was given
 * null. toString prints every field for logging, and RedPacketListBean embeds it when printing a
 * page of records.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class RedPacket implements Serializable {
    private String id;
    private String name;
    /**
     * A String, not a number. Any arithmetic on it needs parsing first, while fee is a Float.
     */
    private String money;
    private String seq;
    private String bonus_sn;
    private String remark;
    private String salesman_id;
    private String user_id;
    private String salesman_name;
    private String user_name;
    private String salesman_phone;
    private String user_phone;
    private String pay_method;
    private String status;
    /**
     * Timestamps are plain strings with no format enforced here.
     */
    private String created;
    private String updated;
    /**
     * Set independently of status. Nothing keeps the two in step.
     */
    private String status_label;
    /**
     * Boxed Float. The constructor sets it to 0f, but setFee(null) makes getFee return null, and
     * unboxing that throws.
     */
    private Float fee;

    /**
     * Starts each of the 17 String fields as an empty string and fee as 0f. Callers can then call
     * string methods on any getter's result without a null check, unless a setter later stored
     * null.
     */
    public RedPacket(){
        id = "";
        name = "";
        money = "";
        seq = "";
        bonus_sn = "";
        remark = "";
        salesman_id = "";
        user_id = "";
        salesman_name = "";
        user_name = "";
        salesman_phone = "";
        user_phone = "";
        pay_method = "";
        status = "";
        created = "";
        updated = "";
        status_label = "";
        fee = 0f;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getBonus_sn() {
        return bonus_sn;
    }

    public void setBonus_sn(String bonus_sn) {
        this.bonus_sn = bonus_sn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSalesman_id() {
        return salesman_id;
    }

    public void setSalesman_id(String salesman_id) {
        this.salesman_id = salesman_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSalesman_name() {
        return salesman_name;
    }

    public void setSalesman_name(String salesman_name) {
        this.salesman_name = salesman_name;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getSalesman_phone() {
        return salesman_phone;
    }

    public void setSalesman_phone(String salesman_phone) {
        this.salesman_phone = salesman_phone;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }

    public String getStatus_label() {
        return status_label;
    }

    public void setStatus_label(String status_label) {
        this.status_label = status_label;
    }

    public Float getFee() {
        return fee;
    }

    public void setFee(Float fee) {
        this.fee = fee;
    }

    @Override
    public String toString() {
        // Wraps each String field in single quotes and prints fee unquoted. A freshly built
        // instance therefore prints as RedPacket{id='', name='', … , fee=0.0}, since Float 0f
        // becomes "0.0". A null field prints as 'null' inside quotes.
        return "RedPacket{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", money='" + money + '\'' +
                ", seq='" + seq + '\'' +
                ", bonus_sn='" + bonus_sn + '\'' +
                ", remark='" + remark + '\'' +
                ", salesman_id='" + salesman_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", salesman_name='" + salesman_name + '\'' +
                ", user_name='" + user_name + '\'' +
                ", salesman_phone='" + salesman_phone + '\'' +
                ", user_phone='" + user_phone + '\'' +
                ", pay_method='" + pay_method + '\'' +
                ", status='" + status + '\'' +
                ", created='" + created + '\'' +
                ", updated='" + updated + '\'' +
                ", status_label='" + status_label + '\'' +
                ", fee=" + fee +
                '}';
    }
}
