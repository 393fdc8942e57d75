/*
 * A single paged ranking list page. Its arguments give a category, a tab index and a request key.
 * Category 1 shows a FamilyRank2Adapter in a vertical list; every other category shows a
 * NormalInCome2Adapter in a three-column grid. getEachRankData requests the current page and posts
 * the result to mHandler. The handler replaces the data on page 1 or appends it otherwise, toggles
 * the empty view, advances the page and clears the loading flag. Pull-to-refresh restarts at page
 * 1, and settling at the bottom of the list requests the next page.
 */
package com.priletro.android.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.priletro.android.R;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.ui.adapter.FamilyRank2Adapter;
import com.priletro.android.ui.adapter.NormalInCome2Adapter;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.ui.section.rank.bean.RankAllBean;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.widget.XdjFragment;
import com.priletro.android.widget.swipetoloadlayout.OnRefreshListener;
import com.priletro.android.widget.swipetoloadlayout.SwipeToLoadLayout;

import java.util.List;

/**
 * 普通排行榜各页
 */

public class NormalSortItem2Frament extends XdjFragment implements OnRefreshListener {
    private static final String TAG = "normal_tag";
    private static final String TAG_CLASS = "class_tag";
    /**
     * Argument key for the server ranking key, read into the key field by initData.
     */
    private static final String TAG_KAY = "key";
    /**
     * 普通排名handler消息code
     **/
    private static final int HANDLER_MESSAGE_DATA_NORMAL = 10;
    /**
     * Stays -1 until initData runs; the value 1 selects the family adapter everywhere this class
     * branches.
     */
    private int mClsIndex = -1;
    private int mIndex = -1;
    private String key = "";
    /**
     * Page number sent with the next request, starting at 1. It advances only after a non-empty
     * page arrives, so an empty response makes the next bottom scroll ask for the same page again.
     */
    private int page = 1;
    /**
     * True from the start of a request until finishLoading. Only the scroll listener checks it;
     * onRefresh starts a request regardless.
     */
    private boolean mLoading = false;
    private Context mContext;
    private RankAllBean rankAllBean;
    private SwipeToLoadLayout mSwipeToLoadLayout;
    private RecyclerView mListView;
    /**
     * Only one of the two adapters is created, depending on mClsIndex; the other stays null.
     */
    private FamilyRank2Adapter familyRank2Adapter;
    private NormalInCome2Adapter inCome2Adapter;

