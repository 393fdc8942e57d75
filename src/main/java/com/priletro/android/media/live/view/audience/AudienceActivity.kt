/*
 * Runs the audience side of one live room. MediaViewModel.getJoinIn joins the streamer's live; the
 * returned URL plays through a Tencent V2TXLive player, and the NIM chat room is entered for
 * messages. Around the stream it shows banners, the top list and the hot value. Co-hosting keeps
 * its state in liveRtcStatus: 0 means not connected and 1 means an application is pending. It
 * moves to 2 when the streamer's SEI lists this viewer, and it falls back to 0 when the TRTC room
 * is left. PK data comes from getPkInfo and is drawn by pkScore and pkSettle. Leaving always goes
 * through finishPage, which refuses while connected and otherwise releases the chat room, the
 * server session and the player in turn.
 */
package com.priletro.android.media.live.view.audience

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.constant.MemberType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.MsgService
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.tencent.trtc.TRTCCloudListener
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.fragment.BaseWebOverlayFragment
import com.priletro.android.bean.ActenterBean
import com.priletro.android.bean.GiftLocalBean
import com.priletro.android.bean.LiveBannerBean
import com.priletro.android.bean.LiveMsgBean
import com.priletro.android.bean.LiveSeiBean
import com.priletro.android.bean.PkInfoBean
import com.priletro.android.bean.TopBean
import com.priletro.android.databinding.ActivityAudienceBinding
import com.priletro.android.media.live.adapter.LiveBannerActAdapter
import com.priletro.android.media.live.dialogFragment.livehotdialogfragment.LiveHotOverlayFragment
import com.priletro.android.media.live.view.live_AudienceView.openFloatWindow
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.shop.activity.WmwebActivity
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.glideUtils.loadRoundConnerImg
import com.priletro.android.utils.gone
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.logE
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * 旧版观看直播（单个直播间，activity_audience：AudienceView + SaySthView）
 */
class AudienceActivity : BaseActivity<ActivityAudienceBinding>(ActivityAudienceInflater) {

    companion object {
        /**
         * userId becomes liveUserId. That value is the key for joining, for the PK lookup and for
         * telling the streamer's SEI apart from other senders.
         */
        fun startPage(context: Context, userId: String, type: String) {
            context.startActivity(
                Intent(context, AudienceActivity::class.java).putExtra("userId", userId).putExtra("type", type)
            )
        }
    }

    val viewBinding: ViewBinding get() = mBinding

    val liveUserId: String? by lazy { intent.getStringExtra("userId") }

    val mediaViewModel: MediaViewModel by lazy { ViewModelProvider(this)[MediaViewModel::class.java] }
    val mineInfoViewModel: MineInfoViewModel by lazy { ViewModelProvider(this)[MineInfoViewModel::class.java] }
    val shareViewModel: ShareViewModel by lazy { ViewModelProvider(this)[ShareViewModel::class.java] }

    /**
     * Created on first use in the join callback and stopped in finishPage.
     */
    private val livePlayer by lazy { V2TXLivePlayerImpl(this) }
    /**
     * Stays null until rtcJoin, so every TRTC call elsewhere goes through ?. and does nothing
     * before a co-host session exists.
     */
    var mTRTCCloud: TRTCCloud? = null

    var liveId = ""
    /**
     * liveId, chatroom and liveUrl are filled only from a join response that has live_info; until
     * then they stay empty. joinChatRoom, onResume and finishPage check chatroom for emptiness
     * before they call NIM.
     */
    var chatroom = ""
    /**
     * Set to chatroom only after the chat room has been entered, so an empty roomId means entry
     * has not succeeded yet.
     */
    var roomId = ""
    private var liveUrl = ""
    private var liverAvtar = ""
    var joinMsg: LiveMsgBean.MsgJoinInBean? = null

    /** 0 未连线 1 申请中 2 连线中 */
    var liveRtcStatus = 0
    var rtcType = ""
    var isSingleLiving = true
    var livePkStatus = 0
    var pk_key = ""
    var pkInfoBean: PkInfoBean? = null
    /**
     * Records whether riseRedPacketViewParams lifted the red-packet view; downRedPacketViewParams
     * clears it again.
     */
    var needRiseRedPacketViewParams = false
    var audienceOverViewShow = false
    var isAdmin = false
    val liveActenter = mutableListOf<ActenterBean>()
    var shareShowSuspension = false

