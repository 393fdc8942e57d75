package com.priletro.android.ui.section.home.ui.item;

import com.priletro.android.ui.section.home.bean.NewsAllBean;

public class BannerItem extends BaseItem {
    private NewsAllBean newsAllBean;

    public BannerItem() {
        // 0 is BaseItem.REQUEST_CODE_BANNER_TYPE. Keep this literal in step with that constant.
        super(0);

    }

    public NewsAllBean getNewsAllBean() {
        return newsAllBean;
    }

    public void setNewsAllBean(NewsAllBean newsAllBean) {
        this.newsAllBean = newsAllBean;
    }
}
