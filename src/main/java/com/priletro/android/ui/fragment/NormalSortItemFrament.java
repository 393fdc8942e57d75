/*
 * Shows one ranking list in a RecyclerView under a SwipeRefreshLayout, picking both the adapter
 * and the server request from two integer arguments, a class index and a sub-index. initView
 * builds the single adapter the class needs and fires the first request. Pull-to-refresh goes
 * through initList, which resets page to 1 and sets isRefresh; scrolling to the bottom fetches the
 * next page with isRefresh false. Each request callback parses the response with fastjson and
 * posts the rows to mHandler. The handler replaces or appends the adapter's data, decides whether
 * more pages may follow, advances page and clears the busy state. mIsFinishRefresh, isCanLoadMore
 * and the loading view are shared by both listeners and the handler, which holds back new requests
 * while one is pending and stops paging once a short page arrives.
 */
package com.priletro.android.ui.fragment;

import android.content.Context;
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
import com.priletro.android.ui.adapter.NormalInComeAdapter;
import com.priletro.android.ui.adapter.NormalSaleManAdapter;
import com.priletro.android.ui.adapter.SaleAndBuyRankAdapter;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.ui.section.rank.bean.RankAllBean;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.widget.XdjFragment;

import java.util.List;

/**
 * Extends XdjFragment, whose xdjLoad hook is overridden empty below; loading here is driven from
 * onViewCreated and the two listeners.
 */
public class NormalSortItemFrament extends XdjFragment {

    /**
     * Serves both as the log tag in getEachRankData and as the argument key under which the
     * sub-index (mIndex) is stored.
     */
    private static final String TAG = "normal_tag";
    private static final String TAG_CLASS = "class_tag";
    /**
     * Argument keys for the id, channel and key strings; newInstance writes only the id, so
     * channel and key read back as null through Bundle.getString.
     */
    private static final String TAG_SID = "tag_sid";
    private static final String TAG_CHANNEL = "channel";
    private static final String TAG_KAY = "key";
    /**
     * Nominal page size; the handler treats a page of at least pageSize - 5 = 15 rows as a sign
     * that another page may exist.
     */
    private final int pageSize = 20;
    /**
     * Next page to request, counted from 1. It is advanced only in the handler after a page is
     * delivered and reset to 1 by initList, so after the first successful load it holds 2.
     */
    private int page = 1;
    /**
     * Exactly one of the adapter fields is created in initView, chosen by mClsIndex; the others
     * stay null, which is what the null checks in the refresh listener rely on.
     */
    private NormalInComeAdapter adapter;
    /**
     * Last RankAllBean parsed by getEachRankData; only its title is read, through getTagName.
     */
    private RankAllBean rankAllBean;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private SaleAndBuyRankAdapter saleAndBuyRankAdapter;
    private RelativeLayout loading_progress;
    private RecyclerView mListView;
    private RelativeLayout empty_view;
    private FamilySaleManAdapter familySaleManAdapter;
    private NormalSaleManAdapter mNorSaleAdapter;
    private FamilyRankAdapter mFamilyRankAdapter;
    /**
     * Class index and sub-index from the arguments, -1 only until initData runs; mClsIndex selects
     * adapter, layout and request, mIndex selects a variant inside a class.
     */
    private int mClsIndex = -1;
    private int mIndex = -1;
    private boolean isPrepared;
    private Context mContext;
    private boolean activityIsFinish = false;
    /**
     * True makes the handler replace the adapter data, false makes it append; initList sets it
     * true, the scroll listener false, and it starts false, so the first page requested from
     * initView is appended to the empty adapter.
     */
    private boolean isRefresh = false; // 是否刷新
    /**
     * Set by the handler from the size of the last delivered page; the scroll listener loads
     * another page only while it is true.
     */
    private boolean isCanLoadMore = false; // 是否加载更多
    /**
     * False while a request is pending: the request methods clear it before calling ApiLive and
     * either handler message sets it back, and both listeners check it before starting another
     * request.
     */
    boolean mIsFinishRefresh = true;
    /**
     * Cleared on the first call of userContributeRank or fansRanks; later calls leave it false.
     */
    boolean mIsFirstRefresh = true;
    /**
     * Id sent to liveConsumeRank as the salesman id and to ApiLive.familyStar in familyRankDetail.
     */
    private String mSid = "";
    private String channel = "";
    private String key = "";
    /**
     * Parts of the empty view that liveConsumeRank changes when its list comes back empty.
     */
    private TextView tv_no_content;
    private ImageView icon_sleeping;

