/*
 * Groups the data for one sale details entry: a banner, a local goods count, the goods info, an
 * int type and a salesman. Every field is set on its own, with no cross-checks.
 */
package com.priletro.android.model.bean;

public class SaleInfoDetails {
    private String banner;
    /**
     * The explicit 0 matches the int default. Nothing here keeps it in step with saleGoodsInfo.
     */
    private int localGoodsNum = 0;
    private SaleGoodsInfo saleGoodsInfo;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public int getLocalGoodsNum() {
        return localGoodsNum;
    }

    public void setLocalGoodsNum(int localGoodsNum) {
        this.localGoodsNum = localGoodsNum;
    }

    public SaleGoodsInfo getSaleGoodsInfo() {
        return saleGoodsInfo;
    }

    public void setSaleGoodsInfo(SaleGoodsInfo saleGoodsInfo) {
        this.saleGoodsInfo = saleGoodsInfo;
    }

    /**
     * Defaults to 0. No type values are defined or checked in this class.
     */
    private int type;

    /**
     * Null until set.
     */
    private SalesMan salesMan;

    public int getType() {return type;}

    public void setType(int type) {this.type = type;}

    public SalesMan getSalesMan() {return salesMan;}

    public void setSalesMan(SalesMan salesMan) {this.salesMan = salesMan;}


}
