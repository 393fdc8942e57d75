/*
 * Builds the top header of the live player screen. The two-argument constructor inflates its
 * layout, looks up the child views and sends clicks on the close button, avatar, medal box and
 * red-packet box to a listener set later. Callers push data in through setters for the audience
 * count, tag, anchor info and the medal and red-packet texts. The set* text methods only store
 * strings, and switchMedalAndPacket starts two self-reposting timers on one Handler that show
 * whatever strings are stored at each tick. destory removes every pending post and is the only
 * shown way to stop the timers.
 */
package com.priletro.android.ui.section.live.player.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.priletro.android.R;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.model.bean.Audience;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.ui.adapter.LiveUserAvatarAdapter;
import com.priletro.android.ui.section.live.player.listener.OnLiveHeaderClickListener;
import com.priletro.android.utils.ViewParams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 直播播放页面的顶部头部
 */
public class LivePlayerLogicHeaderView extends LinearLayout {
    private static final String TAG = LivePlayerLogicHeaderView.class.getSimpleName();

    private boolean isCleanScrean = false;
    private Context mContext;
    private LayoutInflater mInflater;

    /**
     * The same list object is handed to mAudienceAdapter below, and setAudienceList clears it
     * before calling the adapter's addAll.
     */
    private List<Audience> audiencesList = new ArrayList<Audience>();

    TextView mFamilyName;
    TextView mLiveTitle;
    RoundedImageView mAvatar;
    ImageView mLiveV;
    ImageView mBackLayoutBtn;
    RelativeLayout mLayRedRank;
    TextView mOnlineNum;
    TextView mRedPacketTotal;
    TextView mTvMyMedal;
    RelativeLayout mRlayMedal;
    TextView mLiveID;
    LinearLayout mStatisticsLayout;
    TextView mTvBlackCode;

    LiveUserAvatarAdapter mAudienceAdapter = new LiveUserAvatarAdapter(audiencesList);

    OnLiveHeaderClickListener mListener;

    /**
     * 20 * 1000 = 20000 ms, so the medal label flips every 20 seconds; the packet label below
     * flips every 10000 ms.
     */
    private static final int MEDAL_SWITCH_TIME = 20 * 1000;
    private static final int PACKET_SWITCH_TIME = 10 * 1000;
    /**
     * These defaults stay on screen until a setter replaces them, and each timer tick reads the
     * current value.
     */
    private String mDayMedalStr = "日榜0名";
    private String mHourMedalStr = "小时0名";

    private String mDayPacketStr = "日红包0元";
    private String mTotalPacketStr = "总红包0元";

    /**
     * Both flags start false, so the first medal tick shows the day rank and the first packet tick
     * shows the total amount.
     */
    boolean showDayMedal = false;
    boolean showTotalPacket = false;


    public LivePlayerLogicHeaderView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This is the full setup path, and the one-argument constructor delegates here with null
     * attrs. The three-argument constructor only calls super, which leaves every view field null.
     */
    public LivePlayerLogicHeaderView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setOrientation(VERTICAL);

        mContext = context;
        mInflater = LayoutInflater.from(context);

        // Inflation must come before initView, because findViewById only searches children that
        // are already attached.
        mInflater.inflate(R.layout.activity_live_logic_header_view, this);

        initView();
        // The click handlers call mListener without a null check, so setOnLiveHeaderListener has
        // to run before the user can tap.
        setOnClickListener();

