/*
 * Inflates a layout holding two vertical RecyclerViews, one fed with LiveSaleInfo items and one
 * with LiveReview items, and keeps each scrolled to its newest entry. The constructors build both
 * adapters, and every add method needs them. Each add first trims the adapter's list once it holds
 * more than 150 items, then appends the new item at the end and scrolls to it. addSaleInfo also
 * hands the item to the OnStreamerInteractListener first. sendCommentToLocal builds a review from
 * the app's own profile and goes through the same steps.
 */
package com.priletro.android.ui.section.live.recorder.widget;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.priletro.android.R;
import com.priletro.android.global.EgApplication;
import com.priletro.android.model.bean.LiveReview;
import com.priletro.android.model.bean.LiveSaleInfo;
import com.priletro.android.ui.adapter.LiveReviewAdapter;
import com.priletro.android.ui.adapter.LiveSaleInfoAdapter;
import com.priletro.android.ui.section.live.LiveHelper;
import com.priletro.android.ui.section.live.recorder.listener.OnStreamerInteractListener;

import java.util.ArrayList;
import java.util.List;

public class CameraStreamerInteractView extends RelativeLayout {


    LiveReviewAdapter mLiveReviewAdapter;
    /**
     * Handed to LiveReviewAdapter in reviewContent. Later adds go through the adapter, and the
     * trim checks read the adapter's mList instead of this field.
     */
    private List<LiveReview> mLiveReviewList = new ArrayList<LiveReview>();

    private List<LiveSaleInfo> mLiveSaleInfoList = new ArrayList<LiveSaleInfo>();
    LiveSaleInfoAdapter mLiveSaleInfoAdapter;

    private LinearLayoutManager mGiftLayoutManager;
    private LinearLayoutManager mReviewLayoutManager;

    private RecyclerView mGiftRecyclerView;
    private RecyclerView mReviewRecyclerView;
    private Context mContext;
    private LayoutInflater mInflater;

    private OnStreamerInteractListener streamerInteractListener;


    public CameraStreamerInteractView(Context context) {
        this(context, null);
    }

