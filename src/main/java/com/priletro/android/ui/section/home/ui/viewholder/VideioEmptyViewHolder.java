/*
 * Shows a placeholder card for a video slot that has nothing to play yet, switching in onBind
 * between a loading layout and a load-failed layout by the bean's request status. Both layouts get
 * one fixed height in the constructor. When the card becomes active, it asks the click listener to
 * load data for its position, and tapping the failure layout asks the listener to reload.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.waynell.videolist.visibility.items.ListItem;
import com.priletro.android.R;
import com.priletro.android.ui.section.home.bean.NewsAllBean;
import com.priletro.android.ui.section.home.ui.OnHomeItemClickListener;
import com.priletro.android.ui.section.home.ui.item.VideoEmptyItem;
import com.priletro.android.utils.Tools;
import com.priletro.android.utils.ViewParams;

public class VideioEmptyViewHolder extends BaseViewHolder<VideoEmptyItem> implements ListItem {

    Context mContext;
    OnHomeItemClickListener mClickListener;
    VideoEmptyItem mVideoEmptyItem;
    @Bind(R.id.loading_layout)
    RelativeLayout mLoadingView;
    @Bind(R.id.load_failed_layout)
    RelativeLayout mLoadFaildView;

    public VideioEmptyViewHolder(View itemView, final OnHomeItemClickListener listener) {
        super(itemView);
        mContext = itemView.getContext();
        mClickListener = listener;

        // Height is (screen width - dip2px(24)) / 1.1, truncated: a width of 1080 with dip2px
        // returning 72 gives 1008, then (int)(1008 / 1.1) = 916.
        int vw = ViewParams.getScreenWidth(mContext) - Tools.dip2px(mContext, 24);
        vw = (int) (vw / 1.1);
        RelativeLayout.LayoutParams vparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, vw);

        // One params object serves both layouts, so both match the parent's width and share that
        // height.
        mLoadingView.setLayoutParams(vparams);
        mLoadFaildView.setLayoutParams(vparams);
    }

    @Override
    public void onBind(final int position, final VideoEmptyItem item) {
        mVideoEmptyItem = item;
        // 100: loading, 102: request failed
        if (item.getNewsAllBean().getNetRequestStatus() == NewsAllBean.NET_LOADING_TYPE) {
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadFaildView.setVisibility(View.GONE);
        } else if (item.getNewsAllBean().getNetRequestStatus() == NewsAllBean.NET_LOAD_FAILED_TYPE) {
            mLoadingView.setVisibility(View.GONE);
            mLoadFaildView.setVisibility(View.VISIBLE);
            // The reload listener is attached only in this branch and passes the item's tag plus
            // the bean's item name and title.
            mLoadFaildView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    mClickListener.onVideoReload(item.getTag(), item.getNewsAllBean().getItemName(), item.getNewsAllBean().getItemTitle());
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    @Override
    public void onRecycled(int position, VideoEmptyItem item) {

    }

    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {
        // mVideoEmptyItem is set only in onBind, so this expects a bind to have happened first.
        mClickListener.loadData(newActiveViewPosition, mVideoEmptyItem.getTag(), mVideoEmptyItem.getNewsAllBean());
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
