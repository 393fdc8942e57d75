/*
 * Top carousel row, view type REQUEST_CODE_TOP_IMG_BANNER_TYPE (4), that carries the banner
 * entries and a SignDays value. The banner list starts empty, but signDays has no default and
 * stays null until setSignDays is called, so readers must check it before use.
 */
package com.priletro.android.ui.section.listvideo.model;

import com.priletro.android.model.bean.SignDays;
import com.priletro.android.ui.section.home.bean.BannerDataInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoHotTopBannerItem extends BaseVideoHotItem {
    private List<BannerDataInfo> dataInfos = new ArrayList<>();
    private SignDays signDays;

    public VideoHotTopBannerItem() {
        super(REQUEST_CODE_TOP_IMG_BANNER_TYPE);
    }

    public List<BannerDataInfo> getDataInfos() {
        return dataInfos;
    }

    public void setDataInfos(List<BannerDataInfo> dataInfos) {
        this.dataInfos = dataInfos;
    }

    public SignDays getSignDays() {
        return signDays;
    }

    public void setSignDays(SignDays signDays) {
        this.signDays = signDays;
    }
}
