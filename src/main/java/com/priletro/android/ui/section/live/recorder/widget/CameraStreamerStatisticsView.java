/*
 * Shows the live-room numbers (online count, a packet or coupon amount, and a rank label) from an
 * inflated layout. All three areas start hidden and appear only once their show methods are
 * called. switchMedalAndPacket starts two self-rescheduling timers on mInnerHandler: the rank
 * label alternates between the day and hour strings every 20 s, and the packet area alternates
 * between the total and day strings every 10 s. The set methods only store a string for the next
 * toggle, while the show methods also display it at once. destory cancels the pending toggles;
 * without it both chains keep reposting themselves.
 */
package com.priletro.android.ui.section.live.recorder.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priletro.android.R;
import com.priletro.android.ui.section.live.recorder.listener.OnStreamerStatisticListener;
import com.priletro.android.utils.ViewParams;

import java.lang.ref.WeakReference;

/**
 * @description 直播间内的一些数字，在线人数，红包总数，排行榜，派浇券总数
 */
public class CameraStreamerStatisticsView extends RelativeLayout {

    /**
     * 20 000 ms between day/hour rank label flips in switchMedal.
     */
    private static final int MEDAL_SWITCH_TIME = 20 * 1000;//排行榜切换时间
    /**
     * 10 000 ms between flips in switchPacket, so the packet area changes twice for each rank
     * change.
     */
    private static final int PACKET_SWITCH_TIME = 10 * 1000;//红包总数，日红包总数切换时间
    private Context mContext;
    private LayoutInflater mInflater;
    private TextView mOnlineAccount;
    /**
     * Total packet, day packet and sale total all write here, so whichever runs last is what shows
     * until the next toggle.
     */
    private TextView mPacketAllPrice;//红包和派浇券区域需要替换的数值
    private TextView mTvMedal;

    private RelativeLayout mOnlineLayout;
    private RelativeLayout mPacketLayout;
    private RelativeLayout mReportLayout;

    /**
     * These defaults are what the toggles show until setDayMedal, showDayMedal or setHMedal
     * replace them.
     */
    private String mDayMedalStr = "日榜0名", mHourMedalStr = "小时0名";
    private String mDayPacketStr = "日红包0元", mTotalPacketStr = "总红包0元";

    /**
     * Set through setClickListener; both click handlers in initView call it directly, so it needs
     * to be set before those areas are tapped.
     */
    OnStreamerStatisticListener onClickListener;
    RelativeLayout mRlayMedal;

    /**
     * Records which rank string the timer last showed; it starts false, so the first flip, 20 s
     * after a restart, shows the day string.
     */
    boolean showDayMedal = false;
    /**
     * Records which packet string the timer last showed; it starts false, so the first flip shows
     * the total string.
     */
    boolean showTotalPacket = false;

    public CameraStreamerStatisticsView(Context context) {

        this(context, null);
    }

