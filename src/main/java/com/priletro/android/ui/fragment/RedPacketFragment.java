/*
 * Shows a paged list of red packets in a ListView inside a RefreshLayout. Each request asks
 * ApiLive.liveRedPacket for the current page of pagesize entries. The callbacks send up to three
 * messages to mHandler: the list, then one that stops the indicators, then an empty-view check.
 * mIsFinishRefresh is false while a request is in flight and blocks pull and load-more requests.
 * isCanLoadMore allows a bottom scroll to fetch the next page only after a full page has arrived.
 */
package com.priletro.android.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.priletro.android.R;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.RedPacket;
import com.priletro.android.model.bean.RedPacketListBean;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.ui.adapter.RedPacketListAdapter;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.widget.RefreshLayout;
import com.priletro.android.widget.XdjFragment;

import java.util.ArrayList;
import java.util.List;

public class RedPacketFragment extends XdjFragment {
    /**
     * Tag passed with every list request.
     */
    private static final String RED_PACKET_TAG = RedPacketFragment.class.getSimpleName();
    /**
     * 刷新列表间隔时间
     **/
    private static final long REFRESH_LIST_INTERVAL_TIME = 5;
    /**
     * 红包列表handler消息code
     **/
    private static final int HANDLER_MESSAGE_REDPACKET_LIST = 10;
    /**
     * 刷新结束消息code
     **/
    private static final int HANDLER_MESSAGE_CLOSE_DIALOG_CODE = 11;
    /**
     * 空试图handler消息code
     **/
    private static final int HANDLER_MESSAGE_EMPTY_VIEW_CODE = 12;
    /**
     * Set in onAttach, which runs before onCreateView uses it for the footer, adapter and network
     * checks.
     */
    Activity mContext;
    RefreshLayout mRefreshLayout;
    ListView listView;
    RedPacketListAdapter adapter;
    RelativeLayout empty_view;
    private LayoutInflater mInflater;
    /**
     * Shared with the adapter and changed in place, so every change must be followed by
     * notifyDataSetChanged.
     */
    private List<RedPacket> mList;
    /**
     * True for a pull-to-refresh, which makes the next list message clear mList before adding;
     * onLoadMore sets it back to false.
     */
    private boolean isRefresh = false;
    /**
     * True only when the last page held at least pagesize items. For example, 20 items of 20
     * enables load-more, while 13 items disables it.
     */
    private boolean isCanLoadMore = false;
    /**
     * Set at the end of onCreateView so that xdjLoad never requests data before the views exist.
     */
    private boolean isPrepared;
    int page = 1;
    int pagesize = 20;
    /**
     * When true, the handler skips list and indicator updates; onCreateView resets it to false.
     */
    private boolean activityIsFinish = false;
    boolean mIsFirstRefresh = true;
    /**
     * False while a request is in flight; only the list and close messages set it back to true.
     */
    boolean mIsFinishRefresh = true;

