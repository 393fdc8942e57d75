/*
 * Hosts the main screen: a three-page ViewPager2 with swiping turned off, under an overlay stack
 * of detail fragments that finishOverlayFragment closes one layer at a time. onResume logs into
 * the IM SDK. A successful login registers observers once, and they pass messages on as EventBus
 * events and named LiveData channels. A sequential photo and video upload queue lives here. Its
 * state is shared with UploadPhotoResultCallback, UploadVideoResultCallback and the top-level
 * beginUploadingPhoto flag. A task list is polled on a Handler and drives either an in-app task
 * icon or a floating button service, depending on overlay permission.
 */
package com.priletro.android.base.baseUI

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Message
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ktx.immersionBar
import com.igexin.sdk.PushManager
import com.lorvalin.keyboarddemo.util.getScreenWidth
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.attachment.NotificationAttachment
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.NotificationType
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.tencent.trtc.TRTCCloud
import com.web.library.groups.webviewsdk.core.WebViewSdk
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.adapter.ViewpagerActivityAdapter
import com.priletro.android.base.baseUI.fragment.liveList.LiveListFragment
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.dialogFragments.InitAppDialogFragment
import com.priletro.android.base.dialogFragments.TaskPacketOpenDialogFragment
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.task.FloatingService_Button
import com.priletro.android.base.task.TaskActivity
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.bean.FriendUserBean
import com.priletro.android.bean.LabelInfoBean
import com.priletro.android.bean.LabelRecommendBean
import com.priletro.android.bean.MessageSystemBean
import com.priletro.android.bean.TaskBean
import com.priletro.android.bean.TaskItemBean
import com.priletro.android.bean.TeamCustomAttachment
import com.priletro.android.databinding.ActivityMainBinding
import com.priletro.android.friend.dialogFragment.FriendLocationDialogFragment
import com.priletro.android.friend.dialogFragment.QuestionTagDialogFragment
import com.priletro.android.friend.dialogFragment.RegisterInviteDialogFragment
import com.priletro.android.friend.dialogFragment.RegisterRedDialogFragment
import com.priletro.android.friend.fragment.FriendSplashFragment
import com.priletro.android.media.live.dialogFragment.LiveTypeDialogFragment
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.message.MessageFragment
import com.priletro.android.message.dialogFragment.TeamSettingDialogFragment
import com.priletro.android.mine.view.MinePayView
import com.priletro.android.net.model.FriendViewModel
import com.priletro.android.net.model.MainViewModel
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.SettingViewModel
import com.priletro.android.net.model.UploadViewModel
import com.priletro.android.shop.fragment.ShopFragment
import com.priletro.android.utils.NetworkHelper
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.getImtoken
import com.priletro.android.utils.getLastSystemMsgId
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getSystemMsg
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.isAlive
import com.priletro.android.utils.logE
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.setSystemMsg
import com.priletro.android.utils.toast
import com.priletro.android.utils.uploadPhoto
import com.priletro.android.utils.uploadVideo
import com.priletro.android.utils.visible
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.activityUtils.isActivityAlive
import com.priletro.android.utils.activityUtils.isAppOnForeground
import com.priletro.android.utils.event.ChatEvent
import com.priletro.android.utils.event.ChatNotificationEvent
import com.priletro.android.utils.event.ChatRoomEvent
import com.priletro.android.utils.event.HavBonusEvent
import com.priletro.android.utils.event.MainMessageEvent
import com.priletro.android.utils.event.MainRecentEvent
import com.priletro.android.utils.event.UploadPhotoEvent
import com.priletro.android.utils.event.UploadVideoEvent
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.videoupload.impl.TVCNetWorkStateReceiver
import com.priletro.android.utils.whttutil.AllScreenUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.util.Vector

/**
 * True while an upload chain runs; the event handlers start a chain only when it is false. It is
 * cleared when hasUploadedNum reaches endSize (here and in both result callbacks) or when the
 * network observer in onCreate reports false. It is top-level so the callbacks in other files can
 * write it.
 */
var beginUploadingPhoto = false

