/*
 * A fragment that shows one paged rank list. newInstance stores channel, index and key in the
 * arguments. After the views are bound, initData reads them back, picks the family adapter for
 * channel 2 and the person adapter otherwise, and requests the first page. Later pages load when a
 * scroll stops at the bottom. getEachRankData and its response callback share page and
 * isCanLoadMore: the flag closes while a request is running and after an empty page, and page only
 * advances on success.
 */
package com.priletro.android.ui.section.live.player.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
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

public class LiveRankChildFragment extends XdjFragment{

    @Bind(R.id.rank_list_view)
    RecyclerView rankListView;

    private RankFamilyAdapter familyAdapter;
    private RankPersonAdapter personAdapter;

    /**
     * The values come from the arguments; channel 2 means family ranking, and any other value
     * means person ranking.
     */
    private int mChannel;
    private int mIndex;
    private String mKey;

    Context mContext;

    boolean mIsFinishRefresh = false;
    private XDJLoadingDialog mLoadingDialog;

    private RankAllBean rankAllBean;

    /**
     * This flag lets the scroll listener start a request; it is false while a request is running
     * and after a page comes back empty.
     */
    private boolean isCanLoadMore = false;
    /**
     * The next page to request, counting from 1; only a successful response increments it.
     */
    private int page=1;

    /**
     * The values are kept in the arguments Bundle, so they are still there if the fragment is
     * recreated.
     */
    public static LiveRankChildFragment newInstance(int channel, int index, String key){

        LiveRankChildFragment rankChildFragment = new LiveRankChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("channel", channel);
        bundle.putInt("index", index);
        bundle.putString("key",key);
        rankChildFragment.setArguments(bundle);

        return rankChildFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for the network check and the toasts in getEachRankData.
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_rank_child_layout,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initData, which uses rankListView straight away.
        ButterKnife.bind(this, view);
        initData();
    }

    @Override
    protected void xdjLoad() {

    }


    private void initData(){
        // These reads need the arguments Bundle; a fragment made without newInstance has none.
        mChannel = this.getArguments().getInt("channel");
        mIndex = this.getArguments().getInt("index");
        mKey = this.getArguments().getString("key");


        // Only one adapter is created: channel 2 builds familyAdapter and leaves personAdapter
        // null, while channel 1 does the reverse. All later code picks the adapter with the same
        // test.
        if (mChannel == 2){
            //部落
            familyAdapter = new RankFamilyAdapter();
        }else {
            //个人
            personAdapter = new RankPersonAdapter();
        }



        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rankListView.setLayoutManager(layoutManager);
        rankListView.setAdapter((mChannel == 2 ? familyAdapter : personAdapter));
        // canScrollVertically with direction 1 is false once the list cannot scroll further down,
        // so a stop at the bottom with the flag open loads the next page.
        rankListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(newState== RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1) && isCanLoadMore){
                    //加载更多
                    getEachRankData(mKey);
                }

            }
        });

        // First request, for page 1.
        getEachRankData(mKey);

    }

    private void getEachRankData(String key){
        // Cleared before the network check. Without a network it is set again, so a later
        // scroll can retry.
        isCanLoadMore = false;
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            //网络不可用
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
            isCanLoadMore = true;
            return;
        }else {
            // The request always uses the "global" scope and this fragment's key, with the current
            // page.
            ApiLive.getEachRankData(page,"global",key, new OnResponseListener() {
                @Override
                public void onSuccess(String responseString) {
                    try {
                        AppResponse appResponse = JSON.parseObject(responseString, AppResponse.class);
                        if (appResponse.success()) {
                            rankAllBean = JSON.parseObject(appResponse.getData(), RankAllBean.class);
                            List<RankStructure> structure = rankAllBean.getList();
                            if (mChannel == 2){
                                //部落
                                if (page == 1) {
                                    //如果是第一页clear
                                    familyAdapter.clearData();
                                }
                                familyAdapter.setData(structure);
                            }else {
                                //个人
                                if (page == 1) {
                                    //如果是第一页clear
                                    personAdapter.clearData();
                                }
                                personAdapter.setData(structure);
                            }
                            // A page of 20 items keeps loading open. A page of 0 items closes it,
                            // so scrolling requests nothing more, though page is still
                            // incremented.
                            isCanLoadMore = structure.size() > 0;
                            page++;
                        }  else if (appResponse.getCode()==403){
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            isCanLoadMore = true;
                        } else {
                            // Any other failure code reopens loading and shows a toast through
                            // MainActivity.instance with the server message.
                            isCanLoadMore = true;
                            //后台服务异常
                            CommonUtil.dueDisableToast(appResponse.getCode(),MainActivity.instance,appResponse.getMsg());

                        }
                    } catch (Exception e) {
                        // Any exception, such as a parse error or a null list, is logged and
                        // reopens loading without changing page.
                        Log.e("LiveRankChildFragment", "Failed to parse rank response", e);
                        isCanLoadMore = true;

                    }

                }
                @Override
                public void onError() {
                    // A network error also reopens loading, so a later scroll retries the same
                    // page.
                    isCanLoadMore = true;
                }
            });
        }
    }

    /*******************生命周期**********************/
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases the view reference that the binder assigned.
        ButterKnife.unbind(this);
    }

}
