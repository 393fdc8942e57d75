/*
 * Drives a nearby-people list screen. It fetches live-stream entries and user entries for a stored
 * location, merges them into alternating blocks and pages them into NewFriendAdapter, while a
 * muted preview player above the list plays one entry of a separate stage list. getFriendList
 * fills totalLiveList, totalUserList and totalShowList, listFilter and listSort rebuild totalList
 * from them, and the adapter receives the first block while load-more appends later blocks from
 * the same totalList. Incoming chat-room messages attach to the matching row and start a
 * 120-second countdown whose Disposable is kept on the row itself, so reloads and teardown dispose
 * those first. When the host is a PuppetActivity, rows come from a bundled JSON asset, scrolling
 * and refresh are off, and every interaction opens a LoginFragment overlay.
 */
package com.priletro.android.base.baseUI.fragment

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Vibrator
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.baseUI.adapter.NewFriendAdapter
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.FriendAroundBean.FriendAroundListBean
import com.priletro.android.bean.FriendAroundBean.LiveInfoListBean
import com.priletro.android.bean.FriendAroundBean.LiveListBean
import com.priletro.android.bean.FriendMsgBean
import com.priletro.android.bean.FriendUserBean
import com.priletro.android.bean.LiveSeiBean
import com.priletro.android.databinding.NewFriendFragmentBinding
import com.priletro.android.login.fragment.LoginFragment
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.FriendViewModel
import com.priletro.android.utils.GetJsonDataUtil
import com.priletro.android.utils.get
import com.priletro.android.utils.getAstro
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.glideCenterCrop
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.invisible
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.logE
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.visible
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONArray

/**
 * Each callback is supplied by the host. showAdCallback receives the whole response after a
 * successful fetch, and hideCallBack runs on taps, pulls, refreshes and load-more. The other three
 * receive the tapped row from the adapter's double, long and reply taps, but only when the host is
 * not a PuppetActivity.
 */
