/*
 * Base type for rank list entries: each item holds a view type fixed at construction and a mutable
 * tag that starts as an empty string.
 */
package com.priletro.android.ui.section.rank.ui.item;

public abstract class RankBaseItem {

    public static final int REQUEST_CODE_FAMILY_TYPE = 0;
    public static final int REQUEST_CODE_SALE_TYPE = 1;
    private final int mViewType;
    private String tag = "";

    public RankBaseItem(int viewType) {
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
