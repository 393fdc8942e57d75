/*
 * Shows a paged ranking list in a three-column grid, with pull-to-refresh and loading of the next
 * page when the list is scrolled to the bottom. newInstance packs the list settings into
 * arguments, and onViewCreated reads them back before it binds the views and requests the first
 * page. Each request goes through ApiLive with a callback that parses the JSON reply and posts
 * messages to mHandler. The handler either replaces or appends the adapter data depending on
 * isRefresh, advances page, and clears the busy flags. mIsFinishRefresh is shared by the refresh
 * listener, the scroll listener and the handler; it is cleared when a request starts and set again
 * when the handler gets a data or close message, so only one request runs at a time.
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
import android.support.v7.widget.RecyclerView;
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
import com.priletro.android.model.bean.RankingModel;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.ui.adapter.SaleAndBuyRankAdapter;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.Tools;
import com.priletro.android.widget.SpaceItemDecoration;
import com.priletro.android.widget.XdjFragment;

import java.util.List;

public class SaleAndBuyRankFragment extends XdjFragment {
    //视图
    private RecyclerView mListView;

    private Context mContext;

    //页码
    private int page=1;

    //页面是否已关闭
    private boolean activityIsFinish = false;

    //适配器
    private SaleAndBuyRankAdapter adapter;

    //下拉刷新
    private SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * When true, the next data message replaces the adapter contents; when false, it appends them.
     */
    private boolean isRefresh = false;

    /**
     * Set from the size of the last delivered page; the scroll listener loads more only while this
     * is true.
     */
    private boolean isCanLoadMore = false;
    private RelativeLayout empty_view;
    private RelativeLayout loading_progress;
    private ImageView icon_sleeping;
    private TextView tv_no_content;
    private static final String TAG = "normal_tag";
    private static final String TAG_CLASS = "class_tag";
    private static final String TAG_SID = "tag_sid";
    private static final String TAG_TYPE = "tag_type";
    private static final String TAG_PERIOD = "tag_period";
    /**
     * Message codes for mHandler: 10 delivers a list of rows, 11 only stops the spinners and
     * clears the busy flag, and 0xC re-checks the empty view.
     */
    private static final int HANDLER_MESSAGE_DATA_NORMAL = 10;
    private static final int HANDLER_MESSAGE_CLOSE_DIALOG_CODE = 11;
    private final int pageSize=20;
    /**
     * Stays -1 until getIntentData runs; getData issues a request only when this is 2.
     */
    private int mClsIndex=-1;
    private int mIndex=-1;
    private String mSid="";
    private String  type="";
    private String period="";
    private static final int HANDLER_MESSAGE_EMPTY_VIEW_CODE = 0xC;
    /**
     * False while a request is in flight; both user-triggered loads check it so they don't
     * overlap.
     */
    boolean mIsFinishRefresh = true;
    boolean mIsFirstRefresh = true;

    /**
     * Stores index under TAG and clsItem under TAG_CLASS, so getIntentData must read the same
     * keys. For example, newInstance(2, 0, sid, type, period) makes getData call buyGoodsRank.
     */
    public static SaleAndBuyRankFragment newInstance(int clsItem,int index,String sid,String type,String period) {
        Bundle args = new Bundle();

        args.putInt(TAG, index);
        args.putInt(TAG_CLASS, clsItem);
        args.putString(TAG_SID, sid);
        args.putString(TAG_TYPE, type);
        args.putString(TAG_PERIOD, period);
        SaleAndBuyRankFragment fragment = new SaleAndBuyRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isPrepared;

    public String getTabTitle() {
        return "";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.item_income_layout, container,
                false);
        return itemView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be read before initView, because the adapter is built from mClsIndex and
        // mIndex, and before getData, which switches on mClsIndex.
        getIntentData();
        initView(view);
        setOnClickListener();
        getData();
    }

    private void getIntentData(){
        Bundle bundle=getArguments();
        // Assumes the fragment was created through newInstance; a fragment without arguments has a
        // null bundle here.
        mIndex=bundle.getInt(TAG);
        mClsIndex=bundle.getInt(TAG_CLASS);
        mSid=bundle.getString(TAG_SID);
        type=bundle.getString(TAG_TYPE);
        period=bundle.getString(TAG_PERIOD);

    }
    private void setOnClickListener(){
        //刷新数据
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no network it only stops the spinner and shows the empty view if the
                // adapter holds no rows, keeping any rows already shown.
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
                    mSwipeRefreshLayout.setRefreshing(false);
                } else {
                    // Refreshes only when the initial loader is hidden, no request is in flight
                    // and the gesture is not a rapid repeat; otherwise the pull is ignored.
                    if (loading_progress.getVisibility() == View.GONE && mIsFinishRefresh && !CommonUtil.isFastDoubleClick()) {
                        mSwipeRefreshLayout.setRefreshing(true);
                        refreshData();
                    }
                }
            }
        });

    }
    private void getData(){
       // Only class 2 maps to a request; for any other value no request is made, so the spinner
       // and loader are never cleared by the handler.
       switch (mClsIndex){
           case 2:
               buyGoodsRank(mSid,type,period,page);
               break;
       }
    }
    private void initView(View view){
        mContext = getContext();
        mSwipeRefreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.refresh_layout);
        mListView = (RecyclerView) view.findViewById(R.id.listView);
        empty_view = (RelativeLayout) view.findViewById(R.id.empty_view);
        loading_progress = (RelativeLayout) view.findViewById(R.id.loading_progress);
        icon_sleeping = (ImageView) view.findViewById(R.id.icon_sleeping);
        tv_no_content = (TextView) view.findViewById(R.id.tv_no_content);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.google_blue, R.color.google_green, R.color.google_red, R.color.google_yellow);
        // Three columns per row; the item decoration adds 5dp of spacing, converted to pixels for
        // this device.
        mListView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        mListView.addItemDecoration(new SpaceItemDecoration(Tools.dip2px(mContext, 5), 257));
        adapter = new SaleAndBuyRankAdapter(mClsIndex,mIndex);
        mListView.setAdapter(adapter);
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Direction 1 asks whether the list can still scroll down; false means the
                    // last row is visible.
                    if (!ViewCompat.canScrollVertically(mListView, 1)) {
                        if(isCanLoadMore && mIsFinishRefresh){
                            // Clearing isRefresh makes the handler append the next page instead of
                            // replacing the list.
                            isRefresh = false;
                            getData();
                        }
                    }
                }
            }
        });
        isPrepared = true;
    }
    @Override
    protected void xdjLoad() {

    }
    /**
     *  刷新数据
     */
    private void refreshData() {
        // Setting isRefresh together with page = 1 makes the handler replace the list with the
        // first page.
        isRefresh = true;
        page = 1;
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            getData();
        }
    }
    /*消费达人榜*/
    private void saleGoodsRank(int page,int type ){
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
            return;
        }
        // Clears mIsFirstRefresh on the first call; later calls leave it false.
        if(mIsFirstRefresh){
            mIsFirstRefresh = false;
        }
        mIsFinishRefresh = false;
        int rankType;
        // Maps the caller's type to the ranking code sent to the server: 0 gives 1, 1 gives 7, 2
        // gives 400, and any other value falls back to 1.
        switch (type){
            case 0:
                rankType=1;
                break;
            case 1:
                rankType=7;
                break;
            case 2:
                rankType=400;
                break;
            default:
                rankType=1;
        }
        ApiLive.userContributeRank(rankType,page,new OnResponseListener() {
            @Override
            public void onSuccess(String resultData) {
                try {
                    AppResponse response= JSON.parseObject(resultData, AppResponse.class);
                    if(response.success()){
                        List<RankingModel> rankingModelList= JSON.parseArray(response.getData(), RankingModel.class);
                        Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                        msg.obj = rankingModelList;
                        mHandler.sendMessage(msg);
                        // The data message is posted before the close message, so the handler
                        // fills the adapter first and then stops the spinners.
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        if(rankingModelList.size() <=0){
                            empty_view.setVisibility(View.VISIBLE);
                        }
                    }else{
                        // A 403 reply calls ApiCommon.setServiceTimeCheck; any other failure code
                        // is passed with its message to CommonUtil.dueDisableToast.
                        if(response.getCode() == 403){
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        }else{
                            CommonUtil.dueDisableToast(response.getCode(),MainActivity.instance,response.getMsg());
                        }
                    }
                }catch (Exception e){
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
    /*主播-购买榜*/
    private void buyGoodsRank(String salesmanId,String type,String period,int page){
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
            return;
        }
        // Cleared only after the network check passes; an early return leaves the flag unchanged.
        mIsFinishRefresh = false;
        ApiLive.liveUserConsumeRank(salesmanId,type,period,page,new OnResponseListener() {
            @Override
            public void onSuccess(String resultData) {
                try {
                    AppResponse response= JSON.parseObject(resultData, AppResponse.class);
                    if(response.success()){
                        List<RankStructure> rankingModelList= JSON.parseArray(response.getData(), RankStructure.class);
                        Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_DATA_NORMAL);
                        msg.obj = rankingModelList;
                        mHandler.sendMessage(msg);
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        // An empty reply hides the sleeping icon and replaces the empty-view text
                        // with this list's own message.
                        if(rankingModelList.size() <=0){
                            empty_view.setVisibility(View.VISIBLE);
                            icon_sleeping.setVisibility(View.GONE);
                            tv_no_content.setText("\u8fd8\u6ca1\u6709\u4eba\u8d2d\u4e70\u8fc7\u5546\u54c1");
                        }
                    }else{
                        // The close message is posted before the error is reported, so the spinner
                        // stops and mIsFinishRefresh is reset on server errors too.
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                        if(response.getCode() == 403){
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        }else{
                            CommonUtil.dueDisableToast(response.getCode(),MainActivity.instance,response.getMsg());
                        }
                    }
                }catch (Exception e){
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


    /**
     * Created on the thread that builds the fragment, so messages posted from the network
     * callbacks are handled on that thread's looper.
     */
    Handler mHandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case HANDLER_MESSAGE_DATA_NORMAL:
                    if(!activityIsFinish){
                        @SuppressWarnings("unchecked")
                        List<RankStructure> modelList =(List<RankStructure>) msg.obj;
                        // A page of 20 rows sets the flag to true, so the scroll listener will ask
                        // for the next page. A page of 10 sets it to false, so loading more stops.
                        isCanLoadMore = modelList.size() >= 15;
                        if(isRefresh) {
                            adapter.setData(modelList);//刷新
                        }else{
                            adapter.addAll(modelList);//加载更多
                        }
                        // The empty view follows the adapter's total count, so an empty extra page
                        // keeps the view hidden while earlier rows remain.
                        if(adapter.getItemCount() > 0){
                            empty_view.setVisibility(View.GONE);
                        }else{
                            empty_view.setVisibility(View.VISIBLE);
                        }
                        // Runs after each delivered list, even an empty one. The first load moves
                        // page from 1 to 2, so the next scroll requests page 2.
                        page++;
                    }
                    // Reset even when activityIsFinish is true, so the busy flag never stays set
                    // after a reply.
                    mIsFinishRefresh = true;
                    mSwipeRefreshLayout.setRefreshing(false);
                    loading_progress.setVisibility(View.GONE);
                    break;
                case HANDLER_MESSAGE_CLOSE_DIALOG_CODE:
                    if(!activityIsFinish){
                        // Only the spinner call depends on activityIsFinish; the busy flag and
                        // loader are always reset.
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                    mIsFinishRefresh = true;
                    loading_progress.setVisibility(View.GONE);
                    break;
                case HANDLER_MESSAGE_EMPTY_VIEW_CODE:
                    if(adapter.getItemCount() <= 0){
                        empty_view.setVisibility(View.VISIBLE);
                    }else{
                        // Uses INVISIBLE rather than GONE, so the empty view keeps its layout
                        // space while the list has rows.
                        empty_view.setVisibility(View.INVISIBLE);
                    }
                    loading_progress.setVisibility(View.GONE);
                    break;
            }
        }
    };
}
