/*
 * A list row of the normal view type carrying one NewsAllBean, supplied through the setter after
 * construction and read back by its holder.
 */
package com.priletro.android.ui.section.home.ui.item;

import com.priletro.android.ui.section.home.bean.NewsAllBean;

public class NormalItem extends BaseItem {
    private NewsAllBean newsAllBean;

    public NormalItem() {
        super(REQUEST_CODE_NORMAL_TYPE);

    }

    public NewsAllBean getNewsAllBean() {
        return newsAllBean;
    }

    public void setNewsAllBean(NewsAllBean newsAllBean) {
        this.newsAllBean = newsAllBean;
    }
}
