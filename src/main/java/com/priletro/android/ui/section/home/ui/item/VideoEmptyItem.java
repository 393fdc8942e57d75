/*
 * A list row of the ad-video empty view type carrying one NewsAllBean, supplied through the setter
 * after construction and read back later.
 */
package com.priletro.android.ui.section.home.ui.item;

import com.priletro.android.ui.section.home.bean.NewsAllBean;

public class VideoEmptyItem extends BaseItem {
    private NewsAllBean newsAllBean;

    public VideoEmptyItem() {
        super(REQUEST_CODE_ADVIDEO_EMPTY_TYPE);
    }

    public NewsAllBean getNewsAllBean() {
        return newsAllBean;
    }

    public void setNewsAllBean(NewsAllBean newsAllBean) {
        this.newsAllBean = newsAllBean;
    }
}
