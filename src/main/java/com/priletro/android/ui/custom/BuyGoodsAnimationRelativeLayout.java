/*
 * Routes incoming sale records to two banners, top and bottom, each fed by its own
 * first-in-first-out queue. setRedPacketAnimation keeps a record on the same queue as the previous
 * one when the nickname repeats, otherwise switches to the other queue, and then starts any idle
 * queue that has entries. Each exe method shows one record and reschedules itself every 1500 ms
 * until its queue is empty, then posts a hide runnable 2000 ms later that a restart cancels. The
 * queues, flags and nicknames are shared with Handler callbacks without locking, so all calls must
 * run on the thread whose looper the Handler uses.
 */
package com.priletro.android.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.priletro.android.R;
import com.priletro.android.model.bean.LiveSaleInfo;
import com.priletro.android.ui.section.live.LiveHelper;

import java.util.ArrayList;

/**
 * 购买商品动画管理容器：同一昵称连续到来时进入同一队列，否则在上下两个队列间交替，
 * 支持上下同时显示动画
 */
public class BuyGoodsAnimationRelativeLayout extends RelativeLayout {

    /**
     * These two values record which queue received the most recent record.
     */
    private static final int DISLLAY_POSTION_ON_BOTTOM_TYPE = 11;
    private static final int DISPLAY_POSITION_ON_TOP_TYPE   = 10;
    /**
     * The nickname currently on each banner; it is reset to "" when a banner hides, so the next
     * record slides in again.
     */
    private String    mTopCurrentNickName       = "";
    private String    mBottomCurrentNickName    = "";
    /**
     * Nickname of the last record routed; compared with each new one to decide whether to stay on
     * the same queue.
     */
    private String    mDisplayLastNickName      = "";
    private ArrayList<LiveSaleInfo> mRedPacketTopOnUIQueue    = new ArrayList<LiveSaleInfo>(); // 上动画的集合
    private ArrayList<LiveSaleInfo> mRedPacketBottomOnUIQueue = new ArrayList<LiveSaleInfo>(); // 下动画的集合
    /**
     * Starts on top, so the first record whose nickname differs from the initial value goes to the
     * bottom queue and flips this to bottom.
     */
    int               displayPositionType       = DISPLAY_POSITION_ON_TOP_TYPE;
    /**
     * True while a queue's display loop is idle; setRedPacketAnimation only starts a loop when its
     * flag is true, so each queue runs at most one loop.
     */
    private boolean   isItemTopQueueFinish      = true;
    private boolean   isItemBottomQueueFinish   = true;
    /**
     * Pending hide tasks are kept so a new loop can cancel them before the banner disappears.
     */
    private Runnable  mTopHideRunnable;
    private Runnable  mBottomHideRunnable;
    private BuyGoodsAnimationView mTopAnimationView;  // 上面显示布局
    private BuyGoodsAnimationView mBottomAnimationView; // 下面显示布局
    /**
     * Created on the constructing thread's looper; every delayed step and hide runs there.
     */
    private Handler   mHandler                  = new Handler();
    private Context   mContext;

