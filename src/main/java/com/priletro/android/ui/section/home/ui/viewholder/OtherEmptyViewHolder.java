/*
 * Binds nothing and leaves every callback, including the ListItem visibility ones, empty, so the
 * row shows only its inflated layout.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.view.View;

import com.waynell.videolist.visibility.items.ListItem;
import com.priletro.android.ui.section.home.ui.OnHomeItemClickListener;
import com.priletro.android.ui.section.home.ui.item.OtherEmptyItem;

/**
 * Desc:
 * 占位的
 */
public class OtherEmptyViewHolder extends BaseViewHolder<OtherEmptyItem> implements ListItem {

    /**
     * Only the item view is passed on to the base holder.
     */
    public OtherEmptyViewHolder(View itemView, OnHomeItemClickListener listener) {
        super(itemView);

    }

    /**
     * The item is ignored, so every OtherEmptyItem row looks the same.
     */
    @Override
    public void onBind(int pos, OtherEmptyItem iItem) {
    }

    @Override
    public void onRecycled(int pos, OtherEmptyItem item) {
    }

    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {

    }

    @Override
    public void deactivate(View currentView, int position) {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onRelease() {

    }


}
