/*
 * Runs the overlay above a viewer's live video stream: the header, comments, gift and purchase
 * animations, the marquee, rankings, co-streaming (RTC) cards and the end-of-live screen. Views
 * come from ButterKnife. Network work goes through PlayerPresenter, whose results come back
 * through the IPlayerView callbacks, while chat-room pushes and signals from other screens arrive
 * as EventBus onEventMainThread calls. Periodic work is a set of self-rescheduling Runnables on
 * one InnerHandler; they are started in onViewCreated, onStart and onResume and removed in onStop
 * and onDestroy. Shared state (the anchor in mSalesMan, the packet and consume totals, the marquee
 * queues and the RTC flags) is changed by both callbacks and pushes, and mCurrentInstanceFinish,
 * set in onDestroy, stops the callbacks that check it. The player itself is driven only by posting
 * PlayerLogicEvent instances.
 */
package com.priletro.android.ui.section.live.player.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ab.fragment.AbAlertDialogFragment;
import com.ab.http.AbStringHttpResponseListener;
import com.ab.util.AbDialogUtil;
import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.elvishew.xlog.XLog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.priletro.android.R;
import com.priletro.android.base.MVPBaseFragment;
import com.priletro.android.external.agora.kit.RtcSubScreen;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.external.volley.RequestParams;
import com.priletro.android.external.volley.VolleyManager;
import com.priletro.android.global.ActivityCollector;
import com.priletro.android.global.Constant;
import com.priletro.android.global.EgApplication;
import com.priletro.android.global.RTCConstant;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AnchorLevel;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.Assists;
import com.priletro.android.model.bean.HourRank;
import com.priletro.android.model.bean.Lantern;
import com.priletro.android.model.bean.LiveActivityList;
import com.priletro.android.model.bean.LiveAudience;
import com.priletro.android.model.bean.LiveConsumeCount;
import com.priletro.android.model.bean.LiveGreenBoard;
import com.priletro.android.model.bean.LiveReview;
import com.priletro.android.model.bean.LiveSaleInfo;
import com.priletro.android.model.bean.LiveShowButtons;
import com.priletro.android.model.bean.LiveStatus;
import com.priletro.android.model.bean.RedPacketItem;
import com.priletro.android.model.bean.Rtc;
import com.priletro.android.model.bean.SaleConsume;
import com.priletro.android.model.bean.SalesMan;
import com.priletro.android.model.bean.ShareParams;
import com.priletro.android.model.bean.TopThree;
import com.priletro.android.model.bean.UpdateLevel;
import com.priletro.android.model.bean.livemessage.LiveComment;
import com.priletro.android.model.event.AppEvent;
import com.priletro.android.model.event.LiveBuyEvent;
import com.priletro.android.model.event.LiveEvent;
import com.priletro.android.model.event.LiveSalemanCardEvent;
import com.priletro.android.model.event.UserFragmentEvent;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiLive;
import com.priletro.android.model.net.ApiManager;
import com.priletro.android.model.net.ApiUrl;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.model.rongmsg.LiveAudienceMessage;
import com.priletro.android.model.rongmsg.LiveCommentMessage;
import com.priletro.android.model.rongmsg.LiveFinishMessage;
import com.priletro.android.model.rongmsg.LiveGiftMessage;
import com.priletro.android.model.rongmsg.LiveGoodsMessage;
import com.priletro.android.model.rongmsg.LiveLCMTMessage;
import com.priletro.android.model.rongmsg.LiveLanternMessage;
import com.priletro.android.model.rongmsg.LiveRTCMultiAnswerMessage;
import com.priletro.android.model.rongmsg.LiveRTCMultiUserJoinMessage;
import com.priletro.android.model.rongmsg.LiveRTCMultiUserQuitMessage;
import com.priletro.android.model.rongmsg.LiveRankMessage;
import com.priletro.android.model.rongmsg.LiveSystemMessage;
import com.priletro.android.model.rongmsg.LiveTopHourMessage;
import com.priletro.android.model.rongmsg.LiveTopThreeMessage;
import com.priletro.android.model.rongmsg.LiveUpdateGiftMessage;
import com.priletro.android.model.rongmsg.LiveUpdateLevelMessage;
import com.priletro.android.model.rongmsg.LiveVipMessage;
import com.priletro.android.ui.activity.BuySomthingActivity;
import com.priletro.android.ui.activity.InComeActivity;
import com.priletro.android.ui.activity.SaleGoodsRankActivity;
import com.priletro.android.ui.activity.UserDetailsActivity;
import com.priletro.android.ui.adapter.RankTopThreeAdapter;
import com.priletro.android.ui.custom.BuyGoodsAnimationRelativeLayout;
import com.priletro.android.ui.custom.RankCountDownView;
import com.priletro.android.ui.custom.RedPacketAnimationRelativeLayout;
import com.priletro.android.ui.dialog.BuyGoodsRankFragment;
import com.priletro.android.ui.dialog.LiveAnchorCardDialog;
import com.priletro.android.ui.dialog.LiveRoomAddressDialog;
import com.priletro.android.ui.dialog.LiveRoomBuyDialog;
import com.priletro.android.ui.dialog.LiveRoomPayDialog;
import com.priletro.android.ui.dialog.ShareCommonDialog;
import com.priletro.android.ui.dialog.UserContributeRankingDialog;
import com.priletro.android.ui.dialog.XDJLoadingDialog;
import com.priletro.android.ui.section.live.LiveHelper;
import com.priletro.android.ui.section.live.listener.OnPermCallback;
import com.priletro.android.ui.section.live.listener.OnRtcViewClickListener;
import com.priletro.android.ui.section.live.listener.SoftKeyBoardListener;
import com.priletro.android.ui.section.live.player.event.PlayerConnectEvent;
import com.priletro.android.ui.section.live.player.event.PlayerLogicEvent;
import com.priletro.android.ui.section.live.player.listener.OnLiveBottomClickListener;
import com.priletro.android.ui.section.live.player.listener.OnLiveCommentClickListener;
import com.priletro.android.ui.section.live.player.listener.OnLiveFinishClickListener;
import com.priletro.android.ui.section.live.player.listener.OnLiveHeaderClickListener;
import com.priletro.android.ui.section.live.player.presenter.PlayerPresenter;
import com.priletro.android.ui.section.live.player.widget.LivePlayerBottomView;
import com.priletro.android.ui.section.live.player.widget.LivePlayerCommontView;
import com.priletro.android.ui.section.live.player.widget.LivePlayerFinishView;
import com.priletro.android.ui.section.live.player.widget.LivePlayerLoadingView;
import com.priletro.android.ui.section.live.player.widget.LivePlayerLogicHeaderView;
import com.priletro.android.ui.section.live.recorder.event.RecorderStreamerEvent;
import com.priletro.android.ui.section.main.ui.MainActivity;
import com.priletro.android.ui.section.rank.bean.RankStructure;
import com.priletro.android.ui.section.usercenter.v2.ui.AnthorLevel;
import com.priletro.android.utils.Arith;
import com.priletro.android.utils.CommonUtil;
import com.priletro.android.utils.ConvertUtil;
import com.priletro.android.utils.Strings;
import com.priletro.android.utils.Tools;
import com.priletro.android.utils.ViewParams;
import com.priletro.android.utils.XdjDialogUtil;
import com.priletro.android.widget.CustomScrollTextView;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the presenter's view interface and the listener interfaces of the header, bottom bar,
 * finish view, comment view, RTC views and soft keyboard, so all those widgets call back into this
 * one object; setOnClickListener does the wiring.
 */
