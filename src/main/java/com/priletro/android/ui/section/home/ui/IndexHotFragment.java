/*
 * Shows a paged list of hot items with pull-to-refresh and load-more, and opens a web page, a live
 * player, a user page or a family page when an item is tapped. getData requests the current page
 * and parses the answer in the response callback. It then hands the list to InnerHandler, which
 * applies it through updateAroundData and, after every response, stops the spinner and sets
 * mIsFinishRefresh. That flag and isCanLoadMore gate new requests, and page advances only when a
 * list is applied. Each tap also reports the item through addTimes.
 */
package com.priletro.android.ui.section.home.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.priletro.android.R;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.model.event.AppEvent;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiHome;
import com.priletro.android.model.net.ApiSales;
import com.priletro.android.ui.activity.FamilyDetailActivity;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.activity.WebViewActivity;
import com.priletro.android.ui.dialog.XDJLoadingDialog;
import com.priletro.android.ui.section.home.adapter.IndexHotAdapter;
import com.priletro.android.ui.section.home.bean.IndexHotBean;
import com.priletro.android.ui.section.live.player.ui.PlayerActivity;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.Tools;
import com.priletro.android.widget.XdjFragment;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.List;

public class IndexHotFragment extends XdjFragment {


    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.swipe_container)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.rl_empty)
    RelativeLayout rl_empty;
    /**
     * Starts false and is cleared whenever a request starts, so pull-to-refresh and load-more
     * are ignored until that request completes. Any response, success or error, sets it true,
     * and so does getData when there is no network.
     */
    boolean mIsFinishRefresh = false;

    /**
     * Message codes for InnerHandler: code 1 carries a parsed list of items in obj, and code 2
     * only ends the refresh.
     */
    private static final int HANDLER_MESSAGE_AROUND_CODE = 1;
    private static final int HANDLER_MESSAGE_DISSMISS = 2;
    /**
     * InnerHandler holds this fragment through a weak reference, so queued messages do not keep
     * the fragment reachable.
     */
    private final InnerHandler mInnerHandler = new InnerHandler(this);
    private IndexHotAdapter indexHotAdapter;

    /**
     * Written only by updateAroundData. It is true when the last applied list had at least 15
     * items.
     */
    private boolean isCanLoadMore = false;
    /**
     * The next page to request, starting at 1. A pull resets it to 1 and each applied list adds
     * one.
     */
    private int page = 1;
    /**
     * The context saved in onAttach, used for the layout manager, toasts, network checks and
     * activity launches.
     */
    private Context mContext;
    private XDJLoadingDialog mLoadingDialog;

    public static IndexHotFragment newInstance() {
        return new IndexHotFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_index_hot, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the adapter and listeners below, because they use the bound views.
        ButterKnife.bind(this, view);
        indexHotAdapter = new IndexHotAdapter(new IndexHotAdapter.OnAction() {
            @Override
            public void itemClick(final IndexHotBean indexHotBean) {
                // Switches on the item type string. h5 opens WebViewActivity with the jump value
                // as loadUrl, stream looks up the seller first, and family opens the family page
                // with the jump value. Any other type opens nothing but is still reported.
                switch (indexHotBean.getType()) {
                    case "h5":
                        Intent internetIntent = new Intent(getActivity(), WebViewActivity.class);
                        internetIntent.putExtra("loadUrl", indexHotBean.getJump_value());
                        startActivity(internetIntent);
                        break;
                    case "stream":
                        // Looks up the seller by sid. If the seller is live, the player opens with
                        // the live stream; otherwise the user detail page opens with the seller's
                        // nickname.
                        ApiSales.getSalesManById(indexHotBean.getSid(), new AbStringHttpResponseListener() {
                            @Override
                            public void onSuccess(int statusCode, String content) {
                                try {
                                    AppResponse appResponse = JSON.parseObject(content,
                                            AppResponse.class);
                                    if (appResponse.success()) {

                                        SalesMan salesMan = JSON.parseObject(appResponse.getData(), SalesMan.class);

                                        if (salesMan.getOnlive()) {
                                            PlayerActivity.startActivity(mContext, salesMan.getSid(),
                                                    salesMan.getLive().getStream());
                                        } else {
                                            UserDetailsActivity.startActivity(mContext, salesMan.getSid(), salesMan.getNickname());
                                        }

                                    } else {
                                        // Code 403 goes to ApiCommon.setServiceTimeCheck and shows
                                        // no message, while any other failure code goes to
                                        // dueDisableToast with the server message.
                                        if (appResponse.getCode() == 403) {
                                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                                        } else {
                                            CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance, appResponse.getMsg());
                                        }
                                    }
                                } catch (Exception e) {
                                }
                            }

                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onFinish() {
                            }

                            @Override
                            public void onFailure(int statusCode, String content, Throwable error) {

                            }
                        });

                        break;
                    case "family":
                        FamilyDetailActivity.startActivity(mContext, indexHotBean.getJump_value());
                        break;
                }

                // Runs for every tap right after the switch. For stream items it does not wait for
                // the seller lookup to answer.
                addTimes(indexHotBean.getId());
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(indexHotAdapter);
        recyclerView.addItemDecoration(new HomeItemDecoration(Tools.dip2px(mContext, 0.5f)));

        mLoadingDialog = new XDJLoadingDialog(getActivity());
        refreshLayout.setColorSchemeResources(R.color.google_blue, R.color.google_green, R.color.google_red, R.color.google_yellow);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {//如果正在请求网络，不能再次刷新
                // Ignores the pull while a request is running, that is while the flag is false, or
                // when CommonUtil.isFastDoubleClick reports a repeat.
                if (!mIsFinishRefresh || CommonUtil.isFastDoubleClick()) {
                    return;
                }
                refreshLayout.setRefreshing(true);
                // Going back to page 1 makes the next answer replace the list instead of appending
                // to it.
                page = 1;
                getData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Loads the next page only when scrolling has stopped, the list cannot scroll
                // further down (direction 1), the last page was full and no request is running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        if (isCanLoadMore && mIsFinishRefresh) {
                            getData();
                        }
                    }
                }
            }
        });
        // Requests page 1 as soon as the view exists and shows the spinner for that first load.
        getData();
        refreshLayout.setRefreshing(true);
    }

    @Override
    protected void xdjLoad() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts every visibility change on the default EventBus as a HomeTabEvent, whether or not
        // the view exists yet.
        EventBus.getDefault().post(new AppEvent.HomeTabEvent(isVisibleToUser));
    }

    private void addTimes(String id) {
        // Without a network the tap is not reported. A toast is shown and the refresh spinner is
        // stopped.
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
            refreshLayout.setRefreshing(false);
            return;
        }
        ApiHome.getIndexHotClick(id, new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Only a failed answer is acted on, and a body that cannot be parsed is
                    // ignored.
                    AppResponse appResponse = JSON.parseObject(response,
                            AppResponse.class);
                    if (!appResponse.success()) {
                        if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance, appResponse.getMsg());
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {
            }
        });
    }

    private void getData() {
        // Without a network the flag is set true here, because no response will arrive to set it,
        // so later pulls and scrolls can try again.
        if (!CommonUtil.isAvailableNetwork(mContext)) {
            AbToastUtil.showToast(mContext, R.string.network_isnot_available);
            refreshLayout.setRefreshing(false);
            mIsFinishRefresh = true;
            return;
        }
        // Cleared before the request so that pull and load-more stay blocked until InnerHandler
        // sets it again.
        mIsFinishRefresh = false;
        // The page goes out as its decimal string, for example "1" for the first load or after a
        // pull and "2" for the first load-more.
        ApiHome.getIndexHotInfo(String.valueOf(page), new OnResponseListener() {
            @Override
            public void onSuccess(String response) {
                try {
                    AppResponse appResponse = JSON.parseObject(response, AppResponse.class);
                    if (appResponse.success()) {
                        List<IndexHotBean> data = JSON.parseArray(appResponse.getData(), IndexHotBean.class);
                        // The parsed list is applied through InnerHandler, on that handler's
                        // thread, instead of directly in the callback.
                        Message msg = mInnerHandler.obtainMessage(HANDLER_MESSAGE_AROUND_CODE);
                        msg.obj = data;
                        mInnerHandler.sendMessage(msg);
                    } else {
                        if (appResponse.getCode() == 403) {
                            ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                        } else {
                            CommonUtil.dueDisableToast(appResponse.getCode(), MainActivity.instance, appResponse.getMsg());
                        }
                    }
                } catch (Exception e) {
                }
                // Sent after every success, including a failed or unparsable answer, so the
                // spinner and flag are always reset. For a good page it is queued behind message
                // 1, so the list is applied first.
                mInnerHandler.sendMessage(mInnerHandler.obtainMessage(HANDLER_MESSAGE_DISSMISS));
            }

            @Override
            public void onError() {
                mInnerHandler.sendMessage(mInnerHandler.obtainMessage(HANDLER_MESSAGE_DISSMISS));
            }
        });
    }

    /**
     * 更新列表数据
     */
    private void updateAroundData(List<IndexHotBean> indexHotBeanList) {
        //判断是否可以加载更多
        isCanLoadMore = indexHotBeanList.size() >= 15;

        // A list of 15 or more counts as a full page and enables load-more, so 12 items means the
        // end was reached. On page 1 an empty list hides the list and shows the empty placeholder,
        // and a non-empty one replaces the adapter data. Later pages are appended.
        if (1 == page) {
            if (indexHotBeanList.size() == 0) {
                rl_empty.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                rl_empty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                indexHotAdapter.setData(indexHotBeanList);
            }
        } else {
            indexHotAdapter.addAll(indexHotBeanList);
        }
        // Advances after every applied list, so after page 1 the next load-more asks for page 2.
        page++;
        mIsFinishRefresh = true;
        refreshLayout.setRefreshing(false);
    }

    /**
     * Applies messages to the fragment while it is still reachable and drops them once the weak
     * reference is cleared.
     */
    private static class InnerHandler extends Handler {

        private final WeakReference<IndexHotFragment> mChildFragment;

        public InnerHandler(IndexHotFragment activity) {
            mChildFragment = new WeakReference<IndexHotFragment>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            IndexHotFragment fragment = mChildFragment.get();
            if (fragment != null) {
                switch (msg.what) {
                    case HANDLER_MESSAGE_AROUND_CODE:
                        // The cast relies on code 1 always carrying the IndexHotBean list parsed
                        // in getData.
                        fragment.updateAroundData((List<IndexHotBean>) msg.obj);
                        break;
                    case HANDLER_MESSAGE_DISSMISS:
                        fragment.mIsFinishRefresh = true;
                        fragment.refreshLayout.setRefreshing(false);
                        break;

                }
            }
        }
    }
}
