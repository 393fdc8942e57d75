/*
 * Sets RecyclerView item offsets from four fixed spacing values. The type chosen at construction
 * decides whether every side is applied or whether a three-column rule trims the outer edges.
 */
package com.priletro.android.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final static int SPACE_ITEM_HOME_TYPE = 0x100;
    public final static int SPACE_ITEM_LIST_DETAIL_TYPE = 0x101;

    private int leftSpace = 0;
    private int topSpace = 0;
    private int rightSpace = 0;
    private int bottomSpace = 0;

    private int type;

    /**
     * Uses one value for all four sides.
     */
    public SpaceItemDecoration(int space, int type) {
        this.leftSpace = space;
        this.topSpace = space;
        this.rightSpace = space;
        this.bottomSpace = space;
        this.type = type;
    }


    public SpaceItemDecoration(int leftSpace, int topSpace, int rightSpace, int bottomSpace, int type) {
        this.leftSpace = leftSpace;
        this.topSpace = topSpace;
        this.rightSpace = rightSpace;
        this.bottomSpace = bottomSpace;
        this.type = type;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any other type leaves outRect as RecyclerView passed it in.
        switch (type) {
            case SPACE_ITEM_HOME_TYPE:
                outRect.left = leftSpace;
                outRect.right = rightSpace;
                outRect.top = topSpace;
                outRect.bottom = bottomSpace;
                break;
            // No top offset is set in this mode, so rows are separated by the bottom offset only.
            case SPACE_ITEM_LIST_DETAIL_TYPE:
                outRect.left = leftSpace;
                outRect.right = rightSpace;
                outRect.bottom = bottomSpace;
                // 三列布局：首列去掉左边距，末列去掉右边距
                if(parent.getChildLayoutPosition(view)%3 == 0){
                    outRect.left = 0;
                }else if(parent.getChildLayoutPosition(view)%3 == 2){
                    outRect.right = 0;
                }
                break;
        }
    }
}