    public static NormalSortItem2Frament newInstance(int clsItem, int index, String key) {
        NormalSortItem2Frament fragment = new NormalSortItem2Frament();
        Bundle bundle = new Bundle();
        bundle.putInt(TAG, index);
        bundle.putInt(TAG_CLASS, clsItem);
        bundle.putString(TAG_KAY, key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.item_income2_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initView installs the adapter that initData creates, and
        // setOnClickListener needs the RecyclerView found by initView.
        initData();
        initView(view);
        setOnClickListener();
    }

    private void initData() {
        Bundle bundle = getArguments();
        mIndex = bundle.getInt(TAG);
        mClsIndex = bundle.getInt(TAG_CLASS);
        key = bundle.getString(TAG_KAY);
        if (1 == mClsIndex) {
            familyRank2Adapter = new FamilyRank2Adapter(mIndex);
        } else {
            inCome2Adapter = new NormalInCome2Adapter(mClsIndex, mIndex);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HANDLER_MESSAGE_DATA_NORMAL:
                    List<RankStructure> rankList = (List<RankStructure>) msg.obj;
                    if (1 == mClsIndex) {
                        // Page 1 replaces the data and later pages append. For example, a refresh
                        // returning 10 rows calls setData and moves page to 2; the next response
                        // is then added with addAll.
                        if (1 == page) {
                            familyRank2Adapter.setData(rankList);
                        } else {
                            familyRank2Adapter.addAll(rankList);
                        }
                        // The empty view reflects the adapter's total item count after the update,
                        // not the size of this page.
                        mSwipeToLoadLayout.setEmptyViewShow(familyRank2Adapter.getItemCount() > 0 ? false : true);
                    } else {
                        if (1 == page) {
                            inCome2Adapter.setData(rankList);
                        } else {
                            inCome2Adapter.addAll(rankList);
                        }
                        mSwipeToLoadLayout.setEmptyViewShow(inCome2Adapter.getItemCount() > 0 ? false : true);
                    }
                    if (rankList.size() > 0) {
                        //加载下一页
                        page++;
                    }
                    // Called on every delivered page, empty or not, so a new bottom scroll can
                    // start another request.
                    finishLoading();
                    break;
            }
        }
    };

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Posting defers setRefreshing until the layout's queued work runs on the UI thread.
        mSwipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeToLoadLayout.setRefreshing(true);
            }
        });
    }

    private void setOnClickListener() {
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires when scrolling settles and the list cannot move further down. A list
                // shorter than the screen never scrolls, so any settle there requests the current
                // page unless a request is already in flight.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(1) is false when the list cannot move further down.
                    if (!recyclerView.canScrollVertically(1) && !mLoading) { // 手指上滑动，判断RecyclerView的条目是否滑动到了最底部
                        getEachRankData(key);
                    }
                }
            }
        });
    }

    private void initView(View view) {
        mContext = getContext();
        mSwipeToLoadLayout = (SwipeToLoadLayout) view.findViewById(R.id.swipeToLoadlayout);
        mListView = (RecyclerView) view.findViewById(R.id.swipe_target);
        //设置适配器
        if (1 == mClsIndex) {
            mListView.setLayoutManager(new LinearLayoutManager(mContext));
            mListView.setAdapter(familyRank2Adapter);
        } else {
            // Non-family rankings use a three-column grid.
            mListView.setLayoutManager(new GridLayoutManager(mContext, 3));
            mListView.setAdapter(inCome2Adapter);
        }
        // Starts the first request directly with page 1 before the refresh listener is attached.
        getEachRankData(key);
        mSwipeToLoadLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeToLoadLayout.setRefreshing(true);
            }
        });
        //添加刷新监听
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }


    /**
     * Intentionally empty; loading starts from initView.
     */
    @Override
    protected void xdjLoad() {
    }

    /**
     * 获取普通日榜\周榜\月榜\收入榜\财富周\月\家族
     **/
    private void getEachRankData(String key) {
        // Without a network only a toast is shown; mLoading and the refresh indicator are left as
        // they were.
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext,
                    R.string.network_isnot_available);
        } else {
            // Set before the request so that scroll settles during the request do not start a
            // second one.
            mLoading = true;
            // Sends the current page field, the fixed scope "global" and this page's key.
            ApiLive.getEachRankData(page, "global", key, new OnResponseListener() {
                @Override
                public void onSuccess(String response) {
                    // Records whether the handler will receive the list, because the handler is
                    // what calls finishLoading in that case.
                    boolean sent = false;
                    try {
                        AppResponse appResponse = JSON.parseObject(response,
                                AppResponse.class);
                        if (appResponse.success()) {
                            rankAllBean = JSON.parseObject(appResponse.getData(),
                                    RankAllBean.class);
                            List<RankStructure> list = rankAllBean.getList();
                            Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                            msg.obj = list;
                            mHandler.sendMessage(msg);
                            sent = true;
                        } else if (appResponse.getCode() == 403) {
                            // A 403 response code triggers the common server time check instead of
                            // an error toast.
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance, appResponse.getMsg());
                        }
                    } catch (Exception e) {
                    }
                    if (!sent) {
                        // Posted so that finishLoading runs on the handler's thread, the same
                        // thread as the success path.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                finishLoading();
                            }
                        });
                    }
                }

                @Override
                public void onError() {
                    // Hides the empty view after a failed request; existing rows stay on screen.
                    mSwipeToLoadLayout.setEmptyViewShow(false);
                    finishLoading();
                }
            });
        }
    }

    private void finishLoading() {
        mLoading = false;
        mSwipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the handler replace the adapter data with the fresh first page.
        page = 1;
        getEachRankData(key);
    }
}
