/*
 * Shows one ranking list inside a full-screen dialog, with the list kind chosen by the class index
 * and sub-index passed as arguments. Arguments are read into fields, then exactly one adapter and
 * layout are set up and the first page is requested. Each network callback parses the JSON and
 * posts messages to mHandler, which replaces or appends adapter rows, advances page and clears the
 * loading flags. Pull-to-refresh restarts from page 1, and stopping at the bottom loads the next
 * page while the last page held at least 15 rows.
 */
package com.priletro.android.ui.section.live.player.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.priletro.android.R;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.FamilyRankItem;
import com.priletro.android.model.bean.RankStructureFamily;
import com.priletro.android.model.bean.RankingModel;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.ui.adapter.FamilyRankAdapter;
import com.priletro.android.ui.adapter.FamilySaleManAdapter;
import com.priletro.android.ui.adapter.NormalSaleManAdapter;
import com.priletro.android.ui.adapter.SaleAndBuyRankAdapter;
import com.priletro.android.ui.adapter.TodaylInComeAdapter;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.ui.section.rank.bean.RankAllBean;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.utils.CommonUtil;

import java.util.List;

/**
 * Dialog fragment in which exactly one of the adapter fields is non-null per instance, chosen in
 * initView from mClsIndex and mIndex; the handler and the offline refresh path both rely on that
 * single adapter.
 */
public class RankSortItemFrament extends RankDialogFragment {

    /**
     * Bundle key for the sub-index read into mIndex.
     */
    private static final String TAG = "normal_tag";
    /**
     * Bundle key for the class index read into mClsIndex, which selects the request method, layout
     * and adapter.
     */
    private static final String TAG_CLASS = "class_tag";
    private static final String TAG_KAY = "key";
    /**
     * Adapter used only when the class index is 6.
     */
    private SaleAndBuyRankAdapter saleAndBuyRankAdapter;
    /**
     * Last response body parsed by getEachRankData; getTagName reads its title, so it stays null
     * until that request succeeds.
     */
    private RankAllBean rankAllBean;
    /**
     * Number of the next page to request. Starts at 1, is incremented once per handled data
     * message and is reset to 1 by initList.
     */
    private int page = 1;
    private RecyclerView mListView;
    private NormalSaleManAdapter mNorSaleAdapter;
    private FamilyRankAdapter mFamilyRankAdapter;
    /**
     * The data message only touches the adapters while this is false.
     */
    private boolean activityIsFinish = false;
    /**
     * Carries a parsed page of rows in msg.obj; handled by filling the active adapter and
     * advancing page.
     */
    private static final int HANDLER_MESSAGE_DATA_NORMAL = 10;
    /**
     * Sent after every response or failure to stop the refresh spinner, hide loading_progress and
     * allow the next request.
     */
    private static final int HANDLER_MESSAGE_CLOSE_DIALOG_CODE = 11;
    /**
     * Handled by checking only the TodaylInComeAdapter, so it applies to the class indexes that
     * use that adapter.
     */
    private static final int HANDLER_MESSAGE_EMPTY_VIEW_CODE = 12;
    private RelativeLayout empty_view;
    /**
     * First-load indicator; while it is visible a pull-to-refresh is refused, and the handler
     * hides it on both data and close messages.
     */
    private RelativeLayout loading_progress;
    /**
     * True means the next data message replaces the rows (set by initList); false means it appends
     * them (set by the scroll listener and the initial default).
     */
    private boolean isRefresh = false;
    /**
     * Set from the size of the last page received; the bottom-scroll listener loads more only
     * while it is true.
     */
    private boolean isCanLoadMore = false;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private Context mContext;
    private FamilySaleManAdapter familySaleManAdapter;
    private ImageView icon_sleeping;
    private TextView tv_no_content;
    private TextView closeBtn;
    private View outerLayout;
    /**
     * Cleared just before getEachRankData, familyRankDetail or liveConsumeRank start a request,
     * and set back to true by the handler, so only one list request runs at a time.
     */
    boolean mIsFinishRefresh = true;     //用于标记是否刷新完成
    boolean mIsFirstRefresh = true;    //用于标记是否是第一次刷新
    /**
     * Page length used for the load-more threshold pageSize - 5, which is 15 rows.
     */
    private final int pageSize = 20;

