/*
 * Shows a vertical list of red-packet rank entries for a live room, fetched from the live
 * consume-rank API with the "bonus" type. newInstance stores the salesman id, channel, index and
 * key as arguments. onViewCreated binds the list view, and initData reads the arguments back,
 * picks one adapter by channel and asks for the current page. The response callback fills that
 * adapter, advances the page counter and records whether another page may exist.
 */
package com.priletro.android.ui.section.live.player.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.priletro.android.R;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.ui.dialog.XDJLoadingDialog;
import com.priletro.android.ui.section.home.adapter.RankFamilyAdapter;
import com.priletro.android.ui.section.home.adapter.RankPersonAdapter;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.ui.section.rank.bean.RankAllBean;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.widget.XdjFragment;

import java.util.List;

/**
 * 直播间红包排行
 */

public class LiveRedRankFragment extends XdjFragment {

    /**
     * Set in onAttach and used for the network check and toasts, so requests must not start before
     * the fragment is attached.
     */
    Context mContext;
    @Bind(R.id.rank_list_view)
    RecyclerView rankListView;
    private String salesmanId;
    private RankAllBean rankAllBean;
    private int mChannel;
    private int mIndex;
    private String mKey;
    private XDJLoadingDialog mLoadingDialog;
    private RankPersonAdapter personAdapter;

    private RankFamilyAdapter familyAdapter;



    /**
     * The bundle keys written here must match the ones initData reads back, or those values come
     * back as null or 0.
     */
    public static LiveRedRankFragment newInstance(String pSid, int channel, int index, String key) {
        LiveRedRankFragment rankChildFragment = new LiveRedRankFragment();
        Bundle bundle = new Bundle();
        bundle.putString("pSid", pSid);
        bundle.putInt("channel", channel);
        bundle.putInt("index", index);
        bundle.putString("key", key);
        rankChildFragment.setArguments(bundle);
        return rankChildFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank_child_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before initData, because initData sets the layout manager and
        // adapter on rankListView.
        ButterKnife.bind(this, view);
        initData();
    }

    @Override
    protected void xdjLoad() {

    }

    boolean mIsFinishRefresh = false;

    private void initData() {
        salesmanId = getArguments().getString("pSid");
        mChannel = getArguments().getInt("channel");
        mIndex = getArguments().getInt("index");
        mKey = getArguments().getString("key");
        // Only one adapter is ever created: family for channel 2, person otherwise. The success
        // callback branches on the same mChannel, so it always touches the adapter that exists.
        if (mChannel == 2) {
            familyAdapter = new RankFamilyAdapter();
        } else {
            personAdapter = new RankPersonAdapter();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rankListView.setLayoutManager(layoutManager);
        rankListView.setAdapter(mChannel == 2 ? familyAdapter : personAdapter);
        getEachRankData(mKey);
    }

    /**
     * False while a request is pending or after an offline attempt. It is set true after a failure
     * so the same page can be retried, or on success when the page was full.
     */
    private boolean isCanLoadMore = false;
    /**
     * One-based page number sent to the API. It advances only after a non-empty page arrives.
     */
    private int page = 1;

    private void getEachRankData(String key) {
        isCanLoadMore = false;
        // With no network, only a toast is shown, no request is sent and isCanLoadMore stays
        // false.
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {
            ApiLive.liveUserConsumeRank(salesmanId, "bonus", key, page, new OnResponseListener() {
                @Override
                public void onSuccess(String json) {
                    try {
                        AppResponse response = JSON.parseObject(json, AppResponse.class);
                        if (response.success()) {
                            List<RankStructure> list = JSON.parseArray(response.getData(), RankStructure.class);
                            if (mChannel == 2) {
                                // Only the first page clears old entries before new data is set.
                                // Later pages go to setData without clearing.
                                if (page == 1) familyAdapter.clearData();
                                familyAdapter.setData(list);
                            } else {
                                if (page == 1) personAdapter.clearData();
                                personAdapter.setData(list);
                            }
                            // An empty page leaves both the page number and isCanLoadMore
                            // unchanged. For example, 10 items give 10 % 10 == 0, so more may
                            // follow; 7 items mean this was the last page. Either way page moves
                            // from 1 to 2.
                            if (list.size() != 0) {
                                isCanLoadMore = list.size() % 10 == 0;
                                page++;
                            }
                        } else {
                            // A 403 triggers the service time check instead of a toast. Both
                            // failure branches leave page unchanged, so a retry asks for the same
                            // page.
                            if (response.getCode() == 403) {
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                                isCanLoadMore = true;
                            } else {
                                isCanLoadMore = true;
                                CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                            }
                        }
                    } catch (Exception e) {
                        // A malformed response is logged and treated like a failure, so loading
                        // may be tried again.
                        Log.e("LiveRedRankFragment", "Failed to parse rank response", e);
                        isCanLoadMore = true;
                    }
                }

                @Override
                public void onError() {
                    isCanLoadMore = true;
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the binder's unbind, which sets rankListView to null.
        ButterKnife.unbind(this);
    }

}
