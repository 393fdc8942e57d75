/*
 * Runs a vertically paged live-room viewer. A ViewPager2 starts with one AudienceFragment for the
 * streamer passed in the intent, then MediaViewModel's room list is appended as more pages. The
 * selected page is told to join and its neighbours are told to finish. From onResume the activity
 * keeps the NIM IM session logged in, and it forwards chat-room messages, blacklist kicks and
 * sent-message events to the page on screen through EventBus and LiveData keys. Leaving goes
 * through finishPage, which may open a floating window, turns push back on after onCreate paused
 * it, and stops further paging.
 */
package com.priletro.android.media.live.view.audience

import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.igexin.sdk.PushManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.baseUI.adapter.ViewpagerActivityAdapter
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.LiveAllBean.LiveAllListBean
import com.priletro.android.bean.LiveAllBean.LiveInfoBean
import com.priletro.android.databinding.ActivityAudienceListBinding
import com.priletro.android.friend.dialogFragment.RegisterInviteDialogFragment
import com.priletro.android.friend.dialogFragment.RegisterRedDialogFragment
import com.priletro.android.media.live.view.live_AudienceView.finishFloatView
import com.priletro.android.media.live.view.live_AudienceView.openFloatWindow
import com.priletro.android.net.model.MainViewModel
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.get
import com.priletro.android.utils.gone
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.imtoken
import com.priletro.android.utils.isAlive
import com.priletro.android.utils.logE
import com.priletro.android.utils.logI
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.activityUtils.AppIsFrontOrBack
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.event.ChatRoomEvent
import com.priletro.android.utils.event.JoinInEvent
import com.priletro.android.utils.mmkv.MMKVUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.reflect.Field

/**
 * Also serves as the RequestCallback for NIM AuthService login, so onSuccess, onFailed and
 * onException below report login results, not page events.
 */
