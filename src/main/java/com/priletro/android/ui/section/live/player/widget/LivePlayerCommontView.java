/*
 * A custom two-list overlay for the live player: a vertical RecyclerView of comments and one of
 * sale and gift entries, each backed by its own adapter. New items are appended through
 * addOneComment and addOneGift. Each first trims its adapter once it holds more than 150 entries,
 * then scrolls to the last item: a jump below Android M, a smooth scroll from M on. The list
 * heights and the height of the whole view are set again for landscape, portrait or a pad on every
 * configuration change. Any touch on either list is reported to an OnLiveCommentClickListener.
 */
package com.priletro.android.ui.section.live.player.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.priletro.android.R;
import com.priletro.android.model.bean.LiveReview;
import com.priletro.android.model.bean.LiveSaleInfo;
import com.priletro.android.ui.adapter.LiveReviewAdapter;
import com.priletro.android.ui.adapter.LiveSaleInfoAdapter;
import com.priletro.android.ui.section.live.player.listener.OnLiveCommentClickListener;
import com.priletro.android.utils.Tools;
import com.priletro.android.utils.ViewParams;

import java.util.ArrayList;
import java.util.List;

public class LivePlayerCommontView extends LinearLayout implements View.OnTouchListener {

    private final static String TAG = LivePlayerCommontView.class.getSimpleName();

    private LayoutInflater mInflater;
    private Context mContext;

    RecyclerView mReviewListView;
    RecyclerView mGiftListView;

    OnLiveCommentClickListener mCommentListener;

    LiveReviewAdapter liveReviewAdapter;
    LiveSaleInfoAdapter liveSaleInfoAdapter;

    LinearLayoutManager mGiftManager;
    LinearLayoutManager mReviewManager;

    List<LiveReview> liveReviewList = new ArrayList<LiveReview>();
    List<LiveSaleInfo> liveSaleInfoList = new ArrayList<LiveSaleInfo>();

    public LivePlayerCommontView(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when inflating from XML. Both lists must be looked up before
     * giftContent and reviewContent configure them, and the sizing runs last so it can adjust
     * their existing layout params.
     */
    public LivePlayerCommontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.activity_live_player_comment_view, this);

        mGiftListView = (RecyclerView) findViewById(R.id.giftListView);
        mReviewListView = (RecyclerView) findViewById(R.id.reviewListView);

        // Both lists share this view as their touch listener; see onTouch.
        mGiftListView.setOnTouchListener(this);
        mReviewListView.setOnTouchListener(this);

