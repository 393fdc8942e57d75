/*
 * Plain holder of one delivery address: every field has a getter and a setter, and no method
 * checks or changes a value it is given.
 */
package com.priletro.android.model.bean;

/**
 * 收货地址
 */
public class DeliverAddress {

    /**
     * The string fields start as empty text, so a fresh object returns "" rather than null until a
     * setter stores something else.
     */
    private String uid = "";
    private String name = "";
    private String phone = "";
    private String pro_city_district = "";
    private String address = "";
    /**
     * Both codes are ints that stay 0 until set, so 0 is what a getter returns when no code was
     * ever assigned.
     */
    private int city_code;
    private int district_code;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPro_city_district() {
        return pro_city_district;
    }

    public void setPro_city_district(String pro_city_district) {
        this.pro_city_district = pro_city_district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCity_code() {
        return city_code;
    }

    public void setCity_code(int city_code) {
        this.city_code = city_code;
    }

    public int getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(int district_code) {
        this.district_code = district_code;
    }
}