    public CameraStreamerStatisticsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout must be inflated into this view before initView, because findViewById searches
     * the children that inflate just attached.
     */
    public CameraStreamerStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.include_live_num_layout, this);
        initView();
        mOnlineLayout.setVisibility(GONE);
        mPacketLayout.setVisibility(GONE);
        mReportLayout.setVisibility(GONE);
        ViewParams.setShadowLayer(mOnlineAccount);
        ViewParams.setShadowLayer(mPacketAllPrice);
        ViewParams.setShadowLayer(mTvMedal);
    }

    private void initView() {
        mOnlineLayout = (RelativeLayout) findViewById(R.id.live_audience_count_layout);
        mPacketLayout = (RelativeLayout) findViewById(R.id.redpacket_all_layout);
        mReportLayout = (RelativeLayout) findViewById(R.id.live_report_layout);
        mPacketAllPrice = (TextView) findViewById(R.id.red_packet_all);
        mOnlineAccount = (TextView) findViewById(R.id.online_accounts);
        mTvMedal = (TextView) findViewById(R.id.tv_my_medal);
        mRlayMedal = (RelativeLayout) findViewById(R.id.lay_live_my_medal);
        // Reports onDayRankClick whether the day or the hour string is showing at the time.
        mRlayMedal.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {

                onClickListener.onDayRankClick();
            }
        });
        // Reports onBangClick whatever the packet area is showing, including the sale total.
        mPacketLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onBangClick();
            }
        });
    }

    /**
     * 设置在线人数
     */
    public void setOnlineAccount(String onlineAccount) {
        mOnlineAccount.setText(onlineAccount);
        // The online area stays hidden until the first count arrives.
        mOnlineLayout.setVisibility(VISIBLE);
    }

    public void setClickListener(OnStreamerStatisticListener listener) {
        onClickListener = listener;
    }

    /**
     * 获取当前显示（总额/日额）
     * <p>
     * 备注：当totalPacket时，为true
     */
    public boolean currentShowTotal() {
        // Only the timer in switchPacket changes this flag; calling showTotalPacket or
        // showDayPacket directly leaves it as it was.
        return showTotalPacket;
    }

    /**
     * 重新开始排行榜、总额/日额的切换显示
     */
    public void switchMedalAndPacket() {
        // Clearing pending callbacks first keeps a restart from adding a second pair of chains,
        // which would make every flip happen twice as often. The flags are not reset, so flipping
        // resumes from the last state.
        mInnerHandler.removeCallbacksAndMessages(null);
        switchMedal();
        switchPacket();
    }

    /**
     * 设置总红包字符串
     */
    public void setTotalPacket(String str) {
        // Only stored; it is shown at the next flip to the total.
        mTotalPacketStr = str;
    }

    /**
     * 显示总红包
     */
    public void showTotalPacket(String str) {
        // Displays the string now without touching showTotalPacket. If the flag is false, the next
        // flip shows this same total string again.
        mTotalPacketStr = str;
        mPacketAllPrice.setText(mTotalPacketStr);
        mPacketLayout.setVisibility(VISIBLE);
    }

    /**
     * 设置日红包字符串
     */
    public void setDayPacket(String str) {
        mDayPacketStr = str;
    }

    /**
     * 显示日红包
     */
    public void showDayPacket(String str) {
        mDayPacketStr = str;
        mPacketAllPrice.setText(mDayPacketStr);
        mPacketLayout.setVisibility(VISIBLE);
    }

    /**
     * 显示派浇券总额
     */
    public void showSaleTotal(String str) {

        // Leaves the stored packet strings alone, so a running packet timer replaces this text
        // within 10 s.
        mPacketAllPrice.setText(str);
        mPacketLayout.setVisibility(VISIBLE);
    }

    /**
     * Only changes visibility; the label text itself is kept current by the timer.
     */
    public void showMedal(boolean pShow) {

        if (pShow) {
            mRlayMedal.setVisibility(VISIBLE);
        } else {
            mRlayMedal.setVisibility(GONE);
        }
    }

    public void setDayMedal(String medal) {
        mDayMedalStr = medal;
    }

    /**
     * Shows the string at once but does not change showDayMedal, so the next flip follows the flag
     * and not this call.
     */
    public void showDayMedal(String medal) {
        mDayMedalStr = medal;
        mTvMedal.setText(mDayMedalStr);
    }

    public void setHMedal(String medal) {
        mHourMedalStr = medal;
    }

    /**
     * Private, so the hour string only reaches the label through the timer.
     */
    private void showHMedal() {
        mTvMedal.setText(mHourMedalStr);

    }

    /**
     * 切换排行榜
     */
    private void switchMedal() {
        // Each run posts the next one at its end, forming an endless chain. For example, after a
        // restart at 0 s it shows day at 20 s, hour at 40 s and day again at 60 s.
        mInnerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (showDayMedal) {
                    showDayMedal = false;
                    showHMedal();
                } else {
                    showDayMedal = true;
                    showDayMedal(mDayMedalStr);
                }
                switchMedal();
            }
        }, MEDAL_SWITCH_TIME);
    }

    /**
     * 切换红包显示
     */
    private void switchPacket() {
        // Same chain at 10 s steps. After a restart it shows total at 10 s, day at 20 s and total
        // at 30 s, unless the flag carried over from earlier is already true.
        mInnerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (showTotalPacket) {
                    showTotalPacket = false;
                    showDayPacket(mDayPacketStr);
                } else {
                    showTotalPacket = true;
                    showTotalPacket(mTotalPacketStr);
                }
                switchPacket();
            }
        }, PACKET_SWITCH_TIME);
    }

    /**
     * Used only to post and cancel the delayed toggle runnables.
     */
    private static class InnerHandler extends Handler {
        private final WeakReference<CameraStreamerStatisticsView> statisticsViewWeakReference;

        public InnerHandler(CameraStreamerStatisticsView statisticsView) {
            statisticsViewWeakReference = new WeakReference<CameraStreamerStatisticsView>(statisticsView);
        }

        @Override
        public void handleMessage(Message msg) {
        }
    }

    /**
     * Built during field initialization, so it is bound to the looper of the thread that
     * constructs the view, and the toggles run there.
     */
    final InnerHandler mInnerHandler = new InnerHandler(this);

    public void destory() {
        // Removes both toggle chains; switchMedalAndPacket can start them again afterwards.
        mInnerHandler.removeCallbacksAndMessages(null);
    }
}
