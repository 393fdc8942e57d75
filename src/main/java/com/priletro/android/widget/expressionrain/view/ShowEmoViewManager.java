/*
 * Drives a rain of images in one container through a single shared manager. A Handler message
 * re-posts itself every 300 ms, and each tick adds a batch of EmoView objects and lowers a counter
 * until it reaches zero. SEND_ADD uses the GoldFlake's time, flakesNum, width and image fields,
 * while LEVEL_ADD uses mLevelUpdateTime and adds seven level images per tick. An attach-state
 * listener on the current container drops pending ticks and clears the container on detach. On a
 * later attach it adopts that view and resumes any remaining counts.
 */
package com.priletro.android.widget.expressionrain.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.GoldFlake;
import com.priletro.android.ui.section.live.LiveHelper;
import com.priletro.android.utils.Tools;

import java.util.Random;

public class ShowEmoViewManager {
    private final static int SEND_ADD = 1;// 发送添加信息

    private static ShowEmoViewManager instance;
    GoldFlake mGoldFlake;
    private Context mContext;
    private ViewGroup mViewGroup;
    /**
     * Creates the manager lazily on the first call and returns that same object afterwards.
     */
    public static ShowEmoViewManager getInstance() {

        if (instance == null) {
            synchronized (ShowEmoViewManager.class) {
                if (instance == null) {
                    instance = new ShowEmoViewManager();
                }
            }
        }
        return instance;
    }


    /**
     * Replaces any earlier GoldFlake and queues the first tick with no delay. The tick handler
     * removes duplicate SEND_ADD messages, so only one chain runs.
     */
    public void startEmoViewManager(Context context, ViewGroup viewGroup, GoldFlake goldFlake) {
        bindContainer(viewGroup);
        mContext = context;
        mViewGroup = viewGroup;
        mGoldFlake = goldFlake;
        mHandler.sendEmptyMessageDelayed(SEND_ADD, 0);
    }

    private final static int LEVEL_ADD = 2;// 发送添加升级信息
    private int mLevelUpdateTime = 0;
    /**
     * Runs levelUpdite ticks, and each tick adds seven level images.
     */
    public void startEmoViewManager(Context context, ViewGroup viewGroup,int levelUpdite) {
        bindContainer(viewGroup);
        mContext = context;
        mViewGroup = viewGroup;
        mLevelUpdateTime = levelUpdite;
        mHandler.sendEmptyMessageDelayed(LEVEL_ADD, 0);
    }

    private final View.OnAttachStateChangeListener mDetachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // This acts only when a detach has already cleared the container. It then adopts the
            // re-attached view and continues from whatever counts remain.
            if (mViewGroup == null) {
                mViewGroup = (ViewGroup) v;
                mContext = v.getContext();
                if (mGoldFlake != null && mGoldFlake.time > 0) mHandler.sendEmptyMessage(SEND_ADD);
                if (mLevelUpdateTime > 0) mHandler.sendEmptyMessage(LEVEL_ADD);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Only the current container's detach stops the rain; mGoldFlake and the counters are
            // kept for a later re-attach.
            if (v == mViewGroup) {
                mHandler.removeMessages(SEND_ADD);
                mHandler.removeMessages(LEVEL_ADD);
                mViewGroup = null;
                mContext = null;
            }
        }
    };

    private void bindContainer(ViewGroup viewGroup) {
        // The old container loses the listener so its events can no longer change this state.
        // Removing before adding on the new view prevents a double registration.
        if (mViewGroup != null) mViewGroup.removeOnAttachStateChangeListener(mDetachListener);
        viewGroup.removeOnAttachStateChangeListener(mDetachListener);
        viewGroup.addOnAttachStateChangeListener(mDetachListener);
    }


    /**
     * A Handler built without a Looper binds to the looper of the thread that constructs the
     * manager.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Ticks that arrive after a detach are dropped without touching the counters.
            if (mViewGroup == null) return;

            switch (msg.what) {
                case SEND_ADD:
                    // Clearing pending SEND_ADD before rescheduling keeps a single chain. For
                    // example, time=3 gives batches at 0, 300 and 600 ms, and then it stops.
                    mHandler.removeMessages(SEND_ADD);
                    if (mGoldFlake.time > 0) {
                        addEmoView(mGoldFlake.image);
                        // This decrements the caller's GoldFlake object, so its time field falls
                        // as batches are added.
                        mGoldFlake.time--;
                        mHandler.sendEmptyMessageDelayed(SEND_ADD, 300);
                    }

                    break;
                case LEVEL_ADD:
                    mHandler.removeMessages(LEVEL_ADD);
                    if(mLevelUpdateTime > 0) {
                        addLevelView();
                        mLevelUpdateTime--;
                        mHandler.sendEmptyMessageDelayed(LEVEL_ADD, 300);
                    }

                    break;

            }
        }
    };

    /**
     * 添加升级表情
     */
    private void addLevelView() {
        for (int i = 0; i < 7; i++) {
            EmoView emoView = new EmoView(mContext, mViewGroup);
            // The cast throws ClassCastException unless the view's params are
            // RelativeLayout.LayoutParams.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emoView.getLayoutParams();
            layoutParams.width = Tools.dip2px(mContext, 30);
            layoutParams.height = Tools.dip2px(mContext, 30);
            emoView.setLayoutParams(layoutParams);
            // Each of the seven 30dp views gets a random image from LiveHelper.levelUpdateImgs.
            int index = new Random().nextInt(LiveHelper.levelUpdateImgs.length);
            emoView.setImageResource(LiveHelper.levelUpdateImgs[index]);
        }
    }

    private void addEmoView(String imageUrl) {
        // Adds flakesNum square views per tick, each mGoldFlake.width pixels wide and high.
        for (int i = 0; i < mGoldFlake.flakesNum; i++) {

            EmoView emoView = new EmoView(mContext, mViewGroup);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) emoView.getLayoutParams();
            layoutParams.width = mGoldFlake.width;
            layoutParams.height = mGoldFlake.width;
            emoView.setLayoutParams(layoutParams);
            // A non-empty URL is loaded through the Fresco helper; otherwise the local imageRes
            // resource is shown.
            if(!TextUtils.isEmpty(imageUrl)) {
                FrescoImageLoad.getInstance().displayNoPlaceHolderImage(imageUrl,emoView);
            } else {
                emoView.setImageResource(mGoldFlake.imageRes);
            }
        }
    }


    /**
     * Swaps in a new GoldFlake and restarts the chain. An uptime of 0 is already past, so the tick
     * is delivered as soon as possible, but it is dropped if no container is bound.
     */
    public void setTime(GoldFlake time) {
        mGoldFlake = time;
        mHandler.removeMessages(SEND_ADD);
        mHandler.sendEmptyMessageAtTime(SEND_ADD, 0);
    }
}
