/*
 * Plays one host's live room as a page of AudienceListActivity. When the page resumes, it joins
 * through MediaViewModel, then starts the stream player, enters the NIM chat room, and fills the
 * activity banner, top list and watch-time reward. fragmentFinishPage and onDestroy undo this. The
 * isJoin flag links the two sides: getJoinIn sets it, fragmentFinishPage clears it, and replies
 * that arrive after it is cleared are dropped or leave the chat room again. Linking with the host
 * runs over TRTC and moves liveRtcStatus from 0 to 1 on apply, then to 2 when the host's SEI lists
 * this user. PK state shows scores, a countdown and results in three PK slots.
 */
package com.priletro.android.media.live.view.audience

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.MsgService
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.priletro.android.R
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.fragment.BaseWebOverlayFragment
import com.priletro.android.bean.ActenterBean
import com.priletro.android.bean.DayInfoRankBean
import com.priletro.android.bean.GiftLocalBean
import com.priletro.android.bean.JoinInBean
import com.priletro.android.bean.LiveBannerBean
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.bean.LiveSeiBean
import com.priletro.android.bean.PkInfoBean
import com.priletro.android.databinding.FragmentAudienceBinding
import com.priletro.android.media.live.adapter.LiveBannerActAdapter
import com.priletro.android.media.live.dialogFragment.LiveAttentionDialogFragment
import com.priletro.android.media.live.dialogFragment.link.ApplyLinkDialogFragment
import com.priletro.android.media.live.dialogFragment.link.LinkNeedRealNameDialogFragment
import com.priletro.android.media.live.dialogFragment.livehotdialogfragment.LiveHotOverlayFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.net.model.WithDrawViewModel
import com.priletro.android.shop.activity.WmwebActivity
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.glideUtils.GlideBlurTransformation
import com.priletro.android.utils.gone
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.logE
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * 观看直播：AudienceListActivity 中的一页，一个直播间
 */