    /**
     * Creates the fragment without channel or key arguments, so after initData those fields hold
     * null instead of their empty-string defaults.
     */
    public static RankSortItemFrament newInstance(int clsItem, int index, String pSid) {
        RankSortItemFrament _fragment = new RankSortItemFrament();
        Bundle _bundle = new Bundle();
        _bundle.putInt(TAG, index);
        _bundle.putInt(TAG_CLASS, clsItem);
        _bundle.putString("tag_sid", pSid);
        _fragment.setArguments(_bundle);
        return _fragment;
    }

    /**
     * Creates the fragment with channel and key, which getEachRankData and liveConsumeRank send
     * with each request.
     */
    public static RankSortItemFrament newInstance2(int clsItem, int index, String pSid, String channel, String key) {
        RankSortItemFrament _fragment = new RankSortItemFrament();
        Bundle _bundle = new Bundle();
        _bundle.putInt(TAG, index);
        _bundle.putInt(TAG_CLASS, clsItem);
        _bundle.putString("tag_sid", pSid);
        _bundle.putString("channel", channel);
        _bundle.putString("key", key);
        _fragment.setArguments(_bundle);
        return _fragment;
    }

    /**
     * These defaults apply only until initData overwrites them from the arguments.
     */
    private int mClsIndex = -1;
    private int mIndex = -1;
    private String mSid = "";
    private String channel = "";
    private String key = "";