    /**
     * Overrides:
     * <p/>
     * onAttach
     **/
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mContext = activity;
    }

    /**
     * Overrides:
     * <p/>
     * xdjLoad
     * base XdjFragment Method
     **/
    @Override
    protected void xdjLoad() {
        // Loads only after the views are built and while isVisible is true; this method is also
        // called at the end of onCreateView.
        if (isPrepared && isVisible) {
            getRedPacketList(page, pagesize);
        }
    }

    /**
     * Overrides:
     * <p/>
     * onCreateView
     **/
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.mInflater = inflater;
        View mView = mInflater.inflate(R.layout.fragment_red_packet, container, false);
        activityIsFinish = false;
        mRefreshLayout = (RefreshLayout) mView.findViewById(R.id.swipe_container);
        listView = (ListView) mView.findViewById(R.id.listView);
        empty_view = (RelativeLayout) mView.findViewById(R.id.empty_view);
        mRefreshLayout.setFooterView(mContext, listView, R.layout.listview_footer);
        mList = new ArrayList<>();
        // A new view starts from page 1 because mList is recreated empty just above.
        page = 1;
        adapter = new RedPacketListAdapter(mContext, mList);
        listView.setAdapter(adapter);
        mRefreshLayout.setColorSchemeResources(R.color.google_blue, R.color.google_green, R.color.google_red, R.color.google_yellow);
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull is ignored while a request is in flight or when
                // CommonUtil.isFastDoubleClick reports a rapid repeat.
                if (mIsFinishRefresh && !CommonUtil.isFastDoubleClick()) {
                    mRefreshLayout.setRefreshing(true);
                    mRefreshLayout.setLoading(false);
                    isRefresh = true;
                    page = 1;
                    getRedPacketList(page, pagesize);
                }
            }
        });
        mRefreshLayout.setOnLoadListener(new RefreshLayout.OnLoadListener() {
            @Override
            public void onLoad() {
                // Only hides the footer; paging is started from the scroll listener through
                // onLoadMore.
                mRefreshLayout.setLoading(false);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Requires the last item to be visible and the list unable to scroll further
                    // down before loading more.
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {
                        if (!ViewCompat.canScrollVertically(view, 1)) {
                            // 手指上滑动，判断listview的条目是否滑动到了最底部
                            onLoadMore();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView visibleList, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        isPrepared = true;
        xdjLoad();
        return mView;
    }

    /**
     * 上拉加载更多
     **/
    void onLoadMore() {
        // Hides the footer first, then shows it again only if a request actually starts.
        mRefreshLayout.setLoading(false);
        if (isCanLoadMore && mIsFinishRefresh) {
            isRefresh = false;
            mRefreshLayout.setLoading(true);
            getRedPacketList(page, pagesize);
        }
    }

    /**
     * 获取红包榜单列表
     **/
    void getRedPacketList(int page, int pagesize) {
        // Without a network the empty view is shown and both indicators stop; mIsFinishRefresh is
        // left unchanged.
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
            empty_view.setVisibility(View.VISIBLE);
            mRefreshLayout.setRefreshing(false);
            mRefreshLayout.setLoading(false);
        } else {
            if (mIsFirstRefresh) {
                mIsFirstRefresh = false;
            }
            // Cleared before the request so that pulls and load-more calls are refused until a
            // close or list message arrives.
            mIsFinishRefresh = false;
            ApiLive.liveRedPacket(RED_PACKET_TAG, page, pagesize, new OnResponseListener() {
                @Override
                public void onSuccess(String response) {
                    try {
                        AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                        if (appResponse.success()) {
                            RedPacketListBean redPacketListBean = JSON.parseObject(appResponse.getData(), RedPacketListBean.class);
                            List<RedPacket> redPacketList = redPacketListBean.getBonus_list();
                            Message msg = mHandler.obtainMessage(HANDLER_MESSAGE_REDPACKET_LIST);
                            msg.obj = redPacketList;
                            mHandler.sendMessage(msg);
                        } else if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        }
                        // Sent after the list message to the same handler, so the list is applied
                        // before the indicators stop.
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                    } catch (Exception e) {
                        mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                    }
                    // Sent last, so the empty check sees mList after the new rows have been added.
                    mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_EMPTY_VIEW_CODE));
                }

                @Override
                public void onError() {
                    mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_CLOSE_DIALOG_CODE));
                    mHandler.sendMessage(mHandler.obtainMessage(HANDLER_MESSAGE_EMPTY_VIEW_CODE));
                }
            });
        }
    }

    /**
     * Handler
     **/
    Handler mHandler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(Message message) {
            switch (message.what) {
                case HANDLER_MESSAGE_REDPACKET_LIST:
                    // The list is dropped when activityIsFinish is true, but mIsFinishRefresh is
                    // still reset below.
                    if (!activityIsFinish) {
                        List<RedPacket> redPacketList = (List<RedPacket>) message.obj;
                        int size = redPacketList.size();
                        isCanLoadMore = size >= pagesize;
                        if (isRefresh) {
                            mList.clear();
                        }
                        // Advances on every list message, even an empty one. For example, page 1
                        // with 20 items moves page to 2 and enables load-more.
                        page++;
                        mList.addAll(redPacketList);
                        adapter.notifyDataSetChanged();
                    }
                    mIsFinishRefresh = true;
                    break;
                case HANDLER_MESSAGE_CLOSE_DIALOG_CODE:
                    if (!activityIsFinish) {
                        mRefreshLayout.setLoading(false);
                        mRefreshLayout.setRefreshing(false);
                    }
                    mIsFinishRefresh = true;
                    break;
                case HANDLER_MESSAGE_EMPTY_VIEW_CODE:
                    // Checks the accumulated list, not just the last page; INVISIBLE keeps the
                    // view's layout space.
                    if (mList.size() <= 0) {
                        empty_view.setVisibility(View.VISIBLE);
                    } else {
                        empty_view.setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