    /**
     * Builds the fragment with class index, sub-index and id only; without channel and key in the
     * bundle, initData reads both as null and they are passed on as null to the adapter and
     * requests that take them.
     */
    public static NormalSortItemFrament newInstance(int clsItem, int index, String pSid) {
        NormalSortItemFrament _fragment = new NormalSortItemFrament();
        Bundle _bundle = new Bundle();
        _bundle.putInt(TAG, index);
        _bundle.putInt(TAG_CLASS, clsItem);
        _bundle.putString(TAG_SID, pSid);
        _fragment.setArguments(_bundle);
        return _fragment;
    }

    /**
     * Same as newInstance but also stores channel and key, which getEachRankData sends as
     * parameters, liveConsumeRank sends as type and period, and NormalInComeAdapter receives as
     * channel.
     */
    public static NormalSortItemFrament newInstance2(int clsItem, int index,
                                                     String pSid, String channel, String key) {
        NormalSortItemFrament _fragment = new NormalSortItemFrament();
        Bundle _bundle = new Bundle();
        _bundle.putInt(TAG, index);
        _bundle.putInt(TAG_CLASS, clsItem);
        _bundle.putString(TAG_SID, pSid);
        _bundle.putString(TAG_CHANNEL, channel);
        _bundle.putString(TAG_KAY, key);
        _fragment.setArguments(_bundle);
        return _fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflates the layout holding the refresh layout, list, empty view and loading view that
        // initView looks up.
        return inflater.inflate(R.layout.item_income_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initData must fill mClsIndex, mIndex and the strings before initView
        // picks an adapter and issues the first request, and initView must assign
        // mSwipeRefreshLayout before setOnClickListener attaches to it.
        initData();
        initView(view);
        setOnClickListener();
    }

    private void initData() {
        // Expects arguments set by newInstance or newInstance2; getInt returns 0 for a missing
        // key, which would select class 0 with sub-index 0.
        Bundle _bundle = getArguments();
        mIndex = _bundle.getInt(TAG);
        mClsIndex = _bundle.getInt(TAG_CLASS);
        mSid = _bundle.getString(TAG_SID);
        channel = _bundle.getString(TAG_CHANNEL);
        key = _bundle.getString(TAG_KAY);
        // Classes 3 and 5 start from page 1 explicitly; the others keep the field value, which is
        // also 1 on a new instance.
        if (mClsIndex == 3 || mClsIndex == 5) {
            page = 1;
        }
    }

    private void setOnClickListener() {
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Offline: cancel the gesture without a request and settle the empty view from
                // what the current adapter holds. initView creates one adapter on every path, so
                // exactly one of the checks below sets the empty view.
                if (!CommonUtil.isAvailableNetwork(mContext)) {
                    AbToastUtil.showToast(mContext, R.string.network_isnot_available);
                    loading_progress.setVisibility(View.GONE);
                    if (adapter != null) {
                        if (adapter.getItemCount() <= 0)
                            empty_view.setVisibility(View.VISIBLE);
                        else
                            empty_view.setVisibility(View.GONE);
                    }

                    if (mFamilyRankAdapter != null) {
                        if (mFamilyRankAdapter.getItemCount() <= 0)
                            empty_view.setVisibility(View.VISIBLE);
                        else
                            empty_view.setVisibility(View.GONE);
                    }
                    if (mNorSaleAdapter != null) {
                        if (mNorSaleAdapter.getItemCount() <= 0)
                            empty_view.setVisibility(View.VISIBLE);
                        else
                            empty_view.setVisibility(View.GONE);
                    }

                    if (familySaleManAdapter != null) {
                        if (familySaleManAdapter.getItemCount() <= 0)
                            empty_view.setVisibility(View.VISIBLE);
                        else
                            empty_view.setVisibility(View.GONE);
                    }
                    if(saleAndBuyRankAdapter != null){
                        if (saleAndBuyRankAdapter.getItemCount() <= 0)
                            empty_view.setVisibility(View.VISIBLE);
                        else
                            empty_view.setVisibility(View.GONE);
                    }

                    // Stops the spinner that the pull gesture started.
                    mSwipeRefreshLayout.setRefreshing(false);
                } else if (loading_progress.getVisibility() == View.GONE && mIsFinishRefresh == true) {
                    // Online: a new refresh starts only while the loading view is hidden, no
                    // request is pending and CommonUtil.isFastDoubleClick() returns false.
                    if (!CommonUtil.isFastDoubleClick()) {
                        // Shows the spinner before initList; the handler turns it off when the
                        // data or close message arrives.
                        mSwipeRefreshLayout.setRefreshing(true);
                        initList();
                    }
                }
            }
        });
    }

    private void initView(View view) {

        // mContext is taken here, so the network checks and toasts in the request methods depend
        // on initView having run.
        mContext = getContext();
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refresh_layout);
        mListView = (RecyclerView) view.findViewById(R.id.listView);
        empty_view = (RelativeLayout) view.findViewById(R.id.empty_view);
        loading_progress = (RelativeLayout) view.findViewById(R.id.loading_progress);
        icon_sleeping = (ImageView) view.findViewById(R.id.icon_sleeping);
        tv_no_content = (TextView) view.findViewById(R.id.tv_no_content);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.google_blue, R.color.google_green, R.color.google_red, R.color.google_yellow);
        // The first request fires before the adapter exists. Rows reach the adapters only through
        // mHandler's queue, so while this runs on the handler's own main thread, the adapter
        // assigned below is in place when the first page is handled; isRefresh is still false, so
        // that page is appended.
        getData();
        Log.e("Robin","我要测试数据："+mClsIndex);
        // Class 4 uses a vertical FamilyRankAdapter; class 2 splits on the sub-index; every other
        // class uses a three-column grid. The handler must cast msg.obj to the row type of the
        // same branch, so a change here needs the matching change in handleMessage.
        if (4 == mClsIndex) {
            mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mFamilyRankAdapter = new FamilyRankAdapter(mIndex);
            mListView.setAdapter(mFamilyRankAdapter);
        } else if (2 == mClsIndex) {
            if (mIndex < 2) {
                mListView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                // The second flag is true for sub-index 1 and false for sub-index 0.
                mNorSaleAdapter = new NormalSaleManAdapter(false, mIndex != 0, "sort", -2);
                mListView.setAdapter(mNorSaleAdapter);
            } else {
                mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
                // FamilyRankAdapter gets the sub-index shifted by 2; for example sub-index 2 under
                // class 2 is passed as 4.
                mFamilyRankAdapter = new FamilyRankAdapter(mIndex + 2);
                mListView.setAdapter(mFamilyRankAdapter);
            }

        } else {
            mListView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            if (5 == mClsIndex) {
                familySaleManAdapter = new FamilySaleManAdapter(false, true, "family_detail", mIndex);
                mListView.setAdapter(familySaleManAdapter);
            } else if (6 == mClsIndex) {
                // SaleAndBuyRankAdapter receives the class index itself, which is always 6 in this
                // branch.
                saleAndBuyRankAdapter = new SaleAndBuyRankAdapter(mClsIndex, mIndex);
                mListView.setAdapter(saleAndBuyRankAdapter);
            } else {
                // NormalInComeAdapter serves classes 0, 1, 3 and any value not matched above, and
                // gets channel, which is null when built through newInstance.
                adapter = new NormalInComeAdapter(mClsIndex, mIndex, channel);
                mListView.setAdapter(adapter);
            }
        }

        // Paging: once scrolling comes to rest and the list cannot scroll further down, the next
        // page is requested.
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (!ViewCompat.canScrollVertically(mListView, 1) && isCanLoadMore && mIsFinishRefresh) {
                        // Append mode; page already points past the last delivered page, so
                        // getData asks for the next one. The checks above block this while a
                        // request is pending or after a page of fewer than 15 rows.
                        isRefresh = false;
                        getData();
                    }
                }
            }

        });
        // Set once views, adapter and listeners are in place.
        isPrepared = true;
    }

    /**
     * Starts a refresh: isRefresh makes the handler replace the adapter data, and page returns to
     * 1 for every class, since both branches assign 1.
     */
    void initList() {
        isRefresh = true;
        if (mClsIndex == 3 || mClsIndex == 5) {
            page = 1;
        } else {
            page = 1;
        }
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
            // Offline: only the spinner is stopped and no request is made; page stays at 1.
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            getData();
        }
    }

    /**
     * Left empty; requests are started from initView and the listeners rather than through this
     * hook.
     */
    @Override
    protected void xdjLoad() {
    }


    /**
     * Dispatches the current page by class: 3 goes to liveConsumeRank with mSid, channel and key;
     * 5 to familyRankDetail keyed by mIndex; 0, 1, 2, 4 and 6 to getEachRankData. Any other class
     * issues no request.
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
                liveConsumeRank(mSid, channel, key, page);
                break;
            case 4:
                getEachRankData(page, channel, key);
                break;
            case 5:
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
     * Fetches one page of the generic ranking. The parameters shadow the fields of the same names,
     * while the failure paths below read the field page through NormalSortItemFrament.this.
     */
    private void getEachRankData(int page, String channel, String key) {
        Log.e(TAG, "getRankRequest: " + page + "->" + channel + "->" + key);
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {
            // Marks a request pending; only a data or close message handled by mHandler clears it,
            // and every path of the callback below posts at least one of them.
            mIsFinishRefresh = false;
            ApiLive.getEachRankData( page, channel, key, new OnResponseListener() {
                @Override
                public void onSuccess(String pData) {
                    try {
                        AppResponse _appResp = JSON.parseObject(pData, AppResponse.class);
                        if (_appResp.success()) {
                            // Data is a JSON object wrapping the list; the whole bean is kept so
                            // getTagName can return its title.
                            rankAllBean = JSON.parseObject(_appResp.getData(), RankAllBean.class);
                            List<RankStructure> mList = rankAllBean.getList();

                            Message msg = null;
                            // The rows travel as msg.obj; the close message queued right after is
                            // handled second and again releases the busy flag and hides the
                            // loading view.
                            msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                            msg.obj = mList;
                            mHandler.sendMessage(msg);
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            // An empty page shows the empty view here; the handler also sets it
                            // from the adapter's total item count.
                            if (mList.size() <= 0) {

                                empty_view.setVisibility(View.VISIBLE);
                            }
                            Log.e("Robin"," == "+empty_view.getVisibility());
                            Log.e("Robin"," == "+mListView.getVisibility());
                        } else if (_appResp.getCode() == 403) {
                            // A 403 and any other unsuccessful code still post the close message,
                            // so the spinner stops and a new request can start; 403 also calls
                            // ApiCommon.setServiceTimeCheck, other codes go with their message to
                            // CommonUtil.dueDisableToast.
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            CommonUtil.dueDisableToast(_appResp.getCode(), MainActivity.instance, _appResp.getMsg());
                        }
                    } catch (Exception e) {
                        // Any exception inside the try lands here. Both branches of the class
                        // check act alike: the empty view shows only while page is still 1, that
                        // is before a page has been delivered since creation or the last refresh.
                        // Example: after one successful load page is 2, so a failed second page
                        // leaves the empty view untouched.
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        if (mClsIndex == 3 || mClsIndex == 5) {
                            if (NormalSortItemFrament.this.page == 1) {
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (NormalSortItemFrament.this.page == 1) {
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onError() {
                    // Transport failure gets the same handling as the exception path above.
                    mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                    if (mClsIndex == 3 || mClsIndex == 5) {
                        if (NormalSortItemFrament.this.page == 1) {
                            empty_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (NormalSortItemFrament.this.page == 1) {
                            empty_view.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Class 5 request through ApiLive.familyStar with mSid. The sub-index maps to a request type:
     * 0 to 0, 1 to 1, 2 to 7, 3 to 400, any other value keeps the default 1; for example mIndex 2
     * sends 7.
     */
    private void familyRankDetail(int page, int lIndex) {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {
            mIsFinishRefresh = false;
            int _type = 1;
            switch (lIndex) {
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
            }
            ApiLive.familyStar(_type, page, mSid, new OnResponseListener() {
                @Override
                public void onSuccess(String pData) {
                    try {
                        AppResponse _appResp = JSON.parseObject(pData, AppResponse.class);
                        if (_appResp.success()) {
                            // Here the data is a JSON array parsed straight into
                            // RankStructureFamily rows, the type the class 5 handler branch casts
                            // to.
                            List<RankStructureFamily> rankingModelList = JSON.parseArray(_appResp.getData(), RankStructureFamily.class);
                            Message msg = null;
                            msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                            msg.obj = rankingModelList;
                            mHandler.sendMessage(msg);
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            if (rankingModelList.size() <= 0) {
                                // 加载空view
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        } else if (_appResp.getCode() == 403) {
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            CommonUtil.dueDisableToast(_appResp.getCode(), MainActivity.instance, _appResp.getMsg());
                        }
                    } catch (Exception e) {
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        // Any failure shows the empty view regardless of page, even when earlier
                        // pages are already listed.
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
     * Maps pType 0 to 1, 1 to -1, 2 to 7, 3 to 400, anything else to 1, and requests
     * ApiLive.familyRank. It does not clear mIsFinishRefresh, and its 403 and error branches post
     * no close message, so on those paths the spinner and loading view keep their state.
     */
    private void familyRank(int page, int pType) {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {
            int _type = 1;
            switch (pType) {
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
            }
            ApiLive.familyRank(_type, page, new OnResponseListener() {
                @Override
                public void onSuccess(String pData) {
                    try {
                        AppResponse _appResp = JSON.parseObject(pData, AppResponse.class);
                        if (_appResp.success()) {
                            // Rows parse as FamilyRankItem; the handler casts msg.obj by
                            // mClsIndex, not by which request ran, so the receiving branch must
                            // expect this row type.
                            List<FamilyRankItem> rankingModelList = JSON.parseArray(_appResp.getData(), FamilyRankItem.class);
                            Message msg = null;
                            msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                            msg.obj = rankingModelList;
                            mHandler.sendMessage(msg);
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            if (rankingModelList.size() <= 0) {
                                // 加载空view
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        } else if (_appResp.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            CommonUtil.dueDisableToast(_appResp.getCode(), MainActivity.instance, _appResp.getMsg());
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
     * Same type mapping as familyRank (0 to 1, 1 to -1, 2 to 7, 3 to 400, else 1) against
     * ApiLive.salemanIncomeRank, parsing RankingModel rows; it too leaves mIsFinishRefresh as is.
     */
    private void salemanIncomeRank(int page, int mType) {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {
            int _type = 1;
            switch (mType) {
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
            }
            ApiLive.salemanIncomeRank(_type, page, new OnResponseListener() {
                @Override
                public void onSuccess(String pData) {
                    try {
                        AppResponse _appResp = JSON.parseObject(pData, AppResponse.class);
                        if (_appResp.success()) {
                            List<RankingModel> rankingModelList = JSON.parseArray(_appResp.getData(), RankingModel.class);
                            Message msg = null;
                            msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                            msg.obj = rankingModelList;
                            mHandler.sendMessage(msg);
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            if (rankingModelList.size() <= 0) {
                                // 加载空view
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        } else if (_appResp.getCode() == 403) {
                            // As in familyRank, the 403 and error branches post no close message.
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            CommonUtil.dueDisableToast(_appResp.getCode(), MainActivity.instance, _appResp.getMsg());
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
     * Maps pType 0 to 1, 1 to 7, 2 to 400 and anything else to 1, for example pType 2 sends 400.
     * It clears mIsFinishRefresh, yet its 403 and error branches post no close message, so on
     * those paths the flag stays false and both listeners hold back further requests.
     */
    private void userContributeRank(int page, int pType) {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {
            // Clears mIsFirstRefresh on the first call; later calls find it already false.
            if (mIsFirstRefresh == true) {
                mIsFirstRefresh = false;
            }
            mIsFinishRefresh = false;
            int _type = 1;
            switch (pType) {
                case 0:
                    _type = 1;
                    break;
                case 1:
                    _type = 7;
                    break;
                case 2:
                    _type = 400;
                    break;
            }
            ApiLive.userContributeRank(_type, page, new OnResponseListener() {
                @Override
                public void onSuccess(String pData) {
                    try {
                        AppResponse _appResp = JSON.parseObject(pData, AppResponse.class);
                        if (_appResp.success()) {
                            List<RankingModel> rankingModelList = JSON.parseArray(_appResp.getData(), RankingModel.class);
                            Message msg = null;
                            msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                            msg.obj = rankingModelList;
                            mHandler.sendMessage(msg);
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            if (rankingModelList.size() <= 0) {
                                // 加载空view
                                empty_view.setVisibility(View.VISIBLE);
                            }
                        } else if (_appResp.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            CommonUtil.dueDisableToast(_appResp.getCode(), MainActivity.instance, _appResp.getMsg());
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
     * Class 3 request: salesmanId is mSid, and channel and key are sent as type and period. Rows
     * parse as RankStructure, matching the default handler branch that feeds NormalInComeAdapter.
     */
    private void liveConsumeRank(String salesmanId, String type, String period, int page) {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {
            mIsFinishRefresh = false;
            ApiLive.liveUserConsumeRank(salesmanId, type, period, page, new OnResponseListener() {
                @Override
                public void onSuccess(String pData) {
                    try {
                        AppResponse _appResp = JSON.parseObject(pData, AppResponse.class);
                        if (_appResp.success()) {
                            List<RankStructure> rankingModelList = JSON.parseArray(_appResp.getData(), RankStructure.class);
                            Message msg = null;
                            msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                            msg.obj = rankingModelList;
                            mHandler.sendMessage(msg);
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            if (rankingModelList.size() <= 0) {
                                // 加载空view
                                empty_view.setVisibility(View.VISIBLE);
                                // For this list the empty view drops its image and shows a fixed
                                // text in place of the layout's default.
                                icon_sleeping.setVisibility(View.GONE);
                                tv_no_content.setText("还没有人发过红包");
                            }
                        } else if (_appResp.getCode() == 403) {
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                            CommonUtil.dueDisableToast(_appResp.getCode(), MainActivity.instance, _appResp.getMsg());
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
     * Sub-indexes 0 and 2 map to type 1, 1 and 3 to type 2, others keep 1. Below 2 the request
     * goes to ApiLive.fansRanks with SalesMan rows, otherwise to ApiLive.familyFansRanks with
     * FamilyRankItem rows; for example pType 3 sends type 2 to familyFansRanks.
     */
    private void fansRanks(int page, int pType) {
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
        } else {
            if (mIsFirstRefresh == true) {
                mIsFirstRefresh = false;
            }
            mIsFinishRefresh = false;
            int _type = 1;
            switch (pType) {
                case 0:
                case 2:
                    _type = 1;
                    break;
                case 1:
                case 3:
                    _type = 2;
                    break;
            }
            if(pType < 2){
                // The two calls use matching callbacks that differ only in the row type they
                // parse; neither posts a close message on its 403 or error branch.
                ApiLive.fansRanks(_type, page,new OnResponseListener() {
                    @Override
                    public void onSuccess(String pData) {
                        try {
                            AppResponse _appResp = JSON.parseObject(pData, AppResponse.class);
                            if (_appResp.success()) {
                                List<SalesMan> rankingModelList = JSON.parseArray(_appResp.getData(), SalesMan.class);
                                Message msg = null;
                                msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                                msg.obj = rankingModelList;
                                mHandler.sendMessage(msg);
                                mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                                if (rankingModelList.size() <= 0) {
                                    // 加载空view
                                    empty_view.setVisibility(View.VISIBLE);
                                }
                            } else if (_appResp.getCode() == 403) {
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            } else {
                                CommonUtil.dueDisableToast(_appResp.getCode(), MainActivity.instance, _appResp.getMsg());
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
            }else{
                ApiLive.familyFansRanks(_type, page,new OnResponseListener() {
                    @Override
                    public void onSuccess(String pData) {
                        try {
                            AppResponse _appResp = JSON.parseObject(pData, AppResponse.class);
                            if (_appResp.success()) {
                                List<FamilyRankItem> rankingModelList = JSON.parseArray(_appResp.getData(), FamilyRankItem.class);
                                Message msg = null;
                                msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                                msg.obj = rankingModelList;
                                mHandler.sendMessage(msg);
                                mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                                if (rankingModelList.size() <= 0) {
                                    // 加载空view
                                    empty_view.setVisibility(View.VISIBLE);
                                }
                            } else if (_appResp.getCode() == 403) {
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            } else {
                                CommonUtil.dueDisableToast(_appResp.getCode(), MainActivity.instance, _appResp.getMsg());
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
    }

    /**
     * 处理排行榜数据
     */
    Handler mHandler = new Handler() {
        // Runs on the handler's looper and is the only place the adapters receive rows. For a data
        // message while activityIsFinish is false, it casts msg.obj by class, replaces the data
        // when isRefresh is true or appends otherwise, sets the empty view from the adapter's
        // total count and advances page; then, in either case, it releases the busy flag and hides
        // the spinner and loading view.
        @SuppressWarnings("unchecked")
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case HANDLER_MESSAGE_DATA_NORMAL:
                    if (activityIsFinish == false) {
                        if (4 == mClsIndex) {
                            // Class 4 rows come from getEachRankData.
                            List<RankStructure> mList = (List<RankStructure>) msg.obj;
                            // A page of at least pageSize - 5 = 15 rows allows another
                            // bottom-scroll load; for example 20 rows sets it true and 12 rows
                            // sets it false.
                            isCanLoadMore = mList.size() >= pageSize - 5;
                            if (isRefresh) {
                                mFamilyRankAdapter.setData(mList);
                            } else {
                                mFamilyRankAdapter.addAll(mList);
                            }
                            if(mFamilyRankAdapter.getItemCount()>0)
                                empty_view.setVisibility(View.GONE);
                            else
                                empty_view.setVisibility(View.VISIBLE);
                        } else if (5 == mClsIndex) {
                            // Class 5 rows come from familyRankDetail as RankStructureFamily.
                            List<RankStructureFamily> _salesManList = (List<RankStructureFamily>) msg.obj;
                            isCanLoadMore = _salesManList.size() >= pageSize - 5;
                            if (isRefresh) {
                                familySaleManAdapter.setData(_salesManList);
                            } else {
                                familySaleManAdapter.addAll(_salesManList);
                            }
                            if(familySaleManAdapter.getItemCount()>0)
                                empty_view.setVisibility(View.GONE);
                            else
                                empty_view.setVisibility(View.VISIBLE);
                        } else if (2 == mClsIndex) {
                            // Must match initView: sub-index 0 or 1 uses NormalSaleManAdapter,
                            // higher ones FamilyRankAdapter.
                            if (mIndex < 2) {
                                List<RankStructure> _salesManList = (List<RankStructure>) msg.obj;
                                isCanLoadMore = _salesManList.size() >= pageSize - 5;
                                if (isRefresh) {
                                    mNorSaleAdapter.setData(_salesManList);
                                } else {
                                    mNorSaleAdapter.addAll(_salesManList);
                                }
                                if(mNorSaleAdapter.getItemCount()>0)
                                    empty_view.setVisibility(View.GONE);
                                else
                                    empty_view.setVisibility(View.VISIBLE);
                            } else {
                                List<RankStructure> mList = (List<RankStructure>) msg.obj;
                                isCanLoadMore = mList.size() >= pageSize - 5;
                                if (isRefresh) {
                                    mFamilyRankAdapter.setData(mList);
                                } else {
                                    mFamilyRankAdapter.addAll(mList);
                                }
                                if(mFamilyRankAdapter.getItemCount()>0)
                                    empty_view.setVisibility(View.GONE);
                                else
                                    empty_view.setVisibility(View.VISIBLE);

                            }
                        }else if (6 == mClsIndex) {
                            List<RankStructure> mList = (List<RankStructure>) msg.obj;
                            isCanLoadMore = mList.size() >= pageSize - 5;
                            if (isRefresh) {
                                saleAndBuyRankAdapter.setData(mList);
                            } else {
                                saleAndBuyRankAdapter.addAll(mList);
                            }
                            if(saleAndBuyRankAdapter.getItemCount()>0)
                                empty_view.setVisibility(View.GONE);
                            else
                                empty_view.setVisibility(View.VISIBLE);
                        }else{
                            // Default branch: classes 0, 1 and anything unmatched get rows from
                            // getEachRankData, class 3 from liveConsumeRank, all as RankStructure.
                            List<RankStructure> mList = (List<RankStructure>) msg.obj;
                            isCanLoadMore = mList.size() >= pageSize - 5;
                            Log.e("Robin",">>>>"+mList.size());
                            if (isRefresh) {
                                adapter.setData(mList);
                            } else {
                                adapter.addAll(mList);
                            }
                            Log.e("Robin","======"+adapter.getItemCount());
                            if(adapter.getItemCount()>0)
                                empty_view.setVisibility(View.GONE);
                            else
                                empty_view.setVisibility(View.VISIBLE);
                        }
                        // Advanced only after a delivered page, so a failed request asks for the
                        // same page again on the next scroll. Example: a refresh sets 1, the first
                        // page arrives, page becomes 2.
                        page++;
                    }
                    // Runs even when activityIsFinish is true, so handling a data message always
                    // releases the busy flag.
                    mIsFinishRefresh = true;
                    mSwipeRefreshLayout.setRefreshing(false);
                    loading_progress.setVisibility(View.GONE);
                    break;
                // Posted on every outcome of the request methods that use it, including right
                // after a data message; it releases the busy flag and hides the loading view, and
                // stops the spinner only while activityIsFinish is false.
                case HANDLER_MESSAGE_CLOSE_DIALOG_CODE:
                    if (activityIsFinish == false) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    mIsFinishRefresh = true;
                    loading_progress.setVisibility(View.GONE);
                    break;
                // Reads only the NormalInComeAdapter field, so it needs a fragment built with that
                // adapter; the empty view is hidden with INVISIBLE rather than GONE.
                case HANDLER_MESSAGE_EMPTY_VIEW_CODE:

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
     * Message codes: 10 carries a page of rows in msg.obj, 11 ends the refresh and loading state,
     * 12 sets the empty view from the item count.
     */
    private static final int HANDLER_MESSAGE_DATA_NORMAL = 10;
    private static final int HANDLER_MESSAGE_CLOSE_DIALOG_CODE = 11;
    private static final int HANDLER_MESSAGE_EMPTY_VIEW_CODE = 12;

    /**
     * Title of the last RankAllBean from getEachRankData, or an empty string before one is parsed
     * and for classes 3 and 5, which never call it.
     */
    public String getTagName() {
        return rankAllBean != null ? rankAllBean.getTitle() : "";
    }

}
