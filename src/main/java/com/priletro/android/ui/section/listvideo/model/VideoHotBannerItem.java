/*
 * Single-video row with view type REQUEST_CODE_VIDEO_TYPE (0) that holds one SalesMan. That
 * SalesMan starts as a fresh instance, so getSalesMan is non-null until it is set to null.
 */
package com.priletro.android.ui.section.listvideo.model;

import com.priletro.android.model.bean.SalesMan;

public class VideoHotBannerItem extends BaseVideoHotItem {

    private SalesMan salesMan = new SalesMan();

    public VideoHotBannerItem() {
        super(REQUEST_CODE_VIDEO_TYPE);
    }

    public SalesMan getSalesMan() {
        return salesMan;
    }

    public void setSalesMan(SalesMan salesMan) {
        this.salesMan = salesMan;
    }

}
