/*
 * Holds a located point as float latitude and longitude plus province, city and district names,
 * each with a plain getter and setter.
 */
package com.priletro.android.model.bean;

/**
 * 定位信息
 */
public class Location {

    /**
     * The coordinates are floats and read 0 until set, so an unfilled object reports the point 0,0
     * and empty names.
     */
    private float lat;
    private float lng;
    private String province = "";
    private String city = "";
    private String district = "";

    public float getLat() {
        return lat;
    }

    public void setLat(float lat) {
        this.lat = lat;
    }

    public float getLng() {
        return lng;
    }

    public void setLng(float lng) {
        this.lng = lng;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