class AudienceFragment(val liveUserId: String?, var liveUserAvatar: String) :
    BaseFragment<FragmentAudienceBinding>(FragmentAudienceInflater) {

    val viewBinding: ViewBinding get() = mBinding

    /**
     * Casts the host activity, so it throws when the fragment is detached or hosted by any other
     * activity.
     */
    val listActivity: AudienceListActivity get() = requireActivity() as AudienceListActivity

    /**
     * These ViewModels are scoped to this fragment, so each page in the list has its own instances
     * and callbacks.
     */
    val mediaViewModel: MediaViewModel by lazy { ViewModelProvider(this)[MediaViewModel::class.java] }
    val mineInfoViewModel: MineInfoViewModel by lazy { ViewModelProvider(this)[MineInfoViewModel::class.java] }
    val shareViewModel: ShareViewModel by lazy { ViewModelProvider(this)[ShareViewModel::class.java] }
    private val withDrawViewModel: WithDrawViewModel by lazy { ViewModelProvider(this)[WithDrawViewModel::class.java] }

    /**
     * Created on first use and then reused across rejoins; playback is stopped with stopPlay,
     * never released here.
     */
    private val livePlayer by lazy { V2TXLivePlayerImpl(context) }
    /**
     * Non-null only between rtcJoin and rtcExit; rtcExit uses null to mean no TRTC room is
     * entered.
     */
    var mTRTCCloud: TRTCCloud? = null

    /**
     * liveId, chatroom and liveUrl come from the join reply. Empty means not known yet, and
     * exitChatRoom, joinChatRoom and fragmentFinishPage skip their network work while they are
     * empty.
     */
    var liveId = ""
    var chatroom = ""
    /**
     * Holds the chat room id only after a successful enter and is cleared by exitChatRoom, so it
     * is empty whenever the room is not entered.
     */
    var roomId = ""
    var liveUrl = ""
    /**
     * Starts as the constructor avatar and is replaced by the join reply's avatar when that is
     * present.
     */
    var liverAvtar = liveUserAvatar

    /** 0 未连线 1 申请中 2 连线中 */
    var liveRtcStatus = 0
    /**
     * Set to "video" or "audio" when applying; after the host accepts, only "video" opens the
     * local camera.
     */
    var rtcType = ""
    var isSingleLiving = true
    var changeLocation = 0

    /** 0 非PK中 4 PK中 */
    var livePkStatus = 0
    var pk_key = ""
    var pkInfoBean: PkInfoBean? = null
    var pkResultScore: List<LiveMsgBean.PkScoreBean>? = null
    var needRiseRedPacketViewParams = false
    var audienceOverViewShow = false
    var isAdmin = false
    val liveActenter = mutableListOf<ActenterBean>()
    var shareShowSuspension = false
    var act_key = ""
    /**
     * Reward delay in seconds, kept as text; a value that is not a number falls back to 600 in
     * startDurationReward.
     */
    var duration = "600"

    /**
     * Guards the join cycle: true from getJoinIn until fragmentFinishPage, and checked by every
     * async join reply.
     */
    private var isJoin = false
    private var durationJob: Job? = null
    private var pkTimeDisposable: Disposable? = null
    /**
     * False until the banner view is built once; after that showBannerActInfo only refreshes its
     * data.
     */
    private var bannerActNeedRefresh = false
    private val bannerActAdapter by lazy {
        LiveBannerActAdapter(AudienceBannerImageLoader(this), AudienceBannerClickHandler(this))
    }

    /**
     * Loads the host avatar blurred as a full-screen cover, then registers three live-data
     * messages tied to this fragment.
     */
    override fun onCreate() {
        Glide.with(this).load(
            ossUrlRect(liveUserAvatar, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
        ).apply(RequestOptions.bitmapTransform(GlideBlurTransformation(requireContext())))
            .into(mBinding.audienceCoverView)
        mBinding.animationView.initView(requireActivity(), mBinding)
        mBinding.clRtcEnter.setOnClickListener { rtcAddClick() }
        // 只有当前页（resumed）、且进房回复已初始化直播间（audienceView 显示）后响应键盘高度
        getLivedataMsg(this, "live_keyboard") {
            // The message value is cast to Int, so any other type throws here.
            if (isResumed && mBinding.audienceView.visibility == View.VISIBLE) mBinding.audienceView.liveKeyboardChange(it as Int)
        }
        getLivedataMsg(this, "down_redpacket_view") { downRedPacketViewParams() }
        // Leaves any TRTC room when "trtc_clear" arrives.
        getLivedataMsg(this, "trtc_clear") { rtcExit() }
    }

    override fun onResume() {
        super.onResume()
        // 只有当前页会进入 RESUMED
        getJoinIn()
    }

    /**
     * 进入直播间：拉流、加入聊天室、初始化直播间 UI
     */
    fun getJoinIn() {
        // Repeated resumes while joined do nothing; only fragmentFinishPage resets the flag so the
        // next resume joins again.
        if (isJoin) return
        isJoin = true
        audienceOverViewShow = false
        mBinding.audienceLoadingView.visible()
        // If the page was swiped away before the reply came, isJoin is false and the reply is
        // ignored.
        mediaViewModel.getJoinIn(liveUserId.toString()) { result ->
            if (!isJoin) return@getJoinIn
            val bean = result.getOrNull()
            // A failed or empty reply shows the ended-room view, which may move the list to the
            // next page.
            if (bean == null) {
                showAudienceOverView(true, false)
                return@getJoinIn
            }
            bean.live_info?.let {
                liveId = it.id
                chatroom = it.chatroom
                liveUrl = it.liveUrl
            }
            liverAvtar = bean.user?.avatar ?: liverAvtar
            // When the list had no avatar for this host, the one from the reply is handed to the
            // activity.
            if (liveUserAvatar.isEmpty()) listActivity.liveUserAvatarStandby = liverAvtar
            mBinding.audienceView.visible()
            mBinding.audienceView.initView(bean, this)
            // Without live_info the room view is shown but nothing is played, joined or timed.
            if (bean.live_info == null) return@getJoinIn
            // Takes this host off the activity's close ids, the counterpart of addCloseId in
            // showAudienceOverView.
            listActivity.removeCloseId(liveUserId.toString())
            startPlay()
            joinChatRoom(bean)
            // Cleared first so a rejoin does not stack the previous entries.
            liveActenter.clear()
            bean.actenter?.let { liveActenter.addAll(it) }
            // The current user's id is passed as liveUserId; the banner click compares it with
            // entry values to open "my_info" or "other_info".
            showBannerActInfo(LiveBannerBean(actenter = liveActenter), getMyInfo().user?.id.toString())
            getBannerInfo()
            bean.dayinfo?.top?.let { mBinding.audienceView.setTopList(it) }
            // The reward timer starts only when the reply has duration_act; a null duration
            // becomes "600".
            bean.duration_act?.let {
                act_key = it.act_key.toString()
                duration = it.duration ?: "600"
                startDurationReward()
            }
        }
    }

    private fun startPlay() {
        livePlayer.setRenderView(mBinding.txCloudView)
        livePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)
        livePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
        // Enables receipt of SEI messages with payload type 243; AudienceJoinInObserver receives
        // the player events.
        livePlayer.enableReceiveSeiMessage(true, 243)
        // The player starts muted when the activity's needCloseVoiceFlag is set.
        livePlayer.setPlayoutVolume(if (listActivity.needCloseVoiceFlag) 0 else 100)
        livePlayer.setObserver(AudienceJoinInObserver(this))
        livePlayer.startLivePlay(liveUrl)
    }

    private fun joinChatRoom(bean: JoinInBean) {
        if (chatroom.isEmpty()) return
        val data = EnterChatRoomData(chatroom)
        data.setTags("['room_live']")
        // enterChatRoomEx is asked to retry up to 20 times.
        NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(data, 20)
            .setCallback(object : RequestCallback<EnterChatRoomResultData> {
                override fun onSuccess(param: EnterChatRoomResultData?) {
                    logE("joinChatRoom($chatroom) onSuccess", "whtt")
                    // The page was left while entering, so the room is exited at once instead of
                    // staying entered in the background.
                    if (!isJoin) {
                        NIMClient.getService(ChatRoomService::class.java).exitChatRoom(data.roomId)
                        return
                    }
                    roomId = chatroom
                    // Only the ADMIN member type counts; any other type, or a null member, gives
                    // false.
                    isAdmin = param?.member?.memberType == MemberType.ADMIN
                    // Shows the join message and history_num past messages in the chat list.
                    mBinding.audienceView.viewBinding.liveMsgView.fristJoin(bean.join_msg, bean.history_num, LiveMsgBean())
                }

                override fun onFailed(code: Int) {
                    logE("joinChatRoom($chatroom) onFailed($code)", "whtt")
                }

                override fun onException(exception: Throwable?) {
                    logE("joinChatRoom($chatroom) onException=$exception", "whtt")
                }
            })
    }

    fun reJoinChatRoom() {
        // Only while joined. Unlike joinChatRoom, a success here only restores roomId and does not
        // load history or admin state.
        if (!isJoin || chatroom.isEmpty()) return
        val data = EnterChatRoomData(chatroom)
        data.setTags("['room_live']")
        NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(data, 20)
            .setCallback(object : RequestCallback<EnterChatRoomResultData> {
                override fun onSuccess(param: EnterChatRoomResultData?) {
                    roomId = chatroom
                }

                override fun onFailed(code: Int) {
                    logE("reJoinChatRoom($chatroom) onFailed($code)", "whtt")
                }

                override fun onException(exception: Throwable?) {
                    logE("reJoinChatRoom($chatroom) onException=$exception", "whtt")
                }
            })
    }

    fun mainJoinChatRoom(msg: String) {
        logE("mainJoinChatRoom($msg)", "whtt")
        reJoinChatRoom()
    }

    /**
     * chatroom is kept so reJoinChatRoom can enter the same room again; only roomId is cleared.
     */
    fun exitChatRoom() {
        if (chatroom.isEmpty()) return
        NIMClient.getService(ChatRoomService::class.java).exitChatRoom(chatroom)
        roomId = ""
    }

    /**
     * 离开直播间；接口返回后关闭页面
     */
    fun dropOut() {
        exitChatRoom()
        // The callback finishes the host activity once the drop-out call returns; activity?. skips
        // this when already detached.
        mediaViewModel.getDropOut(liveId) { activity?.finish() }
    }

    /**
     * Stops playback, TRTC, the reward timer and the PK countdown, but leaves the chat room and
     * isJoin unchanged.
     */
    fun playerClose() {
        livePlayer.stopPlay()
        rtcExit()
        durationJob?.cancel()
        pkTimeDisposable?.dispose()
    }

    /**
     * 滑走的页面：停止拉流、退出聊天室，回到未进入状态
     */
    fun fragmentFinishPage() {
        // Pages that never joined, or already left, have nothing to undo.
        if (!isJoin) return
        isJoin = false
        playerClose()
        exitChatRoom()
        // Tells the server the viewer left, ignoring the result; skipped when no liveId was ever
        // received.
        if (liveId.isNotEmpty()) mediaViewModel.getDropOut(liveId) { }
        mBinding.audienceView.liveMsgListClear()
        mBinding.audienceView.liveMsgListClearTimer()
        mBinding.audienceView.gone()
        mBinding.audienceOverView.gone()
        mBinding.saySthView.gone()
        // PK and link status are reset so the next join starts as not in PK and not linked.
        livePkStatus = 0
        pk_key = ""
        liveRtcStatus = 0
    }

    fun showAudienceOverView(show: Boolean, showLiveTime: Boolean) {
        audienceOverViewShow = show
        // The loading view is hidden in both branches.
        mBinding.audienceLoadingView.gone()
        if (show) {
            livePlayer.stopPlay()
            mBinding.audienceView.gone()
            mBinding.audienceOverView.visible()
            // showLiveTime is passed through to the overview.
            mBinding.audienceOverView.initView(showLiveTime, fragmentX = this)
            // 直播已结束：还有未结束的直播间时自动滑到下一个
            if (!listActivity.addCloseId(liveUserId.toString())) listActivity.nextPage()
        } else {
            mBinding.audienceOverView.gone()
        }
    }

    fun getUnReadCount() {
        // Reads the total unread count from the NIM message service and shows it on the audience
        // view.
        val count = NIMClient.getService(MsgService::class.java).getTotalUnreadCount(true)
        mBinding.audienceView.setTotalUnread(count)
    }

    fun sendFollowMsg(followBean: LiveMsgBean.FollowBean) {
        mBinding.audienceView.viewBinding.liveMsgView.sendFollowMsg(followBean)
    }

    fun snackBar(msg: String) {
        context?.snackBar(msg)
    }

    fun addPacketAnim(giftBean: GiftLocalBean) = mBinding.redpacketAnimationView.add(giftBean)

    fun addTopPacketAnim(giftBean: GiftLocalBean) = mBinding.topRedPacketAnimationView.add(giftBean)

    fun riseRedPacketViewParams() {
        needRiseRedPacketViewParams = true
        // Moves the red packet view up 200 dp; downRedPacketViewParams moves it back to 0, and the
        // flag records which state is active.
        mBinding.redpacketAnimationView.translationY = -SizeUtils.dp2px(200f).toFloat()
    }

    fun downRedPacketViewParams() {
        needRiseRedPacketViewParams = false
        mBinding.redpacketAnimationView.translationY = 0f
    }

    /** 单人直播：画面铺满 */
    fun viewSingle() {
        // -1 is MATCH_PARENT, so the stream fills the page height.
        mBinding.txCloudView.layoutParams = mBinding.txCloudView.layoutParams.apply { height = -1 }
        mBinding.hollowImage.gone()
    }

    /** 多人直播（连线/PK）：按宽高比显示画面 */
    fun viewAudience(rate: Double, style: Int) {
        logE("viewAudience($rate, $style)", "bbq")
        mBinding.txCloudView.layoutParams = mBinding.txCloudView.layoutParams.apply {
            // Height is screen width times rate, for example 1080 px × 0.75 = 810 px.
            height = (ScreenUtils.getScreenWidth() * rate).toInt()
        }
        mBinding.hollowImage.visible()
    }

    fun showLiveHot(livehot: String, week4day: String, week3day: String, rank: DayInfoRankBean?) {
        mBinding.clLiveHot.visible()
        mBinding.tvLiveHot.text = livehot
        // A new click listener replaces the old one on each call, so the overlay gets the latest
        // hot values.
        mBinding.clLiveHot.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            // roomId is empty here until the chat room has been entered.
            listActivity.addOverlayFragment(
                LiveHotOverlayFragment(
                    liveUserId.toString(), roomId, "audienceView", chatroom, week4day, week3day, rank,
                    AudienceUserListOpener(this)
                )
            )
        }
    }

    /**
     * 活动 banner；关闭过的活动由 AudienceBannerClickHandler 移出 liveActenter
     */
    fun showBannerActInfo(liveBannerBean: LiveBannerBean, liveUserId: String) {
        // A null or empty list hides the banner.
        if (liveBannerBean.actenter.isNullOrEmpty()) {
            mBinding.bannerAudienceAct.gone()
            return
        }
        mBinding.bannerAudienceAct.visible()
        if (bannerActNeedRefresh) {
            // Later calls reach this branch, so the click listener from the first build keeps the
            // liveUserId passed at that time.
            mBinding.bannerAudienceAct.refreshData(liveBannerBean.actenter)
            return
        }
        bannerActNeedRefresh = true
        mBinding.bannerAudienceAct.setLifecycleRegistry(lifecycle)
            .setAdapter(bannerActAdapter)
            .setAutoPlay(true)
            .setCanLoop(true)
            .setInterval(5000)
            .setIndicatorVisibility(View.GONE)
            .setOnPageClickListener { _, position ->
                val bean = liveActenter[position]
                // Clicks look up the entry in liveActenter by position; entries with an empty
                // value do nothing.
                if (bean.value.isEmpty()) return@setOnPageClickListener
                // "live" and "user" open a profile ("my_info" when the value is this id),
                // "wellatra" opens WmwebActivity with the url, "url" opens a web overlay, and
                // other types are ignored.
                when (bean.type) {
                    "live", "user" -> listActivity.addOverlayFragment(
                        MineInfoFragment(if (bean.value == liveUserId) "my_info" else "other_info", bean.value)
                    )
                    "wellatra" -> listActivity.intentWithIntent(
                        Intent(listActivity, WmwebActivity::class.java).putExtra("url", bean.value)
                    )
                    "url" -> listActivity.addOverlayFragment(BaseWebOverlayFragment(bean.value))
                }
            }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
            .create(liveBannerBean.actenter)
    }

    /**
     * 轮播 banner：缓存未过期（duration 分钟）直接显示，否则重新请求
     */
    private fun getBannerInfo() {
        val current = Gson().fromJson(
            MMKVUtil.getString("keep_always_live_audience_banner", Gson().toJson(LiveBannerBean())),
            LiveBannerBean::class.java
        )
        // Expired when the cache is older than duration minutes, or 3 minutes if duration is not a
        // number. For example, duration "5" allows 300000 ms, so a cache saved 4 minutes ago is
        // shown as is.
        val expired = System.currentTimeMillis() - current.lastTime >
                (current.duration.toLongOrNull() ?: 3L) * 60 * 1000
        // On expiry, the callback gets the stale cached bean along with the fresh request.
        if (expired) mediaViewModel.getBannerLive("audience", AudienceBannerRefreshCallback(this, current))
        else mBinding.audienceView.showBannerInfo(current, liveUserId.toString())
    }

    /**
     * 观看时长奖励：计时 duration 秒后领取
     */
    fun startDurationReward() {
        // The previous timer is cancelled so only one reward is pending; lifecycleScope also
        // cancels it when the fragment is destroyed.
        durationJob?.cancel()
        durationJob = lifecycleScope.launch {
            // For example, "600" waits 600000 ms (10 minutes), and "abc" also waits 600 s.
            delay((duration.toLongOrNull() ?: 600L) * 1000)
            withDrawViewModel.getLiveDurationReward(act_key, DurationRewardResultHandler(this@AudienceFragment))
        }
    }

    //----------------------------------连线-----------------------------------------------

    fun rtcAddClick() {
        // 0 applies to link, 1 cancels a pending application, and 2 disconnects an active link.
        when (liveRtcStatus) {
            // Both camera and microphone must be granted; a user whose idstatus is "0" gets the
            // real-name dialog instead of the apply dialog.
            0 -> requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)) {
                if (!it) {
                    snackBar("您已拒绝了所需权限，请到设置页开启权限后才能使用相关功能")
                } else if (getMyInfo().user?.idstatus == "0") {
                    LinkNeedRealNameDialogFragment().createDialogFragment(listActivity)
                } else {
                    ApplyLinkDialogFragment({ rtcApply("video") }, { rtcApply("audio") }).createDialogFragment(listActivity)
                }
            }
            // The TRTC room and icon are reset only when the cancel succeeds.
            1 -> mediaViewModel.getRtcCancel(liveId) {
                if (it.isSuccess) {
                    rtcExit()
                    rtcStatusIcon(false)
                }
            }
            // The TRTC room is left whatever the disconnect call returns.
            2 -> mediaViewModel.getRtcDisconnectUser(liveId) { rtcExit() }
        }
    }

    private fun rtcApply(type: String) {
        // The server gets "voice" for audio, while rtcType keeps "audio".
        mediaViewModel.getRtcApply(if (type == "video") "video" else "voice", liveUserId.toString()) {
            val bean = it.getOrNull() ?: return@getRtcApply
            snackBar("连线已申请，正在等待主播通过…")
            rtcType = type
            liveRtcStatus = 1
            rtcStatusIcon(true)
            // TRTC is entered right after applying, before the host accepts; ids that are not
            // numbers become 0.
            rtcJoin(bean.sdkAppID.toIntOrNull() ?: 0, liveId.toIntOrNull() ?: 0, bean.usersig)
        }
    }

    private fun rtcStatusIcon(applying: Boolean) {
        // While applying, the button turns red with a cancel icon; false restores the enter icon.
        mBinding.clRtcEnter.setBackgroundResource(if (applying) R.drawable.bg_live_red_icon else R.drawable.bg_live_icon)
        mBinding.ivRtcStatus.setImageResource(if (applying) R.mipmap.iv_rtc_cancel_icon else R.mipmap.iv_rtc_enter_icon)
    }

    fun rtcJoin(sdkAppId: Int, rtcRoomId: Int, userSig: String) {
        // sharedInstance returns one shared TRTC object, and this listener replaces any earlier
        // one.
        mTRTCCloud = TRTCCloud.sharedInstance(context)
        mTRTCCloud?.setListener(object : TRTCCloudListener() {
            // 主播的 SEI 连线用户里有自己即为通过申请：连线，开麦克风，视频连线再把摄像头开到自己的连线位
            override fun onRecvSEIMsg(userId: String?, data: ByteArray?) {
                // Only SEI from this host counts, and only while applying, so repeated SEI after
                // acceptance is ignored.
                if (userId != liveUserId || liveRtcStatus != 1 || data == null) return
                // Parses the SEI payload as UTF-8 JSON; without an entry for this user the
                // application is still pending.
                val me = Gson().fromJson(String(data, Charsets.UTF_8), LiveSeiBean::class.java).rtcuser
                    .find { it.userid == getMyInfo().user?.id.toString() } ?: return
                liveRtcStatus = 2
                // Swiping to other rooms is off while linked; onExitRoom turns it back on.
                listActivity.canSlide(false)
                mediaViewModel.getRtcConnect(liveId) { }
                mTRTCCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
                if (rtcType == "video") mBinding.audienceView.viewBinding.run {
                    clRtcUser.visible()
                    // me.location picks one of three slots, 0 to 2; any other value throws.
                    mTRTCCloud?.startLocalPreview(true, listOf(llvUser1, llvUser2, llvUser3)[me.location].viewBinding.tcvUser)
                }
            }

            override fun onExitRoom(reason: Int) {
                liveRtcStatus = 0
                rtcStatusIcon(false)
                // isAdded avoids requireActivity throwing when the room is exited after detach.
                if (isAdded) listActivity.canSlide(true)
            }
        })
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = sdkAppId
        params.userId = getMyInfo().user?.id.toString()
        params.userSig = userSig
        params.roomId = rtcRoomId
        mTRTCCloud?.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
    }

    private fun rtcExit() {
        // With no TRTC instance the status is reset here; otherwise onExitRoom resets it when the
        // exit completes.
        if (mTRTCCloud == null) {
            liveRtcStatus = 0
            return
        }
        mTRTCCloud?.exitRoom()
        // The reference is dropped right after exitRoom, while the listener stays on the shared
        // instance to receive onExitRoom.
        mTRTCCloud = null
    }

    //----------------------------------PK-----------------------------------------------

    fun getPkInfo() {
        mediaViewModel.getPkInfo(liveUserId.toString()) {
            val bean = it.getOrNull()
            // No PK data means not in PK, so the PK bar is hidden.
            if (bean == null) {
                livePkStatus = 0
                mBinding.clPkStatus.gone()
                return@getPkInfo
            }
            pkInfoBean = bean
            pk_key = bean.pk_key
            livePkStatus = 4
            mBinding.clPkStatus.visible()
            // Other hosts fill the slots in order; empty slots get a blank name, and hosts beyond
            // the third are not shown.
            val others = bean.user?.filter { u -> u.id != liveUserId }.orEmpty()
            pkUserViews().forEachIndexed { i, view ->
                view.viewBinding.nickname.text = others.getOrNull(i)?.nickname ?: ""
            }
            val plan = bean.time_plan
            // 结算阶段显示输赢，PK 阶段倒计时
            pkResultScore = if (plan != null && plan.time >= plan.pk_end) bean.pk_info else null
            if (plan != null) refreshPkTime((if (pkResultScore == null) plan.pk_end else plan.play_end) - plan.time)
            pkScore(bean.pk_info)
            changePkSettleView(pkResultScore)
        }
    }

    private fun refreshPkTime(duration: Long) {
        // The old countdown is always stopped; a duration of zero or less starts no new one.
        pkTimeDisposable?.dispose()
        if (duration <= 0) return
        // Emits duration + 1 ticks one second apart, starting immediately; each mapped value is
        // shown as mm:ss, for example 125 → 02:05.
        pkTimeDisposable = Observable.interval(0, 1, TimeUnit.SECONDS).take(duration + 1)
            .map(RefreshPkTimeMapper(duration))
            .doOnSubscribe(RefreshPkTimeDisposableConsumer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mBinding.tvPkStatus.text = String.format("%02d:%02d", it / 60, it % 60) }
    }

    /**
     * The three PK slots, in the fixed order used by every PK method to index the other hosts.
     */
    private fun pkUserViews() = mBinding.audienceView.viewBinding.run { listOf(llvPkUser1, llvPkUser2, llvPkUser3) }

    /**
     * PK 分数：主播自己显示在 selfScore，其他主播按 pkscore 顺序显示在 PK 位
     */
    fun pkScore(list: List<LiveMsgBean.PkScoreBean>?) {
        // A null or empty list keeps the scores already shown.
        if (list.isNullOrEmpty()) return
        list.filter { it.uid == liveUserId }.firstOrNull()?.let {
            mBinding.selfScore.text = it.score
            mBinding.selfScore.visible()
        }
        val others = list.filter { it.uid != liveUserId }
        // Slots beyond the number of other hosts keep whatever they showed before.
        pkUserViews().forEachIndexed { i, view ->
            val bean = others.getOrNull(i) ?: return@forEachIndexed
            view.viewBinding.score.text = bean.score
            view.viewBinding.clScore.visible()
        }
    }

    /**
     * 结算结果图标；全部同一结果时不显示
     */
    fun changePkSettleView(result: List<LiveMsgBean.PkScoreBean>?) {
        // Hidden when there is no result or every entry has the same one; for example, all "equ",
        // or a single entry, shows no icons.
        val over = result.isNullOrEmpty() || result.all { it.result == result[0].result }
        mBinding.ivPkSelfResult.visibility = if (over) View.GONE else View.VISIBLE
        if (over) {
            pkUserViews().forEach { it.viewBinding.ivPkResult.gone() }
            return
        }
        // "win" and "equ" have their own icons; any other result shows the fail icon.
        val icon = { r: String -> if (r == "win") R.mipmap.iv_pk_win else if (r == "equ") R.mipmap.iv_pk_equ else R.mipmap.iv_pk_fail }
        // result cannot be null here, since over would otherwise be true.
        result!!.filter { it.uid == liveUserId }.firstOrNull()?.let { mBinding.ivPkSelfResult.setImageResource(icon(it.result)) }
        val others = result.filter { it.uid != liveUserId }
        pkUserViews().forEachIndexed { i, view ->
            val bean = others.getOrNull(i)
            if (bean == null) view.viewBinding.ivPkResult.gone()
            else {
                view.viewBinding.ivPkResult.visible()
                view.viewBinding.ivPkResult.setImageResource(icon(bean.result))
            }
        }
    }

    /**
     * PK 位：对方主播的静音状态、资料卡和关注
     */
    fun refreshSeiView(seiBean: LiveSeiBean) {
        val others = seiBean.pkscore.filter { it.uid != liveUserId }
        // One follow callback per slot, picked by the same index as the slot.
        val followCallbacks = listOf(AudiencePkFollowCallback3(this), AudiencePkFollowCallback8(this), AudiencePkFollowCallback11(this))
        pkUserViews().forEachIndexed { i, view ->
            val bean = others.getOrNull(i)
            if (bean == null) {
                // An empty slot shows its placeholder, and its old click listeners are left in
                // place.
                view.viewBinding.clPkEmpty.visible()
                return@forEachIndexed
            }
            view.viewBinding.clPkEmpty.gone()
            view.viewBinding.openCloseVoice.visible()
            view.viewBinding.openCloseVoice.setImageResource(if (bean.muteaudio) R.mipmap.iv_voice_close else R.mipmap.iv_voice_open)
            view.viewBinding.hollowImageUser.setOnClickListener {
                (LiveAttentionDialogFragment(null, "audience", bean.uid, chatroom, liveId)).createDialogFragment(listActivity)
            }
            view.viewBinding.addAttention.setOnClickListener {
                if (isInvalidClick()) return@setOnClickListener
                // The follow button is hidden before the request is sent.
                view.viewBinding.addAttention.gone()
                mediaViewModel.getFollow(bean.uid, followCallbacks[i])
            }
        }
    }

    override fun onDestroy() {
        // Media and timers are stopped only for a joined page; the chat room is not exited here.
        if (isJoin) playerClose()
        super.onDestroy()
    }
}