/**
 * The activity itself is the RequestCallback passed to the IM login in imLogin. onSuccess,
 * onFailed and onException below receive the outcome of that login.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate),RequestCallback<LoginInfo> {

    /**
     * Every view model is scoped to this activity through ViewModelProvider(this) and created
     * lazily on first access. The public ones are reachable from code that holds the activity.
     */
    private val mainViewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }

    private val settingViewModel by lazy { ViewModelProvider(this).get(SettingViewModel::class.java) }

    private val mediaViewModel by lazy { ViewModelProvider(this).get(MediaViewModel::class.java) }

    val friendViewModel by lazy { ViewModelProvider(this).get(FriendViewModel::class.java) }

    val uploadViewModel by lazy { ViewModelProvider(this).get(UploadViewModel::class.java) }

    val mineInfoViewModel by lazy { ViewModelProvider(this).get(MineInfoViewModel::class.java) }

    /**
     * Time of the last exit toast; a second qualifying call within 2000 ms finishes the activity.
     */
    private var mExitTime: Long = 0
    /**
     * 1-based page number. setCurrentPage shows pager item currentPage - 1, so 1 is
     * mainTabFragment, 2 is shopFragment and 3 is hotFragment, following the list order in
     * initViewpager2.
     */
    private var currentPage: Int = 1

    /**
     * Held so that registerNetReceiver registers it only once and onDestroy can unregister it.
     */
    private var mNetWorkStateReceiver: TVCNetWorkStateReceiver? = null

    /**
     * Bonus payload from the hav_bonus channel or a HavBonusEvent. When it is non-empty, the first
     * item finished in an upload batch (while hasUploadedNum is still 0) sends it on
     * upload_success_and_refresh_photo_album_bonus.
     */
    var havBonus: String = ""

    /**
     * Built in imLogin from the stored token and passed to the login call.
     */
    private var loginInfo: LoginInfo? = null

    /**
     * Kept so the show methods create a new dialog only when none is added, and so haveLabelInfo
     * and getFragmentEmpty can test whether one is on screen.
     */
    private var questionTagDialogFragment: BaseDialogFragment<*>? = null
    private var liveTypeDialogFragment: BaseDialogFragment<*>? = null

    /**
     * Set from the show_live_type and show_packet_open channels. showLiveTypeDialog4Friend does
     * nothing while showLiveTypeFlag is false.
     */
    private var showLiveTypeFlag: Boolean = false
    private var showPacketOpen: Boolean = false
    fun getShowLiveTypeFlag() = showLiveTypeFlag
    fun setShowLiveTypeFlag(showLiveTypeFlag: Boolean) {
        this.showLiveTypeFlag = showLiveTypeFlag
    }
    fun getShowPacketOpen() = showPacketOpen
    fun setShowPacketOpen(showPacketOpen: Boolean) {
        this.showPacketOpen = showPacketOpen
    }

    companion object {
        /**
         * Assigned at the start of onCreate, so it holds the most recently created activity.
         * Reading it before any onCreate throws, as with any lateinit property.
         */
        lateinit var instance: MainActivity
    }

    /**
     * Both come from factory objects passed to lazy. Only mainTabFragment is a pager page;
     * friendFragment still receives unread counts, fast messages and permission icon updates.
     */
    val friendFragment by lazy(MainActivityFriendFragmentFactory)
    val mainTabFragment by lazy(MainActivityMainTabFragmentFactory)
    /**
     * Pager page 3. The btnHot button instead pushes a separate LiveListFragment() onto the
     * overlay.
     */
    private val hotFragment by lazy { LiveListFragment(false,false) }
    private val shopFragment by lazy { ShopFragment() }

    /**
     * instance is assigned first, before any listener or callback can run. initViewpager2 builds
     * the pages; getFastMsg, getRewardlists, getInitApp and wmwebInit then start requests whose
     * results arrive later. Channel subscriptions, broadcast receivers and task polling are wired
     * after that.
     */
    override fun onCreate() {
        logE(packageName, "hqiuwdhiquwdhiquwd")
        instance = this
        immersionBar {
            transparentNavigationBar()
        }
        // Selects the Ijk player implementation before any video player is created.
        PlayerFactory.setPlayManager(IjkPlayerManager::class.java)
        
        NetworkHelper.observerNetworkState(this) {
            // A false network state resets the upload queue: paths are dropped, counters are
            // zeroed and the flag is cleared. A pending upload then finds an empty queue and
            // stops, and the next upload event starts a fresh chain.
            if (!it){
                //网络变化
                photoPathList.clear()
                hasUploadedNum = 0
                beginUploadingPhoto = false
                endSize = 0
            }
        }

        fullScreen = true

        initViewpager2()

        getFastMsg()

        getRewardlists()

        getInitApp()

        wmwebInit()

        // Binds the push alias to the current user id.
        PushManager.getInstance().bindAlias(this, myInfo.user?.id.toString())
        // The client id check runs while its stored flag is true (the default). Any exception
        // while reading or sending the id is swallowed, so onCreate continues.
        if (MMKVUtil.getBoolean("getui_push_cid_check",true)){
            try {
                mainViewModel.getLoginCheckIn(PushManager.getInstance().getClientid(this).toString(), MainActivityPushCidCallback)
            } catch (e: Exception) { }
        }
        PushManager.getInstance().turnOnPush(this)

        // The three info panels receive the activity and the binding. finishOverlayFragment,
        // haveLabelInfo and getFragmentEmpty later ask them whether they can go back.
        mBinding.iconInfo.initView(this,mBinding)

        mBinding.labelUser.initView(this,mBinding)

        mBinding.labelScrip.initView(this,mBinding)

        // Shop jumps to page 2. Hot and chat close the icon info panel first, then push fresh
        // fragments onto the overlay stack.
        mBinding.btnShop.setOnClickListener { onCreateShopClick() }

        mBinding.btnHot.setOnClickListener { 
            hideIconInfo()
            mBinding.overlayView.addFragment(LiveListFragment())
        }

        mBinding.btnChat.setOnClickListener {
            hideIconInfo()
            addOverlayFragment(MessageFragment(true))
            mBinding.talkWithTa.gone()
        }

        // Live only logs whether the system UI is visible.
        mBinding.btnLive.setOnClickListener {
            logE("-------------------checkDeviceHasNavigationBar=${AllScreenUtil.isSystemUiVisible(window)}--------------","whtt")
        }

        // Each getLivedataMsg block subscribes to a named channel that other code fills through
        // sendLivedataMsg under the same key. The payload arrives untyped, so every cast below
        // assumes the sender's type.
        getLivedataMsg(this,"clear_all"){
            clear_all_method(this)
        }

        // The payload is a list of IM account ids whose user info is missing locally.
        getLivedataMsg(this,"im_null_user_info"){
            logE("$it","whtt IM_NULL_USER_INFO")
            imFetchUserInfo(it as MutableList<String>)
        }

        getLivedataMsg(this,"friend_permissions"){
            val selfPermissionCoarse = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            val selfPermissionFine = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            logE("checkSelfPermission ACCESS_COARSE_LOCATION=$selfPermissionCoarse ACCESS_FINE_LOCATION="+selfPermissionFine,"whtt")

            // The dialog shows when neither location permission is denied, or when
            // keep_always_single_friend_permissions is true (true if never stored).
            // keep_always_friend_location is set to false before showing, so the dialog appears at
            // most once while that key stays false. Example: on first launch nothing is stored and
            // both keys default to true, so the dialog shows once; KeepAlwaysPermissionCallback
            // later stores the real result.
            if ((selfPermissionCoarse != PackageManager.PERMISSION_DENIED
                && selfPermissionFine != PackageManager.PERMISSION_DENIED)
                || MMKVUtil.getBoolean("keep_always_single_friend_permissions",true)
                ) {
                if (MMKVUtil.getBoolean("keep_always_friend_location",true)){
                    MMKVUtil.putBoolean("keep_always_friend_location",false)
                    (FriendLocationDialogFragment(RequestLocationPermissions(this))).createDialogFragment(this)
                }
            }
        }

        getLivedataMsg(this,"register_red_end"){
            // Only the exact string failed opens the invite dialog; any other string opens the red
            // dialog.
            if ((it as String) == "failed"){
                RegisterInviteDialogFragment(false).createDialogFragment(this)
            }else{
                RegisterRedDialogFragment(true).createDialogFragment(this)
            }

        }

        // System messages are refetched at most every 5 * 60 * 1000 = 300000 ms. The time is
        // stored before the request, so a failed fetch also waits out the window. On success a
        // null body is stored as an empty MessageSystemBean, and the unread count is refreshed
        // either way.
        if (System.currentTimeMillis() - MMKVUtil.getLong("system_msg_time",0) > 5 * 60 * 1_000){
            MMKVUtil.putLong("system_msg_time",System.currentTimeMillis())
            mainViewModel.getAppSystemMsg {
                if (it.isSuccess){
                    setSystemMsg(myInfo.user?.id.toString(),it.getOrNull() ?: MessageSystemBean())
                }
                refreshUnReadCount()
            }
        }

        getLivedataMsg(this,"system_unread_refresh"){
            refreshUnReadCount()
        }

        getLivedataMsg(this,"show_live_type"){
            // "true&show" and "true" act the same: they show the live list, raise the flag, and
            // open the live type dialog only for a user whose newwatch is null or empty. "false"
            // only clears the flag, and any other value is ignored.
            when(it as String){
                "true&show","true"->{
                    friendFragment.showLiveList()
                    setShowLiveTypeFlag(true)
                    if (myInfo.user?.newwatch.isNullOrEmpty()){
                        showLiveTypeDialog4Friend()
                    }
                }
                "false"->{
                    setShowLiveTypeFlag(false)
                }
            }
        }

        getLivedataMsg(this,"show_packet_open"){
            setShowPacketOpen(it as Boolean)
        }

        getLivedataMsg(this,"hav_bonus"){ havBonus = it as String
            logE("havBonus = $havBonus //","whtt")
        }

        // Re-uploads a single path outside the queue, and both callbacks are built with that path.
        // reupload_video also raises beginUploadingPhoto; reupload_photo leaves the flag
        // untouched.
        getLivedataMsg(this,"reupload_photo"){
            uploadViewModel.uploadPhoto(this, "album", it as String,false, MainActivityPhotoAlbumUploadCallback(this, it))
        }

        getLivedataMsg(this,"reupload_video"){
            beginUploadingPhoto = true
            uploadViewModel.uploadVideo(this, it as String,false, MainActivityVideoUploadCallback(this, it))
        }

        getLivedataMsg(this,"team_dialog"){
            TeamSettingDialogFragment().createDialogFragment(this)
        }

        //添加网络状态监听广播
        registerNetReceiver()

        // The reset broadcast restarts the floating button flow. RECEIVER_NOT_EXPORTED limits both
        // receivers to broadcasts from this app.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.priletro.android.reset")
        ContextCompat.registerReceiver(this, resetReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        // The refresh receiver refetches the task list. The field is kept so task_change can
        // replace it and task_close and onDestroy can unregister it.
        refreshReceiver = RefreshReceiver()
        val refreshFilter = IntentFilter()
        refreshFilter.addAction("com.priletro.android.refresh")
        ContextCompat.registerReceiver(this, refreshReceiver, refreshFilter, ContextCompat.RECEIVER_NOT_EXPORTED)

        getLivedataMsg(this,"task_change"){
            BaseApplication.taskReset = true
            // The old receiver is unregistered before a new one is registered, so only one refresh
            // receiver is active at a time.
            refreshReceiver?.let { this@MainActivity.unregisterReceiver(it) }
            refreshReceiver = RefreshReceiver()
            val refreshFilter = IntentFilter()
            refreshFilter.addAction("com.priletro.android.refresh")
            ContextCompat.registerReceiver(this@MainActivity, refreshReceiver, refreshFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            // Same branch as the end of onCreate, except that the first poll is scheduled after a
            // fixed 30000 ms rather than refreshTime.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    taskHandler.sendEmptyMessageDelayed(1,30000L)
                    mainViewModel.getTaskList("user") {
                        taskListResult(it)
                    }
                    mBinding.ivTask.setOnClickListener {
                        startFloatingButtonService()
                    }
                } else {
                    if (isAppOnForeground()){
                        startFloatingButtonService()
                    }
                }
            } else {
                if (isAppOnForeground()){
                    startFloatingButtonService()
                }
            }
        }

        getLivedataMsg(this,"task_close"){
            // Undoes task setup: it stops the floating service and drops the refresh receiver.
            // When overlays are not allowed it also stops polling and hides the icon. It then
            // notifies in-package receivers with the liveclose broadcast.
            if (intentService_Button != null){
                stopService(intentService_Button)
                intentService_Button = null
            }
            if (refreshReceiver != null){
                unregisterReceiver(refreshReceiver)
                refreshReceiver = null
            }
            BaseApplication.taskReset = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    taskHandler.removeCallbacksAndMessages(null)
                    mBinding.ivTask.gone()
                }
            }
            val intent = Intent("com.priletro.android.liveclose")
            intent.setPackage(packageName)
            sendBroadcast(intent)
        }

        // Initial task setup. On API 23+ without overlay permission, the task list is polled every
        // refreshTime (first 30000 ms) and a click on the icon runs the floating button flow. With
        // permission, or below API 23, the floating button service starts at once if the app is in
        // the foreground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                taskHandler.sendEmptyMessageDelayed(1,refreshTime)
                mainViewModel.getTaskList("user") {
                    taskListResult(it)
                }
                mBinding.ivTask.setOnClickListener {
                    startFloatingButtonService()
                }
            } else {
                if (isAppOnForeground()){
                    startFloatingButtonService()
                }
            }
        } else {
            if (isAppOnForeground()){
                startFloatingButtonService()
            }
        }
    }

    /**
     * Does nothing when the shop page is already showing.
     */
    private fun onCreateShopClick() {
        if (currentPage == 2){
            return
        }

        hideIconInfo()

        currentPage = 2
        setCurrentPage()
    }

    /**
     * FIFO upload queue that mixes photo and video paths. The head is the item being uploaded and
     * stays until its result arrives; it is then removed under a lock on the list. uploadPhoto and
     * uploadVideo read first(), which throws on an empty list, so callers check the size first.
     */
    val photoPathList = Vector<Any>()
    /** The queued paths that came as videos and are not yet uploading; every other path is a photo. */
    val videoPathList = mutableListOf<Any>()
    /**
     * endSize is the queue size when the latest batch arrived, and hasUploadedNum counts items
     * finished since then; the chain ends when the two match. Example: if 2 items are still queued
     * when 2 more arrive, endSize becomes 4 and the count restarts at 0, so the flag clears after
     * 4 more results.
     */
    var endSize = 0
    var hasUploadedNum = 0

    /**
     * Photo step of the chain. A head marked as a video goes to uploadVideo. Otherwise the file is
     * uploaded, its relative path is added to the album, and UploadPhotoResultCallback pops the
     * head and moves on. The head is read again when the upload returns, so if the queue was
     * cleared meanwhile the step ends silently.
     */
    fun uploadPhoto() {
        if (photoPathList.first() in videoPathList) return uploadVideo()
        uploadViewModel.uploadPhoto(this, "album", photoPathList.first().toString(),false) uploaded@{ relativePath, _ ->
            val thePath = photoPathList.firstOrNull()?.toString() ?: return@uploaded
            mineInfoViewModel.getAlbumAdd(relativePath,"", UploadPhotoResultCallback(this, thePath))
        }
    }

    fun uploadVideo() {
        // remove both tests and consumes the video mark. A head that is not a marked video goes to
        // uploadPhoto, and a video's mark is removed as soon as its upload starts.
        if (!videoPathList.remove(photoPathList.first())) return uploadPhoto()
        uploadViewModel.uploadVideo(this, photoPathList.first().toString(),false) uploaded@{ videoId, _, _ ->
            val thePath = photoPathList.firstOrNull()?.toString() ?: return@uploaded
            // An empty video id is handled here as a failed item, with the same steps as the
            // failure branch of UploadVideoResultCallback: bonus signal for the first item, count,
            // pop, failure signal, then end or continue.
            if (videoId.isEmpty()){
                if (hasUploadedNum == 0 && havBonus.isNotEmpty()){
                    sendLivedataMsg("upload_success_and_refresh_photo_album_bonus",havBonus)
                }
                hasUploadedNum+=1
                synchronized(photoPathList) {
                    photoPathList.removeFirst()
                }
                sendLivedataMsg("upload_failed_and_refresh_photoalbum",thePath)
                if (hasUploadedNum == endSize){
                    beginUploadingPhoto = false
                }else{
                    // Continuing through uploadVideo also works for a photo head, which
                    // uploadVideo passes on to uploadPhoto.
                    if ((photoPathList.size)>0) uploadVideo()
                }
            }else {
                mineInfoViewModel.getUploadVideo(videoId,"", UploadVideoResultCallback(this, thePath))
            }
        }
    }

    private fun getRewardlists() {
        // Zeroes the stored per-action counters on each launch, before the reward list request.
        MMKVUtil.putInt("share_wechat", 0)
        MMKVUtil.putInt("share_weibo", 0)
        MMKVUtil.putInt("share_qq", 0)
        MMKVUtil.putInt("share_qzone", 0)
        MMKVUtil.putInt("share_wechat_pyq", 0)
        MMKVUtil.putInt("share_wechat_mnp", 0)
        MMKVUtil.putInt("livemsg", 0)
        MMKVUtil.putInt("follow", 0)
        MMKVUtil.putInt("createBonus", 0)
        MMKVUtil.putInt("createGift", 0)
        MMKVUtil.putInt("setlivetype",0)
        MMKVUtil.putInt("randlist",0)
        MMKVUtil.putInt("createBigGift",0)
        MMKVUtil.putInt("show_live_award",0)
        mainViewModel.getRewardlists(MainActivityRewardlistsCallback)
    }

    override fun userEventBus(): Boolean = true

    /**
     * Moves to pager item 0 (mainTabFragment). finishOverlayFragment uses this to return to the
     * first page before exiting.
     */
    fun toFriendPage() {
        currentPage = 1
        setCurrentPage()
    }

    private fun getInitApp() {
        settingViewModel.getInitApp{
            if (it.isSuccess){
                if (it.getOrNull() != null){
                    val initAppBean = it.get()
                    // Type hide shows nothing. Type free shows the dialog at most once every
                    // 1000*60*60*24*3 = 259200000 ms (3 days), timed by a stored millisecond
                    // string that defaults to "0", so the first launch shows it. Any other type
                    // shows it on every launch. The two dialog calls differ only in their finish
                    // callback.
                    if (it.getOrNull()!!.type != "hide"){
                        if (it.getOrNull()!!.type == "free"){
                            val freeTime = System.currentTimeMillis() - MMKVUtil.getString("SYSTEM_currentTimeMillis_INITAPP","0").toLong()
                            if (freeTime >= (1000*60*60*24*3)){
                                MMKVUtil.putString("SYSTEM_currentTimeMillis_INITAPP", System.currentTimeMillis().toString())
                                (InitAppDialogFragment(initAppBean, MainActivityFinishOverlayCallbackA(this))).createDialogFragment(this)
                            }
                        }else{
                            (InitAppDialogFragment(initAppBean, MainActivityFinishOverlayCallbackB(this))).createDialogFragment(this)
                        }
                    }
                }
            }
        }
    }

    private fun getFastMsg() {
        mainViewModel.getFastmsg {
            if (it.isSuccess){
                // The general list is stored whenever it is non-empty. The friend list is compared
                // with the stored string, and only when it has changed is it stored and pushed to
                // both fragments.
                if (it.getOrNull() != null && it.getOrNull()!!.list != null && it.getOrNull()!!.list!!.size > 0){
                    MMKVUtil.putString("keep_always_fast_msg",it.getOrNull()!!.list.toString())
                }

                if (it.getOrNull() != null && it.getOrNull()!!.friend != null && it.getOrNull()!!.friend!!.size > 0){
                    val msg = it.getOrNull()!!.friend.toString()
                    if (msg != MMKVUtil.getString("keep_always_friend_fast_msg","")){
                        MMKVUtil.putString("keep_always_friend_fast_msg",msg)
                        friendFragment.getFriendFastMsg()
                        mainTabFragment.getFriendFastMsg()
                    }
                }
            }
        }
    }

    private fun wmwebInit() {
        // The mall ticket is cached. When none is cached, one is fetched and stored on success; on
        // failure the SDK gets the cached value as it was read. In every branch the web view then
        // loads the cart page.
        val wmTicket = MMKVUtil.getString("wm_ticket","")
        logE("wmTicket loaded","whtt")
        if ("" == wmTicket){
            mainViewModel.getMallTicket{
                if (it.isSuccess){
                    logE("get().ticket loaded","whtt")
                    if (it.getOrNull() != null){
                        WebViewSdk.getInstance().setAppTicket(it.get().ticket)
                        MMKVUtil.putString("wm_ticket", it.get().ticket)
                    }
                }else{
                    WebViewSdk.getInstance().setAppTicket(wmTicket)
                }
                mBinding.webView.loadUrl("https://mall.example/shop/cart")
            }
        }else{
            WebViewSdk.getInstance().setAppTicket(wmTicket)
            mBinding.webView.loadUrl("https://mall.example/shop/cart")
        }
    }

    private fun initViewpager2() {
        // List order fixes the pages: 0 is the main tab, 1 the shop, 2 hot. Swiping is off, so
        // only setCurrentPage changes pages. setCurrentItem(2) is followed by setCurrentPage,
        // which moves to currentPage - 1, which is 0 on launch. isSaveEnabled = false keeps the
        // pager from restoring saved state.
        val fragments = mutableListOf(mainTabFragment, shopFragment, hotFragment)
        mBinding.viewPager2.adapter = ViewpagerActivityAdapter(this, fragments)
        mBinding.viewPager2.isUserInputEnabled = false
        mBinding.viewPager2.setCurrentItem(2)

        mBinding.viewPager2.isSaveEnabled = false
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
        setCurrentPage()

    }

    private fun imFetchUserInfo(t:MutableList<String>) {
        // Fetches user info for the given accounts from the IM server; the result goes to
        // MainActivityImUserInfoCallback.
        val future = NIMClient.getService(UserService::class.java).fetchUserInfo(t)
        future?.setCallback(MainActivityImUserInfoCallback())
    }

    private fun setCurrentPage() {
        // Hides the bottom button bar and jumps to the page without animation.
        mBinding.llBtn.gone()
        mBinding.viewPager2.setCurrentItem(currentPage - 1,false)
        logE("x currentPage=$currentPage")
    }

    override fun addOverlayFragment(fragment: BaseFragment<*>, fullScreenRightNow: Boolean) {
        // Every overlay fragment goes onto overlayView; fullScreenRightNow is ignored.
        mBinding.overlayView.addFragment(fragment)
    }

    override fun finishOverlayFragment(finishDirect: Boolean) {
        // Closes one layer per call, in this order: the icon info panel; the label panels (only
        // when no overlay fragment is open); any MinePayView that consumes the back; an open
        // chat's extra panel; then the top overlay fragment. With no overlay left, any page other
        // than 1 returns to page 1.
        if (!isAlive) return

        if (mBinding.iconInfo.infoCanBack()) {
            mBinding.iconInfo.infoBack()
            return
        }
        if (mBinding.overlayView.fragmentList.size == 0 && mBinding.labelUser.infoCanBack()){
            mBinding.labelUser.infoBack()
            return
        }
        if (mBinding.overlayView.fragmentList.size == 0 && mBinding.labelScrip.infoCanBack()){
            mBinding.labelScrip.infoBack()
            return
        }
        mBinding.root.allViews.forEach {
            if (it is MinePayView){
                if (it.infoBack4Back()){
                    return
                }
            }
        }

        // isAll is true only when no overlay fragment and no BaseDialogFragment is present, and
        // only then can a non-direct call exit.
        var isAll = false
        if (mBinding.overlayView.fragmentList.size > 0) {// 有fragment
            for (item in mBinding.overlayView.fragmentList){
                if (item is MessageChatFragment){
                    if (item.closeChatMore()){
                        return
                    }
                }
            }
            // A QA share result page on top clears the whole overlay stack; any other top fragment
            // is popped alone. updata_avatar is sent after either case.
            if (mBinding.overlayView.fragmentList[mBinding.overlayView.fragmentList.size - 1].javaClass.simpleName == "QAShareResultFragment") {
                finishAllOverlayFragment()
            }else{
                mBinding.overlayView.removeFragment()
            }
            sendLivedataMsg("updata_avatar","")
        }else {//没有fragment了
            isAll = true
            val fragments = supportFragmentManager.fragments
            for (fragment in fragments){
                if (fragment is BaseDialogFragment<*>){
                    isAll = false
                }
            }
            if (currentPage != 1) {//不是第一页
                toFriendPage()
                return
            }
        }
        // finishDirect finishes even after an overlay fragment was closed above. Otherwise exiting
        // needs two calls within 2000 ms. Example: at t = 0 a toast shows and mExitTime = 0; a
        // call at t = 1500 is within 2000 ms, so it finishes; a call at t = 2500 instead shows
        // another toast.
        if (finishDirect) {
            finish()
        }else if (isAll){
            if (System.currentTimeMillis() - mExitTime > 2000) {
                toast("确定要退出吗？")
                mExitTime = System.currentTimeMillis()
            } else {
                finish()
            }
        }
    }

    fun showIconInfo(userBean: FriendUserBean) {
        mBinding.iconInfo.showInfo(userBean)
    }

    fun showLabelUser(bean: LabelRecommendBean, labelInfoBean: LabelInfoBean, shareFlag: Boolean) {
        mBinding.labelUser.showInfo(bean, labelInfoBean,shareFlag)
    }

    fun showLabelScrip(rewardFlag: Boolean, shareFlag: Boolean){
        // The scrip panel is widened to the screen width plus 70 dp before it is shown.
        mBinding.labelScrip.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = getScreenWidth(this@MainActivity) + SizeUtils.dp2px(70f)
        }
        mBinding.labelScrip.showInfo(rewardFlag, shareFlag)
    }

    fun hideIconInfo() {
        mBinding.iconInfo.hideInfo()
    }

    fun changeCurrentPage(page: Int) {
        // Ignores a request for the page that is already showing.
        if (currentPage == page) return
        currentPage = page
        setCurrentPage()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A new intent carrying uid opens the audience list for that user.
        if (intent != null && intent.hasExtra("uid")){
            val uid = intent.getStringExtra("uid")
            this@MainActivity.intent2classWithValues(AudienceListActivity::class.java, mutableMapOf("userId" to uid.toString() ))
        }
    }
    fun showLiveTypeDialog(){
        // A new dialog is created only when none exists or the last one is no longer added, so
        // repeated calls do not stack dialogs.
        if (liveTypeDialogFragment == null){
            liveTypeDialogFragment = LiveTypeDialogFragment("audience").createDialogFragment(this)
        }else if (!liveTypeDialogFragment!!.isAdded){
            liveTypeDialogFragment = LiveTypeDialogFragment("audience").createDialogFragment(this)
        }
    }

    fun showLiveTypeDialog4Friend(){
        // Opens only when the flag from show_live_type is on and no overlay (detail) fragment is
        // open.
        if (!showLiveTypeFlag){
            return
        }

        if (mBinding.overlayView.fragmentList.size > 0){//详情页
            return
        }

        showLiveTypeDialog()
    }

    /**本地IM token完整时登录IM */
    private fun imTokenIsEmpty(flag:String){
        // Logs in only when the stored token's imid, token and appkey are all non-empty; otherwise
        // it only logs, with flag telling the callers apart.
        logE("[$flag]imTokenIsEmpty ","whtt MainActivity")
        val imToken = getImtoken()
        if (!StringUtils.isEmpty(imToken.imid) && !StringUtils.isEmpty(imToken.token) && !StringUtils.isEmpty(imToken.appkey)){
            imLogin()
        }else{
            logE("[$flag]getImToken is empty","whtt MainActivity")
        }
    }

    /**
     * Observers are built once as fields so onDestroy can unregister the same instances. The flags
     * keep imLogin and imListener, which can run on every resume, from registering them twice.
     */
    private var revokeHasObserver:Boolean = false
    private var imHasObserver:Boolean = false
    private val revokeObserver = revokeMessageObserver()
    private val recentContactObserver = receiveMessage()
    private val receiveMessageObserver = getReceiveMessage()
    private val chatRoomMsgObserver = getChatRoomMsg()
    private val chatRoomKickObserver = getChatRoomKickObserver()

    /**登录IM */
    private fun imLogin(){
        // Registers the revoke observer once, then logs in with this activity as the callback.
        val imToken = getImtoken()
        loginInfo = LoginInfo(imToken.imid,imToken.token,imToken.appkey)
        if (!revokeHasObserver) {
            revokeHasObserver = true
            NIMClient.getService(MsgServiceObserve::class.java).observeRevokeMessage(revokeObserver, true)
        }
        NIMClient.getService(AuthService::class.java).login(loginInfo).setCallback(this)
    }

    /**
     * Login exceptions are ignored here; only onFailed with code 415 retries.
     */
    override fun onException(exception: Throwable?) {
    }

    /**监听im */
    fun imListener(){
        // Refreshes the unread count on every call and registers the five observers once. Mixed
        // push is enabled on each call, with every result ignored.
        refreshUnReadCount()
        if (!imHasObserver) {
            imHasObserver = true
            NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, true)
            NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveMessageObserver, true)
            NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(chatRoomMsgObserver, true)
            NIMClient.getService(ChatRoomServiceObserver::class.java).observeKickOutEvent(chatRoomKickObserver, true)
            NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(statusObserver, true)
        }
        NIMClient.getService(MixPushService::class.java).enable(true).setCallback(object :  RequestCallback<Void> {
            override fun onSuccess(param: Void?) {}
            override fun onFailed(code: Int) {}
            override fun onException(exception: Throwable?) {}
        })
    }

    override fun onSuccess(result: LoginInfo?) {
        logE("im login onSuccess","whtt mainActivity")
        // A successful login starts IM listening.
        imListener()
    }

    override fun onFailed(code: Int) {
        // Code 415 retries the login after 2000 ms, and this repeats as long as that code comes
        // back. Any other code ends the attempt.
        if (code == 415) {
            Handler().postDelayed({
                imLogin()
            }, 2000)
        }
    }

    /**
     * Recent contact observer. It drops team notification contacts and posts every other contact
     * as its own single-item MainRecentEvent, which onEventMainRecentThread handles on the main
     * thread.
     */
    private fun receiveMessage()= Observer<List<RecentContact>> {messages->
        if (messages.isNotEmpty()){
            for (item in messages){
                val sessionType = item.sessionType
                val msgType = item.msgType
                val account = item.fromAccount
                logE("receiveMessage() [$sessionType] [$msgType] [$account]","******************")

                if (item.sessionType == SessionTypeEnum.Team && item.msgType == MsgTypeEnum.notification){
                    continue
                }
                EventBus.getDefault().post(MainRecentEvent(listOf(item)))
            }
        }
    }

    /**
     * Message observer. Team notifications update local data. Every other message is posted as a
     * ChatEvent, followed by at most one chat notification per batch and the one-time first-bonus
     * check.
     */
    private fun getReceiveMessage() = Observer<List<IMMessage>> {
        if (it.isNotEmpty()){
            var chatNotified = false
            for (i in it) {
                val sessionType = i.sessionType
                val msgType = i.msgType
                val account = i.fromAccount
                logE("[$sessionType] [$msgType] [$account]接收消息","******************")
                if (i.sessionType == SessionTypeEnum.Team && i.msgType == MsgTypeEnum.notification){
                    val attachment = i.attachment as NotificationAttachment
                    logE("---"+attachment.type,"**************")
                    when(attachment.type){

                        // Invites and accepted invites save a local team-join tip for the first
                        // target, named from the local user cache (empty if not cached). The tip
                        // is kept out of the unread count and stored at the notification's time,
                        // so it sorts next to it.
                        NotificationType.InviteMember->{
                            val attachment = i.attachment as MemberChangeAttachment
                            if (attachment.targets != null && attachment.targets.isNotEmpty()){
                                val any = attachment.targets[0]
                                val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(any as String)
                                val chatBean = ChatCustomBean(null, null, null, null, teamJoin = ChatCustomBean.TeamJoinBean(userInfo?.name ?: ""))
                                val cacheMessage = MessageBuilder.createCustomMessage(i.sessionId,
                                    SessionTypeEnum.Team, TeamCustomAttachment(chatBean))
                                val config = CustomMessageConfig()
                                config.enableUnreadCount  = false
                                cacheMessage.config = config
                                cacheMessage.env = getImtoken().env
                                NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(cacheMessage, true,i.time)
                            }
                        }
                        NotificationType.AcceptInvite->{
                            val attachment = i.attachment as MemberChangeAttachment
                            if (attachment.targets != null && attachment.targets.isNotEmpty()){
                                val any = attachment.targets[0]
                                val userInfo = NIMClient.getService(UserService::class.java).getUserInfo(any as String)
                                val chatBean = ChatCustomBean(null, null, null, null, teamJoin = ChatCustomBean.TeamJoinBean(userInfo?.name ?: ""))
                                val cacheMessage = MessageBuilder.createCustomMessage(i.sessionId,
                                    SessionTypeEnum.Team, TeamCustomAttachment(chatBean))
                                val config = CustomMessageConfig()
                                config.enableUnreadCount  = false
                                cacheMessage.config = config
                                cacheMessage.env = getImtoken().env
                                NIMClient.getService(MsgService::class.java).saveMessageToLocalEx(cacheMessage, true,i.time)
                            }
                        }
                        NotificationType.LeaveTeam->{
                            // This user's IM account is the token's ext, an underscore, then the
                            // user id. Only this user's own leave clears the team's recent entry
                            // and history and signals the recent list.
                            if (i.fromAccount == "${getImtoken().ext}_${myInfo.user?.id}"){
                                NIMClient.getService(MsgService::class.java).deleteRecentContact2(i.sessionId, i.sessionType)
                                NIMClient.getService(MsgService::class.java).clearChattingHistory(i.sessionId, i.sessionType)
                                sendLivedataMsg("im_recent_user_result", "")
                            }
                        }
                        NotificationType.KickMember->{
                            val attachment = i.attachment as MemberChangeAttachment
                            if (attachment.targets != null && attachment.targets.isNotEmpty()){
                                val any = attachment.targets[0]
                                // A kick clears local data only when the first target is this
                                // user.
                                if (any == "${getImtoken().ext}_${myInfo.user?.id}"){
                                    NIMClient.getService(MsgService::class.java).deleteRecentContact2(i.sessionId, i.sessionType)
                                    NIMClient.getService(MsgService::class.java).clearChattingHistory(i.sessionId, i.sessionType)
                                    sendLivedataMsg("im_recent_user_result", "")
                                }
                            }
                        }
                        NotificationType.DismissTeam->{
                            // A dismissed team is cleared for every member.
                            NIMClient.getService(MsgService::class.java).deleteRecentContact2(i.sessionId, i.sessionType)
                            NIMClient.getService(MsgService::class.java).clearChattingHistory(i.sessionId, i.sessionType)
                            sendLivedataMsg("im_recent_user_result", "")
                        }
                        else->{}
                    }
                }else{
                    EventBus.getDefault().post(ChatEvent(listOf(i)))
                    // One notification per batch, for the batch's last message. It is sent only
                    // when chat_notification is on (default true) and neither live activity is
                    // alive.
                    if (!chatNotified && MMKVUtil.getBoolean("chat_notification",true)){
                        chatNotified = true
                        if (isActivityAlive(AudienceListActivity::class.java)||isActivityAlive(LiveActivity::class.java)){
                            logE("<有直播相关> 收到新消息","whtt")
                        }else{
                            EventBus.getDefault().post(ChatNotificationEvent(it.last()))
                        }
                    }

                    // Scans the whole batch for the first incoming custom message whose attachment
                    // has bonuschat. The key is rechecked for each item and set to false before
                    // posting, so at most one MainMessageEvent is posted while it stays false.
                    if (MMKVUtil.getBoolean("keep_always_first_bonus",true)){
                        it.forEach{item->
                            if (item.msgType == MsgTypeEnum.custom && Gson().fromJson(item.attachStr, ChatCustomBean::class.java).bonuschat != null && item.direct == MsgDirectionEnum.In && MMKVUtil.getBoolean("keep_always_first_bonus",true)){
                                MMKVUtil.putBoolean("keep_always_first_bonus",false)
                                EventBus.getDefault().post(MainMessageEvent(item))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chat room messages go as a whole batch to both ChatRoomEvent and the im_chat_room channel;
     * only the first message is logged.
     */
    private fun getChatRoomMsg() = Observer<List<ChatRoomMessage>> {
        logE("getChatRoomMsg()","whtt")
        if (it.isNotEmpty()){
            logE("getChatRoomMsg() msgType=${it[0].msgType}","whtt")
            logE("getChatRoomMsg() sessionType=${it[0].sessionType}","whtt")
            logE("getChatRoomMsg() sessionId=${it[0].sessionId}","whtt")
            logE("getChatRoomMsg() content=${it[0].content}","whtt")
            logE("getChatRoomMsg() attachStr=${it[0].attachStr}","whtt")
            logE("getChatRoomMsg() fromAccount=${it[0].fromAccount}","whtt")
            EventBus.getDefault().post(ChatRoomEvent(it))
            sendLivedataMsg("im_chat_room", it)
        }
    }

    private fun getChatRoomKickObserver() = Observer<ChatRoomKickOutEvent> {
        // Only blacklist kicks are forwarded, with the room id.
        if (it.reason == ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED){
            val msg = it.roomId
            sendLivedataMsg("im_chat_room_kick", msg)
        }
    }

    private fun revokeMessageObserver() = object : Observer<RevokeMsgNotification> {
        // Null notifications are ignored; otherwise the revoked message goes out on
        // im_revoke_message.
        override fun onEvent(t: RevokeMsgNotification?) {
            if (t == null) return
            val msg = t.message
            //更新界面
            sendLivedataMsg("im_revoke_message", msg)
        }
    }

    private fun refreshUnReadCount() {
        // The total unread count is the IM unread count plus, for each system message sender, the
        // messages with an id above the last read id. Example: ids 5, 6, 7 with last read id 5 add
        // 2. The total goes to both fragments.
        var count = NIMClient.getService(MsgService::class.java).getTotalUnreadCount(true)
        var sysCount = 0
         getSystemMsg( myInfo.user?.id.toString()).msglist.forEach {
             val lastId = getLastSystemMsgId(myInfo.user?.id.toString(), it.user.id.toString())
             sysCount += it.msg.filter { i-> i.id > lastId }.size//标记个数 根据最后一条已读id算出未读个数
        }

        count += sysCount

        friendFragment.setTotalUnread(count)
        mainTabFragment.setTotalUnread(count)
    }

    // 订阅消息状态的观察者
    private val statusObserver = Observer<IMMessage> {
        // Message status changes are forwarded on im_chat_message_status.
        logE("statusObserver=${it.sessionId}","******************")
        sendLivedataMsg("im_chat_message_status",it)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Teardown runs in one try block: an exception there skips the rest of the block and is
        // only logged. The network receiver and the shared TRTC instance are released after it in
        // any case.
        try {
            taskHandler.removeCallbacksAndMessages(null)
            unregisterReceiver(resetReceiver)
            intentService_Button?.let {
                stopService(it)
                intentService_Button = null
            }
            refreshReceiver?.let {
                unregisterReceiver(it)
            }

            NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentContactObserver, false)
            NIMClient.getService(MsgServiceObserve::class.java).observeRevokeMessage(revokeObserver, false)
            NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveMessageObserver, false)
            NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(chatRoomMsgObserver, false)
            NIMClient.getService(ChatRoomServiceObserver::class.java).observeKickOutEvent(chatRoomKickObserver, false)
            NIMClient.getService(MsgServiceObserve::class.java).observeMsgStatus(statusObserver, false)
        }catch (e:Exception){ logE(e.toString(),"whtt") }
        unRegisterNetReceiver()
        TRTCCloud.destroySharedInstance()
    }

    /**onResume自动触发登录IM */
    override fun onResume() {
        super.onResume()
        // Acts only when the IM client is not logged in. With no stored appkey, a fresh token is
        // fetched first; with one, the stored token is used at once.
        if (NIMClient.getStatus() != StatusCode.LOGINED){
            val appKey = getImtoken().appkey
            if (appKey.isNullOrEmpty()){
                mainViewModel.getImToken(){ l->
                    if (l.exceptionOrNull()!=null){
                        imTokenIsEmpty("onFailure")
                        return@getImToken
                    }
                    if (l.isSuccess){
                        logE("getImToken onSuccess","whtt")
                    }
                    if (l.getOrNull() != null){
                        logE("getImToken received","whtt")
                        val imToken = getImtoken()
                        // A returned token is stored in both branches. When it equals the stored
                        // one, login goes through the completeness check in imTokenIsEmpty; when
                        // it differs, login starts directly. A success with a null body falls back
                        // to the stored token.
                        if (StringUtils.equals(l.get().appkey,imToken.appkey)
                            && StringUtils.equals(l.get().imid,imToken.imid)
                            && StringUtils.equals(l.get().token,imToken.token)){
                            val tokenJson = Gson().toJson(l.get())
                            MMKVUtil.putString("im_token",tokenJson)
                            MMKVUtil.putString("yunxin_appkey",l.get().appkey)
                            imTokenIsEmpty("autoLogin")
                        }else{
                            val tokenJson = Gson().toJson(l.get())
                            MMKVUtil.putString("im_token",tokenJson)
                            MMKVUtil.putString("yunxin_appkey",l.get().appkey)
                            imLogin()
                        }
                    }else{
                        imTokenIsEmpty("it.getOrNull")
                    }
                }
            }else { imLogin() }
        }
    }

    /**
     * Rebuilds the four-page splash pager on each call and shows its first page. hideFriendSplash
     * only makes it invisible, so it keeps its space and its adapter.
     */
    fun showFriendSplash(){
        initFriendSplashViewpager2()
    }

    fun hideFriendSplash(){
        mBinding.viewPagerFriendSplash.isInvisible = true
    }

    private fun initFriendSplashViewpager2() {
        val fragments = mutableListOf<BaseFragment<*>>(FriendSplashFragment(0),
            FriendSplashFragment(1),
            FriendSplashFragment(2),
            FriendSplashFragment(3))
        mBinding.viewPagerFriendSplash.visible()
        mBinding.viewPagerFriendSplash.adapter = ViewpagerActivityAdapter(this, fragments)
        mBinding.viewPagerFriendSplash.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }
        })
        mBinding.viewPagerFriendSplash.currentItem = 0
    }

    private fun sendTipsBonusMsg(account: String, text: String) {
        logE("发送首次接收红包提示消息","whtt")
        // Inserts a local-only P2P text tip, attributed to this user's IM id and marked with the
        // local extension tips=bonus.
        val message = MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text)
        message.localExtension = mapOf("tips" to "bonus")
        NIMClient.getService(MsgService::class.java).insertLocalMessage(message, getImtoken().imid)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainMessageEvent) {
        // Picks a label from bonusChat.pos. Values from 1 to 199 get the alternative label, and so
        // do values below 1 through the else branch; 200 to 399 and 400 or more keep the default.
        // Example: 150 and 0 give the alternative, 250 and 500 the default. The observer in
        // getReceiveMessage posts only messages whose bonuschat is non-null.
        val bean = Gson().fromJson(event.msg.attachStr, ChatCustomBean::class.java)
        val bonusChat = bean.bonuschat!!
        var text = "【礼物】"
        if (bonusChat.pos in 1 until 200) {
            text = "【红包】"
        } else if (bonusChat.pos !in 200 until 400 && bonusChat.pos < 400) {
            text = "【红包】"
        }
        sendTipsBonusMsg(event.msg.sessionId, text)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUploadPhotoThread(event: UploadPhotoEvent) {
        // Starting a batch resets the count and sets endSize to the whole queue, leftover items
        // included.
        hasUploadedNum = 0
        photoPathList.addAll(event.msg as MutableList<Any>)
        logE(photoPathList.size, "iquhwdiqhwdiquhdw")
        endSize = photoPathList.size
        // A new chain starts only when none is running. Otherwise the running chain picks up the
        // appended paths, because each step reads the head of the queue and sends a video path
        // to uploadVideo.
        if (!beginUploadingPhoto && photoPathList.size > 0) {
            beginUploadingPhoto = true
            uploadPhoto()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUploadVideoThread(event: UploadVideoEvent) {
        // Videos share the photo queue, counter and flag, so photo and video batches never run
        // side by side. A batch that arrives second only appends to the queue, and the running
        // chain sends each path to its own uploader.
        hasUploadedNum = 0
        // Each path is marked as a video before it is queued, so uploadPhoto and uploadVideo can
        // tell it apart by equality.
        videoPathList.addAll(event.msg)
        photoPathList.addAll(event.msg as MutableList<Any>)
        endSize = photoPathList.size
        if (!beginUploadingPhoto && photoPathList.size > 0) {
            beginUploadingPhoto = true
            // A new chain starts in uploadVideo, which hands a photo head on to uploadPhoto.
            uploadVideo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainRecentThread(event: MainRecentEvent) {
        // Collects contacts whose user info is not cached (team notifications excluded) and
        // fetches them in one call.
        val list = mutableListOf<String>()
        for (contact in event.msg) {
            if (!(contact.sessionType == SessionTypeEnum.Team && contact.msgType == MsgTypeEnum.notification)
                && NIMClient.getService(UserService::class.java).getUserInfo(contact.contactId) == null) {
                list.add(contact.contactId)
            }
            logE("MainRecentThread [${event.msg.size}]nick=${contact.fromNick}", "whtt receiveMessage")
        }
        imFetchUserInfo(list)
        // The whole event list is sent on im_recent_contact once for each non-notification
        // contact. Events from receiveMessage hold one contact, so that makes one send.
        for (contact in event.msg) {
            if (contact.sessionType == SessionTypeEnum.Team && contact.msgType == MsgTypeEnum.notification) {
                continue
            }
            sendLivedataMsg("im_recent_contact", event.msg)
        }
        // The unread count is refreshed after each recent contact event.
        refreshUnReadCount()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHavBonusThread(event: HavBonusEvent) {
        havBonus = event.msg
        logE("havBonus = $havBonus //", "whtt")
    }

    fun haveQaInfo(): Boolean {
        // Matches overlay fragments by simple class name, so renaming any of these classes changes
        // the result.
        mBinding.overlayView.fragmentList.forEach {
            if (it.javaClass.simpleName == "QADetailFragment" || it.javaClass.simpleName == "QASendFragment"
                || it.javaClass.simpleName == "QATipFragment" || it.javaClass.simpleName == "QAShareResultFragment"
                || it.javaClass.simpleName == "QAFragment"){
                return true
            }
        }
        return false
    }

    fun haveLabelInfo(): Boolean {
        // True when the question tag dialog is added or either label panel can go back.
        if (questionTagDialogFragment != null && questionTagDialogFragment!!.isAdded){
            return true
        }
        if (mBinding.labelUser.infoCanBack()) {
            return true
        }
        if (mBinding.labelScrip.infoCanBack()) {
            return true
        }

        return false
    }

    /**
     * Returns "0" when an overlay fragment is open, "-1" when the question tag dialog, the live
     * type dialog or a label panel is showing, and "++" otherwise. The checks run in that order.
     */
    fun getFragmentEmpty() :String{

        //详情栈有内容
        if (mBinding.overlayView.fragmentList.size != 0){
            return "0"
        }
        if (questionTagDialogFragment != null && questionTagDialogFragment!!.isAdded){
            return "-1"
        }
        if (liveTypeDialogFragment != null && liveTypeDialogFragment!!.isAdded){
            return "-1"
        }
        //标签栈有内容
        if (mBinding.labelUser.infoCanBack()) {
            return "-1"
        }
        if (mBinding.labelScrip.infoCanBack()) {
            return "-1"
        }

        return "++"
    }

    fun showQuestionTagDialog(labelRewardFlag:Boolean){
        if (questionTagDialogFragment == null){
            questionTagDialogFragment = QuestionTagDialogFragment(labelRewardFlag).createDialogFragment(this)
        }else if (!questionTagDialogFragment!!.isAdded){
            questionTagDialogFragment = QuestionTagDialogFragment(labelRewardFlag).createDialogFragment(this)
        }
    }

    private fun registerNetReceiver() {
        // Registered once; the null check covers repeated calls.
        if (mNetWorkStateReceiver == null) {
            mNetWorkStateReceiver = TVCNetWorkStateReceiver()
            val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            registerReceiver(mNetWorkStateReceiver, filter)
        }
    }

    private fun unRegisterNetReceiver() {
        mNetWorkStateReceiver?.let {
            unregisterReceiver(it)
        }
    }

    /**
     * Holds the tasks with status "2" other than checkin, rebuilt from each result; only the first
     * one is claimed. duration is copied from the result only in the floating service branch.
     */
    private var taskItemList = mutableListOf<TaskItemBean>()
    private var duration:Long = 0

    private var resetReceiver: BroadcastReceiver = object : BroadcastReceiver(){
        // Any reset broadcast runs the floating button flow.
        override fun onReceive(context: Context?, intent: Intent?) {
            startFloatingButtonService()
        }
    }

    var refreshReceiver: RefreshReceiver? = null

    inner class RefreshReceiver : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            mainViewModel.getTaskList("user") {
                taskListResult(it)
            }
        }
    }

    /**
     * Polling loop: each message schedules the next one after refreshTime and fetches the task
     * list. Once the floating service is started, the loop stops rescheduling. The no-argument
     * Handler binds to the looper of the thread that creates the activity.
     */
    val taskHandler = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (FloatingService_Button.isStarted){
                return
            }
            sendEmptyMessageDelayed(1,refreshTime)
            mainViewModel.getTaskList("user") {
                taskListResult(it)
            }
        }
    }

    /**
     * Set by startFloatingButtonService and used by startFloatService, task_close and onDestroy to
     * start or stop the service.
     */
    private var intentService_Button: Intent? = null

    fun taskListResult(it: Result<TaskBean>){
        // Ignores failures and calls made after the activity is gone. With the floating service
        // running, pending tasks are broadcast to it; otherwise a remove broadcast is sent.
        // Without the service, the in-app icon is shown or hidden and the poll interval follows
        // the server. In both modes the first claimable task is claimed, its reward dialog is
        // shown on the top activity, and the list is fetched again after 3500 ms.
        if (isAlive && it.isSuccess){
            if (FloatingService_Button.isStarted) {
                // A null body sends the remove broadcast with refreshTime 0.
                val taskBean = it.getOrNull() ?: run {
                    val intentRemove = Intent("com.priletro.android.remove")
                    intentRemove.setPackage(packageName)
                    intentRemove.putExtra("refreshTime", 0L)
                    sendBroadcast(intentRemove)
                    return
                }
                // Pending means a non-empty list that is not made entirely of status "3". Example:
                // ["3","2"] has 1 of 2 done, so it is sent to the service; ["3","3"] sends remove.
                if (taskBean.list != null && (taskBean.list?.filter { i-> i.status == "3" }?.size != taskBean.list?.size) && !taskBean.list.isNullOrEmpty()) {
                    taskItemList.clear()

                    val intent = Intent("com.priletro.android.task")
                    intent.setPackage(packageName)
                    duration = taskBean.duration
                    // The type is forced to user before the bean is broadcast.
                    taskBean.type = "user"
                    intent.putExtra("taskBean",taskBean as Serializable)
                    sendBroadcast(intent)

                    taskBean.list?.forEach { item ->
                        if (item.status == "2" && item.task_key != "checkin"){
                            taskItemList.add(item)
                        }
                    }

                    if (taskItemList.isNotEmpty()){

                        mainViewModel.getTaskDoing("user", taskItemList[0].task_key) {

                            if (it.isSuccess){

                                // The reward dialog opens on whichever activity is on top, if it
                                // is a ComponentActivity, so it appears even when this activity is
                                // covered.
                                if (GlobalActivityManager.getTopActivity() is ComponentActivity){

                                    (TaskPacketOpenDialogFragment(
                                            it.getOrNull()?.money.toString(),
                                            it.getOrNull()?.content.toString(),
                                            it.getOrNull()?.tag.toString()
                                        )).createDialogFragment(GlobalActivityManager.getTopActivity() as ComponentActivity)
                                }
                                // The refetch after 3500 ms feeds its result back into this
                                // method, so the next claimable task is handled in turn.
                                Handler().postDelayed({
                                    mainViewModel.getTaskList("user") {
                                        taskListResult(it)
                                    }
                                }, 3500)
                            }
                        }
                    }
                }else {
                    sendBroadcast(Intent("com.priletro.android.remove").setPackage(packageName))
                }
            }else{
                // Without the service, a null body hides the icon and stops polling.
                val taskBean = it.getOrNull() ?: run {
                    mBinding.ivTask.gone()
                    taskHandler.removeCallbacksAndMessages(null)
                    return
                }
                if (taskBean.list?.filter { i-> i.status == "3" }?.size != taskBean.list?.size && !taskBean.list.isNullOrEmpty()){
                    mBinding.ivTask.visible()

                    taskItemList.clear()
                    // duration is in seconds, so 60 gives 60000 ms. Polling is rescheduled only
                    // when that value differs from refreshTime, so an unchanged duration keeps the
                    // current timer.
                    val flag = refreshTime == (taskBean.duration * 1000)
                    if (!flag){
                        refreshTime = taskBean.duration * 1000
                        taskHandler.removeCallbacksAndMessages(null)
                        taskHandler.sendEmptyMessageDelayed(1,refreshTime)
                    }

                    taskBean.list?.forEach{ item ->
                        if (item.status == "2" && item.task_key != "checkin"){
                            taskItemList.add(item)
                        }
                    }

                    if (taskItemList.isNotEmpty()){

                        mainViewModel.getTaskDoing("user", taskItemList[0].task_key) {

                            if (it.isSuccess){

                                if (GlobalActivityManager.getTopActivity() is ComponentActivity){

                                    (TaskPacketOpenDialogFragment(
                                            it.getOrNull()?.money.toString(),
                                            it.getOrNull()?.content.toString(),
                                            it.getOrNull()?.tag.toString()
                                        )).createDialogFragment(GlobalActivityManager.getTopActivity() as ComponentActivity)
                                }
                                Handler().postDelayed({
                                    mainViewModel.getTaskList("user") {
                                        taskListResult(it)
                                    }
                                }, 3500)
                            }
                        }
                    }
                }else {
                    // With nothing pending the icon is hidden, but polling goes on.
                    mBinding.ivTask.gone()
                }
            }
        }
    }

    /**
     * Polling interval in ms: 30000 until a result sets it to duration * 1000.
     */
    var refreshTime:Long = 30000

    /**打开悬浮窗服务 */
    private fun startFloatingButtonService() {
        // The service intent is built on every call, even when the service is already running, so
        // later stop calls have it.
        intentService_Button = Intent(this@MainActivity, FloatingService_Button::class.java)
        if (FloatingService_Button.isStarted){//已启动过
            return
        }
        //如果服务没启动过，则启动新服务
        //判断服务开启权限 //检查悬浮窗权限是否开启
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this@MainActivity)) {
                startFloatService()
            } else {
                if (MMKVUtil.getLong("task_premission",0) == 0L){
                    (BaseSelectDialogFragment("","取消","去开启权限",true,{
                        MMKVUtil.putLong("task_premission", System.currentTimeMillis())
                        mBinding.ivTask.visible()
                        val intent = Intent(this, TaskActivity::class.java)
                        intent.putExtra("type","user")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    },{
                        //open setting page
                        startActivityForResult(
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                                    "package:" + packageName
                                )
                            ),
                            2222
                        )
                    },"task_permission")).createDialogFragment(this)
                }else if (System.currentTimeMillis()-MMKVUtil.getLong("task_premission",0) > (1000*60*60*24*7)){
                    (BaseSelectDialogFragment("","取消","去开启权限",true,{
                        MMKVUtil.putLong("task_premission", System.currentTimeMillis())
                        mBinding.ivTask.visible()
                        val intent = Intent(this, TaskActivity::class.java)
                        intent.putExtra("type","user")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    },{
                        //open setting page
                        startActivityForResult(
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                                    "package:" + packageName
                                )
                            ),
                            2222
                        )
                    },"task_permission")).createDialogFragment(this)
                }else{
                    val intent = Intent(this, TaskActivity::class.java)
                    intent.putExtra("type","user")
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }
        } else {
            // 低于 Api < 23 显示悬浮按钮
            startFloatService()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the overlay settings: if permission is still denied, the prompt time is
        // stored, the icon is shown and the task page opens; if it was granted, the service
        // starts.
        if (requestCode == 2222) {
            if (!Settings.canDrawOverlays(this)) {
                //Permission Denied by user
                MMKVUtil.putLong("task_premission", System.currentTimeMillis())
                mBinding.ivTask.visible()
                val intent = Intent(this, TaskActivity::class.java)
                intent.putExtra("type","user")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            } else {
                startFloatService()
            }
        }
    }

    /**
     * Relies on intentService_Button having been set by an earlier startFloatingButtonService
     * call. The in-app icon is hidden once the service starts.
     */
    private fun startFloatService() {
        //需要开启悬浮窗
        //open the chat head service
        startService(intentService_Button)
        mBinding.ivTask.gone()
    }
}
