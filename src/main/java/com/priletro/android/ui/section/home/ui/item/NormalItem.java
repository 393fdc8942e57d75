package com.priletro.android.ui.section.home.ui.item;

import com.priletro.android.ui.section.home.bean.NewsAllBean;

public class NormalItem extends BaseItem {
    private NewsAllBean newsAllBean;

    public NormalItem() {
        // 1 is BaseItem.REQUEST_CODE_NORMAL_TYPE. Keep this literal in step with that constant.
        super(1);

    }

    public NewsAllBean getNewsAllBean() {
        return newsAllBean;
    }

    public void setNewsAllBean(NewsAllBean newsAllBean) {
        this.newsAllBean = newsAllBean;
    }
}
