/*
 * Shows incoming red packets as animated cards in two lanes, top and bottom, each with its own
 * queue. setRedPacketAnimation picks a lane by comparing the sender's nickname with the previous
 * packet's sender, then starts that lane if it is idle. A lane run takes the head of its queue,
 * posts a LiveEvent, fills the card and schedules itself again 1500 ms later. This repeats until
 * the queue is empty, and the lane then hides its card 2000 ms later. The queues, flags and
 * nicknames have no locking, and all handler callbacks run on the thread that built this view.
 */
package com.priletro.android.ui.custom;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.priletro.android.R;
import com.priletro.android.model.bean.LiveSaleInfo;
import com.priletro.android.model.event.LiveEvent;
import com.priletro.android.ui.section.live.LiveHelper;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class RedPacketAnimationRelativeLayout extends RelativeLayout {
    private RedPacketAnimationView mTopAnimationView;

    private RedPacketAnimationView mBottomAnimationView;

    //当前的用户昵称
    private String mTopCurrentNickName = "";
    private String mBottomCurrentNickName = "";

    //上一条红包动画的用户昵称
    private String mDisplayLastNickName = "";

    //上面，下面队列
    private ArrayList<LiveSaleInfo> mRedPacketTopOnUIQueue = new ArrayList<>();
    private ArrayList<LiveSaleInfo> mRedPacketBottomOnUIQueue = new ArrayList<>();

    //板块显示位置
    private final static int DISPLAY_POSITION_ON_TOP_TYPE = 10;
    private final static int DISLLAY_POSTION_ON_BOTTOM_TYPE = 11;
    private Context mContext;

    /**
     * Lane that received the last enqueued packet; it starts at the top lane.
     */
    int displayPositionType = DISPLAY_POSITION_ON_TOP_TYPE;


    //动画队列开关
    private boolean isItemTopQueueFinish = true;
    /**
     * True when no self-rescheduling run is pending for the lane; a run sets it false and only the
     * empty-queue branch sets it back.
     */
    private boolean isItemBottomQueueFinish = true;

    /**
     * The no-argument Handler uses the looper of the constructing thread, so every delayed step
     * below runs there.
     */
    private Handler mHandler = new Handler();

    /**
     * Kept as a field so removeCallbacks can cancel this exact hide; clearing the nickname makes
     * the next packet from the same user replay the entrance animation.
     */
    private final Runnable mTopHideRunnable = new Runnable() {
        @Override
        public void run() {
            isItemTopQueueFinish = true;
            LiveHelper.upOutAnimation(mTopAnimationView, mContext);
            mTopAnimationView.setVisibility(INVISIBLE);
            mTopCurrentNickName = "";
        }
    };

    private final Runnable mBottomHideRunnable = new Runnable() {
        @Override
        public void run() {
            isItemBottomQueueFinish = true;
            LiveHelper.upOutAnimation(mBottomAnimationView, mContext);
            mBottomAnimationView.setVisibility(INVISIBLE);
            mBottomCurrentNickName = "";
        }
    };


    public RedPacketAnimationRelativeLayout(Context context) {
        super(context);

        mContext = context;
    }

    public RedPacketAnimationRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        // This two-argument constructor, the one used when inflating from XML, binds both cards
        // that every lane step writes to.
        LayoutInflater.from(context).inflate(R.layout.live_redpacket_animation_main_layout, this);

        mTopAnimationView = (RedPacketAnimationView) findViewById(R.id.top_redpacket_view);

        mBottomAnimationView = (RedPacketAnimationView) findViewById(R.id.bottom_redpacket_view);
    }

    public RedPacketAnimationRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public void setRedPacketAnimation(LiveSaleInfo redPacket) {

        //同一用户的连续红包留在同一区域，不同用户则换到另一区域
        if (mDisplayLastNickName.equals(redPacket.getNickname())) {


            switch (displayPositionType) {
                case DISPLAY_POSITION_ON_TOP_TYPE:
                    mRedPacketTopOnUIQueue.add(redPacket);
                    displayPositionType = DISPLAY_POSITION_ON_TOP_TYPE;
                    break;

                case DISLLAY_POSTION_ON_BOTTOM_TYPE:
                    mRedPacketBottomOnUIQueue.add(redPacket);
                    displayPositionType = DISLLAY_POSTION_ON_BOTTOM_TYPE;
                    break;
            }
        } else {

            switch (displayPositionType) {
                case DISPLAY_POSITION_ON_TOP_TYPE:
                    mRedPacketBottomOnUIQueue.add(redPacket);
                    displayPositionType = DISLLAY_POSTION_ON_BOTTOM_TYPE;
                    break;

                case DISLLAY_POSTION_ON_BOTTOM_TYPE:
                    mRedPacketTopOnUIQueue.add(redPacket);
                    displayPositionType = DISPLAY_POSITION_ON_TOP_TYPE;
                    break;
            }
        }
        mDisplayLastNickName = redPacket.getNickname();

        //执行红包队列
        if (isItemTopQueueFinish && mRedPacketTopOnUIQueue.size() > 0)
            exeTopOnUIAnimaton();

        if (isItemBottomQueueFinish && mRedPacketBottomOnUIQueue.size() > 0)
            exeBottomOnUIAnimaton();
    }

    //执行顶部的动画
    private void exeTopOnUIAnimaton() {
        isItemTopQueueFinish = false;
        final int counterNum;

        if (mRedPacketTopOnUIQueue.size() > 0) {
            // Cancels a hide scheduled after the queue last emptied, so a card revived within 2000
            // ms is not hidden while showing.
            mHandler.removeCallbacks(mTopHideRunnable);
            final LiveSaleInfo aniBean = mRedPacketTopOnUIQueue.get(0);
            // Removes the element just read from index 0, giving first-in-first-out order.
            mRedPacketTopOnUIQueue.remove(aniBean);

            // One event is posted for every packet shown, with its amount, position, animation
            // value and live id.
            EventBus.getDefault().post(new LiveEvent(
                17, aniBean.getAmount().intValue(), aniBean.getPos().intValue(),
                aniBean.getBanimation(),aniBean.getLive_id()));

            mTopAnimationView.setUserNickName(aniBean.getNickname());
            mTopAnimationView.setActPicUrl(aniBean.getBimg());
            mTopAnimationView.setActTvName(aniBean.getBtitle());
            mTopAnimationView.setHorizontalRedPrice(aniBean.getAmount().intValue());
            mTopAnimationView.setUserAvatar(aniBean.getUavatar());
            mTopAnimationView.setV(0 != aniBean.getVerified().intValue());
            mTopAnimationView.setLevel(aniBean.getUlevel());
            mTopAnimationView.setVip(aniBean.getLiveVIP());
            counterNum = aniBean.getShowNum();

            // A new sender plays the exit and then the entrance animation. A sender still on
            // screen, whose nickname was not cleared by the hide runnable, only gets its counter
            // updated.
            if (!aniBean.getNickname().equals(mTopCurrentNickName)) {
                LiveHelper.upOutAnimation(mTopAnimationView, mContext);
                mTopAnimationView.setVisibility(INVISIBLE);

                LiveHelper.leftInAnimation(mTopAnimationView, mContext);
                mTopAnimationView.setVisibility(VISIBLE);
                // The counter is set 300 ms later so its scale pop plays after the card slides in.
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

            // Each packet stays at least 1500 ms. For example, two queued packets at time 0 are
            // shown at 0 and 1500, the lane goes idle at 3000 and hides at 5000.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    exeTopOnUIAnimaton();
                }
            }, 1500);
        } else {
            // The lane is marked idle at once, so a new packet restarts it immediately. The card
            // is hidden and its nickname reset 2000 ms later, unless a new packet is shown first.
            isItemTopQueueFinish = true;

            mHandler.postDelayed(mTopHideRunnable, 2000);
        }
    }

    //执行底部的动画
    private void exeBottomOnUIAnimaton() {
        isItemBottomQueueFinish = false;
        final int counterNum;

        if (mRedPacketBottomOnUIQueue.size() > 0) {
            mHandler.removeCallbacks(mBottomHideRunnable);
            final LiveSaleInfo aniBean = mRedPacketBottomOnUIQueue.get(0);
            mRedPacketBottomOnUIQueue.remove(aniBean);

            EventBus.getDefault().post(new LiveEvent(
                17, aniBean.getAmount().intValue(), aniBean.getPos().intValue(),
                aniBean.getBanimation(),aniBean.getLive_id()));

            mBottomAnimationView.setUserNickName(aniBean.getNickname());
            mBottomAnimationView.setHorizontalRedPrice(aniBean.getAmount().intValue());
            mBottomAnimationView.setUserAvatar(aniBean.getUavatar());
            mBottomAnimationView.setActPicUrl(aniBean.getBimg());
            mBottomAnimationView.setActTvName(aniBean.getBtitle());
            mBottomAnimationView.setV(0 != aniBean.getVerified().intValue());
            mBottomAnimationView.setLevel(aniBean.getUlevel());
            mBottomAnimationView.setVip(aniBean.getLiveVIP());
            counterNum = aniBean.getShowNum();



            if (!aniBean.getNickname().equals(mBottomCurrentNickName)) {
                LiveHelper.upOutAnimation(mBottomAnimationView, mContext);
                mBottomAnimationView.setVisibility(INVISIBLE);

                LiveHelper.leftInAnimation(mBottomAnimationView, mContext);
                mBottomAnimationView.setVisibility(VISIBLE);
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

            // If a packet arrives before this fires, the next run removes it at its start, so the
            // card stays visible.
            mHandler.postDelayed(mBottomHideRunnable, 2000);
        }
    }


    /**
     * 清除队列
     */
    public void clearAnimationQueue()
    {
        // Pending handler runs are not removed. The next scheduled step finds an empty queue,
        // marks the lane idle and hides the card 2000 ms later.
        mRedPacketTopOnUIQueue.clear();
        mRedPacketBottomOnUIQueue.clear();
    }







}
