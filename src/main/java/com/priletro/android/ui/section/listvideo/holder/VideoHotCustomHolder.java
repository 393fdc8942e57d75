/*
 * Shows one curated section of the hot list: a title row that opens the section's own page, and a
 * horizontal list of salespeople. onBind fills the header and the click handler from the item's
 * structure and hands its SalesMan list to a new HotCustomAdapter. Items whose net type is not 101
 * collapse the container instead. The ListItem callbacks are all empty, so this row takes no part
 * in video activation.
 */
package com.priletro.android.ui.section.listvideo.holder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.waynell.videolist.visibility.items.ListItem;
import com.priletro.android.R;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.ui.section.listvideo.listener.VideoHotClickListener;
import com.priletro.android.ui.section.listvideo.model.VideoHotCustomItem;
import com.priletro.android.ui.section.listvideo.ui.CustomHomeSubActivity;
import com.priletro.android.ui.section.listvideo.ui.adapter.HotCustomAdapter;
import com.priletro.android.widget.CustomRecycleView;
import com.priletro.android.widget.autofittextview.AutofitTextView;

import java.util.List;

public class VideoHotCustomHolder extends BaseVideoHotHolder<VideoHotCustomItem> implements ListItem {
    private Context mContext;
    @Bind(R.id.tv_sub_title)
    TextView mTvSubTitle;
    @Bind(R.id.tv_main_title)
    TextView mTvMainTitle;
    @Bind(R.id.tv_main_title_num)
    AutofitTextView mTvMainNum;
    @Bind(R.id.custom_recyclerview)
    CustomRecycleView mRecyclerView;
    @Bind(R.id.container_view)
    LinearLayout mContainerView;

    public VideoHotCustomHolder(View itemView, VideoHotClickListener clickListener) {
        super(itemView);
        // The click listener argument is not stored; only the context is kept, for starting
        // activities and building the list.
        mContext = itemView.getContext();
    }

    @Override
    public void onBind(int position, final VideoHotCustomItem iItem) {
        // Views are filled and shown only for net type 101. For any other type the container is
        // hidden.
        if (iItem.getNetType() == 101) {
            mContainerView.setVisibility(View.VISIBLE);
            mTvSubTitle.setText(iItem.getStructure().getName());
            mTvMainTitle.setText(iItem.getStructure().getTitle());
            mTvMainNum.setText("查看更多 ");

            // A new listener is set on each bind and captures this item, so a reused holder opens
            // the current section.
            mContainerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Passes the structure's tag and name, with two empty strings for the
                    // remaining arguments.
                    CustomHomeSubActivity.startActivity(mContext, iItem.getStructure().getTag(), iItem.getStructure().getName(), "", "");
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            setData(iItem.getSalesManList());
        } else {
            // Nothing else is reset, so the hidden views keep the previous item's text and adapter
            // until a type-101 item rebinds them.
            mContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRecycled(int position, VideoHotCustomItem item) {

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

    private void setData(List<SalesMan> salesManList) {
        // A new layout manager and adapter are created on every bind, replacing the previous ones;
        // the list scrolls horizontally and shows salesManList as passed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        HotCustomAdapter adapter = new HotCustomAdapter(mContext, salesManList);
        mRecyclerView.setAdapter(adapter);
    }
}