        giftContent();
        reviewContent();
        setRecyclerViewLanseOrPort();
    }


    public LivePlayerCommontView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * This method is null-guarded, unlike the add methods. Below M the target index comes from the
     * adapter's mList; from M on it comes from getItemCount.
     */
    public void scrollToLast() {
        if (liveReviewList != null && mReviewListView != null && mReviewManager != null) {
            if (liveReviewList.size() > 0) {
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                    mReviewManager.scrollToPosition(liveReviewAdapter.mList.size() - 1);
                }else{
                    mReviewManager.smoothScrollToPosition(mReviewListView, null, liveReviewAdapter.getItemCount() - 1);
                }
            }
        }
        if (liveSaleInfoList != null && mGiftListView != null && mGiftManager != null) {
            if (liveSaleInfoList.size() > 0) {
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                    mGiftManager.scrollToPosition(liveSaleInfoAdapter.mList.size() - 1);
                }else{
                    mGiftManager.smoothScrollToPosition(mGiftListView, null, liveSaleInfoAdapter.getItemCount() - 1);
                }
            }
        }

    }

    public void setCommentListener(OnLiveCommentClickListener listener) {
        this.mCommentListener = listener;
    }


    protected void giftContent() {
        mGiftManager = new LinearLayoutManager(mContext);
        mGiftManager.setOrientation(LinearLayoutManager.VERTICAL);
        mGiftListView.setLayoutManager(mGiftManager);
        mGiftListView.setHasFixedSize(true);
        // OVER_SCROLL_NEVER turns off the edge glow when the list is scrolled past its end.
        if (Build.VERSION.SDK_INT >= 9) {
            mGiftListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // The adapter is given the liveSaleInfoList field. The list is still empty when the
        // constructor calls this, so the scroll below is skipped then.
        liveSaleInfoAdapter = new LiveSaleInfoAdapter(liveSaleInfoList);
        mGiftListView.setAdapter(liveSaleInfoAdapter);

        if (liveSaleInfoList.size() > 0) {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                mGiftManager.scrollToPosition(liveSaleInfoAdapter.getItemCount() - 1);
            }else{
                mGiftManager.smoothScrollToPosition(mGiftListView, null, liveSaleInfoAdapter.getItemCount() - 1);
            }
        }

    }

    protected void reviewContent() {
        mReviewManager = new LinearLayoutManager(mContext);
        mReviewManager.setOrientation(LinearLayoutManager.VERTICAL);
        mReviewListView.setLayoutManager(mReviewManager);
        mReviewListView.setHasFixedSize(true);
        if (Build.VERSION.SDK_INT >= 9) {
            mReviewListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        liveReviewAdapter = new LiveReviewAdapter(liveReviewList);
        mReviewListView.setAdapter(liveReviewAdapter);
        if (liveReviewList.size() > 0) {
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                mReviewManager.scrollToPosition(liveReviewAdapter.mList.size() - 1);
            }else{
                mReviewManager.smoothScrollToPosition(mReviewListView, null, liveReviewAdapter.getItemCount() - 1);
            }
        }
    }

    public void addOneGift(LiveSaleInfo liveSaleInfo) {
        clearLiveSaleInfoReview();
        // The new entry is inserted at getItemCount, meaning after the current last item. The trim
        // runs first, so an adapter holding 151 entries calls removeTop100 before the add.
        liveSaleInfoAdapter.add(liveSaleInfo, liveSaleInfoAdapter.getItemCount(), false);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            mGiftManager.scrollToPosition(liveSaleInfoAdapter.getItemCount() - 1);
        }else{
            mGiftManager.smoothScrollToPosition(mGiftListView, null, liveSaleInfoAdapter.getItemCount() - 1);
        }
    }

    public void addOneComment(LiveReview liveCommentReview) {
        clearLiveReview();
        // Comments are inserted at mList.size(), the end of the adapter's list, after the trim
        // check in clearLiveReview.
        liveReviewAdapter.add(liveCommentReview, liveReviewAdapter.mList.size(), false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mReviewManager.scrollToPosition(liveReviewAdapter.mList.size() - 1);
        } else {
            mReviewManager.smoothScrollToPosition(mReviewListView, null, liveReviewAdapter.getItemCount() - 1);
        }
    }

    private void clearLiveSaleInfoReview() {
        // The threshold is strictly greater than 150, so a list of exactly 150 is left alone and
        // the next add makes 151.
        if (liveSaleInfoAdapter.mList.size() > 150) {
            liveSaleInfoAdapter.removeTop100();
        }
    }

    private void clearLiveReview() {
        if (liveReviewAdapter.mList.size() > 150) {
            liveReviewAdapter.removeTop100();
        }
    }

    /* (non-Javadoc)
     * @see android.view.ViewGroup#onConfigurationChanged(android.content.res.Configuration)
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRecyclerViewLanseOrPort();
    }


    private void setRecyclerViewLanseOrPort() {
        // In landscape, fresh LayoutParams replace the old ones: comments 50dp high with a 5dp top
        // margin, gifts 25dp, and the whole view 80dp.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LinearLayout.LayoutParams reviewLayout = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 50));
            reviewLayout.topMargin = Tools.dip2px(mContext, 5);
            mReviewListView.setLayoutParams(reviewLayout);

            LinearLayout.LayoutParams giftLayout = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 25));
            mGiftListView.setLayoutParams(giftLayout);

            LinearLayout.LayoutParams commentLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 80));
            setLayoutParams(commentLayoutParams);
        } else {
            // In portrait, the heights are 100dp for comments, 50dp for gifts and 160dp overall.
            // When ViewParams.isPad() is true they become 120, 70 and 200dp.
            int reviewHeight = Tools.dip2px(mContext, 100);
            int giftHeight = Tools.dip2px(mContext, 50);
            int commentLayoutHeight = Tools.dip2px(mContext, 160);
            if (ViewParams.isPad()) {
                reviewHeight = Tools.dip2px(mContext, 120);
                giftHeight = Tools.dip2px(mContext, 70);
                commentLayoutHeight = Tools.dip2px(mContext, 200);
            }
            // Here the existing params are cast and edited in place rather than replaced, so any
            // other attributes they carry are kept.
            LinearLayout.LayoutParams reviewLayout = (LayoutParams) mReviewListView.getLayoutParams();
            reviewLayout.topMargin = Tools.dip2px(mContext, 5);
            reviewLayout.height = reviewHeight;
            mReviewListView.setLayoutParams(reviewLayout);


            LinearLayout.LayoutParams giftLayout = (LayoutParams) mGiftListView.getLayoutParams();
            giftLayout.height = giftHeight;
            mGiftListView.setLayoutParams(giftLayout);

            LinearLayout.LayoutParams commentLayoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, commentLayoutHeight);
            setLayoutParams(commentLayoutParams);
        }
    }

    /* (non-Javadoc)
     * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // This fires for every touch event on either list, not only a tap, and assumes
        // setCommentListener has been called. Returning false leaves the event to the
        // RecyclerView, so scrolling still works.
        mCommentListener.onTouchHidden();
        return false;
    }

    public void set() {

    }
}
