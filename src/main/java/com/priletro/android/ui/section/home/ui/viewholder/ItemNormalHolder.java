/*
 * Binds one titled section of the home feed from the NewsAllBean in a NormalItem: an optional
 * banner ad, a status area that shows loading, reload or no-data states, and a list of SalesMan
 * entries. The item's tag picks the layout: "around" shows the entries in a grid, any other tag
 * uses a horizontal RecyclerView that stacks them two per column once there are six or more, and
 * "concer" may add a follow-import entry and hides the list when nobody is live. Clicks go to the
 * listener given at construction or start WebViewActivity, PlayerActivity or UserDetailsActivity
 * directly.
 */
package com.priletro.android.ui.section.home.ui.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.waynell.videolist.visibility.items.ListItem;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.DoubleSalemanData;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.activity.WebViewActivity;
import com.priletro.android.ui.section.home.adapter.AroundHomeAdapter;
import com.priletro.android.ui.section.home.adapter.NewsNormalAdapter;
import com.priletro.android.ui.section.home.bean.NewsAllBean;
import com.priletro.android.ui.section.home.ui.OnHomeItemClickListener;
import com.priletro.android.ui.section.home.ui.item.NormalItem;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.widget.CustomGridView;
import com.priletro.android.widget.CustomRecycleView;

import java.util.ArrayList;
import java.util.List;

public class ItemNormalHolder extends BaseViewHolder<NormalItem> implements ListItem {

    @Bind(R.id.title)
    TextView mTitle;
    @Bind(R.id.my_follow_recyclerview)
    CustomRecycleView mRecyclerView;
    @Bind(R.id.more_btn)
    TextView mMoreBtn;

    @Bind(R.id.empty_framelayout)
    FrameLayout mEmtpyFrame;
    @Bind(R.id.empty_view)
    RelativeLayout mEmptyView;
    @Bind(R.id.loading_layout)
    RelativeLayout mLoadLayout;
    @Bind(R.id.no_data_image)
    ImageView mNoDataImg;
    @Bind(R.id.no_data_str)
    TextView mNoDataStr;
    @Bind(R.id.ad_image)
    SimpleDraweeView mAdImage;
    @Bind(R.id.friend_relation)
    RelativeLayout mRelationLayout;
    @Bind(R.id.relation_wb)
    ImageView mRelationIc;
    @Bind(R.id.relation_tx)
    TextView mRelationTx;
    @Bind(R.id.gridView)
    CustomGridView mCustomGridView;
    @Bind(R.id.line_view)
    View mVTopLine;
    @Bind(R.id.lay_more)
    LinearLayout mLayMore;
    /**
     * Overwritten on each bind; the click handlers read its tag when tapped, so they follow the
     * latest bound item.
     */
    NormalItem mNormalItem;

    Context mContext;
    OnHomeItemClickListener mClickListener;

    public ItemNormalHolder(View itemView, Context context, OnHomeItemClickListener listener) {
        super(itemView);
        this.mContext = context;
        this.mClickListener = listener;
    }