public class PlayerLogicTopLayerFragment extends MVPBaseFragment<IPlayerView,PlayerPresenter>
        implements IPlayerView,OnLiveHeaderClickListener,OnLiveBottomClickListener,
        OnLiveFinishClickListener,OnLiveCommentClickListener,View.OnTouchListener,OnRtcViewClickListener,SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    /**
     * Argument keys read in onViewCreated. The value under KEY_SID becomes mChatRoomId, which is
     * then compared with the sid fields of pushes, lanterns and RTC messages throughout.
     */
    private static final String KEY_URL = "liveUrl";
    private static final String KEY_SID = "salemanId";

    private static final String TAG = "PlayerLogicTopLayerFrag";
    /**
     * Volley request tags given to presenter calls, so onDestroy and onJoined can cancel in-flight
     * requests of one kind with cancelAll.
     */
    private static final String TAG_LIVE_ENTER = "tag_live_enter";
    private static final String TAG_LIVE_AUDIENCE = "tag_live_audience";
    private static final String TAG_LIVE_USER_BALANCE = "tag_live_user_balance";
    private static final String TAG_LIVE_CONSUME = "tag_live_consume";
    private static final String TAG_LIVE_GET_INFO = "tag_live_get_info";
    private static final int LIVE_CHECK_TYPE_1 = -10;

    Context mContext;
    LayoutInflater mInflater;
    @Bind(R.id.comment_view)
    LivePlayerCommontView mCommentView;
    @Bind(R.id.red_packet_animation_layout)
    RedPacketAnimationRelativeLayout mAnimationView;
    @Bind(R.id.buy_goods_animation_layout)
    BuyGoodsAnimationRelativeLayout mBuyGoodsAnimView;
    @Bind(R.id.header_view)
    LivePlayerLogicHeaderView mHeaderView;
    @Bind(R.id.lay_lantern_top)
    FrameLayout mFlayLantern;
    @Bind(R.id.bottom_view)
    LivePlayerBottomView mBottomView;
    @Bind(R.id.finish_view)
    LivePlayerFinishView mFinishView;
    @Bind(R.id.loading_view)
    LivePlayerLoadingView mLoadingView;

    @Bind(R.id.rtc_request_layout)
    LinearLayout mRTCRequestContainer;
    @Bind(R.id.rtc_container)
    LinearLayout mRTCContainer;
    @Bind(R.id.live_counts)
    TextView liveCounts;
    @Bind(R.id.live_v)
    ImageView liveV;
    @Bind(R.id.lay_live_player)
    RelativeLayout mRlayLivePlayer;

    @Bind(R.id.live_attention)
    ImageView liveAttention;

    @Bind(R.id.target_sale_remote_view_container)
    FrameLayout targetSaleRemoteViewContainer;
    @Bind(R.id.live_share)
    TextView liveShare;
    @Bind(R.id.live_envelope)
    ImageView liveEnvelope;
    @Bind(R.id.rlayout_emo_view)
    RelativeLayout mEmoView;

    @Bind(R.id.my_sale_avatar)
    RoundedImageView mLocalSalaAvatar;
    @Bind(R.id.target_sale_avatar)
    RoundedImageView mTargetSaleAvatar;
    @Bind(R.id.my_sale_name)
    TextView mLocalSaleName;
    @Bind(R.id.target_sale_name)
    TextView mTargetSaleName;
    @Bind(R.id.sale_connecting_layout)
    FrameLayout mTargetSaleConnectingBg;
    @Bind(R.id.sale_to_sale_layout)
    RelativeLayout mSaleToSaleLayout;
    @Bind(R.id.target_sale_connecting_layout)
    FrameLayout mTargetSaleConnectingLayout;

    @Bind(R.id.lay_update_level)
    FrameLayout mFlayUpdateLevel;
    @Bind(R.id.lay_vip_enter)
    RelativeLayout mRlayVipEnter;
    @Bind(R.id.saleman_avatar)
    RoundedImageView salemanAvatar;
    @Bind(R.id.saleman_avatar_level)
    LinearLayout salemanLevel;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.activity_view)
    SimpleDraweeView activityView;
    @Bind(R.id.live_notify_icon)
    ImageView liveNotifyIcon;
    @Bind(R.id.audience_comming_layout)
    LinearLayout audienceCommingLayout;
    @Bind(R.id.audience_comming_name1)
    TextView audienceCommingName1;
    @Bind(R.id.audience_comming_laile1)
    TextView audienceCommingLaile1;
    @Bind(R.id.audience_comming_name2)
    TextView audienceCommingName2;
    @Bind(R.id.audience_comming_laile2)
    TextView audienceCommingLaile2;
    @Bind(R.id.activityBtn)
    SimpleDraweeView activityBtn;
    @Bind(R.id.daily_rank_avatar)
    RoundedImageView dailyRankAvatar;
    @Bind(R.id.tv_daily_rank)
    TextView tvDailyRank;
    @Bind(R.id.iv_daily_rank)
    SimpleDraweeView ivDailyRank;
    @Bind(R.id.recy_daily_rank)
    RecyclerView mRecyDailyRank;
    @Bind(R.id.rank_count_down)
    RankCountDownView mRankCountDown;
    @Bind(R.id.lay_rank)
    RelativeLayout layRank;
    @Bind(R.id.lay_play_avatar)
    FrameLayout layPlayAvatar;

    private RankTopThreeAdapter mRankTopThreeAdapter;

    XDJLoadingDialog mDialog;
    PlayerPresenter mPlayerPresenter;
    RtcSubScreen mRtcSubScrean;
    List<RedPacketItem> mResourceList;

    /**
     * Anchor levels keyed by level number, filled by onSaleLevelSuccess; selectLevel reads the
     * ranges and also looks up level+1 to name the next tier.
     */
    ArrayMap<Integer, AnchorLevel> mLevelMap = new ArrayMap<>();
    /**
     * Recent gift serial numbers, used to drop LiveGiftMessage deliveries already seen; the gift
     * branch trims it so it never exceeds 101 entries.
     */
    List<String> bsnList = new ArrayList<>();
    /**
     * Co-streaming participants learned from RTC answer and join pushes, de-duplicated by user id;
     * addRemoteView looks them up by user number to open their card on tap.
     */
    List<Assists> mCurConnectedAssists = new ArrayList<>();
    /**
     * 上次获取数据时间
     */
    String mLastSecond = "0";
    /**
     * Empty until an RTC answer push supplies the session id; stopRtc is sent with whatever it
     * holds, including the empty value sent from onViewCreated.
     */
    String mRtcId = "";

    /**
     * 下层房间列表
     */
    List<Lantern> mCurrentRoomList;
    /**
     * 系统推送
     */
    List<Lantern> mServiceList;
    /**
     * 系统推送bsn列表
     */
    ArrayList<String> mPushBsnList;
    /**
     * 小时榜列表
     */
    private List<HourRank> mHourRankList;
    /**
     * 用户进入时间
     */
    private final long enterTime = System.currentTimeMillis();
    /**
     * 十分钟
     */
    private final long TEN_MINUTE = 1000 * 60 * 10;
    /**
     * 总观众人数
     */
    int mAudienceTotal = 1;
    /**
     * 定时获取信息间隔
     */
    int mGap = 1000;
    int mCurrentRTCNumber = 0;
    /**
     * True from the anchor's acceptance (answer push) until closeRtc; it decides whether closeRtc
     * stops a running session or cancels a pending request, and whether releaseRelation stops RTC.
     */
    boolean isRtcStart = false;
    /**
     * True from the moment this viewer asks to co-stream until closeRtc. While set, lantern
     * clicks, audience-driven RTC rebuilds and new connect requests are ignored, closing asks for
     * confirmation, and descRTCTime keeps ticking.
     */
    boolean isRtcStartConnecting = false;
    /**
     * Set in onDestroy; callbacks and timers that may still fire afterwards check it and return
     * without touching views.
     */
    boolean mCurrentInstanceFinish = false;
    /**
     * Starts true. onStatusError clears it and starts polling getLiveInfo instead of relying on
     * pushes; onJoined sets it back. Own comments are relayed to the chat room only while it is
     * true.
     */
    boolean isConnectedToRongCloud = true;
    private String title = "";

    //视频地址
    String mVideoUrl;

    //主播信息
    SalesMan mSalesMan;

    /**
     * 直播间id
     */
    String mChatRoomId;


    /**
     * 红包总额
     */
    double PACKET_TOTAL = 0;
    /**
     * 红包日排行
     */
    double PACKET_DAY = 0;
    /**
     * 能量
     */
    double CONSUME_TOTAL = 0;
    /**
     * 我的余额
     */
    double mCurrentBalance = 0;

    /**
     * 设置观战状态
     */
    boolean isWatchSalePKStart = false;

    /**
     * Reusable holders for incoming comments. Each is set to null after being handed to
     * sendOneMsgToLocal and recreated for the next message, so a review already passed on is not
     * overwritten by the next one.
     */
    LiveReview mRongReceiveLiveComment = new LiveReview();
    LiveReview mRongReceiveLiveLComment = new LiveReview();

    /**
     * One handler runs every periodic task of the fragment, so removeCallbacksAndMessages(null) in
     * onDestroy clears them all at once.
     */
    final InnerHandler mInnerHandler = new InnerHandler(this);

    /**
     * Static so that it keeps no implicit reference to the fragment; it reaches the fragment only
     * through the weak reference and skips work once that has been cleared.
     */
    private static class InnerHandler extends Handler {

        private final WeakReference<PlayerLogicTopLayerFragment> mFragment;

        public InnerHandler(PlayerLogicTopLayerFragment fragment) {
            mFragment = new WeakReference<PlayerLogicTopLayerFragment>(fragment);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            PlayerLogicTopLayerFragment fragment = mFragment.get();
            if (null != fragment) {
                switch (msg.what) {

                }
            }
        }
    }

    /**
     * Re-posts itself every 30 seconds from its first post in onViewCreated; onStop does not
     * remove it, only onDestroy's removeCallbacksAndMessages does.
     */
    private Runnable rankCountDownTask = new Runnable() {
        @Override
        public void run() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
            mInnerHandler.postDelayed(this, 1000 * 30);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for later inflation, toasts and dialogs; it is not cleared when the fragment
        // detaches.
        mContext = context;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept so RTC cards and dialogs can be inflated later, outside this method.
        mInflater = inflater;
        return inflater.inflate(R.layout.fragment_player_logic_toplayer, container, false);
    }

    /**
     * Wires every widget callback to this fragment. It must run after ButterKnife.bind, since each
     * field used here is a bound view.
     */
    private void setOnClickListener() {
        mHeaderView.setOnLiveHeaderListener(this);
        mBottomView.setOnLiveBottomListener(this);
        mFinishView.setOnFinishListener(this);
        // These four areas send touches to onTouch, which hides the comment input and scrolls the
        // comments to the end before the touch goes on.
        mAnimationView.setOnTouchListener(this);
        mBuyGoodsAnimView.setOnTouchListener(this);
        mCommentView.setOnTouchListener(this);
        mRlayLivePlayer.setOnTouchListener(this);
        mCommentView.setCommentListener(this);
        activityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShopBtnClick();
            }
        });
        // Opens the ranking sheet with the room id and the current title, which
        // onStarConsumeSuccess and its follow-up request keep updated.
        layRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveRankSortFrament liveRankSortFrament = LiveRankSortFrament.newInstance(mChatRoomId, title);
                liveRankSortFrament.show(getChildFragmentManager(), "LiveRankSortFrament");
            }
        });

        layPlayAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onAvatarClick();
            }
        });
        liveAttention.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the network before requesting, so offline taps give a toast instead of a
                // silent failure.
                if (!CommonUtil.isAvailableNetwork(mContext)) {
                    AbToastUtil.showToast(mContext, R.string.network_isnot_available);
                    return;
                }
                if (mSalesMan != null) {

                    // Follows directly through ApiUser rather than the presenter. On success a
                    // LiveSalemanCardEvent is posted, which this fragment also receives and turns
                    // into onFollowBtnClick; that hides the buttons and posts the follow notice.
                    // Failures are ignored.
                    ApiUser.follow(mSalesMan.getSid(), new AbStringHttpResponseListener() {
                        @Override
                        public void onSuccess(int i, String s) {
                            EventBus.getDefault().post(new LiveSalemanCardEvent(true, mSalesMan.getSid()));
                        }

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onFailure(int i, String s, Throwable throwable) {
                        }
                    });
                }
            }
        });
        liveShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareBtnClick();
            }
        });

        liveEnvelope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onEnvelopeBtnClick();
            }
        });
        // Registers keyboard show and hide callbacks against the host activity, which drive
        // keyBoardShow and keyBoardHide.
        SoftKeyBoardListener.setListener(getActivity(), this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound and EventBus registered before anything else, because the presenter
        // calls and posted tasks below use bound views and may trigger event delivery.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // Room id and stream URL come from the arguments, which must be set; the presenter calls
        // below all depend on mChatRoomId.
        mChatRoomId = getArguments().getString(KEY_SID);
        mVideoUrl = getArguments().getString(KEY_URL);
        mDialog = new XDJLoadingDialog(mContext);
        mRtcSubScrean = new RtcSubScreen(mContext, false);
        setOnClickListener();
        mPlayerPresenter.liveEnter(TAG_LIVE_ENTER, mChatRoomId);
        // The two lantern tasks are posted, not run, so they execute after this method returns, by
        // which time the lists created below are non-null.
        mInnerHandler.post(getLantern);
        mInnerHandler.post(addLantern);
        mPlayerPresenter.getSaleLevel();
        mPlayerPresenter.liveCheck(mChatRoomId, LIVE_CHECK_TYPE_1);
        mPlayerPresenter.getRainResource(mChatRoomId);
        mPlayerPresenter.chatRoomStatusListener();
        // Sends a stop for any RTC session of this user in this room before anything else; mRtcId
        // is still empty at this point.
        mPlayerPresenter.stopRtc(mChatRoomId, EgApplication.getInstance().getSelf().getUid(), mRtcId);
        mCurrentRoomList = new ArrayList<>();
        mServiceList = new ArrayList<>();
        mPushBsnList = new ArrayList<>();
        mHourRankList = new ArrayList<>();
        String _blackCode = Strings.blackCodeEnCode(EgApplication.getInstance().getSelf().getUser_number());
        mHeaderView.setBlackCode(_blackCode);
        mRankTopThreeAdapter = new RankTopThreeAdapter();
        mRecyDailyRank.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Starts the 30-second task; it keeps running across onStop and ends only in onDestroy.
        mInnerHandler.post(rankCountDownTask);

        ViewParams.setShadowLayer(liveShare);

        // Shows the default avatar until setRankData loads the first rank holder's avatar.
        Glide.with(EgApplication.applicationContext).load(R.drawable.avatar_default).dontAnimate().into(dailyRankAvatar);
    }

    @Override
    protected PlayerPresenter createPresenter() {
        // The presenter field is assigned only here, so every use of mPlayerPresenter depends on
        // createPresenter having run first.
        mPlayerPresenter = new PlayerPresenter(this);
        return mPlayerPresenter;
    }

    /**
     * Asks for a switch to the tapped room. Ignored while a co-streaming request is pending, so a
     * room change cannot cut it off.
     */
    private void setItemClick(Lantern itemLantern) {
        if (!isRtcStartConnecting) {
            EventBus.getDefault().post(new LiveEvent(LiveEvent.EVENT_LIVE_LANTERN_SELECT, itemLantern));
        }
    }

    /**
     * Marquee scheduler, run every 500 ms. It adds a scrolling item only when the lantern frame
     * has no child left, and takes one entry by priority: hour-rank pushes first, then lantern
     * pushes for this room, then polled service lanterns. An item gets a click handler only when
     * its sid is non-empty and differs from the current room, since a tap switches rooms.
     */
    private Runnable addLantern = new Runnable() {
        @Override
        public void run() {
            // Trims both queues before picking, so a long session cannot grow them without bound.
            clearData(mServiceList);
            clearData(mCurrentRoomList);
            if (mFlayLantern.getChildCount() == 0) {
                // With all three queues empty the frame is hidden rather than left as blank space.
                if (mServiceList.size() == 0 && mCurrentRoomList.size() == 0 && mHourRankList.size() == 0) {
                    mFlayLantern.setVisibility(View.GONE);
                } else {
                    mFlayLantern.setVisibility(View.VISIBLE);
                    if (mHourRankList.size() > 0) {
                        // An hour-rank entry is turned into a Lantern that carries only its title
                        // and sid, then removed from the queue.
                        HourRank _item = mHourRankList.get(0);
                        final Lantern lantern = new Lantern();
                        lantern.setContent(_item.getTitle());
                        lantern.setSid(_item.getSid());
                        mHourRankList.remove(0);
                        CustomScrollTextView _tempItem = new CustomScrollTextView(mContext, mFlayLantern, lantern);
                        if (!lantern.getSid().equals("") && !mChatRoomId.equals(lantern.getSid())) {
                            _tempItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    setItemClick(lantern);
                                }
                            });
                        }
                        mFlayLantern.addView(_tempItem);
                    } else if (mCurrentRoomList.size() > 0) {
                        final Lantern _item = mCurrentRoomList.get(0);
                        mCurrentRoomList.remove(0);
                        CustomScrollTextView _tempItem = new CustomScrollTextView(mContext, mFlayLantern, _item);
                        if (!_item.getSid().equals("") && !mChatRoomId.equals(_item.getSid())) {
                            _tempItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    setItemClick(_item);
                                }
                            });
                        }
                        mFlayLantern.addView(_tempItem);
                    } else if (mServiceList.size() > 0) {
                        final Lantern _itemService = mServiceList.get(0);
                        // A service lantern whose bsn already came in as a chat-room push was
                        // shown from mCurrentRoomList, so it is dropped here. Removing the bsn
                        // means it suppresses only one entry, and the task is posted again at once
                        // to pick the next item without waiting 500 ms.
                        if (mPushBsnList.contains(_itemService.getBsn())) {
                            mPushBsnList.remove(_itemService.getBsn());
                            mInnerHandler.post(this);
                        } else {
                            CustomScrollTextView _tempItem = new CustomScrollTextView(mContext, mFlayLantern, _itemService);
                            if (!_itemService.getSid().equals("") && !mChatRoomId.equals(_itemService.getSid())) {
                                _tempItem.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        setItemClick(_itemService);
                                    }
                                });
                            }
                            mFlayLantern.addView(_tempItem);
                        }
                        // The head entry is removed in both branches, so each run uses up the
                        // entry whether it was shown or skipped.
                        mServiceList.remove(_itemService);
                    }
                }
            }
            // Reschedules unconditionally; onStop removes it and onStart posts it again.
            mInnerHandler.postDelayed(this, 500);
        }
    };


    /**
     * Polls the balance every 60 s while the fragment is started. Results go to
     * onGetUserBalanceSuccess; a failure schedules a separate one-shot retry after 5 s.
     */
    private Runnable getUserBalanceTask = new Runnable() {
        @Override
        public void run() {
            mPlayerPresenter.getUserBalance(TAG_LIVE_USER_BALANCE);
            mInnerHandler.postDelayed(this, 60000);
        }
    };

    /**
     * Polls server lanterns every 60 s; onLanternSuccess appends them to mServiceList, which
     * addLantern drains.
     */
    private Runnable getLantern = new Runnable() {
        @Override
        public void run() {
            mPlayerPresenter.getLantern();
            mInnerHandler.postDelayed(this, 60000);
        }
    };

    /**
     * Caps a queue: once it holds more than 2000 items, the 1900 oldest are dropped from the
     * front. For example, 2001 items leave the newest 101, while exactly 2000 are left alone. The
     * size check inside the loop stops early if the list runs out.
     */
    private void clearData(List<Lantern> pList) {
        if (pList != null && pList.size() > 2000) {
            for (int i = 0; i < 1900; i++) {
                if (pList.size() > 0) {
                    pList.remove(0);
                }
            }
        }
    }

    /**
     * Copies rank rows into TopThree objects. The loop breaks after index 3, so at most four rows
     * are kept. A null or empty result leaves the adapter and the daily-rank avatar as they were.
     */
    @Override
    public void onRankSuccess(List<RankStructure> info) {
        List<TopThree> _tempList = new ArrayList<>();
        if (info != null && info.size() > 0) {
            for (int index = 0; index < info.size(); index++) {
                RankStructure _tempRankStructure = info.get(index);
                TopThree _tempTopThree = new TopThree();
                _tempTopThree.setUid(_tempRankStructure.getUid());
                _tempTopThree.setAmount(_tempRankStructure.getAmount());
                _tempTopThree.setAvatar(_tempRankStructure.getAvatar());
                _tempTopThree.setLevel(_tempRankStructure.getLevel());
                _tempList.add(index, _tempTopThree);
                if (3 == index) {
                    break;
                }
            }
            mRankTopThreeAdapter.setData(_tempList);
            setRankData(_tempList);
        }
    }

    /**
     * Uses only the first entry, so the list must be non-empty. A missing avatar URL falls back to
     * the bundled default through Glide.
     */
    private void setRankData(List<TopThree> _tempList) {
        TopThree itemInfo = _tempList.get(0);
        if (!TextUtils.isEmpty(itemInfo.getAvatar())) {
            FrescoImageLoad.getInstance().displayStaticImage(itemInfo.getAvatar(), dailyRankAvatar, 150, 150, R.drawable.avatar_default);
        } else {
            Glide.with(EgApplication.applicationContext).load(R.drawable.avatar_default).dontAnimate().into(dailyRankAvatar);
        }

        ivDailyRank.setBackgroundResource(R.drawable.daily_rank_live);
    }

    @Override
    public void onValidRtcSuccess(boolean isValid) {
        if (mSalesMan == null) {
        }
    }

    @Override
    public void onRtcCancelSuccess() {
        // Closes the loading dialog after a cancel, but only while the fragment is alive; the
        // failure path below closes it in every case.
        if (!mCurrentInstanceFinish && mDialog != null) {
            mDialog.cancel();
        }
    }

    @Override
    public void onRtcCancelFail() {
        if (mDialog != null) {
            mDialog.cancel();
        }
    }

    /**
     * Second step of this viewer's co-streaming request: the server accepted the application, so a
     * pending card for the anchor is shown with a countdown of timeout seconds. Both RTC
     * containers are emptied first so only this card is visible. Its close button reveals a
     * confirm layer; confirming calls closeRtc, which cancels the request because isRtcStart is
     * still false. Nothing happens until the anchor is known.
     */
    @Override
    public void onApplyRtcSuccess(int timeout) {
        if (!mCurrentInstanceFinish) {
            if (mSalesMan != null) {
                mRTCContainer.removeAllViews();
                mRTCRequestContainer.removeAllViews();
                View mRtcView = mInflater.inflate(R.layout.rtc_sub_mutil_view, null);
                final RelativeLayout mRltReadyLayout = (RelativeLayout) mRtcView.findViewById(R.id.rlt_ready_layout);
                RoundedImageView mTargetAvatar = (RoundedImageView) mRtcView.findViewById(R.id.ready_target_avatar);
                TextView mTargetNickname = (TextView) mRtcView.findViewById(R.id.ready_target_nickname);
                TextView mReadyTime = (TextView) mRtcView.findViewById(R.id.ready_time);
                TextView mReadyQuote = (TextView) mRtcView.findViewById(R.id.ready_quote);
                final ImageButton mBtnClose = (ImageButton) mRtcView.findViewById(R.id.btn_req_close);
                RelativeLayout mAvatarLayout = (RelativeLayout) mRtcView.findViewById(R.id.avatar_layout);

                // The card uses the shared RTC sub-view size and a 10 dp top margin, the same as
                // addRemoteView, so pending and live cards have one size.
                LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(RTCConstant.getPlayerRTCSubViewWidth(), RTCConstant.getPlayerRTCSubViewHeight());
                lParams.setMargins(0, Tools.dip2px(EgApplication.getInstance(), 10), 0, 0);
                mRtcView.setLayoutParams(lParams);

                LinearLayout.LayoutParams targetAvatarLayoutParams = (LinearLayout.LayoutParams) mAvatarLayout.getLayoutParams();
                // The avatar area's height is set to the card width minus 8 dp.
                targetAvatarLayoutParams.height = RTCConstant.getPlayerRTCSubViewWidth() - Tools.dip2px(EgApplication.applicationContext, 8);
                mAvatarLayout.setLayoutParams(targetAvatarLayoutParams);

                final LinearLayout mFinishLayout = (LinearLayout) mRtcView.findViewById(R.id.rtc_finish_view);
                Button mBtnOk = (Button) mRtcView.findViewById(R.id.btn_finish_ok);
                Button mBtnCancel = (Button) mRtcView.findViewById(R.id.btn_finish_cancel);
                mRltReadyLayout.setVisibility(View.VISIBLE);
                mTargetNickname.setText(mSalesMan.getNickname());
                FrescoImageLoad.getInstance().displayStaticImage(mSalesMan.getAvatar(), mTargetAvatar, 100, 100, R.drawable.avatar_default);
                mBtnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFinishLayout.setVisibility(View.VISIBLE);
                        mFinishLayout.postInvalidate();
                        mBtnClose.setVisibility(View.GONE);
                        mBtnClose.postInvalidate();
                    }
                });

                mBtnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        closeRtc();
                        mRTCRequestContainer.removeAllViews();
                    }
                });

                mBtnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mFinishLayout.setVisibility(View.GONE);
                        mFinishLayout.postInvalidate();
                        mBtnClose.setVisibility(View.VISIBLE);
                        mBtnClose.postInvalidate();
                    }
                });
                // Set before the countdown starts, because descRTCTime stops ticking as soon as
                // this flag is false.
                isRtcStartConnecting = true;
                descRTCTime(mReadyTime, mReadyQuote, timeout);
                // The request card is tagged with the formatted anchor number as a string, plus
                // this viewer's own number under a second key. The remote-view event clears this
                // container as a whole instead of looking the card up.
                mRtcView.setTag(CommonUtil.formatUserNumber(mSalesMan.getUser_number()));
                mRtcView.setTag(R.id.rtc_view_second_tag, EgApplication.getInstance().getSelf().getUser_number());
                mRTCRequestContainer.addView(mRtcView);
                mRTCRequestContainer.postInvalidate();
                XLog.tag("player").e("申请连麦第2步");
            }
        }
    }

    /**
     * One-second countdown that re-posts itself through mRtcSecond. It shows time-1 down to 1, a
     * timeout text at 0, then waits three silent ticks (-1 to -3). At -4 it cancels the request if
     * the anchor never accepted, and clears the request container. Example: timeout 3 shows 2 and
     * 1, the timeout text at 3 s, and clears at 7 s. It stops early once isRtcStartConnecting is
     * false or the fragment has finished.
     */
    private void descRTCTime(final TextView timeDesc, final TextView quote, int time) {
        mRtcSecond = time;
        mInnerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!mCurrentInstanceFinish && isRtcStartConnecting) {
                    mRtcSecond--;
                    if (mRtcSecond == 0) {
                        timeDesc.setText("连接超时");
                        quote.setVisibility(View.GONE);
                        descRTCTime(timeDesc, quote, mRtcSecond);
                    } else if (mRtcSecond < 0 && mRtcSecond > -4) {
                        descRTCTime(timeDesc, quote, mRtcSecond);
                    } else if (mRtcSecond == -4) {
                        if (!isRtcStart) {
                            closeRtc();
                        }
                        mRTCRequestContainer.removeAllViews();
                    } else {
                        timeDesc.setText(String.valueOf(mRtcSecond));
                        descRTCTime(timeDesc, quote, mRtcSecond);
                    }
                }
            }
        }, 1000);
    }

    /**
     * Shared countdown value for descRTCTime; each tick passes it back in, and a new request
     * restarts it from that request's timeout.
     */
    int mRtcSecond;

    /**
     * Child tags are compared as strings with the user number; untagged children never match.
     * Only the first matching child is removed.
     */
    private void removeRTCView(int userNumber, LinearLayout rtcContainer) {
        for (int i = 0; i < rtcContainer.getChildCount(); i++) {
            View childView = rtcContainer.getChildAt(i);
            String viewTag = String.valueOf(childView.getTag());
            if (String.valueOf(userNumber).equals(viewTag)) {
                rtcContainer.removeViewAt(i);
                break;
            }
        }
    }

    /**
     * Duplicate check by user id only; the user number is not compared.
     */
    private boolean isAssistExist(Assists newAssist) {
        if (mCurConnectedAssists.size() > 0) {
            for (int j = 0; j < mCurConnectedAssists.size(); j++) {
                Assists oldAssist = mCurConnectedAssists.get(j);
                if (newAssist.getUser_id().equals(oldAssist.getUser_id())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 评论发送成功回调
     *
     * @param content
     */
    @Override
    public void onSendMsgSuccess(String content) {
        // After the server accepts a comment, it is relayed to the chat room as event 0, but only
        // while the push connection is up. The local echo was already added by onSendBtnClick.
        if (!mCurrentInstanceFinish) {
            if (isConnectedToRongCloud) {
                sendOneMsgToThirdPlat(0, content);
            }
        }
    }

    /**
     * 评论发送失败回调
     *
     * @param content
     */
    @Override
    public void onSendMsgFail(String content) {
        // Takes exactly the success path, so a comment the server rejected is still relayed to the
        // chat room.
        onSendMsgSuccess(content);
    }

    @Override
    public void onGetInfoDone() {

    }

    /**
     * 定时获取信息间隔
     *
     * @param gap
     */
    @Override
    public void onGetInfoGap(int gap) {
        // Server-chosen polling interval in milliseconds. getLiveInfoTask reads mGap each time it
        // reschedules, so a change applies from the next run.
        if (!mCurrentInstanceFinish) {
            mGap = gap;
        }
    }

    /**
     * 上次获取数据时间
     *
     * @param second
     */
    @Override
    public void onGetInfoLastSecond(String second) {
        // Cursor returned by the server and sent back with the next getLiveInfo call;
        // onStatusError resets it to "0".
        if (!mCurrentInstanceFinish) {
            mLastSecond = second;
        }
    }

    /**
     * 观众人数
     *
     * @param total
     */
    @Override
    public void onGetInfoUpdateAudienceNum(int total) {
        // Polling-mode counterpart of the audience push; both end in updateAudienceNum.
        if (!mCurrentInstanceFinish) {
            Log.e(TAG, "ccc: " + total);
            updateAudienceNum(total);
        }
    }

    /**
     * 送红包信息
     *
     * @param liveSaleInfos
     */
    @Override
    public void onGetRedpacketInfo(List<LiveSaleInfo> liveSaleInfos) {
        if (!mCurrentInstanceFinish) {
            // Gifts received by polling; each goes through addSaleInfo, which ignores items for
            // other rooms.
            for (LiveSaleInfo saleInfo : liveSaleInfos) {
                addSaleInfo(saleInfo);
            }
        }
    }

    /**
     * 获取评论
     *
     * @param liveReviews
     */
    @Override
    public void onGetCommentsInfo(List<LiveReview> liveReviews) {
        if (!mCurrentInstanceFinish) {
            // Comments received by polling; entries with event 5 update the arrival banner instead
            // of the list.
            for (LiveReview review : liveReviews) {
                sendOneMsgToLocal(review);
            }
        }
    }

    /**
     * 获取直播信息失败
     */
    @Override
    public void onGetLiveInfoFail() {

    }

    /**
     * 子屏加载主播信息
     *
     * @param subSaleMan
     */
    @Override
    public void onSubSimpleSaleSuccess(SalesMan subSaleMan) {

    }

    /**
     * 获取余额成功
     *
     * @param balance
     */
    @Override
    public void onGetUserBalanceSuccess(double balance) {
        if (!mCurrentInstanceFinish) {
            Log.d("devlog", "----" + balance);
            // Stores the balance, shows it in the bottom bar and broadcasts it as
            // EVENT_LIVE_UPDATE_REDPACKET_TYPE, so red-packet UI listening for it gets the same
            // value.
            mCurrentBalance = balance;
            mBottomView.setBalance(mCurrentBalance);
            LiveEvent liveEvent = new LiveEvent(LiveEvent.EVENT_LIVE_UPDATE_REDPACKET_TYPE);
            liveEvent.setBalance(mCurrentBalance);
            EventBus.getDefault().post(liveEvent);
        }
    }

    /**
     * 获取余额失败，5秒后重试
     */
    @Override
    public void onGetUserBalanceFail() {
        if (!mCurrentInstanceFinish) {
            mInnerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPlayerPresenter.getUserBalance(TAG_LIVE_USER_BALANCE);
                }
            }, 5000);
        }
    }

    @Override
    public void onGetRainResourceSuccess(List<RedPacketItem> liveRainResources) {
        if (!mCurrentInstanceFinish) {
            // 给直播全局变量赋值
            EgApplication.getInstance().setRedPacketItemList(liveRainResources);
            mResourceList = liveRainResources;

            EventBus.getDefault().post(new LiveEvent(LiveEvent.EVENT_LIVE_RED_PACKET_UPDATE));
        }
    }

    /**
     * 直播状态为断开时，释放资源并显示结束画面
     */
    @Override
    public void onLiveCheckSuccess(LiveStatus status) {
        if (!mCurrentInstanceFinish) {
            if (status != null) {
                // Only the exact status "disconnected" ends the view; a null status or any other
                // value is ignored. The player is released here, whereas the finish-push path only
                // pauses it.
                if (status.getStatus().equals("disconnected")) {
                    releaseVideo();
                    releaseRelation();
                    showFinishLayout(null != mSalesMan ?
                            mSalesMan.getIs_followed() : false);
                }
            }
        }
    }

    @Override
    public void onGetConsumeSuccess(LiveConsumeCount consumeCount) {
        // Seeds totals from the server: the total packet becomes red_packet_balance with nothing
        // added, the consume value is added on top of CONSUME_TOTAL, and the day medal is shown.
        // updatePacketRankData reads mSalesMan's type, so the anchor must be known.
        if (!mCurrentInstanceFinish) {
            updatePacketRankData(consumeCount.getRed_packet_balance(), 0);
            updateConsumeData(consumeCount.getConsume().intValue());
            mHeaderView.showDayMedal(consumeCount.getRank_d());
        }
    }

    /**
     * 主播、播主的排行信息、消费信息
     */
    @Override
    public void onStarConsumeSuccess(SaleConsume consume) {
        // The header is first filled from the consume response; the DAYINFO request below then
        // overwrites the title and PACKET_DAY with the server's "rand" and "amount" fields when it
        // succeeds.
        title = consume.getRank_d();
        tv_title.setText(consume.getRank_d());

        // Packet amounts are passed through Arith.div by 100 and ConvertUtil.roundHalfDown with
        // argument 1, the same conversion updatePacketRankData applies to live gifts.
        String totalPacketText = Strings.parseLivePlayerMoney(ConvertUtil.roundHalfDown((Arith.div(Double.valueOf(consume.getRed_packet_y()), 100)), 1));
        mHeaderView.setTotalPacket("总红包 " + totalPacketText + "元");
        double todayPacket = ConvertUtil.roundHalfDown((Arith.div(Double.valueOf(consume.getRed_packet_d()), 100)), 1);
        String dayPacketText = Strings.parseLivePlayerMoney(todayPacket);
        PACKET_DAY = todayPacket;

        mHeaderView.setDayPacket("日红包 " + dayPacketText + "元");

        mHeaderView.setDayMedal(consume.getRank_d());
        mHeaderView.setHourMedal(consume.getRank_h());
        tvDailyRank.setText(String.valueOf("￥" + PACKET_DAY));
        ViewParams.setShadowLayer(tvDailyRank);
        Log.i("devlog", "--------------" + consume.getRed_packet_d() + "--------" + todayPacket);
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("live_id", mChatRoomId);
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.DAYINFO, "tag",
                params, new OnResponseListener() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            AppResponse response = JSON.parseObject(s, AppResponse.class);
                            // A 403 triggers a server-time check, and other error codes go to the
                            // shared disable-toast handler with MainActivity.instance as context.
                            // Parse errors are swallowed, leaving the values set above in place.
                            if (response.success()) {
                                title = JSONObject.parseObject(response.getData()).getString("rand");
                                tv_title.setText(title);
                                PACKET_DAY = Double.parseDouble(JSONObject.parseObject(response.getData()).getString("amount"));
                                tvDailyRank.setText(String.valueOf("￥" + PACKET_DAY));
                            } else {
                                if (response.getCode() == 403) {
                                    ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                                } else {
                                    CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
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

    /**
     * Adds the converted current gift to the day total, and sets the overall total to totalPacket
     * plus that same gift. addSaleInfo passes PACKET_TOTAL itself, so gifts accumulate;
     * onGetConsumeSuccess passes the server balance with 0, which resets the total. Type "s"
     * anchors show the total as sales. For others the header keeps whichever of day or total is
     * visible and only updates the other's text. mSalesMan must be non-null.
     */
    private void updatePacketRankData(double totalPacket, double currentReceivePacket) {
        PACKET_DAY = Arith.add(PACKET_DAY, (ConvertUtil.roundHalfDown((Arith.div(Double.valueOf(
                currentReceivePacket), 100)), 1)));
        PACKET_TOTAL = Arith.add(totalPacket, (ConvertUtil.roundHalfDown(
                (Arith.div(Double.valueOf(currentReceivePacket), 100)), 1)));
        String dayStr = "日红包 " + Strings.parseLivePlayerMoney(PACKET_DAY) + "元";
        String totalStr = "总红包 " + Strings.parseLivePlayerMoney(PACKET_TOTAL) + "元";
        if (mSalesMan.getType().equals("s")) {
            //播主显示销售额
            totalStr = "销售额 " + Strings.parseLivePlayerMoney(PACKET_TOTAL) + "元";
            mHeaderView.showTotalPacket(totalStr);
        } else {
            if (mHeaderView.currentShowTotal()) {
                mHeaderView.showTotalPacket(totalStr);
                mHeaderView.setDayPacket(dayStr);
            } else {
                mHeaderView.showDayPacket(dayStr);
                mHeaderView.setTotalPacket(totalStr);
            }
        }
    }

    /**
     * Accumulates converted consume into CONSUME_TOTAL and recomputes the level line. Calling it
     * with 0 only refreshes the display, as onSaleLevelSuccess and onLiveEnterSuccess do, since
     * either the levels or the totals may arrive first.
     */
    private void updateConsumeData(double consume) {
        CONSUME_TOTAL = Arith.add(CONSUME_TOTAL, (ConvertUtil.roundHalfDown(
                (Arith.div(Double.valueOf(consume), 100)), 1)));
        selectLevel(CONSUME_TOTAL);
    }

    @Override
    public void onGetConsumeFail() {
        if (!mCurrentInstanceFinish) {
            // One-shot retry after 5 s. Another failure schedules another retry, so retries go on
            // until success or until onDestroy clears the handler.
            mInnerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPlayerPresenter.getConsumeCount(TAG_LIVE_CONSUME, mChatRoomId);
                }
            }, 5000);
        }
    }

    @Override
    public void onJoining(String s) {

    }

    /**
     * 用户加入聊天室成功
     *
     * @param s
     */
    @Override
    public void onJoined(String s) {
        // On joining the chat room: marks push mode active, announces this viewer's entry to the
        // room as event 5, shows it in the local arrival banner, and cancels any polling requests
        // still in flight.
        if (!mCurrentInstanceFinish) {
            isConnectedToRongCloud = true;
            sendOneMsgToThirdPlat(5, "");
            sendOneMsgToLocal(getLiveReviewBean(5, ""));
            ApiManager.getInstance().volleyManager().cancelAll(TAG_LIVE_GET_INFO);
        }
    }

    @Override
    public void onQuited(String s) {

    }

    /**
     * 聊天室连接状态出错，改为定时拉取直播信息
     */
    @Override
    public void onStatusError() {
        if (!mCurrentInstanceFinish) {
            isConnectedToRongCloud = false;
            // Restarts the poll cursor at "0" before the first request of polling mode.
            mLastSecond = "0";
            mInnerHandler.post(getLiveInfoTask);
        }
    }

    @Override
    public void onLiveAudienceSuccess(LiveAudience audience) {
        // Runs every 5 s from getLiveAudienceTask. The RTC part is skipped while this viewer's own
        // request or session is pending. A first participant with rtc_type 3 brings up the
        // anchor-versus-anchor view, and an empty list while that view is up hides it. Otherwise
        // the co-stream row is rebuilt with untagged placeholder views, one per user, each opening
        // that user's card. The audience count is taken from the first VIP audience's total.
        if (!mCurrentInstanceFinish) {
            Rtc rtc = audience.getRtc();
            if (rtc != null) {
                if (!isRtcStartConnecting) {
                    List<Assists> rtcUsers = rtc.getUsers();
                    if (rtcUsers != null) {
                        int userSize = rtcUsers.size();

                        if (isWatchSalePKStart && userSize == 0) {
                            hidePKSaleView();
                            // Returning here also skips the audience-count update below for this
                            // response.
                            return;
                        } else if (userSize > 0) {
                            final Assists _assists = rtcUsers.get(0);
                            if (_assists.getRtc_type().intValue() == 3) {
                                if (!isWatchSalePKStart) {
                                    showPKSaleView(_assists);
                                    // Same early return: this response's VIP audience list and
                                    // count are not applied.
                                    return;
                                }
                            }
                        }

                        if (mCurrentRTCNumber == 0 || mCurrentRTCNumber != userSize) {
                            mRTCContainer.removeAllViews();
                            /*
                             * 添加RTCView到播放页面
                             */
                            for (final Assists user : rtcUsers) {
                                View view = new View(mContext);
                                LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(RTCConstant.getPlayerRTCSubViewWidth(), RTCConstant.getPlayerRTCSubViewHeight());
                                view.setLayoutParams(lParams);
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new LiveAnchorCardDialog(mContext, null, Gravity.BOTTOM, user.getSid(), false).show();
                                    }
                                });
                                mRTCContainer.addView(view);
                            }
                        }
                    }
                }
            }

            if (audience.getVip_audiences() != null && audience.getVip_audiences().size() > 0) {
                mHeaderView.setAudienceList(audience.getVip_audiences());
                mAudienceTotal = audience.getVip_audiences().get(0).getAudience_total();
                Log.e(TAG, "onLiveAudienceSuccess:1 " + mAudienceTotal);
                liveCounts.setText(mAudienceTotal + "人");
                ViewParams.setShadowLayer(liveCounts);
            }
        }
    }

    @Override
    public void onLiveShowButtonSuccess(LiveShowButtons buttons) {
        // Fetches the activity list before deciding on the activity button. It appears only if the
        // flag is set and the list is non-empty; with the flag off it is hidden, and with the flag
        // on but no activities its visibility is left unchanged. Parse errors are swallowed.
        if (!mCurrentInstanceFinish && buttons != null) {
            ApiLive.liveActivityList("", String.valueOf(1), mChatRoomId, new OnResponseListener() {
                @Override
                public void onSuccess(String s) {
                    try {
                        AppResponse response = JSON.parseObject(s, AppResponse.class);
                        if (response.success()) {
                            List<LiveActivityList> _tempList = JSON.parseArray(response.getData(), LiveActivityList.class);
                            if (buttons.isShow_activity_button()) {
                                if (_tempList.size() > 0) {
                                    activityView.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(buttons.getShow_activity_image_url())) {
                                        FrescoImageLoad.getInstance().displayNoPlaceHolderImage(buttons.getShow_activity_image_url(), activityView);
                                    }
                                }
                            } else {
                                activityView.setVisibility(View.GONE);
                            }
                        } else {
                            if (response.getCode() == 403) {
                                ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                            } else {
                                CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance, response.getMsg());
                            }
                        }
                    } catch (Exception e) {

                    }

                }

                @Override
                public void onError() {

                }
            });
            // Type "s" anchors get the shop button and its popup; all others get the red-packet
            // button. Nothing changes before the anchor is known.
            if (mSalesMan != null) {
                if (mSalesMan.getType().equals("s")) {
                    mBottomView.showBuyBtnImage(true);
                    mBottomView.showEnvelopeImage(false);
                    mBottomView.setBuyBtnImage(buttons.getShow_shop_image_url());
                    mBottomView.showShopBtnPopupwindow();
                } else {
                    mBottomView.showBuyBtnImage(false);
                    mBottomView.showEnvelopeImage(true);
                    mBottomView.setEnvelopeImage(buttons.getShow_redpacket_image_url());
                }
            }
        }
    }

    @Override
    public void onSaleLevelSuccess(List<AnchorLevel> levels) {
        if (!mCurrentInstanceFinish) {
            // Entries with the same level number overwrite each other. updateConsumeData(0) then
            // redraws the level line now that the ranges exist.
            for (AnchorLevel _temp : levels) {
                mLevelMap.put(_temp.getLevel(), _temp);
            }
            updateConsumeData(0);
        }
    }

    @Override
    public void onSaleLevelFail() {
        if (!mCurrentInstanceFinish) {
            mInnerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPlayerPresenter.getSaleLevel();
                }
            }, 5000);
        }
    }

    /**
     * 加载主播信息成功
     *
     * @param salesMan
     */
    @Override
    public void onLiveEnterSuccess(SalesMan salesMan) {
        mFinishView.setSalemanAvatar(salesMan.getNickname(), salesMan.getAvatar());
        if (!mCurrentInstanceFinish) {
            if (salesMan != null) {
                // The chat room is joined only once the anchor is known; onJoined or onStatusError
                // follow from this call.
                mPlayerPresenter.joinChatRoom(mChatRoomId);
                mSalesMan = salesMan;
                // A URL passed in the arguments wins; without one, reloadVideo derives it from the
                // anchor data.
                if (TextUtils.isEmpty(mVideoUrl)) {
                    reloadVideo();
                }
                showFollowBtn(mSalesMan.getIs_followed());
                showFamilyName();
                mPlayerPresenter.getConsumeCount(TAG_LIVE_CONSUME, mChatRoomId);
                // Type "e" anchors get star-consume polling every 60 s, and the header switches
                // its medal and packet area.
                if (mSalesMan.getType().equals("e")) {
                    mInnerHandler.post(getStarConsumeTask);
                    mHeaderView.switchMedalAndPacket();
                }
                mPlayerPresenter.getLiveShowButtons(mChatRoomId);
                mPlayerPresenter.getGreenBoard(mChatRoomId, String.valueOf(0));
                mPlayerPresenter.isValidRtc(mChatRoomId, 0, mRtcSubScrean.is3To4() ? 1 : 0);
                mBottomView.setVisibility(View.VISIBLE);

                mHeaderView.setSaleInfo(salesMan);
                if (!TextUtils.isEmpty(salesMan.getAvatar())) {
                    FrescoImageLoad.getInstance().displayStaticImage(salesMan.getAvatar(), salemanAvatar, 200, 200, R.drawable.avatar_default);
                    salemanLevel.setBackgroundResource(Tools.getLiveLevelIcon(salesMan.getBonus_total()));
                }

                // Posts the live show id and room id of this room as a PlayerLogicEvent.
                PlayerLogicEvent event = new PlayerLogicEvent(PlayerLogicEvent.PLAYER_LOGIC_LIVE_SHOW_ID);
                event.setLiveShowId(String.valueOf(mSalesMan.getLive_show_id()));
                event.setSid(mChatRoomId);
                EventBus.getDefault().post(event);

                if (salesMan.getType().equals("s")) {
                    mHeaderView.showRank(true);
                } else {
                    mHeaderView.showRank(true);
                }

                if (1 == mSalesMan.getIs_vip()) {
                    addVipEnterView(EgApplication.getInstance().getSelf().getAvatar(),
                            EgApplication.getInstance().getSelf().getNickname(),
                            EgApplication.getInstance().getSelf().getLevel_new());
                }

                updateConsumeData(0);
                mHeaderView.showStatisticsView();
                // The ranking is requested by "order" for type "s" anchors and by "bonus" for
                // others; the result arrives in onRankSuccess.
                if (mSalesMan.getType().equals("s")) {
                    mPlayerPresenter.getLiveRank(mChatRoomId, "today", "order", 1);
                } else {
                    mPlayerPresenter.getLiveRank(mChatRoomId, "today", "bonus", 1);
                }
            }
        }
    }

    /**
     * 播主离开直播间时的反馈
     *
     * @param isFollowed 播主是否已被关注
     * @param nickname   播主名字
     * @param avatar     播主相片地址
     */
    @Override
    public void onLiveEnterPlayerFinish(boolean isFollowed, String nickname, String avatar) {
        if (!mCurrentInstanceFinish) {
            mFinishView.setSalemanAvatar(nickname, avatar);
            // Pauses rather than releases the player, unlike onLiveCheckSuccess. The cached follow
            // state in mSalesMan takes precedence over the passed-in value.
            pauseVideo();
            releaseRelation();
            showFinishLayout(null != mSalesMan ?
                    mSalesMan.getIs_followed() : isFollowed);
        }
    }

    /**
     * 获取直播间信息失败
     */
    @Override
    public void onLiveEnterFail() {
        if (!mCurrentInstanceFinish) {
            mInnerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Retries entering the room after 5 s, and keeps retrying on each failure
                    // until onDestroy clears the handler.
                    mPlayerPresenter.liveEnter(TAG_LIVE_ENTER, mChatRoomId);
                }
            }, 5000);
        }
    }

    @Override
    public void onLiveGreenBoardSuccess(List<LiveGreenBoard> info) {
        if (null != info && info.size() > 0) {
            for (LiveGreenBoard _item : info) {
                // Each board notice becomes a comment of event type 8, with the notice's own name
                // and avatar.
                sendOneMsgToLocal(getLiveReview(8, _item));
            }
        }
    }

    @Override
    public void onLanternSuccess(List<Lantern> info) {
        if (info != null) {
            // Appends without de-duplication; addLantern filters against mPushBsnList when it
            // takes them out.
            mServiceList.addAll(info);
        }
    }


    /**
     * Picks the stream URL from the anchor's live data: the first pull URL when that list is
     * non-empty, otherwise the stream field. An empty candidate keeps the previous mVideoUrl, and
     * the stream field is not tried when the pull list exists but its first entry is empty. The
     * result is posted as a reload event even when unchanged; without live data nothing happens.
     */
    private void reloadVideo() {
        if (mSalesMan.getLive() != null) {
            if (mSalesMan.getLive().getPull_url().size() > 0) {
                mVideoUrl = TextUtils.isEmpty(mSalesMan.getLive().getPull_url().get(0)) ? mVideoUrl : mSalesMan.getLive().getPull_url().get(0);
            } else {
                mVideoUrl = TextUtils.isEmpty(mSalesMan.getLive().getStream()) ? mVideoUrl : mSalesMan.getLive().getStream();
            }

            PlayerLogicEvent event = new PlayerLogicEvent(PlayerLogicEvent.PLAYER_LOGIC_LIVE_RELOAD_URL);
            event.setUrl(mVideoUrl);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Keeps the three follow entry points (top icon, bottom bar, finish view) in one state.
     */
    private void showFollowBtn(boolean isFollowed) {
        if (isFollowed) {
            liveAttention.setVisibility(View.GONE);
            mBottomView.hideFollowBtn();
            mFinishView.hideFollowBtn();
        } else {
            mBottomView.showFollowBtn();
            mFinishView.showFollowBtn();
            liveAttention.setVisibility(View.VISIBLE);
        }
    }

    private void showFamilyName() {
        // Only a non-empty district shows the tag; the text shown is the live title.
        if (!TextUtils.isEmpty(mSalesMan.getDistrict())) {
            mHeaderView.setLiveTag("#" + mSalesMan.getLive().getTitle());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        hideEditView();
        // Returns false so the touched view still handles the event; the touch only hides the
        // input first.
        return false;
    }

    @Override
    public void onReturnClick() {
        onBtnClose();
    }

    @Override
    public void onFollowSaleBtnClick() {
        // Follows when the anchor is unknown or not yet followed, and hides the buttons before the
        // request returns. Unlike onFollowBtnClick it sends no follow notice and leaves
        // mSalesMan's followed flag unchanged.
        if (null == mSalesMan) {
            mPlayerPresenter.followSale(mChatRoomId);
            showFollowBtn(true);
        } else {
            if (!mSalesMan.getIs_followed()) {
                mPlayerPresenter.followSale(mChatRoomId);
                showFollowBtn(true);
            }
        }
    }

    @Override
    public void onSwitchBeauty() {
    }

    @Override
    public void onSwitchCamera() {
    }

    @Override
    public void onBtnClose() {
        XLog.b().d("PlayerLogicTopLayerFragemnt-close");
        // Leaving while a co-stream request or session is pending asks for confirmation first. In
        // both cases exit is requested by posting PLAYER_LOGIC_LIVE_FINISH, not by finishing
        // directly.
        if (isRtcStartConnecting) {
            XdjDialogUtil.doubleButtonDialog(mContext, getString(R.string.dialog_live_rtc_close_tips), getString(R.string.live_finish_cancel), getString(R.string.live_finish_ok), mInflater, new XdjDialogUtil.OnXdjDialogClickListener() {
                @Override
                public void onSubmitClick() {
                    EventBus.getDefault().post(new PlayerLogicEvent(PlayerLogicEvent.PLAYER_LOGIC_LIVE_FINISH));
                }

                @Override
                public void onCancelClick() {

                }
            });
        } else {
            EventBus.getDefault().post(new PlayerLogicEvent(PlayerLogicEvent.PLAYER_LOGIC_LIVE_FINISH));
        }
    }

    @Override
    public void onAvatarClick() {
        if (mSalesMan != null) {
            UserDetailsActivity.startActivity(mContext, mSalesMan.getSid(), mSalesMan.getUid(), mSalesMan.getNickname());
        }
    }

    @Override
    public void onReportClick() {
        XdjDialogUtil.showReportDialog(mInflater, mContext, new XdjDialogUtil.OnXdjReportDialogClickListener() {

            @Override
            public void onSubmitClick(String content) {
                // A fixed marker text in the report box posts the playback-quality event instead
                // of reporting. Empty text shows a hint, and anything else is reported for this
                // room.
                if (content.equals("*调试模式*")) {
                    EventBus.getDefault().post(new PlayerLogicEvent(PlayerLogicEvent.PLAYER_LOGIC_LIVE_SHOW_QOS));
                } else {
                    if (TextUtils.isEmpty(content)) {
                        AbToastUtil.showToast(mContext, R.string.live_report_tip);
                    } else {
                        mPlayerPresenter.report(content, mChatRoomId);
                    }
                }
            }

            @Override
            public void onCancelClick() {

            }
        });
    }

    @Override
    public void onDayRankClick() {
        // Opens the global daily ranking: the order ranking for type "s" anchors, the bonus income
        // ranking for others; nothing happens before the anchor is known.
        if (mSalesMan != null) {
            if (mSalesMan.getType().equals("s")) {
                SaleGoodsRankActivity.startActivity(mContext, "global", "star_order_today");
            } else {
                InComeActivity.startActivity(mContext, "global", "star_bonus_today");
            }
        }
    }

    @Override
    public void onTouchHidden() {
        mBottomView.hideEditView();
    }

    @Override
    public void onSendBtnClick(String commentStr) {
        // Echoes the comment locally at once as event 0, then sends it to the server; the
        // chat-room relay follows in onSendMsgSuccess.
        sendOneMsgToLocal(getLiveReviewBean(0, commentStr));
        mPlayerPresenter.sendOneMSGToServer(mChatRoomId, commentStr);
    }

    @Override
    public void onShareBtnClick() {
        if (mSalesMan != null) {
            ShareParams shareParams = new ShareParams();
            shareParams.setSid(mSalesMan.getSid());
            shareParams.setLive_title(mSalesMan.getLive().getTitle());
            ShareCommonDialog.newInstance(1, shareParams).show(getChildFragmentManager(), "share_common_dialog");
        }
    }

    @Override
    public void onBuyBtnClick() {
        if (mSalesMan != null) {
            LiveRoomBuyDialog.newInstance(mSalesMan.getSid(), mSalesMan.getNickname())
                    .show(getChildFragmentManager(), "live_buy_dialog");
        }
    }

    @Override
    public void onShopBtnClick() {
        // Opens the activity sheet, passing the room id under "chat_room_id".
        if (mChatRoomId != null) {
            LiveActivityFragment _temp = new LiveActivityFragment();
            Bundle somBundle = new Bundle();
            somBundle.putString("chat_room_id", mChatRoomId);
            _temp.setArguments(somBundle);
            _temp.show(getChildFragmentManager(), "MainDialogFragment");
        }
    }

    @Override
    public void onEnvelopeBtnClick() {
        // Opens the red-packet sheet with the last polled balance, which may be up to 60 s old
        // unless a recharge event refreshed it.
        mBottomView.setBalance(mCurrentBalance);
        PacketFragment.showFragment(getChildFragmentManager(), mChatRoomId, mCurrentBalance);
    }

    @Override
    public void onCleanBtnClick() {
        setIsCleanScrean(true);
    }

    @Override
    public void onShowBtnClick() {
        setIsCleanScrean(false);
    }

    /**
     * Clean mode hides the header decorations, both animation layers, the comments and the effect
     * layer; other views are not touched here.
     */
    public void setIsCleanScrean(boolean isCleanScrean) {
        mHeaderView.setIsCleanScrean(isCleanScrean);
        mAnimationView.setVisibility(isCleanScrean ?
                View.GONE : View.VISIBLE);
        mBuyGoodsAnimView.setVisibility(isCleanScrean ?
                View.GONE : View.VISIBLE);
        mCommentView.setVisibility(isCleanScrean ?
                View.GONE : View.VISIBLE);
        mEmoView.setVisibility(isCleanScrean ?
                View.GONE : View.VISIBLE);
    }

    @Override
    public void onFollowBtnClick() {
        // Sends the follow request, shows and relays a follow notice as event 1, and marks the
        // cached anchor as followed. The current state is not checked here, so each call repeats
        // the request and notice; the tip, purchase and connect handlers check the followed flag
        // before calling.
        mPlayerPresenter.followSale(mChatRoomId);
        String followContent = getString(R.string.live_follow_tip);
        sendOneMsgToLocal(getLiveReviewBean(1, followContent));
        sendOneMsgToThirdPlat(1, followContent);
        if (null != mSalesMan) {
            mSalesMan.setIs_followed(true);
        }

        showFollowBtn(true);
    }

    @Override
    public void onHideKeyBoard(EditText editText) {
        if (!mCurrentInstanceFinish) {
            if (editText != null) {
                if (getActivity() != null) {
                    CommonUtil.hideKeyboard(getActivity(), editText);
                }
            }
        }
    }

    @Override
    public void onConnectAgoraBtnClick() {
        // Entry point for this viewer asking to co-stream. It is refused below Android 4.4 and for
        // accounts without a sid. Below Android 6 permissions are granted at install, so the
        // request goes straight out; otherwise camera and microphone are checked first.
        // isRtcStartConnecting is set before applyConnectRtc so that onApplyRtcSuccess and later
        // pushes see a pending request.
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            AbToastUtil.showToast(mContext, R.string.android_version_below_kitkat);
        } else {
            String subSid = EgApplication.getInstance().getSelf().getSid();
            if (TextUtils.isEmpty(subSid)) {
                AbToastUtil.showToast(mContext, R.string.agora_connect_sub_not_anchor);
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    isRtcStartConnecting = true;
                    mPlayerPresenter.applyConnectRtc(mChatRoomId);
                } else {
                    startCameraPreviewWithPermCheck(new OnPermCallback() {
                        @Override
                        public void onPermissionSuccess() {
                            isRtcStartConnecting = true;
                            mPlayerPresenter.applyConnectRtc(mChatRoomId);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onBangClick() {
        if (mSalesMan != null) {
            // Purchase ranking for type "s" anchors, contribution ranking for others.
            if (mSalesMan.getType().equals("s")) {
                BuyGoodsRankFragment.showDialog(mChatRoomId, mSalesMan.getGender(), getChildFragmentManager());
            } else {
                UserContributeRankingDialog.showDialog(mChatRoomId, mSalesMan.getGender(), getChildFragmentManager());
            }
        }
    }

    @Override
    public void onCloseRtc() {
        closeRtc();
    }

    @Override
    public void onFollowRtcSale(String subSid) {
    }

    @Override
    public void keyBoardShow(int height) {/*
        * 当Activity存在时才做控件的显示操作
        */
        if (!mCurrentInstanceFinish
                && ActivityCollector.isActivityExist(getActivity().getClass())) {
            // Portrait only: the header is hidden while the keyboard is up, and keyBoardHide shows
            // it again.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                showEditView();
                mHeaderView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void keyBoardHide(int height) {
        if (!mCurrentInstanceFinish
                && ActivityCollector.isActivityExist(getActivity().getClass())) {
            if (EgApplication.getInstance().getResources().getConfiguration()
                    .orientation == Configuration.ORIENTATION_PORTRAIT) {
                hideEditView();
                mHeaderView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A configuration change such as rotation hides the input and dismisses any open
        // red-packet dialog.
        hideEditView();
        EventBus.getDefault().post(new LiveEvent(LiveEvent.EVENT_LIVE_DISMISS_REDPACKET_DIALOG_TYPE));
    }

    /**
     * 获取自己的留言消息
     *
     * @param pEvent
     * @param pContent
     * @return
     */
    private LiveComment getLiveCommentBean(int pEvent, String pContent) {
        LiveComment liveComment = new LiveComment();
        liveComment.setEvent(pEvent);
        if (EgApplication.getInstance().getSelf() != null) {

            liveComment.setUid(EgApplication.getInstance().getSelf().getUid());
            liveComment.setUavatar(EgApplication.getInstance().getSelf().getAvatar());
            liveComment.setUname(EgApplication.getInstance().getSelf().getNickname());
            liveComment.setUlevel(EgApplication.getInstance().getSelf().getLevel());
            if (mSalesMan != null) {
                liveComment.setLiveVIP(mSalesMan.getIs_vip());
            }
            if (EgApplication.getInstance().getSelf().getVerified()) {
                liveComment.setVerified(1);
            } else {
                liveComment.setVerified(0);
            }
            // Event 5 (entry) gets comment type 200 and every other event 201. Without a self
            // user, only the event and content are set.
            if (pEvent == 5) {
                liveComment.setCommentType(200 + 0);
            } else {
                liveComment.setCommentType(200 + 1);
            }
        }

        liveComment.setContent(pContent);
        return liveComment;
    }

    /**
     * Builds the local echo of this viewer's own action; it expects the self user to be available.
     */
    private LiveReview getLiveReviewBean(int type, String content) {
        LiveReview liveCommentReview = new LiveReview();
        liveCommentReview.setEvent(type);
        liveCommentReview.setNickname(EgApplication.getInstance().getSelf().getNickname());
        liveCommentReview.setContent(content);
        liveCommentReview.setAvatar(EgApplication.getInstance().getSelf().getAvatar());
        liveCommentReview.setUlevel(EgApplication.getInstance().getSelf().getLevel());
        liveCommentReview.setStyle(LiveHelper.setStyleBackground(EgApplication.getInstance().getSelf().getNickname()));
        liveCommentReview.setU_id(EgApplication.getInstance().getSelf().getUid());

        if (mSalesMan != null) {
            liveCommentReview.setLiveVIP(mSalesMan.getIs_vip());
        }
        if (EgApplication.getInstance().getSelf().getVerified()) {
            liveCommentReview.setVerified(1);
        } else {
            liveCommentReview.setVerified(0);
        }
        return liveCommentReview;
    }

    /**
     * Board notices carry only name, text and avatar, with no uid, level or VIP flag.
     */
    private LiveReview getLiveReview(int type, LiveGreenBoard info) {
        LiveReview liveReview = new LiveReview();
        liveReview.setEvent(type);
        liveReview.setNickname(info.getName());
        liveReview.setContent(info.getNotice());
        liveReview.setAvatar(info.getAvatar());
        return liveReview;
    }

    /**
     * 通过服务器发送消息到融云聊天室
     *
     * @param type
     * @param content
     */
    private void sendOneMsgToThirdPlat(int type, String content) {
        LiveComment comment = getLiveCommentBean(type, content);
        mPlayerPresenter.sendOneMsgToRongCloud(mChatRoomId, comment);
    }

    /**
     * 添加评论到本地
     */
    private void sendOneMsgToLocal(final LiveReview liveCommentReview) {
        // Event 5 is an arrival: instead of adding a list entry, it rewrites the two-line arrival
        // banner, giving both slots the same name. The banner update goes through runOnUiThread,
        // which needs an attached activity.
        if (liveCommentReview.getEvent() == 5) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    liveNotifyIcon.setVisibility(View.VISIBLE);
                    audienceCommingName1.setText("@" + liveCommentReview.getNickname());
                    audienceCommingLaile1.setText("来了!");
                    audienceCommingName2.setText("@" + liveCommentReview.getNickname());
                    audienceCommingLaile2.setText("来了!");
                }
            });
        } else {
            mCommentView.addOneComment(liveCommentReview);
        }
    }

    /**
     * 计算我距离下个level还差多少钱
     */
    private void selectLevel(double redPackets) {
        // Finds the level whose range from lowerlimit up to (not including) toplimit contains the
        // value, with the limits scaled by Arith.div by 100 like the totals. It then shows the
        // amount left to that range's top. The first match ends the search. The name shown is the
        // next level's when level+1 exists, otherwise the current one's. A value outside every
        // range leaves the header unchanged.
        if (null != mLevelMap && mLevelMap.size() > 0) {
            Iterator<Integer> _setLevel = mLevelMap.keySet().iterator();
            while (_setLevel.hasNext()) {
                Integer _strHeadKey = _setLevel.next();
                AnchorLevel _tempLevel = mLevelMap.get(_strHeadKey);
                if (redPackets >= Arith.div(_tempLevel.getLowerlimit(), 100)
                        && redPackets < Arith.div(_tempLevel.getToplimit(), 100)) {

                    /*
                     * 如果不存在当前等级加1的名称，就直接显示当前等级的名称
                     */
                    String _tempStr = "距离升到 " + (mLevelMap.containsKey(_tempLevel.getLevel() + 1) ?
                            mLevelMap.get(_tempLevel.getLevel() + 1).getName() :
                            _tempLevel.getName()) + " 级还有 ￥" +
                            Strings.parseLivePlayerMoney(ConvertUtil.roundHalfDown(
                                    Arith.sub(
                                            Arith.div(_tempLevel.getToplimit(), 100),
                                            redPackets), 1));
                    mHeaderView.setLevel(AnthorLevel.getSmallLevel(_tempLevel.getLevel()), _tempStr);
                    break;
                }
            }
        }
    }

    /**
     * 更新聊天室用户人数
     *
     * @param totalNum
     */
    private void updateAudienceNum(int totalNum) {
        // Pushes, polls and local increments all write the count here, so the last writer wins.
        mAudienceTotal = totalNum;
        liveCounts.setText(mAudienceTotal + "在线");
    }

    /**
     * Shared path for gifts from pushes, polls and this viewer's own sends. Items for other rooms
     * are ignored. Each item plays its animation, appears in the comment list, and adds its amount
     * to both packet totals and to consume.
     */
    private void addSaleInfo(LiveSaleInfo liveSaleInfo) {
        if (liveSaleInfo.getLive_id().equals(mChatRoomId)) {
            mAnimationView.setVisibility(View.VISIBLE);
            mAnimationView.setRedPacketAnimation(liveSaleInfo);
            mCommentView.addOneGift(liveSaleInfo);
            updatePacketRankData(PACKET_TOTAL, liveSaleInfo.getAmount());
            updateConsumeData(liveSaleInfo.getAmount());
        }
    }

    /**
     * Same as addSaleInfo but for purchases: the item is marked with message type 24 before it
     * reaches the comment list, and the purchase animation layer is used.
     */
    private void addBuyGoodsInfo(LiveSaleInfo liveSaleInfo) {
        if (liveSaleInfo.getLive_id().equals(mChatRoomId)) {
            liveSaleInfo.setMsgType(24);
            mBuyGoodsAnimView.setVisibility(View.VISIBLE);
            mBuyGoodsAnimView.setRedPacketAnimation(liveSaleInfo);
            mCommentView.addOneGift(liveSaleInfo);
            updatePacketRankData(PACKET_TOTAL, liveSaleInfo.getAmount());
            updateConsumeData(liveSaleInfo.getAmount());
        }
    }

    /**
     * 隐藏输入框，评论滚动到最后
     */
    private void hideEditView() {
        mBottomView.hideEditView();
        mCommentView.scrollToLast();
    }

    private void showEditView() {
        // Stops any running bottom-bar animation and scrolls the comments to the end; the input
        // itself is not opened here.
        mBottomView.clearAnimation();
        mBottomView.postInvalidate();
        mCommentView.scrollToLast();
    }

    /**
     * 暂停播放器
     */
    private void pauseVideo() {
        EventBus.getDefault().post(new PlayerLogicEvent(PlayerLogicEvent.PLAYER_LOGIC_LIVE_PAUSE));

    }

    /**
     * 释放播放器资源
     */
    private void releaseVideo() {
        EventBus.getDefault().post(new PlayerLogicEvent(PlayerLogicEvent.PLAYER_LOGIC_LIVE_RELEASE));
    }

    /**
     * 退出服务
     */
    private void releaseRelation() {
        // Leaves the live and the chat room, stops RTC only if a session was accepted, and
        // broadcasts dismissals for the video, red-packet and share UI; an open purchase activity
        // is finished too. It runs both when the live ends and in onDestroy, so it can run twice.
        mPlayerPresenter.exitLive(mChatRoomId);
        mPlayerPresenter.quitChatRoom(mChatRoomId);
        if (isRtcStart) {
            mPlayerPresenter.stopRtc(mChatRoomId, EgApplication.getInstance().getSelf().getUid(), mRtcId);
        }
        EventBus.getDefault().post(new LiveEvent(LiveEvent.EVENT_LIVE_RELEASE_VIDEO_TYPE));
        EventBus.getDefault().post(new LiveEvent(LiveEvent.EVENT_LIVE_DISMISS_REDPACKET_DIALOG_TYPE));
        EventBus.getDefault().post(new AppEvent.CommonEvent(AppEvent.CommonEvent.TYPE_SHARE_DIALOG_DISMISS));
        if (BuySomthingActivity.instance != null) {
            BuySomthingActivity.instance.finish();
        }
    }

    /**
     * 显示直播结束画面
     */
    private void showFinishLayout(boolean isFollowed) {
        mFinishView.setVisibility(View.VISIBLE);
        if (!isFollowed) {
            mFinishView.showFollowBtn();
        } else {
            mFinishView.hideFollowBtn();
        }
        mLoadingView.setVisibility(View.GONE);
    }

    private void followDialog(String contentStr) {
        // Asks for a follow before commenting; accepting follows the anchor and then sends
        // contentStr as a comment, so mSalesMan must be known.
        View mLogoutView = mInflater.inflate(R.layout.center_alert_dialog, null);
        TextView content = ((TextView) mLogoutView.findViewById(R.id.content));
        content.setText("关注后才可以发评论？");
        Button cancel = (Button) mLogoutView.findViewById(R.id.choose_cancel);
        Button submit = (Button) mLogoutView.findViewById(R.id.choose_submit);
        cancel.setText("不关注");
        submit.setText("关注");
        final AbAlertDialogFragment dialog = AbDialogUtil.showAlertDialog(mLogoutView);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSalesMan.setIs_followed(true);
                onFollowBtnClick();
                onSendBtnClick(contentStr);
                dialog.dismiss();
            }
        });
    }

    /**
     * 关闭动态连麦
     */
    private void closeRtc() {
        // With an accepted session: stops it and posts the switch back to plain playback. Without
        // one: cancels the pending request. Both branches clear isRtcStartConnecting, which also
        // ends the descRTCTime countdown.
        if (isRtcStart) {
            isRtcStart = false;
            isRtcStartConnecting = false;
            mPlayerPresenter.stopRtc(mChatRoomId, EgApplication.getInstance().getSelf().getUid(), mRtcId);
            EventBus.getDefault().post(new PlayerLogicEvent(PlayerLogicEvent.PLAYER_LOGIC_LIVE_SWITCH_TO_PLAYER));
        } else {
            mPlayerPresenter.cancelRtcConnect(mChatRoomId);
            isRtcStartConnecting = false;
        }
    }

    public void onEventMainThread(AppEvent.ReceiveMessageEvent event) {
        io.rong.imlib.model.Message rongMessage = event.getMessage();
        // EventBus delivers onEventMainThread methods on the main thread by parameter type, so
        // every chat-room message comes through here. The filter accepts messages sent at most ten
        // minutes before entering and, of those sent before entering, only comments. Example:
        // after entering at T, a comment sent at T-5 min passes, a gift sent at T-5 min is
        // dropped, and anything from T-11 min is dropped.
        if (enterTime - rongMessage.getSentTime() <= TEN_MINUTE &&
                (rongMessage.getContent() instanceof LiveCommentMessage ||
                rongMessage.getSentTime() >= enterTime)) {
            // Third step of a request: the anchor accepted. Handled only while a request is
            // pending and only for this room. Participants are merged by user id, the session id
            // is kept for stopRtc, and the switch to RTC uses the anchor's uid as channel, so
            // mSalesMan must be known.
            if (rongMessage.getContent() instanceof LiveRTCMultiAnswerMessage) {
                if (isRtcStartConnecting) {
                    LiveRTCMultiAnswerMessage liveRtcMessage = (LiveRTCMultiAnswerMessage) rongMessage.getContent();
                    if (liveRtcMessage.getSid().equals(mChatRoomId)) {
                        if (liveRtcMessage.getAssists() != null) {
                            for (int i = 0; i < liveRtcMessage.getAssists().size(); i++) {
                                Assists newAssist = liveRtcMessage.getAssists().get(i);
                                if (!isAssistExist(newAssist)) {
                                    mCurConnectedAssists.add(newAssist);
                                }
                            }
                        }

                        mRtcId = liveRtcMessage.getRtc_id();
                        Log.e("onEventMainThread: ", mRtcId);
                        isRtcStart = true;
                        PlayerLogicEvent logicEvent = new PlayerLogicEvent(PlayerLogicEvent.PLAYER_LOGIC_LIVE_SWITCH_TO_RTC);
                        logicEvent.setChannelId(mSalesMan.getUid());
                        logicEvent.setUserNumber(EgApplication.getInstance().getSelf().getUser_number());
                        EventBus.getDefault().post(logicEvent);
                        mPlayerPresenter.joinedRtc(mChatRoomId);
                        XLog.tag("player").e("申请连麦第3步-播主同意连麦onEventMain");
                    }
                }
            } else if (rongMessage.getContent() instanceof LiveRTCMultiUserJoinMessage) {
                // Only records the participant; their video view is added when the remote-view
                // event arrives.
                if (!mCurrentInstanceFinish) {
                    LiveRTCMultiUserJoinMessage joinMessage = (LiveRTCMultiUserJoinMessage) rongMessage.getContent();
                    if (joinMessage.getSid().equals(mChatRoomId)) {
                        Assists newUser = joinMessage.getRtc_user();
                        if (!isAssistExist(newUser)) {
                            mCurConnectedAssists.add(newUser);
                        }
                    }
                }
            } else if (rongMessage.getContent() instanceof LiveRTCMultiUserQuitMessage) {
                if (!mCurrentInstanceFinish) {
                    LiveRTCMultiUserQuitMessage quitMessage = (LiveRTCMultiUserQuitMessage) rongMessage.getContent();
                    // If the leaving user is this viewer, matched by uid or user number, the whole
                    // session ends. Otherwise only that participant's view is removed, found by
                    // the user number parsed as an int.
                    if (quitMessage.getSid().equals(mChatRoomId)) {
                        Assists newUser = quitMessage.getRtc_user();
                        if (newUser.getUser_id().equals(EgApplication.getInstance().getSelf().getUid()) ||
                                newUser.getUser_number().equals(EgApplication.getInstance().getSelf().getUser_number())) {
                            closeRtc();
                            mRTCContainer.removeAllViews();
                            AbToastUtil.showToast(EgApplication.applicationContext, "连线已断开");
                        } else {
                            removeRTCView(Integer.valueOf(newUser.getUser_number()), mRTCContainer);
                        }
                    }
                }
            } else {
                // All remaining message types are handled only when the message targets this room.
                if (rongMessage.getTargetId().equals(mChatRoomId)) {
                    if (rongMessage.getContent() instanceof LiveAudienceMessage) {
                        final LiveAudienceMessage liveAudienceMessage = (LiveAudienceMessage)
                                rongMessage.getContent();
                        Log.e(TAG, "aaa: " + liveAudienceMessage.getTotal());
                        updateAudienceNum(liveAudienceMessage.getTotal());
                    } else if (rongMessage.getContent() instanceof LiveCommentMessage) {
                        // 评论信息
                        LiveCommentMessage liveCommentMessage = (LiveCommentMessage)
                                rongMessage.getContent();
                        if (liveCommentMessage.getContent().equals(Constant.NETWORK_STATE_UNKNOW)) {
                            EventBus.getDefault().post(new PlayerLogicEvent(PlayerLogicEvent.PLAYER_LOGIC_LIVE_VIP));
                        }
                        if (null == mRongReceiveLiveComment) {
                            mRongReceiveLiveComment = new LiveReview();
                        }
                        // Comments sent before entering get past the time filter but are shown
                        // only if they are plain comments (event 0); other events are shown only
                        // if sent after entering.
                        if (liveCommentMessage.getEvent() == 0 || rongMessage.getSentTime() >= enterTime) {
                            mRongReceiveLiveComment.setStyle(LiveHelper.setStyleBackground(liveCommentMessage.getUname()));
                            mRongReceiveLiveComment.setNickname(liveCommentMessage.getUname());
                            mRongReceiveLiveComment.setContent(liveCommentMessage.getContent());
                            mRongReceiveLiveComment.setU_id(liveCommentMessage.getUid());
                            mRongReceiveLiveComment.setUlevel(liveCommentMessage.getUlevel());
                            mRongReceiveLiveComment.setEvent(liveCommentMessage.getEvent());
                            mRongReceiveLiveComment.setVerified(liveCommentMessage.getVerified());
                            mRongReceiveLiveComment.setAvatar(liveCommentMessage.getUavatar());
                            mRongReceiveLiveComment.setLiveVIP(liveCommentMessage.getLiveVIP());
                            sendOneMsgToLocal(mRongReceiveLiveComment);
                            mRongReceiveLiveComment = null;

                        }
                    } else if (rongMessage.getContent() instanceof LiveUpdateGiftMessage) {
                        //有更新
                        mPlayerPresenter.getRainResource(mChatRoomId);
                    } else if (rongMessage.getContent() instanceof LiveLCMTMessage) {
                        // 进场评论信息
                        LiveLCMTMessage liveCommentMessage = (LiveLCMTMessage)
                                rongMessage.getContent();
                        // Entry notices raise the local count by one without waiting for the next
                        // audience poll, and VIP entrants also get the entry view.
                        if (liveCommentMessage.getEvent() == 5) {
                            mAudienceTotal++;
                            Log.e(TAG, "bbb: " + mAudienceTotal);
                            updateAudienceNum(mAudienceTotal);
                            if (null == mRongReceiveLiveLComment) {
                                mRongReceiveLiveLComment = new LiveReview();
                            }
                            if (1 == liveCommentMessage.getVip()) {
                                addVipEnterView(liveCommentMessage.getUavatar(),
                                        liveCommentMessage.getUname(),
                                        liveCommentMessage.getUlevel());
                            }
                            mRongReceiveLiveLComment.setStyle(LiveHelper.setStyleBackground(liveCommentMessage.getUname()));
                            mRongReceiveLiveLComment.setNickname(liveCommentMessage.getUname());
                            mRongReceiveLiveLComment.setContent(liveCommentMessage.getContent());
                            mRongReceiveLiveLComment.setU_id(liveCommentMessage.getUid());
                            mRongReceiveLiveLComment.setUlevel(liveCommentMessage.getUlevel());
                            mRongReceiveLiveLComment.setEvent(liveCommentMessage.getEvent());
                            mRongReceiveLiveLComment.setVerified(liveCommentMessage.getVerified());
                            mRongReceiveLiveLComment.setAvatar(liveCommentMessage.getUavatar());
                            mRongReceiveLiveLComment.setLiveVIP(liveCommentMessage.getVip());
                            sendOneMsgToLocal(mRongReceiveLiveLComment);
                            mRongReceiveLiveLComment = null;
                        }
                    } else if (rongMessage.getContent() instanceof LiveGiftMessage) {
                        // 打赏红包
                        LiveGiftMessage liveGift = (LiveGiftMessage)
                                rongMessage.getContent();
                        // Gift messages are de-duplicated by bsn. The list is trimmed only when it
                        // already holds more than 100 before adding, so it peaks at 101: at size
                        // 100 it grows to 101, and at 101 it drops the oldest and returns to 101.
                        if (!bsnList.contains(liveGift.getBsn())) {
                            int bsnSize = bsnList.size();
                            if (bsnSize > 100) {
                                bsnList.remove(0);
                            }
                            bsnList.add(liveGift.getBsn());

                            // One animation per combo number from multi_s to multi_e inclusive: 3
                            // to 5 gives showNum 3, 4 and 5, and each adds the full amount to the
                            // totals. If multi_s exceeds multi_e nothing is shown.
                            for (int j = liveGift.getMulti_s(); j <= liveGift.getMulti_e(); j++) {
                                LiveSaleInfo liveSaleInfo = new LiveSaleInfo();
                                liveSaleInfo.setLive_id(rongMessage.getTargetId());
                                liveSaleInfo.setNickname(liveGift.getUname());
                                liveSaleInfo.setUid(liveGift.getUid());
                                liveSaleInfo.setAmount(liveGift.getAmount());
                                liveSaleInfo.setUavatar(liveGift.getUavatar());
                                liveSaleInfo.setUlevel(liveGift.getUlevel());
                                liveSaleInfo.setShowNum(j);
                                liveSaleInfo.setVerified(liveGift.getVerified());
                                liveSaleInfo.setPos(Integer.valueOf(liveGift.getBpos()));
                                liveSaleInfo.setBanimation(liveGift.getBanimation());
                                liveSaleInfo.setBimg(liveGift.getBimg());
                                liveSaleInfo.setBtitle(liveGift.getBtitle());
                                liveSaleInfo.setLiveVIP(liveGift.getVip());

                                addSaleInfo(liveSaleInfo);
                            }
                        }
                    } else if (rongMessage.getContent() instanceof LiveGoodsMessage) {
                        // 下单红包
                        LiveGoodsMessage goods = (LiveGoodsMessage) rongMessage.getContent();
                        // Purchases are not de-duplicated, unlike gifts.
                        LiveSaleInfo liveSaleInfo = new LiveSaleInfo();
                        liveSaleInfo.setLive_id(rongMessage.getTargetId());
                        liveSaleInfo.setNickname(goods.getUname());
                        liveSaleInfo.setUid(goods.getUid());
                        liveSaleInfo.setAmount(goods.getAmount());
                        liveSaleInfo.setUavatar(goods.getUavatar());
                        liveSaleInfo.setUlevel(goods.getUlevel());
                        liveSaleInfo.setShowNum(goods.getMulti_num());
                        liveSaleInfo.setVerified(goods.getVerified());
                        liveSaleInfo.setBimg(goods.getBimg());
                        liveSaleInfo.setBtitle(goods.getBtitle());
                        addBuyGoodsInfo(liveSaleInfo);
                    } else if (rongMessage.getContent() instanceof LiveFinishMessage) {
                        // Runs the same end path as the presenter callback, using the cached
                        // anchor data or empty strings when the anchor is unknown.
                        if (rongMessage.getTargetId().equals(mChatRoomId)) {
                            onLiveEnterPlayerFinish(null != mSalesMan ? mSalesMan.getIs_followed() : false,
                                    null != mSalesMan ? mSalesMan.getNickname() : "",
                                    null != mSalesMan ? mSalesMan.getAvatar() : "");
                        }
                    } else if (rongMessage.getContent() instanceof LiveSystemMessage) {
                        LiveSystemMessage liveSystemMessage = (LiveSystemMessage) rongMessage.getContent();
                        LiveReview liveComment = new LiveReview();
                        liveComment.setStyle(LiveHelper.setStyleBackground(liveSystemMessage.getTitle()));
                        liveComment.setNickname(liveSystemMessage.getTitle());
                        liveComment.setContent(liveSystemMessage.getContent());
                        // Event 100 marks system notices in the comment list; the title is shown
                        // in the nickname slot.
                        liveComment.setEvent(100);
                        sendOneMsgToLocal(liveComment);
                    } else if (rongMessage.getContent() instanceof LiveRankMessage) {//日排行
                        mHeaderView.setDayMedal(((LiveRankMessage) rongMessage.getContent()).getRank_d());
                    } else if (rongMessage.getContent() instanceof LiveUpdateLevelMessage) {//等级刷新
                        final LiveUpdateLevelMessage liveCommentMessage = (LiveUpdateLevelMessage)
                                rongMessage.getContent();
                        if (null == mRongReceiveLiveComment)
                            mRongReceiveLiveComment = new LiveReview();
                        mRongReceiveLiveComment.setNickname(liveCommentMessage.getUname());
                        mRongReceiveLiveComment.setContent(liveCommentMessage.getContent());
                        mRongReceiveLiveComment.setU_id(liveCommentMessage.getUid());
                        mRongReceiveLiveComment.setUlevel(liveCommentMessage.getUlevel());
                        // Level-up notices appear as event 7; from level 10 up, a banner animation
                        // plays as well.
                        mRongReceiveLiveComment.setEvent(7);
                        mRongReceiveLiveComment.setVerified(liveCommentMessage.getVerified());
                        mRongReceiveLiveComment.setAvatar(liveCommentMessage.getUavatar());
                        sendOneMsgToLocal(mRongReceiveLiveComment);
                        mRongReceiveLiveComment = null;
                        if (10 <= liveCommentMessage.getUlevel()) {
                            LiveHelper.getInstance().showLevelUpdateAnimator(mContext, mEmoView, mFlayUpdateLevel, new
                                    UpdateLevel(liveCommentMessage.getUname(),
                                    liveCommentMessage.getUlevel()));
                        }
                    } else if (rongMessage.getContent() instanceof LiveVipMessage) {
                        LiveVipMessage _liveVipMessage = (LiveVipMessage) rongMessage.getContent();
                        // Only this viewer's own VIP change is applied. It is stored on the anchor
                        // object, which is where later own messages read the VIP flag from.
                        if (_liveVipMessage.getUid().equals(EgApplication.getInstance().getSelf().getUid())) {
                            if (mSalesMan != null) {
                                mSalesMan.setIs_vip(_liveVipMessage.getVip());
                            }
                        }
                    } else if (rongMessage.getContent() instanceof LiveLanternMessage) {
                        LiveLanternMessage _lanternMessage = (LiveLanternMessage) rongMessage.getContent();
                        Lantern _tempLantern = new Lantern();
                        _tempLantern.setBsn(_lanternMessage.getBsn());
                        _tempLantern.setUid(_lanternMessage.getUid());
                        _tempLantern.setUavatar(_lanternMessage.getUavatar());
                        _tempLantern.setUname(_lanternMessage.getUname());
                        _tempLantern.setUlevel(_lanternMessage.getUlevel());
                        _tempLantern.setAmount(_lanternMessage.getAmount());
                        _tempLantern.setMulti_num(_lanternMessage.getMulti_num());
                        _tempLantern.setVerified(_lanternMessage.getVerified());
                        _tempLantern.setContent(_lanternMessage.getContent());
                        _tempLantern.setSid(_lanternMessage.getSid());
                        // The bsn is remembered so that the same lantern, when it later arrives by
                        // polling, is skipped in addLantern.
                        mPushBsnList.add(_tempLantern.getBsn());
                        mCurrentRoomList.add(_tempLantern);
                    } else if (rongMessage.getContent() instanceof LiveTopThreeMessage) {
                        // The pushed list replaces the adapter data; setRankData needs it to be
                        // non-empty.
                        List<TopThree> tempThreeList = JSONArray.parseArray(((LiveTopThreeMessage) rongMessage.getContent()).getData(), TopThree.class);
                        mRankTopThreeAdapter.setData(tempThreeList);
                        setRankData(tempThreeList);
                    } else if (rongMessage.getContent() instanceof LiveTopHourMessage) {
                        List<HourRank> tempHourRankList = JSONArray.parseArray(((LiveTopHourMessage) rongMessage.getContent()).getData(), HourRank.class);
                        if (tempHourRankList != null && tempHourRankList.size() > 0) {
                            // Hour-rank entries queue for the marquee, where they take priority
                            // over all other lanterns.
                            mHourRankList.addAll(tempHourRankList);
                        }
                    }
                }
            }
        }
    }

    public void onEventMainThread(LiveSalemanCardEvent event) {
        // The follow state changed elsewhere, in the card dialog or the top follow icon. Following
        // goes through onFollowBtnClick, which also sends the follow request and notice again;
        // unfollowing only shows the buttons.
        if (null != mSalesMan && event.getSid().equals(mSalesMan.getSid())) {
            mSalesMan.setIs_followed(event.isFollowed());
            if (event.isFollowed()) {
                onFollowBtnClick();
            } else {
                showFollowBtn(event.isFollowed());
            }
        }
    }

    private void addVipEnterView(String headerUrl, String name, int level) {
    }

    public void onEventMainThread(UserFragmentEvent event) {
        switch (event.getmType()) {
            case UserFragmentEvent.EVENT_BUS_RECHARGE_FINISH:
                // After a recharge the balance is fetched at once instead of waiting for the 60 s
                // poll.
                mPlayerPresenter.getUserBalance(TAG_LIVE_USER_BALANCE);
                break;
        }
    }

    public void onEventMainThread(AppEvent.CommonEvent event) {
        switch (event.getType()) {
            // A finished share sends a share notice (event 2) both locally and to the room.
            case AppEvent.CommonEvent.TYPE_LIVE_ROOM_SHARE:
                String shareContent = getString(R.string.live_share_text);
                sendOneMsgToLocal(getLiveReviewBean(2, shareContent));
                sendOneMsgToThirdPlat(2, shareContent);
                break;
            case AppEvent.CommonEvent.TYPE_FAMILY_FANS:
                if (mSalesMan != null) {
                    // The family-fans case only moves the flag from 0 to 1; other values are left
                    // as they are.
                    if (mSalesMan.getFamilyfans() == 0) {
                        mSalesMan.setFamilyfans(1);
                    }
                }
                break;
        }
    }

    public void onEventMainThread(RecorderStreamerEvent event) {
        switch (event.getType()) {
            // RTC errors are uploaded as a log record tagged with this viewer's user number.
            case RecorderStreamerEvent.EVENT_RTC_ERROR:
                XLog.tag("player").e("rtc_error:" + event.getErrCode());
                StringBuffer details = new StringBuffer();
                details.append("UserType:user");
                details.append("ErrorCode:" + event.getErrCode());
                mPlayerPresenter.uploadRTCLog("RTC_AGORA_ERROR", details.toString(),
                        EgApplication.getInstance().getSelf().getUser_number(), "0");
                break;
            case RecorderStreamerEvent.EVENT_RTC_PLAYER_REMOTE_VIEW:
                // A remote video surface that is ready while a request or session is pending
                // replaces the request card with a live view.
                if (!mCurrentInstanceFinish && isRtcStartConnecting) {
                    if (event.getSurfaceView() != null) {
                        mRTCRequestContainer.removeAllViews();
                        // An existing view for that user number is reused: its surface is replaced
                        // and its tag set to the number. Otherwise addRemoteView builds a new one.
                        // getTargetSaleSubView parses every child tag as an int, so all children
                        // of mRTCContainer must carry numeric tags at this point.
                        View targetView = getTargetSaleSubView(mRTCContainer, event.getUserNumber());
                        if (targetView == null) {
                            addRemoteView(event.getSurfaceView(), event.getUserNumber(), mRTCContainer);
                        } else {
                            FrameLayout mRtcSubContainer = (FrameLayout) targetView.findViewById(R.id.rtc_sub_container);
                            // The anchor's view also gets a close button with a confirm layer;
                            // confirming closes RTC and empties the row.
                            if (mSalesMan != null && Integer.valueOf(CommonUtil.formatUserNumber(mSalesMan.getUser_number())) == event.getUserNumber()) {
                                final ImageButton mBtnClose = (ImageButton) targetView.findViewById(R.id.btn_close);
                                final LinearLayout mFinishLayout = (LinearLayout) targetView.findViewById(R.id.rtc_finish_view);
                                Button mBtnOk = (Button) targetView.findViewById(R.id.btn_finish_ok);
                                Button mBtnCancel = (Button) targetView.findViewById(R.id.btn_finish_cancel);
                                mBtnClose.setVisibility(View.VISIBLE);
                                mBtnClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mFinishLayout.setVisibility(View.VISIBLE);
                                        mFinishLayout.postInvalidate();
                                        mBtnClose.setVisibility(View.GONE);
                                        mBtnClose.postInvalidate();
                                    }
                                });

                                mBtnOk.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        closeRtc();
                                        mRTCContainer.removeAllViews();
                                    }
                                });

                                mBtnCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mFinishLayout.setVisibility(View.GONE);
                                        mBtnClose.setVisibility(View.VISIBLE);
                                    }
                                });

                                mRtcSubContainer.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new LiveAnchorCardDialog(mContext, null, Gravity.BOTTOM, mSalesMan.getSid(), false).show();
                                    }
                                });
                            }
                            if (mRtcSubContainer.getChildCount() > 0) {
                                mRtcSubContainer.removeAllViews();
                            }
                            mRtcSubContainer.addView(event.getSurfaceView());
                            targetView.setTag(event.getUserNumber());
                        }

                    }
                }
                break;
        }
    }


    public void onEventMainThread(PlayerLogicEvent event) {
        switch (event.getType()) {
            // The back key takes the same confirm path as the close button.
            case PlayerLogicEvent.PLAYER_LOGIC_LIVE_KEYBACK_FINISH:
                onBtnClose();
                break;
        }
    }

    /**
     * Builds a live co-stream card around the given surface. The anchor's card gets the close and
     * confirm controls and is inserted first; other participants are appended. If the number
     * matches a known participant, that participant's card listener replaces any earlier one.
     */
    private void addRemoteView(SurfaceView surfaceView, int userNumber, LinearLayout rtcContainer) {
        View mRtcView = mInflater.inflate(R.layout.rtc_sub_mutil_view, null);

        FrameLayout mRtcSubContainer = (FrameLayout) mRtcView.findViewById(R.id.rtc_sub_container);
        // The anchor is matched by parsing the formatted anchor number as an int and comparing it
        // with userNumber.
        if (mSalesMan != null && Integer.valueOf(CommonUtil.formatUserNumber(mSalesMan.getUser_number())) == userNumber) {
            final ImageButton mBtnClose = (ImageButton) mRtcView.findViewById(R.id.btn_close);
            final LinearLayout mFinishLayout = (LinearLayout) mRtcView.findViewById(R.id.rtc_finish_view);
            Button mBtnOk = (Button) mRtcView.findViewById(R.id.btn_finish_ok);
            Button mBtnCancel = (Button) mRtcView.findViewById(R.id.btn_finish_cancel);
            mBtnClose.setVisibility(View.VISIBLE);
            mBtnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mFinishLayout.setVisibility(View.VISIBLE);
                    mFinishLayout.postInvalidate();
                    mBtnClose.setVisibility(View.GONE);
                    mBtnClose.postInvalidate();
                }
            });

            mBtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeRtc();
                    mRTCContainer.removeAllViews();
                }
            });

            mBtnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mFinishLayout.setVisibility(View.GONE);
                    mBtnClose.setVisibility(View.VISIBLE);
                }
            });

            mRtcSubContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LiveAnchorCardDialog(mContext, null, Gravity.BOTTOM, mSalesMan.getSid(), false).show();
                }
            });
        }

        final Assists assist = getAssistByUserNumber(userNumber);
        if (assist != null) {
            mRtcSubContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LiveAnchorCardDialog(mContext, null, Gravity.BOTTOM, assist.getSid(), false).show();
                }
            });
        }

        int subViewHeight = RTCConstant.getPlayerRTCSubViewHeight();
        int subViewWidth = RTCConstant.getPlayerRTCSubViewWidth();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(subViewWidth, subViewHeight);
        params.setMargins(0, Tools.dip2px(EgApplication.getInstance(), 10), 0, 0);
        mRtcView.setLayoutParams(params);
        mRtcSubContainer.addView(surfaceView);
        // The raw user number is the tag; removeRTCView compares it as a string and
        // getTargetSaleSubView as an int.
        mRtcView.setTag(userNumber);
        if (mSalesMan != null && Integer.valueOf(CommonUtil.formatUserNumber(mSalesMan.getUser_number())) == userNumber) {
            rtcContainer.addView(mRtcView, 0);
            rtcContainer.postInvalidate();
        } else {
            rtcContainer.addView(mRtcView);
            rtcContainer.postInvalidate();
        }
    }

    /**
     * Linear search by numeric tag; an empty container returns false without looking.
     */
    private boolean isUserRTCExist(LinearLayout container, int enterUserNumber) {
        boolean isUserRTCExist = false;
        int containerChildCount = container.getChildCount();
        if (containerChildCount == 0) return isUserRTCExist;
        for (int i = 0; i < containerChildCount; i++) {
            View childView = container.getChildAt(i);
            int userNumber = Integer.valueOf(String.valueOf(childView.getTag()));
            if (enterUserNumber == userNumber) {
                isUserRTCExist = true;
                break;
            }
        }
        return isUserRTCExist;
    }

    /**
     * Compares the decimal form of userNumber with each participant's formatted number and returns
     * the first match, or null.
     */
    private Assists getAssistByUserNumber(int userNumber) {
        Assists assists = null;
        if (mCurConnectedAssists == null) {
            return assists;
        }
        for (int i = 0; i < mCurConnectedAssists.size(); i++) {
            String mapUserNumber = CommonUtil.formatUserNumber(mCurConnectedAssists.get(i).getUser_number());
            if (String.valueOf(userNumber).equals(mapUserNumber)) {
                assists = mCurConnectedAssists.get(i);
                break;
            }
        }
        return assists;
    }

    /**
     * Returns the first child whose tag parses to enterUserNumber, or null; every child's tag must
     * parse as an int.
     */
    private View getTargetSaleSubView(LinearLayout container, int enterUserNumber) {
        View targetSaleSubView = null;
        int containerChildCount = container.getChildCount();
        for (int i = 0; i < containerChildCount; i++) {
            View childView = container.getChildAt(i);
            int userNumber = Integer.valueOf(String.valueOf(childView.getTag()));
            if (enterUserNumber == userNumber) {
                targetSaleSubView = childView;
                break;
            }
        }
        return targetSaleSubView;
    }

    /**
     * 开始PK互动连麦
     *
     * @param targetSaleMan
     */
    private void showPKSaleView(final Assists targetSaleMan) {
        mLocalSaleName.setText(EgApplication.getInstance().getSelf().getNickname());
        if (!TextUtils.isEmpty(EgApplication.getInstance().getSelf().getAvatar())) {
            FrescoImageLoad.getInstance().displayStaticImage(EgApplication.getInstance().getSelf().getAvatar(), mLocalSalaAvatar, 100, 100, R.drawable.avatar_default);
        }

        mTargetSaleName.setText(targetSaleMan.getNickname());
        if (!TextUtils.isEmpty(targetSaleMan.getAvatar())) {
            FrescoImageLoad.getInstance().displayStaticImage(targetSaleMan.getAvatar(), mTargetSaleAvatar, 100, 100, R.drawable.avatar_default);
        }

        RelativeLayout.LayoutParams _saleContainerParams = (RelativeLayout.LayoutParams)
                mSaleToSaleLayout.getLayoutParams();
        // The pair layout is placed at the shared RTC top margin, and the opponent's window is
        // sized to the small RTC window parameters.
        _saleContainerParams.topMargin = RTCConstant.getRtcTopMargin();
        mSaleToSaleLayout.setLayoutParams(_saleContainerParams);

        RelativeLayout.LayoutParams _targetSaleContainerParams = (RelativeLayout.LayoutParams) mTargetSaleConnectingLayout.getLayoutParams();
        int _width = RTCConstant.getSmallRtcSaleWindowParams().width;
        int _height = RTCConstant.getSmallRtcSaleWindowParams().height;
        _targetSaleContainerParams.width = _width;
        _targetSaleContainerParams.height = _height;

        mTargetSaleConnectingLayout.setLayoutParams(_targetSaleContainerParams);
        // Tapping the opponent's window switches to that anchor's room through the same event as a
        // lantern tap.
        mTargetSaleConnectingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Lantern lantern = new Lantern();
                lantern.setSid(targetSaleMan.getSid());
                EventBus.getDefault().post(new LiveEvent(LiveEvent.EVENT_LIVE_LANTERN_SELECT, lantern));
            }
        });
        // onLiveAudienceSuccess reads this to avoid showing the view again and to hide it when the
        // participant list empties, and PlayerConnectEvent reads it to refuse co-stream requests.
        isWatchSalePKStart = true;
        mTargetSaleConnectingLayout.setVisibility(View.VISIBLE);
        mSaleToSaleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 结束PK互动连麦
     */
    private void hidePKSaleView() {
        isWatchSalePKStart = false;
        mTargetSaleConnectingLayout.setVisibility(View.GONE);
        mSaleToSaleLayout.setVisibility(View.GONE);
    }

    public void onEventMainThread(LiveEvent event) {
        switch (event.getType()) {
            case LiveEvent.EVENT_LIVE_SEND_PACKET_TYPE:
                LiveSaleInfo liveSaleInfo = new LiveSaleInfo();
                // This viewer's own gift is multiplied by 100 through Arith.mul and truncated to
                // int, matching the unit that incoming gifts carry, since updatePacketRankData
                // divides by 100.
                liveSaleInfo.setAmount((int) Arith.mul(Double.valueOf(event.getBalanceSign().getmMoney()), 100));
                liveSaleInfo.setUavatar(EgApplication.getInstance().getSelf().getAvatar());
                liveSaleInfo.setNickname(EgApplication.getInstance().getSelf().getNickname());
                liveSaleInfo.setUlevel(EgApplication.getInstance().getSelf().getLevel());
                liveSaleInfo.setUid(EgApplication.getInstance().getSelf().getUid());
                liveSaleInfo.setLive_id(event.getBalanceSign().getSid());
                liveSaleInfo.setShowNum(event.getBalanceSign().getSeq());
                liveSaleInfo.setPos(Integer.valueOf(event.getBalanceSign().getmInfo().getPos()));
                liveSaleInfo.setBanimation(event.getBalanceSign().getmInfo().getAnimation());
                liveSaleInfo.setBtitle(event.getBalanceSign().getmInfo().getName());
                liveSaleInfo.setBimg(event.getBalanceSign().getmInfo().getImg());
                if (mSalesMan != null) {
                    liveSaleInfo.setLiveVIP(mSalesMan.getIs_vip());
                }
                if (EgApplication.getInstance().getSelf().getVerified()) {
                    liveSaleInfo.setVerified(1);
                } else {
                    liveSaleInfo.setVerified(0);
                }
                addSaleInfo(liveSaleInfo);
                //打赏后是否自动关注播主
                if (1 == EgApplication.getInstance().getSelf().getBattention() && null != mSalesMan) {
                    if (!mSalesMan.getIs_followed()) {
                        onFollowBtnClick();
                    }
                }
                break;
            case LiveEvent.EVENT_LIVE_REDPACKET_RAIN_TYPE:
                // The rain animation needs the rain resources loaded and an event for this room.
                if (mResourceList != null) {
                    if (event.getLiveId().equals(mChatRoomId)) {
                        LiveHelper.getInstance().showGoldDropAnimator(mContext, mEmoView, event.getBalance(), event
                                .getPos(), event.getAnimation());
                    }
                }
                break;
        }
    }

    public void onEventMainThread(LiveBuyEvent event) {
        switch (event.getType()) {
            case LiveBuyEvent.EVENT_LIVE_START_ADDRESS_DIALOG:
                // 填写收货地址
                LiveRoomAddressDialog.newInstance(mSalesMan.getSid(), event.getLiveGoods())
                        .show(getChildFragmentManager(), "live_address_dialog");
                if (1 == EgApplication.getInstance().getSelf().getSattention() && null != mSalesMan) {
                    if (!mSalesMan.getIs_followed()) {
                        onFollowBtnClick();
                    }
                }
                break;
            case LiveBuyEvent.EVENT_LIVE_START_PAY_DIALOG:
                // 支付货款
                LiveRoomPayDialog.newInstance(mSalesMan.getSid(), event.getLiveGoods())
                        .show(getChildFragmentManager(), "live_pay_dialog");
                break;
            case LiveBuyEvent.EVENT_LIVE_UPLOAD_ADDRESS_SUCCESS:
                // 发货弹出框
                XdjDialogUtil.singleButtonDialog("地址已发送给播主，可在对话中与播主沟通发货进度，感谢你的支付", mInflater);
                break;
            case LiveBuyEvent.EVENT_LIVE_GOODS_PRICE_CHANGED:
                // 商品价格变更
                XdjDialogUtil.singleButtonDialog("该商品价格已变更，请重新下单", mInflater);
                break;
        }
    }

    /**
     * Stores the callback and runs it at once if camera and microphone are already granted.
     * Otherwise it requests camera, microphone and storage with request code 1 and leaves the rest
     * to onRequestPermissionsResult.
     */
    private void startCameraPreviewWithPermCheck(OnPermCallback callback) {
        mPermCallback = callback;
        int cameraPerm = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA);
        int audioPerm = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO);
        if (cameraPerm != PackageManager.PERMISSION_GRANTED || audioPerm != PackageManager.PERMISSION_GRANTED) {
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE};
            requestPermissions(permissions, 1);
        } else {
            mPermCallback.onPermissionSuccess();
        }
    }

    OnPermCallback mPermCallback;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only the first two results, camera and microphone, decide; storage may be
                // denied. A denial drops the request, and isRtcStartConnecting stays false.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    mPermCallback.onPermissionSuccess();
                }
                break;
        }
    }

    /**
     * Polls audience data every 5 s while started; results drive both the RTC row and the audience
     * count.
     */
    private Runnable getLiveAudienceTask = new Runnable() {
        @Override
        public void run() {
            mPlayerPresenter.getLiveAudience(TAG_LIVE_AUDIENCE, mChatRoomId, 1, 20);
            mInnerHandler.postDelayed(this, 5000);
        }
    };

    /**
     * Runs every 60 s for type "e" anchors, sending the request through runOnUiThread.
     */
    private Runnable getStarConsumeTask = new Runnable() {
        @Override
        public void run() {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mPlayerPresenter.getStarConsume(mChatRoomId);
                }
            });
            mInnerHandler.postDelayed(this, 60000);
        }
    };

    /**
     * Polling fallback, started only by onStatusError or by onStart while disconnected; the delay
     * is read from mGap on every run.
     */
    private Runnable getLiveInfoTask = new Runnable() {
        @Override
        public void run() {
            mPlayerPresenter.getLiveInfo(TAG_LIVE_GET_INFO, mChatRoomId, mLastSecond);
            mInnerHandler.postDelayed(this, mGap);
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        mInnerHandler.post(getLiveAudienceTask);
        mInnerHandler.post(getUserBalanceTask);
        // Removing the lantern tasks before posting them keeps exactly one copy of each scheduled,
        // even on the first start, when onViewCreated has already posted them.
        mInnerHandler.removeCallbacks(getLantern);
        mInnerHandler.removeCallbacks(addLantern);
        mInnerHandler.post(getLantern);
        mInnerHandler.post(addLantern);
        // Live-info polling resumes only if the push connection had failed.
        if (!isConnectedToRongCloud) {
            mInnerHandler.post(getLiveInfoTask);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes star-consume polling for type "e" anchors after onStop removed it.
        if (mSalesMan != null) {
            if (mSalesMan.getType().equals("e")) {
                mInnerHandler.post(getStarConsumeTask);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops all polling. onStart posts getLantern and addLantern again.
        mInnerHandler.removeCallbacks(getStarConsumeTask);
        mInnerHandler.removeCallbacks(getLiveAudienceTask);
        mInnerHandler.removeCallbacks(getUserBalanceTask);
        mInnerHandler.removeCallbacks(getLiveInfoTask);
        mInnerHandler.removeCallbacks(getLantern);
        mInnerHandler.removeCallbacks(addLantern);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // releaseRelation runs before the finish flag is set; once it is set, callbacks that still
        // arrive return early. All handler tasks and tracked requests are then cancelled, and
        // TYPE_ACTIVITY_FINISH is posted.
        mAnimationView.clearAnimationQueue();
        releaseRelation();
        mCurrentInstanceFinish = true;
        EventBus.getDefault().unregister(this);
        mInnerHandler.removeCallbacksAndMessages(null);
        ApiManager.getInstance().volleyManager().cancelAll(TAG_LIVE_ENTER);
        ApiManager.getInstance().volleyManager().cancelAll(TAG_LIVE_AUDIENCE);
        ApiManager.getInstance().volleyManager().cancelAll(TAG_LIVE_CONSUME);
        ApiManager.getInstance().volleyManager().cancelAll(TAG_LIVE_USER_BALANCE);
        EventBus.getDefault().post(new AppEvent.CommonEvent(AppEvent.CommonEvent.TYPE_ACTIVITY_FINISH));
    }

    public void onEventMainThread(PlayerConnectEvent event) {
        // An outside request to co-stream: refused with a toast during an anchor-versus-anchor
        // session, and ignored while a request is already pending.
        if (isWatchSalePKStart) {
            Toast.makeText(getContext(), "播主正在连线中哦！", Toast.LENGTH_SHORT).show();
        } else {
            if (!isRtcStartConnecting) {
                onConnectAgoraBtnClick();
            }
        }
    }
}