    val lanternLayout: LinearLayout get() = mBinding.llayoutTop
    val layLanternLayout: FrameLayout get() = mBinding.layLanternTop
    val lanternTvTop: TextView get() = mBinding.tvTopContent

    val messageTextList = mutableListOf<SpannableString>()
    var autoScroll = true
    var job1: Job = Job()
    /**
     * A cold flow that does nothing until it is collected. Each collection waits five seconds,
     * then turns auto-scroll back on, hides the new-message tip and jumps to the last message
     * (index size - 1, e.g. 9 for 10 messages).
     */
    val messageAudoScrollFlow = flow {
        delay(5000)
        emit(Unit)
    }.onEach {
        autoScroll = true
        mBinding.tvNewMsg.gone()
        if (messageTextList.isNotEmpty()) mBinding.messageRecyclerView.scrollToPosition(messageTextList.size - 1)
    }

    /**
     * Stays false until the banner has been built once. After that, showBannerActInfo only swaps
     * the data instead of configuring the banner again.
     */
    private var bannerActNeedRefresh = false
    private val bannerActAdapter by lazy {
        LiveBannerActAdapter({ iv, url -> BannerImageLoader(iv, url) }, { v, bean -> BannerActClickHandler(v, bean) })
    }

    override fun onCreate() {
        mBinding.animationView.initView(this, mBinding)
        // One layout manager instance is attached to the list and also handed to the scroll
        // listener, so both work on the same object.
        mBinding.messageRecyclerView.addOnScrollListener(
            MessageScrollListener(LinearLayoutManager(this).also { mBinding.messageRecyclerView.layoutManager = it })
        )
        mBinding.clRtcEnter.setOnClickListener { rtcAddClick() }
        // The payload is cast straight to Int, so any other type sent on this key throws.
        getLivedataMsg(this, "live_keyboard") { mBinding.audienceView.liveKeyboardChange(it as Int) }
        getLivedataMsg(this, "down_redpacket_view") { downRedPacketViewParams() }
        getLivedataMsg(this, "trtc_clear") { mTRTCCloud?.exitRoom() }
        // A message the viewer sent is shown in the message view at once. The "livemsg" reward is
        // then requested if it is shown, with a flag that tells whether clHideView2 is visible.
        getLivedataMsg(this, "im_live_msg_send") {
            mBinding.audienceView.viewBinding.liveMsgView.showMySendChat(it as com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage)
            if (RewardUtil(this).rewardIsShow("livemsg"))
                RewardUtil(this).getReward("livemsg", mBinding.clHideView2.visibility == View.VISIBLE) { LiveMsgRewardReset1(this, it) }
        }
        // Link messages get the same reward check but are not echoed into the message list.
        getLivedataMsg(this, "im_live_link_msg_send") {
            if (RewardUtil(this).rewardIsShow("livemsg"))
                RewardUtil(this).getReward("livemsg", mBinding.clHideView2.visibility == View.VISIBLE) { LiveMsgRewardReset2(this, it) }
        }
        // A failed join closes the screen at once. A success without live_info still sets up the
        // audience view, but it returns before playback and chat room entry, so liveId, chatroom
        // and liveUrl stay empty.
        mediaViewModel.getJoinIn(liveUserId.toString()) { result ->
            val bean = result.getOrNull() ?: return@getJoinIn finish()
            bean.live_info?.let {
                liveId = it.id
                chatroom = it.chatroom
                liveUrl = it.liveUrl
            }
            liverAvtar = bean.user?.avatar.toString()
            mBinding.audienceView.initView(bean)
            if (bean.live_info == null) return@getJoinIn
            // The render view, fill mode, zero rotation, SEI reception and observer are all set
            // before startLivePlay, so they already apply to the first frames.
            livePlayer.setRenderView(mBinding.txCloudView)
            livePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)
            livePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
            livePlayer.enableReceiveSeiMessage(true, 243)
            livePlayer.setObserver(AudiencePlayerObserver(this))
            livePlayer.startLivePlay(liveUrl)
            joinMsg = bean.join_msg
            joinChatRoom(bean.join_msg)
            // Entries pile up in liveActenter. The banner's click handler indexes this list by
            // page position, so it must hold the same entries, in the same order, as the list
            // given to the banner.
            bean.actenter?.let { liveActenter.addAll(it) }
            showBannerActInfo(LiveBannerBean(actenter = liveActenter), getMyInfo().user?.id.toString())
            // The cached banner is read from MMKV. When nothing is stored, the default is an empty
            // LiveBannerBean serialised by Gson.
            val current = Gson().fromJson(
                MMKVUtil.getString("keep_always_live_audience_banner", Gson().toJson(LiveBannerBean())),
                LiveBannerBean::class.java
            )
            // The cache counts as stale once more than duration minutes have passed since
            // lastTime, and a non-numeric duration counts as 3. Example: duration "5" gives 300000
            // ms, so a cache written 6 minutes ago triggers a new request, while one written 2
            // minutes ago is shown as it is.
            if (System.currentTimeMillis() - current.lastTime > (current.duration.toLongOrNull() ?: 3L) * 60 * 1000)
                mediaViewModel.getBannerLive("audience", BannerInfoResultCallback(this, current))
            else mBinding.audienceView.showBannerInfo(current, liveUserId.toString())
            bean.dayinfo?.top?.let { mBinding.audienceView.setTopList(it) }
        }
    }

    fun joinChatRoom(msg: LiveMsgBean.MsgJoinInBean) {
        // With no chat room id there is nothing to enter; this is the case when the join response
        // had no live_info.
        if (chatroom.isEmpty()) return
        val data = EnterChatRoomData(chatroom)
        data.setTags("['room_live']")
        NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(data, 20)
            .setCallback(object : RequestCallback<EnterChatRoomResultData> {
                // Only a successful entry sets roomId and the admin flag and sends the join
                // message, so code that reads roomId sees it empty until then.
                override fun onSuccess(param: EnterChatRoomResultData?) {
                    roomId = chatroom
                    isAdmin = param?.member?.memberType == MemberType.ADMIN
                    mBinding.audienceView.viewBinding.liveMsgView.sendJoinMsg(msg)
                }

                // Failures are only logged; roomId stays empty and no join message appears.
                override fun onFailed(code: Int) {
                    logE("joinChatRoom($chatroom) onFailed($code)", "whtt")
                }

                override fun onException(exception: Throwable?) {
                    logE("joinChatRoom($chatroom) onException($exception)", "whtt")
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Skipped while chatroom is empty, which lasts until the join response has been handled.
        // After that, every resume fetches the room info again.
        if (chatroom.isNotEmpty())
            NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(chatroom)
                .setCallback(ReJoinChatRoomCallback(chatroom, this))
    }

    fun isAdminByMine() {
        // The member account is imtoken.ext, an underscore, then the viewer's id. On success
        // isAdmin is overwritten, and it becomes false when no member comes back. Failures leave
        // isAdmin unchanged.
        NIMClient.getService(ChatRoomService::class.java)
            .fetchRoomMembersByIds(roomId, listOf("${imtoken.ext}_${myInfo.user?.id}"))
            .setCallback(object : RequestCallback<List<ChatRoomMember>> {
                override fun onSuccess(param: List<ChatRoomMember>?) {
                    isAdmin = param?.firstOrNull()?.memberType == MemberType.ADMIN
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                }
            })
    }

    fun getUnReadCount() {
        mBinding.audienceView.setTotalUnread(NIMClient.getService(MsgService::class.java).getTotalUnreadCount(true))
    }

    fun sendFollowMsg(followBean: LiveMsgBean.FollowBean) = mBinding.audienceView.viewBinding.liveMsgView.sendFollowMsg(followBean)

    fun addPacketAnim(giftBean: GiftLocalBean) = mBinding.redpacketAnimationView.add(giftBean)

    fun addTopPacketAnim(giftBean: GiftLocalBean) = mBinding.topRedPacketAnimationView.add(giftBean)

    fun riseRedPacketViewParams() {
        needRiseRedPacketViewParams = true
        // Moves the red-packet view up by 200 dp through translationY. Its layout slot does not
        // change, so downRedPacketViewParams only resets the value to 0.
        mBinding.redpacketAnimationView.translationY = -SizeUtils.dp2px(200f).toFloat()
    }

    fun downRedPacketViewParams() {
        needRiseRedPacketViewParams = false
        mBinding.redpacketAnimationView.translationY = 0f
    }

    fun viewSingle() {
        // A height of -1 is MATCH_PARENT, so the video fills the screen for a single streamer.
        mBinding.txCloudView.layoutParams = mBinding.txCloudView.layoutParams.apply { height = -1 }
        mBinding.hollowImage.gone()
    }

    fun viewAudience(hw: Double) {
        mBinding.txCloudView.layoutParams = mBinding.txCloudView.layoutParams.apply {
            // The height is screen width times hw; for example, a width of 1080 and hw of 0.75
            // give 810 px.
            height = (ScreenUtils.getScreenWidth() * hw).toInt()
        }
        mBinding.hollowImage.visible()
    }

    fun showLiveHot(livehot: String, week4day: String, week3day: String) {
        mBinding.clLiveHot.visible()
        mBinding.tvLiveHot.text = livehot
        // Each call replaces the click listener, so the overlay always receives the week values
        // from the latest call.
        mBinding.clLiveHot.setOnClickListener {
            if (isInvalidClick()) return@setOnClickListener
            addOverlayFragment(
                LiveHotOverlayFragment(
                    liveUserId.toString(), roomId, "audienceView", chatroom, week4day, week3day,
                    jumpCallback = LiveUserIdSelectCallback(this)
                )
            )
        }
    }

    fun showLinkKeyword(name: String, userId: String) {
        mBinding.saySthView.setLinkInfo(name, userId)
        mBinding.saySthView.show()
    }

    fun topPacketMsgInfo(show: Boolean, msg: SpannableString? = null, isNewPerson: Boolean = false) {
        logE("topPacketMsgInfo($show, $isNewPerson)", "whtt")
        if (show) {
            mBinding.messageCard.visible()
            mBinding.message.text = msg
        } else mBinding.messageCard.gone()
    }

    fun topPacketUserInfo(show: Boolean, topBean: TopBean? = null, isNewPerson: Boolean = false) {
        logE("topPacketUserInfo($show, $isNewPerson)", "whtt")
        // The card is hidden whenever show is false, and also when show is true but topBean is
        // null.
        if (show && topBean != null) {
            mBinding.firstTop.visible()
            mBinding.firstNickname.text = topBean.nickname
            loadRoundConnerImg(ossUrlRect(topBean.avatar, SizeUtils.dp2px(32f), SizeUtils.dp2px(32f)), 16, mBinding.firstAvatar)
        } else mBinding.firstTop.gone()
    }

    fun refreshTopInfo(topBean: List<TopBean>) {
        mBinding.audienceView.listAdater.setList(topBean)
    }

    fun showBannerActInfo(liveBannerBean: LiveBannerBean, liveUserId: String) {
        // A null or empty entry list hides the banner and leaves it unconfigured.
        if (liveBannerBean.actenter.isNullOrEmpty()) {
            mBinding.bannerAudienceAct.gone()
            return
        }
        mBinding.bannerAudienceAct.visible()
        // Later calls only replace the data, because the lifecycle, adapter, looping and listeners
        // were set on the first call.
        if (bannerActNeedRefresh) {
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
                // Entries with an empty value do nothing. live and user open a profile overlay,
                // and its mode becomes my_info when the value equals the liveUserId argument
                // (onCreate passes the viewer's own id there). wellatra opens WmwebActivity, url
                // opens a web overlay, and any other type is ignored.
                if (bean.value.isEmpty()) return@setOnPageClickListener
                when (bean.type) {
                    "live", "user" -> addOverlayFragment(
                        MineInfoFragment(if (bean.value == liveUserId) "my_info" else "other_info", bean.value)
                    )
                    "wellatra" -> intentWithIntent(Intent(this, WmwebActivity::class.java).putExtra("url", bean.value))
                    "url" -> addOverlayFragment(BaseWebOverlayFragment(bean.value))
                }
            }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
            .create(liveBannerBean.actenter)
    }

    //----------------------------------连线-----------------------------------------------

    fun rtcAddClick() {
        // Status 0 asks for camera and microphone first, and 1 cancels the pending application.
        // Status 2 asks the server to disconnect and leaves the TRTC room; onExitRoom then resets
        // the status to 0 and restores the button.
        when (liveRtcStatus) {
            0 -> requestPermissions(arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), RtcApplyPermissionCallback(this))
            1 -> mediaViewModel.getRtcCancel(liveId, RtcCancelResultCallback(this))
            2 -> {
                mediaViewModel.getRtcDisconnectUser(liveId, RtcLeaveRoomResultCallback)
                mTRTCCloud?.exitRoom()
            }
        }
    }

    fun rtcJoin(sdkAppId: Int, rtcRoomId: Int, userSig: String) {
        // sharedInstance returns the SDK's single TRTCCloud, so the listener set here replaces any
        // earlier one.
        mTRTCCloud = TRTCCloud.sharedInstance(this)
        mTRTCCloud?.setListener(object : TRTCCloudListener() {
            // 主播的 SEI 连线用户里有自己即为通过申请：连线，开麦克风，视频连线再把摄像头开到自己的连线位
            override fun onRecvSEIMsg(userId: String?, data: ByteArray?) {
                // Only SEI from the streamer, and only while this viewer's application is pending,
                // is read. The payload is UTF-8 JSON parsed into LiveSeiBean.
                if (userId != liveUserId || liveRtcStatus != 1 || data == null) return
                val me = Gson().fromJson(String(data, Charsets.UTF_8), LiveSeiBean::class.java).rtcuser
                    .find { it.userid == getMyInfo().user?.id.toString() } ?: return
                // If the viewer is not in rtcuser, the code returns above and the status stays 1,
                // so later SEI messages are checked again.
                liveRtcStatus = 2
                mediaViewModel.getRtcConnect(liveId) { }
                mTRTCCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT)
                if (rtcType == "video") mBinding.audienceView.viewBinding.run {
                    clRtcUser.visible()
                    // me.location picks one of the three co-host slot views, so it has to be 0, 1
                    // or 2.
                    mTRTCCloud?.startLocalPreview(true, listOf(llvUser1, llvUser2, llvUser3)[me.location].viewBinding.tcvUser)
                }
            }

            // Every room exit, whether from the disconnect button or from finishPage, sets the
            // state back to not connected and restores the apply button's look.
            override fun onExitRoom(reason: Int) {
                liveRtcStatus = 0
                mBinding.clRtcEnter.setBackgroundResource(R.drawable.bg_live_icon)
                mBinding.ivRtcStatus.setImageResource(R.mipmap.iv_rtc_enter_icon)
            }
        })
        // The TRTC user id is the viewer's own id, the same string the SEI handler compares
        // against rtcuser.
        val params = TRTCCloudDef.TRTCParams()
        params.sdkAppId = sdkAppId
        params.userId = getMyInfo().user?.id.toString()
        params.userSig = userSig
        params.roomId = rtcRoomId
        mTRTCCloud?.enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_LIVE)
    }

    //----------------------------------PK-----------------------------------------------

    private fun pkUserViews() = mBinding.audienceView.viewBinding.run { listOf(llvPkUser1, llvPkUser2, llvPkUser3) }

    fun getPkInfo() {
        mediaViewModel.getPkInfo(liveUserId.toString()) {
            val bean = it.getOrNull()
            // With no PK info, livePkStatus goes back to 0. Otherwise it becomes 4, and pk_key and
            // the bean are kept.
            if (bean == null) {
                livePkStatus = 0
                return@getPkInfo
            }
            pkInfoBean = bean
            pk_key = bean.pk_key
            livePkStatus = 4
            // Opponents are every PK user except the streamer, and the i-th opponent fills the
            // i-th of three slots. Example: with two opponents, slots 0 and 1 show names and slot
            // 2 shows clPkEmpty.
            val others = bean.user?.filter { u -> u.id != liveUserId }.orEmpty()
            val followCallbacks = listOf(FollowResultSnackbar3, FollowResultSnackbar8, FollowResultSnackbar11)
            pkUserViews().forEachIndexed { i, view ->
                val user = others.getOrNull(i) ?: return@forEachIndexed view.viewBinding.clPkEmpty.visible()
                view.viewBinding.clPkEmpty.gone()
                view.viewBinding.nickname.text = user.nickname
                // The follow button hides itself before the request, and the result goes to the
                // callback at that slot's index.
                view.viewBinding.addAttention.setOnClickListener {
                    if (isInvalidClick()) return@setOnClickListener
                    view.viewBinding.addAttention.gone()
                    mediaViewModel.getFollow(user.id.toString()) { r -> followCallbacks[i](this, r) }
                }
            }
            pkScore(bean.pk_info)
        }
    }

    fun pkScore(list: List<LiveMsgBean.PkScoreBean>?) {
        // A null or empty list leaves the shown scores as they are.
        if (list.isNullOrEmpty()) return
        list.firstOrNull { it.uid == liveUserId }?.let {
            mBinding.selfScore.text = it.score
            mBinding.selfScore.visible()
        }
        // Opponent scores go to slots in list order, the same rule getPkInfo uses for names, so
        // names and scores only line up when both lists have the same order.
        val others = list.filter { it.uid != liveUserId }
        pkUserViews().forEachIndexed { i, view ->
            val bean = others.getOrNull(i) ?: return@forEachIndexed
            view.viewBinding.score.text = bean.score
            view.viewBinding.clScore.visible()
        }
    }

    /**
     * PK 结算：全部同一结果时不显示输赢图标
     */
    fun pkSettle(list: List<LiveMsgBean.PkScoreBean>, time: Long) {
        logE("pkSettle time=$time", "whtt")
        pkScore(list)
        // Scores are always drawn first. Icons appear only when results differ: three entries that
        // are all "equ" show no icons, but one "win" among "fail" entries shows all of them.
        if (list.isEmpty() || list.all { it.result == list[0].result }) return
        // Any result other than "win" or "equ" shows the fail icon.
        val icon = { r: String -> if (r == "win") R.mipmap.iv_pk_win else if (r == "equ") R.mipmap.iv_pk_equ else R.mipmap.iv_pk_fail }
        list.firstOrNull { it.uid == liveUserId }?.let {
            mBinding.ivPkSelfResult.visible()
            mBinding.ivPkSelfResult.setImageResource(icon(it.result))
        }
        val others = list.filter { it.uid != liveUserId }
        pkUserViews().forEachIndexed { i, view ->
            val bean = others.getOrNull(i) ?: return@forEachIndexed
            view.viewBinding.ivPkResult.visible()
            view.viewBinding.ivPkResult.setImageResource(icon(bean.result))
        }
    }

    //----------------------------------退出-----------------------------------------------

    override fun onBackPressed() {
        // While an overlay is open, back is left to the base handling; only with no overlay does
        // it start leaving the room.
        if (mBinding.overlayView.fragmentList.size > 0) {
            super.onBackPressed()
            return
        }
        finishPage()
    }

    fun finishPage(needCheckWindow: Boolean = true) {
        // Leaving happens in stages. An open input box is closed first and the call stops there,
        // so a second back press is needed to leave.
        if (mBinding.saySthView.visibility == View.VISIBLE) {
            KeyboardUtils.hideSoftInput(mBinding.saySthView.mBinding.edit1)
            mBinding.saySthView.gone()
            mBinding.audienceView.liveKeyboardChange(0)
            return
        }
        // While connected, leaving is refused until the user ends the connection.
        if (liveRtcStatus == 2) {
            snackBar("请先退出连线")
            return
        }
        // A pending application is cancelled on the server, the TRTC room is left and its listener
        // cleared.
        if (liveRtcStatus == 1) {
            mediaViewModel.getRtcCancel(liveId) { }
            mTRTCCloud?.exitRoom()
            mTRTCCloud?.setListener(null)
        }
        // With needCheckWindow true and a known live id, a floating window keeps the stream
        // running with its URL and the streamer's avatar.
        if (needCheckWindow && liveId.isNotEmpty()) openFloatWindow(this, liveUserId.toString(), liveUrl, liverAvtar)
        // Next the chat room is left, the server is told the viewer dropped out, playback stops
        // and the activity finishes.
        if (chatroom.isNotEmpty()) NIMClient.getService(ChatRoomService::class.java).exitChatRoom(chatroom)
        mediaViewModel.getDropOut(liveId) { }
        livePlayer.stopPlay()
        finish()
    }
}
