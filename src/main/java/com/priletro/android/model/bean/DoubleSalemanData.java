/*
 * Pairs two SalesMan references through plain accessors. Either may be null, since nothing sets
 * them at construction.
 */
package com.priletro.android.model.bean;

public class DoubleSalemanData {

    private SalesMan topSale;        // 当前用户的直属上级业务员
    private SalesMan bottomSale;     // 当前用户直属下级业务员

    public SalesMan getTopSale() {
        return topSale;
    }

    public void setTopSale(SalesMan topSale) {
        this.topSale = topSale;
    }

    public SalesMan getBottomSale() {
        return bottomSale;
    }

    public void setBottomSale(SalesMan bottomSale) {
        this.bottomSale = bottomSale;
    }
}
