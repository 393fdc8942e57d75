/*
 * Renders one hot card. onBind fills the titles and the head count and wires a card click that
 * opens either a family detail screen or a sub list. It then uses the item's net type to switch
 * between the loading, failed and content states. In the content state, bindData builds a fresh
 * vlayout setup in the nested recycler and shows at most six salesmen: the first three go in a
 * one-plus-two block and the rest in a three-column grid, and each part has its own HotV3Adapter.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.waynell.videolist.visibility.items.ListItem;
import com.priletro.android.R;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.ui.activity.FamilyDetailActivity;
import com.priletro.android.ui.section.listvideo.listener.VideoHotClickListener;
import com.priletro.android.ui.section.listvideo.model.VideoHotNormalItem;
import com.priletro.android.ui.section.listvideo.ui.CustomHomeSubActivity;
import com.priletro.android.ui.section.listvideo.ui.adapter.HotV3Adapter;
import com.priletro.android.widget.CustomRecycleView;
import com.priletro.android.widget.autofittextview.AutofitTextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VideoHotNormalHolder extends BaseVideoHotHolder<VideoHotNormalItem> implements ListItem{

    private Context mContext;

    private VideoHotClickListener mClickListener;

    @Bind(R.id.tv_sub_title)
    TextView tv_sub_title;

    @Bind(R.id.tv_main_title)
    TextView tv_main_title;

    @Bind(R.id.tv_main_title_num)
    AutofitTextView tv_main_title_num;

    @Bind(R.id.custom_recyclerview)
    CustomRecycleView mRecyclerView;

    @Bind(R.id.loading_layout)
    RelativeLayout mLoadingView;

    @Bind(R.id.load_failed_layout)
    RelativeLayout mLoadFaildView;

    @Bind(R.id.empty_view_layout)
    FrameLayout mEmptyView;

    @Bind(R.id.card_view)
    RelativeLayout mCardView;

    public VideoHotNormalHolder(View itemView, VideoHotClickListener listener) {
        super(itemView);
        mContext = itemView.getContext();
        mClickListener = listener;
    }

    @Override
    public void onBind(int position, final VideoHotNormalItem iItem) {
        tv_sub_title.setText(iItem.getStructure().getName());
        tv_main_title.setText(iItem.getStructure().getTitle());
        // Concatenation already yields a String, so the count appears as the number followed by 人
        // and a space; for example 12 becomes "12人 ".
        tv_main_title_num.setText(String.valueOf(iItem.getStructure().getNumber() + "人 "));

        // Each bind replaces the previous listener, so a click always acts on the item bound most
        // recently.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // With no fid, a zone channel opens the sub list with the channel and zid, and a
                // hot tag opens it with an empty channel and zid. Any other case does nothing.
                // Channel and tag must be non-null here, because equals is called on them.
                if(TextUtils.isEmpty(iItem.getStructure().getFid())){
                    if(iItem.getChannel().equals("zone")){
                        CustomHomeSubActivity.startActivity(mContext, iItem.getStructure().getTag(), iItem.getStructure().getName(), iItem.getChannel(), String.valueOf(iItem.getStructure().getZid()));
                    }else if(iItem.getStructure().getTag().equals("hot")){//hot
                        CustomHomeSubActivity.startActivity(mContext, iItem.getStructure().getTag(), iItem.getStructure().getName(), "", "");
                    }
                }else{
                    // Any non-empty fid opens the family detail screen, whatever the channel or
                    // tag.
                    FamilyDetailActivity.startActivity(mContext, iItem.getStructure().getFid());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // 100 shows the empty container with the loading layout, and 102 shows it with the failed
        // layout. 101 hides the container, shows the recycler and builds its content, and it
        // leaves the loading and failed layouts untouched.
        switch (iItem.getNetType()){
            case 100:
                mEmptyView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.VISIBLE);
                mLoadFaildView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.GONE);
                break;
            case 101:
                mEmptyView.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                bindData(iItem);
                break;
            case 102:
                mEmptyView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.GONE);
                mLoadFaildView.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onRecycled(int position, VideoHotNormalItem iItem) {

    }

    @Override
    public void setActive(View newActiveView, int newActiveViewPosition) {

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

    private void bindData(final VideoHotNormalItem item){
        // Each call builds a new layout manager, view pool and adapter, so nothing from an earlier
        // bound item carries over into the nested list.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        layoutManager.setRecycleOffset(300);
        mRecyclerView.setLayoutManager(layoutManager);

        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRecyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);

        final DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
        mRecyclerView.setAdapter(delegateAdapter);

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        List<SalesMan> item1Infos = new ArrayList<>();
        List<SalesMan> item2Infos = new ArrayList<>();
        int justSize;
        // Caps the salesmen shown at six: a list of 8 gives justSize 6, while a list of 4 keeps 4.
        if(item.getSalesManList().size()>= 6){
            justSize = 6;
        }else{
            justSize = item.getSalesManList().size();
        }

        for (int i=0; i<justSize; i++){
            final SalesMan salesMan = item.getSalesManList().get(i);
            // Indices 0 to 2 go to the top block and 3 to 5 go to the grid; with 5 salesmen the
            // top block gets 3 and the grid gets 2.
            if(i<3){//前3项
                item1Infos.add(salesMan);
            }else{//其余项
                item2Infos.add(salesMan);
            }
        }

        // An empty salesman list adds no adapter and leaves the nested list blank.
        if(item1Infos.size()>0){
            setAdapterDataTop3(adapters, item1Infos);
        }

        if(item2Infos.size()>0){
            setAdapterDataOther(adapters, item2Infos);
        }

        delegateAdapter.setAdapters(adapters);
    }

    /**
     * Lays out the first three salesmen as one large cell with two smaller cells beside it, in a
     * block with an aspect ratio of 1.5.
     */
    private void setAdapterDataTop3(List<DelegateAdapter.Adapter> adapters, List<SalesMan> salesManList){
        //第一行
        OnePlusNLayoutHelper helper_one_four = new OnePlusNLayoutHelper(3);
        helper_one_four.setAspectRatio(1.5f);
        // The large first column takes two thirds of the width and the second column takes one
        // third. The row weight of 50 splits the second column into two equal rows.
        helper_one_four.setColWeights(new float[]{66.666664f, 33.333332f});
        helper_one_four.setRowWeight(50.0f);
        helper_one_four.setItemCount(3);

        // Pads the caller's list in place with nulls so it matches setItemCount(3): one salesman
        // gets two nulls, two get one, and three are left as they are.
        if(salesManList.size() == 1){
            salesManList.add(null);
            salesManList.add(null);
        }else if(salesManList.size() == 2){
            salesManList.add(null);
        }
        adapters.add(new HotV3Adapter(mContext, salesManList, helper_one_four, salesManList.size(), true));
    }

    private void setAdapterDataOther(List<DelegateAdapter.Adapter> adapters, List<SalesMan> salesManList){
        // Remaining salesmen go into a three-column grid. With autoExpand off, the cells in a
        // short last row keep the normal column width.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(3);
        layoutHelper.setAspectRatio(3f);
        layoutHelper.setAutoExpand(false);
        adapters.add(new HotV3Adapter(mContext, salesManList, layoutHelper, salesManList.size(), false));
    }

}