        ViewParams.setShadowLayer(mOnlineNum);
        ViewParams.setShadowLayer(mRedPacketTotal);
        ViewParams.setShadowLayer(mTvMyMedal);


    }

    /**
     * A single handler carries both timer chains, so one removeCallbacksAndMessages(null) cancels
     * both.
     */
    final InnerHandler mInnerHandler = new InnerHandler(this);

    /**
     * handleMessage is empty, so the handler only runs the Runnables posted by switchMedal and
     * switchPacket. The no-argument Handler constructor binds it to the Looper of the thread that
     * creates the view.
     */
    private static class InnerHandler extends Handler {

        private final WeakReference<LivePlayerLogicHeaderView> headerViewWeakReference;

        public InnerHandler(final LivePlayerLogicHeaderView headerView) {
            this.headerViewWeakReference = new WeakReference<LivePlayerLogicHeaderView>(headerView);
        }

        @Override
        public void handleMessage(final Message msg) {

        }
    }

    /**
     * Delegating means a view built in code also inflates its layout and wires its clicks.
     */
    public LivePlayerLogicHeaderView(Context context) {
        this(context, null);
    }

    /**
     * Each cast must match the view type declared for that id in activity_live_logic_header_view,
     * or a ClassCastException is thrown here.
     */
    private void initView() {
        mFamilyName = (TextView) findViewById(R.id.family_name);
        mLiveTitle = (TextView) findViewById(R.id.live_title);
        mAvatar = (RoundedImageView) findViewById(R.id.saleman_avatar);
        mLiveV = (ImageView) findViewById(R.id.live_v);
        mBackLayoutBtn = (ImageView) findViewById(R.id.close_btn);
        mLayRedRank = (RelativeLayout) findViewById(R.id.redpacket_all_layout);
        mOnlineNum = (TextView) findViewById(R.id.online_accounts);
        mRedPacketTotal = (TextView) findViewById(R.id.red_packet_all);
        mTvMyMedal = (TextView) findViewById(R.id.tv_my_medal);
        mRlayMedal = (RelativeLayout) findViewById(R.id.lay_live_my_medal);
        mLiveID = (TextView) findViewById(R.id.live_sale_id);
        mStatisticsLayout = (LinearLayout) findViewById(R.id.statistics_layout);
        mTvBlackCode = (TextView)findViewById(R.id.tv_black_code);
    }

    private void setOnClickListener() {
        mBackLayoutBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                mListener.onBtnClose();
            }
        });
        mAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View view) {
                mListener.onAvatarClick();
            }
        });

        mRlayMedal.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                mListener.onDayRankClick();
            }
        });

        mLayRedRank.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                mListener.onBangClick();
            }
        });

    }

    /**
     * 设置监听
     */
    public void setOnLiveHeaderListener(final OnLiveHeaderClickListener listener) {
        mListener = listener;
    }

    public void setIsCleanScrean(final boolean isCleanScrean) {
        this.isCleanScrean = isCleanScrean;
    }

    /**
     * 设置直播间观看人数
     */
    public void setAudienceNum(final int audienceTotal) {
        // The count is prefixed to a string resource, for example 128 followed by the
        // live_audience_str text.
        mOnlineNum.setText(audienceTotal + mContext.getString(R.string.live_audience_str));
    }

    /**
     * 设置直播间标签
     */
    public void setLiveTag(final String tag) {
        // Every '#' is removed, so "#Food#" becomes "Food"; a null tag throws here.
        mFamilyName.setText(tag.replace("#", ""));
        mFamilyName.setVisibility(VISIBLE);

    }

    public void showStatisticsView() {
    }

    /**
     * 当前是否显示总红包
     */
    public boolean currentShowTotal() {
        // The packet timer toggles this flag, and true means its last tick displayed the total
        // amount.
        return showTotalPacket;
    }

    /**
     * 切换红包和奖章
     */
    public void switchMedalAndPacket() {

        // Clearing first means a second call does not leave two chains running, which would flip
        // each label twice per period.
        mInnerHandler.removeCallbacksAndMessages(null);

        switchMedal();

        switchPacket();
    }

    /**
     * This only stores the text, which appears at the next packet tick that picks the total.
     * showTotalPacket below stores it and displays it at once.
     */
    public void setTotalPacket(String totalPacket) {
        mTotalPacketStr = totalPacket;
    }

    public void showTotalPacket(String total) {
        this.mTotalPacketStr = total;
        mRedPacketTotal.setText(mTotalPacketStr);
    }


    public void setDayPacket(final String dayPacket) {
        mDayPacketStr = dayPacket;
    }

    public void showDayPacket(String dayPacket) {
        mDayPacketStr = dayPacket;
        mRedPacketTotal.setText(mDayPacketStr);
    }

    public void setDayMedal(String dayMedal) {
        mDayMedalStr = dayMedal;
    }

    public void showDayMedal(String dayMedal) {
        mDayMedalStr = dayMedal;
        mTvMyMedal.setText(mDayMedalStr);
    }

    public void setHourMedal(String hourMedal) {
        mHourMedalStr = hourMedal;
    }

    /**
     * 显示小时排名
     */
    private void showHourMedal() {
        mTvMyMedal.setText(mHourMedalStr);
    }

    /**
     * Each Runnable posts a fresh copy of itself, forming a chain with no end. With showDayMedal
     * false, the day rank shows at 20 s and the hour rank at 40 s, alternating from then on.
     */
    private void switchMedal() {
        mInnerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (showDayMedal) {
                    showDayMedal = false;
                    showHourMedal();
                } else {
                    showDayMedal = true;
                    showDayMedal(mDayMedalStr);
                }
                switchMedal();
            }
        }, MEDAL_SWITCH_TIME);
    }

    private void switchPacket() {
        mInnerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Starting from false, the total shows at 10 s, the day amount at 20 s, the total
                // again at 30 s, and so on.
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

    public void showRank(boolean pShow) {
        if (pShow) {
            this.mRlayMedal.setVisibility(VISIBLE);
        } else {
            // GONE also frees the medal box's space in the layout.
            this.mRlayMedal.setVisibility(GONE);
        }
    }

    public void setBlackCode(String blackCode) {
    }

    public void setLevel(int resId, String levelText) {
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 设置用户列表信息
     */
    public void setAudienceList(List<Audience> audienceList) {
        // Clearing first makes this a replacement of the list rather than an append.
        audiencesList.clear();

        mAudienceAdapter.addAll(audienceList, false);
    }

    /**
     * 设置主播信息
     */
    public void setSaleInfo(SalesMan saleInfo) {
        if (saleInfo.getVerified()) {
            mLiveV.setVisibility(VISIBLE);
        } else {
            // INVISIBLE hides the badge but keeps its space, so the title does not shift.
            mLiveV.setVisibility(INVISIBLE);
        }

        // The avatar is only requested when the URL is non-empty; otherwise the previous image
        // stays. A null saleInfo throws at the getVerified call above.
        if (!TextUtils.isEmpty(saleInfo.getAvatar())) {
            FrescoImageLoad.getInstance().displayStaticImage(
                    saleInfo.getAvatar(), mAvatar, 200, 200,
                    R.drawable.avatar_default);
        }
        mLiveTitle.setText(saleInfo.getNickname());
        mLiveTitle.setVisibility(VISIBLE);

        mLiveID.setText("ID: " + saleInfo.getUser_number());
    }

    /**
     * 销毁
     */
    public void destory() {
        // This stops both timer chains; without it they keep reposting every 10 and 20 seconds.
        mInnerHandler.removeCallbacksAndMessages(null);
    }

}
