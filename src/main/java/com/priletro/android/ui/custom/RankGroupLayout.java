/*
 * Shows one ranking group as a card: a description text, a ScrollListView backed by a
 * RankGroupAdapter created in the constructor, and a show-all area. Callers fill the card with
 * setRankDesc and with setData, which forwards the list, type and index to the adapter. The
 * show-all tap is wired with setClickListner, which fixes a type, and setShowAllListener, which
 * sets the receiver. The two may be called in either order, because the click handler reads the
 * listener field at tap time and skips the call while it is null.
 */
package com.priletro.android.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.model.bean.RankGroup;
import com.priletro.android.ui.adapter.RankGroupAdapter;
import com.priletro.android.widget.ScrollListView;

import java.util.List;

public class RankGroupLayout extends FrameLayout {
    LinearLayout mLlayShowAll;
    TextView mTvRankDesc;
    ScrollListView mLvDataList;
    RankGroupAdapter mRankGroupAdapter;
    ShowAllListener listener;

    /**
     * Both shorter constructors chain into the three-argument one, so every path inflates the
     * layout and attaches the adapter.
     */
    public RankGroupLayout(Context context) {
        this(context, null);
    }

    public RankGroupLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View _view = inflate(context, R.layout.layout_item_rank_group, this);
        initView(_view);
        mRankGroupAdapter = new RankGroupAdapter();
        mLvDataList.setAdapter(mRankGroupAdapter);
    }

    private void initView(View view) {
        mTvRankDesc = (TextView) view.findViewById(R.id.tv_rank_desc);
        mLlayShowAll = (LinearLayout) view.findViewById(R.id.lay_show_all);
        mLvDataList = (ScrollListView) view.findViewById(R.id.lv_list);
    }

    public void setRankDesc(String _desc) {
        mTvRankDesc.setText(_desc);
    }

    /**
     * Each call replaces the previous handler. pType is captured at call time and later passed to
     * clickType.
     */
    public void setClickListner(final int pType) {
        mLlayShowAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (listener != null)
                    listener.clickType(pType);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    public void setShowAllListener(ShowAllListener pListener) {
        listener = pListener;
    }

    public void setData(List<RankGroup> pList, int pType, int pIndex) {
        mRankGroupAdapter.setData(pList, pType, pIndex);
    }

    public interface ShowAllListener {
        void clickType(int type);
    }
}
