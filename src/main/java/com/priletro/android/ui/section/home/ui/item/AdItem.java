/*
 * A list row of the ad view type that carries one NewsAllBean, set through its setter after
 * construction and read back later.
 */
package com.priletro.android.ui.section.home.ui.item;

import com.priletro.android.ui.section.home.bean.NewsAllBean;

public class AdItem extends BaseItem {
    private NewsAllBean newsAllBean;

    public AdItem() {
        super(REQUEST_CODE_AD_TYPE);
    }

    public NewsAllBean getNewsAllBean() {
        return newsAllBean;
    }

    public void setNewsAllBean(NewsAllBean newsAllBean) {
        this.newsAllBean = newsAllBean;
    }
}
