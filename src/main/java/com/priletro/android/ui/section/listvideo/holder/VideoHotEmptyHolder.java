/*
 * Shows a placeholder row for the banner slot. onBind stores the item and uses the item's net type
 * to choose between a loading layout and a failed layout. setActive passes the stored item to the
 * click listener. onBind must run before setActive, because setActive reads the item that onBind
 * stores. The other list callbacks do nothing.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.waynell.videolist.visibility.items.ListItem;
import com.priletro.android.R;
import com.priletro.android.ui.section.listvideo.listener.VideoHotClickListener;
import com.priletro.android.ui.section.listvideo.model.VideoHotBannerEmptyItem;

public class VideoHotEmptyHolder extends BaseVideoHotHolder<VideoHotBannerEmptyItem> implements ListItem{

    Context mContext;

    @Bind(R.id.loading_layout)
    RelativeLayout mLoadingView;

    @Bind(R.id.load_failed_layout)
    RelativeLayout mLoadFaildView;

    /**
     * Holds the item from the latest onBind and stays null until the first bind.
     */
    VideoHotBannerEmptyItem mCurrentEmptyItem;

    VideoHotClickListener mClickListener;

    public VideoHotEmptyHolder(final View itemView, VideoHotClickListener clickListener) {
        super(itemView);
        mContext = itemView.getContext();
        mClickListener =clickListener;
    }

    @Override
    public void onBind(int position, VideoHotBannerEmptyItem iItem) {
        mCurrentEmptyItem = iItem;
        // Net type 100 shows only the loading layout and 102 shows only the failed layout. Any
        // other value leaves both layouts as an earlier bind set them.
        switch (iItem.getNetType()){
            case 100:
                mLoadingView.setVisibility(View.VISIBLE);
                mLoadFaildView.setVisibility(View.GONE);
                break;
            case 102:
                mLoadingView.setVisibility(View.GONE);
                mLoadFaildView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onRecycled(int position, VideoHotBannerEmptyItem iItem) {

    }

    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {
        // Request the first banner load once this item becomes active
        mClickListener.onVideoBannerFirstLoad(mCurrentEmptyItem);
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

    @Override
    public void deactivate(View currentView, int position) {

    }
}
