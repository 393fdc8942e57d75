/*
 * Base type for the rows of a hot-video list. Each row fixes its view-type code at construction,
 * taken from the REQUEST_CODE constants below, which an adapter can use to pick a layout. Every
 * row also carries a Structure, a net type and a channel string, which callers may replace at any
 * time.
 */
package com.priletro.android.ui.section.listvideo.model;

import com.priletro.android.ui.section.home.bean.Structure;

public abstract class BaseVideoHotItem {
    /**
     * 视频
     */
    public static final int REQUEST_CODE_VIDEO_TYPE = 0;

    /**
     * 推荐主播
     */
    public static final int REQUEST_CODE_NORMAL_TYPE = 1;

    /**
     * 视频空
     */
    public static final int REQUEST_CODE_VIDEO_EMPTY_TYPE = 2;

    /**
     * 签到
     */
    public static final int REQUEST_CODE_VIDEO_SIGN_TYPE = 3;
    /**
     * 顶部图片轮播图
     */
    public static final int REQUEST_CODE_TOP_IMG_BANNER_TYPE = 4;

    /**
     * 新推荐主播
     */
    public static final int REQUEST_CODE_NORMAL_V2_TYPE = 5;

    /**
     * 推荐定制
     */
    public static final int REQUEST_CODE_CUSTOM_TYPE = 6;

    /**
     * Final, so a row's view type cannot change after the subclass constructor passes it in.
     */
    private final int mViewType;

    /**
     * Starts as a new empty Structure, so getStructure is non-null until a caller sets null.
     */
    private Structure structure = new Structure();

    /**
     * Defaults to 100 until setNetType is called.
     */
    private int netType = 100;

    /**
     * Starts as the empty string rather than null.
     */
    private String channel = "";

    public BaseVideoHotItem(int viewType) {
        this.mViewType = viewType;
    }

    public int getViewType() {
        return this.mViewType;
    }


    public Structure getStructure() {
        return structure;
    }

    public void setStructure(Structure structure) {
        this.structure = structure;
    }

    public int getNetType() {
        return netType;
    }

    public void setNetType(int netType) {
        this.netType = netType;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

}
