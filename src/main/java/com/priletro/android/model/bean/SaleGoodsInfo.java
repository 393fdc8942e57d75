/*
 * Pairs one Categories object with one GoodsInfo object. Both are null until set, and nothing
 * links the two.
 */
package com.priletro.android.model.bean;

public class SaleGoodsInfo {


    private Categories categories;
    /**
     * Nullable, and not checked against categories.
     */
    private GoodsInfo goodsInfo;

    public Categories getCategories() {
        return categories;
    }

    public void setCategories(Categories categories) {
        this.categories = categories;
    }

    public GoodsInfo getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(GoodsInfo goodsInfo) {
        this.goodsInfo = goodsInfo;
    }
}
