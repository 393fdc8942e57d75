/*
 * Shows one rank list, either people or families, for one server key, and loads it page by page
 * through ApiLive.getEachRankData. newInstance stores channel, index and key as arguments.
 * onViewCreated binds the views and then calls initData, which reads the arguments, picks one
 * adapter and sends the first request. After that, a scroll listener asks for the next page when
 * the list comes to rest at its bottom. The page counter and the isCanLoadMore gate are shared by
 * that listener and the response callback, which advances the page and reopens the gate.
 */
package com.priletro.android.ui.section.home.ui;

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
import android.widget.LinearLayout;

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

public class RankChildFragment extends XdjFragment {
    private final static String TAG = "RankChildFragment";
    @Bind(R.id.rank_list_view)
    RecyclerView rankListView;

    @Bind(R.id.empty_view)
    LinearLayout emptyView;
    /**
     * Only one of the two adapters is ever created, chosen by mChannel in initData, so the other
     * stays null for the fragment's life.
     */
    private RankPersonAdapter personAdapter;
    private RankFamilyAdapter familyAdapter;
    Context mContext;
    private XDJLoadingDialog mLoadingDialog;
    // 是否完成刷新
    boolean mIsFinishRefresh = false;
    /**
     * Gate for scroll-triggered loads: false while a request is in flight or after a page came
     * back empty.
     */
    private boolean isCanLoadMore = false;
    /**
     * Next page to request. It starts at 1 and rises only after a successful response, so a failed
     * request retries the same page.
     */
    private int page = 1;
    private int mChannel;//1 个人榜 2 家族榜
    private int mIndex;// 0 1 2 3 分别 昨日榜 日榜 周榜 月榜
    private RankAllBean rankAllBean;
    private String mKey;

    /**
     * Values go into the arguments Bundle rather than fields so they are still there when the
     * system re-creates the fragment; initData reads them back under the same three keys.
     */
    public static RankChildFragment newInstance(int channel, int index, String key) {
        RankChildFragment childFragment = new RankChildFragment();
        Bundle args = new Bundle();
        args.putInt("channel", channel);
        args.putInt("index", index);
        args.putString("key", key);
        childFragment.setArguments(args);
        return childFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the network check and the toasts in getEachRankData.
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
        // Must run before initData, which uses rankListView right away.
        ButterKnife.bind(this, view);
        initData();
    }

    @Override
    protected void xdjLoad() {
    }

    private void initData() {
        mChannel = getArguments().getInt("channel");
        mIndex = getArguments().getInt("index");
        mKey = getArguments().getString("key");
        //真正区分个人榜或者是家族榜
        if (mChannel == 2) {
            familyAdapter = new RankFamilyAdapter();
        } else {
            personAdapter = new RankPersonAdapter();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        rankListView.setLayoutManager(layoutManager);
        // Repeats the channel test so the list gets whichever adapter was just created.
        rankListView.setAdapter(mChannel == 2 ? familyAdapter : personAdapter);
        rankListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //上滑到底部加载更多
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1) && isCanLoadMore) {
                    getEachRankData(mKey);
                }
            }
        });
        // First request, with page still 1, so the success path clears the adapter before filling
        // it.
        getEachRankData(mKey);
    }


    /**
     * The flag is cleared first so that a second scroll to the bottom cannot start a request that
     * overlaps this one. Every callback path sets it again. The offline branch shows a toast
     * and sets it again so a later scroll can retry.
     */
    private void getEachRankData(String key) {
        isCanLoadMore = false;
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
            isCanLoadMore = true;
        } else {
            // The current page and the tab's key are sent with the fixed scope "global".
            ApiLive.getEachRankData(page, "global", key, new OnResponseListener() {
                @Override
                public void onSuccess(String s) {
                    Log.e(TAG, "getEachRankData onSuccess: "+key+"->"+s);
                    try {
                        AppResponse response = JSON.parseObject(s, AppResponse.class);
                        if (response.success()) {
                            rankAllBean = JSON.parseObject(response.getData(), RankAllBean.class);
                            List<RankStructure> list = rankAllBean.getList();
                            if (mChannel == 2) {
                                // Page 1 is a fresh list, so old rows are cleared. Later pages
                                // pass straight to setData without clearing.
                                if (page == 1) {
                                    familyAdapter.clearData();
                                }
                                familyAdapter.setData(list);
                                // The empty view depends on the adapter's total row count, not
                                // this page's size. For example, page 2 returning nothing after 20
                                // rows keeps the list visible.
                                if (familyAdapter.getItemCount() <= 0) {
                                    emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    emptyView.setVisibility(View.GONE);
                                }
                            } else {
                                if (page == 1) {
                                    personAdapter.clearData();
                                }
                                personAdapter.setData(list);
                                if (personAdapter.getItemCount() <= 0) {
                                    emptyView.setVisibility(View.VISIBLE);
                                } else {
                                    emptyView.setVisibility(View.GONE);
                                }
                            }
                            // An empty page closes the gate for good. For example, page 3 with 0
                            // items sets the flag false and page to 4, and no scroll after that
                            // sends a request. The page advances even when the list is empty.
                            isCanLoadMore = list.size() > 0;
                            page++;
                        } else if (response.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            isCanLoadMore = true;
                        } else {
                            isCanLoadMore = true;
                            // Any other failure code goes with its message to
                            // CommonUtil.dueDisableToast, using MainActivity.instance as the
                            // context.
                            CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                        }
                    } catch (Exception e) {
                        // A parse failure, or a null list or bean in the reply, lands here. The
                        // gate reopens so a scroll can retry.
                        isCanLoadMore = true;
                    }
                }

                @Override
                public void onError() {
                    // Transport failure: the page is kept and the gate reopens so the next scroll
                    // to the bottom retries it.
                    isCanLoadMore = true;
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding also happens in onDestroyView, which runs first, so by here the view fields
        // are normally already cleared.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