class NewFriendFragment(
    val showAdCallback: (FriendAroundBean) -> Unit,
    val hideCallBack: () -> Unit,
    val doubleClick: (FriendUserBean) -> Unit,
    val longClick: (FriendUserBean) -> Unit,
    val replyClick: (FriendUserBean) -> Unit
) : BaseFragment<NewFriendFragmentBinding>(NewFriendFragmentBinding::inflate) {
    private val puppetWutaiVideo: String = "assets:///puppet_wutai_new_video.mp4"
    /**
     * Created on first use and scoped to this fragment.
     */
    private val friendViewModel by lazy {
        ViewModelProvider(this)[FriendViewModel::class.java]
    }
    val newFriendAdapter: NewFriendAdapter by lazy {
        NewFriendAdapterFactory()
    }
    /**
     * Block sizes for the merged list: one block is maxLiveSize live rows followed by maxUserSize
     * user rows. Their sum, 21 by default, is also the page size for load-more. Both can be
     * replaced by config01 values in each successful response.
     */
    private var maxLiveSize: Int = 7
    private var maxUserSize: Int = 14
    /**
     * Stage entries from the response's showlist. Only the entry at showLiveIndex is played, and a
     * non-empty list is what makes the stage area visible.
     */
    private var totalShowList: MutableList<LiveListBean> = mutableListOf()
    /**
     * Raw live and user entries from the response. listFilter prunes them before listSort converts
     * them into FriendUserBean rows.
     */
    private var totalLiveList: MutableList<LiveListBean> = mutableListOf()
    private var totalUserList: MutableList<FriendAroundListBean> = mutableListOf()
    /**
     * Every merged row in display order. The adapter shows its first page * (maxLiveSize +
     * maxUserSize) rows, and load-more appends the next slice from here.
     */
    private val totalList = mutableListOf<FriendUserBean>()
    /**
     * Number of pages already handed to the adapter. It is reset to 1 before every fetch and
     * incremented after each successful load-more slice.
     */
    private var page = 1
    /**
     * True between onResume and onPause. viberateAndPlayTone does nothing while it is false, so
     * messages arriving in the background are silent.
     */
    private var vibrateFlag: Boolean = true
    /**
     * Looked up from the host activity on first use.
     */
    private val vibrator by lazy { activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    /**
     * Android vibration pattern: wait 0 ms, vibrate 180 ms, pause 80 ms, vibrate 120 ms.
     */
    private val pattern: LongArray = longArrayOf(0, 180, 80, 120)
    private val notification =
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    /**
     * Null when no ringtone can be obtained for the default notification URI; viberateAndPlayTone
     * checks this before playing.
     */
    private val ringtone: Ringtone? by lazy { RingtoneManager.getRingtone(context, notification) }
    /**
     * Time of the last accepted notification, used to drop further vibrations and tones within one
     * second.
     */
    private var lastNotifiyTime: Long = 0
    private val txLivePlayer: V2TXLivePlayerImpl by lazy {
        V2TXLivePlayerImpl(context)
    }
    /**
     * Uid of the stage entry currently playing. The stage click handler does nothing while it is
     * empty.
     */
    private var wutaiId = ""
    /**
     * Call counter for sendVirtualMsg. It counts up from 0, and -1 means the virtual icons were
     * already placed, so further calls return at once until a successful fetch resets it to 0.
     */
    private var reloadIconCount = 0
    /**
     * Position in totalShowList of the stage entry being played or attempted.
     */
    private var showLiveIndex = 0
    /**
     * initView must run first because both branches feed the adapter it installs. The puppet
     * branch never fetches: it starts the stage with whatever totalShowList holds, which is empty
     * at this point, so wutaiId ends up empty. It then appends the rows parsed from the bundled
     * asset to the empty totalList.
     */
    override fun onCreate() {
        initView()
        if (activity is PuppetActivity) {
            mBinding.nsView.setScrollEnable(false)
            wutaiLivePlay(true)
            val result = GetJsonDataUtil().getJson(context, "puppet_new_info.json")
            puppetParseData(result).forEach {
                totalList.add(it)
            }
            newFriendAdapter.setList(totalList)
        } else {
            initData()
        }
    }

    /**
     * 解析数据
     */
    private fun puppetParseData(result: String): ArrayList<FriendUserBean> {
        // Converts a JSON array of objects into FriendUserBean rows with Gson. Any parse failure
        // is caught and printed, and the rows converted before it are still returned, so bad input
        // yields a shorter or empty list rather than an exception.
        val detail: ArrayList<FriendUserBean> = ArrayList()
        try {
            val array = JSONArray(result)
            val gson = Gson()
            for (i in 0 until array.length()) {
                val bean = gson.fromJson(
                    array.optJSONObject(i).toString(), FriendUserBean::class.java
                )
                detail.add(bean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    /**
     * Public reload entry. It does nothing until the view binding exists, so calls arriving before
     * the views are inflated are ignored.
     */
    fun initData() {
        if (bindingIsInitialized) {
            hideCallBack.invoke()
            page = 1
            getFriendList()
        }
    }

    /**
     * The stage player resumes with volume 0, so the preview stays muted. Vibrations for incoming
     * messages are enabled again.
     */
    override fun onResume() {
        super.onResume()
        if (activity is PuppetActivity) {
            GSYVideoManager.onResume()
        }
        txLivePlayer.resumeVideo()
        txLivePlayer.resumeAudio()
        txLivePlayer.setPlayoutVolume(0)
        vibrateFlag = true
    }

    /**
     * Pausing the player stops the stream's picture and sound while off-screen, and clearing
     * vibrateFlag silences message notifications.
     */
    override fun onPause() {
        super.onPause()
        if (activity is PuppetActivity) {
            GSYVideoManager.onPause()
        }
        txLivePlayer.pauseVideo()
        txLivePlayer.pauseAudio()
        vibrateFlag = false
    }

    /**
     * Disposing each row's countdown stops its later onComplete, which would otherwise notify the
     * adapter after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity is PuppetActivity) {
            GSYVideoManager.releaseAllVideos()
        }
        txLivePlayer.stopPlay()
        totalList.forEach {
            it.disposable?.dispose()
        }
    }

    private fun initView() {
        mBinding.rvFriend.layoutManager =
            if (activity is PuppetActivity) {
                // The puppet list is shown as a static, non-scrolling list
                object : LinearLayoutManager(context) {
                    override fun canScrollVertically(): Boolean = false
                }
            } else {
                NewFriendLayoutManager(context)
            }
        // With no item animator, the frequent notifyItemChanged calls from messages and countdowns
        // redraw rows in place without change animations.
        mBinding.rvFriend.itemAnimator = null
        mBinding.rvFriend.adapter = newFriendAdapter
        // In a PuppetActivity every gesture opens the login overlay. Otherwise the gestures are
        // forwarded, and double and long taps expect the adapter to pass a non-null row.
        newFriendAdapter.setOnDoubleClickListener(object : NewFriendAdapter.DoubleClickCallback {
            override fun onDoubleClick(friendUserBean: FriendUserBean?) {
                if (activity is PuppetActivity) {
                    puppetClick()
                } else {
                    doubleClick.invoke(friendUserBean!!)
                }
            }

            override fun onSingleClick(friendUserBean: FriendUserBean?) {
                // Taps that isInvalidClick rejects within its 1000 ms window are dropped before
                // anything else runs.
                if (isInvalidClick(1000)) {
                    return
                }
                hideCallBack.invoke()
                if (activity is PuppetActivity) {
                    puppetClick()
                } else {
                    // Rows built from live entries carry liveInfo and open the audience screen for
                    // that streamer, passing uid and avatar. Other rows open a profile overlay in
                    // "my_info" mode when the row id equals the signed-in user's id, and in
                    // "other_info" mode otherwise.
                    if (friendUserBean?.liveInfo != null) {
                        activity?.intent2classWithValues(
                            AudienceListActivity::class.java, mutableMapOf(
                                Pair("userId", friendUserBean.liveInfo!!.uid),
                                Pair(
                                    "userAvatar", friendUserBean.liveInfo!!.avatar
                                )
                            )
                        )
                    } else {
                        if (friendUserBean?.id.equals(myInfo.user?.id.toString())) {
                            (activity as BaseActivity<*>).addOverlayFragment(
                                MineInfoFragment(
                                    "my_info",
                                    friendUserBean?.id.toString()
                                )
                            )
                        } else {
                            (activity as BaseActivity<*>).addOverlayFragment(
                                MineInfoFragment(
                                    "other_info",
                                    friendUserBean?.id.toString()
                                )
                            )
                        }
                    }
                }
            }

            override fun onLongClick(friendUserBean: FriendUserBean?) {
                if (activity is PuppetActivity) {
                    puppetClick()
                } else {
                    longClick.invoke(friendUserBean!!)
                }
            }
        })
        // The message view and the virtual-voice view in a row both open the reply flow, but only
        // while the row holds a message.
        newFriendAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_msg, R.id.tv_virtual -> {
                    if (activity is PuppetActivity) {
                        puppetClick()
                    } else {
                        if (newFriendAdapter.data[position].msgInfo != null) {
                            replyClick.invoke(newFriendAdapter.data[position])
                            // Clearing both showPoint flags and redrawing the row removes its
                            // unread marker once the reply flow is opened.
                            newFriendAdapter.data[position].msgInfo?.geomsg?.showPoint = false
                            newFriendAdapter.data[position].msgInfo?.reply?.showPoint = false
                            newFriendAdapter.notifyItemChanged(position)
                        }
                    }
                }
            }

        }
        // Tapping the stage area calls hideIconInfo on the MainActivity host, then opens the
        // audience screen for the entry currently playing, passing only its uid.
        mBinding.clWutai.setOnClickListener {
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                (activity as MainActivity).hideIconInfo()
                if (wutaiId == "") {
                    return@setOnClickListener
                }
                activity?.intent2classWithValues(
                    AudienceListActivity::class.java, mutableMapOf(
                        Pair("userId", wutaiId)
                    )
                )
            }
        }
        // Pull-to-refresh and load-more are enabled only outside a PuppetActivity.
        friendRefreshInit(activity !is PuppetActivity)
        // An "empty_height" LiveData message carries a height in dp, which refreshHeight uses to
        // resize the refresh layout.
        getLivedataMsg(this, "empty_height") {
            refreshHeight(it.toString().toFloat())
        }
    }

    private fun puppetClick() {
        (activity as BaseActivity<*>).addPuppetOverlayFragment(LoginFragment())
    }

    /**
     * With open false this only disables refresh and load-more and installs no listeners, so the
     * puppet list never reacts to pulls.
     */
    private fun friendRefreshInit(open: Boolean) {
        mBinding.run {
            refreshLayout.setEnableRefresh(open)
            refreshLayout.setEnableLoadMore(open)
            if (!open) {
                return
            }
            refreshLayout.setHeaderInsetStart(20f)
            refreshLayout.setEnableAutoLoadMore(true)
            // Only header and footer movement matter here: dragging either one calls hideCallBack,
            // and the other callbacks are empty.
            refreshLayout.setOnMultiListener(object : OnMultiListener {
                override fun onHeaderStartAnimator(
                    header: RefreshHeader, headerHeight: Int, maxDragHeight: Int
                ) {
                }

                override fun onFooterStartAnimator(
                    footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int
                ) {
                }

                override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {
                }

                override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {
                }

                override fun onHeaderMoving(
                    header: RefreshHeader,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    headerHeight: Int,
                    maxDragHeight: Int
                ) {
                    hideCallBack.invoke()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                }

                override fun onStateChanged(
                    refreshLayout: RefreshLayout,
                    oldState: RefreshState,
                    newState: RefreshState
                ) {
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                }

                override fun onHeaderReleased(
                    header: RefreshHeader, headerHeight: Int, maxDragHeight: Int
                ) {
                }

                override fun onFooterReleased(
                    footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int
                ) {

                }

                override fun onFooterMoving(
                    footer: RefreshFooter,
                    isDragging: Boolean,
                    percent: Float,
                    offset: Int,
                    footerHeight: Int,
                    maxDragHeight: Int
                ) {
                    hideCallBack.invoke()
                }
            })
            refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The refresh animation is finished at once, so the loading overlay from
                    // getFriendList is the only progress shown while the request runs.
                    refreshLayout.finishRefresh()
                    hideCallBack.invoke()
                    page = 1
                    getFriendList()
                    // Each pull-to-refresh also posts "friend_permissions" with "1" on the
                    // LiveData message channel.
                    sendLivedataMsg("friend_permissions", "1")
                }

                // Load-more never calls the server; it slices the next page out of totalList. With
                // the default 21 rows per page and 50 rows in total, page 1 adds rows 21–41 and
                // becomes 2. The next call adds rows 42–49 and becomes 3, and any further call
                // only shows the end-of-list snackbar.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    refreshLayout.finishLoadMore()
                    hideCallBack.invoke()
                    if (totalList.size > page * (maxLiveSize + maxUserSize)) {
                        val loadList = totalList.subList(
                            page * (maxLiveSize + maxUserSize),
                            if (totalList.size < (page + 1) * (maxLiveSize + maxUserSize)) {
                                totalList.size
                            } else {
                                (page + 1) * (maxLiveSize + maxUserSize)
                            }
                        )
                        // receiveChat can attach a message to a row that is not yet in the
                        // adapter, and it starts no countdown for it. Starting a fresh 120-second
                        // countdown as such rows are added makes those messages expire like
                        // visible ones.
                        loadList.forEach {
                            if (it.msgInfo != null) {
                                if (it.disposable != null) {
                                    if (!it.disposable!!.isDisposed) {
                                        it.disposable?.dispose()
                                    }
                                }
                                msgDisposable(120L, it)
                            }
                        }
                        newFriendAdapter.addData(
                            loadList
                        )
                        page++
                    } else {
                        this@NewFriendFragment.snackBar("到底了")
                    }
                }
            })
            gifImage.glideCenterInside(
                R.mipmap.head_gif_image
            )
            refreshLayout.setRefreshFooter(ClassicsFooter(activity))
        }
    }

    /**
     * 获取聊友数据
     */
    private fun getFriendList() {
        // The overlay hides after a fixed 1000 ms, whenever the response arrives.
        showLoadingAuto(1000)
        // Countdowns of the rows about to be replaced are disposed first, so none of them later
        // clears a message or notifies a position in the new list.
        totalList.forEach {
            if (it.disposable != null) {
                if (!it.disposable!!.isDisposed) {
                    it.disposable?.dispose()
                }
            }
        }
        // The stored value is two parts joined by "_". The first part is passed as the first
        // argument and the second part as the second, so the default "0.0_0.0" gives "0.0" and
        // "0.0".
        val result = MMKVUtil.getString(
            "keep_always_friend_lng_and_lat", "0.0_0.0"
        )
        friendViewModel.getFriendAround(
            result.split("_")[0],
            result.split("_")[1]
        ) {
            // A failed request changes nothing on screen. A success resets the virtual-icon
            // counter so that sendVirtualMsg can place icons again.
            if (it.getOrNull() != null) {
                reloadIconCount = 0
                val bean = it.get()
                // config01 values arrive as strings. When present, they replace the block sizes
                // used by listSort and by paging.
                if (bean.config01 != null) {
                    if (!bean.config01.friend.isNullOrEmpty()) {
                        maxUserSize = bean.config01.friend.toInt()
                    }
                    if (!bean.config01.live.isNullOrEmpty()) {
                        maxLiveSize = bean.config01.live.toInt()
                    }
                }
                // Clearing happens only after a successful response, so a failed request leaves
                // the current list on screen. totalShowList, the stage list, is refilled from
                // showlist.
                totalList.clear()
                totalUserList.clear()
                totalLiveList.clear()
                totalShowList.clear()
                // Null or empty response lists leave the cleared lists empty.
                if (!bean.list.isNullOrEmpty()) {
                    totalUserList = bean.list!!.toMutableList()
                }
                if (!bean.live_list.isNullOrEmpty()) {
                    totalLiveList = bean.live_list!!.toMutableList()
                }
                if (!bean.showlist.isNullOrEmpty()) {
                    totalShowList = bean.showlist!!.toMutableList()
                }
                // listFilter removes duplicates and the signed-in user, then rebuilds totalList
                // from the two source lists.
                listFilter()
                // The adapter gets only the first page. For example, 30 merged rows with 7 + 14
                // give rows 0–20 to the adapter, leaving rows 21–29 for load-more.
                if (totalList.size >= maxLiveSize + maxUserSize) {
                    newFriendAdapter.setList(
                        totalList.subList(0, maxLiveSize + maxUserSize)
                    )
                } else {
                    newFriendAdapter.setList(
                        totalList
                    )
                }
                // The 120 dp top padding makes room for the stage card above the list.
                if (totalShowList.isNotEmpty()) {
                    mBinding.clWutai.visible()
                    mBinding.clList.setPadding(0, SizeUtils.dp2px(120f), 0, 0)
                } else {
                    mBinding.clWutai.gone()
                    mBinding.clList.setPadding(0, 0, 0, 0)
                }
                // The stage always restarts at the first showlist entry after a reload.
                wutaiLivePlay(true)
                // showAdCallback receives the full response only after the list and the stage have
                // been updated.
                showAdCallback.invoke(bean)
                mBinding.nsView.scrollTo(0, 0)
            }
        }
    }

    /**
     * 接收云信聊天消息
     */
    fun receiveChat(list: List<ChatRoomMessage>) {
        // Each message's attachment is parsed as JSON, and attachments that parse to null are
        // skipped. Only the first kind present is handled, checked in the order geomsg, reply,
        // hello. Messages sent by the signed-in user are ignored.
        list.forEach {
            val msgInfo =
                Gson().fromJson(it.attachStr, FriendMsgBean::class.java) ?: return@forEach
            var showNew = true
            logE(it.attachStr, "***************")
            if (msgInfo.geomsg != null) {
                logE("link=${msgInfo.geomsg!!.link}", "whtt")
                if (StringUtils.equals(
                        msgInfo.geomsg!!.send!!.id,
                        myInfo.user?.id.toString()
                    )
                ) {
                    //自己发出的广播
                } else {
                    // Every adapter row of the sender receives the message. It also gets a fresh
                    // 120-second countdown replacing any running one, a redraw and a notification.
                    newFriendAdapter.data.forEachIndexed { index, bean ->
                        if (StringUtils.equals(
                                msgInfo.geomsg!!.send!!.id,
                                bean.id
                            )
                        ) {
                            bean.msgInfo = msgInfo
                            if (bean.disposable != null) {
                                if (!bean.disposable!!.isDisposed) {
                                    bean.disposable?.dispose()
                                }
                            }
                            msgDisposable(120L, bean)
                            newFriendAdapter.notifyItemChanged(index)
                            viberateAndPlayTone()
                            showNew = false
                        }
                    }
                    // When no adapter row matched, the message is stored on the first totalList
                    // row of that sender, with no countdown, so it appears once load-more brings
                    // that row in. A sender with no row anywhere is ignored.
                    if (showNew) {
                        if (totalList.filter { it.id == msgInfo.geomsg!!.send!!.id }.isNotEmpty()) {
                            totalList.filter { it.id == msgInfo.geomsg!!.send!!.id }[0].msgInfo =
                                msgInfo
                        }
                    }
                }
            } else if (msgInfo.reply != null) {
                // Same handling as the geomsg branch, keyed by the reply's sender.
                logE("reply link=${msgInfo.reply!!.link}", "whtt")
                if (StringUtils.equals(
                        msgInfo.reply!!.send!!.id,
                        myInfo.user?.id.toString()
                    )
                ) {
                    //自己发出的广播
                } else {
                    newFriendAdapter.data.forEachIndexed { index, bean ->
                        if (StringUtils.equals(
                                msgInfo.reply!!.send!!.id,
                                bean.id
                            )
                        ) {
                            bean.msgInfo = msgInfo
                            if (bean.disposable != null) {
                                if (!bean.disposable!!.isDisposed) {
                                    bean.disposable?.dispose()
                                }
                            }
                            msgDisposable(120L, bean)
                            newFriendAdapter.notifyItemChanged(index)
                            viberateAndPlayTone()
                            showNew = false
                        }
                    }
                    if (showNew) {
                        if (totalList.filter { it.id == msgInfo.reply!!.send!!.id }.isNotEmpty()) {
                            totalList.filter { it.id == msgInfo.reply!!.send!!.id }[0].msgInfo =
                                msgInfo
                        }
                    }
                }
            } else if (msgInfo.hello != null) {
                // Same handling again, keyed by the hello's sender.
                logE("hello link=${msgInfo.hello!!.link}", "whtt")
                if (StringUtils.equals(
                        msgInfo.hello!!.send!!.id,
                        myInfo.user?.id.toString()
                    )
                ) {
                    //自己发出的广播
                } else {
                    newFriendAdapter.data.forEachIndexed { index, bean ->
                        if (StringUtils.equals(
                                msgInfo.hello!!.send!!.id,
                                bean.id
                            )
                        ) {
                            bean.msgInfo = msgInfo
                            if (bean.disposable != null) {
                                if (!bean.disposable!!.isDisposed) {
                                    bean.disposable?.dispose()
                                }
                            }
                            msgDisposable(120L, bean)
                            newFriendAdapter.notifyItemChanged(index)
                            viberateAndPlayTone()
                            showNew = false
                        }
                    }
                    if (showNew) {
                        if (totalList.filter { it.id == msgInfo.hello!!.send!!.id }.isNotEmpty()) {
                            totalList.filter { it.id == msgInfo.hello!!.send!!.id }[0].msgInfo =
                                msgInfo
                        }
                    }
                }
            }

        }
    }

    /**
     * 管理显示时间
     */
    private fun msgDisposable(duration: Long, friendUserBean: FriendUserBean) {
        // Keeps a row's message for duration seconds. interval emits 0, 1, 2… starting at once,
        // and take(1 + duration) stops after the emission at second duration, so 120 gives 121
        // values and completes about 120 seconds after subscription. The mapped remaining-seconds
        // values are not used. Completion or error clears the row's message and redraws it on the
        // main thread; disposing the stored Disposable first skips that and leaves the message in
        // place.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(1 + duration)
            .map(
                Function<Long, Long?> {
                    duration - it
                })
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
            }.subscribe(object : Observer<Long?> {
                override fun onSubscribe(d: Disposable) {
                    // Stored on the row so that callers can cancel this countdown before starting
                    // another one or when the list is reloaded.
                    friendUserBean.disposable = d
                }

                override fun onNext(aLong: Long) {
                }

                override fun onError(e: Throwable) {
                    friendUserBean.msgInfo = null
                    // The position is looked up when the countdown ends because the row may have
                    // moved since it started.
                    newFriendAdapter.notifyItemChanged(newFriendAdapter.getItemPosition(friendUserBean))
                }

                override fun onComplete() {
                    friendUserBean.msgInfo = null
                    newFriendAdapter.notifyItemChanged(
                        newFriendAdapter.getItemPosition(friendUserBean)
                    )
                }
            })
    }

    private fun viberateAndPlayTone() {
        // Notifications are skipped while paused and throttled to one per second.
        if (!vibrateFlag) {
            return
        }
        if (System.currentTimeMillis() - lastNotifiyTime < 1000) {
            return
        }
        // Repeat index -1 plays the pattern once without looping.
        vibrator.vibrate(pattern, -1)
        try {
            // The timestamp is taken before the tone checks, so the one-second throttle counts
            // every vibration even when no tone plays.
            lastNotifiyTime = System.currentTimeMillis()
            // The tone is opt-in: the stored flag defaults to false.
            if (!MMKVUtil.getBoolean("allow_others_see_warning_tone", false)) {
                return
            }
            if (ringtone == null) {
                return
            }
            // A tone that is still playing is not restarted.
            if (!ringtone!!.isPlaying) {
                val deviceManufacturer = Build.MANUFACTURER
                ringtone!!.play()
                // On devices whose manufacturer name contains "samsung", a background thread stops
                // the tone after 3 seconds if it is still playing.
                if (deviceManufacturer.lowercase(Locale.getDefault())
                        .contains("samsung")
                ) {
                    object : Thread() {
                        override fun run() {
                            try {
                                sleep(3000)
                                if (ringtone!!.isPlaying) {
                                    ringtone!!.stop()
                                }
                            } catch (_: Exception) {
                            }
                        }
                    }.start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the loading overlay when flag is true and removes it from layout otherwise.
     */
    private fun showLoading(flag: Boolean = true) {
        if (flag) {
            mBinding.rlLoading.visible()
        } else {
            mBinding.rlLoading.gone()
        }
    }

    private fun showLoadingAuto(time: Long = 500) {
        showLoading(true)
        // The overlay is hidden after time ms whatever happened meanwhile. The default is 500 ms,
        // and getFriendList passes 1000.
        Handler().postDelayed({
            showLoading(false)
        }, time)
    }

    /**
     * 合并，去重，排序
     */
    private fun listFilter() {
        //去掉已经显示的美播
        totalLiveList.forEach { liveBean ->
            var removeIndex = -1
            // For each live entry, the last user entry with the same user id is removed, so a
            // streamer appears once, as a live row. At most one user entry is removed per live
            // entry.
            totalUserList.forEachIndexed { index, itemBean ->
                if (itemBean.user.id == liveBean.user.id) {
                    removeIndex = index
                }
            }
            if (removeIndex != -1) {
                totalUserList.removeAt(removeIndex)
            }
        }
        //去掉自己
        var removeIndex = -1
        // The signed-in user is then removed from both lists, again only the last matching entry
        // in each.
        totalUserList.forEachIndexed { index, itemBean ->
            if (itemBean.user.id == myInfo.user?.id.toString()) {
                removeIndex = index
            }
        }
        if (removeIndex != -1) {
            totalUserList.removeAt(removeIndex)
        }
        removeIndex = -1
        totalLiveList.forEachIndexed { index, liveBean ->
            if (liveBean.user.id == myInfo.user?.id.toString()) {
                removeIndex = index
            }
        }
        if (removeIndex != -1) {
            totalLiveList.removeAt(removeIndex)
        }
        //列表组合，排序
        listSort(0, 0)
    }

    /**
     * list 排序
     */
    private fun listSort(livesize: Int, usersize: Int) {
        // Builds totalList from alternating blocks: up to maxLiveSize live rows, then up to
        // maxUserSize user rows, repeating through listSortLoop while both blocks fill. When
        // either source runs short, all remaining entries of the other are appended. With 7 + 14,
        // 10 live and 20 users give live 0–6, users 0–13, live 7–9, users 14–19. 3 live and 20
        // users give live 0–2 followed by all 20 users.
        var liveIndex = livesize
        totalLiveList.forEachIndexed { index, liveBean ->
            if (index >= livesize && index < maxLiveSize) {
                totalList.add(
                    FriendUserBean(
                        liveBean.user.avatar,
                        liveBean.user.gender,
                        liveBean.user.id,
                        liveBean.user.nickname,
                        "",
                        liveBean.live_info,
                        liveBean.top,
                        liveBean.user,
                        mystyle = liveBean.mystyle,
                        distance = liveBean.distance
                    )
                )
                liveIndex++
            }
        }
        // Only a full live block lets a user block follow. A short live block means the live
        // entries are exhausted, so every user entry is appended after it.
        if (liveIndex == maxLiveSize) {
            var userIndex = usersize
            totalUserList.forEachIndexed { index, friendAroundListBean ->
                if (index >= usersize && index < maxUserSize) {
                    totalList.add(
                        FriendUserBean(
                            friendAroundListBean.user.avatar,
                            friendAroundListBean.user.gender,
                            friendAroundListBean.user.id,
                            friendAroundListBean.user.nickname,
                            "",
                            liveUser = friendAroundListBean.user,
                            online = friendAroundListBean.online,
                            newpic = friendAroundListBean.newpic,
                            tips = friendAroundListBean.tips,
                            mystyle = friendAroundListBean.mystyle,
                            livenotice = friendAroundListBean.livenotice,
                            distance = friendAroundListBean.distance
                        )
                    )
                    userIndex++
                }
            }
            // A full user block continues with the second block pair. A short one means the users
            // are exhausted, so the live entries from liveIndex onward are appended.
            if (userIndex == maxUserSize) {
                //循环
                listSortLoop(liveIndex, userIndex, 2)
            } else {
                totalLiveList.forEachIndexed { index, liveBean ->
                    if (index >= liveIndex) {
                        totalList.add(
                            FriendUserBean(
                                liveBean.user.avatar,
                                liveBean.user.gender,
                                liveBean.user.id,
                                liveBean.user.nickname,
                                "",
                                liveBean.live_info,
                                liveBean.top,
                                liveBean.user,
                                mystyle = liveBean.mystyle,
                                distance = liveBean.distance
                            )
                        )
                    }
                }
                totalList.size
            }
        } else {
            totalUserList.forEachIndexed { index, friendAroundListBean ->
                totalList.add(
                    FriendUserBean(
                        friendAroundListBean.user.avatar,
                        friendAroundListBean.user.gender,
                        friendAroundListBean.user.id,
                        friendAroundListBean.user.nickname,
                        "",
                        liveUser = friendAroundListBean.user,
                        online = friendAroundListBean.online,
                        newpic = friendAroundListBean.newpic,
                        tips = friendAroundListBean.tips,
                        mystyle = friendAroundListBean.mystyle,
                        livenotice = friendAroundListBean.livenotice,
                        distance = friendAroundListBean.distance
                    )
                )
            }
            totalList.size
        }
    }

    /**
     * Continues listSort for block pair number times. It takes live indices from livesize up to
     * maxLiveSize * times, then user indices from usersize up to maxUserSize * times, and recurses
     * with times + 1 while both blocks are full. Each recursion level adds one block pair, so the
     * depth grows with the number of full pairs.
     */
    private fun listSortLoop(livesize: Int, usersize: Int, times: Int) {
        var liveIndex = livesize
        totalLiveList.forEachIndexed { index, liveBean ->
            if (index >= livesize && index < maxLiveSize * times) {
                totalList.add(
                    FriendUserBean(
                        liveBean.user.avatar,
                        liveBean.user.gender,
                        liveBean.user.id,
                        liveBean.user.nickname,
                        "",
                        liveBean.live_info,
                        liveBean.top,
                        liveBean.user,
                        mystyle = liveBean.mystyle,
                        distance = liveBean.distance
                    )
                )
                liveIndex++
            }
        }
        // For example, with 7 + 14 and times 2, live rows 7–13 are wanted. If only 10 live entries
        // exist, liveIndex stops at 10 and the users from index 14 onward are appended.
        if (liveIndex == maxLiveSize * times) {
            var userIndex = usersize
            totalUserList.forEachIndexed { index, friendAroundListBean ->
                if (index >= usersize && index < maxUserSize * times) {
                    totalList.add(
                        FriendUserBean(
                            friendAroundListBean.user.avatar,
                            friendAroundListBean.user.gender,
                            friendAroundListBean.user.id,
                            friendAroundListBean.user.nickname,
                            "",
                            liveUser = friendAroundListBean.user,
                            online = friendAroundListBean.online,
                            newpic = friendAroundListBean.newpic,
                            tips = friendAroundListBean.tips,
                            mystyle = friendAroundListBean.mystyle,
                            livenotice = friendAroundListBean.livenotice,
                            distance = friendAroundListBean.distance
                        )
                    )
                    userIndex++
                }
            }
            if (userIndex == maxUserSize * times) {
                //循环
                listSortLoop(liveIndex, userIndex, times + 1)
            } else {
                totalLiveList.forEachIndexed { index, liveBean ->
                    if (index >= liveIndex) {
                        totalList.add(
                            FriendUserBean(
                                liveBean.user.avatar,
                                liveBean.user.gender,
                                liveBean.user.id,
                                liveBean.user.nickname,
                                "",
                                liveBean.live_info,
                                liveBean.top,
                                liveBean.user,
                                mystyle = liveBean.mystyle,
                                distance = liveBean.distance
                            )
                        )
                    }
                }
            }
        } else {
            // Users before usersize were already placed by earlier blocks, so only the rest are
            // appended.
            totalUserList.forEachIndexed { index, friendAroundListBean ->
                if (index >= usersize) {
                    totalList.add(
                        FriendUserBean(
                            friendAroundListBean.user.avatar,
                            friendAroundListBean.user.gender,
                            friendAroundListBean.user.id,
                            friendAroundListBean.user.nickname,
                            "",
                            liveUser = friendAroundListBean.user,
                            online = friendAroundListBean.online,
                            newpic = friendAroundListBean.newpic,
                            tips = friendAroundListBean.tips,
                            mystyle = friendAroundListBean.mystyle,
                            livenotice = friendAroundListBean.livenotice,
                            distance = friendAroundListBean.distance
                        )
                    )
                }
            }
        }
    }

    /**
     * 给未说话虚拟人添加语音模拟的图标
     */
    fun sendVirtualMsg() {
        // Meant to be called repeatedly: the first eleven calls after a reset only count up, and
        // the twelfth marks rows. After that the counter stays at -1 until the next successful
        // fetch.
        if (reloadIconCount < 0) {
            return
        }
        if (reloadIconCount > 10) {
            reloadIconCount = -1
            var showCount = 0
            // Up to two rows in adapter order that have no liveInfo and have non-empty tips get
            // isVirtual set and are redrawn. The return leaves the whole method after the second
            // such row.
            newFriendAdapter.data.forEachIndexed { index, friendUserBean ->
                if (friendUserBean.liveInfo == null && !friendUserBean.tips.isNullOrEmpty()) {
                    showCount++
                    friendUserBean.isVirtual = true
                    newFriendAdapter.notifyItemChanged(index)
                    if (showCount >= 2) {
                        return
                    }
                }
            }
        } else {
            reloadIconCount++
        }
    }

    /**
     * 舞台直播
     */
    private fun wutaiLivePlay(start: Boolean) {
        // start true restarts at the first stage entry. false advances by one entry and wraps past
        // the end, for example from index 2 of 3 entries back to 0.
        if (start) {
            showLiveIndex = 0
        } else {
            showLiveIndex += 1
            if (showLiveIndex >= totalShowList.size) {
                showLiveIndex = 0
            }
        }
        // The previous stream is stopped before any new one starts, and also when nothing is left
        // to play.
        txLivePlayer.stopPlay()
        // The avatar covers the player area until the playback callbacks decide; in a
        // PuppetActivity it stays hidden.
        if (activity is PuppetActivity) {
            mBinding.ivFriendAvatar.gone()
        } else {
            mBinding.ivFriendAvatar.visible()
        }
        if (totalShowList.isNotEmpty() && totalShowList.size > showLiveIndex) {
            // Entries without live_info are skipped by advancing. Skipping stops at the last
            // entry, so a run of such entries does not wrap around endlessly; in that case the
            // card and wutaiId keep their earlier values.
            if (totalShowList[showLiveIndex].live_info == null) {
                //此直播没有数据
                if (showLiveIndex < totalShowList.size - 1) {
                    wutaiLivePlay(false)
                }
            } else {
                wutaiId = totalShowList[showLiveIndex].live_info!!.uid
                // The type from getLivingType picks the stage badge icon and label, and the "live"
                // default shares the video badge.
                when (getLivingType(totalShowList[showLiveIndex].live_info!!)) {
                    "rtcing" -> {
                        mBinding.livingIcon.glideCenterInside(
                            R.mipmap.living_rtc_icon
                        )
                        mBinding.liveType.text = "连线中"
                    }
                    "pking" -> {
                        mBinding.livingIcon.glideCenterInside(
                            R.mipmap.living_pk_icon
                        )
                        mBinding.liveType.text = "PK中"
                    }
                    "video" -> {
                        mBinding.livingIcon.glideCenterInside(
                            R.mipmap.living_icon2
                        )
                        mBinding.liveType.text = "聊天"
                    }
                    "voice" -> {
                        mBinding.livingIcon.glideCenterInside(
                            R.mipmap.living_voice_icon3
                        )
                        mBinding.liveType.text = "语音"
                    }
                    else -> {
                        mBinding.livingIcon.glideCenterInside(
                            R.mipmap.living_icon2
                        )
                        mBinding.liveType.text = "聊天"
                    }
                }
                // The chosen entry fills the card and, outside a PuppetActivity, also starts its
                // stream.
                wutaiLivePlay(totalShowList[showLiveIndex])
            }
        } else {
            // With no playable entry, the stage click has nothing to open.
            wutaiId = ""
        }
    }

    /**
     * Requires live_info to be non-null; wutaiLivePlay(start) calls this only after checking it.
     * The stage card is filled first, then the player is configured and the stream started.
     */
    private fun wutaiLivePlay(liveBean: LiveListBean) {
        mBinding.ivFriendAvatar.glideCenterCrop(liveBean.live_info!!.avatar)
        mBinding.tvHot.text = liveBean.live_info!!.liveNum
        mBinding.tvFriendTitle.text = liveBean.live_info!!.title
        mBinding.tvFriendName.text = liveBean.live_info!!.nickname
        mBinding.wlStyle.run {
            // A non-empty mystyle.text wins and shows a single tag holding its first entry.
            // Otherwise each label becomes a tag, and with neither the row is hidden.
            if (liveBean.mystyle?.text.isNullOrEmpty()) {
                if (!liveBean.mystyle?.label.isNullOrEmpty()) {
                    visible()
                    removeAllViews()
                    liveBean.mystyle?.label?.forEach {
                        val tagView =
                            LayoutInflater.from(this@NewFriendFragment.context)
                                .inflate(R.layout.item_icon_state4, null)
                        val textView =
                            tagView.findViewById<TextView>(R.id.textView)
                        textView.text = it
                        addView(tagView)
                    }
                } else {
                    gone()
                }
            } else {
                visible()
                val tagView =
                    LayoutInflater.from(this@NewFriendFragment.context).inflate(R.layout.item_icon_state4, null)
                val textView =
                    tagView.findViewById<TextView>(R.id.textView)
                textView.text = liveBean.mystyle?.text?.get(0)
                removeAllViews()
                addView(tagView)
            }
        }
        // Profile tags are added in display order: age, height, weight, showme, city, star sign,
        // then interests.
        val interestList = mutableListOf<String>()
        liveBean.user?.let {
            // Age is the current calendar year minus the number in the birthday's first four
            // characters; month and day are ignored.
            val yearNow = Calendar.getInstance()[Calendar.YEAR]
            if (it.birthday?.isNotEmpty()!!) {
                val yearBirth = it.birthday.substring(0, 4).toInt()
                interestList.add((yearNow - yearBirth).toString() + "岁")
            }
            if (it.height?.isNotEmpty()!!) {
                interestList.add(it.height + "cm")
            }
            if (it.weight?.isNotEmpty()!!) {
                interestList.add(it.weight + "kg")
            }
            if (it.showme?.isNotEmpty()!!) {
                interestList.add(it.showme.toString())
            }
            if (it.city?.isNotEmpty() == true) {
                interestList.add(it.city.toString())
            }
            // The star-sign tag comes from changeAstro and is its placeholder text when the
            // birthday has no month and day part.
            if (it.birthday.isNotEmpty()) {
                interestList.add(changeAstro(it.birthday))
            }
            it.interest?.forEach { so ->
                interestList.add(so)
            }
        }
        // Old tags are removed before the new ones are added, so repeated plays do not stack them.
        mBinding.wlInterest.run {
            if (interestList.isEmpty()) {
                gone()
            } else {
                removeAllViews()
                interestList.forEach {
                    val tagView =
                        LayoutInflater.from(this@NewFriendFragment.context).inflate(R.layout.item_icon_state6, null)
                    val textView =
                        tagView.findViewById<TextView>(R.id.textView)
                    textView.text = it
                    addView(tagView)
                }
                visible()
            }
        }
        // A PuppetActivity only sees the card; no stream is configured or started.
        if (activity is PuppetActivity) {
            return
        }
        // Player settings are reapplied before every start, and setObserver replaces the observer
        // set for the previous entry.
        txLivePlayer.setRenderView(mBinding.txCloudView)
        txLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill)
        txLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
        // SEI messages are requested with payload type 243, and the observer only parses data of
        // that same type.
        txLivePlayer.enableReceiveSeiMessage(true, 243)
        // Minimum and maximum cache time are both set to 1 second.
        txLivePlayer.setCacheParams(1f, 1f)
        // Volume 0 keeps the preview muted.
        txLivePlayer.setPlayoutVolume(0)
        txLivePlayer.setObserver(object : V2TXLivePlayerObserver() {
            override fun onReceiveSeiMessage(
                player: V2TXLivePlayer?, payloadType: Int, data: ByteArray?
            ) {
                super.onReceiveSeiMessage(player, payloadType, data)
                // The SEI payload is decoded as UTF-8 JSON. Any exception while parsing or
                // updating views is swallowed, which leaves the card as it was.
                try {
                    if (data != null) {
                        if (payloadType == 243) {
                            val encoding = "UTF-8"
                            val s = String(data, Charset.forName(encoding))
                            val infoBean = Gson().fromJson(s, LiveSeiBean::class.java)
                            // rtctype 1 shows the slot container. Each of the three slot views is
                            // made invisible when some rtcuser entry has its location (0, 1 or 2)
                            // and visible when none does. Other rtctype values hide the container.
                            if (infoBean.rtctype == 1) {
                                mBinding.clRtcUserAll.visible()
                                if (infoBean.rtcuser.any { bean ->
                                        bean.location == 0
                                    }) {
                                    mBinding.clRtcUser1.invisible()
                                } else {
                                    mBinding.clRtcUser1.visible()
                                }
                                if (infoBean.rtcuser.any { bean ->
                                        bean.location == 1
                                    }) {
                                    mBinding.clRtcUser2.invisible()
                                } else {
                                    mBinding.clRtcUser2.visible()
                                }
                                if (infoBean.rtcuser.any { bean ->
                                        bean.location == 2
                                    }) {
                                    mBinding.clRtcUser3.invisible()
                                } else {
                                    mBinding.clRtcUser3.visible()
                                }
                            } else {
                                mBinding.clRtcUserAll.gone()
                            }
                            // The badge is then updated from the same message. rtctype 1 and 2
                            // take precedence over type, and any type other than "video" shows the
                            // voice badge.
                            if (infoBean.rtctype == 1) {
                                mBinding.livingIcon.glideCenterInside(
                                    R.mipmap.living_rtc_icon
                                )
                                mBinding.liveType.text = "连线中"
                            } else if (infoBean.rtctype == 2) {
                                mBinding.livingIcon.glideCenterInside(
                                    R.mipmap.living_pk_icon
                                )
                                mBinding.liveType.text = "PK中"
                            } else if (infoBean.type == "video") {
                                mBinding.livingIcon.glideCenterInside(
                                    R.mipmap.living_icon2
                                )
                                mBinding.liveType.text = "聊天"
                            } else {
                                mBinding.livingIcon.glideCenterInside(
                                    R.mipmap.living_voice_icon3
                                )
                                mBinding.liveType.text = "语音"
                            }
                        }
                    }
                } catch (_: Exception) {
                }
            }

            override fun onVideoLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                super.onVideoLoading(player, extraInfo)
                logE("onVideoLoading", "whtt")
            }

            override fun onVideoPlaying(
                player: V2TXLivePlayer?, firstPlay: Boolean, extraInfo: Bundle?
            ) {
                super.onVideoPlaying(player, firstPlay, extraInfo)
                // The avatar stays over the player only for voice rooms, so video rooms show their
                // picture once playback starts.
                if (getLivingType(totalShowList[showLiveIndex].live_info!!) == "voice") {
                    mBinding.ivFriendAvatar.visible()
                } else {
                    mBinding.ivFriendAvatar.gone()
                }
            }

            override fun onVideoResolutionChanged(player: V2TXLivePlayer?, width: Int, height: Int) {
                super.onVideoResolutionChanged(player, width, height)
                // percent is height / width, falling back to 1.7 when width is 0.
                var percent = 1.7
                if (width != 0) {
                    percent = height.toDouble() / width.toDouble()
                }
                logE("onVideoResolutionChanged percent=$percent", "whtt")
                // Below 1.2 the view is 68 dp wide and as tall as the ratio gives; a 1280 × 720
                // stream has percent 0.5625 and gets a height of 68 dp × 0.5625 in pixels. The
                // slot container gets a quarter of that width and the same height, and it is
                // hidden along with its slots.
                if (percent < 1.2) {
                    val vPlayer = mBinding.txCloudView
                    val layoutParams = vPlayer.layoutParams
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.width = SizeUtils.dp2px(68f)
                    params.height = (SizeUtils.dp2px(68f) * percent).toInt()
                    vPlayer.layoutParams = layoutParams

                    mBinding.clRtcUserAll.run {
                        val defaultLayoutParams = this.layoutParams
                        val layoutParams2 =
                            defaultLayoutParams as ConstraintLayout.LayoutParams
                        layoutParams2.width = (SizeUtils.dp2px(68f) * 0.25f).toInt()
                        layoutParams2.height = (SizeUtils.dp2px(68f) * percent).toInt()
                        this.layoutParams = defaultLayoutParams
                        gone()
                    }
                    mBinding.clRtcUser1.invisible()
                    mBinding.clRtcUser2.invisible()
                    mBinding.clRtcUser3.invisible()
                } else {
                    // Taller streams get a fixed 68 × 102 dp box, a 1.5 ratio, and the slot
                    // container is hidden.
                    val vPlayer = mBinding.txCloudView
                    val layoutParams = vPlayer.layoutParams
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.width = SizeUtils.dp2px(68f)
                    params.height = SizeUtils.dp2px(102f)
                    vPlayer.layoutParams = layoutParams
                    mBinding.clRtcUserAll.gone()
                }

            }

            override fun onError(
                player: V2TXLivePlayer?, code: Int, msg: String?, extraInfo: Bundle?
            ) {
                super.onError(player, code, msg, extraInfo)
                logE("onError", "whtt")
                mBinding.clRtcUserAll.gone()
                // A failed stream moves on to the next stage entry, wrapping to the first after
                // the last.
                wutaiLivePlay(false)
            }

            override fun onAudioPlaying(
                player: V2TXLivePlayer?, firstPlay: Boolean, extraInfo: Bundle?
            ) {
                super.onAudioPlaying(player, firstPlay, extraInfo)
                if (getLivingType(totalShowList[showLiveIndex].live_info!!) == "voice") {
                    mBinding.ivFriendAvatar.visible()
                } else {
                    mBinding.ivFriendAvatar.gone()
                }
            }

            override fun onAudioLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                super.onAudioLoading(player, extraInfo)
            }
        })
        // Playback starts only after the observer is set, so the first callbacks reach it.
        txLivePlayer.startLivePlay(liveBean.live_info!!.liveUrl)
    }

    /**
     * 星座
     */
    private fun changeAstro(birthday: String): String {
        // Removes "-" and "." and reads characters 4–5 as the month and 6–7 as the day, so a
        // birthday shaped YYYY-MM-DD ending in -06-12 gives getAstro(6, 12). If fewer than seven
        // characters remain, the placeholder text is returned. A month or day that is not numeric
        // makes toInt throw.
        var month = ""
        var day = ""
        val monthDigits = StringBuffer()
        val dayDigits = StringBuffer()
        var i = 0
        val size = birthday.length
        if (size > 0) {
            for (c in birthday.replace("-", "").replace(".", "")) {
                if (i == 4 || i == 5) {
                    monthDigits.append(c)
                }
                if (i == 6 || i == 7) {
                    dayDigits.append(c)
                }
                i++
            }
        }
        if (monthDigits.isNotEmpty() && dayDigits.isNotEmpty()) {
            month = monthDigits.toString()
            day = dayDigits.toString()
        } else {
            return "暂未填写"
        }
        val astro = getAstro(month.toInt(), day.toInt())
        return if (astro.isEmpty()) {
            ""
        } else {
            astro
        }
    }

    /**
     * Priority is pking, then rtcing, then type, then "live". For example, an entry with non-empty
     * pking and type "voice" is "pking".
     */
    private fun getLivingType(bean: LiveInfoListBean): String {
        var roomType = "live"
        if (!bean.pking.isNullOrEmpty()) {
            roomType = "pking"
        } else if (!bean.rtcing.isNullOrEmpty()) {
            roomType = "rtcing"
        } else if (!bean.type.isNullOrEmpty()) {
            roomType = bean.type
        }
        return roomType
    }

    /**
     * 刷新高度
     */
    fun refreshHeight(height: Float) {
        // Makes the refresh layout fill the screen height minus height dp, and minus a further 44
        // dp when a navigation bar exists. On a 2400 px screen at density 3 with height 60, that
        // is 2400 − 132 − 180 = 2088 px. The width is always the full screen width.
        if (ImmersionBar.hasNavigationBar(activity!!)) {
            val layoutParams = mBinding.refreshLayout.layoutParams
            layoutParams.height = ScreenUtils.getScreenHeight() -
                    SizeUtils.dp2px(
                        44f
                    ) - SizeUtils.dp2px(
                height
            )
            layoutParams.width = ScreenUtils.getScreenWidth()
            mBinding.refreshLayout.layoutParams = layoutParams
        } else {
            val layoutParams = mBinding.refreshLayout.layoutParams
            layoutParams.height = ScreenUtils.getScreenHeight() -
                    SizeUtils.dp2px(
                        height
                    )
            layoutParams.width = ScreenUtils.getScreenWidth()
            mBinding.refreshLayout.layoutParams = layoutParams
        }
    }
}