class AudienceListActivity : BaseActivity<ActivityAudienceListBinding>(ActivityAudienceListBinding::inflate),
    RequestCallback<LoginInfo?> {

    /**
     * Starts false. The first "im_chat_room_exit" delivery only sets it, and only later deliveries
     * make the current page leave its chat room.
     */
    var exitFlag = false

    val liveUserId: String? by lazy {
        intent.getStringExtra("userId")
    }
    val dadaType: String? by lazy {
        intent.getStringExtra("dadaType")
    }
    val liveUserAvatar: String? by lazy {
        intent.getStringExtra("userAvatar")
    }
    /**
     * Fallback avatar used wherever the intent's userAvatar extra is null or empty.
     */
    var liveUserAvatarStandby = ""
    val needCloseVoice: String? by lazy {
        intent.getStringExtra("closeVoice")
    }

    /**
     * Set in onCreate when the closeVoice extra is non-empty; the extra's actual content is not
     * otherwise read here.
     */
    var needCloseVoiceFlag = false

    val mediaViewModel: MediaViewModel by lazy {
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }

    val shareViewModel: ShareViewModel by lazy {
        ViewModelProvider(this).get(ShareViewModel::class.java)
    }

    val mineInfoViewModel: MineInfoViewModel by lazy {
        ViewModelProvider(this).get(MineInfoViewModel::class.java)
    }

    private var scrollX = 0f
    private var scrollY = 0f

    /**
     * Rooms that follow the first page, in page order. It is filled once from getLiveAllList with
     * the intent's streamer removed and then appended at the end. It is reused to add another
     * round of pages each time the last page is selected.
     */
    val dataList = mutableListOf<LiveAllListBean>()
    /**
     * Ids recorded through addCloseId, kept without duplicates and compared by count against
     * dataList.
     */
    val closeIdList = mutableListOf<String>()
    /**
     * Last position handled by startPage; starting at -1 lets the first call for position 0 run.
     */
    private var beCurrentItem = -1

    private var currentPage = 0

    override fun onCreate() {
        val immersionBar =
            ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(false)
        immersionBar.navigationBarDarkIcon(false)
        immersionBar.init()
        logE("needCloseVoice=$needCloseVoice", "bbq")
        // Any non-empty closeVoice value turns the flag on; null or empty leaves it false.
        if (!needCloseVoice.isNullOrEmpty()){
            needCloseVoiceFlag = true
        }

        initViewpager2()


        // Coming to the foreground removes the floating window. Going to the background may turn
        // the visible room into a floating window and close this page.
        AppIsFrontOrBack.`is` {
            when (it) {
                "app_is_created" -> {
                }
                "app_is_in_front_of_the_screen" -> {
                    logI("我在前台--mainactivity22222")
                    if (this.isAlive) {
                        finishFloatView(this)
                    }
                }

                "app_is_in_back_of_the_screen" -> {
                    logI("我到后台了--mainactivity222222")
                    val adapter = mBinding.viewPager2.adapter as ViewpagerActivityAdapter
                    val fragment =
                        adapter.fragments[mBinding.viewPager2.currentItem] as BaseFragment<*>?
                    //悬浮窗的判断
                    if (this.isAlive && fragment != null) {
                        //在直播间中收到上麦消息，不让生成悬浮窗
                        (fragment as AudienceFragment).let {
                            // While the page reports shareShowSuspension or liveRtcStatus 2, the
                            // lambda returns before any floating window is opened.
                            if (it.shareShowSuspension || it.liveRtcStatus == 2) {
                                return@let
                            }
                            //在开启悬浮窗后生成自己的悬浮窗
                            openFloatWindow(this, it.liveUserId!!, it.liveUrl, it.liverAvtar)

                            // The page is closed only when the stored keep_always_live_suspension
                            // flag is true and, on API 23 or later, overlay permission is granted.
                            // Otherwise the floating window is opened but the activity stays.
                            if (Build.VERSION.SDK_INT >= 23) {
                                //6.0以上版本
                                if (Settings.canDrawOverlays(this) && MMKVUtil.getBoolean("keep_always_live_suspension", false)) {
                                    this.finishPage()
                                }
                            } else {
                                //6.0以下版本
                                if (MMKVUtil.getBoolean("keep_always_live_suspension", false)) {
                                    this.finishPage()
                                }
                            }
                        }
                    }
                }
            }
        }


        // Pull-down starts enabled. Pull-up stays off until the room list turns out to be empty or
        // to hold only this streamer. Neither gesture loads anything: each finishes at once and
        // shows a hint.
        mBinding.refreshLayout.setEnableRefresh(true)
        mBinding.refreshLayout.setEnableLoadMore(false)
        mBinding.refreshLayout.setEnableAutoLoadMore(false)
        mBinding.refreshLayout.setDragRate(1f)
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object :  OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding.refreshLayout.finishRefresh()
                this@AudienceListActivity.snackBar("到头了")
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mBinding.refreshLayout.finishLoadMore()
                this@AudienceListActivity.snackBar("到底了")
            }

        })
        getLiveMsgLivedataMsg()
        // When this post is the first "im_chat_room_exit" the handler registered just above
        // receives, it only arms exitFlag.
        sendLivedataMsg("im_chat_room_exit", "")
        //暂停个推
        PushManager.getInstance().turnOffPush(this)
    }


    /**
     * Builds the pager with one page for the intent's streamer, then asynchronously fetches rooms
     * of type dadaType and appends pages. Example: a response of [A, current, B] gives dataList
     * [A, B, current] and pages [current, A, B, current]. Selecting index 3 then appends A, B and
     * current again, so paging cycles.
     */
    private fun initViewpager2() {
        val list = mutableListOf<BaseFragment<*>>(
            AudienceFragment(liveUserId.toString(), (if (liveUserAvatar.isNullOrEmpty()) liveUserAvatarStandby else liveUserAvatar.toString()))
        )

        val adapter = ViewpagerActivityAdapter(this, list)

        mBinding.viewPager2.adapter = adapter
        mBinding.viewPager2.currentItem = 0
        // Turns off ViewPager2's saved-state restore, so a recreated activity does not bring back
        // a previous current item or saved fragments.
        mBinding.viewPager2.setSaveEnabled(false)
        // Keeps one page alive on each side, which is what lets startPage find the neighbours by
        // tag and finish them.
        mBinding.viewPager2.offscreenPageLimit = 1
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pull-to-refresh is enabled only on page 0; every other page turns it off.
                if (position == 0) {
                    mBinding.refreshLayout.setEnableRefresh(true)
                } else {
                    mBinding.refreshLayout.setEnableRefresh(false)
                }

                val adapter = mBinding.viewPager2.adapter as ViewpagerActivityAdapter
                // Runs only when the last page is selected and the list has loaded, and it appends
                // the whole of dataList as a new round. The intent's streamer is rebuilt with the
                // intent avatar or its fallback; every other room uses the avatar from the list.
                if (position >= adapter.itemCount - 1 && dataList.size > 0) {
                    // 滑动到最后一个的时候加载列表
                    var list = mutableListOf<BaseFragment<*>>()
                    dataList.forEach {
                        if (it.live_info.uid == liveUserId) {
                            list.add(
                                AudienceFragment(
                                    liveUserId.toString(),
                                    (if (liveUserAvatar.isNullOrEmpty()) liveUserAvatarStandby else liveUserAvatar.toString())
                                )
                            )
                        } else {
                            list.add(
                                AudienceFragment(
                                    it.live_info.uid,
                                    it.live_info.avatar
                                )
                            )
                        }
                    }

                    val adapter = mBinding.viewPager2.adapter as ViewpagerActivityAdapter
                    adapter.addFragment(list)
                }
                // Runs on every selection, after any pages were appended; startPage ignores a
                // repeat of the same position.
                startPage(position)
            }
        })

        // 放大 ViewPager2 内部 RecyclerView 的滑动阈值
        val f: Field =
            ViewPager2::class.java.getDeclaredField("mRecyclerView")
        // Reaches ViewPager2's private RecyclerView and RecyclerView's private mTouchSlop by
        // reflection and triples the slop. For example, 8 px becomes 24 px, so a swipe must travel
        // three times as far before the pager takes it. getDeclaredField throws
        // NoSuchFieldException if either private name is absent.
        f.isAccessible = true
        val recyclerView =
            f[mBinding.viewPager2] as RecyclerView
        val p: Field =
            RecyclerView::class.java.getDeclaredField("mTouchSlop")
        p.isAccessible = true
        val touchSlop = p[recyclerView] as Int
        p[recyclerView] = touchSlop * 3

        // A non-empty dadaType is passed as the list type; null or empty means "like".
        val s = if (dadaType.isNullOrEmpty()) "like" else dadaType.toString()

        logE("type = $s", "bbq")

        mediaViewModel.getLiveAllList(s) {
            // A failed or null result leaves the single starting page and the pull-up setting as
            // they were.
            if (it.isSuccess && it.getOrNull() != null) {
                // For a null or empty list, only pull-up is turned on, so dragging up shows the
                // bottom hint.
                if (it.get().list.isNullOrEmpty()) {
                    mBinding.refreshLayout.setEnableLoadMore(true)
                    return@getLiveAllList
                }
                for (bean in it.get().list!!) {
                    // The intent's streamer is filtered out here and appended once at the end, so
                    // each round ends on the room the user opened.
                    if (bean.live_info.uid != liveUserId.toString()) {
                        dataList.add(bean)
                    }
                }
                if (dataList.size>0){
                    dataList.add(
                        LiveAllListBean(
                            LiveInfoBean(
                                uid = liveUserId.toString(),
                                avatar = (if (liveUserAvatar.isNullOrEmpty()) liveUserAvatarStandby else liveUserAvatar.toString())
                            )
                        )
                    )
                    // Pages are built from dataList including the appended entry, so the adapter
                    // then holds 1 + dataList.size pages.
                    val list = mutableListOf<BaseFragment<*>>()
                    dataList.forEach { bean ->
                        list.add(
                            AudienceFragment(
                                bean.live_info.uid,
                                bean.live_info.avatar
                            )
                        )
                    }

                    val adapter = mBinding.viewPager2.adapter as ViewpagerActivityAdapter
                    adapter.addFragment(list)
                }else{
                    //一个直播间的时候，手动加载弹框提示
                    mBinding.refreshLayout.setEnableLoadMore(true)
                    return@getLiveAllList
                }
            }

        }
    }


    /**
     * Used here only to fetch IM credentials in onResume.
     */
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    /**
     * Holds the last credentials passed to AuthService.login by imLogin.
     */
    private var loginInfo: LoginInfo? = null

    /**
     * Rejoins the visible page's chat room, then checks the NIM login. With no cached appkey it
     * fetches a token and stores it under "im_token" and "yunxin_appkey". It then logs in through
     * imTokenIsEmpty when the token matches the cache, or through imLogin when it differs. With a
     * cached appkey it logs in at once.
     */
    override fun onResume() {
        super.onResume()
        val adapter = mBinding.viewPager2.adapter as ViewpagerActivityAdapter
        val fragment =
            adapter.fragments[mBinding.viewPager2.currentItem] as BaseFragment<*>?
        fragment?.let {
            (fragment as AudienceFragment).reJoinChatRoom()
        }
        if (NIMClient.getStatus() != StatusCode.LOGINED) {
            if (imtoken.appkey.isNullOrEmpty()) {
                mainViewModel.getImToken {
                    // A failed request falls back to the cached credentials; imTokenIsEmpty logs
                    // in only if imid, token and appkey are all non-empty.
                    if (it.exceptionOrNull() != null) {
                        imTokenIsEmpty("onFailure")
                        return@getImToken
                    }
                    it.onSuccess {
                        logE("getImToken onSuccess", "whtt")
                    }
                    if (it.getOrNull() != null) {
                        logE("getImToken imid=${it.get().imid}", "whtt")
                        if (StringUtils.equals(it.get().appkey, imtoken.appkey)
                            && StringUtils.equals(it.get().imid, imtoken.imid)
                            && StringUtils.equals(
                                it.get().token,
                                imtoken.token
                            )
                        ) {
                            MMKVUtil.putString("im_token", Gson().toJson(it.get()))
                            MMKVUtil.putString("yunxin_appkey", it.get().appkey)
                            imTokenIsEmpty("autoLogin")
                        } else {
                            MMKVUtil.putString("im_token", Gson().toJson(it.get()))
                            MMKVUtil.putString("yunxin_appkey", it.get().appkey)
                            imLogin()
                        }
                    } else {
                        imTokenIsEmpty("it.getOrNull")
                    }
                }
            } else {
                imLogin()
            }
        }
        // Message and kick observers are registered only when no MainActivity is in
        // GlobalActivityManager's stack. The registrations happen again on every resume.
        if (!GlobalActivityManager.containActivity(MainActivity::class.java)) {
            NIMClient.getService(ChatRoomServiceObserver::class.java)
                .observeReceiveMessage(getChatRoomMsg(), true)
            NIMClient.getService(ChatRoomServiceObserver::class.java)
                .observeKickOutEvent(getChatRoomKickObserver(), true)
        }
    }

    /**
     * onResume calls reJoinChatRoom before the asynchronous login completes, so the visible page
     * is asked to rejoin again once login succeeds.
     */
    override fun onSuccess(result: LoginInfo?) {
        logE("im login onSuccess", "whtt mainActivity")

        val adapter = mBinding.viewPager2.adapter as ViewpagerActivityAdapter
        val fragment =
            adapter.fragments[mBinding.viewPager2.currentItem] as BaseFragment<*>?
        fragment?.let {
            (fragment as AudienceFragment).reJoinChatRoom()
        }
    }

    override fun onException(exception: Throwable?) {
    }

    /**
     * Each call returns a new Observer. A non-empty batch is logged by its first message and sent
     * both as a ChatRoomEvent on EventBus and under the "im_chat_room" LiveData key. An empty
     * batch is dropped.
     */
    private fun getChatRoomMsg(): Observer<List<ChatRoomMessage>> {
        return Observer {
            logE("getChatRoomMsg()", "whtt")
            if (it.isNotEmpty()) {
                logE("getChatRoomMsg() msgType=" + it[0].msgType, "whtt")
                logE("getChatRoomMsg() sessionType=" + it[0].sessionType, "whtt")
                logE("getChatRoomMsg() sessionId=" + it[0].sessionId, "whtt")
                logE("getChatRoomMsg() content=" + it[0].content, "whtt")
                logE("getChatRoomMsg() attachStr=" + it[0].attachStr, "whtt")
                logE("getChatRoomMsg() fromAccount=" + it[0].fromAccount, "whtt")
                EventBus.getDefault().post(ChatRoomEvent(it))
                sendLivedataMsg("im_chat_room", it)
            }
        }
    }

    /**
     * Only BE_BLACKLISTED kicks are forwarded, as the room id string on "im_chat_room_kick"; other
     * reasons do nothing. A null roomId is sent as the string "null".
     */
    private fun getChatRoomKickObserver(): Observer<ChatRoomKickOutEvent> {
        return Observer {
            when (it.reason) {
                ChatRoomKickOutEvent.ChatRoomKickOutReason.BE_BLACKLISTED -> {
                    val roomId: String? = it.roomId
                    sendLivedataMsg("im_chat_room_kick", roomId.toString())
                }
                else -> {
                }
            }
        }
    }

    /**
     * Only code 415 is retried. imLogin runs again after 2000 ms with this activity as callback,
     * so repeated 415 results keep retrying every 2 s. Other codes end the attempt.
     */
    override fun onFailed(code: Int) {
        if (code == 415) {
            Handler().postDelayed(Runnable { imLogin() }, 2000)
        }
    }

    /**
     * Observers are removed under the same MainActivity check used when adding them, and any
     * exception thrown here is discarded.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (!GlobalActivityManager.containActivity(MainActivity::class.java)) {
                NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(getChatRoomMsg(), false)
                NIMClient.getService(ChatRoomServiceObserver::class.java).observeKickOutEvent(getChatRoomKickObserver(), false)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * The tag only labels the log line. Login proceeds only when the cached imid, token and appkey
     * are all non-empty; otherwise it just logs.
     */
    private fun imTokenIsEmpty(tag: String) {
        logE("[$tag]imTokenIsEmpty ", "whtt MainActivity")
        if (!StringUtils.isEmpty(imtoken.imid)
            && !StringUtils.isEmpty(imtoken.token)
            && !StringUtils.isEmpty(
                imtoken.appkey
            )
        ) {
            imLogin()
        } else {
            logE("[$tag]getImToken is empty", "whtt MainActivity")
        }
    }

    /**
     * Saves the credentials in loginInfo and logs in with this activity as the callback, so the
     * result arrives in onSuccess, onFailed or onException.
     */
    private fun imLogin() {
        loginInfo = LoginInfo(imtoken.imid, imtoken.token, imtoken.appkey)
        NIMClient.getService(AuthService::class.java).login(loginInfo)
            .setCallback(this)
    }

    /**
     * While overlayView holds any fragments, back uses the default handling; only when it holds
     * none does finishPage run with its defaults.
     */
    override fun onBackPressed() {
        var count: Int = mBinding.overlayView.fragmentList.size
        if (count > 0) {
            super.onBackPressed()
            return
        }
        finishPage()
    }

    /**
     * canRtcLeave 为 true 时，连线中也允许退出
     */
    fun finishPage(needCheckWindow: Boolean = true, canRtcLeave: Boolean = false) {
        // Works on the visible page. If its audience view is shown with the input box open, back
        // only hides the keyboard and the input and resets the keyboard offset to 0. Otherwise
        // status 2 blocks leaving unless canRtcLeave is set, status 1 sends getRtcCancel first,
        // and needCheckWindow opens the floating window. Both leaving paths turn push back on,
        // drop out, close the player and disable nextPage, but none of them calls finish() on the
        // activity.
        val adapter = mBinding.viewPager2.adapter as ViewpagerActivityAdapter
        val fragment =
            adapter.fragments[mBinding.viewPager2.currentItem] as AudienceFragment
        fragment.mBinding.let {
            if (it.audienceView.visibility == View.VISIBLE) {
                if (it.saySthView.visibility == View.VISIBLE) {
                    KeyboardUtils.hideSoftInput(it.saySthView.mBinding.edit1)
                    it.saySthView.gone()
                    it.audienceView.liveKeyboardChange(0)
                } else {
                    if (!canRtcLeave && fragment.liveRtcStatus == 2) {
                        snackBar("请先退出连线")
                        return
                    }
                    if (fragment.liveRtcStatus == 1) {
                        mediaViewModel.getRtcCancel(fragment.liveId) {
                        }
                    }
                    if (needCheckWindow) {
                        openFloatWindow(this, fragment.liveUserId!!, fragment.liveUrl, fragment.liverAvtar)
                    }
                    PushManager.getInstance().turnOnPush(this)
                    fragment.dropOut()
                    fragment.playerClose()
                    isCanNextPage = false
                }
            } else {
                PushManager.getInstance().turnOnPush(this)
                fragment.dropOut()
                fragment.playerClose()
                isCanNextPage = false
            }
        }
    }

    /**
     * Cleared by finishPage, after which nextPage does nothing; nothing here sets it back to true.
     */
    private var isCanNextPage = true

    /**
     * Moves one page forward while paging is allowed. For example, with 4 pages, item 2 moves to
     * 3, and item 3 shows "到底了" instead.
     */
    fun nextPage() {
        if (isCanNextPage) {
            if (mBinding.viewPager2.currentItem + 1 < mBinding.viewPager2.adapter!!.itemCount) {
                mBinding.viewPager2.currentItem = mBinding.viewPager2.currentItem + 1
            } else {
                snackBar("到底了")
            }
        }
    }

    /**
     * Enables or disables user swiping only; programmatic moves such as nextPage still change the
     * page.
     */
    fun canSlide(flag: Boolean) {
        if (flag) {
            mBinding.viewPager2.isUserInputEnabled = true
        } else {
            mBinding.viewPager2.isUserInputEnabled = false
        }
    }

    /**
     * Returns the visible page's liveRtcStatus, or 0 when there is no fragment at currentItem.
     */
    fun getLiveRtcStatus(): Int {
        val adapter = mBinding.viewPager2.adapter as ViewpagerActivityAdapter
        var res = 0
        val fragment =
            adapter.fragments[mBinding.viewPager2.currentItem] as BaseFragment<*>?
        fragment?.let {
            res = (fragment as AudienceFragment).liveRtcStatus
        }
        return res
    }

    /**
     * 列表下拉或者上拉时，viewpager的滑动冲突
     */
    fun listConflict(isCanRefresh: Boolean) {
        // Passing true re-enables pull-down only on page 0 and pull-up only when the pager has
        // exactly one page. Passing false turns both off on any page.
        if (isCanRefresh) {
            if (mBinding.viewPager2.currentItem == 0) {
                mBinding.refreshLayout.setEnableRefresh(true)
            }
            if (mBinding.viewPager2.adapter!!.itemCount == 1 && mBinding.viewPager2.currentItem == 0) {
                mBinding.refreshLayout.setEnableLoadMore(true)
            }
        } else {
            mBinding.refreshLayout.setEnableRefresh(false)
            mBinding.refreshLayout.setEnableLoadMore(false)
        }
    }

    /**
     * The count grows each time the last page is selected and a new round is appended.
     */
    fun getFragmentItemCount(): Int {
        return mBinding.viewPager2.adapter!!.itemCount
    }


    /**
     * 切换 Fragment 的时候将被切换走的Fragment的 RTC 直播重置
     */
    private fun startPage(position: Int) {
        // Finds pages by ViewPager2's "f" + itemId fragment tags. It calls fragmentFinishPage on
        // the neighbours on either side, then getJoinIn on the selected page. A page not yet
        // created is skipped because the lookup returns null. For example, selecting 2 finishes 1
        // and 3 and joins 2.
        if (beCurrentItem == position) {
            return
        }
        beCurrentItem = position
        logE("startPage($position)", "bbq")
        if (position - 1 >= 0) {
            val fragment =
                supportFragmentManager.findFragmentByTag("f" + mBinding.viewPager2.adapter!!.getItemId(position - 1))
            fragment?.let {
                (fragment as AudienceFragment).fragmentFinishPage()
            }
        }
        if (position + 1 < mBinding.viewPager2.adapter!!.itemCount) {
            val fragment =
                supportFragmentManager.findFragmentByTag("f" + mBinding.viewPager2.adapter!!.getItemId(position + 1))
            fragment?.let {
                (fragment as AudienceFragment).fragmentFinishPage()
            }
        }

        val fragment =
            supportFragmentManager.findFragmentByTag("f" + mBinding.viewPager2.adapter!!.getItemId(position))

        fragment?.let {
            (fragment as AudienceFragment).getJoinIn()
        }

    }

    /**
     * Registers this activity's LiveData listeners for sent messages, real-name checks, chat-room
     * exit and blacklist kicks; each one acts on the page at currentItem.
     */
    private fun getLiveMsgLivedataMsg() {
        getLivedataMsg(this, "im_live_msg_send") {
            //获得发出去的信息
            val adapter = mBinding.viewPager2.adapter as ViewpagerActivityAdapter
            val fragment =
                adapter.fragments[mBinding.viewPager2.currentItem] as AudienceFragment
            val mBind = fragment.mBinding
            logE(it!!.toString() + "IM_LIVE_MSG_SEND [" + (it as ChatRoomMessage).sessionId + " chatroom=${(fragment as AudienceFragment).chatroom}", "SEND------------whtt")
            // A sent message is shown, and the reward checked, only when its sessionId matches the
            // visible page's chatroom. Messages for another room are ignored entirely.
            if (fragment!!.chatroom == it.sessionId) {
                mBind.audienceView.viewBinding.liveMsgView.showMySendChat(it)

                //发消息触发奖励
                if (RewardUtil(this).rewardIsShow("livemsg")) {
                    RewardUtil(this).getReward("livemsg", mBind.clHideView2.visibility == View.VISIBLE) {
                        mBind.audienceView.changeRewardViews()
                    }
                }
            }
        }

        // Link messages are not displayed here; they only go through the same "livemsg" reward
        // check.
        getLivedataMsg(this, "im_live_link_msg_send") {

            //获得发出去的信息
            val adapter = mBinding.viewPager2.adapter as ViewpagerActivityAdapter
            val fragment =
                adapter.fragments[mBinding.viewPager2.currentItem] as AudienceFragment
            val mBind = fragment.mBinding

            //发消息触发奖励
            if (RewardUtil(this).rewardIsShow("livemsg")) {
                RewardUtil(this).getReward("livemsg", mBind.clHideView2.visibility == View.VISIBLE) {
                    mBind.audienceView.changeRewardViews()
                }
            }
        }


        getLivedataMsg(this, "link_need_real_name") {
                // Any String other than "failed" shows RegisterRedDialogFragment. A payload that
                // is not a String throws ClassCastException at the cast.
                if (it as String == "failed") {
                    //未实名认证
                    RegisterInviteDialogFragment(false).createDialogFragment(this)
                } else {
                    RegisterRedDialogFragment(true).createDialogFragment(this)
                }
        }

        getLivedataMsg(this, "im_chat_room_exit") {
            logE("IM_CHAT_ROOM_EXIT $exitFlag", "whtt")
            // Only an armed flag makes the visible page leave its chat room; an unarmed one is
            // armed and nothing else happens.
            if (exitFlag) {
                val adapter = mBinding.viewPager2.adapter as ViewpagerActivityAdapter
                val fragment =
                    adapter.fragments[mBinding.viewPager2.currentItem] as BaseFragment<*>?
                fragment?.let {
                    (fragment as AudienceFragment).exitChatRoom()
                }
            } else {
                exitFlag = true
            }
        }
        getLivedataMsg(this, "im_chat_room_kick") {
            // Looks the visible page up by tag rather than through the adapter list. It acts only
            // when the kicked room id equals that page's roomId, so kicks for other rooms are
            // ignored.
            val fragment = supportFragmentManager.findFragmentByTag(
                "f" + mBinding.viewPager2.adapter!!.getItemId(
                    mBinding.viewPager2.currentItem
                )
            )
            if (fragment != null && it.toString() == (fragment as AudienceFragment).roomId) {
                snackBar("你已被当前直播间拉黑")
                finishAllOverlayFragment()
                // Leaves without a floating window and even during status 2, then finishes the
                // activity, because finishPage does not.
                this.finishPage(false, true)
                this.finish()
            }
        }
    }

    /**
     * Runs on the main thread and passes chat messages that getChatRoomMsg posted to the visible
     * page's message view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChatRoomEvent) {
        //获取其他人发出去的聊天信息
        logE("onEventMainThread(event: ChatRoomEvent)", "whtt")
        val adapter = mBinding.viewPager2.adapter as ViewpagerActivityAdapter
        val fragment =
            adapter.fragments[mBinding.viewPager2.currentItem] as AudienceFragment
        fragment!!.mBinding.audienceView.viewBinding.liveMsgView.receiveChat(event.msg)
    }

    /**
     * Runs on the main thread and hands the JoinInEvent payload to the visible page's
     * mainJoinChatRoom.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventJoinInThread(event: JoinInEvent) {
        logE("JoinInEvent [" + mBinding.viewPager2.currentItem + "]", "bbq")
        val adapter = mBinding.viewPager2.adapter as ViewpagerActivityAdapter
        val fragment =
            adapter.fragments[mBinding.viewPager2.currentItem] as AudienceFragment
        fragment!!.mainJoinChatRoom(event.msg)
    }

    /**
     * Records an id and returns true once the recorded count reaches dataList's size. With
     * dataList [A, B, current], the third distinct id returns true, and a repeated id is not
     * counted twice. Before the list loads, nothing is recorded and the call returns true at once
     * because both sizes are 0.
     */
    fun addCloseId(id: String): Boolean {
        if (dataList.size > 0 && !closeIdList.contains(id)) {
            closeIdList.add(id)
        }
        return closeIdList.size >= dataList.size
    }

    /**
     * Removing an id that was never recorded does nothing.
     */
    fun removeCloseId(id: String) {
        if (closeIdList.contains(id)) {
            closeIdList.remove(id)
        }
    }

    override fun userEventBus(): Boolean {
        return true
    }
}
