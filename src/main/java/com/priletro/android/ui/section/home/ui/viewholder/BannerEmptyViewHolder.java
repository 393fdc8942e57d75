/*
 * Holder for the empty-banner row. It keeps the click listener passed in but binds no data, and
 * every bind, recycle, ListItem and lifecycle callback is a no-op. The row therefore shows only
 * what its inflated layout already contains.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.view.View;

import com.waynell.videolist.visibility.items.ListItem;
import com.priletro.android.ui.section.home.ui.OnHomeItemClickListener;
import com.priletro.android.ui.section.home.ui.item.BannerEmptyItem;

public class BannerEmptyViewHolder extends BaseViewHolder<BannerEmptyItem> implements ListItem {
    /**
     * Stored from the constructor; no method in this class calls it.
     */
    OnHomeItemClickListener mClickListener;

    public BannerEmptyViewHolder(View itemView, OnHomeItemClickListener listener) {
        super(itemView);
        mClickListener = listener;
    }

    @Override
    public void onBind(int position, BannerEmptyItem iItem) {

    }

    @Override
    public void onRecycled(int position, BannerEmptyItem item) {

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
