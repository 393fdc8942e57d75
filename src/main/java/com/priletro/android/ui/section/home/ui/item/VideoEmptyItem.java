package com.priletro.android.ui.section.home.ui.item;

import com.priletro.android.ui.section.home.bean.NewsAllBean;

public class VideoEmptyItem extends BaseItem {
    private NewsAllBean newsAllBean;

    public VideoEmptyItem() {
        // 6 is REQUEST_CODE_ADVIDEO_EMPTY_TYPE, not the video type. Keep it matching that
        // constant.
        super(6);
    }

    public NewsAllBean getNewsAllBean() {
        return newsAllBean;
    }

    public void setNewsAllBean(NewsAllBean newsAllBean) {
        this.newsAllBean = newsAllBean;
    }
}