    @Override
    public void onBind(final int pos, NormalItem iItem) {
        // The item, its bean, its tag and its rank list must all be non-null: each is dereferenced
        // below without a check.
        mNormalItem = iItem;
        final NewsAllBean newsAllBean= mNormalItem.getNewsAllBean();
        mTitle.setText(newsAllBean.getItemTitle());

        // A null or empty ad string hides the banner; otherwise the image is loaded without a
        // placeholder and a tap opens the bean's ad_url under the "loadUrl" extra.
        if (!TextUtils.isEmpty(newsAllBean.getAd())){
            mAdImage.setVisibility(View.VISIBLE);
            FrescoImageLoad.getInstance().displayNoPlaceHolderImage(newsAllBean.getAd(), mAdImage);
            mAdImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    Intent webIntent = new Intent(mContext, WebViewActivity.class);
                    webIntent.putExtra("loadUrl", newsAllBean.getAd_url());
                    mContext.startActivity(webIntent);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }else {
            mAdImage.setVisibility(View.GONE);
        }

        mMoreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Passes the tag of the latest bound item together with this bind's section title
                // and fid.
                mClickListener.checkMore(mNormalItem.getTag(), newsAllBean.getItemTitle(), newsAllBean.getFid());
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        final List<SalesMan> rankInfos = newsAllBean.getLiveRankInfos();
        // Filled only in the non-"around" branch and handed to NewsNormalAdapter.
        List<DoubleSalemanData> rankDoubleInfos = new ArrayList<>();

        // The status frame starts visible and each branch below sets its children; a list with at
        // least one entry hides the frame and shows the RecyclerView under every handled status. A
        // status outside the three handled values leaves the children as an earlier bind set them.
        mEmtpyFrame.setVisibility(View.VISIBLE);
        if(newsAllBean.getNetRequestStatus() == NewsAllBean.NET_LOADING_TYPE){
            if (rankInfos.size() <= 0) {
                mLoadLayout.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                mLoadLayout.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
                mEmtpyFrame.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }else if(newsAllBean.getNetRequestStatus() == NewsAllBean.NET_LOAD_FAILED_TYPE){
            // Failed with no data: the empty view shows the reload text, and a tap asks the
            // listener to reload this tag's bean.
            if (rankInfos.size() <= 0) {
                mLoadLayout.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mNoDataImg.setImageResource(R.drawable.home_no_data);
                mNoDataStr.setText(R.string.reload_str);
                mEmptyView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        mClickListener.onCommonReload( mNormalItem.getTag(), newsAllBean);
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
            } else {
                mLoadLayout.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
                mEmtpyFrame.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        } else if(newsAllBean.getNetRequestStatus() == NewsAllBean.NET_LOAD_SUCCESS_TYPE){
            if(rankInfos.size() <= 0){
                mLoadLayout.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                mNoDataImg.setImageResource(R.drawable.home_no_data);
                mNoDataStr.setText(R.string.no_data_str);
                // Clears the reload handler a recycled holder may still carry from a failed bind,
                // so tapping "no data" does nothing.
                mEmptyView.setOnClickListener(null);
            }else{
                mLoadLayout.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
                mEmtpyFrame.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        // The "around" section replaces the RecyclerView with the grid, overriding the visibility
        // chosen above, and hides the more row and follow entry; the grid adapter takes the raw
        // rank list.
        if(mNormalItem.getTag().equals("around")){
            mLayMore.setVisibility(View.GONE);
            mRelationLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.GONE);
            AroundHomeAdapter gridAdapter = new AroundHomeAdapter(mContext, R.layout.adapter_news_normal_item, rankInfos, mNormalItem.getTag(), new NewsNormalAdapter.OnClickListener() {
                @Override
                public void onItemClick(SalesMan salesMan) {
                    // A live entry opens PlayerActivity with its sid and stream, any other opens
                    // UserDetailsActivity with its sid and nickname; getLive() must be non-null
                    // whenever getOnlive() is true.
                    if (salesMan.getOnlive()) {
                        PlayerActivity.startActivity(mContext, salesMan.getSid(), salesMan.getLive().getStream());
                    } else {
                        UserDetailsActivity.startActivity(mContext, salesMan.getSid(), salesMan.getNickname());
                    }
                }
            });
            mCustomGridView.setAdapter(gridAdapter);
            mCustomGridView.setVisibility(View.VISIBLE);
        }else
        {
            mCustomGridView.setVisibility(View.GONE);
            mLayMore.setVisibility(View.VISIBLE);
            boolean isDoubleLineShow = false;
            if(mNormalItem.getTag().equals("concer")){

            }else if(mNormalItem.getTag().equals("hot")){

            }
            // Six or more entries switch to two rows: for example 5 entries give 5 single columns,
            // while 6 give 3 columns of two.
            if(rankInfos.size() >= 6) {
                isDoubleLineShow = true;
            }
            LinearLayoutManager _mManager = new LinearLayoutManager(mContext);
            _mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(_mManager);
            mRecyclerView.setHasFixedSize(true);
            // setOverScrollMode exists from API 9, so older versions skip it; the strip gets no
            // overscroll effect.
            if (android.os.Build.VERSION.SDK_INT >= 9) {
                mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            }

            //follow_show 为 1 时显示关注入口
            if(mNormalItem.getTag().equals("concer")){
                // The icon is chosen by follow_third, which must be non-null here; a value other
                // than weibo, qq or phone keeps the icon a previous bind set, and a tap then calls
                // no callback.
                if(newsAllBean.getFollow_show() == 1){
                    if(newsAllBean.getFollow_third().equals("weibo")){
                        mRelationIc.setImageResource(R.drawable.relation_weibo);
                    }else if(newsAllBean.getFollow_third().equals("qq")){
                        mRelationIc.setImageResource(R.drawable.relation_qq);
                    }else if(newsAllBean.getFollow_third().equals("phone")){
                        mRelationIc.setImageResource(R.drawable.relation_phone);
                    }
                    mRelationTx.setText(newsAllBean.getFollow_str());
                    mRelationLayout.setVisibility(View.VISIBLE);
                    // The handler rereads follow_third at tap time and calls the matching upload
                    // callback.
                    mRelationLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NBSEventTraceEngine.onClickEventEnter(view, this);
                            if(newsAllBean.getFollow_third().equals("weibo")){
                                mClickListener.onWeiBoUpload();
                            }else if(newsAllBean.getFollow_third().equals("qq")){
                                mClickListener.onQQUpload();
                            }else if(newsAllBean.getFollow_third().equals("phone")){
                                mClickListener.onPhoneUpload();
                            }
                            NBSEventTraceEngine.onClickEventExit();
                        }
                    });
                }else{
                    mRelationLayout.setVisibility(View.GONE);
                }
                // With no live entry the whole list area, including any loading or empty state, is
                // hidden for this section.
                if(!hasOnlineLive(rankInfos)){
                    mRecyclerView.setVisibility(View.GONE);
                    mLoadLayout.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.GONE);
                    mEmtpyFrame.setVisibility(View.GONE);
                }

            }else{
                mRelationLayout.setVisibility(View.GONE);
            }

            // Even indices fill the top row and odd indices the bottom, so column i holds entries
            // 2i and 2i+1. With 7 entries, top gets 0, 2, 4, 6 and bottom 1, 3, 5, giving four
            // columns whose last has only a top entry.
            if(isDoubleLineShow){
                List<SalesMan> topSales = new ArrayList<>();
                List<SalesMan> bottomSales = new ArrayList<>();
                for(int i =0; i < rankInfos.size(); i++){
                    if(i % 2 == 0){
                        topSales.add(rankInfos.get(i));
                    }else{
                        bottomSales.add(rankInfos.get(i));
                    }
                }
                for(SalesMan DoubleData : topSales){
                    DoubleSalemanData _doubleDada = new DoubleSalemanData();
                    _doubleDada.setTopSale(DoubleData);
                    rankDoubleInfos.add(_doubleDada);
                }

                // bottomSales is never longer than topSales, so rankDoubleInfos.get(i) always
                // exists.
                for(int i =0; i < bottomSales.size(); i++){
                    DoubleSalemanData _doubleDada = rankDoubleInfos.get(i);
                    SalesMan DoubleData = bottomSales.get(i);
                    _doubleDada.setBottomSale(DoubleData);
                }
            }else{
                // Below six entries each one gets its own column with no bottom entry set.
                for(int i =0; i < rankInfos.size(); i++){
                    DoubleSalemanData _doubleDada = new DoubleSalemanData();
                    _doubleDada.setTopSale(rankInfos.get(i));
                    rankDoubleInfos.add(_doubleDada);
                }
            }

            NewsNormalAdapter newsNormalAdapter = new NewsNormalAdapter(rankDoubleInfos, mNormalItem.getTag(), new NewsNormalAdapter.OnClickListener() {
                @Override
                public void onItemClick(SalesMan salesMan) {
                    if (salesMan.getOnlive()) {
                        PlayerActivity.startActivity(mContext, salesMan.getSid(), salesMan.getLive().getStream());
                    } else {
                        UserDetailsActivity.startActivity(mContext, salesMan.getSid(), salesMan.getNickname());
                    }
                }
            });
            mRecyclerView.setAdapter(newsNormalAdapter);
        }

    }

    /**
     * Nothing is released on recycle; views and listeners stay as bound until the next onBind.
     */
    @Override
    public void onRecycled(int pos, NormalItem item) {

    }

    /**
     * 判断是否有直播
     */
    private boolean hasOnlineLive( List<SalesMan>  rankInfos  ){
        // Returns true at the first entry whose getOnlive() is true; an empty list, or one with
        // nobody live, gives false.
        boolean hasOnLine = false;
        if(rankInfos.size() > 0){
            for(int i = 0; i < rankInfos.size(); i++){
                SalesMan salesMan = rankInfos.get(i);
                if(salesMan.getOnlive()){
                    hasOnLine = true;
                    return hasOnLine;
                }
            }
            return hasOnLine;
        }else{
            return hasOnLine;
        }
    }

    /**
     * The list-visibility callbacks do nothing for this row.
     */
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

    /**
     * true shows the top divider line and false removes it from layout with GONE; onBind never
     * changes it, so it keeps what the last call set.
     */
    public void setVisibility(boolean isVisbility){
        if(isVisbility){
            mVTopLine.setVisibility(View.VISIBLE);
        }else {
            mVTopLine.setVisibility(View.GONE);
        }
    }
}