    /**
     * TodaylInComeAdapter used for every class index other than 2, 4, 5 and 6, such as 0, 1 and 3.
     */
    TodaylInComeAdapter adapter;
    /**
     * Set to true once initView has bound the views and attached the adapter.
     */
    private boolean isPrepared;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen theme without a title bar, so the dialog covers the whole window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Color value 0 is fully transparent, so only the inflated layout is drawn and the area
        // around it stays see-through.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return inflater.inflate(R.layout.item_rank_income_layout, container, false);

    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first, because initView reads mClsIndex and mIndex and already starts
        // the first request with page, channel and key.
        initData();
        initView(view);
        setOnClickListener();
    }

    private void initData() {
        // Expects arguments set by one of the factory methods; without them getArguments returns
        // null and reading them fails.
        Bundle _bundle = getArguments();
        mIndex = _bundle.getInt(TAG);
        mClsIndex = _bundle.getInt(TAG_CLASS);
        mSid = _bundle.getString("tag_sid");
        channel = _bundle.getString("channel");
        key = _bundle.getString(TAG_KAY);

        if (mClsIndex == 3 || mClsIndex == 5)
            page = 1;
    }

    /**
     * Registers only the pull-to-refresh listener; the dismiss clicks are set in initView.
     */
    private void setOnClickListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline case: only one adapter is non-null, so exactly one of the checks below
                // decides whether the empty view shows, and no request is made.
                if (!CommonUtil.isAvailableNetwork(mContext)) {
                    AbToastUtil.showToast(mContext, R.string.network_isnot_available);
                    loading_progress.setVisibility(View.GONE);
                    if (adapter != null) {
                        if (adapter.getItemCount() <= 0) {
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                        }
                    }
                    if (mFamilyRankAdapter != null) {
                        if (mFamilyRankAdapter.getItemCount() <= 0) {
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                        }
                    }
                    if (mNorSaleAdapter != null) {
                        if (mNorSaleAdapter.getItemCount() <= 0) {
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                        }
                    }
                    if (familySaleManAdapter != null) {
                        if (familySaleManAdapter.getItemCount() <= 0) {
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                        }
                    }
                    if (saleAndBuyRankAdapter != null) {
                        if (saleAndBuyRankAdapter.getItemCount() <= 0) {
                            empty_view.setVisibility(View.VISIBLE);
                        } else {
                            empty_view.setVisibility(View.GONE);
                        }
                    }
                    // The swipe gesture turned the spinner on, so it is cleared here because no
                    // request will clear it.
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    // A pull is ignored while the first-load progress is showing, while an earlier
                    // request is unfinished, or on a fast repeat. In that case the spinner the
                    // gesture started is cleared here.
                    if (loading_progress.getVisibility() == View.GONE && mIsFinishRefresh && !CommonUtil.isFastDoubleClick()) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        // initList resets page to 1 and sets isRefresh, so the response replaces
                        // the current rows.
                        initList();
                    } else {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                }

            }
        });
    }

    private void initView(View view) {

        // Stored for the network checks and toasts in the request methods, which run after this
        // point.
        mContext = getContext();
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        mListView = (RecyclerView) view.findViewById(R.id.listView);
        empty_view = (RelativeLayout) view.findViewById(R.id.empty_view);
        loading_progress = (RelativeLayout) view.findViewById(R.id.loading_progress);
        icon_sleeping = (ImageView) view.findViewById(R.id.icon_sleeping);
        tv_no_content = (TextView) view.findViewById(R.id.tv_no_content);

        closeBtn = (TextView) view.findViewById(R.id.closeBtn);
        outerLayout = view.findViewById(R.id.outer_layout);

        // Tapping outside the list area or the close button dismisses the dialog; the trace
        // enter/exit calls wrap the dismiss.
        outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                RankSortItemFrament.this.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                RankSortItemFrament.this.dismiss();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Colors cycled by the refresh spinner.
        mSwipeRefreshLayout.setColorSchemeResources(R.color.google_blue,
                R.color.google_green,
                R.color.google_red,
                R.color.google_yellow);


        // The first page is requested before any adapter exists; its rows only reach the adapter
        // through queued mHandler messages, which are handled after this method has attached the
        // adapter.
        getData();
        Log.e("Morgan", "我要测试数据：" + mClsIndex);
        // Class 4 uses a vertical list with FamilyRankAdapter built from mIndex.
        if (4 == mClsIndex) {
            mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mFamilyRankAdapter = new FamilyRankAdapter(mIndex);
            mListView.setAdapter(mFamilyRankAdapter);
        } else if (2 == mClsIndex) {
            // Sub-indexes 0 and 1 use a three-column grid, with the second adapter flag true only
            // for index 1; higher sub-indexes use a vertical family list whose adapter type is
            // offset by 2, so index 2 passes 4.
            if (mIndex < 2) {
                mListView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                mNorSaleAdapter = new NormalSaleManAdapter(false, mIndex != 0, "sort", -2);
                mListView.setAdapter(mNorSaleAdapter);
            } else {
                mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
                mFamilyRankAdapter = new FamilyRankAdapter(mIndex + 2);
                mListView.setAdapter(mFamilyRankAdapter);
            }
        } else {
            // The three-column grid is kept for classes 5 and 6; for any other class it is
            // replaced by a vertical list on the TodaylInComeAdapter branch.
            mListView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            if (5 == mClsIndex) {
                familySaleManAdapter = new FamilySaleManAdapter(false, true, "family_detail", mIndex);
                mListView.setAdapter(familySaleManAdapter);
            } else if (6 == mClsIndex) {
                saleAndBuyRankAdapter = new SaleAndBuyRankAdapter(mClsIndex, mIndex);
                mListView.setAdapter(saleAndBuyRankAdapter);
            } else {
                mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // The adapter gets the class index, sub-index and channel, so the same adapter
                // serves classes 0, 1 and 3.
                adapter = new TodaylInComeAdapter(mClsIndex, mIndex, channel);
                mListView.setAdapter(adapter);
            }
        }


        // Load-more runs only when scrolling has stopped, the list cannot scroll further down, the
        // last page was full enough and no request is in flight.
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!ViewCompat.canScrollVertically(mListView, 1)) { //到底
                        if (isCanLoadMore && mIsFinishRefresh) {
                            // Cleared so the handler appends the next page instead of replacing
                            // the list.
                            isRefresh = false;
                            getData();
                        }
                    }
                }
            }
        });
        isPrepared = true;
    }


    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every branch below casts msg.obj to the list type its request method posts, so a
            // data message must come from the request that matches mClsIndex.
            switch (msg.what) {
                case HANDLER_MESSAGE_DATA_NORMAL:
                    if (!activityIsFinish) {
                        if (4 == mClsIndex) {
                            List<RankStructure> mList = (List<RankStructure>) msg.obj;
                            // With pageSize 20 the threshold is 15: a page of 15 rows allows
                            // another load, a page of 14 marks the end.
                            isCanLoadMore = mList.size() >= pageSize - 5 ? true : false;
                            // A refresh replaces all rows; the first load and load-more append,
                            // which on the first load starts from an empty adapter.
                            if (isRefresh) {
                                mFamilyRankAdapter.setData(mList);
                            } else {
                                mFamilyRankAdapter.addAll(mList);
                            }
                            // The empty view follows the adapter's total count, not the size of
                            // this page, so an empty follow-up page keeps earlier rows visible.
                            if (mFamilyRankAdapter.getItemCount() > 0) {
                                empty_view.setVisibility(View.GONE);
                            } else {
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        } else if (5 == mClsIndex) {
                            List<RankStructureFamily> _salesManList = (List<RankStructureFamily>) msg.obj;
                            isCanLoadMore = _salesManList.size() >= pageSize - 5 ? true : false;
                            if (isRefresh) {
                                familySaleManAdapter.setData(_salesManList);
                            } else {
                                familySaleManAdapter.addAll(_salesManList);
                            }
                            if (familySaleManAdapter.getItemCount() > 0) {
                                empty_view.setVisibility(View.GONE);
                            } else {
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        } else if (2 == mClsIndex) {
                            // Must match initView: sub-indexes 0 and 1 use mNorSaleAdapter, higher
                            // ones use mFamilyRankAdapter.
                            if (mIndex < 2) {
                                List<RankStructure> _salesManList = (List<RankStructure>) msg.obj;
                                isCanLoadMore = _salesManList.size() >= pageSize - 5 ? true : false;
                                if (isRefresh) {
                                    mNorSaleAdapter.setData(_salesManList);
                                } else {
                                    mNorSaleAdapter.addAll(_salesManList);
                                }
                                if (mNorSaleAdapter.getItemCount() > 0) {
                                    empty_view.setVisibility(View.GONE);
                                } else {
                                    empty_view.setVisibility(View.VISIBLE);
                                }
                            } else {
                                List<RankStructure> mList = (List<RankStructure>) msg.obj;
                                isCanLoadMore = mList.size() >= pageSize - 5 ? true : false;
                                if (isRefresh) {
                                    mFamilyRankAdapter.setData(mList);
                                } else {
                                    mFamilyRankAdapter.addAll(mList);
                                }
                                if (mFamilyRankAdapter.getItemCount() > 0) {
                                    empty_view.setVisibility(View.GONE);
                                } else {
                                    empty_view.setVisibility(View.VISIBLE);
                                }
                            }

                        } else if (6 == mClsIndex) {
                            List<RankStructure> mList = (List<RankStructure>) msg.obj;
                            isCanLoadMore = mList.size() >= pageSize - 5 ? true : false;
                            if (isRefresh) {
                                saleAndBuyRankAdapter.setData(mList);
                            } else {
                                saleAndBuyRankAdapter.addAll(mList);
                            }
                            if (saleAndBuyRankAdapter.getItemCount() > 0) {
                                empty_view.setVisibility(View.GONE);
                            } else {
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Covers classes 0, 1 and 3, all served by the TodaylInComeAdapter.
                            List<RankStructure> mList = (List<RankStructure>) msg.obj;
                            isCanLoadMore = mList.size() >= pageSize - 5 ? true : false;
                            Log.e("Morgan", ">>>>" + mList.size());
                            if (isRefresh) {
                                adapter.setData(mList);
                            } else {
                                adapter.addAll(mList);
                            }

                            Log.e("Morgan", "======" + adapter.getItemCount());

                            if (adapter.getItemCount() > 0) {
                                empty_view.setVisibility(View.GONE);
                            } else {
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        }
                        // Runs after each handled data message, even for an empty page, so the
                        // next load-more requests the following page number.
                        page++;
                    }
                    // These run even when activityIsFinish is true, so the loading flags are
                    // always released.
                    mIsFinishRefresh = true;
                    mSwipeRefreshLayout.setRefreshing(false);
                    loading_progress.setVisibility(View.GONE);
                    break;
                // Follows each data message and also ends failed requests; it resets the same
                // flags, so a request is never left marked as unfinished.
                case HANDLER_MESSAGE_CLOSE_DIALOG_CODE:
                    if (!activityIsFinish) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    mIsFinishRefresh = true;
                    loading_progress.setVisibility(View.GONE);
                    break;
                case HANDLER_MESSAGE_EMPTY_VIEW_CODE:
                    // Uses INVISIBLE instead of GONE when rows exist, so the empty view still
                    // keeps its space in the layout.
                    if (adapter.getItemCount() <= 0) {
                        empty_view.setVisibility(View.VISIBLE);
                    } else {
                        empty_view.setVisibility(View.INVISIBLE);
                    }
                    loading_progress.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
    };


    /**
     * Starts a fresh load from the first page: isRefresh is set before getData, so the handler
     * replaces the rows instead of appending.
     */
    void initList() {
        isRefresh = true;
        // Both branches reset to page 1 for every class.
        if (mClsIndex == 3 || mClsIndex == 5)
            page = 1;
        else
            page = 1;

        // When offline only the spinner is stopped; isRefresh stays true until a later load-more
        // clears it.
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            getData();
        }
    }


    /**
     * Routes the current page to the request method for mClsIndex; classes outside 0 to 6 make no
     * request, so the loading state stays as it is.
     */
    private void getData() {

        switch (mClsIndex) {
            case 0:
                getEachRankData(page, channel, key);
                break;
            case 1:
                getEachRankData(page, channel, key);
                break;
            case 2:
                getEachRankData(page, channel, key);
                break;
            case 3:
                // Passes the sid as the salesman id, channel as the type and key as the period.
                liveConsumeRank(mSid, channel, key, page);
                break;
            case 4:
                getEachRankData(page, channel, key);
                break;
            case 5:
                // The sub-index chooses the family ranking type; channel and key are not sent for
                // class 5.
                familyRankDetail(page, mIndex);
                break;
            case 6:
                getEachRankData(page, channel, key);
                break;
            default:
                break;
        }
    }


    /**
     * The page parameter shadows the field; the error paths below read the field through
     * RankSortItemFrament.this.page instead.
     */
    private void getEachRankData(int page, String channel, String key) {

        // When offline only a toast is shown and mIsFinishRefresh is left unchanged, so a load is
        // not blocked.
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {

            // Marks a request as in flight; every result path below sends the close message that
            // sets it back.
            mIsFinishRefresh = false;
            ApiLive.getEachRankData(page, channel, key, new OnResponseListener() {
                @Override
                public void onSuccess(String result) {


                    try {
                        AppResponse ps = JSON.parseObject(result, AppResponse.class);

                        if (ps.success()) {

                            // Kept in a field so getTagName can later return the list title.
                            rankAllBean = JSON.parseObject(ps.getData(), RankAllBean.class);

                            List<RankStructure> list = rankAllBean.getList();

                            // The data message is queued before the close message, so the handler
                            // fills the list before the spinner and loading flags are reset again.
                            Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                            msg.obj = list;
                            mHandler.sendMessage(msg);
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            // Also set here directly when the page is empty, before the handler
                            // has processed the queued messages.
                            if (list.size() <= 0) empty_view.setVisibility(View.VISIBLE);

                            Log.e("Morgan", " == " + empty_view.getVisibility());
                            Log.e("Morgan", " == " + mListView.getVisibility());

                        } else if (ps.getCode() == 403) {
                            // A 403 response triggers the service time check and clears the
                            // loading state, and the list is left as it was.
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        } else {
                            CommonUtil.dueDisableToast(ps.getCode(), MainActivity.instance, ps.getMsg());
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        }
                    } catch (Exception e) {
                        // Any parsing failure ends the request like a network error.
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        if (mClsIndex == 3 || mClsIndex == 5) {
                            // The empty view is forced only while page is still 1, that is before
                            // any page has been handled, so rows already on screen are not covered
                            // by it.
                            if (RankSortItemFrament.this.page == 1)
                                empty_view.setVisibility(View.VISIBLE);
                        } else {
                            if (RankSortItemFrament.this.page == 1)
                                empty_view.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError() {
                    // A network failure releases the loading state; with page above 1 the current
                    // rows stay visible.
                    mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                    if (mClsIndex == 3 || mClsIndex == 5) {
                        if (RankSortItemFrament.this.page == 1)
                            empty_view.setVisibility(View.VISIBLE);
                    } else {
                        if (RankSortItemFrament.this.page == 1)
                            empty_view.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

    }

    /**
     * Maps the sub-index to the server type: 0 gives 0, 1 gives 1, 2 gives 7, 3 gives 400, and any
     * other value falls back to 1, so index 9 sends type 1.
     */
    private void familyRankDetail(int page, int type) {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {

            int _type;
            switch (type) {
                case 0:
                    _type = 0;
                    break;
                case 1:
                    _type = 1;
                    break;
                case 2:
                    _type = 7;
                    break;
                case 3:
                    _type = 400;
                    break;
                default:
                    _type = 1;
                    break;
            }
            // Marks the request as in flight until the handler processes the close message sent on
            // every path below.
            mIsFinishRefresh = false;
            ApiLive.familyStar(_type, page, mSid, new OnResponseListener() {
                @Override
                public void onSuccess(String result) {


                    try {
                        AppResponse ps = JSON.parseObject(result, AppResponse.class);
                        if (ps.success()) {
                            // The data field is parsed as a JSON array of family rows, the type
                            // the handler casts to for class 5.
                            List<RankStructureFamily> rankingModelList = JSON.parseArray(ps.getData(), RankStructureFamily.class);
                            Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                            msg.obj = rankingModelList;
                            mHandler.sendMessage(msg);
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            if (rankingModelList.size() <= 0) empty_view.setVisibility(View.VISIBLE);
                        } else if (ps.getCode() == 403) {
                            // The 403 path clears the loading state the same way as
                            // getEachRankData.
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        } else {
                            CommonUtil.dueDisableToast(ps.getCode(), MainActivity.instance, ps.getMsg());
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        }
                    } catch (Exception e) {
                        // Unlike getEachRankData, failures here show the empty view whatever the
                        // current page is.
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError() {
                    mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                    empty_view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Maps sub-index 0 to 1, 1 to -1, 2 to 7 and 3 to 400, with 1 for anything else, then posts
     * parsed family items to the handler.
     */
    private void familyRank(int page, int type) {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {

            int _type;
            switch (type) {
                case 0:
                    _type = 1;
                    break;
                case 1:
                    _type = -1;
                    break;
                case 2:
                    _type = 7;
                    break;
                case 3:
                    _type = 400;
                    break;
                default:
                    _type = 1;
                    break;
            }
            // Only the success path, the parse failure and the network error send the close
            // message here.
            ApiLive.familyRank(_type, page, new OnResponseListener() {
                @Override
                public void onSuccess(String result) {

                    try {
                        AppResponse ps = JSON.parseObject(result, AppResponse.class);
                        if (ps.success()) {
                            List<FamilyRankItem> rankingModelList = JSON.parseArray(ps.getData(), FamilyRankItem.class);
                            Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                            msg.obj = rankingModelList;
                            mHandler.sendMessage(msg);
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            if (rankingModelList.size() <= 0) empty_view.setVisibility(View.VISIBLE);
                        } else if (ps.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            CommonUtil.dueDisableToast(ps.getCode(), MainActivity.instance, ps.getMsg());
                        }
                    } catch (Exception e) {
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError() {
                    mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                    empty_view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Uses the same sub-index mapping as familyRank (0 to 1, 1 to -1, 2 to 7, 3 to 400, otherwise
     * 1) and posts parsed ranking models.
     */
    private void salemanIncomeRank(int page, int type) {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {

            int _type;
            switch (type) {
                case 0:
                    _type = 1;
                    break;
                case 1:
                    _type = -1;
                    break;
                case 2:
                    _type = 7;
                    break;
                case 3:
                    _type = 400;
                    break;
                default:
                    _type = 1;
                    break;
            }
            ApiLive.salemanIncomeRank(_type, page, new OnResponseListener() {
                @Override
                public void onSuccess(String result) {

                    try {
                        AppResponse ps = JSON.parseObject(result, AppResponse.class);
                        if (ps.success()) {
                            List<RankingModel> rankingModelList = JSON.parseArray(ps.getData(), RankingModel.class);
                            Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                            msg.obj = rankingModelList;
                            mHandler.sendMessage(msg);
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            if (rankingModelList.size() <= 0) empty_view.setVisibility(View.VISIBLE);
                        } else if (ps.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            CommonUtil.dueDisableToast(ps.getCode(), MainActivity.instance, ps.getMsg());
                        }
                    } catch (Exception e) {
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError() {

                    mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                    empty_view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Maps 0 to 1, 1 to 7 and 2 to 400, with 1 for anything else, so sub-index 3 also sends type
     * 1; it marks a request as in flight before calling the server.
     */
    private void userContributeRank(int page, int type) {

        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {

            // The first-refresh flag is cleared once the first request starts; later calls leave
            // it false.
            if (mIsFirstRefresh) {
                mIsFirstRefresh = false;
            }
            mIsFinishRefresh = false;
            int _type;
            switch (type) {
                case 0:
                    _type = 1;
                    break;
                case 1:
                    _type = 7;
                    break;
                case 2:
                    _type = 400;
                    break;
                default:
                    _type = 1;
                    break;
            }
            ApiLive.userContributeRank(_type, page, new OnResponseListener() {
                @Override
                public void onSuccess(String result) {


                    try {
                        AppResponse ps = JSON.parseObject(result, AppResponse.class);
                        if (ps.success()) {
                            List<RankingModel> rankingModelList = JSON.parseArray(ps.getData(), RankingModel.class);
                            Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                            msg.obj = rankingModelList;
                            mHandler.sendMessage(msg);
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            if (rankingModelList.size() <= 0) empty_view.setVisibility(View.VISIBLE);
                        } else if (ps.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            CommonUtil.dueDisableToast(ps.getCode(), MainActivity.instance, ps.getMsg());
                        }
                    } catch (Exception e) {
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        empty_view.setVisibility(View.VISIBLE);

                    }
                }

                @Override
                public void onError() {
                    mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                    empty_view.setVisibility(View.VISIBLE);
                }
            });
        }

    }

    /**
     * Requests one page of consume ranking for a salesman; type and period are passed through
     * unchanged from channel and key.
     */
    private void liveConsumeRank(String salesmanId, String type, String period, int page) {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {

            // Marks the request as in flight; every response path below sends the close message
            // that releases it.
            mIsFinishRefresh = false;
            ApiLive.liveUserConsumeRank(salesmanId, type, period, page, new OnResponseListener() {
                @Override
                public void onSuccess(String result) {


                    try {
                        AppResponse ps = JSON.parseObject(result, AppResponse.class);
                        if (ps.success()) {
                            List<RankStructure> rankingModelList = JSON.parseArray(ps.getData(), RankStructure.class);
                            Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                            msg.obj = rankingModelList;
                            mHandler.sendMessage(msg);
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            // An empty result hides the sleeping icon and replaces the empty-state
                            // text with a class-specific message.
                            if (rankingModelList.size() <= 0) {
                                empty_view.setVisibility(View.VISIBLE);
                                icon_sleeping.setVisibility(View.GONE);
                                tv_no_content.setText("还没有人发过红包");
                            }
                        } else if (ps.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        } else {
                            CommonUtil.dueDisableToast(ps.getCode(), MainActivity.instance, ps.getMsg());
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        }
                    } catch (Exception e) {
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        // Parse failures and network errors show the empty view regardless of
                        // page.
                        empty_view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError() {
                    mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                    empty_view.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Sub-indexes 0 and 2 map to type 1 and 1 and 3 map to type 2; the sub-index also picks the
     * endpoint, so index 3 sends type 2 to familyFansRanks.
     */
    private void fansRanks(int page, int type) {

        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {

            if (mIsFirstRefresh) {
                mIsFirstRefresh = false;
            }
            mIsFinishRefresh = false;
            int _type;
            switch (type) {
                case 0:
                case 2:
                    _type = 1;
                    break;
                case 1:
                case 3:
                    _type = 2;
                    break;
                default:
                    _type = 1;
                    break;
            }
            // Sub-indexes below 2 query personal fans ranks as SalesMan rows, the rest query
            // family fans ranks as FamilyRankItem rows.
            if (type < 2)
                ApiLive.fansRanks(_type, page, new OnResponseListener() {
                    @Override
                    public void onSuccess(String result) {


                        try {
                            AppResponse ps = JSON.parseObject(result, AppResponse.class);
                            if (ps.success()) {
                                List<SalesMan> rankingModelList = JSON.parseArray(ps.getData(), SalesMan.class);
                                Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                                msg.obj = rankingModelList;
                                mHandler.sendMessage(msg);
                                mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                                if (rankingModelList.size() <= 0) empty_view.setVisibility(View.VISIBLE);
                            } else if (ps.getCode() == 403) {
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            } else {
                                CommonUtil.dueDisableToast(ps.getCode(), MainActivity.instance, ps.getMsg());
                            }
                        } catch (Exception e) {
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            empty_view.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError() {
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        empty_view.setVisibility(View.VISIBLE);
                    }
                });
            else
                ApiLive.familyFansRanks(_type, page, new OnResponseListener() {
                    @Override
                    public void onSuccess(String result) {


                        try {
                            AppResponse ps = JSON.parseObject(result, AppResponse.class);
                            if (ps.success()) {
                                List<FamilyRankItem> rankingModelList = JSON.parseArray(ps.getData(), FamilyRankItem.class);
                                Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                                msg.obj = rankingModelList;
                                mHandler.sendMessage(msg);
                                mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                                if (rankingModelList.size() <= 0) empty_view.setVisibility(View.VISIBLE);

                            } else if (ps.getCode() == 403) {
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            } else {
                                CommonUtil.dueDisableToast(ps.getCode(), MainActivity.instance, ps.getMsg());
                            }
                        } catch (Exception e) {
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            empty_view.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError() {
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        empty_view.setVisibility(View.VISIBLE);
                    }
                });
        }
    }

    /**
     * Returns the title of the last successful getEachRankData response, or an empty string before
     * one has arrived or for classes that use other requests.
     */
    public String getTagName() {
        return rankAllBean != null ? rankAllBean.getTitle() : "";
    }

}
