/*
 * Binds a home-feed advertisement row from the AdsInfo inside the item's NewsAllBean: a title, a
 * horizontally scrolling list of ad entries and a "more" button. Tapping an entry opens
 * WebViewActivity on that entry's link, and tapping "more" passes the whole AdsInfo to the
 * listener given at construction. Nothing is set when the bean or its AdsInfo is null, so the
 * views keep whatever a previous bind left in them.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.ui.activity.WebViewActivity;
import com.priletro.android.ui.section.home.adapter.HomeAdAdapter;
import com.priletro.android.ui.section.home.bean.AdInfoItem;
import com.priletro.android.ui.section.home.bean.AdsInfo;
import com.priletro.android.ui.section.home.bean.NewsAllBean;
import com.priletro.android.ui.section.home.ui.OnHomeItemClickListener;
import com.priletro.android.ui.section.home.ui.item.AdItem;
import com.priletro.android.widget.CustomRecycleView;

public class HomeAdHolder extends BaseViewHolder<AdItem> {

    @Bind(R.id.my_follow_recyclerview)
    CustomRecycleView mRecyclerView;
    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.lay_more)
    LinearLayout mMoreBtn;

    private Context mContext;
    /**
     * Kept as a field because the click handlers read it when tapped, so they see the AdsInfo of
     * the most recent bind.
     */
    private AdsInfo mAdsInfo;

    OnHomeItemClickListener mClickListener;

    public HomeAdHolder(View itemView, Context context, OnHomeItemClickListener listener) {
        super(itemView);
        this.mContext = context;
        this.mClickListener = listener;
    }

    @Override
    public void onBind(int pos, AdItem iItem) {
        NewsAllBean _newAllBean = iItem.getNewsAllBean();
        if (_newAllBean != null) {
            mAdsInfo = _newAllBean.getAdsInfo();
            if (mAdsInfo != null) {
                LinearLayoutManager _mManager = new LinearLayoutManager(mContext);
                _mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mRecyclerView.setLayoutManager(_mManager);

                mTitle.setText(mAdsInfo.getTitle());
                mRecyclerView.setAdapter(new HomeAdAdapter( mAdsInfo, new HomeAdAdapter.HomeAdItemListner() {
                    @Override
                    public void onItemClick(int position, AdInfoItem itemInfo) {
                        Intent it = new Intent(mContext, WebViewActivity.class);
                        // The link is taken from mAdsInfo by position, not from itemInfo, so
                        // position must index getLists() of the latest bound AdsInfo; the URL goes
                        // under the "loadUrl" extra.
                        it.putExtra("loadUrl", mAdsInfo.getLists().get(position).getHref());
                        mContext.startActivity(it);
                    }
                }));
                mMoreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSEventTraceEngine.onClickEventEnter(view, this);
                        mClickListener.onAdCheckMore(mAdsInfo);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            }
        }
    }

    /**
     * Recycling releases nothing; the adapter and listeners stay attached until the next bind
     * replaces them.
     */
    @Override
    public void onRecycled(int pos, AdItem item) {

    }
}
