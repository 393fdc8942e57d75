package com.priletro.android.ui.section.home.ui.item;

import com.priletro.android.ui.section.home.bean.NewsAllBean;

public class AdItem extends BaseItem {
    private NewsAllBean newsAllBean;

    public AdItem() {
        // 8 is BaseItem.REQUEST_CODE_AD_TYPE. Keep this literal in step with that constant.
        super(8);
    }

    public NewsAllBean getNewsAllBean() {
        return newsAllBean;
    }

    public void setNewsAllBean(NewsAllBean newsAllBean) {
        this.newsAllBean = newsAllBean;
    }
}
