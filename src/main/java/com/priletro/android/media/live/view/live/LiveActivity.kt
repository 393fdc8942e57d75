/*
 * Runs an anchor's broadcast in three stages: preview, live, and the end-of-show flow. A shared
 * TRTC instance publishes the local camera and mic. A successful room entry (onEnterRoom) switches
 * the preview view to the live view, joins the NIM chat room and starts two timers: a one-second
 * SEI sender and a 30-second task refresh. Link seats and PK opponents both end in
 * updateCloudMixtureParams, which is called after every seat, PK or swap change. PK state lives in
 * livePkStatus, pkRealAgreeBean and changeLocation. pkAgree opens one sub-cloud per opponent, and
 * pkFinish or onDestroy destroys them.
 */
package com.priletro.android.media.live.view.live

import android.Manifest
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.SpannableString
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.MsgService
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.task.TaskDialogFragment
import com.priletro.android.bean.BaseLiveMessageBean
import com.priletro.android.bean.BaseUserBean
import com.priletro.android.bean.BeautyBean
import com.priletro.android.bean.DayInfoRankBean
import com.priletro.android.bean.HotActBean
import com.priletro.android.bean.InitiatePkListBean
import com.priletro.android.bean.LiveBannerBean
import com.priletro.android.bean.LiveConfigBean
import com.priletro.android.bean.LiveInfoBean
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.bean.LiveSeiBean
import com.priletro.android.bean.RtcUserBean
import com.priletro.android.bean.TaskBean
import com.priletro.android.bean.TopBean
import com.priletro.android.bean.TopImageBean
import com.priletro.android.constant.LivePkType
import com.priletro.android.constant.StopLinkType
import com.priletro.android.constant.VideoBitrate
import com.priletro.android.constant.VideoFps
import com.priletro.android.constant.VideoQuality
import com.priletro.android.databinding.ActivityLiveBinding
import com.priletro.android.media.live.adapter.LiveMsgChatAdapter
import com.priletro.android.media.live.adapter.MessageCardAdapter
import com.priletro.android.media.live.dialogFragment.LiveFinishDialogFragment
import com.priletro.android.media.live.dialogFragment.LivePkChangeDialogFragment
import com.priletro.android.media.live.dialogFragment.c_pk.PKInviteAndMatchingDialogFragment
import com.priletro.android.media.live.dialogFragment.livehotdialogfragment.LiveHotOverlayFragment
import com.priletro.android.media.live.view.live_AudienceView.LinkLiverView
import com.priletro.android.media.live.view.live_AudienceView.PkUserView
import com.priletro.android.media.music.view.MyMusicView
import com.priletro.android.net.model.MainViewModel
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.gone
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import com.priletro.android.utils.event.ChatRoomEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 主播开播页：预览(LivePreview) -> 直播中(LiveView) -> 下播总结(LiveOverView)。
 * 推流走 TRTC 主实例；PK 时每个对手用一个子实例进入对方房间拉流，SEI 每秒把连线/PK 布局告诉观众。
 */
class LiveActivity : BaseActivity<ActivityLiveBinding>(LiveBindingInflater) {

    /**
     * Countdown jobs and flows live in the companion, so they are shared across activity instances
     * rather than owned by one.
     */
    companion object {
        // 被邀请方等待接受 / 邀请方等待回应 / 随机匹配，均由 PKInviteAndMatchingDialogFragment 启动
        var pkJob1: Job = Job().apply { cancel() }
        var pkJob2: Job = Job().apply { cancel() }
        var pkJob3: Job = Job().apply { cancel() }

        /**
         * The flows are cold, so every collection restarts from its full total (10, 30 or 60
         * seconds); a new collection never resumes a previous one.
         */
        val flow1 = pkCountDown(10, "refuse_pk")
        val flow2 = pkCountDown(30, "refuse_pk")
        val flow3 = pkCountDown(60, "random_pk_failed")

        /**
         * 每秒发一次剩余秒数，走完后发 endKey；被取消时不发。
         */
        private fun pkCountDown(total: Int, endKey: String) = flow {
            // The loop emits total down to 1 and waits a second after each value, so total 10
            // emits 10, 9, …, 1 over about ten seconds and never emits 0.
            for (i in total downTo 1) {
                emit(i)
                delay(1000)
            }
        }.onEach {
            // Only the "refuse_pk" countdowns broadcast the remaining seconds; the 60-second
            // random-match countdown stays silent until it ends.
            if (endKey == "refuse_pk") sendLivedataMsg("recieve_pk_remain_time", "$it")
        }.onCompletion {
            // The completion cause is null only after a normal finish; cancelling the collecting
            // job passes a CancellationException, so endKey is skipped.
            if (it == null) sendLivedataMsg(endKey, "")
        }
    }

    /**
     * Public accessor for the base binding, so collaborators outside this class can reach the
     * layout's views.
     */
    val viewBinding: ActivityLiveBinding get() = mBinding