    /**
     * This constructor inflates the layout and sets up both lists. The other two call it.
     */
    public CameraStreamerInteractView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.include_live_comment_layout, this);
        initView();
        // Both setup calls need initView to have found the two RecyclerViews first, and the add
        // methods use the adapters these calls create.
        saleInfoContent();//礼物列表初始添加

        reviewContent();//评论列表初始添加
    }

    public CameraStreamerInteractView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        mGiftRecyclerView = (RecyclerView) findViewById(R.id.giftListView);
        mReviewRecyclerView = (RecyclerView) findViewById(R.id.reviewListView);
    }


    public void setStreamerInteractListener(OnStreamerInteractListener listener) {
        streamerInteractListener = listener;
    }


    protected void saleInfoContent() {
        mGiftLayoutManager = new LinearLayoutManager(mContext);
        mGiftLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//垂直
        mGiftRecyclerView.setLayoutManager(mGiftLayoutManager);
        mGiftRecyclerView.setHasFixedSize(true);//有固定的大小
        if (Build.VERSION.SDK_INT >= 9) {
            mGiftRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);//不能越过底部边缘
        }
        //适配
        mLiveSaleInfoAdapter = new LiveSaleInfoAdapter(mLiveSaleInfoList);
        //添加
        mGiftRecyclerView.setAdapter(mLiveSaleInfoAdapter);
        // At construction the list is still empty, so this scroll runs only when the list already
        // holds items at the time the method is called.
        if (mLiveSaleInfoList.size() > 0) {
            // Below API 23 the list jumps straight to the last position, and from 23 on it scrolls
            // smoothly. With 5 items the target is position 4, the newest entry.
            if (Build.VERSION.SDK_INT < 23) {
                mGiftLayoutManager.scrollToPosition(mLiveSaleInfoAdapter.getItemCount() - 1);
            } else {
                mGiftLayoutManager.smoothScrollToPosition(mGiftRecyclerView, null,
                        mLiveSaleInfoAdapter.getItemCount() - 1);
            }
        }
    }


    protected void reviewContent() {

        mReviewLayoutManager = new LinearLayoutManager(mContext);
        mReviewLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);//垂直
        mReviewRecyclerView.setLayoutManager(mReviewLayoutManager);
        mReviewRecyclerView.setHasFixedSize(true);//有固定的大小
        if (Build.VERSION.SDK_INT >= 9) {
            mReviewRecyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);//不能越过底部边缘
        }
        mLiveReviewAdapter = new LiveReviewAdapter(mLiveReviewList);
        //添加
        mReviewRecyclerView.setAdapter(mLiveReviewAdapter);
        if (mLiveReviewList.size() > 0) {
            if (Build.VERSION.SDK_INT < 23) {
                mReviewLayoutManager.scrollToPosition(mLiveReviewAdapter.getItemCount() - 1);
            } else {
                mReviewLayoutManager.smoothScrollToPosition(mReviewRecyclerView, null,
                        mLiveReviewAdapter.getItemCount() - 1);
            }
        }
    }


    public void addSaleInfo(LiveSaleInfo liveSaleInfo) {
        // The listener is called before the item is appended, so it sees the item before the list
        // changes, and it must already be set.
        streamerInteractListener.runRedpacketAnimation(liveSaleInfo);
        clearLiveSaleInfoReview();
        // Inserting at getItemCount() puts the item at the end, so the scroll below lands on the
        // item just added.
        mLiveSaleInfoAdapter.add(liveSaleInfo, mLiveSaleInfoAdapter.getItemCount(), true);

        if (Build.VERSION.SDK_INT < 23) {
            mGiftLayoutManager.scrollToPosition(mLiveSaleInfoAdapter.getItemCount() - 1);
        } else {
            mGiftLayoutManager.smoothScrollToPosition(mGiftRecyclerView, null,
                    mLiveSaleInfoAdapter.getItemCount() - 1);
        }
    }

    private void clearLiveSaleInfoReview() {
        // The count is checked before the append, so it does not include the new item. At 150
        // nothing is removed and the list grows to 151, and the next add then calls removeTop100
        // before appending.
        if (mLiveSaleInfoAdapter.mList.size() > 150) {
            mLiveSaleInfoAdapter.removeTop100();
        }
    }

    public void sendCommentToLocal(int type, String content) {
        // When getSelf returns null nothing is built or added, and the list stays unchanged.
        if (EgApplication.getInstance().getSelf() != null) {
            LiveReview liveCommentReview = new LiveReview();
            liveCommentReview.setEvent(type);
            liveCommentReview.setNickname(EgApplication.getInstance().getSelf().getNickname());
            liveCommentReview.setContent(content);
            liveCommentReview.setUlevel(EgApplication.getInstance().getSelf().getLevel());
            liveCommentReview.setStyle(LiveHelper.setStyleBackground(EgApplication.getInstance().getSelf().getNickname()));
            liveCommentReview.setU_id(EgApplication.getInstance().getSelf().getUid());
            clearLiveReview();
            // Appends at mList.size(), the end of the list, and then scrolls the same way
            // addReview does.
            mLiveReviewAdapter.add(liveCommentReview, mLiveReviewAdapter.mList.size(), true);

            if (Build.VERSION.SDK_INT < 23) {

                mReviewLayoutManager.scrollToPosition(mLiveReviewAdapter.getItemCount() - 1);
            } else {
                mReviewLayoutManager.smoothScrollToPosition(mReviewRecyclerView, null,
                        mLiveReviewAdapter.getItemCount() - 1);
            }
        }
    }


    public void addReview(LiveReview liveReview) {
        clearLiveReview();
        mLiveReviewAdapter.add(liveReview, mLiveReviewAdapter.mList.size(), true);

        if (Build.VERSION.SDK_INT < 23) {
            mReviewLayoutManager.scrollToPosition(mLiveReviewAdapter.getItemCount() - 1);
        } else {
            mReviewLayoutManager.smoothScrollToPosition(mReviewRecyclerView, null,
                    mLiveReviewAdapter.getItemCount() - 1);
        }
    }

    private void clearLiveReview() {
        // Uses the same threshold as the sale list and is also checked before each append, so the
        // review list reaches 151 items before a trim happens.
        if (mLiveReviewAdapter.mList.size() > 150) {
            mLiveReviewAdapter.removeTop100();
        }
    }
}
