/*
 * Runs the broadcaster's overlay for a live stream. It takes the pre-live preview through
 * starting, recovering and ending a broadcast, and shows comments, gifts, audience counts,
 * rankings, lanterns and multi-user video links on top of the camera. Requests go out through the
 * RecorderPresenter, and their results come back through the IRecorderView callbacks. Stream and
 * link commands go out as RecorderLogicEvent posts on EventBus, while chat-room messages and
 * streamer state come back as onEventMainThread events. All periodic jobs share one handler, and
 * mCurrentInstanceFinish makes callbacks that arrive after onDestroy return early.
 */
package com.priletro.android.ui.section.live.recorder.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbToastUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.elvishew.xlog.XLog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.priletro.android.R;
import com.priletro.android.base.MVPBaseFragment;
import com.priletro.android.external.agora.kit.RtcSubScreen;
import com.priletro.android.external.fresco.FrescoImageLoad;
import com.priletro.android.external.volley.RequestParams;
import com.priletro.android.external.volley.VolleyManager;
import com.priletro.android.global.EgApplication;
import com.priletro.android.global.RTCConstant;
import com.priletro.android.listener.OnResponseListener;
import com.priletro.android.model.bean.AnchorLevel;
import com.priletro.android.model.bean.AppResponse;
import com.priletro.android.model.bean.Assists;
import com.priletro.android.model.bean.Audience;
import com.priletro.android.model.bean.ChannelItem;
import com.priletro.android.model.bean.GoldFlake;
import com.priletro.android.model.bean.HourRank;
import com.priletro.android.model.bean.Lantern;
import com.priletro.android.model.bean.LinkUser;
import com.priletro.android.model.bean.LiveConsumeCount;
import com.priletro.android.model.bean.LiveGreenBoard;
import com.priletro.android.model.bean.LiveReview;
import com.priletro.android.model.bean.LiveSaleInfo;
import com.priletro.android.model.bean.LiveShowButtons;
import com.priletro.android.model.bean.Rtc;
import com.priletro.android.model.bean.SaleConsume;
import com.priletro.android.model.bean.Self;
import com.priletro.android.model.bean.ShareParams;
import com.priletro.android.model.bean.SharePlatform;
import com.priletro.android.model.bean.StartLive;
import com.priletro.android.model.bean.TopThree;
import com.priletro.android.model.bean.UpdateLevel;
import com.priletro.android.model.event.AppEvent;
import com.priletro.android.model.event.BindWithdrawWechatEvent;
import com.priletro.android.model.event.CameraSettingEvent;
import com.priletro.android.model.event.LiveEvent;
import com.priletro.android.model.net.ApiCommon;
import com.priletro.android.model.net.ApiManager;
import com.priletro.android.model.net.ApiRtc;
import com.priletro.android.model.net.ApiUrl;
import com.priletro.android.model.net.ApiUser;
import com.priletro.android.model.rongmsg.LiveAlertMessage;
import com.priletro.android.model.rongmsg.LiveAudienceMessage;
import com.priletro.android.model.rongmsg.LiveCommentMessage;
import com.priletro.android.model.rongmsg.LiveGiftMessage;
import com.priletro.android.model.rongmsg.LiveGoodsMessage;
import com.priletro.android.model.rongmsg.LiveLCMTMessage;
import com.priletro.android.model.rongmsg.LiveLanternMessage;
import com.priletro.android.model.rongmsg.LiveRTCMultiUserJoinMessage;
import com.priletro.android.model.rongmsg.LiveRTCMultiUserQuitMessage;
import com.priletro.android.model.rongmsg.LiveRankMessage;
import com.priletro.android.model.rongmsg.LiveSystemMessage;
import com.priletro.android.model.rongmsg.LiveTopHourMessage;
import com.priletro.android.model.rongmsg.LiveTopThreeMessage;
import com.priletro.android.model.rongmsg.LiveUpdateLevelMessage;
import com.priletro.android.model.sp.CommonInfoPre;
import com.priletro.android.ui.activity.InComeActivity;
import com.priletro.android.ui.activity.MyRedPacketRankActivity;
import com.priletro.android.ui.activity.SaleGoodsRankActivity;
import com.priletro.android.ui.adapter.RankTopThreeAdapter;
import com.priletro.android.ui.custom.BuyGoodsAnimationRelativeLayout;
import com.priletro.android.ui.custom.RankCountDownView;
import com.priletro.android.ui.custom.RedPacketAnimationRelativeLayout;
import com.priletro.android.ui.dialog.BindAccountDialog;
import com.priletro.android.ui.dialog.CameraSettingDialog;
import com.priletro.android.ui.dialog.CameraShareDialog;
import com.priletro.android.ui.dialog.CommonDialog;
import com.priletro.android.ui.dialog.CustomGoodsFragment;
import com.priletro.android.ui.dialog.CustomVipFragment;
import com.priletro.android.ui.dialog.LiveAnchorCardDialog;
import com.priletro.android.ui.dialog.WeelChannelChooseDialog;
import com.priletro.android.ui.dialog.XDJLoadingDialog;
import com.priletro.android.ui.section.live.LiveHelper;
import com.priletro.android.ui.section.live.listener.OnRtcViewClickListener;
import com.priletro.android.ui.section.live.player.ui.LiveActivityFragment;
import com.priletro.android.ui.section.live.player.ui.LiveRankSortFrament;
import com.priletro.android.ui.section.live.recorder.event.RecorderLogicEvent;
import com.priletro.android.ui.section.live.recorder.event.RecorderStreamerEvent;
import com.priletro.android.ui.section.live.recorder.listener.OnPreviewClickListener;
import com.priletro.android.ui.section.live.recorder.listener.OnStreamerBottomClickListener;
import com.priletro.android.ui.section.live.recorder.listener.OnStreamerHeaderClickListener;
import com.priletro.android.ui.section.live.recorder.listener.OnStreamerInteractListener;
import com.priletro.android.ui.section.live.recorder.listener.OnStreamerStatisticListener;
import com.priletro.android.ui.section.live.recorder.presenter.RecorderPresenter;
import com.priletro.android.ui.section.live.recorder.widget.CameraPreviewView;
import com.priletro.android.ui.section.live.recorder.widget.CameraStreamerAudienceView;
import com.priletro.android.ui.section.live.recorder.widget.CameraStreamerBottomView;
import com.priletro.android.ui.section.live.recorder.widget.CameraStreamerHeaderView;
import com.priletro.android.ui.section.live.recorder.widget.CameraStreamerInteractView;
import com.priletro.android.ui.section.live.recorder.widget.CameraStreamerStatisticsView;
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
import com.priletro.android.utils.XdjDialogUtils;
import com.priletro.android.widget.CustomScrollTextView;
import com.priletro.android.widget.expressionrain.view.ShowEmoViewManager;

import de.greenrobot.event.EventBus;

import io.rong.imlib.model.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the presenter's view contract and the click listeners of the preview, header, bottom
 * bar, statistics and link views. setOnClickListener registers this fragment with each child
 * widget, so their taps are handled here.
 */
public class LogicViewTopLayerFragment extends MVPBaseFragment<IRecorderView, RecorderPresenter> implements IRecorderView, OnStreamerInteractListener, OnStreamerBottomClickListener, OnStreamerHeaderClickListener, OnStreamerStatisticListener, OnPreviewClickListener, OnRtcViewClickListener {


    private static final String TAG = "LogicViewTopLayerFragme";
    @Bind(R.id.preview)
    CameraPreviewView mPreview;
    @Bind(R.id.streamer_header_view)
    CameraStreamerHeaderView mStreamerHeaderView;
    @Bind(R.id.streamer_interact_view)
    CameraStreamerInteractView mStreamerInteractView;
    @Bind(R.id.streamer_bottom_view)
    CameraStreamerBottomView mStreamerBottomView;
    @Bind(R.id.streamer_statistics_view)
    CameraStreamerStatisticsView mStreamerStatisticsView;
    @Bind(R.id.streamer_audience_view)
    CameraStreamerAudienceView mStreamerAudienceView;
    @Bind(R.id.btn_rtc)
    ImageButton mRtcBtn;
    @Bind(R.id.btn_sale_rtc)
    ImageButton mRtcSaleBtn;
    @Bind(R.id.btn_rtc_point)
    Button mRtcCount;
    @Bind(R.id.activity_view)
    ImageView activityBtn;
    @Bind(R.id.rlayout_emo_view)
    RelativeLayout mEmoViewLayout;
    @Bind(R.id.lay_rank)
    RelativeLayout layRank;
    @Bind(R.id.rank_count_down)
    RankCountDownView mRankCountDown;
    @Bind(R.id.red_packet_animation_layout)
    RedPacketAnimationRelativeLayout mRedPacketAnimationRelativeLayout;
    @Bind(R.id.buy_goods_animation_layout)
    BuyGoodsAnimationRelativeLayout mBuyGoodsAnimView;
    @Bind(R.id.comment_frame)
    FrameLayout mCommentFrameLayout;
    @Bind(R.id.target_sale_connecting_layout)
    FrameLayout mTargetSaleConnectingLayout;
    @Bind(R.id.rtc_layout)
    RelativeLayout mRtcLayout;
    @Bind(R.id.rtc_container)
    LinearLayout mRTCContainer;
    @Bind(R.id.sale_connecting_layout)
    FrameLayout mSaleConnectingLayout;
    @Bind(R.id.target_sale_remote_view_container)
    FrameLayout mTargetSaleRemoteViewContainer;
    @Bind(R.id.sale_to_sale_layout)
    RelativeLayout mSaleToSaleLayout;
    @Bind(R.id.right_layout)
    LinearLayout rightLayout;
    @Bind(R.id.my_sale_avatar)
    RoundedImageView mLocalSalaAvatar;
    @Bind(R.id.my_sale_name)
    TextView mLocalSaleName;
    @Bind(R.id.target_sale_avatar)
    RoundedImageView mTargetSaleAvatar;
    @Bind(R.id.target_sale_name)
    TextView mTargetSaleName;
    @Bind(R.id.lay_update_level)
    FrameLayout mFlayUpdateLevel;//升级提醒
    @Bind(R.id.logic_view)
    RelativeLayout mLogicView;
    @Bind(R.id.lay_vip_enter)
    RelativeLayout mRlayVipEnter;
    @Bind(R.id.audience_comming_layout)
    LinearLayout audienceCommingLayout;