    val mediaViewModel: MediaViewModel by lazy { ViewModelProvider(this)[MediaViewModel::class.java] }
    val shareViewModel: ShareViewModel by lazy { ViewModelProvider(this)[ShareViewModel::class.java] }
    val mineInfoViewModel: MineInfoViewModel by lazy { ViewModelProvider(this)[MineInfoViewModel::class.java] }
    private val mainViewModel: MainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }

    /** 1 视频直播, 2 语音直播 */
    var liveType = 1
    /**
     * Set true in onResume and false in onStop.
     */
    var appIsFront = true
    /**
     * Set only in startLive and cleared in onDestroy. It gates onEnterRoom re-entry, chat-room
     * rejoin on resume, chat event delivery, the finish confirmation and the onDestroy cleanup.
     */
    var livingFlag = false

    /**
     * Falls back to the string "null" when there is no user, because toString on a null id yields
     * "null". PK uid lists are filtered against this value.
     */
    val myUserId: String by lazy { getMyInfo().user?.id.toString() }
    /**
     * TRTC user id taken from the live config's init_config.uid. It is the local mix user and the
     * identity the PK sub-clouds enter with, separate from myUserId.
     */
    var userId = ""
    var liveId = ""
    var chatroom = ""
    var live_chatroom = ""
    var roomId = ""
    /**
     * The flags below are copied from the live config in initView and stay at their defaults if
     * that request fails.
     */
    var newPktype = false
    var rtc = false
    var pk = false
    var image: Boolean? = null
    var musicView: MyMusicView? = null
    private var liveConfigBean: LiveConfigBean? = null
    var beautyBean: BeautyBean? = null

    /** 见 LivePkType */
    var livePkStatus = LivePkType.PK_BEFORE
    /**
     * Filled by pkTeam from the team's user list and handed to PKInviteAndMatchingDialogFragment.
     */
    var initiatePkList: MutableList<InitiatePkListBean> = mutableListOf()
    var pkTeamBean: LiveMsgBean.PkTeamBean? = null
    var invite_uid = ""
    /**
     * Last agreed PK line-up. Opponent tile index, score index and mix order all derive from its
     * uids with myUserId removed.
     */
    var pkRealAgreeBean = LiveMsgBean.PkAgreeBean()
    var pkSettleInfo = LiveMsgBean.PkSettleBean()
    /**
     * When set, pkAgree reuses the existing sub-clouds if the new uid list equals the previous
     * one. It is reset on every pkAgree.
     */
    var pkAgain = false
    /** PK 中与第几个对手交换了大小画面，0 为未交换 */
    var changeLocation = 0
    /**
     * Latest scores, sent in every SEI message and cleared by pkFinish.
     */
    private var pkScoreList: List<LiveMsgBean.PkScoreBean> = listOf()
    private var disposablePkTime: Disposable? = null
    private var disposableSei: Disposable? = null

    /**
     * Shared TRTC instance that publishes the stream. The three sub-clouds below map to opponent
     * index 0, 1 and 2 and are nulled by pkFinish.
     */
    var mTRTCCloud: TRTCCloud? = null
    var secondPkUserCloud: TRTCCloud? = null
    var thirdPkUserCloud: TRTCCloud? = null
    var forthPkUserCloud: TRTCCloud? = null

    /**
     * Agreed users who are also in the room. Each entry's location (0..2) indexes linkViews and
     * sets its mix row.
     */
    val rtcRealUserList: MutableList<RtcUserBean> by lazy(RtcRealUserListProvider)
    /**
     * Users the server has agreed to link but who have not entered the room yet.
     * refreshRoomUserList moves them to rtcRealUserList.
     */
    private val rtcAgreeUserList: MutableList<RtcUserBean> by lazy(RtcAgreeUserListProvider)
    /** 已在房间里的远端用户：观众申请连线时就进房，主播同意前已在 */
    private val roomUsers = mutableSetOf<String>()

    /** 礼物列表 */
    val dataList: MutableList<BaseLiveMessageBean> by lazy(LiveMessageListFactory)
    private val giftAdapter by lazy { LiveMsgChatAdapter("live") }
    /**
     * When true, a new gift shows the "new message" hint instead of scrolling the list to the
     * bottom.
     */
    var canShowNewMsg = false
    var disposableScroll: Disposable? = null
    var disposableTask: Disposable? = null

    /** 顶部消息卡片 */
    val messageTextList = mutableListOf<TopImageBean>()
    private val messageCardAdapter by lazy { MessageCardAdapter(messageTextList) }
    var autoScroll = true
    /**
     * Starts cancelled. The new-message click cancels it before jumping to the bottom.
     */
    var job1: Job = Job().apply { cancel() }
    /**
     * Waits 5 s and then emits the last card index. onEach re-enables auto-follow and hides the
     * hint; -1 (empty list) skips the scroll.
     */
    val messageAudoScrollFlow = flow {
        delay(5000)
        emit(messageTextList.size - 1)
    }.onEach {
        autoScroll = true
        mBinding.tvNewMsg.gone()
        if (it >= 0) mBinding.messageRecyclerView.smoothScrollToPosition(it)
    }

    val lanternLayout: LinearLayout get() = mBinding.llayoutTop
    val layLanternLayout: FrameLayout get() = mBinding.layLanternTop
    val lanternTvTop: TextView get() = mBinding.tvTopContent

    /**
     * Saved by showLiveHot and passed to LiveHotOverlayFragment when the hot badge is tapped;
     * empty or null until then.
     */
    private var week4day = ""
    private var week3day = ""
    private var rank: DayInfoRankBean? = null

    /** 选封面 */
    val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val path = it.data?.getStringArrayListExtra("selectItems")?.firstOrNull() ?: return@registerForActivityResult
        mediaViewModel.getUploadFile("live", File(path)) { result ->
            if (result.isSuccess) {
                mBinding.livePreview.liveCoverPath = path
                mBinding.livePreview.viewBinding.livePhoto.background = Drawable.createFromPath(path)
            }
        }
    }

    /**
     * Listener on the main TRTC instance: room entry starts the broadcast, and remote enter/leave
     * events drive the link seat bookkeeping.
     */
    private val cloudListener = object : TRTCCloudListener() {
        override fun onEnterRoom(result: Long) {
            // TRTC reports a positive elapsed time on success and a negative error code on
            // failure. The livingFlag check stops a second successful entry from restarting the
            // timers and the chat room join.
            if (result > 0 && !livingFlag) startLive()
        }

        override fun onRemoteUserEnterRoom(userId: String?) {
            // Every remote entrant is recorded, even unapproved ones, so rtcAgree can tell whether
            // an approved user is already present. A null id is stored as "null".
            roomUsers.add(userId.toString())
            refreshRoomUserList(userId.toString(), true)
        }

        override fun onRemoteUserLeaveRoom(userId: String?, reason: Int) {
            roomUsers.remove(userId.toString())
            refreshRoomUserList(userId.toString(), false)
        }
    }

    /**
     * Requests camera and microphone first, then registers the LiveData listeners for live-type
     * changes, the music panel and random-match success.
     */
    override fun onCreate() {
        requestPermissions(
            arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
            BluetoothConnectPermissionHandler(this)
        )
        getLivedataMsg(this, "change_live_type") {
            // The payload is cast to Int, so any other payload type throws here.
            changeLiveType(it as Int)
        }
        // 直播设置里的背景音乐：第一次打开时把曲库面板盖在直播间上，之后再展开它的列表
        getLivedataMsg(this, "open_music") {
            // The music panel is created once and added full-screen over the root; later messages
            // reuse it and only send "open_bottommenu".
            if (musicView == null) musicView = MyMusicView(this).also { mBinding.root.addView(it, MATCH_PARENT, MATCH_PARENT) }
            sendLivedataMsg("open_bottommenu", "")
        }
        getLivedataMsg(this, "random_matching_success") {
            // Opens the dialog in its random-match-success state with the current team fields,
            // which stay null or empty if pkTeam has not run yet.
            mBinding.liveView.pkDialog = PKInviteAndMatchingDialogFragment(
                "radom_okrecieve_success", pkTeamBean, invite_uid, initiatePkList
            ).createDialogFragment(this)
        }
    }

    /**
     * 权限通过后初始化预览：先拿直播配置，开播时 LivePreview 用它进房。
     */
    fun initView() {
        // The listener is set before anything can enter the room, so onEnterRoom reaches
        // cloudListener. Local audio starts already during preview.
        mTRTCCloud = TRTCCloud.sharedInstance(this).apply {
            setListener(cloudListener)
            startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
        }
        mBinding.livePreview.visible()
        mBinding.livePreview.initView()
        // Re-applies the current liveType: type 1 starts the camera preview, any other value shows
        // the audio background.
        changeLiveType(liveType)
        beautyConfig()
        // The config request is async. On failure nothing is assigned, so chatroom stays empty and
        // joinChatRoom returns without joining.
        mediaViewModel.getLiveConfig {
            it.getOrNull()?.run {
                liveConfigBean = this
                mBinding.livePreview.setEnterParam(this)
                userId = "${init_config.uid}"
                // liveId is the app user id, not the TRTC uid held in userId.
                liveId = myUserId
                chatroom = live_info.chatroom
                // The qualifier is needed because LiveConfigBean, the receiver inside run, has its
                // own live_chatroom.
                this@LiveActivity.live_chatroom = live_chatroom
                newPktype = pktype
                rtc = live_info.rtc
                pk = live_info.pk
                image = live_info.image
                changeResolution(live_info.resolution)
            }
        }
        mBinding.animationView.initView(this, mBinding)

        val giftManager = LinearLayoutManager(this)
        mBinding.rvGiftList.layoutManager = giftManager
        mBinding.rvGiftList.adapter = giftAdapter
        mBinding.rvGiftList.addOnScrollListener(GiftListScrollListener(giftManager, this))
        mBinding.tvGiftListNewMsg.setOnClickListener {
            mBinding.tvGiftListNewMsg.gone()
            // Tapping the hint stops holding position and jumps to the newest gift.
            canShowNewMsg = false
            mBinding.rvGiftList.scrollToPosition(dataList.size - 1)
        }

        val messageManager = LinearLayoutManager(this)
        mBinding.messageRecyclerView.layoutManager = messageManager
        mBinding.messageRecyclerView.adapter = messageCardAdapter
        mBinding.messageRecyclerView.addOnScrollListener(LiveScrollListener(messageManager, this))
        mBinding.tvNewMsg.setOnClickListener {
            job1.cancel()
            mBinding.tvNewMsg.gone()
            autoScroll = true
            mBinding.messageRecyclerView.scrollToPosition(messageTextList.size - 1)
        }

        mBinding.ivTaskLive.setOnClickListener {
            TaskDialogFragment(
                "live", LiveMsgAppender(this), HideTaskIconAndDisposeAction(this), HideTaskIconAction(this)
            ).createDialogFragment(this)
        }
        mBinding.clLiveHot.setOnClickListener {
            // The overlay receives whatever showLiveHot stored last, so values from the latest
            // join info are used.
            addOverlayFragment(
                LiveHotOverlayFragment(
                    liveId, roomId, "liveView", chatroom, week4day, week3day, rank, InitViewStringHandler
                )
            )
        }
    }

    /**
     * 进房成功：开始推流，切到直播中界面，进聊天室。
     */
    private fun startLive() {
        // Set first, so a repeated onEnterRoom cannot run this method twice.
        livingFlag = true
        mBinding.livePreview.startPublishing()
        mBinding.livePreview.gone()
        mBinding.liveView.visible()
        mBinding.clGiftList.visible()
        mBinding.liveView.initView(mBinding.livePreview.liveTitleText)
        // The audio ring appears only once live; changeLiveType applies the same livingFlag rule.
        if (liveType == 2) mBinding.audioStroke.visible()
        joinChatRoom()
        // Push is turned off for the broadcast; onDestroy turns it back on.
        PushManager.getInstance().turnOffPush(this)
        mediaViewModel.getShareLiveStart(ShareLiveStartSender)
        // Interval emits its first tick after one second, then every second, until exitRoom
        // disposes it.
        disposableSei = Observable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(SeiDisposableConsumer())
            .subscribe { sendSei() }
        // Fetches once now, then every 30 s; the interval's first emission comes only after 30 s.
        mainViewModel.getTaskList("live", TaskListResultHandler(this))
        disposableTask = Observable.interval(30, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mainViewModel.getTaskList("live", IntervalTaskResultHandler(this)) }
    }

    fun joinChatRoom() {
        // An empty id means the config gave no room (or failed), so there is nothing to join.
        if (chatroom.isEmpty()) return
        val data = EnterChatRoomData(chatroom)
        data.tags = "['room_live']"
        NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(data, 20)
            .setCallback(object : RequestCallback<EnterChatRoomResultData> {
                override fun onSuccess(param: EnterChatRoomResultData?) {
                    // Falls back to the configured chatroom id when the result carries no roomId.
                    roomId = param?.roomId ?: chatroom
                    getJoinIn()
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                    // Exceptions retry every 3 s until a success or failure callback ends the
                    // loop. Failure codes end the attempt without a retry.
                    Handler().postDelayed({ joinChatRoom() }, 3000)
                }
            })
    }

    /**
     * PK 消息走主播之间共用的聊天室。
     */
    fun joinPkChatRoom() {
        if (live_chatroom.isEmpty()) return
        // The PK room is entered without tags and without a callback.
        NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(EnterChatRoomData(live_chatroom), 20)
    }

    private fun getJoinIn() {
        // Loads the first-join messages, top list, hot info and activity banners. The banner bean
        // is serialized to MMKV so it can be read back later.
        mediaViewModel.getJoinIn(liveId) {
            it.getOrNull()?.run {
                mBinding.liveView.viewBinding.liveMsgView.fristJoin(join_msg, history_num, LiveMsgBean())
                dayinfo?.let { day ->
                    day.top?.let { top -> mBinding.liveView.viewBinding.liveMsgView.setTopList(top, true) }
                    showLiveHot(day.livehot, day.week4day, day.week3day, day.rank)
                }
                val bannerBean = LiveBannerBean(actenter = actenter?.toMutableList())
                MMKVUtil.putString("keep_always_live_banner", Gson().toJson(bannerBean))
                mBinding.liveView.showBannerActInfo(bannerBean, myUserId)
            }
        }
        // Runs alongside the join request; each result updates its own view independently.
        mediaViewModel.getBannerLive("live") {
            it.getOrNull()?.let { banner -> mBinding.liveView.showBannerInfo(banner, myUserId) }
        }
    }

    override fun onResume() {
        super.onResume()
        appIsFront = true
        if (livingFlag) {
            // On return to the foreground during a broadcast, each joined room's info is fetched.
            // ReJoinChatRoomCallback gets the room id and whether it is the PK room.
            NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(chatroom)
                .setCallback(ReJoinChatRoomCallback(chatroom, false, this))
            if (live_chatroom.isNotEmpty())
                NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(live_chatroom)
                    .setCallback(ReJoinChatRoomCallback(live_chatroom, true, this))
            getUnReadCount()
        }
    }

    override fun onStop() {
        super.onStop()
        appIsFront = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChatRoomEvent) {
        // Chat events that arrive before the broadcast starts are dropped.
        if (livingFlag) mBinding.liveView.viewBinding.liveMsgView.receiveChat(event.msg)
    }

    override fun userEventBus() = true

    fun getUnReadCount() {
        mBinding.liveView.setTotalUnread(NIMClient.getService(MsgService::class.java).getTotalUnreadCount(true))
    }

    override fun onBackPressed() {
        // Back first closes the top overlay fragment when one exists; otherwise it runs the finish
        // flow.
        if (mBinding.overlayView.fragmentList.size > 0) super.onBackPressed() else liveFinish()
    }

    /**
     * 直播中先确认再下播，未开播直接关闭。
     */
    fun liveFinish() {
        if (livingFlag) {
            // The finish request runs only after the user confirms; LiveFinishResultHandler
            // handles the result.
            LiveFinishDialogFragment {
                mediaViewModel.getLiveFinish(LiveFinishResultHandler(this))
            }.createDialogFragment(this)
        } else finish()
    }

    /**
     * Stops every timer, local capture, the TRTC room and both chat rooms. Sub-clouds are not
     * touched here; pkFinish and onDestroy release them.
     */
    fun exitRoom() {
        disposablePkTime?.dispose()
        disposableSei?.dispose()
        disposableTask?.dispose()
        disposableScroll?.dispose()
        mBinding.liveView.viewBinding.liveMsgView.clearTimer()
        mTRTCCloud?.stopLocalPreview()
        mTRTCCloud?.stopLocalAudio()
        mTRTCCloud?.exitRoom()
        if (chatroom.isNotEmpty()) NIMClient.getService(ChatRoomService::class.java).exitChatRoom(chatroom)
        if (live_chatroom.isNotEmpty()) NIMClient.getService(ChatRoomService::class.java).exitChatRoom(live_chatroom)
    }

    override fun onDestroy() {
        // Only a live session is finished on the server and re-enables push. The flag is cleared
        // first, and the server result is ignored.
        if (livingFlag) {
            livingFlag = false
            exitRoom()
            mediaViewModel.getLiveFinish(OnDestroyResultIgnored)
            PushManager.getInstance().turnOnPush(this)
        }
        // Cancelling makes each flow's completion cause non-null, so no "refuse_pk" or
        // "random_pk_failed" message is posted after destruction.
        pkJob1.cancel()
        pkJob2.cancel()
        pkJob3.cancel()
        // Sub-clouds are destroyed through the main instance. The listener is then cleared so
        // later TRTC callbacks no longer reach this activity.
        pkClouds().forEach { it?.let { cloud -> mTRTCCloud?.destroySubCloud(cloud) } }
        mTRTCCloud?.setListener(null)
        musicView?.musicDestroy()
        super.onDestroy()
    }

    /**
     * Type 1 shows the camera view; any other value switches to the avatar-on-background audio
     * layout and stops the preview.
     */
    fun changeLiveType(type: Int) {
        liveType = type
        if (type == 1) {
            mBinding.txCloudView.visible()
            mBinding.audioBg.gone()
            mBinding.audioAvatar.gone()
            mBinding.audioStroke.gone()
            // While changeLocation is nonzero, changePkLocation renders the local stream into a PK
            // tile, so the preview is not rebound to txCloudView.
            if (changeLocation == 0)
                // Defaults to the front camera when there is no cloud or device manager to ask.
                mTRTCCloud?.startLocalPreview(mTRTCCloud?.deviceManager?.isFrontCamera ?: true, mBinding.txCloudView)
        } else {
            mTRTCCloud?.stopLocalPreview()
            mBinding.txCloudView.gone()
            mBinding.audioBg.visible()
            mBinding.audioAvatar.visible()
            loadRoundConnerImg(getMyInfo().user?.avatar, 8, mBinding.audioAvatar)
            if (livingFlag) mBinding.audioStroke.visible()
        }
    }

    fun changeCamera() {
        // Switches to whichever camera is not currently active.
        mTRTCCloud?.deviceManager?.let { it.switchCamera(!it.isFrontCamera) }
    }

    /**
     * 美颜参数由 LiveBeautyDialogFragment 存在 "beauty_config"。
     */
    fun beautyConfig() {
        // The default is a serialized fresh BeautyBean, so on first run the stored value decodes
        // to default settings.
        beautyBean = Gson().fromJson(
            MMKVUtil.getString("beauty_config", Gson().toJson(BeautyBean())),
            BeautyBean::class.java
        )
    }

    /**
     * Matching is by substring in a fixed order. "1080p" takes the first branch, "540p" the
     * second, and anything unmatched, such as "720p" or "", falls back to 720 with its bitrate.
     */
    fun changeResolution(resolution: String) {
        val param = TRTCCloudDef.TRTCVideoEncParam()
        when {
            resolution.contains("1080") -> {
                param.videoResolution = VideoQuality.MQUALITYFLAG_1080
                param.videoBitrate = VideoBitrate.VIDEOBITRATE_1080
            }
            resolution.contains("540") -> {
                param.videoResolution = VideoQuality.MQUALITYFLAG_540
                param.videoBitrate = VideoBitrate.VIDEOBITRATE_540
            }
            resolution.contains("480") -> {
                param.videoResolution = VideoQuality.MQUALITYFLAG_480
                param.videoBitrate = VideoBitrate.VIDEOBITRATE_480
            }
            resolution.contains("360") -> {
                param.videoResolution = VideoQuality.MQUALITYFLAG_360
                param.videoBitrate = VideoBitrate.VIDEOBITRATE_360
            }
            else -> {
                param.videoResolution = VideoQuality.MQUALITYFLAG_720
                param.videoBitrate = VideoBitrate.VIDEOBITRATE_720
            }
        }
        // Frame rate is fixed regardless of resolution.
        param.videoFps = VideoFps.FPS_15
        mTRTCCloud?.setVideoEncoderParam(param)
    }

    /***任务 */
    fun taskListResult(result: Result<Any?>) {
        // A failed result or a non-TaskBean payload is ignored.
        val taskBean = result.getOrNull() as? TaskBean ?: return
        // The icon is hidden when the list is empty or when every task has status "3"; otherwise
        // the list is broadcast to the task UI.
        if (taskBean.list.isNullOrEmpty() || taskBean.list.all { it.status == "3" }) {
            HideTaskIconAndDisposeAction(this).invoke()
        } else {
            mBinding.ivTaskLive.visible()
            sendLivedataMsg("live_task", taskBean)
        }
    }

    /***礼物列表 */
    fun addGiftMsg(msg: BaseLiveMessageBean) {
        // dataList mirrors the adapter's data, and its size gives the index of the last row.
        dataList.add(msg)
        giftAdapter.addData(msg)
        if (canShowNewMsg) {
            mBinding.tvGiftListNewMsg.visible()
        } else {
            mBinding.rvGiftList.scrollToPosition(dataList.size - 1)
        }
    }

    /**
     * 有新礼物提示时，5 秒没有操作就滚到底部。
     */
    fun startScroll() {
        // Each call starts a new 5 s timer and stores it in disposableScroll; exitRoom disposes
        // the stored one.
        disposableScroll = Observable.timer(5, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(LiveActivityStartScrollConsumer())
            .subscribe {
                mBinding.tvGiftListNewMsg.gone()
                canShowNewMsg = false
                mBinding.rvGiftList.smoothScrollToPosition(dataList.size - 1)
            }
    }

    fun addPacketAnim(giftBean: com.priletro.android.bean.GiftLocalBean) {
        mBinding.redpacketAnimationView.add(giftBean)
    }

    fun addTopPacketAnim(giftBean: com.priletro.android.bean.GiftLocalBean) {
        mBinding.topRedPacketAnimationView.add(giftBean)
    }

    /***榜首用户 */
    fun topPacketUserInfo(show: Boolean, topBean: TopBean? = null, isNewPerson: Boolean = false) {
        // Hides the top-user bar when show is false or the bean is null.
        if (!show || topBean == null) {
            mBinding.firstTop.gone()
            return
        }
        if (isNewPerson) {
            // A new top user clears the previous user's message cards.
            messageTextList.clear()
            messageCardAdapter.notifyDataSetChanged()
        }
        mBinding.firstTop.visible()
        mBinding.firstNickname.text = topBean.nickname
        loadRoundConnerImg(topBean.avatar, 4, mBinding.firstAvatar)
    }

    /***榜首用户发言，61 秒后隐藏 */
    fun topPacketMsgInfo(
        show: Boolean, msg: SpannableString = SpannableString(""), isNewPerson: Boolean = false,
        gender: String = "", imageUrl: String = ""
    ) {
        if (!show) {
            mBinding.messageCard.gone()
            messageTextList.clear()
            messageCardAdapter.notifyDataSetChanged()
            return
        }
        // A new speaker's first message replaces the card list rather than appending to the old
        // speaker's messages.
        if (isNewPerson) messageTextList.clear()
        messageCardAdapter.setGender(gender)
        messageTextList.add(TopImageBean(msg, imageUrl))
        messageCardAdapter.notifyDataSetChanged()
        mBinding.messageCard.visible()
        // While the user has scrolled away (autoScroll false), the list holds its position and the
        // hint appears instead.
        if (autoScroll) {
            mBinding.messageRecyclerView.scrollToPosition(messageTextList.size - 1)
        } else {
            mBinding.tvNewMsg.visible()
        }
    }

    fun refreshTopInfo(topBean: List<TopBean>) {
        mBinding.liveView.listAdater.setList(topBean.toMutableList())
    }

    /***热度 */
    fun showLiveHot(livehot: String, week4day: String, week3day: String, rank: DayInfoRankBean?) {
        this.week4day = week4day
        this.week3day = week3day
        this.rank = rank
        mBinding.clLiveHot.visible()
        mBinding.tvLiveHot.text = livehot
    }

    fun hotActInfo(show: Boolean, hotActBean: HotActBean?) {
        mBinding.liveView.hotActInfo(show, hotActBean, isSingleLiving())
    }

    /**
     * True when no link user is on a seat and no PK is running; it controls the hot info display
     * and the mix layout choice.
     */
    private fun isSingleLiving() = rtcRealUserList.isEmpty() && livePkStatus != LivePkType.PK_ING

    /****************连线 */
    private fun linkViews(): List<LinkLiverView> =
        mBinding.liveView.viewBinding.run { listOf(llvUser1, llvUser2, llvUser3) }

    private fun pkUserViews(): List<PkUserView> =
        mBinding.liveView.viewBinding.run { listOf(llvPkUser1, llvPkUser2, llvPkUser3) }

    /**
     * Order matches pkUserViews: opponent index 0 uses secondPkUserCloud, 1 uses thirdPkUserCloud,
     * 2 uses forthPkUserCloud.
     */
    private fun pkClouds() = listOf(secondPkUserCloud, thirdPkUserCloud, forthPkUserCloud)

    /**
     * 同意上麦：用户已在房间里就显示在连线位上，否则进房后(onRemoteUserEnterRoom)再显示。
     */
    fun rtcAgree(id: String, nickname: String) {
        mediaViewModel.getRtcAgree(id) {
            if (it.isSuccess) {
                // Seats are taken by both present and pending users. Example: a present user at 0
                // and a pending one at 2 leave seat 1. With all three taken, the request adds
                // nothing.
                val used = (rtcRealUserList + rtcAgreeUserList).map { user -> user.location }
                val free = (0..2).firstOrNull { location -> location !in used } ?: return@getRtcAgree
                rtcAgreeUserList.add(RtcUserBean(id, free, nickname))
                // Seating is immediate if the user already entered; otherwise
                // onRemoteUserEnterRoom completes it later.
                if (id in roomUsers) refreshRoomUserList(id, true)
            }
        }
    }

    fun refreshRoomUserList(userId: String, isEnter: Boolean) {
        if (isEnter) {
            // Only pending agreed users are promoted; other entrants just stay in roomUsers.
            rtcAgreeUserList.find { it.userid == userId }?.let {
                rtcAgreeUserList.remove(it)
                rtcRealUserList.add(it)
                viewRtcUser(it)
            }
        } else {
            // A departing seated user frees the seat, the seat view is reset, and the server is
            // told the link stopped.
            rtcRealUserList.find { it.userid == userId }?.let {
                rtcRealUserList.remove(it)
                linkViews()[it.location].viewBinding.run {
                    tcvUser.gone()
                    clLinkAdd.visible()
                    nickname.text = ""
                }
                mediaViewModel.getRtcDisconnect(userId, StopLinkType.STOP_LINK, RemoteLeaveRoomResultIgnored)
            }
            // The opponent index excludes self. With uids [me, A, B], B leaving gives index 1, so
            // the second PK tile shows its empty placeholder.
            val index = pkRealAgreeBean.uids.filter { it != myUserId }.indexOf(userId)
            if (livePkStatus == LivePkType.PK_ING && index in 0..2) {
                pkUserViews()[index].viewBinding.clPkEmpty.visible()
            }
        }
        mBinding.liveView.viewBinding.clRtcUser.isVisible = rtcRealUserList.isNotEmpty()
        // The mix layout is rebuilt after every enter or leave.
        updateCloudMixtureParams()
    }

    /**
     * Binds a seat's view, follow action and stop-link button, then renders the user's main video
     * stream into the seat.
     */
    private fun viewRtcUser(bean: RtcUserBean) {
        val linkView = linkViews()[bean.location]
        linkView.viewBinding.run {
            clLinkAdd.gone()
            tcvUser.visible()
            nickname.text = bean.nickname
            addAttention.setOnClickListener {
                mineInfoViewModel.getFollow(
                    bean.userid, when (bean.location) {
                        0 -> LiveActivityViewRtcUser5Callback(this@LiveActivity)
                        1 -> LiveActivityViewRtcUser10Callback(this@LiveActivity)
                        else -> LiveActivityViewRtcUser15Callback(this@LiveActivity)
                    }
                )
            }
            stopLink.setOnClickListener {
                mediaViewModel.getRtcDisconnect(bean.userid, StopLinkType.STOP_LINK, RemoteLeaveRoomResultIgnored)
            }
        }
        mTRTCCloud?.startRemoteView(bean.userid, 0, linkView.viewBinding.tcvUser)
    }

    /****************PK */
    fun isNewPktype() = newPktype

    /**
     * 收到组队：邀请等待对方回应，随机匹配则直接接受。
     */
    fun pkTeam(bean: LiveMsgBean.PkTeamBean) {
        // A team message ends any random-match countdown. Types starting with "rand" are accepted
        // automatically; others open the waiting dialog.
        pkJob3.cancel()
        pkTeamBean = bean
        invite_uid = bean.invite_uid
        // Each team member is paired with an empty LiveInfoBean.
        initiatePkList = bean.user.map { InitiatePkListBean(it, LiveInfoBean()) }.toMutableList()
        mBinding.liveView.viewBinding.ivPkStatusTip.visible()
        if (bean.type.startsWith("rand")) {
            livePkStatus = LivePkType.PK_TEAM
            mediaViewModel.getPkAgree(bean.pk_key, bean.type, PkTeamCallback)
        } else {
            livePkStatus = LivePkType.PK_INVITE_READY
            mBinding.liveView.pkDialog = PKInviteAndMatchingDialogFragment(
                "wait_foe_pk", bean, invite_uid, initiatePkList
            ).createDialogFragment(this)
        }
    }

    fun pkRefuse(bean: LiveMsgBean.PkRefuseBean) {
        // Either refusal ends both waiting countdowns. The state resets only if no PK is already
        // running, and the snackbar is shown either way.
        pkJob1.cancel()
        pkJob2.cancel()
        if (livePkStatus != LivePkType.PK_ING) {
            livePkStatus = LivePkType.PK_BEFORE
            mBinding.liveView.viewBinding.ivPkStatusTip.gone()
            // Checked first, so a dialog that was never created is not touched.
            if (mBinding.liveView.pkDialogIsInited())
                (mBinding.liveView.pkDialog as? PKInviteAndMatchingDialogFragment)?.notifyRecyclerView(bean)
        }
        snackBar("${bean.nickname}拒绝了PK")
    }

    /**
     * 全员接受，PK 开始：每个对手一个子实例进入对方房间。
     */
    fun pkAgree(bean: LiveMsgBean.PkAgreeBean) {
        // All three countdowns stop once every side accepts.
        pkJob1.cancel()
        pkJob2.cancel()
        pkJob3.cancel()
        sendLivedataMsg("pk_is_on", "")
        // Computed before pkAgain is cleared and before the previous line-up is replaced.
        val samePk = pkAgain && bean.uids == pkRealAgreeBean.uids
        pkAgain = false
        pkRealAgreeBean = bean
        livePkStatus = LivePkType.PK_ING
        mBinding.liveView.viewBinding.run {
            ivPkStatusTip.gone()
            clPkIcon.gone()
            clPkFinishIcon.visible()
            clPkUser.visible()
            pkChange.setOnClickListener { PkAgreeInvoker(this@LiveActivity, bean).invoke() }
        }
        mBinding.ivPkChangeAttention.setOnClickListener {
            // changeLocation is 1-based, so 0 maps to index -1, getOrNull returns null and nothing
            // is followed. With uids [me, A, B] and changeLocation 2, B is followed.
            bean.uids.filter { it != myUserId }.getOrNull(changeLocation - 1)?.let {
                mineInfoViewModel.getFollow(it, PkAgreeFollowResultHandler(this))
            }
        }
        mBinding.clPkSelfInfo.visible()
        mBinding.tvPkSelfName.text = getMyInfo().user?.nickname
        if (!samePk) {
            // Only the first three opponents get a tile and a sub-cloud. A repeat PK with the same
            // line-up skips this block and keeps the existing clouds.
            bean.uids.filter { it != myUserId }.take(3).forEachIndexed { index, uid ->
                pkUserViews()[index].viewBinding.clPkEmpty.visible()
                val cloud = mTRTCCloud?.createSubCloud()
                cloud?.setListener(
                    when (index) {
                        0 -> SecondPkUserCloudListener(uid, this, bean)
                        1 -> ThirdPkUserCloudListener(uid, this, bean)
                        else -> ForthPkUserCloudListener(uid, this, bean)
                    }
                )
                cloud?.enterRoom(TRTCCloudDef.TRTCParams().apply {
                    // The sub-cloud joins the opponent's room as audience under this anchor's TRTC
                    // userId. The room id is parsed from the opponent uid, so a non-numeric uid
                    // becomes 0; a missing config gives sdkAppId 0.
                    sdkAppId = liveConfigBean?.init_config?.sdkAppID ?: 0
                    userId = this@LiveActivity.userId
                    userSig = liveConfigBean?.init_config?.usersig
                    roomId = uid.toIntOrNull() ?: 0
                    role = TRTCCloudDef.TRTCRoleAudience
                }, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
                when (index) {
                    0 -> secondPkUserCloud = cloud
                    1 -> thirdPkUserCloud = cloud
                    else -> forthPkUserCloud = cloud
                }
            }
        }
        if (isNewPktype()) viewPkNew(bean.type)
        // Starts the PK phase countdown; its end requests settlement.
        refreshPkTime(bean.time_plan.pk_duration.toLong(), false)
        updateCloudMixtureParams()
    }

    /**
     * 对手进房后显示其画面。
     */
    fun viewPkUser(uids: List<String>, user: List<BaseUserBean>, pkUserId: String) {
        // Position among opponents with self removed; ids outside the first three are ignored.
        val index = uids.filter { it != myUserId }.indexOf(pkUserId)
        if (index !in 0..2) return
        val pkUser = user.find { it.id == pkUserId }
        pkUserViews()[index].viewBinding.run {
            clPkEmpty.gone()
            tcvUser.visible()
            clNickname.visible()
            nickname.text = pkUser?.nickname
            addAttention.setOnClickListener {
                mineInfoViewModel.getFollow(
                    pkUserId, when (index) {
                        0 -> LiveActivityViewPkUser7Callback(this@LiveActivity)
                        1 -> LiveActivityViewPkUser12Callback(this@LiveActivity)
                        else -> LiveActivityViewPkUser17Callback(this@LiveActivity)
                    }
                )
            }
            clPkClick.setOnClickListener {
                // A swap is offered only while no other tile is swapped; the location passed is
                // 1-based.
                if (changeLocation == 0)
                    LivePkChangeDialogFragment("切换到${pkUser?.nickname}的画面") {
                        changePkLocation(index + 1, pkUserId, pkUser?.nickname)
                    }.createDialogFragment(this@LiveActivity)
            }
        }
        // Nothing renders when the sub-cloud for this index was not created.
        pkClouds()[index]?.startRemoteView(pkUserId, 0, pkUserViews()[index].viewBinding.tcvUser)
        updateCloudMixtureParams()
    }

    /**
     * 与对手交换大小画面，PkAgreeInvoker 还原。
     */
    private fun changePkLocation(location: Int, pkUserId: String, nickname: String?) {
        // Moves the local stream into the opponent's tile and the opponent's stream to the
        // full-screen view. The tile then shows self labels, and the top bar shows the opponent's
        // name.
        val userAudio = pkUserViews()[location - 1].viewBinding
        changeLocation = location
        userAudio.audioBg.visible()
        userAudio.audioStroke.visible()
        userAudio.openCloseVoice.gone()
        userAudio.clNickname.gone()
        userAudio.clSelfName.visible()
        userAudio.tvSelfName.text = getMyInfo().user?.nickname
        mBinding.clTop.gone()
        mBinding.clPkChangeInfo.visible()
        mBinding.tvPkChangeName.text = nickname
        mBinding.clPkSelfInfo.gone()
        mBinding.clSelfTopInfo.visible()
        mBinding.liveView.viewBinding.pkChange.visible()
        mTRTCCloud?.updateLocalView(userAudio.tcvUser)
        pkClouds()[location - 1]?.updateRemoteView(pkUserId, 0, mBinding.txCloudView)
        updateCloudMixtureParams()
    }

    fun viewPkNew(type: String) {
        mBinding.clTopScore.visible()
        // uids includes self: three entries show the third score column, four show the fourth as
        // well.
        mBinding.clScoreThird.isVisible = pkRealAgreeBean.uids.size > 2
        mBinding.clScoreMiddleForth.isVisible = pkRealAgreeBean.uids.size > 3
    }

    fun pkScore(list: List<LiveMsgBean.PkScoreBean>?) {
        // A null list leaves the current scores unchanged.
        list ?: return
        pkScoreList = list
        val others = pkRealAgreeBean.uids.filter { it != myUserId }
        // Own scores fill both self labels; opponents' scores go to their tiles by index among the
        // others.
        list.sortedWith(ScoreDescendingComparator()).forEach { bean ->
            if (bean.uid == myUserId) {
                mBinding.tvScoreSelf.text = bean.score
                mBinding.selfScore.text = bean.score
            } else {
                val index = others.indexOf(bean.uid)
                if (index in 0..2) pkUserViews()[index].viewBinding.score.text = bean.score
            }
        }
    }

    /**
     * PK 时间到请求结算；结算后的惩罚时间到结束 PK。
     */
    private fun refreshPkTime(duration: Long, settle: Boolean) {
        // The previous countdown is disposed first, so the PK and penalty phases never run
        // together.
        disposablePkTime?.dispose()
        mBinding.clPkStatus.visible()
        disposablePkTime = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(duration + 1)
            .map(RefreshPkTimeMapper(duration))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(RefreshPkTimeDisposableConsumer())
            .subscribe {
                // Values are shown as minutes and zero-padded seconds: 125 gives "2:05". The value
                // 0 ends the current phase.
                mBinding.tvPkStatus.text = "${if (settle) "惩罚" else "PK"} ${it / 60}:${String.format("%02d", it % 60)}"
                if (it == 0L) {
                    if (settle) {
                        // The status is set to PK_BEFORE before pkFinish runs, so pkFinish does
                        // not send a second stop request.
                        mediaViewModel.getPkStop(RefreshPkCompleteCallback2)
                        livePkStatus = LivePkType.PK_BEFORE
                        pkFinish()
                    } else mediaViewModel.getPkSettle(RefreshPkCompleteCallback1)
                }
            }
    }

    fun pkSettle(bean: LiveMsgBean.PkSettleBean) {
        pkSettleInfo = bean
        pkScore(bean.pk_info)
        bean.pk_info?.find { it.uid == myUserId }?.let {
            mBinding.ivPkSelfResult.visible()
            mBinding.ivPkSelfResult.setImageResource(pkResultIcon(it.result))
        }
        // Each opponent's result icon is matched by index among the others.
        val others = pkRealAgreeBean.uids.filter { it != myUserId }
        bean.pk_info?.forEach {
            val index = others.indexOf(it.uid)
            if (index in 0..2) pkUserViews()[index].viewBinding.ivPkResult.setImageResource(pkResultIcon(it.result))
        }
        // Restarts the timer in penalty mode for the play duration.
        refreshPkTime(bean.play_duration.toLong(), true)
    }

    /**
     * Any result other than "win" or "fail", including an empty one, shows the draw icon.
     */
    private fun pkResultIcon(result: String) = when (result) {
        "win" -> com.priletro.android.R.mipmap.iv_pk_win
        "fail" -> com.priletro.android.R.mipmap.iv_pk_fail
        else -> com.priletro.android.R.mipmap.iv_pk_equ
    }

    /**
     * 结束 PK：主动结束时通知服务端，收起 PK 画面并退出对手房间。
     */
    fun pkFinish() {
        // A stop request goes out only while the PK is still running, as when the anchor ends it
        // early.
        if (livePkStatus == LivePkType.PK_ING) mediaViewModel.getPkStop(PkFinishCallback)
        // The swap is undone first, so the local view returns to the main surface before the
        // sub-clouds are destroyed.
        if (changeLocation != 0) PkAgreeInvoker(this, pkRealAgreeBean).invoke()
        disposablePkTime?.dispose()
        livePkStatus = LivePkType.PK_BEFORE
        pkScoreList = listOf()
        pkClouds().forEach { it?.let { cloud -> mTRTCCloud?.destroySubCloud(cloud) } }
        // Cleared so the next pkAgree creates fresh clouds.
        secondPkUserCloud = null
        thirdPkUserCloud = null
        forthPkUserCloud = null
        sendLivedataMsg("pk_finish", "")
        mBinding.clPkStatus.gone()
        mBinding.clPkSelfInfo.gone()
        mBinding.clTopScore.gone()
        mBinding.ivPkSelfResult.gone()
        // Views are reset only during a broadcast.
        if (livingFlag) mBinding.liveView.viewBinding.run {
            clPkUser.gone()
            clPkFinishIcon.gone()
            clPkIcon.visible()
            ivPkStatusTip.gone()
            pkUserViews().forEach { it.viewBinding.tcvUser.gone() }
        }
        updateCloudMixtureParams()
    }

    /**
     * 混流布局：单播时自己全屏；PK 时平分上半屏；连线时连线用户叠在右侧。
     */
    fun updateCloudMixtureParams() {
        mBinding.liveView.refreshHotInfoShow(isSingleLiving())
        val config = TRTCCloudDef.TRTCTranscodingConfig()
        // The mix canvas is 720x1280 in every layout.
        config.videoWidth = 720
        config.videoHeight = 1280
        // Slot 0 is the anchor's TRTC userId; opponents follow in line-up order.
        val users = mutableListOf(userId)
        if (livePkStatus == LivePkType.PK_ING) {
            users.addAll(pkRealAgreeBean.uids.filter { it != myUserId })
            // Swaps slot 0 with the swapped opponent. Example: [me, A, B] with changeLocation 2
            // becomes [B, A, me].
            if (changeLocation in 1 until users.size) {
                users[0] = users[changeLocation].also { users[changeLocation] = users[0] }
            }
            users.forEachIndexed { index, id ->
                config.mixUsers.add(TRTCCloudDef.TRTCMixUser().apply {
                    userId = id
                    // The opponent's uid also serves as its room id, matching the room each
                    // sub-cloud entered.
                    roomId = id
                    // Integer division splits the width evenly: 2 users get 360 each, 3 get 240 (x
                    // = 0, 240, 480), 4 get 180. All tiles sit in a 640-high band starting at y
                    // 320.
                    width = 720 / users.size
                    height = 640
                    x = index * width
                    y = 320
                })
            }
        } else {
            config.mixUsers.add(TRTCCloudDef.TRTCMixUser().apply {
                userId = this@LiveActivity.userId
                width = 720
                height = 1280
            })
            // Link users stack in a right-hand column above the full-screen anchor: seat 0 at y
            // 320, seat 1 at 560, seat 2 at 800, each 180x240.
            rtcRealUserList.forEach {
                config.mixUsers.add(TRTCCloudDef.TRTCMixUser().apply {
                    userId = it.userid
                    x = 540
                    y = 320 + it.location * 240
                    width = 180
                    height = 240
                    zOrder = 1
                })
            }
        }
        mTRTCCloud?.setMixTranscodingConfig(config)
    }

    /**
     * 每秒发给观众：连线用户、PK 分数与交换位置。
     */
    private fun sendSei() {
        // rtctype is 1 whenever any link user is seated, even during a PK, 2 for a PK alone, and 0
        // otherwise. exchangeindex carries the 1-based swap position.
        val seiBean = LiveSeiBean(
            id = liveId,
            type = if (liveType == 1) "video" else "voice",
            rtctype = if (rtcRealUserList.isNotEmpty()) 1 else if (livePkStatus == LivePkType.PK_ING) 2 else 0,
            rtcuser = rtcRealUserList,
            pkscore = pkScoreList.toMutableList(),
            pk_key = pkRealAgreeBean.pk_key,
            exchangeindex = changeLocation
        )
        // The JSON is sent as UTF-8 bytes with a repeat count of 1.
        mTRTCCloud?.sendSEIMsg(Gson().toJson(seiBean).toByteArray(Charsets.UTF_8), 1)
    }
}
