/*
 * A list row of the banner view type holding one NewsAllBean; BannerViewHolder.onBind reads it
 * without a check, so it must be set before binding.
 */
package com.priletro.android.ui.section.home.ui.item;

import com.priletro.android.ui.section.home.bean.NewsAllBean;

public class BannerItem extends BaseItem {
    private NewsAllBean newsAllBean;

    public BannerItem() {
        super(REQUEST_CODE_BANNER_TYPE);

    }

    public NewsAllBean getNewsAllBean() {
        return newsAllBean;
    }

    public void setNewsAllBean(NewsAllBean newsAllBean) {
        this.newsAllBean = newsAllBean;
    }
}