    @Bind(R.id.live_notify_icon)
    ImageView liveNotifyIcon;
    @Bind(R.id.audience_comming_name1)
    TextView audienceCommingName1;
    @Bind(R.id.audience_comming_laile1)
    TextView audienceCommingLaile1;
    @Bind(R.id.audience_comming_name2)
    TextView audienceCommingName2;
    @Bind(R.id.audience_comming_laile2)
    TextView audienceCommingLaile2;
    @Bind(R.id.live_money)
    TextView liveMoney;
    @Bind(R.id.live_share)
    TextView liveShare;
    @Bind(R.id.live_setting)
    TextView liveSetting;
    @Bind(R.id.lay_lantern_top)
    FrameLayout mFlayLantern;
    @Bind(R.id.live_counts)
    TextView liveCounts;
    @Bind(R.id.daily_rank_avatar)
    RoundedImageView dailyRankAvatar;
    @Bind(R.id.recy_daily_rank)
    RecyclerView mRecyDailyRank;
    /**
     * Filled in two ways: the rank request made in onViewCreated (through onRankSuccess), and
     * LiveTopThreeMessage pushes, which replace its whole data set.
     */
    private RankTopThreeAdapter mRankTopThreeAdapter;
    @Bind(R.id.tv_daily_rank)
    TextView tvDailyRank;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_daily_rank)
    SimpleDraweeView ivDailyRank;

    LayoutInflater mInflater;
    Context mContext;
    /**
     * Holds the push URL taken from StartLive in startStreamerLive. It stays empty until then, yet
     * reconnect and link-start events still send it along.
     */
    String mStreamerUrl="";
    String mLiveShowId="";
    /**
     * The same instance that createPresenter returns to the base class, kept here so callbacks can
     * call it without a cast.
     */
    RecorderPresenter mRecorderPresenter;
    XDJLoadingDialog mXdjLoadingDialog;
    RtcSubScreen mRtcSubScreen;
    String mChatRoomId;
    private String title="";

    /**
     * The day and total figures shown in the statistics view. Both hold server amounts after they
     * are divided by 100, and both are updated by updatePacketRankData and onStarConsumeSuccess.
     */
    double PACKET_TOTAL=0;//总共红包
    double PACKET_DAY=0;//日红包

    /**
     * Grows only, and only inside selectLevel. It is the running score used to place the anchor in
     * a level band and is never reset during this instance.
     */
    double CONSUME_TOTAL=0;//总共消费的

    BindAccountDialog mBindAccountDialog;

    static final String REQ_LIVE_AUDIENCE_TAG ="getLiveAudience";
    /**
     * Filled by lantern messages from the room. When addLantern meets a server lantern with a bsn
     * in this list, it drops that item and removes the bsn, so each pushed id suppresses one
     * matching server entry.
     */
    ArrayList<String> mPushBsnList;//存放推送的bsn号，防重复

    static final String REQ_CONSUME_ACCOUNT_TAG ="consumeCount";
    /**
     * Set only by EVENT_STREAMER_INIT_DONE. Until then startStreamerLive and onRtcClick show a
     * toast and stop.
     */
    boolean isCameraInitDone =false;
    /**
     * True between onResume and onStop. The heartbeat and audience loops keep rescheduling while
     * it is false but skip their requests.
     */
    boolean isResumeActOnScrean=false;
    /**
     * Set once a push URL has started streaming. It makes onResume recover the live and onPause
     * post a leave notice, and it is cleared when recovery fails.
     */
    boolean isStreamerStarting =false;
    /**
     * Guards the network-error dialog so repeated EVENT_STREAMER_STOP events do not stack copies.
     * Either button of that dialog sets it back to true.
     */
    boolean isLiveErrorDialogDismiss =true;
    /**
     * Tells the share-finished event whether the share came from the pre-live preview, in which
     * case the broadcast starts afterwards, or from the in-live share button.
     */
    boolean isPreviewShare =true;
    /**
     * Set in onDestroy. Almost every presenter callback checks it first, so responses that arrive
     * late do not touch views that are gone.
     */
    boolean mCurrentInstanceFinish =false;
    private String mAnchorType="";
    /**
     * isRtcStart decides whether an answered link is the first one, which starts the link session,
     * or an extra user. The two sale flags track a link to another anchor: requested, and peer
     * actually joined.
     */
    boolean isRtcStart=false;
    boolean isSaleToSaleRtcStart=false;
    boolean isReceivedSaleToSaleRemoteRtc=false;

    /**
     * Lantern queues fed by the server poll and by room pushes. clearData trims each one, and
     * addLantern takes from the front.
     */
    List<Lantern> mServiceList;
    List<Lantern> mCurrentRoomList;

    /**
     * Holds the fragment only through a WeakReference, so queued work does not keep it reachable.
     * Every periodic runnable here is posted to this one handler, so
     * removeCallbacksAndMessages(null) cancels all of them at once.
     */
    private static class InnerHandler extends Handler {
        private final WeakReference<LogicViewTopLayerFragment> mFragment;

        public InnerHandler(LogicViewTopLayerFragment fragment) {
            mFragment = new WeakReference<LogicViewTopLayerFragment>(fragment);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            LogicViewTopLayerFragment fragment = mFragment.get();
        }
    }

    /**
     * Passed to recoverLive and echoed back as reqType. SEND_MSG re-announces an ongoing live
     * after a resume, and SHOW_DIALOG asks the anchor whether to resume a live found at start-up.
     */
    static final int RECOVER_SEND_MSG_TYPE =100;
    static final int RECOVER_SHOW_DIALOG_TYPE =101;
    private final InnerHandler mInnerHandler;
    /**
     * The delay in milliseconds before a failed consume-count or level request is retried.
     */
    private final int POSTDELAYEDTIME= 4000;//4秒
    private Runnable rankCountDownTask;
    /**
     * Set from the consume-count response. For "s" anchors, goods messages only update totals when
     * it is above zero; a goods amount is then scaled by it as a percentage before it counts
     * toward the level.
     */
    private int mStorePercent=0;
    /**
     * Creates the handler here so that it exists before any lifecycle method posts to it. The rank
     * task posts itself again every 30 seconds once onViewCreated has posted it the first time.
     */
    public LogicViewTopLayerFragment() {
        mInnerHandler = new InnerHandler(this);
        rankCountDownTask = new Runnable() {
            @Override
            public void run() {
                LogicViewTopLayerFragment.this.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                mInnerHandler.postDelayed(this, 30*1000);
            }
        };

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext=context;
        mXdjLoadingDialog=new XDJLoadingDialog(mContext);
    }

    @Override
    protected RecorderPresenter createPresenter() {
        // Kept in a field as well as returned, because the rest of the fragment calls the
        // presenter directly.
        mRecorderPresenter=new RecorderPresenter(this);
        return mRecorderPresenter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater=inflater;
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view=inflater.inflate(R.layout.fragment_streamer_logic_toplayer,container,false);
        return  view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before anything touches them, and the EventBus registration must
        // come before the presenter calls below, whose effects may post events back. It is undone
        // in onDestroy.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        mStreamerBottomView.showCustom(EgApplication.getInstance().getSelf().getType());
        initStreamerBasicParams();
        setOnClickListener();
        mChatRoomId=EgApplication.getInstance().getSelf().getSid();
        mAnchorType= EgApplication.getInstance().getSelf().getType();

        isRtcStart=false;
        // Both branches show the medal; the only difference is the hint text in the title box of
        // the preview.
        if (mAnchorType.equals("s")){
            mStreamerStatisticsView.showMedal(true);
            mPreview.setLiveTitleHint(getString(R.string.open_anchor_s));
        }else{
            mStreamerStatisticsView.showMedal(true);
            mPreview.setLiveTitleHint(getString(R.string.open_anchor_e));
        }


        // These lists must exist before the lantern runnables are posted, because addLantern reads
        // all three on its first run.
        mPushBsnList = new ArrayList<>();
        mServiceList=new ArrayList<>();
        mCurrentRoomList=new ArrayList<>();
        mHourRankList=new ArrayList<>();
        // Both loops start before any broadcast and run until the handler is cleared. Lanterns are
        // fetched every 60 seconds and one is shown every 500 ms.
        mInnerHandler.post(getLantern);
        mInnerHandler.post(addLantern);
        mRecorderPresenter.getSaleLevel();
        // Asks the server whether a live for this room is still open. A live id in the reply leads
        // to onRecoverLiveSuccess, which offers to resume or start fresh.
        mRecorderPresenter.recoverLive(mChatRoomId,RECOVER_SHOW_DIALOG_TYPE);
        mRecorderPresenter.getLiveSharePlat(3);
        mRecorderPresenter.joinChatRoomActionListener();
        mRecorderPresenter.getLiveShowButtons(mChatRoomId);

        // Stops any link still held by this anchor before the link screen is measured. isValidRtc
        // then gets 1 or 0 depending on whether RtcSubScreen reports a 3:4 layout.
        mRecorderPresenter.stopRtc(mChatRoomId, EgApplication.getInstance().getSelf().getUid(), "");
        mRtcSubScreen=new RtcSubScreen(mContext,true);
        mRecorderPresenter.isValidRtc(mChatRoomId,1,mRtcSubScreen.is3To4()?1:0,"isVaildRtcReqTag");
        setCommentViewParams();

        /** 恢复本地保存的连麦用户，随后统一断开 */
        if (EgApplication.getInstance().mRemoteUserUids.size() <= 0) {
            List<String> rtcUsers=CommonInfoPre.getRtcUserUids(EgApplication.applicationContext);
            EgApplication.getInstance().mRemoteUserUids.addAll(rtcUsers);
        }

        // The numbers are cleared here, and onCloseRtc then stops every uid restored above and
        // empties both the list and the saved preference. Links left over from an earlier session
        // are therefore ended rather than kept.
        EgApplication.getInstance().mRemoteUserNumbers.clear();
        onCloseRtc();


        // The daily ranking asks for "order" data when the anchor type is "s" and for "bonus" data
        // for every other type.
        mRankTopThreeAdapter = new RankTopThreeAdapter();
        mRecyDailyRank.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mRecyDailyRank.setAdapter(mRankTopThreeAdapter);
        if(EgApplication.getInstance().getSelf().getType().equals("s")){
            mRecorderPresenter.getLiveRank(mChatRoomId, "today", "order", 1);
        }else{
            mRecorderPresenter.getLiveRank(mChatRoomId, "today", "bonus", 1);
        }

        mInnerHandler.post(rankCountDownTask);

        if (!TextUtils.isEmpty(EgApplication.getInstance().getSelf().getAvatar())){
            FrescoImageLoad.getInstance().displayStaticImage(EgApplication.getInstance().getSelf().getAvatar(), dailyRankAvatar, 200, 200,R.drawable.avatar_default);
        }
    }

    void initStreamerBasicParams(){
        // The caller must set arguments on this fragment. If the "streamer_params" key is missing,
        // startLive is null and nothing here runs.
        StartLive startLive=(StartLive)getArguments().getSerializable("streamer_params");
        if( startLive !=null){
            mPreview.setStreamParams(startLive);
            // The bind dialog opens when either account is unbound. For example, isAlipay true
            // with isWechat false still shows it, and only both true skips it.
            if(!startLive.isAlipay() || !startLive.isWechat()){
                mBindAccountDialog=new BindAccountDialog(getActivity(),Gravity.BOTTOM,startLive);
                mBindAccountDialog.show();
                Window dialogWindow =mBindAccountDialog.getWindow();
                dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
                WindowManager.LayoutParams params= dialogWindow.getAttributes();
                // Stretches the dialog window to the width of the default display so it spans the
                // bottom edge.
                Display d = dialogWindow.getWindowManager().getDefaultDisplay(); //获取屏幕宽、高
                params.width = d.getWidth();
                dialogWindow.setAttributes(params);
            }
        }
    }

    private void setOnClickListener(){
        mPreview.setOnPreviewListener(this);
        mStreamerStatisticsView.setClickListener(this);
        mStreamerBottomView.setOnBottomClickListener(this);
        mStreamerInteractView.setStreamerInteractListener(this);
        mStreamerHeaderView.setStreamerHeaderClickListener(this);
        activityBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onActivityBtnClick();
            }
        });
        mRtcBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRtcClick();
            }
        });

        mRtcSaleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a second tap that comes quickly after the first, so one quick double tap
                // cannot apply and cancel at once.
                if(CommonUtil.isFastDoubleClick()){
                    return;
                }
                // With no sale link requested, a tap sends the request. Otherwise the flag
                // isReceivedSaleToSaleRemoteRtc, which only a join message sets, picks between
                // cancelling the request and asking for confirmation before stopping.
                if(!isSaleToSaleRtcStart){
                    startSaleToSaleRtc();
                }else{//对方未接通时直接取消申请，已接通则确认后断开
                    if(!isReceivedSaleToSaleRemoteRtc){
                        cancelApplySaleToSaleRtc();
                        return;
                    }
                    XdjDialogUtil.doubleButtonDialog(v.getContext(), getString(R.string.dialog_live_rtc_close), getString(R.string.app_dlg_cancel), getString(R.string.app_dlg_ok),mInflater, new XdjDialogUtil.OnXdjDialogClickListener() {
                        @Override
                        public void onSubmitClick() {
                            stopAgoraRtc();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
                }


            }
        });

        layRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // title is filled from the DAYINFO response in onStarConsumeSuccess, so the rank
                 // dialog gets an empty string until that request succeeds.
                 LiveRankSortFrament liveRankSortFrament = LiveRankSortFrament.newInstance(mChatRoomId,title);
                 liveRankSortFrament.show(getChildFragmentManager(), "LiveRankSortFrament");
            }
        });
        liveMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBangClick();
            }
        });
    }

    private void setCommentViewParams(){
        // Only the width of the comment frame changes, taken from a fresh RtcSubScreen
        // measurement; the height set in the layout is kept.
        RtcSubScreen subScreen=new RtcSubScreen(mContext,true);
        RelativeLayout.LayoutParams commentParams=(RelativeLayout.LayoutParams)  mCommentFrameLayout.getLayoutParams();
        commentParams.width=subScreen.getCommentViewWidth();
        mCommentFrameLayout.setLayoutParams(commentParams);
    }

    @OnClick({R.id.live_share, R.id.live_setting, R.id.live_close,R.id.tv_daily_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.live_share:
                onShareBtnClick();
                break;
            case R.id.live_setting:
                CameraSettingDialog.newInstance(mChatRoomId, 1).show(getChildFragmentManager(), "CameraSettingDialog");
                break;
            case R.id.live_close:
                onBackoffClick();
                break;
            case R.id.tv_daily_rank:
                onDayRankClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void startLive(final String title) {
        mPreview.setVisibility(View.GONE);
        mStreamerHeaderView.changeMirrState(false);
        mStreamerHeaderView.postInvalidate();
        rightLayout.setVisibility(View.VISIBLE);
        rightLayout.postInvalidate();
        mPreview.postInvalidate();
        Self self=EgApplication.getInstance().getSelf();
        String cid= CommonInfoPre.readGeTuiCid(mContext);
        mRecorderPresenter.startLive(title, self.getUid(), self.getSid(), cid);

        // Saving the title to preferences runs on a plain background thread so it does not hold up
        // the click. Nothing waits for it to finish.
        new Thread(new Runnable() {
            @Override
            public void run() {
                CommonInfoPre.setLatestStreamerTitile(mContext,title);
            }
        }).start();
    }

    /**
     * Only trims a list that has more than 2000 entries, by removing the 1900 oldest from the
     * front. For example, 2100 queued lanterns drop to 200.
     */
    private void clearData(List<Lantern> pList){
        if( pList !=null && pList.size() >2000){
            for (int i = 0; i < 1900; i++) {
                if(pList.size() >0){
                    pList.remove(0);
                }else{
                    break;
                }
            }
        }
    }

    private List<HourRank> mHourRankList;

    /**
     * Asks the presenter for server lanterns and reposts itself every 60 seconds. Results are
     * appended to mServiceList in onLanternSuccess.
     */
    private Runnable  getLantern=new Runnable() {
        @Override
        public void run() {
            mRecorderPresenter.getLantern();
            mInnerHandler.postDelayed(this,60000);
        }
    };

    /**
     * Shows at most one lantern at a time, checked every 500 ms. It picks from the hour-rank list
     * first, then lanterns pushed in this room, then server lanterns. When all three lists are
     * empty and the frame is empty, the frame is hidden.
     */
    private Runnable addLantern= new Runnable() {
        @Override
        public void run() {

            clearData(mServiceList);
            clearData(mCurrentRoomList);
            // A new item is added only while the frame has no child, so a lantern still on screen
            // holds back the next one.
            if(mFlayLantern.getChildCount() ==0){
                if(mServiceList.size() ==0 && mCurrentRoomList.size() ==0 && mHourRankList.size() ==0){
                    mFlayLantern.setVisibility(View.GONE);
                }else{
                    mFlayLantern.setVisibility(View.VISIBLE);
                    if (mHourRankList.size() >0){
                        //把集合里面第一个是remove出来然后添加进框架里面
                        HourRank _item=mHourRankList.get(0);
                        // An hour-rank entry is turned into a Lantern that carries only its title
                        // as content and its sid.
                        Lantern lantern=new Lantern();
                        lantern.setContent(_item.getTitle());
                        lantern.setSid(_item.getSid());
                        mHourRankList.remove(0);
                        CustomScrollTextView _tempItem=new CustomScrollTextView( mContext,  mFlayLantern, lantern);
                        mFlayLantern.addView(_tempItem);
                    }else if (mCurrentRoomList.size() >0){
                        //把集合里面第一个是remove出来然后添加进框架里面
                        Lantern _item=mCurrentRoomList.get(0);
                        mCurrentRoomList.remove(0);
                        mFlayLantern.addView(new CustomScrollTextView(mContext,  mFlayLantern,_item));
                    }else if(mServiceList.size() >0){
                        Lantern _itemService=mServiceList.get(0);
                        // A server lantern whose bsn was already pushed in the room is dropped
                        // along with that one bsn, and the runnable is posted again at once to try
                        // the next queued item.
                        if(mPushBsnList.contains(_itemService.getBsn())){
                            mPushBsnList.remove(_itemService.getBsn());
                            mInnerHandler.post(this);
                        }else{
                            mFlayLantern.addView(new CustomScrollTextView(mContext,  mFlayLantern, _itemService));
                        }
                        mServiceList.remove(_itemService);
                    }
                }
            }
            // Reschedules itself on every run, including runs that showed nothing. The loop only
            // stops when the handler's callbacks are cleared.
            mInnerHandler.postDelayed(this,500);
        }
    };

    @Override
    public void hideKeyboard() {
        InputMethodManager imm=(InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mPreview.mStreamLiveTitle.getWindowToken(), 0);
    }

    @Override
    public void getPlatFormShareInfo() {
        showDialog();
        isPreviewShare =true;
        mRecorderPresenter.getLiveShareInfo(3,mPreview.getLiveTitle());
    }

    @Override
    public void closeLive() {
        EventBus.getDefault().post(new RecorderLogicEvent(RecorderLogicEvent.RECORDER_STOP_FINISH_TYPE));
    }

    @Override
    public void anchorChannel() {
        getChannelList();
    }

    private void getChannelList() {
        // The dialog is shown through runOnUiThread. A 403 code triggers the service time check,
        // other failure codes go to dueDisableToast, and parse exceptions and network errors are
        // both ignored, so the user sees nothing in those cases.
        ApiUser.getChannelList(String.valueOf(2), new OnResponseListener() {
            @Override
            public void onSuccess(final String json) {
                try {
                    AppResponse response = JSON.parseObject(json, AppResponse.class);
                    if (response.success()) {
                        final List<ChannelItem> items = JSON.parseArray(response.getData(), ChannelItem.class);
                        LogicViewTopLayerFragment.this.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                WeelChannelChooseDialog.showFragment(getChildFragmentManager(),items);
                            }
                        });
                    }else if(response.getCode() == 403){
                        ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                    }else{
                        CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance,response.getMsg());
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onCloseRtc() {
        EventBus.getDefault().post(new RecorderLogicEvent(RecorderLogicEvent.RECORDER_STOP_RTC_TYPE));
        mRecorderPresenter.stopRtc(mChatRoomId, EgApplication.getInstance().getSelf().getUid(), "");
        List<String> rtcUids=EgApplication.getInstance().mRemoteUserUids;
        for (String  uid:rtcUids) {
            mRecorderPresenter.stopRtc(mChatRoomId, uid, "");
        }
        EgApplication.getInstance().mCurrentRTCCount=0;
        EgApplication.getInstance().mRemoteUserUids.clear();
        CommonInfoPre.clearRtcUser(EgApplication.applicationContext);
    }

    @Override
    public void onFollowRtcSale(String subSid) {
    }

    @Override
    public void onStartLiveSuccess(StartLive startLive) {
        if(mCurrentInstanceFinish ||startLive==null){
            return;
        }
        startStreamerLive(startLive);
        if(!TextUtils.isEmpty(startLive.getFamilyname())){
            mStreamerHeaderView.setLiveTag("#"+startLive.getFamilyname());
        }
    }

    @Override
    public void onStartLiveFail() {
        if(mCurrentInstanceFinish){
            return;
        }
        // Retrying calls startLive again with whatever title the preview holds now. Cancelling
        // puts back the preview, mirror state and hidden right-hand layout.
        XdjDialogUtil.doubleButtonDialog(mContext, getString(R.string.dialog_start_live_error), getString(R.string.dialog_cancel_str), getString(R.string.dialog_retry),mInflater, new XdjDialogUtil.OnXdjDialogClickListener() {
            @Override
            public void onSubmitClick() {
                startLive(mPreview.getLiveTitle());
            }
            @Override
            public void onCancelClick() {
                mPreview.setVisibility(View.VISIBLE);
                mStreamerHeaderView.changeMirrState(true);
                mStreamerHeaderView.postInvalidate();
                rightLayout.setVisibility(View.GONE);
                rightLayout.postInvalidate();
            }
        });
    }

    @Override
    public void onStartLiveCancel() {
        if(mCurrentInstanceFinish){
            return;
        }
        rightLayout.setVisibility(View.GONE);
        mRankCountDown.setVisibility(View.GONE);
        mPreview.setVisibility(View.VISIBLE);
        mStreamerHeaderView.changeMirrState(true);
        mStreamerHeaderView.postInvalidate();
        rightLayout.postInvalidate();
        mPreview.postInvalidate();
    }

    @Override
    public void onRecoverLiveSuccess(final StartLive startLive,int reqType) {
        if(mCurrentInstanceFinish ||startLive==null){
            return;
        }
        if(!startLive.getLive_id()){
            onRecoverLiveFail();
            return;
        }
        switch (reqType){
            // After a resume the live goes on without asking: the come-back notice is shown
            // locally and also sent to the room, both with type 4.
            case RECOVER_SEND_MSG_TYPE:
                String content=getString(R.string.live_come_back);
                mStreamerInteractView.sendCommentToLocal(4,content);
                mRecorderPresenter.sendOneMsgToRongCloud(4,content , mChatRoomId);
                break;
            default:
                // The dialog's cancel button starts fresh through onRecoverLiveFail. Its submit
                // button restarts streaming with the returned push URL and switches the UI to live
                // mode.
                XdjDialogUtil.doubleButtonDialog(mContext, getString(R.string.live_dialog_recovery_str), getString(R.string.live_dialog_new_btn), getString(R.string.live_dialog_recovery_btn), mInflater, new XdjDialogUtil.OnXdjDialogClickListener() {
                    @Override
                    public void onSubmitClick() {
                        startStreamerLive(startLive);
                        rightLayout.setVisibility(View.VISIBLE);
                        rightLayout.postInvalidate();
                        mStreamerHeaderView.changeMirrState(false);
                        mStreamerHeaderView.postInvalidate();
                        mPreview.setVisibility(View.GONE);
                        mPreview.postInvalidate();
                        mLogicView.setVisibility(View.VISIBLE);
                        mLogicView.postInvalidate();
                        dismissDialog();
                    }

                    @Override
                    public void onCancelClick() {
                        onRecoverLiveFail();
                    }
                });
                break;
        }
    }

    /**
     * Puts the UI back to the preview and, while a stream is running, releases it, which also
     * stops all timers and links.
     */
    @Override
    public void onRecoverLiveFail() {
        if(mCurrentInstanceFinish){
            return;
        }
        //开播失败时，禁用右边是UI
        rightLayout.setVisibility(View.GONE);
        mRankCountDown.setVisibility(View.GONE);
        rightLayout.postInvalidate();
        mPreview.setVisibility(View.VISIBLE);
        mStreamerHeaderView.changeMirrState(true);
        mStreamerHeaderView.postInvalidate();
        mLogicView.setVisibility(View.GONE);
        dismissDialog();
        if(isStreamerStarting){
            releaseStream();
        }
        isStreamerStarting=false;
    }

    @Override
    public void onGetCommentsInfo(final List<LiveReview> liveReviews) {
        if(mCurrentInstanceFinish){
            return;
        }
        for (LiveReview review:liveReviews) {
            addCommentMsgToLocal(review);
        }
    }

    @Override
    public void onGetRedpacketInfo(List<LiveSaleInfo> liveSaleInfos) {
        if(mCurrentInstanceFinish){
            return;
        }
        for (LiveSaleInfo saleInfo:liveSaleInfos){
            mStreamerInteractView.addSaleInfo(saleInfo);
            if (mAnchorType.equals("e")){
                updatePacketRankData(PACKET_TOTAL, saleInfo.getAmount().intValue());//红包消息更新
            }
            if(!mLevelMap.isEmpty() && mAnchorType.equals("e")){
                selectLevel(saleInfo.getAmount().intValue());
            }
        }
    }

    @Override
    public void onGetInfoUpdateAudienceNum(int totalNum) {
        if(mCurrentInstanceFinish){
            return;
        }
        updateAudienceNum(totalNum);
    }

    @Override
    public void onGetInfoLastSecond(String lastSecond) {
        if(mCurrentInstanceFinish){
            return;
        }
        mLastSecond=lastSecond;
    }

    @Override
    public void onGetInfoGap(int gap) {
        if(mCurrentInstanceFinish){
            return;
        }
        mGap=gap;
    }

    /**
     * mGap defaults to 1000 ms until the server sends a value. isGetLiveInfoRequestCancel stops
     * polling once the chat room is joined.
     */
    int mGap=1000;
    String mLastSecond="0";
    String REQ_GET_LIVE_INFO_TAG="reqGetLiveInfoTag";
    boolean isGetLiveInfoRequestCancel=false;

    @Override
    public void onGetInfoDone() {
        if(mCurrentInstanceFinish || isGetLiveInfoRequestCancel){
            return;
        }
        mInnerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRecorderPresenter.getLiveRoomInfoFromServer(mChatRoomId,mLastSecond,REQ_GET_LIVE_INFO_TAG);
            }
        },mGap);
    }

    @Override
    public void onGetConsumeCountSuccess(LiveConsumeCount consumeCount) {
        if(mCurrentInstanceFinish){
            return;
        }
        mStreamerStatisticsView.showDayMedal(consumeCount.getRank_d());
        ViewParams.setShadowLayer(liveShare);
        ViewParams.setShadowLayer(liveSetting);
        updatePacketRankData(consumeCount.getRed_packet_balance(),0);
        if (!mLevelMap.isEmpty()) {
            selectLevel(consumeCount.getConsume_score().intValue());
            mStorePercent=consumeCount.getStore_percent();
        }
    }

    @Override
    public void onGetConsumeCountFail() {
        if(mCurrentInstanceFinish || mInnerHandler==null){
            return;
        }
        mInnerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRecorderPresenter.getConsumeCount(mChatRoomId,REQ_CONSUME_ACCOUNT_TAG);
            }
        },POSTDELAYEDTIME);
    }

    @Override
    public void onStarConsumeSuccess(SaleConsume consume) {
        String totalPacketText = Strings.parseLivePlayerMoney(ConvertUtil.roundHalfDown(Arith.div(consume.getRed_packet_y(), 100), 1));//总的红包
        mStreamerStatisticsView.setTotalPacket("总红包 "+totalPacketText+"元");
        liveMoney.setText(totalPacketText);

        double todayPacket=ConvertUtil.roundHalfDown(Arith.div(consume.getRed_packet_d(), 100), 1);
        String dayPacketText = Strings.parseLivePlayerMoney(ConvertUtil.roundHalfDown(Arith.div(consume.getRed_packet_d(), 100), 1));
        PACKET_DAY = todayPacket;//日红包
        mStreamerStatisticsView.setDayPacket("日红包 "+dayPacketText+"元");
        tvDailyRank.setText(String.valueOf("￥" + PACKET_DAY));
        ViewParams.setShadowLayer(tvDailyRank);

        // A second request for day info. When it succeeds, it replaces PACKET_DAY and the daily
        // label with the server "amount" and sets the rank title from "rand".
        VolleyManager volleyManager = ApiManager.getInstance().volleyManager();
        RequestParams params = ApiManager.getInstance().volleyRequestParams();
        params.put("live_id",mChatRoomId);
        params.put("token", EgApplication.getInstance().getAccessToken());
        volleyManager.get(ApiUrl.DAYINFO, "", params, new OnResponseListener() {
            @Override
            public void onSuccess(String s) {
                try{
                    AppResponse response=JSON.parseObject(s,AppResponse.class);
                    if (response.success()){
                        title= JSONObject.parseObject(response.getData()).getString("rand");
                        tv_title.setText(title);
                        PACKET_DAY= Double.parseDouble(JSONObject.parseObject(response.getData()).getString("amount"));
                        tvDailyRank.setText(String.valueOf("￥" + PACKET_DAY));
                    }else if(response.getCode() == 403){
                        ApiCommon.setServiceTimeCheck(CommonUtil.class.getName());
                    }else{
                        CommonUtil.dueDisableToast(response.getCode(), MainActivity.instance,response.getMsg());
                    }

                }catch (Exception e){

                }
            }

            @Override
            public void onError() {

            }
        });
        mStreamerStatisticsView.setDayMedal(consume.getRank_d());
        mStreamerStatisticsView.setHMedal(consume.getRank_h());
    }

    /**
     * PACKET_DAY always accumulates, while PACKET_TOTAL is rebuilt from the base passed in.
     * Callers pass PACKET_TOTAL to add to it, or a server balance to reset it. For example, a base
     * of 10.0 with an amount of 250 gives 12.5.
     */
    private void updatePacketRankData(double totalPacket, double currentReceivePacket) {
        PACKET_DAY = Arith.add(PACKET_DAY, ConvertUtil.roundHalfDown(Arith.div(currentReceivePacket, 100), 1));
        PACKET_TOTAL = Arith.add(totalPacket, ConvertUtil.roundHalfDown(Arith.div(currentReceivePacket, 100), 1));

        final String dayStr = "日红包 " + Strings.parseLivePlayerMoney(PACKET_DAY) + "元";
        String totalStr = "总红包 " + Strings.parseLivePlayerMoney(PACKET_TOTAL) + "元";
        //销售额
        if (mAnchorType.equals("s")) {
            totalStr = "销售额 " + Strings.parseLivePlayerMoney(PACKET_TOTAL) + "元";
            mStreamerStatisticsView.showSaleTotal(totalStr);
        }  else {
            if (mStreamerStatisticsView.currentShowTotal()) {
                mStreamerStatisticsView.showTotalPacket(totalStr);
                mStreamerStatisticsView.setDayPacket(dayStr);
            } else {
                mStreamerStatisticsView.showDayPacket(dayStr);
                mStreamerStatisticsView.setTotalPacket(totalStr);
                liveMoney.setText(totalStr);
            }
        }
    }

    @Override
    public void onAnswerRtcSuccess(LinkUser user,String rtcId) {
        if(mCurrentInstanceFinish){
            return;
        }
        if (!isRtcStart){
            String userNumberStr = CommonUtil.formatUserNumber(EgApplication.getInstance().getSelf().getUser_number());
            String userUid = EgApplication.getInstance().getSelf().getUid();
            RecorderLogicEvent event = new RecorderLogicEvent(RecorderLogicEvent.RECORDER_START_RTC_TYPE);
            event.setUserNumber(userNumberStr);
            event.setUid(userUid);
            event.setLiveUrl(mStreamerUrl);
            event.setBroadcaster(true);
            event.setLinkUser(user);
            EventBus.getDefault().post(event);
            isRtcStart = true;
        }else{
            RecorderLogicEvent event = new RecorderLogicEvent(RecorderLogicEvent.RECORDER_NEW_RTC_USER_ENTER);
            event.setLinkUser(user);
            EventBus.getDefault().post(event);
        }
        dismissDialog();
    }

    @Override
    public void onAnswerRtcFail() {
        if(mCurrentInstanceFinish){
            return;
        }
        dismissDialog();
    }

    @Override
    public void onStopRtcSuccess() {
        if(mCurrentInstanceFinish){
            return;
        }
    }

    @Override
    public void onStopRtcFail() {
        if(mCurrentInstanceFinish){
            return;
        }
    }

    @Override
    public void onAvailableRtcSuccess(boolean vaild) {
        if(mCurrentInstanceFinish){
            return;
        }
    }

    @Override
    public void onAvailableFail() {
        if(mCurrentInstanceFinish){
            return;
        }
    }

    @Override
    public void onLiveShowButtonSuccess(LiveShowButtons buttons) {
        if(buttons != null){
            activityBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetLiveAudienceSuccess(List<Audience> audiences) {
        if(mCurrentInstanceFinish){
            return;
        }
        mStreamerAudienceView.addAudience(audiences);
        if(audiences.size() > 0){
            updateAudienceNum(audiences.get(0).getAudience_total());
        }
    }

    @Override
    public void onGetLiveAudienceFail() {
        if(mCurrentInstanceFinish){
            return;
        }
    }

    @Override
    public void onGetLiveRtcSuccess(Rtc rtc) {
        if(mCurrentInstanceFinish){
            return;
        }
        int count =rtc.getApplycount();
        if(count > 0){
            mRtcCount.setText(String.valueOf(count));
            mRtcCount.setVisibility(View.VISIBLE);
        }else {
            mRtcCount.setText(String.valueOf(0));
            mRtcCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetSharePlatSuccess(String jsonStr) {
        if(mCurrentInstanceFinish){
            return;
        }
        shareInfoPlatFormRequestSuccessProcess(jsonStr);
        dismissDialog();
    }

    @Override
    public void onGetSharePlatFail() {
        if(mCurrentInstanceFinish){
            return;
        }
        shareInfoPlatFormRequestFailProcess();
        dismissDialog();
    }

    private void shareInfoPlatFormRequestSuccessProcess(String str){
        /**
         * {
         "platform": [
         'qq',
         'qqZone',
         'moments',
         'Weibo',
         'weChat'
         ],
         "default_share": 'Weibo'
         }
         */
        SharePlatform sharePlatform= JSON.parseObject(str,SharePlatform.class);
        mPreview.initShareInfo(sharePlatform);
    }

    private void shareInfoPlatFormRequestFailProcess(){
        shareInfoPlatFormRequestSuccessProcess("{\n" +
                "    \"platform\": [\n" +
                "        \"qq\",\n" +
                "        \"qqZone\",\n" +
                "        \"moments\",\n" +
                "        \"Weibo\",\n" +
                "        \"weChat\"\n" +
                "    ],\n" +
                "    \"default_share\": \"Weibo\"\n" +
                "}");
    }

    @Override
    public void onLiveShareInfoSuccess(String jsonStr) {
        if(mCurrentInstanceFinish){
            return;
        }
        shareInfoRequestSuccessProcess(jsonStr);
    }

    @Override
    public void onLiveShareInfoFail() {
        if(mCurrentInstanceFinish){
            return;
        }
        shareInfoRequestFailProcess();
    }

    /**
     * Success and fallback take the same path, which also closes the loading dialog opened by
     * getPlatFormShareInfo.
     */
    private void shareInfoRequestSuccessProcess(String shareInfoJsonStr){
        mPreview.liveShareInfo(shareInfoJsonStr);
        dismissDialog();
    }

    /**
     * A fixed default payload is used when the share-info request fails, so sharing from the
     * preview still works.
     */
    private void shareInfoRequestFailProcess(){
        shareInfoRequestSuccessProcess("{\n" +
                "    \"platform\": [\n" +
                "        \"qq\",\n" +
                "        \"qqZone\",\n" +
                "        \"weChat\",\n" +
                "        \"moments\",\n" +
                "        \"Weibo\"\n" +
                "    ],\n" +
                "    \"qq\": {\n" +
                "        \"title\": \"来来来，看我直播\",\n" +
                "        \"summary\": \"来来来，看我直播\",\n" +
                "        \"img_url\": \"http://dn1.static.app.example/new_icon_1024_1001.png\",\n" +
                "        \"target_url\": \"http://m.app.example\"\n" +
                "    },\n" +
                "    \"qqZone\": {\n" +
                "        \"title\": \"来来来，看我直播\",\n" +
                "        \"summary\": \"来来来，看我直播\",\n" +
                "        \"img_url\": \"http://dn1.static.app.example/new_icon_1024_1001.png\",\n" +
                "        \"target_url\": \"http://m.app.example\"\n" +
                "    },\n" +
                "    \"weChat\": {\n" +
                "        \"title\": \"来来来，看我直播\",\n" +
                "        \"summary\": \"来来来，看我直播\",\n" +
                "        \"img_url\": \"http://dn1.static.app.example/new_icon_1024_1001.png\",\n" +
                "        \"target_url\": \"http://m.app.example\"\n" +
                "    },\n" +
                "    \"moments\": {\n" +
                "        \"title\": \"来来来，看我直播\",\n" +
                "        \"summary\": \"来来来，看我直播\",\n" +
                "        \"img_url\": \"http://dn1.static.app.example/new_icon_1024_1001.png\",\n" +
                "        \"target_url\": \"http://m.app.example\"\n" +
                "    },\n" +
                "    \"Weibo\": {\n" +
                "        \"title\": \"来来来，看我直播\",\n" +
                "        \"summary\": \"来来来，看我直播\",\n" +
                "        \"img_url\": \"http://dn1.static.app.example/new_icon_1024_1001.png\",\n" +
                "        \"target_url\": \"http://m.app.example\"\n" +
                "    }\n" +
                "}");
    }

    @Override
    public void executeRainAni(GoldFlake flake) {
        if(mCurrentInstanceFinish){
            return;
        }
        ShowEmoViewManager.getInstance().startEmoViewManager(mContext, mEmoViewLayout,flake);
        ShowEmoViewManager.getInstance().setTime(flake);
    }

    @Override
    public void onGetLiveParamsSuccess(StartLive startLive) {
        if(mCurrentInstanceFinish || mBindAccountDialog==null){
            return;
        }
        mBindAccountDialog.setStreamerParams(startLive);
        mPreview.setStreamParams(startLive);
    }

    @Override
    public void onGetLiveGreenBoardSuccess(List<LiveGreenBoard> info) {
        if(mCurrentInstanceFinish){
            return;
        }
        if(info != null && info.size() > 0){
            for (LiveGreenBoard _item: info) {
                mStreamerInteractView.addReview(getLiveReview(8,_item));
            }
        }
    }

    @Override
    public void onLanternSuccess(List<Lantern> info) {
        if(info != null){
            mServiceList.addAll(info);
        }
    }

    @Override
    public void onRankSuccess(List<RankStructure> info) {
        List<TopThree> _tempList=new ArrayList<>();
        if(info != null && info.size() >0){
            for (int i = 0; i < info.size(); i++) {
                RankStructure _tempRankStructure=info.get(i);
                TopThree _tempTopThree=new TopThree();
                _tempTopThree.setUid(_tempRankStructure.getUid());
                _tempTopThree.setAmount(_tempRankStructure.getAmount());
                _tempTopThree.setAvatar(_tempRankStructure.getAvatar());
                _tempTopThree.setLevel(_tempRankStructure.getLevel());
                _tempList.add(i,_tempTopThree);
                if(3 ==i){
                    break;
                }
            }
            mRankTopThreeAdapter.setData(_tempList);
        }
    }

    private LiveReview getLiveReview(int type, LiveGreenBoard info){
        LiveReview liveReview = new LiveReview();
        liveReview.setEvent(type);
        liveReview.setNickname(info.getName());
        liveReview.setContent(info.getNotice());
        liveReview.setAvatar(info.getAvatar());
        return  liveReview;
    }

    @Override
    public void onChatRoomJoining(String roomId) {
        if(mCurrentInstanceFinish){
            return;
        }
    }

    boolean isConnectedToRongCloud =false;
    LiveReview mRongReceiveLiveComment = new LiveReview();
    LiveReview mRongReceiveLiveLComment = new LiveReview();
    List<String> mBsnList = new ArrayList<>();

    @Override
    public void onChatRoomJoined(String roomId) {
        if(mCurrentInstanceFinish){
            return;
        }
        isConnectedToRongCloud =true;
        isGetLiveInfoRequestCancel=true;
        ApiManager.getInstance().volleyManager().cancelAll(REQ_GET_LIVE_INFO_TAG);
    }

    @Override
    public void onChatRoomQuited(String roomId) {
        if(mCurrentInstanceFinish){
            return;
        }
    }

    @Override
    public void onChatRoomError(String roomId) {
        if(mCurrentInstanceFinish){
            return;
        }
        isConnectedToRongCloud =false;
        isGetLiveInfoRequestCancel=false;
        mLastSecond="0";//下次请求，从头开始
        mRecorderPresenter.getLiveRoomInfoFromServer(mChatRoomId,mLastSecond,REQ_GET_LIVE_INFO_TAG);
    }

    /**
     * Keyed by level number so that selectLevel can look up level+1 to name the next level.
     */
    ArrayMap<Integer, AnchorLevel> mLevelMap = new ArrayMap<>();
    @Override
    public void onSaleLevelSuccess(List<AnchorLevel> levels) {
        if(mCurrentInstanceFinish){
            return;
        }
        for (AnchorLevel _temp:levels){
            mLevelMap.put(_temp.getLevel(),_temp);
        }
    }

    @Override
    public void onSaleLevelFail() {
        if(mCurrentInstanceFinish){
            return;
        }
        mInnerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mRecorderPresenter.getSaleLevel();
            }
        },POSTDELAYEDTIME);
    }

    @Override
    public void runRedpacketAnimation(LiveSaleInfo liveSaleInfo) {
        if(mCurrentInstanceFinish){
            return;
        }
        if(!liveSaleInfo.getLive_id().equals(mChatRoomId)){
            return;
        }
        mRedPacketAnimationRelativeLayout.setVisibility(View.VISIBLE);
        mRedPacketAnimationRelativeLayout.postInvalidate();
        mRedPacketAnimationRelativeLayout.setRedPacketAnimation(liveSaleInfo);
    }

    @Override
    public void onShareBtnClick() {
        ShareParams shareParams=new ShareParams();
        shareParams.setSid(EgApplication.getInstance().getSelf().getSid());
        shareParams.setLive_title(mPreview.getLiveTitle());
        isPreviewShare =false;
        CameraShareDialog.newInstance(5, shareParams).show(getChildFragmentManager(), "share_common_dialog");
    }

    @Override
    public void onAvatarClick() {

    }

    @Override
    public void onStreamerCloseClick() {
        onBackoffClick();
    }

    @Override
    public void onHeaderCameraClick() {
        onSwitchCameraClick();
    }

    @Override
    public void onHeaderMirrorClick() {
        onSwitchMirrorClick();
    }

    @Override
    public void onHeaderBeaytyClick() {
        onSwitchBeaytyClick();
    }

    private void onBackoffClick(){
        // While any link video is shown or a sale link is active, the confirmation text warns that
        // links will end too.
        String dlgContent=getString(R.string.live_finish);
        if(getRTCTotal() > 0 ||isSaleToSaleRtcStart){
            dlgContent=getString(R.string.dialog_live_rtc_close_tips);
        }
        XdjDialogUtil.doubleButtonDialog(mContext, dlgContent, getString(R.string.live_finish_cancel), getString(R.string.live_finish_ok),mInflater, new XdjDialogUtil.OnXdjDialogClickListener() {
            @Override
            public void onSubmitClick() {
                // The stream and links are released before the finish event, so the screen is not
                // closed while the server still sees the stream open.
                releaseStream();
                EventBus.getDefault().post(new RecorderLogicEvent(RecorderLogicEvent.RECORDER_STOP_FINISH_TYPE));
            }
            @Override
            public void onCancelClick() {

            }
        });
    }

    @Override
    public void onSwitchCameraClick() {
        EventBus.getDefault().post(new RecorderLogicEvent(RecorderLogicEvent.RECORDER_SWITCH_CAMERA_TYPE));
    }

    @Override
    public void onSwitchMirrorClick() {
        EventBus.getDefault().post(new RecorderLogicEvent(RecorderLogicEvent.RECORDER_SWITCH_MIRROR_TYPE));
    }

    @Override
    public void onSwitchBeaytyClick() {
        EventBus.getDefault().post(new RecorderLogicEvent(RecorderLogicEvent.RECORDER_SWITCH_BEAUTY_TYPE));
    }

    @Override
    public void onRtcClick() {
        if(!isCameraInitDone){
            Toast.makeText(mContext, R.string.live_streamer_camera_init_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        if(isSaleToSaleRtcStart){//播主间连线进行中时不能切换
            Toast.makeText(mContext, R.string.agora_connect_start_cannot_change, Toast.LENGTH_SHORT).show();
            return;
        }
        LinkingFragment.showDialog(getChildFragmentManager());
    }

    @Override
    public void onBangClick() {
        MyRedPacketRankActivity.startActivity(getActivity(), EgApplication.getInstance().getSelf().getSid());
    }

    @Override
    public void onActivityBtnClick() {
        LiveActivityFragment _temp=new LiveActivityFragment();
        Bundle somBundle=new Bundle();
        somBundle.putString("chat_room_id",mChatRoomId);
        _temp.setArguments(somBundle);
        _temp.show(getChildFragmentManager(), "MainDialogFragment");
    }

    @Override
    public void onCustom() {
        CustomRedPaketFragment.showFragment(getChildFragmentManager(), mChatRoomId,1);
    }

    @Override
    public void onCustomGoods() {
        CustomGoodsFragment.showFragment(getChildFragmentManager());
    }

    @Override
    public void onSetVip() {
        CustomVipFragment.showFragment(getChildFragmentManager());
    }

    @Override
    public void onDayRankClick() {
        if (EgApplication.getInstance().getSelf().getType().equals("s")){
            SaleGoodsRankActivity.startActivity(mContext,"global","star_order_today");
        }else{
            InComeActivity.startActivity(mContext,"global","star_bonus_today");
        }
    }

    /**
     * Only the first child whose tag matches is removed. The remote number is dropped, the link
     * count is recomputed, and a compositing event tells the stream side to redo the layout. The
     * tag must parse as an integer.
     */
    private void removeRTCView(int userNumber, LinearLayout rtcContainer) {
        for (int i = 0; i < rtcContainer.getChildCount(); i++) {
            View childView = rtcContainer.getChildAt(i);
            if (userNumber == Integer.valueOf(String.valueOf(childView.getTag()))){
                rtcContainer.removeViewAt(i);
                EgApplication.getInstance().delRemoteUserNumber(userNumber);
                EgApplication.getInstance().mCurrentRTCCount = getRTCTotal();
                RecorderLogicEvent event = new RecorderLogicEvent(RecorderLogicEvent.RECORDER_REMOTE_RTC_COMPOSITING_TYPE);
                event.setUserNumber(String.valueOf(userNumber));
                EventBus.getDefault().post(event);
                break;
            }
        }
    }

    /**
     * Connected assists are matched by user id, not by user number.
     */
    private boolean isAssistExist(Assists newAssist) {
        if (mCurConnectedAssists.size() > 0){
            for (int j = 0; j < mCurConnectedAssists.size(); j++) {
                Assists oldAssist = mCurConnectedAssists.get(j);
                if (newAssist.getUser_id().equals(oldAssist.getUser_id())) {
                    return true;
                }
            }
        }
        return false;
    }

    List<Assists> mCurConnectedAssists = new ArrayList<>();

    /**
     * Both numbers are normalized through formatUserNumber before comparing, so different formats
     * of the same number still match. Returns null when none matches.
     */
    private Assists getAssistByUserNumber(int userNumber){
        Assists assists = null;
        if (mCurConnectedAssists != null){
            for (int i = 0; i < mCurConnectedAssists.size(); i++) {
                if (CommonUtil.formatUserNumber(String.valueOf(userNumber)).equals(CommonUtil.formatUserNumber(mCurConnectedAssists.get(i).getUser_number()))){
                    assists = mCurConnectedAssists.get(i);
                    break;
                }
            }
        }
        return assists;
    }

    /**
     * Returns the first child whose numeric tag equals the number, or null. Every child must carry
     * a tag that parses as an integer, or parseInt throws.
     */
    private View getTargetSaleSubView(LinearLayout container,int enterUserNumber) {
        View rtcSubView = null;
        int containerChildCount=container.getChildCount();
        for(int i=0;i<containerChildCount;i++){
            View childAt=container.getChildAt(i);
            int userNum= Integer.parseInt(String.valueOf(childAt.getTag()));
            if (enterUserNumber==userNum){
                rtcSubView=childAt;
                return  rtcSubView;
            }
        }
        return rtcSubView;
    }

    /**
     * Shows the local side and the waiting box for the peer in the small window sizes from
     * RTCConstant, and sets isSaleToSaleRtcStart before the apply request. A join message with
     * rtc_type 3 can only start the link after that flag is set.
     */
    private void startSaleToSaleRtc() {
        EventBus.getDefault().post(new RecorderLogicEvent(RecorderLogicEvent.RECORDER_SALE_TO_SALE_READY_RTC_TYPE));
        mSaleToSaleLayout.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams _saleContainerParams= (RelativeLayout.LayoutParams)  mSaleToSaleLayout.getLayoutParams();
        _saleContainerParams.topMargin= RTCConstant.getSmallRtcSaleWindowParams().topMargin;
        mSaleToSaleLayout.setLayoutParams(_saleContainerParams);
        RelativeLayout.LayoutParams _targetSaleContainerParams= (RelativeLayout.LayoutParams)  mTargetSaleConnectingLayout.getLayoutParams();
        _targetSaleContainerParams.width=RTCConstant.getSmallRtcSaleWindowParams().width;
        _targetSaleContainerParams.height=RTCConstant.getSmallRtcSaleWindowParams().height;
        mTargetSaleConnectingLayout.setLayoutParams(_targetSaleContainerParams);
        mTargetSaleConnectingLayout.setBackgroundColor(0x33000000);
        mTargetSaleConnectingLayout.setVisibility(View.VISIBLE);

        mSaleConnectingLayout.setVisibility(View.VISIBLE);
        mLocalSaleName.setText(EgApplication.getInstance().getSelf().getNickname());
        if (!TextUtils.isEmpty(EgApplication.getInstance().getSelf().getAvatar())){
            FrescoImageLoad.getInstance().displayStaticImage(EgApplication.getInstance().getSelf().getAvatar(), mLocalSalaAvatar, 100, 100,R.drawable.avatar_default);
        }
        mRtcSaleBtn.setImageResource(R.drawable.s_t_s_close);
        isSaleToSaleRtcStart=true;
        ApiRtc.saleApplyConnect("sale_apply_connect", EgApplication.getInstance().getSelf().getUid());
    }

    /**
     * The server is told to withdraw the request, and then the view and flag are reset the same
     * way as when a link ends.
     */
    private void cancelApplySaleToSaleRtc(){
        ApiRtc.saleCancelConnect("calcel_apply_rtc", EgApplication.getInstance().getSelf().getUid());
        resetSaleRtcView();
    }

    /**
     * The peer's ids come from the Assists object that the join message stored in the container's
     * tag. Without one, only the local view is reset.
     */
    private void stopAgoraRtc() {
        if (mTargetSaleRemoteViewContainer.getTag() instanceof Assists){
            Assists assists = (Assists) mTargetSaleRemoteViewContainer.getTag();
            Self self = EgApplication.getInstance().getSelf();
            ApiRtc.saleStopConnect("stop_sale_rtc",self.getSid(),self.getUid(), assists.getSid(), assists.getUser_id());
        }
        resetSaleRtcView();
        isReceivedSaleToSaleRemoteRtc=false;
    }

    /**
     * Posts the stop event to the stream side, removes the peer's video and returns the button to
     * its start image.
     */
    private void resetSaleRtcView() {
        EventBus.getDefault().post(new RecorderLogicEvent(RecorderLogicEvent.RECORDER_SALE_TO_SALE_STOP_RTC_TYPE));
        mSaleToSaleLayout.setVisibility(View.GONE);
        mTargetSaleRemoteViewContainer.removeAllViews();
        mRtcSaleBtn.setImageResource(R.drawable.s_t_s_start);
        isSaleToSaleRtcStart=false;
    }

    /**
     * Dispatches each chat-room message by content type. Link join and quit messages split into
     * sale-to-sale links (rtc_type 3 with a sale link active) and audience links; the other types
     * update comments, counts, gifts, rankings and lantern queues.
     */
    public void onEventMainThread(AppEvent.ReceiveMessageEvent event) {
        Message rongMessage = event.getMessage();
        if (rongMessage.getContent() instanceof LiveRTCMultiUserJoinMessage) {
            LiveRTCMultiUserJoinMessage joinMessage = (LiveRTCMultiUserJoinMessage) rongMessage.getContent();
            Assists newUser = joinMessage.getRtc_user();
            // Marks the peer as joined and keeps its record for stopping later. The stream side is
            // then asked to join the channel the message names, as broadcaster.
            if (newUser.getRtc_type() == 3 && isSaleToSaleRtcStart){
                isReceivedSaleToSaleRemoteRtc=true;
                mTargetSaleRemoteViewContainer.setTag(newUser);
                String userNumberStr = CommonUtil.formatUserNumber(EgApplication.getInstance().getSelf().getUser_number());
                String userUid = EgApplication.getInstance().getSelf().getUid();
                RecorderLogicEvent _streamerEvent=new RecorderLogicEvent(RecorderLogicEvent.RECORDER_SALE_TO_SALE_START_RTC_TYPE);
                _streamerEvent.setLiveUrl(mStreamerUrl);
                _streamerEvent.setUserNumber(userNumberStr);
                _streamerEvent.setUid(userUid);
                _streamerEvent.setBroadcaster(true);
                _streamerEvent.setRtcChannel(newUser.getRtc_channel());
                EventBus.getDefault().post(_streamerEvent);
            } else {
                // The assist is recorded once per user id so that addRTCRemoteView can wire close
                // controls when the video arrives. If the video arrived first, the existing
                // sub-view is filled in now.
                if (!isAssistExist(newUser)) {
                    mCurConnectedAssists.add(newUser);
                }
                View subView = getTargetSaleSubView(mRTCContainer, Integer.valueOf(CommonUtil.formatUserNumber(newUser.getUser_number())));
                if (subView != null) {
                    setRTCSubViewUserInfo(subView, newUser, mRTCContainer);
                }
            }
        } else if (rongMessage.getContent() instanceof LiveRTCMultiUserQuitMessage) {
            LiveRTCMultiUserQuitMessage quitMessage = (LiveRTCMultiUserQuitMessage) rongMessage.getContent();
            Assists newUser = quitMessage.getRtc_user();

            // If the peer leaves a sale link, the link stops on this side as well. An audience
            // user who leaves loses their saved uid, their remote number and their video tile.
            if (newUser.getRtc_type()==3 && isSaleToSaleRtcStart){
                stopAgoraRtc();
                AbToastUtil.showToast(EgApplication.applicationContext,"对方已断开连线");
            }else{
                CommonInfoPre.delRtcUser(EgApplication.applicationContext,newUser.getUser_id());
                EgApplication.getInstance().delRemoteUserNumber(Integer.valueOf(CommonUtil.formatUserNumber(newUser.getUser_number())));
                removeRTCView(Integer.valueOf(CommonUtil.formatUserNumber(newUser.getUser_number())), mRTCContainer);
                AbToastUtil.showToast(EgApplication.applicationContext,"与 "+newUser.getNickname()+" 连线已断开");
            }
        } else if (rongMessage.getContent() instanceof LiveAudienceMessage) {
            LiveAudienceMessage liveAudienceMessage = (LiveAudienceMessage) rongMessage.getContent();
            updateAudienceNum(liveAudienceMessage.getTotal());
        } else if (rongMessage.getContent() instanceof LiveCommentMessage) {
            LiveCommentMessage liveCommentMessage = (LiveCommentMessage) rongMessage.getContent();
            // The field is set to null after hand-off, so the next message builds a new LiveReview
            // instead of changing the one just passed on.
            if (mRongReceiveLiveComment == null) {
                mRongReceiveLiveComment = new LiveReview();
            }
            mRongReceiveLiveComment.setStyle(LiveHelper.setStyleBackground(liveCommentMessage.getUname()));
            mRongReceiveLiveComment.setNickname(liveCommentMessage.getUname());
            mRongReceiveLiveComment.setContent(liveCommentMessage.getContent());
            mRongReceiveLiveComment.setU_id(liveCommentMessage.getUid());
            mRongReceiveLiveComment.setUlevel(liveCommentMessage.getUlevel());
            mRongReceiveLiveComment.setEvent(liveCommentMessage.getEvent());
            mRongReceiveLiveComment.setVerified(liveCommentMessage.getVerified());
            mRongReceiveLiveComment.setAvatar(liveCommentMessage.getUavatar());
            mRongReceiveLiveComment.setLiveVIP(liveCommentMessage.getLiveVIP());
            addCommentMsgToLocal(mRongReceiveLiveComment);
            mRongReceiveLiveComment = null;

        } else if (rongMessage.getContent() instanceof LiveLCMTMessage) {
            LiveLCMTMessage liveCommentMessage = (LiveLCMTMessage) rongMessage.getContent();
            // Only event 5 is handled; each such message raises the local audience count by one
            // before showing the entrance banner. Other events of this type are ignored.
            if (liveCommentMessage.getEvent() == 5) {
                mAudienceTotal++;
                updateAudienceNum(mAudienceTotal);
                if (mRongReceiveLiveLComment == null) {
                    mRongReceiveLiveLComment = new LiveReview();
                }

                if (1 == liveCommentMessage.getVip()) {
                    addVipEnterView(liveCommentMessage.getUavatar(), liveCommentMessage.getUname(), liveCommentMessage.getUlevel());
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
                addCommentMsgToLocal(mRongReceiveLiveLComment);
                mRongReceiveLiveLComment = null;

            }
        } else if (rongMessage.getContent() instanceof LiveGiftMessage) {
            LiveGiftMessage liveGift = (LiveGiftMessage) rongMessage.getContent();
            // Gifts are deduplicated by bsn over roughly the last hundred ids. When the list is
            // above 100, the oldest id is removed before the new one is added, so it never holds
            // more than 101.
            if (!mBsnList.contains(liveGift.getBsn())) {
                int bsnSize = mBsnList.size();
                if (bsnSize > 100) {
                    mBsnList.remove(0);
                }
                mBsnList.add(liveGift.getBsn());
                List<LiveSaleInfo> liveSaleInfos = new ArrayList<LiveSaleInfo>();
                // One sale item is made per number from multi_s to multi_e inclusive. For example,
                // 3 to 5 yields three items with showNum 3, 4 and 5, and multi_s greater than
                // multi_e yields none.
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
                    liveSaleInfos.add(liveSaleInfo);
                }
                onGetRedpacketInfo(liveSaleInfos);
            }
        } else if (rongMessage.getContent() instanceof LiveGoodsMessage) {
            // A goods purchase becomes one sale item carrying multi_num as its display count, and
            // addBuyGoodsInfo filters it by room.
            LiveGoodsMessage goods = (LiveGoodsMessage) rongMessage.getContent();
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
        } else if (rongMessage.getContent() instanceof LiveSystemMessage) {
            // System notices are shown in the comment list as event 100, with the title in place
            // of a nickname.
            LiveSystemMessage liveSystemMessage = (LiveSystemMessage) rongMessage.getContent();
            LiveReview liveComment=new LiveReview();
            liveComment.setStyle(LiveHelper.setStyleBackground(liveSystemMessage.getTitle()));
            liveComment.setNickname(liveSystemMessage.getTitle());
            liveComment.setContent(liveSystemMessage.getContent());
            liveComment.setEvent(100);
            addCommentMsgToLocal(liveComment);
        } else if (rongMessage.getContent() instanceof LiveAlertMessage) {
            LiveAlertMessage liveAlertMessage = (LiveAlertMessage) rongMessage.getContent();
            // The alert is shown as a dialog with one button, built from the inflater without a
            // context argument.
            XdjDialogUtil.singleButtonWithTitleDialog(liveAlertMessage.getTitle(), liveAlertMessage.getContent(), mInflater);
        } else if (rongMessage.getContent() instanceof LiveRankMessage) {
            LiveRankMessage liveRankMessage = (LiveRankMessage) rongMessage.getContent();
            mStreamerStatisticsView.setDayMedal(liveRankMessage.getRank_d());
        } else if (rongMessage.getContent() instanceof LiveUpdateLevelMessage) {
            LiveUpdateLevelMessage liveCommentMessage = (LiveUpdateLevelMessage) rongMessage.getContent();
            if (mRongReceiveLiveComment == null) {
                mRongReceiveLiveComment = new LiveReview();
            }

            mRongReceiveLiveComment.setNickname(liveCommentMessage.getUname());
            mRongReceiveLiveComment.setContent(liveCommentMessage.getContent());
            mRongReceiveLiveComment.setU_id(liveCommentMessage.getUid());
            mRongReceiveLiveComment.setUlevel(liveCommentMessage.getUlevel());
            mRongReceiveLiveComment.setEvent(7);
            mRongReceiveLiveComment.setVerified(liveCommentMessage.getVerified());
            mRongReceiveLiveComment.setAvatar(liveCommentMessage.getUavatar());
            addCommentMsgToLocal(mRongReceiveLiveComment);
            mRongReceiveLiveComment = null;
            // The level-up animation is only shown for users who reach level 10 or higher; every
            // level-up still gets a comment with event 7.
            if(10<= liveCommentMessage.getUlevel()){
                LiveHelper.getInstance().showLevelUpdateAnimator(mContext,mEmoViewLayout,mFlayUpdateLevel,new UpdateLevel(liveCommentMessage.getUname(),liveCommentMessage.getUlevel()));
            }
        } else if(rongMessage.getContent() instanceof LiveLanternMessage){
            // A pushed lantern goes into the room queue, and its bsn is recorded so that the same
            // item from the server poll is skipped later.
            LiveLanternMessage _lanternMessage = (LiveLanternMessage) rongMessage.getContent();
            Lantern _tempLantern=new Lantern();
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
            mPushBsnList.add(_tempLantern.getBsn());
            mCurrentRoomList.add(_tempLantern);
        }else if(rongMessage.getContent() instanceof LiveTopThreeMessage){
            // Top-three pushes replace the adapter's data outright, whatever their size.
            LiveTopThreeMessage liveTopThreeMessage = (LiveTopThreeMessage) rongMessage.getContent();
            List<TopThree> tempThreeList = JSONArray.parseArray(liveTopThreeMessage.getData(), TopThree.class);
            mRankTopThreeAdapter.setData(tempThreeList);
        }else if(rongMessage.getContent() instanceof LiveTopHourMessage){
            // Hour-rank entries are queued and take priority in addLantern over both lantern
            // queues.
            LiveTopHourMessage liveTopHourMessage = (LiveTopHourMessage) rongMessage.getContent();
            List<HourRank> tempHourRankList = JSONArray.parseArray(liveTopHourMessage.getData(), HourRank.class);
            if(tempHourRankList!=null && tempHourRankList.size()>0){
                mHourRankList.addAll(tempHourRankList);
            }
        }
    }

    private void addVipEnterView(String headerUrl, String name, int level) {
    }

    /**
     * Only purchases for this room are shown, tagged with message type 24. For "s" anchors with a
     * positive store percent, the amount also counts toward totals and the level. For example,
     * 2000 at 30 percent passes 600 to selectLevel, which adds 6.0.
     */
    private void addBuyGoodsInfo(LiveSaleInfo liveSaleInfo) {
        if (!liveSaleInfo.getLive_id().equals(mChatRoomId)) {
            return;
        }
        liveSaleInfo.setMsgType(24);
        mBuyGoodsAnimView.setVisibility(View.VISIBLE);
        mBuyGoodsAnimView.setRedPacketAnimation(liveSaleInfo);
        mStreamerInteractView.addSaleInfo(liveSaleInfo);
        if (mStorePercent>0){
            if (mAnchorType.equals("s")){
                updatePacketRankData(PACKET_TOTAL,liveSaleInfo.getAmount().intValue());//商品消息更新
            }
            if(!mLevelMap.isEmpty() && mAnchorType.equals("s")){
                selectLevel(Arith.mul(liveSaleInfo.getAmount().intValue(),Arith.div(mStorePercent, 100)));
            }
        }

    }

    /**
     * The rain event passes balance, position and animation to the presenter, whose result comes
     * back through executeRainAni.
     */
    public void onEventMainThread(LiveEvent liveEvent) {
        switch (liveEvent.getType()){
            case LiveEvent.EVENT_LIVE_REDPACKET_RAIN_TYPE:
                mRecorderPresenter.executeRainAni(liveEvent.getBalance(),liveEvent.getPos(),liveEvent.getAnimation());
                break;
            case LiveEvent.EVENT_LIVE_RTC_ANSWER_TYPE:
                // The uid is saved to preferences before answering, unless the user is already
                // counted as connected. onViewCreated can then disconnect it if the app restarts
                // mid-link.
                if (!EgApplication.getInstance().isUserInRTCConnected(liveEvent.getLinkUser().getUser_id())){
                    CommonInfoPre.setRTCUserUids(EgApplication.applicationContext,liveEvent.getLinkUser().getUser_id());
                }
                mRecorderPresenter.anwserRtcConnect(liveEvent.getLinkUser(), "answerRtcConnect");
                // A new "connecting" dialog is shown only when none is already visible. It closes
                // in onAnswerRtcSuccess or onAnswerRtcFail.
                if(mXdjLoadingDialog == null || !mXdjLoadingDialog.isShowing()){
                    mXdjLoadingDialog=new XDJLoadingDialog(mContext,"正在连线...");
                    mXdjLoadingDialog.show();
                }
                XLog.tag("recorder").e("播主端开始连线第1步-应答同意连麦接口");
                break;
            case LiveEvent.EVENT_LIVE_RTC_DISCONNECT_TYPE:
                // The user number is parsed here as it arrives, without formatUserNumber, and must
                // match the tag given to the tile.
                mRecorderPresenter.stopRtc(mChatRoomId, liveEvent.getLinkUser().getUser_id(), "");
                removeRTCView(Integer.valueOf(liveEvent.getLinkUser().getUser_number()), mRTCContainer);
                CommonInfoPre.delRtcUser(EgApplication.applicationContext,liveEvent.getLinkUser().getUser_id());
                break;
            default:
                break;
        }
    }

    /**
     * 消息事件
     *
     * @param event
     */
    public void onEventMainThread(RecorderStreamerEvent event) {
        // Dispatches stream-side notices: errors and SDK logs are uploaded, stop and permission
        // problems return the UI to preview, and remote video surfaces are placed into the link
        // views.
        switch (event.getType()) {
            case RecorderStreamerEvent.EVENT_RTC_ERROR: {
                // The uploaded details put "UserType:sale" and the error code together with no
                // separator between them.
                StringBuffer details = new StringBuffer();
                details.append("UserType:sale");
                details.append("ErrorCode" + event.getErrCode());
                mRecorderPresenter.uploadRtcLog("RTC_AGORA_ERROR", details.toString(), CommonUtil.formatUserNumber(EgApplication.getInstance().getSelf().getUser_number()), "0", "uploadRtcLog");
                break;
            }
            case RecorderStreamerEvent.EVENT_STREAMER_STOP:
                // The dialog is only built when no earlier one is open. Cancel releases the stream
                // and returns to preview; reconnect asks the stream side to push again to the same
                // URL.
                if(isLiveErrorDialogDismiss){
                    final View mView=mInflater.inflate(R.layout.center_alert_dialog,null,false);
                    TextView textView=(TextView)mView.findViewById(R.id.content);
                    textView.setText(R.string.live_dialog_net_error);
                    final Button cancel=(Button)mView.findViewById(R.id.choose_cancel);
                    cancel.setText("取消");
                    final Button submit=(Button)mView.findViewById(R.id.choose_submit);
                    submit.setText(R.string.live_dialog_reconnect);
                    final CommonDialog dialog = new CommonDialog(mContext, mView, Gravity.CENTER, new CommonDialog.OutSideTouchClick() {
                        @Override
                        public void outSideTouchClick() {

                        }
                    });
                    dialog.show();
                    isLiveErrorDialogDismiss=false;
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPreview.setVisibility(View.VISIBLE);
                            mStreamerHeaderView.changeMirrState(true);
                            mStreamerHeaderView.postInvalidate();
                            mLogicView.setVisibility(View.GONE);
                            releaseStream();
                            dialog.dismiss();
                            isLiveErrorDialogDismiss=true;
                        }
                    });

                    submit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post((new RecorderLogicEvent(RecorderLogicEvent.RECORDER_RECONNECT_STREAMER_TYPE,mStreamerUrl)));
                            dialog.dismiss();
                            isLiveErrorDialogDismiss=true;
                        }
                    });
                }
                break;
            // A missing permission shows the guide dialog and fully releases the stream, the same
            // as ending the live.
            case RecorderStreamerEvent.EVENT_STREAMER_CHECK_PREMESSION:
                XdjDialogUtils.showPremissionGuideDialog(mContext);
                mPreview.setVisibility(View.VISIBLE);
                mStreamerHeaderView.changeMirrState(true);
                mStreamerHeaderView.postInvalidate();
                mLogicView.setVisibility(View.GONE);
                rightLayout.setVisibility(View.GONE);
                mRankCountDown.setVisibility(View.GONE);
                rightLayout.postInvalidate();
                releaseStream();

                break;
            case RecorderStreamerEvent.EVENT_LOG_MSG:
                mRecorderPresenter.uploadSDKLog(event.getStr(),mChatRoomId,mLiveShowId);
                break;
            case RecorderStreamerEvent.EVENT_STREAMER_INIT_DONE:
                isCameraInitDone =true;
                break;
            // Stream confirmation is what finally shows the logic layer and hides the preview.
            case RecorderStreamerEvent.EVENT_STREAMER_SUCCESS:
                mLogicView.setVisibility(View.VISIBLE);
                mPreview.setVisibility(View.GONE);
                mStreamerHeaderView.changeMirrState(false);
                mStreamerHeaderView.postInvalidate();
                rightLayout.setVisibility(View.VISIBLE);
                rightLayout.postInvalidate();
                break;
            case RecorderStreamerEvent.RECORDER_KEYDOWN_TYPE:
                onBackoffClick();
                break;
            // A null surface is ignored. A video for a user who already has a tile first removes
            // the old tile, so each user keeps one tile.
            case RecorderStreamerEvent.EVENT_RTC_STREAMER_REMOTE_VIEW:
                if (event.getSurfaceView() == null) {
                    return;
                }

                if(event.isFromSaleStreamer()){
                    addRTCRemoteSaleView(event.getSurfaceView());
                }else {
                    View targetView = getTargetSaleSubView(mRTCContainer,event.getUserNumber());
                    if (targetView != null){
                        removeRTCView(event.getUserNumber(), mRTCContainer);
                    }
                    addRTCRemoteView(mRTCContainer, event.getSurfaceView(), event.getUserNumber());
                }

                break;
            default:
                break;
        }
    }

    /**
     * Builds one tile per remote user. The close, confirm and profile controls are only wired when
     * a join message has already recorded that user's assist; otherwise setRTCSubViewUserInfo
     * wires them later. Both the tile and its inner container are tagged with the user number for
     * lookups.
     */
    private void addRTCRemoteView(final LinearLayout rtcContainer, SurfaceView surfaceView, int userNumber) {
        View mRtcView = mInflater.inflate(R.layout.rtc_sub_mutil_view,null);
        FrameLayout mRtcSubContainer = (FrameLayout) mRtcView.findViewById(R.id.rtc_sub_container);

        final LinearLayout mFinishLayout = (LinearLayout) mRtcView.findViewById(R.id.rtc_finish_view);
        Button mBtnOk = (Button) mRtcView.findViewById(R.id.btn_finish_ok);
        Button mBtnCancel = (Button) mRtcView.findViewById(R.id.btn_finish_cancel);
        final Assists assists = getAssistByUserNumber(userNumber);
        if (assists != null){
            final ImageButton mCloseBtn = (ImageButton) mRtcView.findViewById(R.id.btn_close);
            mCloseBtn.setVisibility(View.VISIBLE);
            mCloseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFinishLayout.setVisibility(View.VISIBLE);
                    mFinishLayout.postInvalidate();
                    mCloseBtn.setVisibility(View.GONE);
                    mCloseBtn.postInvalidate();
                }
            });

            mBtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mRecorderPresenter.stopRtc(mChatRoomId, assists.getUser_id(), "");
                    EgApplication.getInstance().mRemoteUserUids.remove(assists.getUser_id());
                    removeRTCView(Integer.valueOf(CommonUtil.formatUserNumber(assists.getUser_number())),rtcContainer);
                }
            });
            mBtnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mFinishLayout.setVisibility(View.GONE);
                    mFinishLayout.postInvalidate();
                    mCloseBtn.setVisibility(View.VISIBLE);
                    mCloseBtn.postInvalidate();
                }
            });

            mRtcSubContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new LiveAnchorCardDialog(mContext,null,Gravity.BOTTOM,assists.getSid(),false).show();
                }
            });
        }
        // Tiles use the fixed sub-view size from RTCConstant plus a 10 dp top margin, converted to
        // pixels.
        int subViewHeight = RTCConstant.getStreamerRTCSubViewHeight();
        int subViewWidth = RTCConstant.getStreamerRTCSubViewWidth();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(subViewWidth,subViewHeight);
        params.setMargins(0, Tools.dip2px(EgApplication.getInstance(), 10),0,0);
        mRtcView.setLayoutParams(params);
        mRtcSubContainer.setTag(userNumber);
        mRtcSubContainer.addView(surfaceView);
        mRtcView.setTag(userNumber);
        rtcContainer.addView(mRtcView);
        rtcContainer.postInvalidate();
        // The shared link count follows the number of tiles in the container.
        EgApplication.getInstance().mCurrentRTCCount = getRTCTotal();
    }

    /**
     * Only one peer video is shown; any earlier surface is removed first.
     */
    private void addRTCRemoteSaleView(SurfaceView surfaceView) {

        mTargetSaleRemoteViewContainer.removeAllViews();
        mTargetSaleRemoteViewContainer.addView(surfaceView);
        mTargetSaleRemoteViewContainer.postInvalidate();
        surfaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AbToastUtil.showToast(mContext, "跳转到B直播间");
            }
        });

    }

    private boolean isUserRTCExist(LinearLayout container, int enterUserNumber) {
        boolean isUserRTCExist = false;
        int containerChildCount = container.getChildCount();
        if (containerChildCount != 0 && containerChildCount <= 4) {
            for (int i = 0; i < containerChildCount; i++) {
                View childView = container.getChildAt(i);
                if (enterUserNumber == Integer.valueOf(String.valueOf(childView.getTag()))) {
                    return true;
                }
            }
        }
        return isUserRTCExist;
    }

    /**
     * Wires the close, confirm and cancel controls and the nickname on a tile that already exists.
     * Confirming stops the link on the server and removes the tile. Unlike the path in
     * addRTCRemoteView, this path leaves mRemoteUserUids unchanged.
     */
    private void setRTCSubViewUserInfo(View subView, final Assists newUser,final LinearLayout rtcContainer) {

        final ImageButton mCloseBtn = (ImageButton) subView.findViewById(R.id.btn_close);
        final LinearLayout mFinishLayout = (LinearLayout) subView.findViewById(R.id.rtc_finish_view);
        Button mBtnOk = (Button) subView.findViewById(R.id.btn_finish_ok);
        Button mBtnCancel = (Button) subView.findViewById(R.id.btn_finish_cancel);
        mCloseBtn.setVisibility(View.VISIBLE);
        TextView mNickName = (TextView) subView.findViewById(R.id.nickname);
        mNickName.setText(newUser.getNickname());
        mCloseBtn.setVisibility(View.VISIBLE);
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinishLayout.setVisibility(View.VISIBLE);
                mFinishLayout.postInvalidate();
                mCloseBtn.setVisibility(View.GONE);
                mCloseBtn.postInvalidate();
            }
        });

        mBtnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRecorderPresenter.stopRtc(mChatRoomId, newUser.getUser_id(), "");
                removeRTCView(Integer.valueOf(CommonUtil.formatUserNumber(newUser.getUser_number())),rtcContainer);
            }
        });

        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinishLayout.setVisibility(View.GONE);
                mFinishLayout.postInvalidate();
                mCloseBtn.setVisibility(View.VISIBLE);
                mCloseBtn.postInvalidate();
            }
        });

    }

    /**
     * Counts the tiles in the link container, so the result only covers audience links, not the
     * sale peer.
     */
    private int getRTCTotal() {
        int count = 0;
        count = mRTCContainer.getChildCount();
        return count;
    }

    /**
     * A finished share starts streaming only when it came from the preview. The bind-account event
     * refreshes the stream parameters, and closing the permission prompt ends the live.
     */
    public void onEventMainThread(AppEvent.CommonEvent event){
        switch (event.getType()){
            case AppEvent.CommonEvent.TYPE_STREAMER_LIVE_SHARE:
                if (isPreviewShare){
                    mPreview.startStreamerLive();
                }
                dismissDialog();
                break;
            case AppEvent.CommonEvent.TYPE_SHARE_DIALOG_DISMISS:
                dismissDialog();
                break;
            case AppEvent.CommonEvent.TYPE_BIND_ACCOUNT:
                mRecorderPresenter.getLiveStreamerParams();
                break;
            case AppEvent.CommonEvent.TYPE_PREMISSION_CLOSE:
                releaseStream();
                EventBus.getDefault().post(new RecorderLogicEvent(RecorderLogicEvent.RECORDER_STOP_FINISH_TYPE));
                break;
            default:
                break;
        }
    }

    /**
     * Entrance events (event 5) update both banner lines with the nickname instead of adding a
     * comment. Every other event goes to the comment list.
     */
    private void addCommentMsgToLocal(LiveReview liveComment){
        if(liveComment.getEvent() == 5){
            liveNotifyIcon.setVisibility(View.VISIBLE);
            audienceCommingName1.setText("@"+liveComment.getNickname());
            audienceCommingLaile1.setText("来了!");
            audienceCommingName2.setText("@"+liveComment.getNickname());
            audienceCommingLaile2.setText("来了!");
        }else{
            mStreamerInteractView.addReview(liveComment);
        }
    }

    int mAudienceTotal=0;
    /**
     * The total is stored as well as shown, so entrance messages that increment mAudienceTotal
     * continue from the last server figure.
     */
    private void updateAudienceNum(int totalNum) {
        mAudienceTotal=totalNum;
        mStreamerStatisticsView.setOnlineAccount(String.valueOf(totalNum)+getString(R.string.live_audience_str));
        liveCounts.setText(String.valueOf(totalNum)+getString(R.string.live_audience_str));
        ViewParams.setShadowLayer(liveCounts);
    }

    /**
     * Adds the amount divided by 100 to CONSUME_TOTAL, then finds the level whose lower/100 is at
     * most the total and whose top/100 is above it. For example, limits 1000 and 5000 with a total
     * of 12.5 match, leaving 37.5 to the next level.
     */
    private void selectLevel(double redPackets) {
        CONSUME_TOTAL = Arith.add(CONSUME_TOTAL, ConvertUtil.roundHalfDown(Arith.div(redPackets, 100), 1));
        if (mLevelMap != null && mLevelMap.size() > 0) {
            Iterator<Integer> _setLevel = mLevelMap.keySet().iterator();
            while (_setLevel.hasNext()) {
                Integer _strHeadKey = _setLevel.next();
                AnchorLevel _tempLevel = mLevelMap.get(_strHeadKey);
                if (CONSUME_TOTAL >= Arith.div(_tempLevel.getLowerlimit(), 100) && CONSUME_TOTAL < Arith.div(_tempLevel.getToplimit(), 100)) {
                    String nextLevel;
                    // At the highest level there is no level+1, so the current level's own name is
                    // shown as the target.
                    if (mLevelMap.containsKey(_tempLevel.getLevel() + 1)) {
                        nextLevel = String.valueOf(mLevelMap.get(_tempLevel.getLevel() + 1).getName());
                    } else {
                        nextLevel = _tempLevel.getName();
                    }
                    String nextMoney = Strings.parseLivePlayerMoney(ConvertUtil.roundHalfDown(Arith.sub(Arith.div(_tempLevel.getToplimit(), 100), CONSUME_TOTAL), 1));
                    String _tempStr = "距离升到 "+nextLevel+" 级还有 ￥"+nextMoney;
                    mStreamerHeaderView.setLevel(AnthorLevel.getSmallLevel(_tempLevel.getLevel()),_tempStr);
                    break;
                }
            }
        }
    }

    /**
     * Does nothing without camera initialisation. The ids are stored even when the push URL is
     * empty, but streaming, heartbeat, audience polling, joining the room and the statistics
     * requests all start only with a URL.
     */
    private void startStreamerLive(StartLive startLive){
        if(!isCameraInitDone){
            Toast.makeText(mContext, R.string.live_streamer_camera_init_fail, Toast.LENGTH_SHORT).show();
            return;
        }
        mStreamerUrl=startLive.getPush_url();
        mLiveShowId=String.valueOf(startLive.getLive_show_id());
        if(!TextUtils.isEmpty(mStreamerUrl)){
            mStreamerHeaderView.setLivetitle(mPreview.getLiveTitle());
            EventBus.getDefault().post(new RecorderLogicEvent(RecorderLogicEvent.RECORDER_START_LIVE_TYPE,mStreamerUrl));
            updateAudienceNum(0);
            liveHeart();
            getLiveAudience();
            mRecorderPresenter.joinChatRoom(mChatRoomId);
            mRecorderPresenter.getConsumeCount(mChatRoomId,REQ_CONSUME_ACCOUNT_TAG);
            // Only "e" anchors poll star consume and swap the medal for the packet display.
            if (mAnchorType.equals("e")) {
                mInnerHandler.post(getStarConsumeTask);
                mStreamerStatisticsView.switchMedalAndPacket();
            }
            mRecorderPresenter.getGreenBoard(EgApplication.getInstance().getSelf().getSid(), String.valueOf(1));
            isStreamerStarting=true;
        }

    }

    /**
     * Runs every 60 seconds while the fragment is resumed and streaming as an "e" anchor. onPause
     * removes it and onResume posts it again.
     */
    private Runnable  getStarConsumeTask = new Runnable() {
        @Override
        public void run() {
            LogicViewTopLayerFragment.this.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mRecorderPresenter.getStarConsume(EgApplication.getInstance().getSelf().getSid());
                }
            });
            mInnerHandler.postDelayed(this, 60000);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mInnerHandler.removeCallbacksAndMessages(null);
        CommonInfoPre.clearRtcUser(EgApplication.applicationContext);
        EgApplication.getInstance().mRemoteUserNumbers.clear();
        mCurrentInstanceFinish=true;
        isRtcStart = false;
        mStreamerStatisticsView.destory();
        ApiManager.getInstance().volleyManager().cancelAll(REQ_LIVE_AUDIENCE_TAG);
        ApiManager.getInstance().volleyManager().cancelAll(REQ_GET_LIVE_INFO_TAG);
        ApiManager.getInstance().volleyManager().cancelAll(REQ_CONSUME_ACCOUNT_TAG);

    }

    @Override
    public void onResume() {
        super.onResume();
        isResumeActOnScrean=true;
        if(isStreamerStarting){
            mRecorderPresenter.recoverLive(mChatRoomId,RECOVER_SEND_MSG_TYPE);
        }
        if (isStreamerStarting && TextUtils.equals(mAnchorType,"e")){
            mInnerHandler.post(getStarConsumeTask);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(isStreamerStarting){
             String content=getString(R.string.live_leave_moment);
             mStreamerInteractView.sendCommentToLocal(3, content);
            if(isConnectedToRongCloud){
                mRecorderPresenter.sendOneMsgToRongCloud(3, content, mChatRoomId);
            }
        }
        mInnerHandler.removeCallbacks(getStarConsumeTask);
    }

    @Override
    public void onStop() {
        super.onStop();
        isResumeActOnScrean=false;
    }

    /**
     * Reposts itself every 5 seconds while the handler exists, asking for the first 20 audience
     * members only while the screen is on. It stops when the handler's callbacks are cleared.
     */
    void getLiveAudience(){
        if(mInnerHandler !=null){
            if(isResumeActOnScrean){
                mRecorderPresenter.getLiveAudience(mChatRoomId,1,20,REQ_LIVE_AUDIENCE_TAG);
            }
            mInnerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getLiveAudience();
                }
            },5000);
        }

    }

    /**
     * The same 5-second self-repost as getLiveAudience, sending a heartbeat with the anchor's uid
     * and sid only while the screen is on.
     */
    void liveHeart(){
        if(mInnerHandler !=null){
            if(isResumeActOnScrean){
                mRecorderPresenter.liveHeart(EgApplication.getInstance().getSelf().getUid(),EgApplication.getInstance().getSelf().getSid());
            }
            mInnerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    liveHeart();
                }
            },5000);
        }
    }

    /**
     * Clearing the handler here stops the lantern, heartbeat, audience, polling and consume loops,
     * so a stopped live sends nothing more. Links are closed first, so their stop requests go out
     * before the stream and room end.
     */
    private void releaseStream() {
        onCloseRtc();
        EventBus.getDefault().post(new RecorderLogicEvent(RecorderLogicEvent.RECORDER_STOP_STREAM_TYPE));
        mRecorderPresenter.quitChatRoom(mChatRoomId);
        mInnerHandler.removeCallbacksAndMessages(null);
        Self mSelf=EgApplication.getInstance().getSelf();
        mRecorderPresenter.stopLiveStream(mSelf.getUid(),mSelf.getSid());
        CommonInfoPre.clearShutUpInfo(mContext);
    }

    /**
     * Does nothing if the dialog has not been created, which can only happen before onAttach.
     */
    private void showDialog() {
        if (mXdjLoadingDialog != null){
            mXdjLoadingDialog.show();
        }
    }

    private void dismissDialog() {
        if (mXdjLoadingDialog !=null && mXdjLoadingDialog.isShowing()){
            mXdjLoadingDialog.dismiss();
        }
    }

    /**
     * The settings dialog picks between the VIP setup and the custom red-packet setup in room mode
     * 1.
     */
    public void onEventMainThread(CameraSettingEvent event){
        if(event.isVipSetting){
            CustomVipFragment.showFragment(getChildFragmentManager());
        }else{
            CustomRedPaketFragment.showFragment(getChildFragmentManager(), mChatRoomId, 1);
        }
    }

    /**
     * Binding the WeChat account while this screen is open updates the preview's start state
     * without a new parameter request.
     */
    public void onEventMainThread(BindWithdrawWechatEvent event){
        mPreview.setStartLiveIsWeiChat(true);
    }
}
