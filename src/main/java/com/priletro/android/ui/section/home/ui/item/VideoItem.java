package com.priletro.android.ui.section.home.ui.item;

import com.priletro.android.ui.section.home.bean.NewsAllBean;

public class VideoItem extends BaseItem {
    private NewsAllBean newsAllBean;

    public VideoItem() {
        // 5 is BaseItem.REQUEST_CODE_ADVIDEO_TYPE. Keep this literal in step with that constant.
        super(5);
    }

    public NewsAllBean getNewsAllBean() {
        return newsAllBean;
    }

    public void setNewsAllBean(NewsAllBean newsAllBean) {
        this.newsAllBean = newsAllBean;
    }
}
