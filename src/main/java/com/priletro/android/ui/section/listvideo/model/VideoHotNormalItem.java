package com.priletro.android.ui.section.listvideo.model;

import com.priletro.android.model.bean.SalesMan;

import java.util.ArrayList;
import java.util.List;

/**
 * Row with view type REQUEST_CODE_NORMAL_TYPE (1) that holds a list of SalesMan. The list starts
 * empty, and the setter keeps the caller's list object itself, so later edits to that list are
 * visible through getSalesManList.
 */
public class VideoHotNormalItem extends BaseVideoHotItem {
    private List<SalesMan> salesManList = new ArrayList<>();

    public VideoHotNormalItem() {
        super(REQUEST_CODE_NORMAL_TYPE);
    }

    public List<SalesMan> getSalesManList() {
        return salesManList;
    }

    public void setSalesManList(List<SalesMan> salesManList) {
        this.salesManList = salesManList;
    }
}
