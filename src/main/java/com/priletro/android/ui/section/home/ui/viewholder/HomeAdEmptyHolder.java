/*
 * Holder for the empty ad row. It keeps the listener it is given but ignores the context, and both
 * onBind and onRecycled do nothing, so the row shows only its inflated layout.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.content.Context;
import android.view.View;

import com.priletro.android.ui.section.home.ui.OnHomeItemClickListener;
import com.priletro.android.ui.section.home.ui.item.AdEmptyItem;

public class HomeAdEmptyHolder extends BaseViewHolder<AdEmptyItem> {
    OnHomeItemClickListener mClickListener;

    public HomeAdEmptyHolder(View itemView, Context context, OnHomeItemClickListener listener) {
        super(itemView);
        this.mClickListener = listener;
    }

    @Override
    public void onBind(int position, AdEmptyItem iItem) {

    }

    @Override
    public void onRecycled(int position, AdEmptyItem item) {

    }
}