    public BuyGoodsAnimationRelativeLayout(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * This is the only constructor that inflates the layout and finds the two banners; the other
     * two leave them null, so the animation methods need an instance built from XML.
     */
    public BuyGoodsAnimationRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.live_buy_goods_animation_main_layout, this);
        mTopAnimationView = (BuyGoodsAnimationView) findViewById(R.id.top_redpacket_view);
        mBottomAnimationView = (BuyGoodsAnimationView) findViewById(R.id.bottom_redpacket_view);
    }

    public BuyGoodsAnimationRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    /**
     * 按昵称把记录分配到上/下队列，并启动空闲队列的动画
     */
    public void setRedPacketAnimation(LiveSaleInfo rpan) {
        Log.e("Rowan", "我要测试：" + rpan.toString());
        // Trace: records A, A, B with the type at top end up as bottom, bottom, top, because only
        // a change of nickname flips the queue.
        if (mDisplayLastNickName.equals(rpan.getNickname())) {
            switch (displayPositionType) {
                case DISPLAY_POSITION_ON_TOP_TYPE:
                    mRedPacketTopOnUIQueue.add(rpan);
                    displayPositionType = DISPLAY_POSITION_ON_TOP_TYPE;
                    break;
                case DISLLAY_POSTION_ON_BOTTOM_TYPE:
                    mRedPacketBottomOnUIQueue.add(rpan);
                    displayPositionType = DISLLAY_POSTION_ON_BOTTOM_TYPE;
                    break;
            }
        } else {
            // A new nickname goes to the queue opposite the last one, so different buyers can
            // animate on both banners at once.
            switch (displayPositionType) {
                case DISPLAY_POSITION_ON_TOP_TYPE:
                    mRedPacketBottomOnUIQueue.add(rpan);
                    displayPositionType = DISLLAY_POSTION_ON_BOTTOM_TYPE;
                    break;
                case DISLLAY_POSTION_ON_BOTTOM_TYPE:
                    mRedPacketTopOnUIQueue.add(rpan);
                    displayPositionType = DISPLAY_POSITION_ON_TOP_TYPE;
                    break;
            }
        }
        mDisplayLastNickName = rpan.getNickname();
        // Both queues are checked after every add, because one call can leave work for a queue
        // whose loop has already stopped.
        if (isItemTopQueueFinish && mRedPacketTopOnUIQueue.size() > 0) {
            exeTopOnUIAnimaton();
        }
        if (isItemBottomQueueFinish && mRedPacketBottomOnUIQueue.size() > 0) {
            exeBottomOnUIAnimaton();
        }
    }

    /**
     * 上边出现的动画执行
     */
    private void exeTopOnUIAnimaton() {
        // Cancelling the pending hide keeps the banner on screen when records arrive within 2000
        // ms of the queue emptying.
        if (mTopHideRunnable != null) {
            mHandler.removeCallbacks(mTopHideRunnable);
        }
        isItemTopQueueFinish = false;
        if (mRedPacketTopOnUIQueue.size() > 0) {
            // remove(Object) drops the first equal element, which is this head entry, so records
            // are shown in arrival order.
            final LiveSaleInfo aniBean = mRedPacketTopOnUIQueue.get(0);
            mRedPacketTopOnUIQueue.remove(aniBean);
            mTopAnimationView.setUserNickName(aniBean.getNickname() + "  Lv." + aniBean.getUlevel());
            mTopAnimationView.setActPicUrl(aniBean.getBimg());
            mTopAnimationView.setActTvName(aniBean.getBtitle());
            // intValue truncates any fraction before the view converts the amount into its price
            // text.
            mTopAnimationView.setHorizontalRedPrice(aniBean.getAmount().intValue());
            mTopAnimationView.setUserAvatar(aniBean.getUavatar());
            // Any verified value other than 0 counts as verified.
            mTopAnimationView.setV(aniBean.getVerified() == 0 ? false : true);
            mTopAnimationView.setLevel(aniBean.getUlevel());
            mTopAnimationView.setVip(aniBean.getLiveVIP());

            // Held in a final local so the delayed runnable below can capture it.
            final int counterNum = aniBean.getShowNum();
            // A different buyer triggers the out and in animations, and the count appears 300 ms
            // later after the slide; the same buyer only updates the count in place.
            if (!aniBean.getNickname().equals(mTopCurrentNickName)) {
                LiveHelper.upOutAnimation(mTopAnimationView, mContext);
                mTopAnimationView.setVisibility(View.INVISIBLE);
                LiveHelper.leftInAnimation(mTopAnimationView, mContext);
                mTopAnimationView.setVisibility(View.VISIBLE);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mTopAnimationView.setCounterNum(counterNum);
                    }
                }, 300);
            } else {
                mTopAnimationView.setCounterNum(counterNum);
            }
            mTopCurrentNickName = aniBean.getNickname();
            // Each record holds the banner for 1500 ms before the next one is taken, so the chain
            // continues until the queue is empty.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    exeTopOnUIAnimaton();
                }
            }, 1500);
        } else {
            // Marked idle at once rather than at hide time, so a record arriving during the 2000
            // ms wait restarts the loop, which then cancels this hide.
            isItemTopQueueFinish = true;
            mTopHideRunnable = new Runnable() {
                @Override
                public void run() {
                    isItemTopQueueFinish = true;
                    LiveHelper.upOutAnimation(mTopAnimationView, mContext);
                    mTopAnimationView.setVisibility(View.INVISIBLE);
                    // Timeline: the last record shows at t, the empty check runs at t+1500 and the
                    // banner hides at t+3500.
                    mTopCurrentNickName = "";
                }
            };
            mHandler.postDelayed(mTopHideRunnable, 2000);
        }
    }

    /**
     * 下边出现的动画执行
     */
    private void exeBottomOnUIAnimaton() {
        // Mirrors the top loop exactly, using the bottom queue, flag, banner, current nickname and
        // hide task.
        if (mBottomHideRunnable != null) {
            mHandler.removeCallbacks(mBottomHideRunnable);
        }
        isItemBottomQueueFinish = false;
        if (mRedPacketBottomOnUIQueue.size() > 0) {
            final LiveSaleInfo aniBean = mRedPacketBottomOnUIQueue.get(0);
            mRedPacketBottomOnUIQueue.remove(aniBean);
            mBottomAnimationView.setUserNickName(aniBean.getNickname() + "  Lv." + aniBean.getUlevel());
            mBottomAnimationView.setHorizontalRedPrice(aniBean.getAmount().intValue());
            mBottomAnimationView.setUserAvatar(aniBean.getUavatar());
            mBottomAnimationView.setActPicUrl(aniBean.getBimg());
            mBottomAnimationView.setActTvName(aniBean.getBtitle());
            mBottomAnimationView.setV(aniBean.getVerified() == 0 ? false : true);
            mBottomAnimationView.setLevel(aniBean.getUlevel());
            mBottomAnimationView.setVip(aniBean.getLiveVIP());

            final int counterNum = aniBean.getShowNum();
            Log.e("Rowan", "mBottomCurrentNickName = " + mBottomCurrentNickName + "   aniBean.getNickname() = " + aniBean.getNickname());
            // As with the top banner, a repeated nickname skips the slide so a buyer's consecutive
            // purchases update one banner.
            if (!aniBean.getNickname().equals(mBottomCurrentNickName)) {
                LiveHelper.upOutAnimation(mBottomAnimationView, mContext);
                mBottomAnimationView.setVisibility(View.INVISIBLE);
                LiveHelper.leftInAnimation(mBottomAnimationView, mContext);
                mBottomAnimationView.setVisibility(View.VISIBLE);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBottomAnimationView.setCounterNum(counterNum);
                    }
                }, 300);
            } else {
                mBottomAnimationView.setCounterNum(counterNum);
            }
            mBottomCurrentNickName = aniBean.getNickname();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    exeBottomOnUIAnimaton();
                }
            }, 1500);
        } else {
            isItemBottomQueueFinish = true;
            mBottomHideRunnable = new Runnable() {
                @Override
                public void run() {
                    isItemBottomQueueFinish = true;
                    LiveHelper.upOutAnimation(mBottomAnimationView, mContext);
                    mBottomAnimationView.setVisibility(View.INVISIBLE);
                    // Clearing the nickname makes the next record after the hide slide in, even
                    // for the same buyer.
                    mBottomCurrentNickName = "";
                }
            };
            mHandler.postDelayed(mBottomHideRunnable, 2000);
        }
    }

}
