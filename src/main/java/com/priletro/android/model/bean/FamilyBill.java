/*
 * Holds one bill row: an id, two boxed Float amounts, an info text, a numeric and a text type
 * value, and a long created_at. Every field has a non-null default, and the class has only plain
 * accessors.
 */
package com.priletro.android.model.bean;

import java.io.Serializable;

public class FamilyBill implements Serializable{
    private String id = "";
    /**
     * The boxed Float starts at 0f, but setAmount(null) stores null. A caller that then unboxes
     * getAmount() into a float throws NullPointerException; redbag behaves the same way.
     */
    private Float  amount = 0f;
    private Float  redbag = 0f;
    private String info = "";
    private int type_num = 0;
    private String type_val = "";
    private long created_at = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Float getAmount() {
        return amount;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public Float getRedbag() {
        return redbag;
    }

    public void setRedbag(Float redbag) {
        this.redbag = redbag;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getType_num() {
        return type_num;
    }

    public void setType_num(int type_num) {
        this.type_num = type_num;
    }

    public String getType_val() {
        return type_val;
    }

    public void setType_val(String type_val) {
        this.type_val = type_val;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }
}
