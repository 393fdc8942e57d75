/*
 * Each bind passes the item's title and a fixed code to the toolbar's category setup. mToolBar
 * must be bound before onBind runs, and recycling clears nothing.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.view.View;

import butterknife.Bind;

import com.priletro.android.R;
import com.priletro.android.ui.custom.XdjToolBar;
import com.priletro.android.ui.section.home.ui.item.HeaderItem;

/**
 * 标题栏
 * 首页
 */

public class HeaderViewHolder extends BaseViewHolder<HeaderItem> {
    @Bind(R.id.xdj_toolbar)
    XdjToolBar mToolBar;

    public HeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onBind(int position, HeaderItem iItem) {
        mToolBar.setCategoryToolBar(iItem.getTitle(), 0x65);
    }

    @Override
    public void onRecycled(int position, HeaderItem item) {

    }
}
