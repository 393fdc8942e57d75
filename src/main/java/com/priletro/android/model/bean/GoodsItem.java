/*
 * Describes one goods entry: sort and sn strings, display fields for image, name, description and
 * price, a local image path, and a change flag. resetGoods clears the display side and keeps sort
 * and sn, so one object can be emptied and refilled in place.
 */
package com.priletro.android.model.bean;

public class GoodsItem {
    private String sort = "";
    private String sn  = "";
    private String img = "";
    private String name = "";
    private String desc = "";
    /**
     * -1 is both the initial price and the value resetGoods restores, so a new item and a reset
     * item report the same price.
     */
    private double price = -1;
    private boolean isChange = false;

    private String localImg = "";

    public GoodsItem() {
    }

    /**
     * Parameter order differs from field order: localImg comes after price and before isChange.
     */
    public GoodsItem(String sort, String sn, String img, String name, String desc, double price, String localImg, boolean isChange) {
        this.sort = sort;
        this.sn = sn;
        this.img = img;
        this.name = name;
        this.desc = desc;
        this.price = price;
        this.localImg = localImg;
        this.isChange = isChange;
    }

    public String getLocalImg() {
        return localImg;
    }

    public void setLocalImg(String localImg) {
        this.localImg = localImg;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * The accessor is named isChange, not getIsChange, so bean-style tools see a boolean property
     * called change, which matches setChange.
     */
    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    /**
     * Restores img, name, desc, price, localImg and isChange to their defaults, but leaves sort
     * and sn alone. For example, an item with sort "1", sn "a" and price 9.9 ends with sort "1",
     * sn "a" and price -1.
     */
    public void resetGoods(){
        img = "";
        name = "";
        desc = "";
        price = -1;
        localImg = "";
        isChange = false;
    }

    @Override
    public String toString() {
        return "GoodsItem{" +
                "sort='" + sort + '\'' +
                ", sn='" + sn + '\'' +
                ", img='" + img + '\'' +
                ", name='" + name + '\'' +
                ", desc='" + desc + '\'' +
                ", price=" + price +
                ", localImg='" + localImg + '\'' +
                ", isChange=" + isChange +
                '}';
    }
}
