/*
 * Base for home list rows: each subclass passes a fixed view-type code to the constructor, where
 * it becomes final. An optional string tag can be attached and replaced at any time.
 */
package com.priletro.android.ui.section.home.ui.item;

public abstract class BaseItem {
    /**
     * Each value must stay unique.
     */
    public static final int REQUEST_CODE_BANNER_TYPE = 0;
    public static final int REQUEST_CODE_NORMAL_TYPE = 1;
    public static final int REQUEST_CODE_BOTTOM_VIEWPAGER_TYPE = 2;
    public static final int REQUEST_CODE_HEADER_TYPE = 3;
    public static final int REQUEST_CODE_BANNER_EMPTY_TYPE = 4;
    public static final int REQUEST_CODE_ADVIDEO_TYPE = 5;
    public static final int REQUEST_CODE_ADVIDEO_EMPTY_TYPE = 6;
    public static final int REQUEST_CODE_OTHER_EMPTY_TYPE = 7;

    public static final int REQUEST_CODE_AD_TYPE = 8;
    public static final int REQUEST_CODE_AD_EMPTY_TYPE = 9;

    public static final int REQUEST_CODE_HOT_BANNER_TYPE = 10;
    public static final int REQUEST_CODE_HOT_NORMAL_TYPE = 11;

    /**
     * Every subclass shown here passes one of the REQUEST_CODE constants, so getViewType returns
     * that constant for the row's whole life.
     */
    private final int mViewType;
    /**
     * Stays null until setTag is called.
     */
    private String tag;

    public BaseItem(int viewType) {
        mViewType = viewType;
    }

    public int getViewType() {
        return mViewType;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
