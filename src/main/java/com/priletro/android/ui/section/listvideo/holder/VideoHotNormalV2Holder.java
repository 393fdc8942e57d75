/*
 * Renders a hot card with the same titles, head count and two-part nested list as
 * VideoHotNormalHolder, but with no loading states and no cap on the number of salesmen. onBind
 * sets the texts and wires a click that always opens the sub list with the structure's tag and
 * name. setDataV3 then rebuilds the vlayout list, with the first three salesmen in a one-plus-two
 * block and all the others in a three-column grid.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import com.priletro.android.ui.section.listvideo.listener.VideoHotClickListener;
import com.priletro.android.ui.section.listvideo.model.VideoHotNormalV2Item;
import com.priletro.android.ui.section.listvideo.ui.CustomHomeSubActivity;
import com.priletro.android.ui.section.listvideo.ui.adapter.HotV3Adapter;
import com.priletro.android.widget.CustomRecycleView;
import com.priletro.android.widget.autofittextview.AutofitTextView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class VideoHotNormalV2Holder extends BaseVideoHotHolder<VideoHotNormalV2Item> implements ListItem{

    private Context mContext;

    @Bind(R.id.tv_sub_title)
    TextView mTvSubTitle;

    @Bind(R.id.tv_main_title)
    TextView mTvMainTitle;

    @Bind(R.id.tv_main_title_num)
    AutofitTextView mTvMainNum;

    @Bind(R.id.custom_recyclerview)
    CustomRecycleView mRecyclerView;

    public VideoHotNormalV2Holder(View itemView, VideoHotClickListener listener) {
        super(itemView);
        mContext = itemView.getContext();
    }

    @Override
    public void onBind(int position, final VideoHotNormalV2Item iItem) {
        mTvSubTitle.setText(iItem.getStructure().getName());
        mTvMainTitle.setText(iItem.getStructure().getTitle());
        // Shows the count followed by 人 and a space; for example 7 becomes "7人 ".
        mTvMainNum.setText(iItem.getStructure().getNumber() + "人 ");

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSEventTraceEngine.onClickEventEnter(view, this);
                // Every click passes empty strings for the channel and zid arguments, whatever the
                // item holds.
                CustomHomeSubActivity.startActivity(mContext, iItem.getStructure().getTag(), iItem.getStructure().getName(), "", "");
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        setDataV3(iItem);
    }

    @Override
    public void onRecycled(int position, VideoHotNormalV2Item iItem) {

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

    private void setDataV3(final VideoHotNormalV2Item item){
        // Rebuilds the layout manager, view pool and adapter on each bind, so no state from an
        // earlier item stays in the nested list.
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

        // There is no cap here: 10 salesmen give 3 in the top block and 7 in the grid, which makes
        // two full rows and a last row with one cell.
        for (int i=0; i<item.getSalesManList().size(); i++){
            final SalesMan salesMan = item.getSalesManList().get(i);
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

    private void setAdapterDataTop3(List<DelegateAdapter.Adapter> adapters, List<SalesMan> salesManList){
        //第一行
        OnePlusNLayoutHelper helper_one_four = new OnePlusNLayoutHelper(3);
        helper_one_four.setAspectRatio(1.5f);
        // Gives two thirds of the width to the large first cell and one third to the column of two
        // cells, which the row weight of 50 splits evenly.
        helper_one_four.setColWeights(new float[]{66.666664f, 33.333332f});
        helper_one_four.setRowWeight(50.0f);
        helper_one_four.setItemCount(3);

        // Pads the list in place with nulls to exactly three entries to match setItemCount(3). The
        // list holds 1 to 3 entries here, because only indices 0 to 2 are added and the caller
        // skips an empty list.
        if(salesManList.size() == 1){
            salesManList.add(null);
            salesManList.add(null);
        }else if(salesManList.size() == 2){
            salesManList.add(null);
        }
        adapters.add(new HotV3Adapter(mContext, salesManList, helper_one_four, salesManList.size(), true));
    }

    private void setAdapterDataOther(List<DelegateAdapter.Adapter> adapters, List<SalesMan> salesManList){
        GridLayoutHelper layoutHelper = new GridLayoutHelper(3);
        layoutHelper.setAspectRatio(3f);
        // With autoExpand off, the cells in a short last row keep the column width.
        layoutHelper.setAutoExpand(false);
        adapters.add(new HotV3Adapter(mContext, salesManList, layoutHelper, salesManList.size(), false));
    }

}
