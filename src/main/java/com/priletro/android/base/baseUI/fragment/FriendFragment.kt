/*
 * Runs the plaza screen, where avatar icons of nearby users and live anchors float over a
 * background with chat bubbles. Stored coordinates are passed to FriendViewModel.getFriendAround.
 * getIconData4LocationOk then resets state, fills iconDataList and iconLiveDataList, and calls
 * showAd and initAnchorList to size the slots; addIcons pages entries through getIconList into
 * viewList, each icon claiming a free entry of anchorList. An IconThread posts "1" to handle once
 * a second, and each tick drifts the icons via iconMove and refreshes bubbles and the user's own
 * messages, while chat room events add bubbles through receiveChat and iconShowMsg. A
 * V2TXLivePlayer previews one anchor in the wutai slot, and under PuppetActivity bundled JSON and
 * video replace server data while most clicks open a login overlay.
 */
package com.priletro.android.base.baseUI.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.media.RingtoneManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Vibrator
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lorvalin.keyboarddemo.util.getNavBarHeightTrue
import com.lorvalin.keyboarddemo.util.getScreenHeight
import com.lorvalin.keyboarddemo.util.getScreenWidth
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.FriendAroundBean
import com.priletro.android.bean.FriendFenceMatrixBean
import com.priletro.android.databinding.FriendFragmentBinding
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.net.model.FriendViewModel
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.net.model.ShareViewModel
import com.priletro.android.net.model.MainViewModel
import com.priletro.android.utils.logE
import com.priletro.android.utils.mmkv.MMKVUtil
import android.view.View
import android.view.animation.TranslateAnimation
import com.priletro.android.friend.view.FriendIconMsgView
import java.util.Random
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.KeyEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorvalin.keyboarddemo.util.keyboard.KeyboardStatusWatcher
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.priletro.android.BuildConfig
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.friend.view.NewFriendIconView
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.glideCenterInside
import com.priletro.android.utils.glideUtils.loadRoundConnerImgWithBorder
import com.priletro.android.utils.gone
import com.priletro.android.utils.visible
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.lorvalin.keyboarddemo.util.keyboard.showKeyboard
import com.priletro.android.R
import com.priletro.android.friend.dialogFragment.FriendMoreDialogFragment
import com.priletro.android.friend.dialogFragment.FriendStateDialogFragment
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.utils.ShareUtil
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.myInfo
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import java.net.URLDecoder
import androidx.viewpager2.widget.ViewPager2
import com.priletro.android.base.baseUI.adapter.ViewpagerActivityAdapter
import com.priletro.android.base.dialogFragments.LiveRewardDialogFragment
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyActivity
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.message.MessageFragment
import com.priletro.android.mine.SearchFragment
import com.priletro.android.qa.fragment.QAFragment
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.invisible
import android.view.ViewGroup
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.priletro.android.bean.FriendIconBean
import com.priletro.android.bean.FriendIconMsgBean
import com.priletro.android.bean.FriendUserBean
import com.priletro.android.utils.activityUtils.isAppOnForeground
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.lifecycleScope
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.priletro.android.bean.MyFriendMsgBean
import com.priletro.android.utils.countDownCoroutines
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.igexin.sdk.PushManager
import com.priletro.android.base.dialogFragments.NotificationDialogFragment
import com.priletro.android.friend.dialogFragment.RegisterRedDialogFragment
import com.priletro.android.utils.glideCenterCrop
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.priletro.android.bean.FriendMsgBean
import android.os.Build
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.priletro.android.bean.FriendAnchorBean
import com.priletro.android.bean.FriendMatrixBean
import com.priletro.android.friend.utils.friendFenceMatrix
import com.priletro.android.friend.view.NewFriendIconStateView
import com.priletro.android.utils.get
import com.priletro.android.utils.downloadPicFriend
import com.priletro.android.utils.fileIsExists
import com.priletro.android.utils.event.ChatRoomEvent
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.priletro.android.bean.PuppetBean
import com.priletro.android.utils.GetJsonDataUtil
import org.json.JSONArray
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.priletro.android.bean.LiveSeiBean
import java.nio.charset.Charset
import android.view.Gravity
import com.priletro.android.friend.utils.isBigShow
import com.priletro.android.login.fragment.LoginFragment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.base.fragment.BaseWebOverlayFragment
import com.priletro.android.base.webView.BaseWebActivity
import com.priletro.android.bean.WechatShareBean
import com.priletro.android.bean.ShareInfoBean
import com.priletro.android.friend.utils.createAnchorList
import com.priletro.android.shop.activity.WmwebActivity
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.priletro.android.friend.dialogFragment.AlbumBonusDialogFragment
import com.priletro.android.friend.dialogFragment.FirstMsgDialogFragment
import com.priletro.android.friend.dialogFragment.StateFragment
import com.priletro.android.friend.view.WhttClassicsHeader
import com.priletro.android.media.live.view.audience.SaySthView
import com.priletro.android.utils.commentDateIsSameDay
import com.priletro.android.qa.fragment.QATipFragment
import java.io.Serializable
import androidx.viewbinding.ViewBinding
import com.priletro.android.friend.adapter.FriendBannerAdapter
import com.priletro.android.ui.section.live.LiveHelper
import com.priletro.android.utils.AtTextWatcher

/**
 * imLogined is read in onCreate: when it is true and the host is MainActivity, imListener is
 * called on the host. Most click paths assume the host is either PuppetActivity or MainActivity,
 * because their non-puppet branches cast activity to MainActivity.
 */
@SuppressLint("LogNotTimber")
class FriendFragment constructor(private val puppetFlag: Boolean = false, private val imLogined: Boolean = false) :
    BaseFragment<FriendFragmentBinding>(FriendFragmentBinding::inflate) {

    /**
     * The ticker currently driving iconMove. iconMoveStart replaces it, and onPause, onDestroy,
     * addIcons(true) and a data reload stop it by clearing running rather than by interrupting the
     * thread.
     */
    private var mIconThread: IconThread? = null
    /**
     * Incremented on every iconMoveStart and copied into the new thread's iconIndex, so each
     * ticker gets a distinct number.
     */
    private var mIconThreadIndex = 0
    private var adFlagLeft = false
    private var adFlagRight = false
    /**
     * True while the wutai preview slot is shown. showAd sets it from showLiveDataList, and it is
     * always true under PuppetActivity; initAnchorList receives it, and it changes how many anchor
     * slots exist.
     */
    private var adFlagWutai = false
    /**
     * Copied from the label bean by startLabel and handed to showLabelScrip together with
     * labelRewardFlag.
     */
    private var labelShareFlag = false

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first use; bannerJump
     * uses it to look up an anchor's live status.
     */
    val mediaViewModel: MediaViewModel by lazy {
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }
    private val friendViewModel: FriendViewModel by lazy {
        ViewModelProvider(this).get(FriendViewModel::class.java)
    }
    private val shareInfoViewModel: ShareViewModel by lazy {
        ViewModelProvider(this).get(ShareViewModel::class.java)
    }
    private val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }

    /**
     * Timing and size limits. Time values are milliseconds, except RELOADTIME and VIRTUALTIME,
     * which count calls: sendVirtualMsg compares reloadIconCount against VIRTUALTIME, and
     * reloadIconView compares it against RELOADTIME.
     */
    companion object {
        private const val ICONSIZEW = 48f
        private const val ICONSIZEH = 70f
        private const val BIGICONSIZEW = 48f
        private const val BIGICONSIZEH = 70f
        private const val VIRTUALTIME = 10
        /**
         * Upper bound on bubbles on screen at once; msgViewExamine removes the least recent ones
         * above it.
         */
        private const val MAXMSGSIZE = 7
        /**
         * Lifetime of a bubble message. iconShowMsg stamps now plus 120000 ms as its end time, and
         * the same end time bounds the window in which an icon that mentioned the user stays
         * enlarged.
         */
        const val MSGSHOWTIME = 2 * 60 * 1000L
        /**
         * showSendMsg gives each of the user's own messages this expiry, and showMsgView drops the
         * older of two once it has passed.
         */
        private const val MYMSGSHOWTIME = 2 * 60 * 1000L
        /**
         * Passed to friendFenceMatrix as the movement step for each tick.
         */
        private const val ICONMOVE = 10f
        /**
         * onResume treats an absence of at least 120000 ms in the background as a return from
         * background and asks the hot page to refresh.
         */
        private const val BACKGROUNDTIME = 2 * 60 * 1000L
        /**
         * reloadIconView reloads only once its counter goes past 120.
         */
        private const val RELOADTIME = 120
        const val BIGSHOWTINE = 2 * 60 * 1000L
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, so the
     * posting threads only queue work and the UI changes run on that thread. msg.obj is cast to
     * String, so anything posted here must carry a String. "2" adds icons, and "1" is the
     * once-per-second tick.
     */
    private val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (StringUtils.equals("2", msg.obj as String)) {
                addIcons(false)
            } else if (StringUtils.equals("1", msg.obj as String)) {
                //虚拟消息
                if (activity is PuppetActivity) {
                    // sendPuppetMsg throttles itself to one repost per 10000 ms, so most ticks
                    // return from it early.
                    sendPuppetMsg()
                } else {
                    if (liveMsgAutoFlag) {
                    }
                }
                // On the main host each tick advances the virtual-tip counter and the label
                // countdown, both of which count in ticks.
                if (activity is MainActivity) {
                    sendVirtualMsg()
                    showLabel()
                }
                //刷新气泡
                showMsgView()
                //漂浮
                iconMove()
            }
        }
    }

    /**
     * 是否在前台
     */
    private var frontOrBackFlag = true
    /**
     * Zero means the fragment was still in the foreground at its last stop; otherwise it holds the
     * time onStop saw the app leave the foreground.
     */
    private var frontOrBackTime = 0L
    private val puppetMsgList: MutableList<String> = mutableListOf(
        "\u771f\u51b7\uff0c\u4f60\u88ab\u7a9d\u6696\u548c\u5575\uff1f",
        "\u4e24\u4eba\u5403\u706b\u9505\u662f\u4e0d\u662f\u6b63\u597d\uff1f",
        "\u4e0b\u628a\u5e26\u6211\u4e00\u4e2a",
        "\u68c0\u9a8c\u4e00\u4e0b\u4f60\u7684\u5065\u8eab\u6210\u679c\uff01",
        "\u4f60\u7684\u7f8e\u53ea\u6709\u6211\u61c2",
        "\u65b0\u4e70\u7684\u7279\u65af\u62c9\uff0c\u6709\u60f3\u5750\u526f\u9a7e\u9a76\u7684\u5417\uff1f"
    )
    /**
     * Shared throttle for sendPuppetMsg and sendLiveMsg. Zero only arms it on the first call;
     * after that a title is reposted once at least 10000 ms have passed.
     */
    private var puppetMsgTime = 0L
    /**
     * Index into viewList of the next live icon whose title gets reposted. addIcons and
     * puppetIconAdd set it to one past the last icon that received a title.
     */
    private var puppetMsgIndex = 7

    /**
     * Set true after icons are added; sendLiveMsg clears it when there are no icons or fewer than
     * seven bubbles.
     */
    private var liveMsgAutoFlag = true
    // 是否初始化客户端
    private var initFlag = false
    /**
     * Set by initViewpager2. After that, switching to the live view only jumps back to page 1
     * instead of building the pager again.
     */
    private var hasInit = false

    /**
     * Created from context on first use, so the first access must happen while the fragment is
     * attached; onResume, onPause and onDestroy all touch it.
     */
    private val txLivePlayer by lazy {
        V2TXLivePlayerImpl(context)
    }

    private val mLocationClient: LocationManager by lazy {
        hostActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    /**
     * Screen slots for icons. A slot whose user is null is free: getAnchor claims the first free
     * one, and clearAnchorList and deleteAnchor4Id free slots again.
     */
    private val anchorList by lazy {
        buildAnchorList()
    }
    /**
     * The icons currently on screen, in the order they were added; after addIcons the live icons
     * come first. Many methods address icons by their position here, so removing an entry shifts
     * every later index.
     */
    private val viewList by lazy {
        buildViewList()
    }
    /**
     * Built by showAd. randomMatrix dereferences it with !!, so showAd must run before the first
     * iconMove tick.
     */
    private var friendFenceMatrixBean: FriendFenceMatrixBean? = null
    /**
     * Holds at most two of the user's own recent messages; showSendMsg keeps the size at two or
     * less, and showMsgView renders them.
     */
    private val myMsgList by lazy {
        buildMyMsgList()
    }

    /**
     * Full user list from the last getFriendAround response, after iconListDeWeight has removed
     * anchors and the user; getIconList pages through it.
     */
    private var iconDataList: MutableList<FriendAroundBean.FriendAroundListBean> = ArrayList()
    /**
     * Live entries from the last response, paged by getIconList through liveIndexStart.
     */
    private var iconLiveDataList: MutableList<FriendAroundBean.LiveListBean> = ArrayList()
    /**
     * Anchors for the wutai preview player, walked by wutaiLivePlay through showLiveIndex.
     */
    private var showLiveDataList: MutableList<FriendAroundBean.LiveListBean> = ArrayList()

    /**
     * Server-provided counts from config01, used by initAnchorList when the slot count is not 11.
     */
    private var netMaxLiveIconSize = 10
    private var netMaxUserIconSize = 7
    /**
     * Page sizes used by getIconList; initAnchorList recomputes them from the number of slots and
     * the available data.
     */
    private var maxLiveIconSize = 10
    private var maxUserIconSize = 7
    /**
     * Icon ceiling. Once viewList reaches it, receiveChat evicts the least recent user icon before
     * adding another.
     */
    private var maxIconSize = maxLiveIconSize + maxUserIconSize
    private var addIndex = 0
    /**
     * Cursor into iconDataList where the next page starts; getIconList advances it and wraps it to
     * 0.
     */
    private var indexStart = 0
    /**
     * The same kind of cursor for iconLiveDataList.
     */
    private var liveIndexStart = 0
    /**
     * Set by addIcons and puppetIconAdd; IconAddThread stops posting "2" once it sees it.
     */
    private var addFlag = false
    private var iconMoveStartFlag: Boolean = false

    /**
     * Room ids whose text messages receiveChat routes to live icons; cleared on every refresh.
     */
    private var chatRoomList: MutableList<String> = ArrayList()

    /**
     * Room id of the plaza from the last response. An empty value makes joinChatRoom and
     * reJoinChatRoom return without a request.
     */
    private var chatroom = ""
    /**
     * Read once when the fragment is built, and passed to myPlazaListSet when edits are confirmed.
     */
    private var ossBucket: String? = PlazaOb.getInstance().bucket
    private val dataList by lazy {
        buildDataList()
    }
    /**
     * Loop condition of IconAddThread; cleared on a data reload and in onDestroy.
     */
    private var iconAddThreadFlag = true
    /**
     * Cleared in onDestroy so that reloadIconView stops triggering reloads.
     */
    private var autoRefreshFlag = true
    /**
     * Persisted under friend_chatroom_switch, default true. While it is false, sending, the wutai
     * entry and incoming chat room events are blocked.
     */
    private var friendChatRoomSwitchFlag = true

    /**
     * Set by showAd when the wutai slot switches between shown and hidden, and reset once a reload
     * has rebuilt the anchors.
     */
    private var adFlagWutaiChange = false
    /**
     * Tracks the @ or reply target typed into etFriend; sendMsg and sendMsgFast read its id, name
     * and isAT.
     */
    internal val atTextWatcher by lazy {
        buildAtTextWatcher()
    }

    /**
     * Added to bottom margins so that buttons clear the navigation bar.
     */
    private val navBarHeight by lazy {
        getNavBarHeightTrue(activity)
    }
    /**
     * Vertical offset of a live icon's bubble, read by iconMove.
     */
    private val liveMsgDistance by lazy {
        buildLiveMsgDistance()
    }

    private val iconMsgDistance by lazy {
        buildIconMsgDistance()
    }
    /**
     * Obtained from the host activity on first use, so it must not be touched before attach.
     */
    private val vibrator: Vibrator by lazy {
        hostActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    /**
     * Used with vibrate(pattern, -1): no delay, vibrate 180 ms, pause 80 ms, vibrate 120 ms, about
     * 380 ms in all, with no repeat.
     */
    private val pattern = longArrayOf(0, 180, 80, 120) // 停止 开启 停止 开启
    private val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    /**
     * Can be null when no ringtone resolves; viberateAndPlayTone checks for that before playing.
     */
    private val ringtone by lazy {
        RingtoneManager.getRingtone(context, notification)
    }
    /**
     * Time of the last icon data request.
     */
    private var getIconDataTime = 0L
    private var locationListener: LocationListener? = null
    private var gpsLocationListener: LocationListener? = null
    /**
     * Time of the last vibration; viberateAndPlayTone ignores calls within 1000 ms of it.
     */
    private var lastNotifiyTime = 0L
    private val bannerLeftAdapter by lazy {
        buildBannerLeftAdapter()
    }

    private val bannerRightAdapter by lazy {
        buildBannerRightAdapter()
    }

    private val liveBannerLeftAdapter by lazy {
        buildLiveBannerLeftAdapter()
    }
    private val liveBannerRightAdapter by lazy {
        buildLiveBannerRightAdapter()
    }

    /**
     * ViewPager2 page, where 0 is the like page and 1 the hot page. It starts at 1 to match the
     * initial setCurrentItem(1).
     */
    private var currentPage = 1

    /**
     * Label countdown in ticks. -1 disables it; values from 0 up count toward showing the label at
     * 5.
     */
    private var showLabelTime = -1
    /**
     * Lets RegisterRedDialogFragment appear at most once per fragment instance.
     */
    private var showRegisterRed = true
    /**
     * Only the first successful response may switch the screen to the live view automatically.
     */
    private var firstAround = true
    private var isShowLiveList = true

    /**
     * Set by startLabel when the server sent a label; showLabel consumes it once.
     */
    private var showLabelNew = false
    /**
     * True when the response had no mystyle, in which case showLabel opens StateFragment once.
     */
    private var showStateNew = false
    private var showQaNew = false
    private var showtabFlag = true
    private var showliketabFlag = true
    private var showhottabFlag = true
    private var showStateFlag = true

    private var labelRewardFlag = true
    private var firstResume = true
    private var shakeFlag = true

    /**
     * Cursors that onRestoreAllClick returns to; -1 on both means there is nothing to restore.
     */
    private var beLiveIndexStart = -1
    private var beIconIndexStart = -1

    /**
     * Cursor values saved before the latest page change, copied into the be- cursors on the next
     * step.
     */
    private var keLiveIndexStart = -1
    private var keIconIndexStart = -1


    private var refreshFlag = false
    private var reloadIconViewTime = 0L
    private var refreshTime = 0L
    private var refreshTime2 = 0L
    /**
     * Set in onPause. onResume reloads only when it is nonzero and at least 1000 ms have passed
     * since then.
     */
    private var backIsInvalidTime = 0L
    /**
     * uid of the anchor in the preview slot; an empty value makes onAudienceListClick return.
     */
    private var wutaiId = ""
    private val puppetWutaiVideo = "assets:///puppet_wutai_video.mp4"
    /**
     * False between onPause and onResume, so incoming messages do not vibrate or ring while
     * paused.
     */
    private var vibrateFlag = true
    /**
     * Shared counter. sendVirtualMsg counts ticks toward its threshold, reloadIconView counts
     * toward RELOADTIME, and -1 means virtual tips are off because a user message was shown.
     * Refreshes set it back to 0.
     */
    private var reloadIconCount = 0
    /**
     * Position in showLiveDataList of the anchor in the preview slot.
     */
    private var showLiveIndex = 0
    private var ffff = true

    /**
     * Builds the movement area for friendFenceMatrix from an 88 dp value, the screen height, zero
     * and the screen width, with an empty fence list; showAd calls it on every data load.
     */
    private fun createFriendFenceMatrixBean(): FriendFenceMatrixBean {
        val list: MutableList<FriendFenceMatrixBean.FriendFenceListBean> = ArrayList()
        return FriendFenceMatrixBean(
            SizeUtils.dp2px(88f).toFloat(),
            getScreenHeight(activity).toFloat(),
            0f,
            getScreenWidth(activity).toFloat(),
            list
        )
    }

    /**
     * Runs initView first so that bindings and listeners exist, then initLocation so that
     * stopLocation and startLocation have listeners to use. A puppet host loads bundled data at
     * once; the main host waits for initData or getPermissionsIconData.
     */
    override fun onCreate() {

        logE("fffff", "onCreate()")

        initView()
        initLocation()
        if (activity is PuppetActivity) {
            puppetInitData()
        } else if (activity is MainActivity) {
            // 如果已登录im ， im的数据接收已写在activity中
            if (imLogined){
                (activity as MainActivity).imListener()
            }
        }
    }

    /**
     * Both listeners behave the same. The first fix from either provider is stored as
     * longitude_latitude and then both are unregistered, so each startLocation yields one stored
     * position. Nothing is fetched here; getIconData4LocationOk reads the stored value later.
     */
    private fun initLocation() {
        locationListener = object : LocationListener {

            override fun onLocationChanged(location: Location) {
                logE(
                    "Location:provider=" + location.provider + " longitude=" + location.longitude + " latitude=" + location.latitude,"whtt"
                )

                val lat = location.latitude
                val lng = location.longitude
                // For longitude 113.3 and latitude 28.0 this stores "113.3_28.0";
                // getIconData4LocationOk splits it on the underscore, longitude first.
                MMKVUtil.putString("keep_always_friend_lng_and_lat", "${lng}_${lat}")
                // Unregisters both listeners, so whichever provider answers first ends the request
                // for both.
                stopLocation()
            }

            override fun onProviderDisabled(provider: String) {
                logE(
                    "onProviderDisabled provider=" + provider,"whtt"
                )

            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                logE(
                    "onStatusChanged provider=" + provider + " status=" + status + " ","whtt"
                )
            }

            override fun onProviderEnabled(provider: String) {
                logE(
                    "onProviderEnabled provider=" + provider,"whtt"
                )
            }

        }

        // Registered for the GPS provider and identical to locationListener.
        gpsLocationListener = object : LocationListener {

            override fun onLocationChanged(location: Location) {
                logE(
                    "Location:provider=" + location.provider + " longitude=" + location.longitude + " latitude=" + location.latitude,"whtt"
                )

                val lat = location.latitude
                val lng = location.longitude
                MMKVUtil.putString("keep_always_friend_lng_and_lat", "${lng}_${lat}")
                stopLocation()
            }

            override fun onProviderDisabled(provider: String) {
                logE(
                    "onProviderDisabled provider=" + provider,"whtt"
                )

            }

            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                logE(
                    "onStatusChanged provider=" + provider + " status=" + status + " ","whtt"
                )
            }

            override fun onProviderEnabled(provider: String) {
                logE(
                    "onProviderEnabled provider=" + provider,"whtt"
                )
            }

        }
    }

    /**
     * Only sleeps and posts; all UI work happens in handle. iconMoveStart creates a new one each
     * time and flags the old one, which leaves its loop at its next check of running.
     */
    private inner class IconThread :
        Thread() {
        var iconIndex = 0
        var running: Boolean = true
        /**
         * The loop keeps posting "1" until running is cleared. Stopping can therefore take up to
         * one second.
         */
        override fun run() {
            while (running) {
                val ms = Message.obtain()
                ms.obj = "1" //抛一个消息出去
                handle.sendMessage(ms)
                try {
                    sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * Both listeners are dereferenced with !!, so this may run only after initLocation; onDestroy
     * checks both for null first.
     */
    private fun stopLocation() {
        mLocationClient.removeUpdates(locationListener!!)
        mLocationClient.removeUpdates(gpsLocationListener!!)
    }

    /**
     * 启动定位
     */
    private fun startLocation() {
        // Logs every provider the device reports.
        mLocationClient.allProviders.forEach {
            logE("startLocation() it=$it", "whtt")
        }
        // GPS is requested only if the device lists it. Zero time and zero distance ask for every
        // update, but the listener stops after the first.
        mLocationClient.allProviders.find { it == LocationManager.GPS_PROVIDER }?.let {
            logE("startLocation() gps have", "whtt")
            mLocationClient.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, gpsLocationListener!!)
        }
        // The network provider is requested the same way, so both providers race to deliver the
        // first fix.
        mLocationClient.allProviders.find { it == LocationManager.NETWORK_PROVIDER }?.let {
            logE("startLocation() network have", "whtt")
            mLocationClient.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER, 0, 0f, locationListener!!)
        }
    }

    /**
     * Called once per tick. Each icon not held by a bournBean with bournFlag set gets a new
     * position from randomMatrix, and the icon, its state view and its bubble move there with one
     * shared 1000 ms animation so they travel together. When msgChange is set, the icon's look is
     * recomputed and the bubble may be rebuilt; otherwise only expired messages are dropped and
     * the bubble is redrawn.
     */
    private fun iconMove() {
        //g随机运动，大头+msg移动，加载msg
        viewList.forEachIndexed { index, friendIconBean ->
            Random(System.currentTimeMillis() + index)
            // Icons whose bournBean reports bournFlag stay where they are.
            if (friendIconBean.bournBean == null || !friendIconBean.bournBean!!.bournFlag) {
                val matrixBean =
                    randomMatrix(index, friendIconBean.iconView!!, friendIconBean.anchorBean!!)
                // The view is placed at the new position at once, and the animation starts offset
                // by (-mBX, -mBY) and slides back to zero offset. Because it ends at zero,
                // fillAfter leaves the view exactly at the new x and y.
                val animationSet =
                    TranslateAnimation(
                        -matrixBean.mBX, 0f, -matrixBean.mBY, 0f,
                    )
                animationSet.fillAfter = true
                // Matches the one-second tick, so one slide ends as the next begins.
                animationSet.duration = 1000
                // The state view sits 24 dp right of the icon's new x and its own measured height
                // above the icon's y.
                if (friendIconBean.stateView != null) {
                    // An UNSPECIFIED measure gives the view's natural size before layout, which
                    // the position math needs.
                    val childSpecMatch = View.MeasureSpec.makeMeasureSpec(
                        0, View.MeasureSpec.UNSPECIFIED)
                    friendIconBean.stateView!!.measure(childSpecMatch, childSpecMatch)
                    iconViewMove(
                        friendIconBean.stateView!!,
                        matrixBean.mX + SizeUtils.dp2px(24f),
                        matrixBean.mY - friendIconBean.stateView!!.measuredHeight,
                        animationSet)
                }
                // msgChange is set by iconShowMsg and msgViewExamine; clearing it here makes the
                // restyle happen once per change.
                if (friendIconBean.msgChange) {
                    friendIconBean.msgChange = false
                    if (friendIconBean.tv1MsgBean != null) {
                        // A live icon always shows the big style for its live type, plus the top
                        // viewer's avatar when there is one.
                        if (friendIconBean.userBean.liveInfo != null) {
                            friendIconBean.iconView!!.setIconBig(
                                getLivingType(friendIconBean.userBean.liveInfo!!))
                            if (friendIconBean.userBean.liveTop != null) {
                                friendIconBean.iconView!!.setLiveTop(
                                    friendIconBean.userBean.liveTop!!.avatar)
                            }
                        } else if (System.currentTimeMillis() < friendIconBean.linkMeEndTime) {
                            // Inside linkMeEndTime, meaning a message mentioned the user, the icon
                            // shows big; any gender other than "f" gets the "m" look.
                            if (StringUtils.equals(friendIconBean.userBean.gender, "f")) {
                                friendIconBean.iconView!!.setIconBig("f")
                            } else {
                                friendIconBean.iconView!!.setIconBig("m")
                            }
                        } else {
                            if (StringUtils.equals(friendIconBean.userBean.gender, "f")) {
                                friendIconBean.iconView!!.setIconBase("f")
                            } else {
                                friendIconBean.iconView!!.setIconBase("m")
                            }
                        }
                        // The icon moves first because the bubble position below is computed from
                        // its updated x and y.
                        iconViewMove(
                            friendIconBean.iconView!!,
                            matrixBean.mX,
                            matrixBean.mY,
                            animationSet)
                        // reload is set when a message is appended to an existing bubble. The old
                        // view is removed and a new one is placed at the same x and y before
                        // showMsg fills it.
                        if (friendIconBean.tv1MsgBean!!.reload) {
                            friendIconBean.tv1MsgBean!!.reload = false
                            val x = friendIconBean.tv1MsgBean!!.msgView!!.x
                            val y = friendIconBean.tv1MsgBean!!.msgView!!.y
                            val newView = FriendIconMsgView(activity!!)
                            newView.initView(activity!!, mBinding, this)
                            mBinding.clFriend.removeView(friendIconBean.tv1MsgBean!!.msgView)
                            mBinding.clFriend.addView(
                                newView,
                            )
                            friendIconBean.tv1MsgBean!!.msgView = newView
                            friendIconBean.tv1MsgBean!!.msgView!!.x = x
                            friendIconBean.tv1MsgBean!!.msgView!!.y = y
                        }
                        friendIconBean.tv1MsgBean!!.msgView!!.showMsg(friendIconBean)
                        val childSpecMatch = View.MeasureSpec.makeMeasureSpec(
                            0, View.MeasureSpec.UNSPECIFIED)
                        friendIconBean.tv1MsgBean!!.msgView?.measure(childSpecMatch, childSpecMatch)
                        // Without an anchor the bubble goes to the left. On the left its right
                        // edge ends 48 dp past the icon's x: with icon x 300 px, bubble width 200
                        // px and 48 dp = 144 px, x becomes 244 px. Its bottom sits bottom pixels
                        // below the icon's top, 16 dp for live icons and 8 dp otherwise.
                        val toLeft = if (friendIconBean.anchorBean != null) {
                            friendIconBean.anchorBean!!.toLeft
                        } else {
                            true
                        }
                        val bottom = if (friendIconBean.userBean.liveInfo != null) {
                            liveMsgDistance
                        } else {
                            iconMsgDistance
                        }
                        if (toLeft) {
                            iconViewMove(
                                friendIconBean.tv1MsgBean!!.msgView!!,
                                friendIconBean.iconView!!.x - friendIconBean.tv1MsgBean!!.msgView!!.measuredWidth + SizeUtils.dp2px(
                                    48f),
                                friendIconBean.iconView!!.y - friendIconBean.tv1MsgBean!!.msgView!!.measuredHeight + bottom,
                                animationSet)
                        } else {
                            // On the right side the bubble starts 21 dp right of the icon's x.
                            iconViewMove(
                                friendIconBean.tv1MsgBean!!.msgView!!,
                                friendIconBean.iconView!!.x + SizeUtils.dp2px(21f),
                                friendIconBean.iconView!!.y - friendIconBean.tv1MsgBean!!.msgView!!.measuredHeight + bottom,
                                animationSet)
                        }
                    } else {
                        // Without a bubble, a live icon keeps its live style and every other icon
                        // returns to the plain base look.
                        if (friendIconBean.userBean.liveInfo != null) {
                            friendIconBean.iconView!!.setIconBig(
                                getLivingType(friendIconBean.userBean.liveInfo!!))
                            if (friendIconBean.userBean.liveTop != null) {
                                friendIconBean.iconView!!.setLiveTop(
                                    friendIconBean.userBean.liveTop!!.avatar)
                            }
                        } else {
                            friendIconBean.iconView!!.setIconBase("base")
                        }
                        iconViewMove(
                            friendIconBean.iconView!!,
                            matrixBean.mX,
                            matrixBean.mY,
                            animationSet)
                    }
                } else {
                    // Live icons keep their style. A user icon past its mention window shows the
                    // gendered look while it still has messages and the base look otherwise;
                    // inside the window nothing changes.
                    if (friendIconBean.userBean.liveInfo == null) {
                        if (System.currentTimeMillis() < friendIconBean.linkMeEndTime) {
                        } else {
                            if (friendIconBean.tv1MsgBean != null && friendIconBean.tv1MsgBean!!.msgList.size > 0) {
                                if (StringUtils.equals(friendIconBean.userBean.gender, "f")) {
                                    friendIconBean.iconView!!.setIconBase("f")
                                } else {
                                    friendIconBean.iconView!!.setIconBase("m")
                                }
                            } else {
                                friendIconBean.iconView!!.setIconBase("base")
                            }
                        }
                    }
                    iconViewMove(
                        friendIconBean.iconView!!,
                        matrixBean.mX,
                        matrixBean.mY,
                        animationSet)
                    if (friendIconBean.tv1MsgBean != null) {
                        // The oldest message is dropped once its end time passes, but only while
                        // there are at least two, so the last one stays until msgViewExamine or a
                        // newer message removes it. Example: [A ending at 1000, B ending at 2000]
                        // at time 1500 becomes [B].
                        if (friendIconBean.tv1MsgBean!!.msgList.size > 1 && System.currentTimeMillis() > friendIconBean.tv1MsgBean!!
                                .msgList[0].msgEndTime) {
                            friendIconBean.tv1MsgBean!!.msgList.removeAt(0)
                        }
                        // The bubble is redrawn each tick even when nothing changed.
                        friendIconBean.tv1MsgBean!!.msgView!!.showMsg(friendIconBean)
                        val childSpecMatch = View.MeasureSpec.makeMeasureSpec(
                            0, View.MeasureSpec.UNSPECIFIED)
                        friendIconBean.tv1MsgBean!!.msgView?.measure(childSpecMatch, childSpecMatch)
                        val toLeft = if (friendIconBean.anchorBean != null) {
                            friendIconBean.anchorBean!!.toLeft
                        } else {
                            true
                        }
                        val bottom = if (friendIconBean.userBean.liveInfo != null) {
                            liveMsgDistance
                        } else {
                            iconMsgDistance
                        }
                        if (toLeft) {
                            iconViewMove(
                                friendIconBean.tv1MsgBean!!.msgView!!,
                                friendIconBean.iconView!!.x - friendIconBean.tv1MsgBean!!.msgView!!.measuredWidth + SizeUtils.dp2px(
                                    48f),
                                friendIconBean.iconView!!.y - friendIconBean.tv1MsgBean!!.msgView!!.measuredHeight + bottom,
                                animationSet)
                        } else {
                            iconViewMove(
                                friendIconBean.tv1MsgBean!!.msgView!!,
                                friendIconBean.iconView!!.x + SizeUtils.dp2px(21f),
                                friendIconBean.iconView!!.y - friendIconBean.tv1MsgBean!!.msgView!!.measuredHeight + bottom,
                                animationSet)
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires up the screen once, from onCreate. Under PuppetActivity almost every click goes to
     * puppetClick. In the other branches activity is cast to MainActivity and hideIconInfo runs
     * before the action.
     */
    private fun initView() {
        // An empty argument makes setFriendBg fall back to the cached background.
        setFriendBg("")
        friendChatRoomSwitchFlag = MMKVUtil.getBoolean("friend_chatroom_switch", true)
        initBanner()


        initFastMsg()
        friendRefreshInit(activity !is PuppetActivity)

        mBinding.overlayView.idNO = 100

        // Exactly one of the chat row and the open-chat-room button is visible after this.
        if (friendChatRoomSwitchFlag) {
            mBinding.rrlFriendSwitch.visible()
            mBinding.ivOpenChatroom.gone()
        } else {
            mBinding.rrlFriendSwitch.gone()
            mBinding.ivOpenChatroom.visible()
        }

        mBinding.ivFriendBg.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                (activity as MainActivity).hideIconInfo()
            }

        }
        // Own avatar, cropped to 46 x 69 dp, with corner value 8 and a white border of width 1;
        // updataAvatar repeats this after the avatar changes.
        activity?.let {
            val bitmap = ossUrlRect(
                getMyInfo().user?.avatar.toString(),
                SizeUtils.dp2px(46F),
                SizeUtils.dp2px(69F)
            )
            val color = Color.parseColor("#FFFFFF")
            it.loadRoundConnerImgWithBorder(bitmap, 8, 1, color, mBinding.ivFriendAvatar)
        }

        mBinding.rrlFriendAvatar.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                (activity as MainActivity).hideIconInfo()
                (context as BaseActivity<*>).addOverlayFragment(
                    MineInfoFragment("my_info", getMyInfo().user?.id.toString())
                )
            }
        }

        mBinding.rrlWutai.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {

                puppetClick()
                return@setOnClickListener
            }
            (activity as MainActivity).hideIconInfo()
            // With the chat room switch off, this shows a snackbar instead of opening the live
            // entrance.
            if (friendChatRoomSwitchFlag) {
                (context as BaseActivity<*>).addOverlayFragment(
                    LiveEntranceFragment(false)
                )
            } else {
                (context as BaseActivity<*>).snackBar("加入后才可体验更多功能哦~")
            }
        }
        // Shares the user's home page, with no puppet check.
        mBinding.rrlFriendShare.setOnClickListener {
                shareMain(mBinding,"",1)
        }

        //我的状态留言
        mBinding.tvMyState.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                (activity as MainActivity).hideIconInfo()

                MyStatusMsgFragment("my", getMyInfo().user?.id.toString()).show(
                    parentFragmentManager, MyStatusMsgFragment.TAG
                )
            }
        }

        // Beyond hiding the keyboard, only debug builds act, opening PuppetActivity with fixed
        // arguments.
        mBinding.rrlFriendMore.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (BuildConfig.DEBUG){
                activity?.let {
                    PuppetActivity.puppetInto("other","7734",it)
                }
            }
        }

        //消息中心
        mBinding.rrlFriendRefresh.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                (activity as MainActivity).hideIconInfo()
                (context as BaseActivity<*>).addOverlayFragment(
                    PuppetFragment("msg", getMyInfo().user?.id.toString())
                )
            }
        }
        // Requests the plaza's chat room again through reJoinChatRoom.
        mBinding.rrlFriendRefresh2.setOnClickListener {
            updateChatRoom()
        }

        // Collapses the quick-reply row; fastSendMsg only logs the action.
        mBinding.ivFriendRefreshUp.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                fastSendMsg("[1]收起操作")
                mBinding.rcvFastReply.gone()
                mBinding.ivFriendRefreshUp.gone()
                mBinding.ivFriendRefreshDown.visible()
                // The collapsed row is fixed at 20dp high.
                val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(20F))
                mBinding.rrlFriendRefresh3.layoutParams = params
            }
        }
        mBinding.ivFriendRefreshDown.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                fastSendMsg("[1]展开操作")
                mBinding.rcvFastReply.visible()
                mBinding.ivFriendRefreshUp.visible()
                mBinding.ivFriendRefreshDown.gone()
                // Expanding restores wrap-content height for the row.
                val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                mBinding.rrlFriendRefresh3.layoutParams = params
            }
        }

        // Toggles the chat room switch. The views are swapped based on the old value, then the
        // flag flips and is saved.
        mBinding.ivOpenChatroom.setOnClickListener {
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                (activity as MainActivity).hideIconInfo()
                if (friendChatRoomSwitchFlag) {
                    it.gone()
                    mBinding.rrlFriendSwitch.visible()

                } else {
                    mBinding.rrlFriendSwitch.gone()
                    it.visible()
                }
                friendChatRoomSwitchFlag = !friendChatRoomSwitchFlag
                MMKVUtil.putBoolean("friend_chatroom_switch", friendChatRoomSwitchFlag)
            }
        }

        // Attached before any send path runs, so the watcher tracks @ and reply targets as the
        // user types.
        mBinding.etFriend.addTextChangedListener(atTextWatcher)
        // When the chat room switch is on, tapping the input opens PuppetFragment as an overlay
        // instead of typing in place.
        mBinding.etFriend.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
                return@setOnClickListener
            }
            if (friendChatRoomSwitchFlag) {
                (context as BaseActivity<*>).addOverlayFragment(PuppetFragment("msg", getMyInfo().user?.id.toString()),false)
            } else {
                (context as BaseActivity<*>).snackBar("加入后才可体验更多功能哦~")
            }

        }

        // Sends on any key event carrying the Enter key code; returning false leaves the event to
        // the EditText.
        mBinding.etFriend.setOnKeyListener { v, keyCode, event ->
            if (KeyEvent.KEYCODE_ENTER == keyCode) {
                sendMsg()
            }
            false
        }
        mBinding.ivFriendSend.setOnClickListener {
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                (activity as MainActivity).hideIconInfo()
                if (friendChatRoomSwitchFlag) {
                    sendMsg()
                } else {
                    (context as BaseActivity<*>).snackBar("加入后才可体验更多功能哦~")
                }
            }
        }

        // isInvalidClick debounces repeated taps before LiveOpenSetFragment opens.
        mBinding.tvFriendPermission.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (!isInvalidClick()){
                if (activity is PuppetActivity) {
                    puppetClick()
                } else {
                    (activity as MainActivity).hideIconInfo()
                    var dialog = LiveOpenSetFragment("",true)
                    dialog.show(getParentFragmentManager(),LiveOpenSetFragment.TAG)
                }
            }
        }

        // Keeps the button row 13 dp above the navigation bar; with 13 dp = 39 px and a 126 px bar
        // the margin is 165 px.
        mBinding.llBtn.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.bottomMargin = (SizeUtils.dp2px(13.0f) + navBarHeight)
        }
        initMaxIconSize()
        // Toggles edit mode of the plaza list through the view's tag. A user whose brightherBean
        // reports isBright false gets BinghliterNewDiaglog and nothing else, and a missing value
        // skips that check. A null, empty or edit-label tag enters edit mode; the confirm tag
        // saves the list and leaves edit mode.
        mBinding.tvEdit.setOnClickListener {
            getMyInfo()?.brightherBean?.isBright?.let {
                if (!it){
                    com.priletro.android.brightherview.BinghliterNewDiaglog().show(
                        parentFragmentManager, QA_page.TAG
                    )
                    return@setOnClickListener
                }
            }
            if (it.tag.equals("编辑") || it.tag == null || it.tag.equals("")) {
                it.tag = "确定"
                (mBinding.tvEdit as TextView).text = "确定"
                mBinding.tvEditCancel.visible()
                mBinding.listview.setEdit(true,"edit")
                mBinding.myIconView.initEditStatus()
            } else if (it.tag.equals("确定")) {
                //处理完数据并初始化数据
                var list = mBinding.listview.getDataList()
                // Collects each item's data, in list order, for myPlazaListSet.
                var dataList = MutableList<InBannerBean>(list.size) { i ->
                    list.get(i).data
                }
                PlazaOb.getInstance().myPlazaListSet(dataList, ossBucket)

                it.tag = "编辑"
                (mBinding.tvEdit as TextView).text = "编辑"
                mBinding.tvEditCancel.gone()
                mBinding.listview.setEdit(false,"edit")
                mBinding.listview.initStatus()
                mBinding.myIconView.initEditStatus()
                mBinding.myIconView.setIconState()
                mBinding.myIconView.changeIconEdge()
                mBinding.myIconView.invalidate()
            }
        }

        // Tag "yes" loads the hot button image and opens a web page whose URL carries the user id,
        // the stored token and a timestamp; any other tag opens AutomaticRobotActivity.
        mBinding.ivStateEnter.setOnClickListener {
            val it = it.tag
            if (it != null && it == "yes"){//直接跳转web
                Glide.with(this).load(com.priletro.android.R.mipmap.btn_friend_hot).transform(
                        RoundedCorners(SizeUtils.dp2px(8F)))
                        .into(mBinding.btnHot)
                val intent = Intent(activity, BaseWebActivity::class.java)

                var encode1value : String  = java.net.URLEncoder.encode(ConnectConstant.gamelufei(), "utf-8")
                var now = System.currentTimeMillis()
                // Seconds since the epoch; 1700000000123 ms gives 1700000000.
                var timestamp = now / 1000


                var host = "game.host.example"
                // The debug configuration switches to the test host.
                if (ConnectConstant.isDebug()){
                    host = "test.game.host.example"
                }
                val agent_url = "${ConnectConstant.PROTOCOL}$host/${ConnectConstant.create_city_url()}?" +
                        "to=xdjactionsharegame/agent" +
                        "&from=entry" +
                        "&channelid=${ConnectConstant.channelId(activity as Activity)}" +
                        "&serverid=${ConnectConstant.XDJAPI}" +
                        "&token=user_${getMyInfo().user?.id}-${MMKVUtil.getString("token","")}" +
                        "&version=${BuildConfig.VERSION_NAME}" +
                        "&NetType=WIFI&lang=chinees&screenwidth=720&screenheight=1232" +
                        "&encode1key=${ConnectConstant.gamelufei()}" +
                        "&encode1value=${encode1value}" +
                        "&encode1timestamp=${timestamp}"

                intent.putExtra("url", agent_url)
                startActivity(intent)
                }else
                startActivity(Intent(activity, AutomaticRobotActivity::class.java))
        }
        // Placeholder image for the hot button until a response supplies livelistimg.
        activity?.let {
            val strokeColor = Color.parseColor("#FF08081D")
            it.loadRoundConnerImgWithBorder(
                com.priletro.android.R.mipmap.btn_hot_nodata_icon,
                8,
                2,
                strokeColor,
                mBinding.btnHot
            )
        }

        val animatorSet = AnimatorSet()     //组合动画
        var animOut1 = ObjectAnimator.ofFloat(mBinding.clHot, "scaleX", 1.0f, 0.93f)
        animOut1.duration = 1000
        animOut1.interpolator = NewFriendIconView.BraetheInterpolator()
        animOut1.repeatCount = ObjectAnimator.INFINITE
        val animOut2 = ObjectAnimator.ofFloat(mBinding.clHot, "scaleY", 1.0f, 0.93f)
        animOut2.duration = 1000
        animOut2.interpolator = NewFriendIconView.BraetheInterpolator()
        animOut2.repeatCount = ObjectAnimator.INFINITE
        // Two one-second pulse sets repeat without end. One border fades to 0.6 alpha while a
        // second scales to 1.2 by 1.18 and fades to 0.4, making a ripple; animatorSet3 does the
        // same to borders 3 and 4.
        val animator1 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive,
            "alpha",
            1f, 0.6f
        )
        animator1.duration = 1000
        animator1.interpolator = NewFriendIconView.BraetheInterpolator()
        animator1.repeatCount = ObjectAnimator.INFINITE

        val animator3 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive2,
            "scaleX",
            1f, 1.2f
        )
        animator3.duration = 1000
        animator3.repeatCount = ObjectAnimator.INFINITE
        val animator4 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive2,
            "scaleY",
            1f, 1.18f
        )
        animator4.duration = 1000
        animator4.repeatCount = ObjectAnimator.INFINITE
        val animator2 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive2,
            "alpha",
            1f, 0.4f
        )
        animator2.duration = 1000
        animator2.repeatCount = ObjectAnimator.INFINITE
        animatorSet.playTogether(animator1, animator2, animator3, animator4)//设置动画
        animatorSet.start()
        val animator5 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive3,
            "alpha",
            1f, 0.6f
        )
        animator5.duration = 1000
        animator5.interpolator = NewFriendIconView.BraetheInterpolator()
        animator5.repeatCount = ObjectAnimator.INFINITE
        val animator6 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive4,
            "scaleX",
            1f, 1.2f
        )
        animator6.duration = 1000
        animator6.repeatCount = ObjectAnimator.INFINITE
        val animator7 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive4,
            "scaleY",
            1f, 1.18f
        )
        animator7.duration = 1000
        animator7.repeatCount = ObjectAnimator.INFINITE
        val animator8 = ObjectAnimator.ofFloat(
            mBinding.ivFriendIconBorderLive4,
            "alpha",
            1f, 0.4f
        )
        animator8.duration = 1000
        animator8.repeatCount = ObjectAnimator.INFINITE
        val animatorSet3 = AnimatorSet()     //组合动画
        animatorSet3.playTogether(animator5, animator8, animator6, animator7)//设置动画
        animatorSet3.start()

        mBinding.rrlFriendSearch.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
            }else{
                (activity as MainActivity).hideIconInfo()
                ConnectConstant.initSearchUrl(activity as Activity)
            }
        }
        mBinding.rrlFriendShop.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {
                puppetClick()
            }else{
                (activity as MainActivity).hideIconInfo()
                Log.i("aaaa", "initView: dsasadsa")
                ConnectConstant.initStoreUrl(activity  as Activity)
            }

        }
        // btnHot and clFriendIcon both open the plaza dialog; under PuppetActivity they do
        // nothing.
        mBinding.btnHot.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {

            }else{
                (activity as MainActivity).hideIconInfo()
                activity?.let { it1 -> PlazaManager.displayPlazaDialog(context as BaseActivity<*>,it1) }
            }
        }
        mBinding.clFriendIcon.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (activity is PuppetActivity) {

            }else{
                (activity as MainActivity).hideIconInfo()
                activity?.let { it1 -> PlazaManager.displayPlazaDialog(context as BaseActivity<*>,it1) }
            }
        }

        // Unlike most buttons, the chat room switch is checked before the puppet check.
        mBinding.btnChat.setOnClickListener {
            if (friendChatRoomSwitchFlag) {
                if (activity is PuppetActivity) {
                    puppetClick()
                    return@setOnClickListener
                }
                (activity as MainActivity).hideIconInfo()
                (context as BaseActivity<*>).addOverlayFragment(
                    LiveEntranceFragment(true)
                )
            } else {
                (context as BaseActivity<*>).snackBar("加入后才可体验更多功能哦~")
            }
        }
        // Release builds stop at a toast; only debug builds open LiveRelayFragment.
        mBinding.btnLive.setOnClickListener {
            if (activity is PuppetActivity) {
                hideKeyboard(mBinding.etFriend)
                puppetClick()
                return@setOnClickListener
            }
            (activity as MainActivity).hideIconInfo()
            if (friendChatRoomSwitchFlag) {
                if (!BuildConfig.DEBUG){
                    ToastUtils.showLong("试运营期间暂时屏蔽直播功能")
                    return@setOnClickListener
                }
                (context as BaseActivity<*>).addOverlayFragment(LiveRelayFragment())
            } else {
                (context as BaseActivity<*>).snackBar("加入后才可体验更多功能哦~")
            }


        }
        // Space per side beside a 142 dp centre, less 20 dp. At 1080 px and density 3.5 it is
        // (1080 - 497) / 2 - 70 = 221 px. That is less than the 301 px of 86 dp, so both banners
        // scale by about 0.73: the right one becomes 221 x 82 px and the left one about 182 x 215
        // px.
        var mainWidth = (getScreenWidth(activity) - SizeUtils.dp2px(142F)) / 2 -
                SizeUtils.dp2px(20F)

        var maxWidth = SizeUtils.dp2px(86F)
        // Shrink both banners proportionally when the side space is too narrow
        if (maxWidth > mainWidth){
            var mainScale = (mainWidth.toFloat() / SizeUtils.dp2px(86F))

            mBinding.bannerViewRight.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.width = mainWidth
                this.height = (SizeUtils.dp2px(32F) * mainScale).toInt()
            }
            mBinding.bannerViewLeft.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.width = (SizeUtils.dp2px(71F) * mainScale).toInt()
                this.height = (SizeUtils.dp2px(84F) * mainScale).toInt()
            }
        }

        // Loaded through the application object, so the request is not tied to this fragment's
        // lifecycle.
        Glide.with(BaseApplication.instance).load(com.priletro.android.R.mipmap.head_gif_image).into(mBinding.gifImage)
        mBinding.myIconView.initView(hostActivity, mBinding)
        
        mBinding.ivLivereward.setOnClickListener { 
            hideKeyboard(mBinding.etFriend)
            activity?.let {
                if (it is MainActivity) {
                    // Opens the reward page only from MainActivity and never when activity is
                    // PuppetActivity.
                    if (activity !is PuppetActivity)
                    it.addOverlayFragment(RewardfFragment("extra",""))
                }
            }
        }
        mBinding.rewardRefresh.glideCenterInside(com.priletro.android.R.mipmap.reward_refresh)
        RewardUtil(hostActivity).showOrhideReward("randlist",mBinding.rewardRefresh)
        mBinding.livingIcon.glideCenterInside(com.priletro.android.R.mipmap.living_icon2)
        // A living icon with a live id enters that live room. Otherwise a touched point shows its
        // name and opens PurchaseMainActivity with its url. With no touched point, MainActivity
        // opens the user's own profile, while PuppetActivity first moves to MainActivity and then
        // runs toPianAna.
        mBinding.myIconView.setOnClickListener {
            hideKeyboard(mBinding.etFriend)
            if (mBinding.myIconView?.iconType == IconType.LIVING &&
                !mBinding.myIconView?.liveId.isNullOrEmpty()) {
                LiveHelper().enterLiveRoom(mBinding.myIconView?.liveId ?: "")
            } else {
                val touchPoint = mBinding.myIconView.touchPoint
                activity?.let {
                    if (it is MainActivity) {

                    if (touchPoint != null){
                        ToastUtils.showLong(touchPoint?.name)
                        activity?.let { it1 ->
                            PurchaseMainActivity.baseGoCome(it1,touchPoint?.url)
                        }
                    }else{
                        it.toPianAna()
                    }
                    } else if (it is PuppetActivity) {
                        PuppetActivity.translationToActivity(MainActivity::class.java){
                            toPianAna()
                        }
                    }
                }
            }
        }

        mBinding.ivQA.setOnClickListener {
            QA_page().show(
                parentFragmentManager, QA_page.TAG
            )
        }
        // Moves the edit row with the keyboard. When the keyboard is hidden, a -130 dp bottom
        // margin parks the row below the screen; when it is shown, the margin equals the keyboard
        // height, for example 800 px.
        KeyboardStatusWatcher(context as BaseActivity<*>, this) { isShowed, keyboardHeight ->
            Log.e("whtt","isShowed = "+isShowed+",keyboardHeight = "+keyboardHeight)

            mBinding.rlEdit.updateLayoutParams<ConstraintLayout.LayoutParams> {
                this.bottomMargin = if (keyboardHeight == 0) SizeUtils.dp2px(-130F) else keyboardHeight
            }
        }
        /**
         * 内推头像更新 添加刷新头像监听
         */
        addMine()
        // LiveData messages from elsewhere in the app. A new avatar reloads both avatar views, a
        // state change redraws the own icon, and randlist refreshes the reward badge only while
        // the refresh button is shown.
        getLivedataMsg(this, "updata_avatar") {
            updataAvatar()
        }

        /**
         * 接受消息 刷新
         */
        getLivedataMsg(this, "updata_state") {
            mBinding.myIconView.setIconState()
        }
        getLivedataMsg(this, "randlist") {
            val util = RewardUtil(hostActivity)
            if (mBinding.rrlFriendRefresh.isShown){
                util.showOrhideReward("randlist",mBinding.rewardRefresh)
            }

        }


        // Any qa_tip_num message hides the question counter.
        getLivedataMsg(this, "qa_tip_num") {
            mBinding.tvQANew.visibility = View.GONE
        }

    }

    /**
     * Works on the passed fragment rather than on this. With the plaza visible it runs the guards,
     * enforces 5000 ms between pulls through refreshTime2 (shared with pull-down), reloads and
     * broadcasts friend_permissions. Otherwise it asks the hot page to refresh, naming like on
     * page 0 and hot on any other page.
     */
    private fun onRefreshFriendClick(friend: FriendFragment, v: View) {
        if (friend.mBinding.clFriendView.visibility == View.VISIBLE) {
            hideKeyboard(friend.mBinding.etFriend)
            if (!friend.friendChatRoomSwitchFlag) {
                friend.snackBar("聊天室已关闭,请开启聊天室")
                return
            }
            if (friend.hostActivity is PuppetActivity) {
                friend.puppetClick()
                return
            } else {
                (friend.hostActivity as MainActivity).hideIconInfo()
            }
            if (System.currentTimeMillis() - friend.refreshTime2 < 5000) {
                friend.hostActivity.snackBar("请勿频繁刷新")
                return
            }
            friend.refreshTime2 = System.currentTimeMillis()
            friend.getIconData4LocationOk()
            sendLivedataMsg("friend_permissions", "1")
        } else {
            sendLivedataMsg("hot_to_friend_result", if (friend.currentPage == 0) "like" else "hot")
        }
    }

    /**
     * Opens FriendMoreDialogFragment after the usual puppet and hideIconInfo steps.
     */
    private fun onMoreClick(friend: FriendFragment, v: View) {
        hideKeyboard(friend.mBinding.etFriend)
        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        } else {
            (friend.hostActivity as MainActivity).hideIconInfo()
        }
        FriendMoreDialogFragment().createDialogFragment(friend.hostActivity as FragmentActivity)
    }

    /**
     * Fetches share info for the user's id and passes the URL-decoded title and summary to
     * sharePageToThird; a failed result shares nothing.
     */
    private fun onShareHomeClick(friend: FriendFragment, v: View) {
        hideKeyboard(friend.mBinding.etFriend)
        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        } else {
            (friend.hostActivity as MainActivity).hideIconInfo()
        }
        // 分享个人主页的回调
        friend.shareInfoViewModel.getShareInfo(myInfo.user?.id.toString(), "share_my_home") { result ->
            result.getOrNull()?.let { data ->
                val shareTitle = URLDecoder.decode(data.title, "UTF-8")
                val shareContent = URLDecoder.decode(data.summary, "UTF-8")
                ShareUtil.sharePageToThird(friend.hostActivity, data.image, data.url, shareTitle, shareContent)
            }
        }
    }

    /**
     * Opens the audience list for the anchor in the preview slot, and does nothing while wutaiId
     * is empty.
     */
    private fun onAudienceListClick(friend: FriendFragment, v: View) {
        hideKeyboard(friend.mBinding.etFriend)

        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        } else {
            (friend.hostActivity as MainActivity).hideIconInfo()
        }
        if (friend.wutaiId == "") return
        friend.hostActivity.intent2classWithValues(AudienceListActivity::class.java, mutableMapOf(Pair("userId", friend.wutaiId)))
    }

    /**
     * The dialog's callback writes the chosen state into tvMyState.
     */
    private fun onStateClick(friend: FriendFragment, binding: FriendFragmentBinding, v: View) {
        hideKeyboard(friend.mBinding.etFriend)
        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        } else {
            (friend.hostActivity as MainActivity).hideIconInfo()
        }
        (FriendStateDialogFragment { state: String -> binding.tvMyState.text = state }).createDialogFragment(friend.hostActivity)
    }

    /**
     * Opens the system app-details screen for this package.
     */
    private fun onOpenSettingsClick(friend: FriendFragment, v: View) {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.parse("package:" + friend.hostActivity?.packageName)
        friend.hostActivity?.startActivity(intent)
    }

    /**
     * Same guard as the other buttons, then sendMsg.
     */
    private fun onSendClick(friend: FriendFragment, v: View) {
        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        } else {
            (friend.hostActivity as MainActivity).hideIconInfo()
        }
        friend.sendMsg()
    }

    // 回车键抬起时发送消息，按键事件不在此消费
    private fun onEditorAction(friend: FriendFragment, v: View, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
            friend.sendMsg()
        }
        return false
    }

    /**
     * Shows the keyboard on etFriend only when the chat room switch is on and the host is not a
     * puppet.
     */
    private fun onChatInputClick(friend: FriendFragment, binding: FriendFragmentBinding, v: View) {
        if (!friend.friendChatRoomSwitchFlag) {
            friend.snackBar("聊天室已关闭,请开启聊天室")
            return
        }
        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        } else {
            (friend.hostActivity as MainActivity).hideIconInfo()
        }
        showKeyboard(binding.etFriend)
    }

    /**
     * Forces the chat room switch on, saves it and fetches icon data again.
     */
    private fun onOpenChatroomClick(friend: FriendFragment, binding: FriendFragmentBinding, v: View) {
        hideKeyboard(friend.mBinding.etFriend)
        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        }
        friend.friendChatRoomSwitchFlag = true
        (friend.hostActivity as MainActivity).hideIconInfo()
        MMKVUtil.putBoolean("friend_chatroom_switch", friend.friendChatRoomSwitchFlag)
        binding.rrlFriendSwitch.visible()
        binding.ivOpenChatroom.gone()
        friend.getIconData()
    }

    /**
     * Returns to the page positions saved by the last refresh-all; both be- cursors at -1 mean
     * nothing is saved. After refresh-all they are 0 and the ke- cursors hold the old positions,
     * so this sets the live and user cursors to 0, mirrors them into ke-, clears be- to -1 and
     * reloads the first page.
     */
    private fun onRestoreAllClick(friend: FriendFragment, binding: FriendFragmentBinding, v: View) {
        hideKeyboard(friend.mBinding.etFriend)
        if (friend.beLiveIndexStart == -1 && friend.beIconIndexStart == -1) return
        (friend.hostActivity as MainActivity).hideIconInfo()
        // isInvalidClick with 500 ms drops rapid repeats.
        if (isInvalidClick(500L)) return
        friend.liveIndexStart = friend.beLiveIndexStart
        friend.keLiveIndexStart = friend.liveIndexStart
        friend.beLiveIndexStart = -1
        friend.indexStart = friend.beIconIndexStart
        friend.keIconIndexStart = friend.indexStart
        friend.beIconIndexStart = -1
        binding.ivFriendRefreshUp.setBackgroundResource(R.mipmap.refresh_icon_unup)
        friend.reloadIconCount = 0
        friend.showLoadingAuto(1000)
        friend.addIcons(true)
    }

    /**
     * Steps forward one page. The previous saved positions move into be- and the current cursors
     * into ke-, then addIcons(true) advances the cursors. It shares the 3000 ms refreshTime
     * throttle with refresh-all and pull-up.
     */
    private fun onRefreshUpClick(friend: FriendFragment, binding: FriendFragmentBinding, v: View) {
        hideKeyboard(friend.mBinding.etFriend)
        (friend.hostActivity as MainActivity).hideIconInfo()
        if (System.currentTimeMillis() - friend.refreshTime < 3000) {
            friend.hostActivity.snackBar("请勿频繁刷新")
            return
        }
        logE("indexStart=${friend.indexStart} beIconIndexStart=${friend.beIconIndexStart}", "indexStartwhtt")

        friend.refreshTime = System.currentTimeMillis()
        friend.beLiveIndexStart = friend.keLiveIndexStart
        friend.beIconIndexStart = friend.keIconIndexStart
        friend.keLiveIndexStart = friend.liveIndexStart
        friend.keIconIndexStart = friend.indexStart
        logE("2222 indexStart=${friend.indexStart} beIconIndexStart=${friend.beIconIndexStart}", "indexStartwhtt")
        binding.ivFriendRefreshUp.setBackgroundResource(R.mipmap.refresh_icon_up)
        friend.reloadIconCount = 0
        friend.showLoadingAuto(1000)
        friend.addIcons(true)
    }

    /**
     * Starts a new page cycle when there is more than one page's worth, comparing live plus user
     * entries against maxLiveIconSize. With 6 live entries and 5 users, 11 > 10, so the be-
     * cursors become 0, ke- keep the current positions, the restore button replaces the refresh
     * button and the icons reload.
     */
    private fun onRefreshAllClick(friend: FriendFragment, binding: FriendFragmentBinding, v: View) {
        hideKeyboard(friend.mBinding.etFriend)
        if (!friend.friendChatRoomSwitchFlag) {
            friend.snackBar("聊天室已关闭,请开启聊天室")
            return
        }
        if (friend.hostActivity is PuppetActivity) {
            friend.puppetClick()
            return
        } else {
            (friend.hostActivity as MainActivity).hideIconInfo()
        }
        if (System.currentTimeMillis() - friend.refreshTime < 3000) {
            friend.hostActivity.snackBar("请勿频繁刷新")
            return
        }
        friend.refreshTime = System.currentTimeMillis()
        if (friend.iconLiveDataList.size + friend.iconDataList.size > friend.maxLiveIconSize) {
            friend.beLiveIndexStart = 0

            friend.beIconIndexStart = 0
            friend.keLiveIndexStart = friend.liveIndexStart
            friend.keIconIndexStart = friend.indexStart
            binding.ivFriendRefreshUp.setBackgroundResource(R.mipmap.refresh_icon_up)
            binding.rrlFriendRefreshAll.visible()
            binding.rrlFriendRefresh.gone()
            binding.rewardRefresh.gone()
            friend.reloadIconCount = 0
            friend.showLoadingAuto(1000)
            friend.addIcons(true)
        } else {
            friend.hostActivity.snackBar("当前暂无其他用户")
        }
        // After the refresh, a pending randlist reward is claimed, and the callback redraws the
        // badge.
        val rewardUtil = RewardUtil(friend.hostActivity)
        if (rewardUtil.rewardIsShow("randlist")) {
            rewardUtil.getReward("randlist", callback = RewardRefreshCallback(binding, rewardUtil))
        }
        sendLivedataMsg("friend_permissions", "1")
    }

    /**
     * :随机列表点击刷新的回调
     */
    class RewardRefreshCallback(val binding: FriendFragmentBinding, val rewardUtil: RewardUtil) : (Boolean) -> Unit {
        /**
         * Ignores show and re-evaluates the badge only while the refresh button is on screen.
         */
        override fun invoke(show: Boolean) {
            if (binding.rrlFriendRefresh.isShown) {
                rewardUtil.showOrhideReward("randlist", binding.rewardRefresh)
            }
        }

    }


    /**
     * The first call ever shows FirstMsgDialogFragment and stops; later calls open the keyboard.
     */
    private fun onChatRoomClick(binding: FriendFragmentBinding, view: View) {
        if (!friendChatRoomSwitchFlag) {
            snackBar("聊天室已关闭,请开启聊天室")
        } else {
            if (activity is PuppetActivity) {
                puppetClick()
            } else {
                (activity as MainActivity).hideIconInfo()
                if (showFirstMsg()) return
                binding.etFriend.showKeyboard()
            }
        }
    }

    /**
     * Opens the state dialog with a callback that does nothing.
     */
    private fun onFriendStateClick(view: View) {
        FriendStateDialogFragment {}.createDialogFragment(hostActivity)
    }

    private fun onSearchClick(view: View) {
        mBinding.etFriend.hideKeyboard()
        if (activity is PuppetActivity) {
            puppetClick()
        } else {
            (activity as MainActivity).hideIconInfo()
            (activity as BaseActivity<*>).addOverlayFragment(SearchFragment())
        }
    }

    /**
     * Switches MainActivity to page 2.
     */
    private fun onChangePageClick(view: View) {
        mBinding.etFriend.hideKeyboard()
        if (activity is PuppetActivity) {
            puppetClick()
        } else {
            (activity as MainActivity).hideIconInfo()
            (activity as MainActivity).changeCurrentPage(2)
        }
    }

    /**
     * Switches from the plaza to the live view. It swaps the visible groups, disables pull
     * refresh, and builds the pager on first use or otherwise resets it to the hot page.
     * getIconData4LocationOk runs the same steps for the automatic switch.
     */
    private fun onShowLiveClick(view: View) {
        mBinding.etFriend.hideKeyboard()
        if (activity is PuppetActivity) {
            puppetClick()
        } else {
            (activity as MainActivity).hideIconInfo()
            if (mBinding.clFriendView.visibility == View.VISIBLE) {
                mBinding.clFriendView.gone()
                mBinding.clLiveView.visible()
                mBinding.tvEdit.invisible()
                mBinding.ivFriendBg.gone()
                mBinding.ivFriendBg2.visible()
                mBinding.rrlFriendLike.visible()
                mBinding.rrlFriendHot.visible()
                mBinding.clFriendIcon.visible()
                mBinding.clHot.gone()
                mBinding.clFriendRefresh.gone()
                mBinding.clMyMsg.gone()
                friendRefreshInit(false)
                if (!hasInit) {
                    initViewpager2()
                } else {
                    currentPage = 1
                    mBinding.viewPager2.setCurrentItem(1, false)
                }
            }

        }
    }

    /**
     * Reverses onShowLiveClick and turns pull refresh back on; does nothing unless the live view
     * is showing.
     */
    private fun onShowFriendClick(view: View) {
        if (mBinding.clLiveView.visibility == View.VISIBLE) {
            mBinding.clFriendView.visible()
            mBinding.clLiveView.gone()
            mBinding.tvEdit.visible()
            mBinding.ivFriendBg.visible()
            mBinding.ivFriendBg2.gone()
            mBinding.rrlFriendLike.gone()
            mBinding.rrlFriendHot.gone()
            mBinding.clFriendIcon.gone()
            mBinding.clHot.visible()
            mBinding.clFriendRefresh.visible()
            mBinding.clMyMsg.visible()
            friendRefreshInit(true)
        }
    }

    private fun onMessageClick(view: View) {
        if (activity is PuppetActivity) {
            puppetClick()
        } else {
            (activity as MainActivity).hideIconInfo()
            (activity as MainActivity).addOverlayFragment(MessageFragment(true))
        }
    }

    /**
     * An idstatus of "0" sends the user to identity verification before going live.
     */
    private fun onLiveEntryClick(view: View) {
        if (isInvalidClick()) return
        if (activity is PuppetActivity) {
            puppetClick()
        } else {
            (activity as MainActivity).hideIconInfo()
            if (getMyInfo().user?.idstatus == "0"){
                (activity as MainActivity).intent2class(LiveIdentifyActivity::class.java)
            }else{
                (activity as MainActivity).intent2class(LiveActivity::class.java)
            }
        }
    }

    /**
     * Opens the live reward dialog, with no puppet check.
     */
    private fun onRewardClick(view: View) {
        LiveRewardDialogFragment().createDialogFragment(hostActivity)
    }

    /**
     * Debounced for 1000 ms before opening the user's own profile.
     */
    private fun onMyInfoClick(view: View) {
        mBinding.etFriend.hideKeyboard()
        if (activity is PuppetActivity) {
            puppetClick()
        } else {
            if (isInvalidClick(1000L)) return
            (activity as MainActivity).hideIconInfo()
            val mineInfoFragment = MineInfoFragment("my_info", getMyInfo().user?.id.toString())
            (context as BaseActivity<*>).addOverlayFragment(mineInfoFragment)
        }
    }

    private fun onQaClick(view: View) {
        (activity as BaseActivity<*>).addOverlayFragment(QAFragment())
    }

    /**
     * Builds the like and hot pager once. Both pages get 165 when a live banner is visible and 135
     * otherwise, and isSaveEnabled false stops ViewPager2 from restoring its own state. The page
     * callback keeps currentPage in step and swaps the tab images, and the pager starts on page 1
     * without animation.
     */
    private fun initViewpager2() {
        val hotIsOpen: Boolean = mBinding.liveBannerLeft.visibility == View.VISIBLE
                    ||
                    mBinding.liveBannerRight.visibility == View.VISIBLE
        val fragmentsList = mutableListOf<BaseFragment<*>>(
            HotFragment("like", if (hotIsOpen) 165F else 135F),
            HotFragment("hot", if (hotIsOpen) 165F else 135F)
        )
        hasInit = true
        mBinding.viewPager2.adapter = ViewpagerActivityAdapter(hostActivity.getActivity()!!, fragmentsList)
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding.viewPager2.isSaveEnabled = false
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPage = position
                if (currentPage == 0) {
                    mBinding.ivFriendLike.setImageResource(R.mipmap.iv_live_like2)
                    mBinding.ivFriendHot.setImageResource(R.mipmap.iv_live_hot)
                } else {
                    mBinding.ivFriendLike.setImageResource(R.mipmap.iv_live_like)
                    mBinding.ivFriendHot.setImageResource(R.mipmap.iv_live_hot2)
                }
            }
        })

        mBinding.viewPager2.setCurrentItem(1, false)
        // The like tab acts only from the hot page, and onHotClick only from the like page, so a
        // tap on the current tab does nothing.
        mBinding.rrlFriendLike.setOnClickListener {
            if (currentPage == 1) {
                currentPage = 0
                mBinding.viewPager2.setCurrentItem(currentPage)
            }
        }
        mBinding.rrlFriendHot.setOnClickListener {
            onHotClick(it)
        }
    }

    /**
     * Places one page from getIconList on screen. With refresh, it first stops the ticker, clears
     * animations, removes every child of clFriend (icons, bubbles and state views), empties
     * viewList and frees all anchor slots. Live icons are added before user icons, each taking the
     * next free slot; then up to seven live titles become bubbles and a new ticker starts.
     */
    private fun addIcons(refresh: Boolean) {
        val iconList = getIconList() ?: return
        logE("addIcons icon_list=${iconList.icon_list.size} iconDataList =${iconDataList.size} maxUserIconSize=${maxUserIconSize} live_list=${iconList.live_list.size}", "whttkkk")
        if (refresh) {
            // The old ticker is flagged to stop before its views are removed; iconMoveStart at the
            // end starts a fresh one.
            mIconThread?.running = false
            for (iconBean in viewList) {
                iconBean.iconView!!.clearAnimation()
                if (iconBean.tv1MsgBean != null) {
                    if (iconBean.tv1MsgBean!!.msgView != null) {
                        iconBean.tv1MsgBean!!.msgView!!.clearAnimation()
                    }
                }
                if (iconBean.stateView != null) {
                    iconBean.stateView!!.clearAnimation()
                }
            }
            mBinding.clFriend.removeAllViews()
            viewList.clear()
            clearAnchorList()
            chatRoomList.clear()
        }
        // live_list
        var anchorIon = -1
        for (i in iconList.live_list.indices) {
            anchorIon++
            var objectData = iconList.live_list[i]
            joinLiveChatRoom(objectData.live_info.chatroom, objectData.live_info.nickname)
            val userBean = FriendUserBean(
                objectData.user.avatar,
                objectData.user.gender,
                objectData.user.id,
                objectData.user.nickname,
                "",
                objectData.live_info,
                objectData.top,
                objectData.user,
                mystyle = objectData.mystyle
            )
            var iconView = newIconView(userBean, anchorIon)
            mBinding.clFriend.addView(iconView)
            iconView.setIconBig(getLivingType(objectData.live_info))
            if(objectData.top != null) iconView.setLiveTop(objectData.top!!.avatar)
            if(objectData.user != null) iconView.setLiveLevel(objectData.user!!.level)
            // When every slot is taken, getAnchor returns (0, 0), so surplus icons start at the
            // top-left.
            val anchor = getAnchor(objectData.user.id, "live")
            iconView.x = anchor.anchorX.toFloat()
            iconView.y = anchor.anchorY.toFloat()
            // 把头像 加入到 viewList
            FriendIconBean(
                iconView,
                null,
                userBean,
                null,
                false,
                null,
                anchorBean = anchor
            ).run { viewList.add(this) }
        }
        // icon_list
        var iconIndex = -1
        for (i in iconList.icon_list.indices) {
            iconIndex++
            var objectData = iconList.icon_list[i]
            val userBean = FriendUserBean(
                objectData.user.avatar,
                objectData.user.gender,
                objectData.user.id,
                objectData.user.nickname,
                "", online = objectData.online
                , newpic = objectData.newpic, tips = objectData.tips, mystyle = objectData.mystyle
            )

            var iconView = newIconView(userBean, iconIndex)
            mBinding.clFriend.addView(iconView)
            val anchor = getAnchor(objectData.user.id, "user")
            iconView.x = anchor.anchorX.toFloat()
            iconView.y = anchor.anchorY.toFloat()
            // 把头像 加入到 viewList
            FriendIconBean(
                iconView,
                null,
                userBean,
                null,
                false,
                null,
                anchorBean = anchor
            ).run { viewList.add(this) }
        }
        // 直播标题最多显示7条
        var liveMsgCount = 0
        // Live title i is shown on viewList[i], which relies on live icons occupying the first
        // positions of viewList.
        puppetMsgIndex = 0
        for (i in iconList.live_list.indices) {
            var objectData = iconList.live_list[i]
            // Caps the titles at seven, the same limit msgViewExamine enforces.
            if (liveMsgCount < 7) {
                if (!objectData.live_info.title.isNullOrEmpty()) {
                    iconShowMsg(
                        i,
                        objectData.live_info.title,
                        null,
                        null,
                        null,
                        isLive = true,
                    )
                    puppetMsgIndex = i + 1
                    liveMsgCount++
                }
            }
        }
        // These flags re-enable sendLiveMsg and stop IconAddThread.
        liveMsgAutoFlag = true
        addFlag = true
        msgViewExamine()
        iconMoveStart()
    }

    /**
     * Shows the user's own icon: the bundled image under PuppetActivity, otherwise the avatar
     * cropped to 56 x 82 dp. The y and margin values are read only for the log.
     */
    private fun addMine() {
        mBinding.myIconTheworld.visible()
        mBinding.tvMyState.invisible()
        mBinding.ivMyState.invisible()
        var myIconTheworldY = mBinding.myIconTheworld.y
        var myIconTheworldL = (mBinding.myIconTheworld.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        logE("1.y=${myIconTheworldY} 1.top=${myIconTheworldL}/${SizeUtils.dp2px(54f)} 2.y=${mBinding.myIconTheworld2.y}  ", "whttxx")
        if (activity is PuppetActivity) {
            mBinding.myIconView.setMyIconImg(R.mipmap.pupper_icon_1)
        } else {
            mBinding.myIconView.setMyIconImg(ossUrlRect(getMyInfo().user?.avatar.toString(), SizeUtils.dp2px(56f), SizeUtils.dp2px(82f)))
        }
    }

    /**
     * Flags the running ticker to stop, then starts a new one; the old thread leaves its loop at
     * its next check of running.
     */
    private fun iconMoveStart() {
        logE("iconMoveStart()", "whtt")
        mIconThread?.let { it.running = false }
        mIconThread = IconThread()
        mIconThread!!.iconIndex = mIconThreadIndex
        mIconThread?.start()
        mIconThreadIndex++
    }

    /**
     * Adds icons without clearing; getIconData4LocationOk has already emptied viewList before it
     * calls this.
     */
    private fun iconAddStart() {
        logE("iconAddStart()", "whtt")
        addIcons(false)
    }

    /**
     * Stops playback, the ticker and location updates, and clears the flags that keep the reload
     * and icon-add loops going. Location is stopped only if initLocation created both listeners.
     */
    override fun onDestroy() {
        super.onDestroy()
        txLivePlayer.stopPlay()
        mIconThread?.running = false
        if (locationListener != null && gpsLocationListener != null) stopLocation()
        iconAddThreadFlag = false
        autoRefreshFlag = false
        if (activity is PuppetActivity) {
            GSYVideoManager.releaseAllVideos()
        }
    }

    /**
     * When the app is still in the foreground, for example because another screen of it covers
     * this one, the time is 0, which onResume treats as no background stay.
     */
    override fun onStop() {
        super.onStop()
        logE("onStop() isAppOnForeground()=${isAppOnForeground()}", "whtt")
        frontOrBackTime = if (isAppOnForeground()) 0 else System.currentTimeMillis()
    }

    /**
     * Records the pause time, stops the ticker, pauses the preview and mutes vibration; onResume
     * undoes each of these.
     */
    override fun onPause() {
        super.onPause()
        logE("isAppOnForeground()=${isAppOnForeground()} onPause()onPause()onPause()onPause()onPause()onPause()onPause()onPause()onPause()onPause()onPause()", "whtt")
        backIsInvalidTime = System.currentTimeMillis()
        mIconThread?.running = false
        txLivePlayer.pauseVideo()
        txLivePlayer.pauseAudio()

        vibrateFlag = false
        if (activity is PuppetActivity) {
            GSYVideoManager.onPause()
        }
    }

    /**
     * clearAnimation runs first so that the previous slide's fillAfter transform does not add to
     * the new one.
     */
    private fun iconViewMove(iconView: View, x: Float, y: Float, animation: TranslateAnimation) {
        iconView.clearAnimation()
        iconView.x = x
        iconView.y = y
        iconView.startAnimation(animation)
    }

    /**
     * Adds msg to the bubble of viewList[iconIndex], creating the bubble on first use. Live
     * messages replace the whole list; other messages keep at most two by dropping all but the
     * last before appending, and they replace a lone virtual tip. A linkId equal to the user's id
     * or puppet_link enlarges the icon until the message expires. msgChange, and reload when the
     * bubble already existed, tell iconMove to redraw.
     */
    private fun iconShowMsg(
        iconIndex: Int,
        msg: String?,
        linkName: String?,
        linkId: String?,
        linkType: String?,
        isLive: Boolean,
        isVirtual: Boolean = false
    ) {
        // Any user message, real or virtual, stops further virtual tips.
        if (!isLive) { reloadIconCount = -1 }
        val maxLastTime = System.currentTimeMillis() + MSGSHOWTIME
        // lastMsgTime decides which icon deleteIconAsLastTime evicts and which bubble
        // msgViewExamine drops.
        viewList[iconIndex].lastMsgTime = System.currentTimeMillis()

        if (viewList[iconIndex].tv1MsgBean == null) {
            // The new bubble view is added to clFriend here, and iconMove positions it on the next
            // tick.
            val tv1 = FriendIconMsgView(activity!!)
            tv1.initView(activity!!, mBinding, this)
            mBinding.clFriend.addView(tv1)
            val tv1Bean = FriendIconMsgBean(tv1)
            var linkMeEndTime = 0L
            if (linkId != null) {
                if (linkId == getMyInfo().user?.id.toString() || linkId == "puppet_link") {
                    viewList[iconIndex].linkMeEndTime = maxLastTime
                    linkMeEndTime = maxLastTime
                }
            }
            tv1Bean.msgList.add(
                FriendIconMsgBean.FriendIconMsgListBean(
                    msg ?: "",
                    linkName,
                    linkId,
                    linkType,
                    maxLastTime,
                    linkMeEndTime,
                    isVirtual
                )
            )
            viewList[iconIndex].tv1MsgBean = tv1Bean
            // 顶部文字添加，更改了文本
            viewList[iconIndex].msgChange = true
        } else {
            if (isLive) {
                viewList[iconIndex].tv1MsgBean!!.msgList.clear()
            } else {
                // 圈子消息最多显示2条
                if (viewList[iconIndex].tv1MsgBean!!.msgList.size >= 2) {
                    // Example: [A, B] plus C becomes [B, C].
                    val bean =
                        viewList[iconIndex].tv1MsgBean!!.msgList[viewList[iconIndex].tv1MsgBean!!.msgList.lastIndex]
                    viewList[iconIndex].tv1MsgBean!!.msgList.clear()
                    viewList[iconIndex].tv1MsgBean!!.msgList.add(bean)
                } else {
                    // A single virtual tip is discarded when a real message arrives.
                    if (viewList[iconIndex].tv1MsgBean!!.msgList.size == 1 && viewList[iconIndex].tv1MsgBean!!.msgList[0].isVirtual) {
                        viewList[iconIndex].tv1MsgBean!!.msgList.clear()
                    }
                }
            }
            var linkMeEndTime = 0L
            if (linkId != null) {
                if (linkId == getMyInfo().user?.id.toString() || linkId == "puppet_link") {
                    viewList[iconIndex].linkMeEndTime = maxLastTime
                    linkMeEndTime = maxLastTime
                }
            }
            viewList[iconIndex].tv1MsgBean!!.msgList.add(
                FriendIconMsgBean.FriendIconMsgListBean(
                    msg ?: "",
                    linkName,
                    linkId,
                    linkType,
                    maxLastTime,
                    linkMeEndTime
                )
            )
            viewList[iconIndex].tv1MsgBean!!.reload = true
            // 顶部文字添加，更改了文本
            viewList[iconIndex].msgChange = true
        }
    }


    /**
     * Sends the input text. Blank input is cleared with a hint. With a tracked target, the
     * inserted prefix is stripped and the album bonus check runs. isAT picks the send API with the
     * @ label, otherwise the reply API with the reply label, and the input and watcher are cleared
     * only after success.
     */
    private fun sendMsg() {
        var content = mBinding.etFriend.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            mBinding.etFriend.text.clear()
            snackBar("请先填写消息内容！")
            return
        }

        // getContentNoAT strips the inserted mention text, so only the typed message is sent.
        if (atTextWatcher.getmId(mBinding.etFriend) != null) {
            content = atTextWatcher.getContentNoAT(mBinding.etFriend).trim()
        }

        if (atTextWatcher.getmId(mBinding.etFriend) != null) {

            getAlbumNum()
        }

        if (atTextWatcher.isAT) {


            var atid = atTextWatcher.getmId(mBinding.etFriend)
            val atcontent = atTextWatcher.getContentNoAT(mBinding.etFriend).trim()
            logE("@用户 id=${atid} content=${atcontent}", "whtt")

            friendViewModel.getFriendAroundSend(
                content,
                atTextWatcher.getmId(mBinding.etFriend)
            ) {


                if (it.isSuccess) {
                    showSendMsg(content, atTextWatcher.getmName(mBinding.etFriend), "@")
                    mBinding.etFriend.text.clear()
                    atTextWatcher.clearIdAndName()
                }
            }

        } else {


            var atid = atTextWatcher.getmId(mBinding.etFriend)
            val atcontent = atTextWatcher.getContentNoAT(mBinding.etFriend).trim()
            logE("回复用户 id=${atid} content=${atcontent}", "whtt")

            friendViewModel.getFriendAroundReply(
                content, atTextWatcher.getmId(mBinding.etFriend)
            ) {

                if (it.isSuccess) {
                    showSendMsg(content, atTextWatcher.getmName(mBinding.etFriend), "回复")
                    mBinding.etFriend.text.clear()
                    atTextWatcher.clearIdAndName()
                }
            }
        }

    }

    //快速发送消息
    internal fun sendMsgFast(msg: String) {
        // Quick-reply send. Unlike sendMsg, it clears the input and watcher straight after issuing
        // the request rather than on success, so atid and NAME are captured first for the
        // callbacks. A successful @ send also starts a countdown of 15 in the activity's
        // lifecycleScope.
        logE("msg=[$msg]", "whtt")
        var atid = atTextWatcher.getmId(mBinding.etFriend)
        var NAME = atTextWatcher.getmName(mBinding.etFriend)

        if (atTextWatcher.isAT) {
            //@
            friendViewModel.getFriendAroundSend(msg, atid) {
                if (it.isSuccess) {
                    showSendMsg(msg, NAME, "@")
                    if (atid != null) {
                        getAlbumNum()

                    }

                    //加入倒计时
                    countDownCoroutines(
                        requireActivity(), 15,
                        onStart = SendMsgFastCountdownWarning(this),
                        onFinish = SendMsgFastCountdownItemClick(this),
                        scope = requireActivity().lifecycleScope
                    )
                }
            }

        } else {
            //回复
            friendViewModel.getFriendAroundReply(
                msg,
                atid,
                SendMsgFastCallback(atid, this, msg, NAME)
            )
        }

        // Clears right away, which is why the target was captured above.
        mBinding.etFriend.text.clear()
        atTextWatcher.clearIdAndName()
    }


    /**
     * Called each tick. It drops the older of two own messages once its sendTime passes, then
     * shows two rows, one row or none. A message without a link shows as the user prefix plus the
     * text, or the bare text for a greeting. With a link it shows as linkType + link + separator +
     * text, e.g. "@" + "nick" + " " + "hi", and a reply uses ":" as the separator.
     */
    private fun showMsgView() {
        //显示刚刚发送的消息
        if (myMsgList.size > 1) {
            // sendTime is an expiry time, which showSendMsg sets to now plus MYMSGSHOWTIME.
            if (System.currentTimeMillis() > myMsgList[0].sendTime) {
                myMsgList.removeAt(0)
            }
        }
        val colorAuxiliary = ForegroundColorSpan(
            Color.parseColor(
                requireActivity().getString(
                    R.color.auxiliary_color_850efc
                )
            )
        )
        if (myMsgList.size > 1) {
            mBinding.rlFriendMymsg.visible()
            mBinding.rlFriendMymsg2.visible()
            // With two messages the older one goes to the second row and the newer one to the
            // first.
            if (StringUtils.isEmpty(myMsgList[0].link)) {
                mBinding.tvFriendMymsg2.text = (if (myMsgList[0].isHello) "" else "我：") +myMsgList[0].msg
            } else {
                val aboutMe= when (myMsgList[0].linkType) {
                    "回复" -> {
                        ":"
                    } else -> {
                    " "
                    }
                }

                val myAct = SpannableString(myMsgList[0].linkType + myMsgList[0].link + aboutMe + myMsgList[0].msg)
                mBinding.tvFriendMymsg2.text =
                   myAct
            }

            if (StringUtils.isEmpty(myMsgList[1].link)) {
                mBinding.tvFriendMymsg.text = (if (myMsgList[1].isHello) "" else "我：") +myMsgList[1].msg
            } else {
                val aboutMe= when (myMsgList[1].linkType) {
                    "回复" -> {
                        ":"
                    } else -> {
                    " "
                    }
                }
                val myAct = SpannableString(myMsgList[1].linkType + myMsgList[1].link + aboutMe + myMsgList[1].msg)
                mBinding.tvFriendMymsg.text =
                    myAct
            }


            // The own icon enlarges for "m" or "f"; any other gender leaves it as it is.
            if (getMyInfo().user?.gender == "m") {
                mBinding.myIconView.setIconBig("m")
            } else if ((getMyInfo().user?.gender ?: null) == "f") {
                mBinding.myIconView.setIconBig("f")
            }


        } else if (myMsgList.size == 1) {
            mBinding.rlFriendMymsg.visible()
            mBinding.rlFriendMymsg2.gone()
            if (StringUtils.isEmpty(myMsgList[0].link)) {
                mBinding.tvFriendMymsg.text = (if (myMsgList[0].isHello) "" else "我：") +myMsgList[0].msg
            } else {
                val aboutMe= when (myMsgList[0].linkType) {
                    "回复" -> {
                        ":"
                    } else -> {
                    " "
                    }
                }

                val myAct = SpannableString(myMsgList[0].linkType + myMsgList[0].link + aboutMe + myMsgList[0].msg)
                mBinding.tvFriendMymsg.text =
                    myAct
            }


            if (getMyInfo().user?.gender == "m") {
                mBinding.myIconView.setIconBig("m")
            } else if ((getMyInfo().user?.gender ?: null) == "f") {
                mBinding.myIconView.setIconBig("f")
            }

        } else {
            // With no own messages both rows are hidden and the own icon returns to its base look.
            mBinding.rlFriendMymsg.gone()
            mBinding.rlFriendMymsg2.gone()

            mBinding.myIconView.setMyIconBase()

        }
    }

    /**
     * Appends an own message that expires two minutes from now. At two entries the older is
     * dropped and the remaining one's expiry renewed; at one entry that entry's expiry is renewed.
     * So [A, B] plus C gives [B, C], both expiring in two minutes.
     */
    internal fun showSendMsg(msg: String, link: String?, linkType: String?,isHello:Boolean=false) {
        var sendTime = System.currentTimeMillis() + MYMSGSHOWTIME
        val item = MyFriendMsgBean(msg, link, linkType, sendTime,isHello)
        if (myMsgList.size == 2) {
            myMsgList[1].sendTime = sendTime
            myMsgList.removeAt(0)
            myMsgList.add(item)
        } else if (myMsgList.size == 1) {
            myMsgList[0].sendTime = sendTime
            myMsgList.add(item)
        } else {
            myMsgList.add(item)
        }
    }

    //##########加入聊天室 start##########
    fun joinChatRoom() {
        // Enters the plaza's chat room with the room_friend tag; only an exception leads to a
        // retry.
        logE("joinChatRoom() chatroom=$chatroom", "whtt")
        if (StringUtils.equals("", chatroom)) {
            return
        }
        val roomId = chatroom
        val data = EnterChatRoomData(roomId)

        //加入
        var tag = "['room_friend']"
        // Tags are passed as a JSON-style array string.
        data.setTags(tag)

        val callback = NIMClient.getService(ChatRoomService::class.java)
            .enterChatRoomEx(data, 20)
        callback.setCallback(object : RequestCallback<EnterChatRoomResultData?> {
            override fun onSuccess(result: EnterChatRoomResultData?) {
                logE("joinChatRoom() onSuccess", "whtt")
            }

            override fun onFailed(code: Int) {
                logE("joinChatRoom() onFailed", "whtt")
            }

            override fun onException(exception: Throwable) {
                logE("joinChatRoom() onException=$exception", "whtt")
                // Only an exception re-enters the join, three seconds later; onFailed just logs.
                Handler().postDelayed({ joinChatRoom() }, 3000)
            }
        })
    }


    /**
     * Enters _chatroom only if it is in chatRoomList, once per matching entry; the callback only
     * logs.
     */
    private fun goBackLiveChatRoom(_chatroom: String) {
        for (chatroom in chatRoomList) {
            if (chatroom == _chatroom) {
                val roomId = _chatroom
                val data = EnterChatRoomData(roomId)
                val callback = NIMClient.getService(ChatRoomService::class.java)
                    .enterChatRoomEx(data, 20)
                callback.setCallback(goBackLiveChatRoomCallback(_chatroom))
            }
        }

    }

    /***
     * 定位成功执行
     */

    private fun getIconData4LocationOk() {
        //如果>>>>>>>此界面显示，才加载图标

        if (mBinding.clFriendView.visibility==View.VISIBLE) {
            // 交友广场
            getIconDataTime = System.currentTimeMillis()
            // This method runs only while the plaza view is visible. It shows the spinner for 1000
            // ms, resets reloadIconCount, reads the stored position and requests the nearby data;
            // a null result leaves the screen as it is.
            showLoadingAuto(1000)
            reloadIconCount = 0

            // Before any fix, the default "0.0_0.0" is used, so the request goes out with zero
            // coordinates.
            val lngLatStr = MMKVUtil.getString("keep_always_friend_lng_and_lat","0.0_0.0")
            val lng = lngLatStr.split("_")[0]
            val lat = lngLatStr.split("_")[1]
            friendViewModel.getFriendAround(lng, lat) { result ->
                val data = result.getOrNull()
                if (data != null) {

                    // 打招呼标签和招呼语

                    startLabel(data.label)

                    data.run {
                        // A tab is shown when the server sent a non-empty value for it; if both
                        // like and hot come back off, both are forced on.
                        showtabFlag = showtab.isNullOrEmpty().not()
                        showliketabFlag = showliketab.isNullOrEmpty().not()
                        showhottabFlag = showlisttab.isNullOrEmpty().not()
                        mBinding.tvQaTip.gone()
                        // The question bean, or an empty one, is cached as JSON under qa_packet; a
                        // new question also triggers getQaInfo.
                        if (question==null){
                            mBinding.ivQA.gone()
                            mBinding.tvQANew.gone()
                            showQaNew=false
                            MMKVUtil.putString("qa_packet", Gson().toJson(FriendAroundBean.QustionBean()))
                        }else{
                            MMKVUtil.putString("qa_packet", Gson().toJson(question))
                            mBinding.ivQA.visible()
                            mBinding.tvQANew.visibility = if (question?.shownum.isNullOrEmpty()) View.GONE else View.VISIBLE
                            mBinding.tvQANew.text = question?.shownum.toString()
                            if (question?.new ?: false){
                                getQaInfo()
                            }
                        }

                        if (!showliketabFlag&&!showhottabFlag){
                            showliketabFlag=true
                            showhottabFlag=true
                        }



                        //装扮信息

                        showStateNew=mystyle==null;
                        // With no mystyle an empty style bean is cached, and showLabel later opens
                        // StateFragment once.
                        if (showStateNew){
                            MMKVUtil.putString("friend_state_style", Gson().toJson(FriendAroundBean.MyStyleBean()).toString())
                        }else{
                            MMKVUtil.putString("friend_state_style", Gson().toJson(mystyle))
                        }
                        //是否显示商城入口
                        MMKVUtil.putBoolean("friend_shop_hide",hideshop)
                        // hideshop is also cached so that other screens can read it.
                        if (hideshop){
                            mBinding.rrlFriendShop.invisible()
                        }else{
                            mBinding.rrlFriendShop.visible()
                        }

                        mBinding.myIconView.setIconState()

                        // 更新是否认证

                        if (!verify.isNullOrEmpty()){
                            // The first non-empty verify seen by this instance shows
                            // RegisterRedDialogFragment and sends show_live_type false; later ones
                            // send true.
                            if(showRegisterRed){
                                showRegisterRed=false
                                RegisterRedDialogFragment().createDialogFragment(activity as FragmentActivity)
                                sendLivedataMsg("show_live_type","false")
                            }else{
                                sendLivedataMsg("show_live_type","true")
                            }
                        }else{
                            sendLivedataMsg("show_live_type","true")
                        }


                        //提示开启通知
                        if (activity!=null) {
                            // The notification prompt appears at most once per 30 days, that is 30
                            // x 24 x 60 x 60 = 2,592,000 seconds since the stored time. A missing
                            // time of 0 always passes, so the first check prompts.
                            if (!PushManager.getInstance()
                                    .areNotificationsEnabled(activity) && (System.currentTimeMillis() - MMKVUtil.getLong(
                                    "keep_always_notification_time", 0L)) / 1000 > 30 * 24 * 60 * 60
                            ) {
                                MMKVUtil.putLong(
                                    "keep_always_notification_time",
                                    System.currentTimeMillis()
                                )
                                NotificationDialogFragment().createDialogFragment(hostActivity)
                            }
                        }

                        //免费直播奖励
                        if (livereward.isNullOrEmpty()) {
                            // show_live_award records 0 or 1 for other screens to read.
                            mBinding.ivLivereward.gone()
                            MMKVUtil.putInt("show_live_award",0)
                        } else {
                            mBinding.ivLivereward.glideCenterCrop(R.mipmap.friend_livereward_bg)
                            mBinding.ivLivereward.visible()
                            MMKVUtil.putInt("show_live_award",1)
                        }

                        //首页背景
                        setFriendBg(bgimg)
                        // Stops IconAddThread; icons are added directly at the end of this block.
                        iconAddThreadFlag = false
                        //动态配置
                        if (config01!=null){
                            // config01 overrides the per-kind icon counts, parsing the values with
                            // toInt.
                            if (!(config01!!.friend.isNullOrEmpty())) {
                                netMaxUserIconSize=(config01!!.friend).toString().toInt()
                            }
                            if (!(config01!!.live.isNullOrEmpty())) {
                                netMaxLiveIconSize=(config01!!.live).toString().toInt()
                            }
                        }
                        if (iconDataList.size == 0 && iconLiveDataList.size == 0 && showLiveDataList.size == 0) {
                        }
                        // The same teardown as addIcons(true): stop the ticker, clear animations,
                        // and empty clFriend, viewList and all anchor slots.
                        mIconThread?.running = false
                        for (bean in viewList) {
                            bean.iconView!!.clearAnimation()
                            if (bean.tv1MsgBean != null) {
                                if (bean.tv1MsgBean!!.msgView != null) bean.tv1MsgBean!!.msgView!!.clearAnimation()
                            }
                            if (bean.stateView != null) {
                                bean.stateView!!.clearAnimation()
                            }
                        }
                        mBinding.clFriend.removeAllViews()

                        viewList.clear()
                        clearAnchorList()

                        // The data lists and both cursors restart, so paging begins at the first
                        // entry of the new data.
                        iconDataList.clear()
                        iconLiveDataList.clear()
                        showLiveDataList.clear()


                        showLiveIndex = 0
                        refreshFlag = false
                        liveIndexStart=0
                        indexStart=0

                        if (!list.isNullOrEmpty()){
                            iconDataList = list!!.toMutableList()
                        }
                        if(!live_list.isNullOrEmpty()){
                            iconLiveDataList = live_list!!.toMutableList()
                            //首次加载且主播数量不少于9，默认显示直播界面
                            if (firstAround&&live_list!!.size>=9){
                                hideKeyboard(mBinding.etFriend)
                                (activity as MainActivity).hideIconInfo()
                                if (mBinding.clFriendView.visibility==View.VISIBLE) {
                                    mBinding.clFriendView.gone()
                                    mBinding.clLiveView.visible()
                                    mBinding.tvEdit.invisible()
                                    mBinding.ivFriendBg.gone()
                                    mBinding.ivFriendBg2.visible()
                                    mBinding.rrlFriendLike.visible()
                                    mBinding.rrlFriendHot.visible()
                                    mBinding.clFriendIcon.visible()
                                    mBinding.clHot.gone()
                                    mBinding.clFriendRefresh.gone()
                                    mBinding.clMyMsg.gone()
                                    friendRefreshInit(false)

                                    if (!hasInit) {
                                        initViewpager2()
                                    } else {
                                        currentPage = 1
                                        mBinding.viewPager2.setCurrentItem(currentPage, false)
                                    }
                                }
                            }

                        }

                        if(!showlist.isNullOrEmpty()) showLiveDataList = showlist!!.toMutableList()
                        // Cleared after the first response, whether or not the switch happened.
                        firstAround=false
                        // A new data set has no saved page to restore.
                        beLiveIndexStart=-1
                        beIconIndexStart=-1
                        mBinding.ivFriendRefreshUp.setBackgroundResource(R.mipmap.refresh_icon_up)
                        mBinding.rrlFriendRefreshAll.gone()
                        mBinding.rrlFriendRefresh.visible()
                        RewardUtil(activity as Activity).showOrhideReward(
                            "randlist",
                            mBinding.rewardRefresh
                        )

                        if (data.daystyle != ""){
                            mBinding.tvMyState.setText(data.daystyle)
                        }
                        // The own icon is redrawn after the server state has been applied.
                        addMine()

                        // The room id is stored before joining, because joinChatRoom and
                        // reJoinChatRoom both read it from the field.
                        this@FriendFragment.chatroom = data.chatroom
                        joinChatRoom()
                        chatRoomList.clear()
                        // Removes from iconDataList the users already shown as live icons, and the
                        // user themselves.
                        iconListDeWeight()
                        logE("iconLiveDataList.size=${iconLiveDataList.size}", "whtt")

                        if (data.livelistimg.isNullOrEmpty()){
                            activity?.apply {
                                this.loadRoundConnerImgWithBorder(
                                    R.mipmap.btn_hot_nodata_icon,
                                    8,
                                    2,
                                    Color.parseColor("#FF08081D"),
                                    mBinding.btnHot
                                )
                            }

                        }else{
                            activity?.apply {
                                this.loadRoundConnerImgWithBorder(
                                    ossUrlRect(data.livelistimg, SizeUtils.dp2px(60f), SizeUtils.dp2px(90f)),
                                    8,
                                    2,
                                    Color.parseColor("#FF08081D"),
                                    mBinding.btnHot,R.mipmap.btn_hot_nodata_icon
                                )
                            }
                        }

                        // Without livenum the badge is hidden; the 100+ text matters only once it
                        // is shown again.
                        if (data.livenum.isNullOrEmpty()){
                            mBinding.tvHotUnread.gone()
                            mBinding.tvHotUnread.setText(100.toString()+"+")
                        }else{
                            mBinding.tvHotUnread.setText(data.livenum)
                            mBinding.tvHotUnread.visible()
                        }

                        // showAd also sets adFlagWutai, which initAnchorList below reads, so it
                        // must run first.
                        showAd(data.banner_left?.toMutableList(),data.banner_right?.toMutableList(),data.banner_top?.toMutableList(),data.banner_sm?.toMutableList())

                        // Height for the empty view of the hot pages, 165 with a live banner and
                        // 135 without, sent as empty_height.
                        val viewpager_height:Float = if (mBinding.liveBannerLeft.isVisible||mBinding.liveBannerRight.isVisible){
                            165f
                        }else{
                            135f
                        }


                        sendLivedataMsg("empty_height", viewpager_height)


                        // Restarts the preview from the first entry of showLiveDataList.
                        wutaiLivePlay(true)
                        adFlagWutaiChange=false
                        // The slot count depends on adFlagWutai and the page sizes on the lists
                        // filled above, so this runs after both and before any icon is added.
                        initAnchorList(adFlagWutai)

                        iconAddStart()


                    }
                }
            }
        }
    }

    //hide live list
    fun showLiveList() {
        // Only clears isShowLiveList.
        if (isShowLiveList) {
            isShowLiveList = false
        }
    }

    //icon auto reload
    private fun reloadIconView() {
        // reloadIconView counts calls and reloads once the counter passes RELOADTIME, so from 0
        // the 121st call reloads. Puppet hosts and a destroyed fragment never reload.
        if (activity is PuppetActivity) return
        if (!autoRefreshFlag) return
        reloadIconCount++
        if (reloadIconCount <= RELOADTIME) return
        getIconData4LocationOk()
    }

    //get icon data
    private fun getIconData() {
        // Guards calls that can arrive from the activity before the binding exists.
        if (bindingIsInitialized) {
            mBinding.clFriendNoPremission.gone()
            getIconData4LocationOk()
        }
    }

    fun getFriendFastMsg() {
        // Reloads the quick replies from storage once the binding exists.
        if (bindingIsInitialized) {
            initFastMsg()
        }
    }

    fun getPermissionsIconData(flag: Boolean) {
        // Only starts location updates; the listeners store the position without fetching data.
        if (bindingIsInitialized && flag) {
            mBinding.clFriendNoPremission.gone()
            startLocation()
        }
    }

    //init
    fun initData() {
        logE(("initData()initData()initData()initData()initData()initData()" + "activity=" + activity), "whtt")

        MMKVUtil.getBoolean("keep_always_friend_splash", true)
        // Runs once per instance; later calls do nothing.
        if (initFlag) return
        initFlag = true
        getIconData()
    }

    /**
     * Sets up the puppet screen with bundled banners, images and a looping asset video, then loads
     * the bundled icons.
     */
    private fun puppetInitData() {
        mBinding.puppetBannerView.visible()
        mBinding.puppetBannerView.setOnClickListener {
            if (activity is PuppetActivity) puppetClick()
        }
        showAd(
            arrayListOf(FriendAroundBean.BannerBean("puppet_left_1")),
            arrayListOf(FriendAroundBean.BannerBean("puppet_right_1")),
            arrayListOf(),
            arrayListOf()
        )
        mBinding.tvHotUnread.setText("100+")
        mBinding.tvHotUnread.visible()

        activity?.loadRoundConnerImgWithBorder(
            R.mipmap.pupper_icon_12,
            8,
            2,
            Color.parseColor("#FF08081D"),
            mBinding.btnHot
        )
        activity?.loadRoundConnerImgWithBorder(
            R.mipmap.pupper_icon_1,
            8,
            1,
            Color.parseColor("#FFFFFF"),
            mBinding.ivFriendAvatar
        )
        mBinding.ivWutaiImg.glideCenterCrop(R.mipmap.puppot_live_bg)
        mBinding.puppetPlayer.visible()
        // Plays the bundled asset video in a loop instead of a live stream.
        mBinding.puppetPlayer.setUp(puppetWutaiVideo, false, "File")
        mBinding.puppetPlayer.isLooping = true
        mBinding.puppetPlayer.startPlayLogic()
        getPuppetData()
    }

    /**
     * In the non-puppet flow, a background stay of at least two minutes asks the hot page to
     * refresh. That stay, or a stop while still in the foreground, reloads if the pause lasted at
     * least 1000 ms; paused, backgrounded and resumed three minutes later, both happen. It then
     * rejoins the chat room, restarts the ticker, parks the edit row and resumes the muted
     * preview.
     */
    override fun onResume() {
        super.onResume()

        logE("onResume() $initFlag firstResume=$firstResume", "whttonResume()")
        if (activity is PuppetActivity) {
            GSYVideoManager.onResume()
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            frontOrBackFlag = (currentTimeMillis - frontOrBackTime >= BACKGROUNDTIME
                    || frontOrBackTime == 0.toLong())
            if (currentTimeMillis - frontOrBackTime >= BACKGROUNDTIME
                && frontOrBackTime != 0.toLong()
            ) {
                logE("BACKGROUNDTIMEBACKGROUNDTIMEBACKGROUNDTIMEBACKGROUNDTIME", "whtt")
                sendLivedataMsg("hot_to_friend_result", "")
            }
            if (frontOrBackFlag) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - backIsInvalidTime >= (1 * 1000) && backIsInvalidTime != 0.toLong()) {
                    getIconData4LocationOk()
                }
            }
            frontOrBackTime = 0
            frontOrBackFlag = true

            // A running label countdown starts over.
            if (showLabelTime >= 0) {
                showLabelTime = 0
            }
        }
        firstResume = false
        // Rejoins on every resume; an empty room id returns immediately.
        reJoinChatRoom(chatroom)
        if (viewList != null && viewList.size > 0) iconMoveStart()
        (mBinding.rlEdit.layoutParams as ConstraintLayout.LayoutParams).let {
            // The edit row starts hidden below the screen, as when the keyboard is closed.
            it.bottomMargin = SizeUtils.dp2px(-130f)
            mBinding.rlEdit.layoutParams = it
        }
        txLivePlayer.resumeVideo()
        txLivePlayer.resumeAudio()
        // The preview stays muted.
        txLivePlayer.setPlayoutVolume(0)
        vibrateFlag = true
    }

    /**
     * Shows a chat line of the form nick, separator, content on every live icon whose chat room
     * matches the message's session.
     */
    private fun liveReceiveMsg(t: ChatRoomMessage) {
        for ((i, item) in viewList.withIndex()) {
            if (item.userBean.liveInfo == null) {
                continue
            }
            if (item.userBean.liveInfo!!.chatroom == t.sessionId) {
                iconShowMsg(
                    i,
                    (t.chatRoomMessageExtension.senderNick + "：" + t.content),
                    null,
                    null,
                    null, true
                )
                msgViewExamine()
            }
        }
    }

    /**
     * Puts the live title back on every live icon bound to _chatroom.
     */
    private fun liveReceiveMsg4Title(_chatroom: String) {
        for ((i, item) in viewList.withIndex()) {
            if (item.userBean.liveInfo == null) {
                continue
            }
            if (item.userBean.liveInfo!!.chatroom == _chatroom) {
                iconShowMsg(
                    i,
                    item.userBean.liveInfo!!.title,
                    null,
                    null,
                    null, true
                )
                msgViewExamine()
            }
        }
    }

    /**
     * Handles a batch of chat room messages. Text messages from rooms in chatRoomList go to live
     * icons. Each attachment is then parsed as FriendMsgBean and handled as a geo message, reply
     * or greeting, in that order, skipping the user's own. A sender already on screen gets
     * refreshed profile fields and a bubble; a sender found in iconDataList instead gets a new
     * icon, with one icon evicted first when full.
     */
    private fun receiveChat(list: List<ChatRoomMessage>) {
        for (t in list) {
            for (item in chatRoomList) {
                if (t.sessionId == item && t.msgType == MsgTypeEnum.text) {
                    liveReceiveMsg(t)
                }
            }
            var isShowFlag = true
            // Gson returns null for a null attachment, and the message is then skipped.
            val msgBean = Gson().fromJson(
                t.attachStr,
                FriendMsgBean::class.java
            ) ?: continue
            //geo msg
            if (msgBean.geomsg != null) {
                logE("link=${msgBean.geomsg.link}", "whtt")

                if (StringUtils.equals(msgBean.geomsg.send.id, getMyInfo().user?.id.toString()))
                    continue
                for ((index, value) in viewList.withIndex()) {
                    if (StringUtils.equals(msgBean.geomsg.send.id, value.userBean.id)) {
                        value.userBean.nickname = msgBean.geomsg.send.nickname
                        value.userBean.avatar = msgBean.geomsg.send.avatar
                        value.userBean.gender = msgBean.geomsg.send.gender
                        isShowFlag = false
                        var link_nick: String? = null
                        var link_id: String? = null
                        if (msgBean.geomsg.link != null) {
                            link_nick = msgBean.geomsg.link.nickname
                            link_id = msgBean.geomsg.link.id
                        }
                        viberateAndPlayTone()
                        iconShowMsg(
                            index,
                            msgBean.geomsg.msg,
                            link_nick,
                            link_id,
                            "geomsg", false
                        )
                        msgViewExamine()
                    }
                }
                if (isShowFlag) {
                    for (iconAroundItem in iconDataList) {
                        if (StringUtils.equals(
                                msgBean.geomsg.send.id,
                                iconAroundItem.user.id
                            )
                        ) {
                            // At the ceiling one user icon is evicted first; 17 icons become 16,
                            // and the new one brings the count back to 17.
                            if (viewList.size >= maxIconSize)
                                deleteIconAsLastTime()
                            // newIcon appends, so the new icon is at viewList.lastIndex below.
                            newIcon(
                                FriendUserBean(
                                    avatar = msgBean.geomsg.send.avatar,
                                    gender = msgBean.geomsg.send.gender,
                                    id = msgBean.geomsg.send.id,
                                    nickname = msgBean.geomsg.send.nickname,
                                    daystyle = "",
                                    purpose = "1",
                                    newpic = iconAroundItem.newpic,
                                    tips = iconAroundItem.tips,
                                    mystyle = iconAroundItem.mystyle
                                )
                            )
                            var link_nick: String? = null
                            var link_id: String? = null
                            if (msgBean.geomsg.link != null) {
                                link_nick = msgBean.geomsg.link.nickname
                                link_id = msgBean.geomsg.link.id
                            }

                            viberateAndPlayTone()
                            iconShowMsg(
                                viewList.lastIndex,
                                msgBean.geomsg.msg,
                                link_nick,
                                link_id,
                                "geomsg", false
                            )
                            msgViewExamine()
                        }
                    }
                }
                // A message carrying a geomsg is not checked for reply or hello.
                continue
            }

            //reply msg
            if (msgBean.reply != null) {
                logE("reply link=${msgBean.reply.link}", "whtt")

                if (StringUtils.equals(msgBean.reply.send.id, getMyInfo().user?.id.toString()))
                    continue
                for ((index, value) in viewList.withIndex()) {
                    if (StringUtils.equals(msgBean.reply.send.id, value.userBean.id)) {
                        value.userBean.nickname = msgBean.reply.send.nickname
                        value.userBean.avatar = msgBean.reply.send.avatar
                        value.userBean.gender = msgBean.reply.send.gender
                        var link_nick: String? = null
                        var link_id: String? = null
                        if (msgBean.reply.link != null) {
                            link_nick = msgBean.reply.link.nickname
                            link_id = msgBean.reply.link.id
                        }
                        viberateAndPlayTone()
                        iconShowMsg(
                            index,
                            msgBean.reply.msg,
                            link_nick, link_id,
                            "reply", false
                        )
                        msgViewExamine()
                        isShowFlag = false
                    }
                }
                if (isShowFlag) {
                    for (iconAroundItem in iconDataList) {
                        if (StringUtils.equals(
                                msgBean.reply.send.id,
                                iconAroundItem.user.id
                            )
                        ) {
                            if (viewList.size >= maxIconSize)
                                deleteIconAsLastTime()

                            newIcon(
                                FriendUserBean(
                                    avatar = msgBean.reply.send.avatar,
                                    gender = msgBean.reply.send.gender,
                                    id = msgBean.reply.send.id,
                                    nickname = msgBean.reply.send.nickname,
                                    daystyle = "",
                                    purpose = "1",
                                    newpic = iconAroundItem.newpic,
                                    tips = iconAroundItem.tips,
                                    mystyle = iconAroundItem.mystyle
                                )
                            )
                            var link_nick: String? = null
                            var link_id: String? = null
                            if (msgBean.reply.link != null) {
                                link_nick = msgBean.reply.link.nickname
                                link_id = msgBean.reply.link.id
                            }
                            viberateAndPlayTone()
                            iconShowMsg(
                                viewList.lastIndex,
                                msgBean.reply.msg,
                                link_nick, link_id,
                                "reply", false
                            )
                            msgViewExamine()
                        }
                    }
                }
                continue
            }

            //hello msg
            if (msgBean.hello != null) {
                logE("hello link=${msgBean.hello.link}", "whtt")

                if (StringUtils.equals(msgBean.hello.send.id, getMyInfo().user?.id.toString()))
                    continue
                for ((index, value) in viewList.withIndex()) {
                    if (StringUtils.equals(msgBean.hello.send.id, value.userBean.id)) {
                        value.userBean.nickname = msgBean.hello.send.nickname
                        value.userBean.avatar = msgBean.hello.send.avatar
                        value.userBean.gender = msgBean.hello.send.gender
                        // A greeting is addressed to the user, so the link is the user's id, which
                        // enlarges the icon for the message's lifetime.
                        val link_nick = "我"
                        val link_id: String = (getMyInfo().user?.id).toString()
                        viberateAndPlayTone()
                        iconShowMsg(
                            index,
                            msgBean.hello.msg,
                            link_nick, link_id,
                            "hello", false
                        )
                        msgViewExamine()
                        isShowFlag = false
                    }
                }
                if (isShowFlag) {
                    for (iconAroundItem in iconDataList) {
                        if (StringUtils.equals(
                                msgBean.hello.send.id,
                                iconAroundItem.user.id
                            )
                        ) {
                            if (viewList.size >= maxIconSize)
                                deleteIconAsLastTime()

                            newIcon(
                                FriendUserBean(
                                    avatar = msgBean.hello.send.avatar,
                                    gender = msgBean.hello.send.gender,
                                    id = msgBean.hello.send.id,
                                    nickname = msgBean.hello.send.nickname,
                                    daystyle = "",
                                    purpose = "1",
                                    newpic = iconAroundItem.newpic,
                                    tips = iconAroundItem.tips,
                                    mystyle = iconAroundItem.mystyle
                                )
                            )
                            val link_nick = "我"
                            val link_id: String = (getMyInfo().user?.id).toString()
                            viberateAndPlayTone()
                            iconShowMsg(
                                viewList.lastIndex,
                                msgBean.hello.msg,
                                link_nick, link_id,
                                "hello", false
                            )
                            msgViewExamine()
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a user icon at the next free slot and registers it in viewList; a non-empty daystyle
     * also adds a state view above it. A single tap opens the profile or audience list, a double
     * tap sends a greeting, and a long press inserts an @ mention.
     */
    private fun newIcon(userBean: FriendUserBean,index:Int){
        val iv= NewFriendIconView(hostActivity)
        iv.initView(hostActivity, mBinding)
        iv.setIconImg(userBean,activity is PuppetActivity)
        mBinding.clFriend.addView(iv)
        var stateView:NewFriendIconStateView?=null
        if(userBean.daystyle!="") {
            val sv = NewFriendIconStateView(hostActivity)
            sv.initView(hostActivity, mBinding)
            sv.showState(userBean.daystyle)
            mBinding.clFriend.addView(sv)
            stateView=sv
        }
        val anchorBean=getAnchor(userBean.id,"user")
        iv.x=anchorBean.anchorX.toFloat()
        iv.y=anchorBean.anchorY.toFloat()
        val iconBean= FriendIconBean(iv,null,userBean,null,stateView = stateView,anchorBean = anchorBean)
        viewList.add(iconBean)
        iv.setOnDoubleClickListener(object : NewFriendIconView.DoubleClickCallback{
            override fun onDoubleClick() {
                iconViewDoubleClick(userBean)
            }

            override fun onSingleClick() {
                iconViewClick(userBean)
            }

            override fun onLongClick() {
                iconViewLongClick(userBean)

            }

        })
    }

    /**
     * Builds an icon with the same tap handling but adds it neither to clFriend nor to viewList;
     * callers do both.
     */
    private fun newIconView(userBean: FriendUserBean,index:Int):NewFriendIconView{
        val iv= NewFriendIconView(hostActivity)
        iv.initView(hostActivity, mBinding)
        iv.setIconImg(userBean,activity is PuppetActivity)
        iv.setOnDoubleClickListener(object : NewFriendIconView.DoubleClickCallback{
            override fun onDoubleClick() {
                iconViewDoubleClick(userBean)
            }

            override fun onSingleClick() {
                iconViewClick(userBean)
            }

            override fun onLongClick() {
                iconViewLongClick(userBean)

            }

        })
        return iv
    }

    private fun newIconView(index:Int):NewFriendIconView{
        // Rebuilds a view for the user already at that position in viewList.
        return newIconView(viewList[index].userBean,index)
    }

    private fun newIcon(userBean: FriendUserBean){
        newIcon(userBean,0)
    }

    /**
     * A double tap greets the user, but the first attempt ever only shows the first-message
     * dialog. On success the greeting joins the own message list and the album bonus check runs.
     */
    private fun iconViewDoubleClick(userBean: FriendUserBean){
        if(activity is PuppetActivity){
            puppetClick()
            return
        }
        if(showFirstMsg()){
            return
        }
        friendViewModel.getFriendAroundHello(userBean.id){
            if (it.isSuccess&&it.getOrNull()!=null){
                showSendMsg(it.get().msg,null,null,true)
                getAlbumNum()
            }
        }
    }

    /**
     * Single tap, debounced for 1000 ms. A live icon opens the audience list with the anchor's uid
     * and avatar; otherwise a profile overlay opens, the user's own or another's depending on the
     * id.
     */
    private fun iconViewClick(userBean: FriendUserBean){
        if (isInvalidClick(1000)){
            return
        }
        hideKeyboard(mBinding.etFriend)
        if (activity is PuppetActivity){
            puppetClick()
            return
        }
        if (userBean.liveInfo!=null){
            var data = mutableMapOf<String,String>()
            data.put("userId",userBean.liveInfo!!.uid)
            data.put("userAvatar",userBean.liveInfo!!.avatar)
            hostActivity.intent2classWithValues(AudienceListActivity::class.java,data)
        } else {
            if (StringUtils.equals(userBean.id, getMyInfo().user?.id.toString())){
                (activity as BaseActivity<*>).addOverlayFragment(MineInfoFragment("my_info",userBean.id))
            }else{
                (activity as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info",userBean.id))
            }

        }

    }



    /**
     * A long press opens the keyboard and inserts an @ mention of the user, behind the same
     * first-message gate.
     */
    private fun iconViewLongClick(userBean: FriendUserBean){


        if(activity is PuppetActivity){
            puppetClick()
            return
        }
        if(showFirstMsg()){
            return
        }
        showKeyboard(mBinding.etFriend)
        (activity as MainActivity).hideIconInfo()
        atTextWatcher.insertTextForAt(mBinding.etFriend, userBean.nickname,userBean.id)


    }

    override fun addOverlayFragment(fragment: BaseFragment<*>){
        // Overlays are hosted inside this fragment's overlayView.
        mBinding.overlayView.addFragment(fragment)
    }

    /**
     * Updates the unread badge: 0 hides it, 5 shows 5 and 120 shows 99+.
     */
    fun setTotalUnread(totalUnreadCount:Int){
        if (bindingIsInitialized){
            if (totalUnreadCount==0){
                mBinding.tvMainUnread.gone()
            }else{
                if (totalUnreadCount>99){
                    mBinding.tvMainUnread.text="99+"
                }else{
                    mBinding.tvMainUnread.text=totalUnreadCount.toString()
                }
                mBinding.tvMainUnread.visible()
            }
        }
    }

    /**
     * An empty path downloads url and caches the local path on success, or clears it and shows the
     * default otherwise. A non-empty path is shown if the file still exists; otherwise the default
     * is shown without downloading again.
     */
    private fun showFriendBg(path:String?,url:String){
        if (StringUtils.isEmpty(path)){
            downloadPicFriend(url, {
                logE("下载图片="+it, "whtt")
                if (fileIsExists(it)){
                    MMKVUtil.putString("keep_always_friend_bg_path", it)
                    var uri=Uri.parse(it)
                    mBinding.ivFriendBg.setImageURI(uri)
                }else{
                    MMKVUtil.putString("keep_always_friend_bg_path", "")
                    mBinding.ivFriendBg.setBackgroundResource(R.mipmap.friend_new_bg1)
                }
            })
        }else{
            logE("文件存在=["+fileIsExists(path!!)+ "] oldBgPath="+path, "whtt")
            if (fileIsExists(path)){
                var uri=Uri.parse(path)
                mBinding.ivFriendBg.setImageURI(uri)
            }else{
                mBinding.ivFriendBg.setBackgroundResource(R.mipmap.friend_new_bg1)
            }
        }
    }

    //更换背景
    private fun setFriendBg(bgimg:String?){
        // A non-empty URL that differs from the saved one is stored, its cached path is cleared
        // and the image is downloaded. The same URL reuses the cached path. An empty argument
        // reuses the saved URL if there is one and leaves the view alone otherwise.
        var oldBgUrl=MMKVUtil.getString("keep_always_friend_bg")
        var oldBgPath=MMKVUtil.getString("keep_always_friend_bg_path")
        if (bgimg!=null&&!StringUtils.isEmpty(bgimg)){
            //非空
            if (!StringUtils.equals(bgimg,oldBgUrl)){
                //新地址
                MMKVUtil.putString("keep_always_friend_bg", bgimg)
                MMKVUtil.putString("keep_always_friend_bg_path", "")
                showFriendBg("",bgimg)
            }else{
                showFriendBg(oldBgPath,bgimg)
            }

        }else{
            //为空
            if (!StringUtils.isEmpty(oldBgUrl)){
                showFriendBg(oldBgPath,oldBgUrl)
            }
        }

    }

    private fun viberateAndPlayTone() {
        // 震动时间距离上一次超一秒
        if(!vibrateFlag) return
        // Together with the vibrateFlag check above, nothing vibrates while paused;
        // lastNotifiyTime is updated only after a vibration.
        if (System.currentTimeMillis() - lastNotifiyTime < 1000) return
        //震动
        vibrator.vibrate(pattern, -1)
        try {
            lastNotifiyTime = System.currentTimeMillis()
            // The tone plays only when allow_others_see_warning_tone is on (it is off by default)
            // and a ringtone resolved.
            if (!MMKVUtil.getBoolean("allow_others_see_warning_tone", false)) return
            if (ringtone == null) return
            if (!ringtone!!.isPlaying) {
                // On devices whose manufacturer matches the checked name, a background thread
                // stops the tone after 3000 ms.
                val myModel = Build.MANUFACTURER
                ringtone!!.play()
                // 三星设备上3s后手动停止响铃
                if (myModel.lowercase(Locale.getDefault()).contains("samsung")
                ) {
                    object : Thread() {
                        override fun run() {
                            try {
                                sleep(3000)
                                if (ringtone!!.isPlaying) {
                                    ringtone!!.stop()
                                }
                            } catch (e: Exception) {

                            }
                        }
                    }.start()
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delivered on the main thread. Messages are dropped while the chat room switch is off or the
     * plaza is hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChatRoomEvent){
        if (!friendChatRoomSwitchFlag){
            return
        }
        if (mBinding.clFriendView.visibility== View.VISIBLE){
            receiveChat(event.msg)
        }
    }

    /**
     * Passes the icon's current position, its measured size, its index, ICONMOVE and its anchor to
     * friendFenceMatrix. iconMove uses mX and mY of the result as the destination and mBX and mBY
     * as the slide offsets.
     */
    private fun randomMatrix(index:Int,icon:View,anchorBean: FriendAnchorBean): FriendMatrixBean {
        return friendFenceMatrix(icon.x,icon.y,index,ICONMOVE,icon.measuredWidth,icon.measuredHeight,friendFenceMatrixBean!!,anchorBean)
    }


    /**
     * Pulls up to 20 older text messages starting from now and shows only the first one returned
     * on the matching live icon; failures are ignored.
     */
    fun getMessageHistory(_chatroom: String) {

        logE("getMessageHistory _chatroom="+_chatroom,"whtt")

        val msgTypes = arrayOf(MsgTypeEnum.text)
        val anchor: Long = System.currentTimeMillis()
// 从当前时间向前查询20条文本消息
        NIMClient.getService(ChatRoomService::class.java).pullMessageHistoryExType(_chatroom, anchor, 20, QueryDirectionEnum.QUERY_OLD, msgTypes).setCallback( object :
            RequestCallback<List<ChatRoomMessage>> {
            override fun onSuccess(msgs: List<ChatRoomMessage>?) {
                if (msgs != null) {
                    if (msgs.isNotEmpty()) {
                        liveReceiveMsg(msgs[0])
                    }
                }

            }

            override fun onFailed(code: Int) {


                // 失败

            }

            override fun onException(exception: Throwable) {

                // 错误

            }

        })
    }

    /**
     * For each live entry, removes from iconDataList the last user with the same id, so that no
     * anchor is shown twice; then removes the user's own entry from both lists. Users [a, b, c]
     * with live [b] leave [a, c].
     */
    private fun iconListDeWeight(){
        for (liveData in iconLiveDataList){
            var deWeightIndex=-1
            iconDataList.forEachIndexed { index, friendAroundListBean ->
                if(friendAroundListBean.user.id ==liveData.user.id){
                    deWeightIndex=index
                }
            }

            if(deWeightIndex!=-1){
                iconDataList.removeAt(deWeightIndex)
            }
        }
        //去除自己
        var myIndex=-1
        iconDataList.forEachIndexed { index, friendAroundListBean ->
            if (friendAroundListBean.user.id ==(getMyInfo().user?.id).toString()){
                myIndex=index
            }
        }
        if (myIndex!=-1){
            iconDataList.removeAt(myIndex)
        }
        //去除自己
        var myLiveIndex=-1
        iconLiveDataList.forEachIndexed { index, liveListBean ->
            if (liveListBean.user.id ==(getMyInfo().user?.id).toString()){
                myLiveIndex=index
            }
        }
        if (myLiveIndex!=-1){
            iconLiveDataList.removeAt(myLiveIndex)
        }

    }

    /**
     * Loads puppet icons from the bundled JSON. The first maxLiveIconSize entries become live
     * icons, and the next maxUserIconSize, as far as they exist, become user icons. With 7 and 4
     * and 15 entries, entries 0 to 6 are live and 7 to 10 are users. The asset must hold at least
     * maxLiveIconSize entries for the live loop.
     */
    private fun getPuppetData() {
        // Runs first with the slot shown, so that the page sizes used below are set.
        initAnchorList(true)

        val fileName = "puppet_icon.json"
        val getJsonDataUtil = GetJsonDataUtil()
        val jsonData = getJsonDataUtil.getJson(context, fileName)
        val jsonBean = puppetParseData(jsonData)

        logE("jsonBean.size=${jsonBean.size} fjsonBean[0]=${jsonBean[0].id}/${jsonBean[0].icon}", "whtt")
        val jsonBeanIcon = ArrayList<FriendAroundBean.FriendAroundListBean>()
        val jsonBeanLive = ArrayList<FriendAroundBean.LiveListBean>()
        for (i in 0 until maxLiveIconSize) {
            val liveBean = FriendAroundBean.LiveUserListBean()
            liveBean.gender = jsonBean[i].gender
            jsonBeanLive.add(
                FriendAroundBean.LiveListBean(
                    FriendAroundBean.LiveInfoListBean(
                        jsonBean[i].id,
                        jsonBean[i].live_title,
                        jsonBean[i].name,
                        jsonBean[i].icon,
                    ), user = liveBean
                )
            )
        }
        for (i in 0 until maxUserIconSize) {
            if (i + maxLiveIconSize < jsonBean.size) {
                val iconBean = FriendAroundBean.FriendAroundListBean(
                    FriendAroundBean.LiveUserListBean(
                        id = jsonBean[i + maxLiveIconSize].id,
                        nickname = jsonBean[i + maxLiveIconSize].name,
                        avatar = jsonBean[i + maxLiveIconSize].icon,
                        gender = jsonBean[i + maxLiveIconSize].gender
                    ),
                    "1",
                    "",
                    ""
                )
                jsonBeanIcon.add(iconBean)
            }
        }

        puppetIconAdd(IconBean(jsonBeanIcon, jsonBeanLive))
    }

    /**
     * Parses a JSON array into PuppetBean entries; on an error, the entries parsed so far are
     * returned.
     */
    private fun puppetParseData(result: String): ArrayList<PuppetBean> {
        val detail = ArrayList<PuppetBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(
                    data.optJSONObject(i).toString(),
                    PuppetBean::class.java
                )
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    // Takes the next page of live and user icons, wrapping around to the start of each list.
    private fun getIconList(): IconBean {
        val iconLiveList = ArrayList<FriendAroundBean.LiveListBean>()
        // Example with 25 live entries and 10 per page: start 0 takes 0..9 and moves to 10, and
        // start 10 takes 10..19. Start 20 takes 20..24 plus 0..4 and moves to 5. With 8 entries
        // all 8 are taken and the cursor stays at 0.
        if (iconLiveDataList.size >= liveIndexStart + maxLiveIconSize) {
            val end = liveIndexStart + maxLiveIconSize
            for (i in liveIndexStart until end) {
                iconLiveList.add(iconLiveDataList[i])
            }
            liveIndexStart = end
            if (liveIndexStart >= iconLiveDataList.size) {
                liveIndexStart = 0
            }
        } else {
            if (iconLiveDataList.size > maxLiveIconSize) {
                for (i in liveIndexStart until iconLiveDataList.size) {
                    iconLiveList.add(iconLiveDataList[i])
                }
                val end = maxLiveIconSize - (iconLiveDataList.size - liveIndexStart)
                for (i in 0 until end) {
                    iconLiveList.add(iconLiveDataList[i])
                }
                liveIndexStart = end
            } else {
                for (userBean in iconLiveDataList) {
                    iconLiveList.add(userBean)
                }
                liveIndexStart = 0
            }
        }

        logE("getIconList() iconLiveDataList.size=${iconLiveDataList.size} liveIndexStart=$liveIndexStart", "whtt")

        val iconList = ArrayList<FriendAroundBean.FriendAroundListBean>()
        logE("be  be getIconList() iconDataList.size=${iconDataList.size} indexStart=$indexStart beIconIndexStart=$beIconIndexStart", "indexStartwhtt")
        // User entries page the same way with maxUserIconSize. For example, 20 entries with a page
        // of 7 and start 14 take 14..19, then 0, and the cursor becomes 1.
        if (iconDataList.size >= indexStart + maxUserIconSize) {
            val end = indexStart + maxUserIconSize
            for (i in indexStart until end) {
                iconList.add(iconDataList[i])
            }
            indexStart = end
            if (indexStart >= iconDataList.size) {
                indexStart = 0
            }
        } else {
            if (iconDataList.size > maxUserIconSize) {
                for (i in indexStart until iconDataList.size) {
                    iconList.add(iconDataList[i])
                }
                val end = maxUserIconSize - (iconDataList.size - indexStart)
                for (i in 0 until end) {
                    iconList.add(iconDataList[i])
                }
                indexStart = end
            } else {
                for (userBean in iconDataList) {
                    iconList.add(userBean)
                }
                indexStart = 0
            }
        }
        logE("getIconList() iconDataList.size=${iconDataList.size} indexStart=$indexStart beIconIndexStart=$beIconIndexStart", "indexStartwhtt")

        return IconBean(iconList, iconLiveList)
    }

    /**
     * Puppet counterpart of addIcons. Live icons use the live_info fields and each icon takes the
     * next free slot; then up to seven live titles become bubbles, the own icon is drawn and the
     * ticker starts.
     */
    private fun puppetIconAdd(iconBean: IconBean) {
        for ((index, value) in iconBean.live_list.withIndex()) {
            val tempUserBean = FriendUserBean(
                value.live_info.avatar,
                value.user!!.gender,
                value.live_info.uid,
                value.live_info.nickname,
                "",
                value.live_info,
                value.top,
                value.user,
            )
            // index counts within its own list, so live and user icons are both numbered from 0.
            val tempIconView = newIconView(tempUserBean, index)
            mBinding.clFriend.addView(tempIconView)
            tempIconView.setIconBig(getLivingType(value.live_info))
            if (value.top != null) {
                tempIconView.setLiveTop(value.top!!.avatar)
            }
            if (value.user != null) {
                tempIconView.setLiveLevel(value.user!!.level)
            }
            val anchor = getAnchor(value.live_info.uid, "live")
            tempIconView.x = anchor.anchorX.toFloat()
            tempIconView.y = anchor.anchorY.toFloat()
            viewList.add(
                FriendIconBean(
                    tempIconView, null, tempUserBean, null, false, null, index.toLong(), 0, anchor,
                )
            )
        }

        for ((index, value) in iconBean.icon_list.withIndex()) {
            val tempUserBean = FriendUserBean(
                value.user.avatar,
                value.user.gender,
                value.user.id,
                value.user.nickname,
                "",
                online = value.online,
                newpic = value.newpic,
                tips = value.tips,
            )
            val tempIconView = newIconView(tempUserBean, index)
            mBinding.clFriend.addView(tempIconView)
            val anchor = getAnchor(value.user.id, "user")
            tempIconView.x = anchor.anchorX.toFloat()
            tempIconView.y = anchor.anchorY.toFloat()
            viewList.add(FriendIconBean(tempIconView, null, tempUserBean, null, false, null, anchorBean = anchor))
        }

        puppetMsgIndex = 0
        var showMsgIconNumber = 0
        for ((index, value) in iconBean.live_list.withIndex()) {
            if (showMsgIconNumber < 7) {
                if (!value.live_info.title.isNullOrEmpty() || value.live_info.title != "") {
                    iconShowMsg(index, value.live_info.title, null, null, null, true)
                    puppetMsgIndex = index + 1
                    showMsgIconNumber++
                }
            } else {
                break
            }
        }

        liveMsgAutoFlag = true
        addFlag = true
        addMine()
        iconMoveStart()
    }

    /**
     * Each tick after the first waits until 10000 ms have passed, then reposts the title of
     * viewList[puppetMsgIndex] and moves on, wrapping at maxLiveIconSize. It relies on viewList
     * holding at least maxLiveIconSize icons.
     */
    private fun sendPuppetMsg() {
        if (puppetMsgTime == 0L) {
            puppetMsgTime = System.currentTimeMillis()
            return
        } else if (System.currentTimeMillis() - puppetMsgTime < 10000) {
            return
        }

        puppetMsgTime = System.currentTimeMillis()
        if (viewList[puppetMsgIndex].userBean.liveInfo != null) {
            iconShowMsg(
                puppetMsgIndex, viewList[puppetMsgIndex].userBean.liveInfo!!.title,
                null, null, null, true
            )
        }
        msgViewExamine()
        puppetMsgIndex += 1
        if (puppetMsgIndex >= maxLiveIconSize) {
            puppetMsgIndex = 0
        }
    }

    /**
     * Reposts a live title every 10000 ms, sharing puppetMsgTime with sendPuppetMsg, and wraps
     * puppetMsgIndex at viewList.size. An empty viewList, or fewer than seven bubbles afterwards,
     * clears liveMsgAutoFlag.
     */
    private fun sendLiveMsg() {
        if (viewList.size == 0) {
            liveMsgAutoFlag = false
            return
        }

        if (puppetMsgTime == 0L) {
            puppetMsgTime = System.currentTimeMillis()
            return
        } else if (System.currentTimeMillis() - puppetMsgTime < 10000) {
            return
        }

        puppetMsgTime = System.currentTimeMillis()

        logE("viewList.size=${viewList.size} puppetMsgIndex=$puppetMsgIndex", "whtt")

        if (puppetMsgIndex >= viewList.size) {
            puppetMsgIndex = 0
        }

        if (viewList[puppetMsgIndex].userBean.liveInfo != null) {
            if (!viewList[puppetMsgIndex].userBean.liveInfo!!.title.isNullOrEmpty()
                || viewList[puppetMsgIndex].userBean.liveInfo!!.title != ""
            ) {
                iconShowMsg(
                    puppetMsgIndex, viewList[puppetMsgIndex].userBean.liveInfo!!.title,
                    null, null, null, true
                )
            } else {
                // An empty title: look further along for the next icon that has one
                val step = viewList.size - 1 - puppetMsgIndex
                if (step > 0) {
                    for (i in 0 until step) {
                        puppetMsgIndex += (i + 1)
                        if (puppetMsgIndex >= viewList.size) {
                            break
                        }
                        if (viewList[puppetMsgIndex].userBean.liveInfo != null
                            && (!viewList[puppetMsgIndex].userBean.liveInfo!!.title.isNullOrEmpty()
                                    || viewList[puppetMsgIndex].userBean.liveInfo!!.title != "")
                        ) {
                            iconShowMsg(
                                puppetMsgIndex, viewList[puppetMsgIndex].userBean.liveInfo!!.title,
                                null, null, null, true
                            )
                            break
                        }
                    }
                }
            }
        }

        msgViewExamine()
        puppetMsgIndex += 1
        if (puppetMsgIndex >= viewList.size) {
            puppetMsgIndex = 0
        }

        if (viewList.filter { it.tv1MsgBean != null }.size < 7) {
            liveMsgAutoFlag = false
        }
    }

    /**
     * start restarts at index 0; otherwise the next entry is used, wrapping, so with 3 entries
     * index 2 goes to 0. The current stream stops and the cover shows. An entry with live_info
     * sets wutaiId, picks a badge by getLivingType and plays; one without moves on unless it is
     * the last, and an empty list leaves wutaiId empty.
     */
    private fun wutaiLivePlay(start: Boolean) {
        if (start) {
            showLiveIndex = 0
        } else {
            showLiveIndex += 1
            if (showLiveIndex >= showLiveDataList.size) {
                showLiveIndex = 0
            }
        }
        logE("wutaiLivePlay showLiveIndex=${showLiveIndex} showLiveDataList.size=${showLiveDataList.size}", "whtt")
        txLivePlayer.stopPlay()
        mBinding.ivWutaiImg.visible()
        if (showLiveDataList.isNotEmpty() && showLiveDataList.size > showLiveIndex) {
            if (showLiveDataList[showLiveIndex].live_info != null) {
                wutaiId = showLiveDataList[showLiveIndex].live_info!!.uid
                when (getLivingType(showLiveDataList[showLiveIndex].live_info!!)) {
                    "rtcing" -> {
                        mBinding.livingIcon.glideCenterInside(R.mipmap.living_rtc_icon)
                        mBinding.livingTitle.text = "连线中"
                    }
                    "pking" -> {
                        mBinding.livingIcon.glideCenterInside(R.mipmap.living_pk_icon)
                        mBinding.livingTitle.text = "PK中"
                    }
                    "video" -> {
                        mBinding.livingIcon.glideCenterInside(R.mipmap.living_icon2)
                        mBinding.livingTitle.text = "直播中"
                    }
                    "voice" -> {
                        mBinding.livingIcon.glideCenterInside(R.mipmap.living_voice_icon3)
                        mBinding.livingTitle.text = "语音中"
                    }
                    else -> {
                        mBinding.livingIcon.glideCenterInside(R.mipmap.living_icon2)
                        mBinding.livingTitle.text = "直播中"
                    }
                }
                wutaiLivePlay(showLiveDataList[showLiveIndex])
            } else {
                if (showLiveIndex < showLiveDataList.size - 1) {
                    wutaiLivePlay(false)
                }
            }
        } else {
            wutaiId = ""
        }
    }

    /**
     * Configures and starts the preview: it renders into txCloudView with fill mode and no
     * rotation, receives SEI payload type 243, uses cache parameters of 1 for both bounds and sets
     * volume 0. The observer is replaced on every call.
     */
    private fun wutaiLivePlay(liveBean: FriendAroundBean.LiveListBean) {
        mBinding.ivWutaiImg.glideCenterCrop(liveBean.live_info.avatar)
        txLivePlayer.setRenderView(mBinding.txCloudView)
        txLivePlayer.setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFill) //FillModeFill
        txLivePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
        txLivePlayer.enableReceiveSeiMessage(true, 243)
        txLivePlayer.setCacheParams(1f, 1f)
        txLivePlayer.setPlayoutVolume(0)
        txLivePlayer.setObserver(object : V2TXLivePlayerObserver() {
            override fun onError(
                player: V2TXLivePlayer?,
                code: Int,
                msg: String?,
                extraInfo: Bundle?
            ) {
                // A playback error hides the co-host overlay and moves the preview to the next
                // anchor.
                super.onError(player, code, msg, extraInfo)
                logE("onError", "whtt")
                mBinding.clRtcUserAll.gone()
                wutaiLivePlay(false)
            }

            override fun onVideoLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                super.onVideoLoading(player, extraInfo)
                logE("onVideoLoading", "whtt")
            }

            override fun onVideoPlaying(
                player: V2TXLivePlayer?,
                firstPlay: Boolean,
                extraInfo: Bundle?
            ) {
                super.onVideoPlaying(player, firstPlay, extraInfo)
                logE("onVideoPlaying ${liveBean.live_info.type}", "whtt")
                // Voice streams have no picture, so the cover stays visible for them.
                if (getLivingType(showLiveDataList[showLiveIndex].live_info) == "voice") {
                    mBinding.ivWutaiImg.visible()
                } else {
                    mBinding.ivWutaiImg.gone()
                }
            }

            override fun onAudioLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                super.onAudioLoading(player, extraInfo)
                logE("onAudioLoading", "whtt")
            }

            // The ratio is height over width, or 1.7 when the width is 0. Below 1.2 the view is
            // 138 dp wide and 138 x ratio high: 1280 x 720 gives 0.5625, so about 77.6 dp, and the
            // co-host overlay is a quarter of 138 dp wide. Otherwise it is 138 x 206 dp.
            override fun onVideoResolutionChanged(
                player: V2TXLivePlayer?,
                widthX: Int,
                heightX: Int
            ) {
                super.onVideoResolutionChanged(player, widthX, heightX)
                var widthPercent = 1.7 //比例
                if (widthX != 0) {
                    widthPercent = (heightX.toDouble()) / (widthX.toDouble())
                }
                logE("onVideoResolutionChanged percent=$widthPercent", "whtt")

                if (widthPercent < 1.2) {
                    //横屏时自动调整宽高
                    mBinding.txCloudView.layoutParams =
                        (mBinding.txCloudView.layoutParams as RelativeLayout.LayoutParams).also {
                            it.width = SizeUtils.dp2px(138f)
                            it.height = (SizeUtils.dp2px(138f) * widthPercent).toInt()
                        }

                    //前面宽度是比例 这里直接写成比例数值
                    mBinding.clRtcUserAll.layoutParams =
                        (mBinding.clRtcUserAll.layoutParams as RelativeLayout.LayoutParams).also {
                            it.width = (SizeUtils.dp2px(138f) * (0.25f)).toInt()
                            it.height = (SizeUtils.dp2px(138f) * widthPercent).toInt()
                        }
                    mBinding.clRtcUserAll.gone()
                    mBinding.clRtcUser1.invisible()
                    mBinding.clRtcUser2.invisible()
                    mBinding.clRtcUser3.invisible()
                } else {
                    mBinding.txCloudView.layoutParams =
                        (mBinding.txCloudView.layoutParams as RelativeLayout.LayoutParams).also {
                            it.width = SizeUtils.dp2px(138f)
                            it.height = SizeUtils.dp2px(206f)
                        }

                    mBinding.clRtcUserAll.gone()
                }
            }

            override fun onAudioPlaying(
                player: V2TXLivePlayer?,
                firstPlay: Boolean,
                extraInfo: Bundle?
            ) {
                super.onAudioPlaying(player, firstPlay, extraInfo)
                logE("onAudioPlaying", "whtt")
                if (getLivingType(showLiveDataList[showLiveIndex].live_info) == "voice") {
                    mBinding.ivWutaiImg.visible()
                } else {
                    mBinding.ivWutaiImg.gone()
                }
            }

            override fun onReceiveSeiMessage(
                player: V2TXLivePlayer?,
                payloadType: Int,
                data: ByteArray?
            ) {
                super.onReceiveSeiMessage(player, payloadType, data)
                // Only payload 243, the type enabled above, is read. It is parsed as UTF-8 JSON,
                // and any parse error is ignored.
                if (data != null && payloadType == 243) {
                    try {

                        val mySeiBean =
                            Gson().fromJson(
                                String(data, Charset.forName("UTF-8")),
                                LiveSeiBean::class.java
                            )

                        // For rtctype 1 the overlay shows, and each of the three slot views
                        // becomes invisible when a co-host reports that location.
                        if (mySeiBean.rtctype == 1) {
                            mBinding.clRtcUserAll.visible()
                            if (mySeiBean.rtcuser.any { rtcUserBean -> rtcUserBean.location == 0 }) {
                                mBinding.clRtcUser1.invisible()
                            } else {
                                mBinding.clRtcUser1.visible()
                            }
                            if (mySeiBean.rtcuser.any { rtcUserBean -> rtcUserBean.location == 1 }) {
                                mBinding.clRtcUser2.invisible()
                            } else {
                                mBinding.clRtcUser2.visible()
                            }
                            if (mySeiBean.rtcuser.any { rtcUserBean -> rtcUserBean.location == 2 }) {
                                mBinding.clRtcUser3.invisible()
                            } else {
                                mBinding.clRtcUser3.visible()
                            }
                        } else {
                            mBinding.clRtcUserAll.gone()
                        }
                        // Badge choice: rtctype 1 and 2 pick the rtc and pk badges; otherwise type
                        // video picks the live badge and anything else the voice badge.
                        if (mySeiBean.rtctype == 1) {
                            mBinding.livingIcon.glideCenterInside(R.mipmap.living_rtc_icon)
                            mBinding.livingTitle.text = "连线中"
                        } else if (mySeiBean.rtctype == 2) {
                            mBinding.livingIcon.glideCenterInside(R.mipmap.living_pk_icon)
                            mBinding.livingTitle.text = "PK中"
                        } else {
                            if (mySeiBean.type == "video") {
                                mBinding.livingIcon.glideCenterInside(R.mipmap.living_icon2)
                                mBinding.livingTitle.text = "直播中"
                            } else {
                                mBinding.livingIcon.glideCenterInside(R.mipmap.living_voice_icon3)
                                mBinding.livingTitle.text = "语音中"
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })
        txLivePlayer.startLivePlay(liveBean.live_info.liveUrl)
    }


    /**
     * Sets up four banners with the same options: autoplay every 5000 ms, looping, hidden
     * indicators and 4 dp corners, with taps passed to bannerJump with the adapter's item. They
     * start empty, and showAd fills them.
     */
    private fun initBanner() {
        val bannerLeft = arrayListOf<FriendAroundBean.BannerBean>()
        val bannerRight = arrayListOf<FriendAroundBean.BannerBean>()
        val liveBannerLeft = arrayListOf<FriendAroundBean.BannerBean>()
        val liveBannerRight = arrayListOf<FriendAroundBean.BannerBean>()

        mBinding.bannerViewLeft.apply {
            setLifecycleRegistry(hostActivity.lifecycle)
                .setAdapter(bannerLeftAdapter)
                .setAutoPlay(true)
                .setIndicatorGravity(Gravity.START)
                .setCanLoop(true)
                .setAutoPlaySmoothly(true)
                .setInterval(5000)
                .setIndicatorVisibility(View.GONE)
                .setIndicatorSliderRadius(SizeUtils.dp2px(2f))
                .setRoundCorner(SizeUtils.dp2px(4f))
                .setIndicatorMargin(SizeUtils.dp2px(33f), 0, 0, SizeUtils.dp2px(14f))
                .setOnPageClickListener { banner, position ->
                    bannerJump(bannerLeftAdapter.getData()[position])
                }
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
                .create(bannerLeft)
        }
        mBinding.bannerViewRight.apply {
            setLifecycleRegistry(hostActivity.lifecycle)
                .setAdapter(bannerRightAdapter)
                .setAutoPlay(true)
                .setIndicatorGravity(Gravity.START)
                .setCanLoop(true)
                .setAutoPlaySmoothly(true)
                .setInterval(5000)
                .setIndicatorVisibility(View.GONE)
                .setIndicatorSliderRadius(SizeUtils.dp2px(2f))
                .setRoundCorner(SizeUtils.dp2px(4f))
                .setIndicatorMargin(SizeUtils.dp2px(33f), 0, 0, SizeUtils.dp2px(14f))
                .setOnPageClickListener { banner, position ->
                    bannerJump(bannerRightAdapter.getData()[position])
                }
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
                .create(bannerRight)
        }

        // 直播左
        val layoutParams =
            mBinding.liveBannerLeft.layoutParams as ConstraintLayout.LayoutParams
        // The left live banner is the screen width less 88 dp.
        layoutParams.width = getScreenWidth(activity) - SizeUtils.dp2px(88f)
        mBinding.liveBannerLeft.layoutParams = layoutParams
        mBinding.liveBannerLeft.apply {
            setLifecycleRegistry(hostActivity.lifecycle)
                .setAdapter(liveBannerLeftAdapter)
                .setAutoPlay(true)
                .setIndicatorGravity(Gravity.START)
                .setCanLoop(true)
                .setAutoPlaySmoothly(true)
                .setInterval(5000)
                .setIndicatorVisibility(View.GONE)
                .setIndicatorSliderRadius(SizeUtils.dp2px(2f))
                .setRoundCorner(SizeUtils.dp2px(4f))
                .setIndicatorMargin(SizeUtils.dp2px(33f), 0, 0, SizeUtils.dp2px(14f))
                .setOnPageClickListener { banner, position ->
                    bannerJump(liveBannerLeftAdapter.getData()[position])
                }
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
                .create(liveBannerLeft)
        }
        // 直播右
        mBinding.liveBannerRight.apply {
            setLifecycleRegistry(hostActivity.lifecycle)
                .setAdapter(liveBannerRightAdapter)
                .setAutoPlay(true)
                .setIndicatorGravity(Gravity.START)
                .setCanLoop(true)
                .setAutoPlaySmoothly(true)
                .setInterval(5000)
                .setIndicatorVisibility(View.GONE)
                .setIndicatorSliderRadius(SizeUtils.dp2px(2f))
                .setRoundCorner(SizeUtils.dp2px(4f))
                .setIndicatorMargin(SizeUtils.dp2px(33f), 0, 0, SizeUtils.dp2px(14f))
                .setOnPageClickListener { banner, position ->
                    bannerJump(liveBannerRightAdapter.getData()[position])
                }
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
                .create(liveBannerRight)
        }
    }

    /**
     * Shows or hides each banner according to its list, and replaces adapter data only when the
     * list differs. It also sets adFlagWutai (forced true under PuppetActivity) and
     * adFlagWutaiChange, and rebuilds the movement fence.
     */
    private fun showAd(
        bannerLeft: MutableList<FriendAroundBean.BannerBean>?,
        bannerRight: MutableList<FriendAroundBean.BannerBean>?,
        liveBannerLeft: MutableList<FriendAroundBean.BannerBean>?,
        liveBannerRight: MutableList<FriendAroundBean.BannerBean>?
    ) {
        isBigShow(hostActivity)
        if (bannerRight.isNullOrEmpty()) {
            adFlagRight = false
            mBinding.bannerViewRight.gone()
        } else {
            if (bannerRightAdapter.getData() == bannerRight) {
                logE("showAd() ==", "whtt")
            } else {
                logE("showAd() xxx", "whtt")
                bannerRightAdapter.setData(bannerRight)
            }
            adFlagRight = true
            mBinding.bannerViewRight.visible()
            mBinding.bannerViewRight.startLoop()
        }
        if (bannerLeft.isNullOrEmpty()) {
            adFlagLeft = false
            mBinding.bannerViewLeft.gone()
        } else {
            if (bannerLeftAdapter.getData() != bannerLeft) {
                bannerLeftAdapter.setData(bannerLeft)
            }
            adFlagLeft = true
            mBinding.bannerViewLeft.visible()
            mBinding.bannerViewLeft.startLoop()
        }

        // The preview slot follows showLiveDataList, which the caller fills before calling this.
        if (showLiveDataList.isNullOrEmpty()) {
            if (adFlagWutai) {
                adFlagWutaiChange = true
            }
            adFlagWutai = false
            mBinding.rrlWutai.invisible()
            mBinding.rrlWutaiDown.invisible()
        } else {
            if (!adFlagWutai) {
                adFlagWutaiChange = true
            }
            adFlagWutai = true
            mBinding.rrlWutai.visible()
            mBinding.rrlWutaiDown.visible()
        }

        if (activity is PuppetActivity) {
            adFlagWutai = true
            mBinding.rrlWutai.visible()
            mBinding.rrlWutaiDown.visible()
        }

        friendFenceMatrixBean = createFriendFenceMatrixBean()

        // With data only on the right, the left banner is made invisible rather than gone, keeping
        // its space; with both lists empty it is gone.
        if (liveBannerLeft.isNullOrEmpty()) {
            if (liveBannerRight.isNullOrEmpty()) {
                mBinding.liveBannerLeft.gone()
            } else {
                mBinding.liveBannerLeft.invisible()
            }
        } else {
            if (liveBannerLeftAdapter.getData() != liveBannerLeft) {
                liveBannerLeftAdapter.setData(liveBannerLeft)
            }
            mBinding.liveBannerLeft.visible()
            mBinding.liveBannerLeft.startLoop()
        }

        //直播右
        if (liveBannerRight.isNullOrEmpty()) {
            mBinding.liveBannerRight.gone()
        } else {
            if (liveBannerRightAdapter.getData() != liveBannerRight) {
                liveBannerRightAdapter.setData(liveBannerRight)
            }
            mBinding.liveBannerRight.visible()
            mBinding.liveBannerRight.startLoop()
        }
    }


    /**
     * Opens LoginFragment as a puppet overlay; every puppet-guarded click ends here.
     */
    private fun puppetClick() {
        (activity as BaseActivity<*>).addPuppetOverlayFragment(LoginFragment())
    }


    /**
     * Evicts the user icon with the oldest lastMsgTime; ties go to the later icon, and live icons
     * are never chosen. Times [live, 100, 50, 50] remove index 3. Its state view, bubble and icon
     * leave clFriend and its slot is freed; with no user icons, nothing happens.
     */
    private fun deleteIconAsLastTime() {
        var needDeleteItem = -1
        var needDeleteIconLastTime = -1L
        viewList.forEachIndexed { index, friendIconBean ->
            if (friendIconBean.userBean.liveInfo == null) {
                if (needDeleteIconLastTime == -1L) {
                    needDeleteIconLastTime = friendIconBean.lastMsgTime
                    needDeleteItem = index
                } else {
                    if (friendIconBean.lastMsgTime <= needDeleteIconLastTime) {
                        needDeleteIconLastTime = friendIconBean.lastMsgTime
                        needDeleteItem = index
                    }
                }
            }

        }
        if (needDeleteItem > -1) {
            viewList[needDeleteItem].iconView!!.clearAnimation()
            if (viewList[needDeleteItem].stateView != null) {
                viewList[needDeleteItem].stateView?.clearAnimation()
                mBinding.clFriend.removeView(viewList[needDeleteItem].stateView)
            }
            if (viewList[needDeleteItem].tv1MsgBean != null) {
                if (viewList[needDeleteItem].tv1MsgBean!!.msgView != null) {
                    viewList[needDeleteItem].tv1MsgBean!!.msgView?.clearAnimation()
                    mBinding.clFriend.removeView(viewList[needDeleteItem].tv1MsgBean!!.msgView)
                }
            }
            var key = viewList[needDeleteItem].userBean.id
            deleteAnchor4Id(key)
            mBinding.clFriend.removeView(viewList[needDeleteItem].iconView)
            viewList.removeAt(needDeleteItem)
        }
    }


    /**
     * Reloads the header avatar at 46 x 69 dp and the own icon at 56 x 82 dp.
     */
    private fun updataAvatar() {

        activity?.apply {
            val url = ossUrlRect(
                getMyInfo().user?.avatar.toString(),
                SizeUtils.dp2px(46f),
                SizeUtils.dp2px(69f)
            )
            val borderColor = Color.parseColor("#FFFFFF")
            this.loadRoundConnerImgWithBorder(url, 8, 1, borderColor, mBinding.ivFriendAvatar
            )
        }
        mBinding.myIconView.setMyIconImg(
            ossUrlRect(
                getMyInfo().user?.avatar.toString(),
                SizeUtils.dp2px(56f),
                SizeUtils.dp2px(82f)
            )
        )
    }

    /**
     * On failure, exception or a bad room-info response this calls itself again with the same
     * room three seconds later, with no retry limit. An empty room id is the only input that
     * returns without a request.
     */
    private fun reJoinChatRoom(chatroom:String){
        // On success, passes the room's creator without its first character to
        // mainViewModel.reJoinChatRoom.
        if (StringUtils.isEmpty(chatroom))return
        NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(chatroom).setCallback(object :
            RequestCallback<ChatRoomInfo> {
            override fun onSuccess(param: ChatRoomInfo?) {
                try {
                    logE("重新请求进入聊天室成功 chatroom=$chatroom")
                    mainViewModel.reJoinChatRoom(this@FriendFragment,chatroom,param!!.creator.substring(1))
                }catch (e:Exception){
                    e.printStackTrace()
                    Handler().postDelayed({ reJoinChatRoom(chatroom) }, 3000)
                }
            }

            override fun onFailed(code: Int) {
                logE("重新请求进入聊天室失败 chatroom=$chatroom")
                Handler().postDelayed({ reJoinChatRoom(chatroom) }, 3000)
            }
            override fun onException(exception: Throwable?) {
                logE("重新请求进入聊天室失败 chatroom=$chatroom")
                Handler().postDelayed({ reJoinChatRoom(chatroom) }, 3000)
            }
        })
    }


    /**
     * Rebuilds the slots and derives the page sizes. Eleven slots give 7 live and 4 user icons.
     * Otherwise a puppet host uses 10 and 7, while the main host uses the server's live count and
     * gives the remaining slots to users. When exactly one kind has fewer entries than its page
     * size, its spare slots go to the other kind.
     */
    private fun initAnchorList(wutaiShow:Boolean){
        anchorList.clear()
        if (activity is PuppetActivity){
            anchorList.addAll(createAnchorList(hostActivity,wutaiShow,maxIconSize))
            if (anchorList.size == 11){
                maxLiveIconSize = 7
                maxUserIconSize = 4
                maxIconSize = maxLiveIconSize + maxUserIconSize
            }else{
                maxLiveIconSize = 10
                maxUserIconSize = 7
                maxIconSize = maxLiveIconSize + maxUserIconSize
            }
        }else{
            anchorList.addAll(createAnchorList(hostActivity,wutaiShow,maxIconSize))
            if (anchorList.size == 11){
                maxLiveIconSize = 7
                maxUserIconSize = 4
                maxIconSize = maxLiveIconSize + maxUserIconSize
            }else{
                maxLiveIconSize = netMaxLiveIconSize
                maxUserIconSize = anchorList.size - netMaxLiveIconSize
                maxIconSize = maxLiveIconSize + maxUserIconSize
            }
            if (!wutaiShow && anchorList.size == 22){
                maxLiveIconSize = netMaxLiveIconSize
                maxUserIconSize = anchorList.size - netMaxLiveIconSize
                maxIconSize = maxLiveIconSize + maxUserIconSize
            }
            //如果最大图标数量不等于列表数量   修正配置
            if ((iconDataList.size<maxUserIconSize||iconLiveDataList.size<maxLiveIconSize)
                && (iconDataList.size>=maxUserIconSize||iconLiveDataList.size>=maxLiveIconSize)){
                // Example: 22 slots with 10 live give 10 and 12. With only 4 live entries and 30
                // users this becomes 4 live and 18 users. If both kinds fall short, nothing moves.
                if (iconLiveDataList.size<maxLiveIconSize){
                    maxLiveIconSize = iconLiveDataList.size
                    maxUserIconSize = maxIconSize - maxLiveIconSize
                }else if (iconDataList.size<maxUserIconSize){
                    maxUserIconSize = iconDataList.size
                    maxLiveIconSize = maxIconSize - maxUserIconSize
                }
            }
        }
        logE("initAnchorList anchorList.size=${anchorList.size}" +
                " \n wutaiShow=$wutaiShow" +
                " \n maxUserIconSize=$maxUserIconSize" +
                " \n maxLiveIconSize=$maxLiveIconSize"+
                " \n netMaxUserIconSize=$netMaxUserIconSize" +
                " \n netMaxLiveIconSize=$netMaxLiveIconSize", tag = "whtt")
    }

    /**
     * Claims the first free slot by recording the id and type there, and returns a copy without
     * the user. With no free slot it returns (0, 0), left-facing with an empty matrix, and records
     * nothing.
     */
    private fun getAnchor(id:String,type:String):FriendAnchorBean{
        anchorList.forEach {
            if (it.user == null){
                it.user = FriendAnchorBean.FriendAnchorUserBean(id,type)
                return FriendAnchorBean(it.anchorX,it.anchorY,null,it.toLeft,it.anchorMatrix)
            }
        }
        return FriendAnchorBean(0,0,null,true,FriendAnchorBean.FriendAnchorMatrixBean(0f,0f,0f,0f))
    }

    /**
     * clearLive true frees only live slots; the default frees all of them.
     */
    private fun clearAnchorList(clearLive:Boolean = false){
        anchorList.forEach {
            if (it.user != null) {
                if (clearLive){
                    if (it.user!!.type == "live") it.user = null
                }else{
                    it.user = null
                }
            }
        }
    }

    /**
     * Frees every slot held by id.
     */
    private fun deleteAnchor4Id(id:String){
        anchorList.forEach {
            if (it.user != null) {
                if (it.user!!.id == id){
                    it.user = null
                }
            }
        }
    }

    /**
     * Rebuilds the slots and hands them out again in viewList order, moving each icon to its new
     * slot.
     */
    private fun reloadIconAnchor(){
        initAnchorList(adFlagWutai)
        viewList.forEach {
            val type = if (it.userBean.liveInfo != null){
                "live"
            }else{
                "user"
            }
            val anchorBean = getAnchor(it.userBean.id,type)
            it.anchorBean = anchorBean
            it.iconView!!.x = anchorBean.anchorX.toFloat()
            it.iconView!!.y = anchorBean.anchorY.toFloat()
        }
    }

    /**
     * 屏幕上最多显示七条消息
     */
    private fun msgViewExamine(){
        // Removes bubbles one at a time until at most MAXMSGSIZE remain, each time taking the one
        // with the oldest lastMsgTime (ties go to the later icon). msgChange is set so that
        // iconMove restyles that icon. Nine bubbles lead to two removals.
        var mList = viewList.filter {
            it.tv1MsgBean != null
        }
        if (mList.size>MAXMSGSIZE){
            val cutoff = mList.size - MAXMSGSIZE
            repeat(cutoff){
                var minTime:Long = -1L
                var remIndex = -1
                mList.forEachIndexed { index, it ->
                    if (minTime == -1L){
                        minTime = it.lastMsgTime
                        remIndex = index
                    }else{
                        if (it.lastMsgTime<=minTime){
                            minTime = it.lastMsgTime
                            remIndex = index
                        }
                    }
                }
                //清除remIndex
                if (remIndex>-1){
                    mList[remIndex].msgChange = true
                    mList[remIndex].tv1MsgBean!!.msgView?.clearAnimation()
                    mBinding.clFriend.removeView(mList[remIndex].tv1MsgBean!!.msgView)
                    mList[remIndex].tv1MsgBean = null
                    mList = viewList.filter {
                        it.tv1MsgBean != null
                    }
                }
            }
        }
    }

    /**
     * Resets maxIconSize to the sum of the two page sizes.
     */
    private fun initMaxIconSize(){
        val screenHeight = getScreenHeight(activity)
        val height = screenHeight - SizeUtils.dp2px(53f) + navBarHeight
        maxIconSize = maxLiveIconSize + maxUserIconSize
        logE("maxIconSize=$maxIconSize", tag = "whtt")
    }

    private fun showLoading(flag:Boolean = true){
        if (flag){
            mBinding.rlLoading.visible()
        }else{
            mBinding.rlLoading.gone()
        }
    }

    /**
     * Shows the spinner and hides it after time ms.
     */
    private fun showLoadingAuto(time:Long = 500){
        showLoading()
        Handler().postDelayed(Runnable {
            showLoading(false)
        },time)
    }

    /**
     * Routes a banner tap by type. user opens a profile and shop switches to page 2. live opens
     * the audience list if the anchor is live, and a profile otherwise or on failure. wellatra
     * opens WmwebActivity and url opens a web overlay. An unknown non-empty type shows a toast,
     * and an empty one does nothing.
     */
    private fun bannerJump(bannerBean: FriendAroundBean.BannerBean){
        when(bannerBean.type){
            "user" -> {
                (context as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info",bannerBean.value.toString()))
            }
            "shop" -> {
                val keyboardView = mBinding.etFriend

                keyboardView.hideKeyboard()
                if (activity is PuppetActivity) {
                    puppetClick()
                }else{
                    (activity as MainActivity).hideIconInfo()
                    (activity as MainActivity).changeCurrentPage(2)
                }
            }
            "live" -> {
                mediaViewModel.getLivestatus(bannerBean.value){
                    it.onSuccess {
                        if (it?.liveinfo!=null){
                            (context as BaseActivity<*>).intent2classWithValues(AudienceListActivity::class.java, mutableMapOf(
                                "userId" to bannerBean.value))
                        }else{
                            (context as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info",bannerBean.value.toString()))
                        }
                    }
                    it.onFailure {
                        (context as BaseActivity<*>).addOverlayFragment(MineInfoFragment("other_info",bannerBean.value.toString()))
                    }
                }
            }
            "wellatra" -> {
                val intent = Intent(activity, WmwebActivity::class.java)
                intent.putExtra("url", bannerBean.value)
                hostActivity.intentWithIntent(intent)
            }
            "url" -> {
                Intent(context as BaseActivity<*>, BaseWebActivity::class.java)
                (context as BaseActivity<*>).addOverlayFragment(BaseWebOverlayFragment(bannerBean.value))
            }
            else -> {
                if (bannerBean.type!="") toast("当前版本不支持") }
        }
    }

    fun share(it: Result<ShareInfoBean>,linkId:String,shareType:String){
        // getOrNull()!! means callers must pass a successful result; shareMain checks that before
        // calling.
        val it = it.getOrNull()!!
        val wechatShareBean =
            WechatShareBean(
                "share_httppage",
                url = it.url,
                mnp_url = it.mnp_url,
                mnp_appid = it.mnp_appid,
                httpTitle = it.title,
                description = it.summary,
                headImageUrl = it.image,
                miniprogramType = it.miniprogramType
            )
        ShareDialogfragment(wechatShareBean,shareType,linkId,{ }).createDialogFragment(hostActivity)
    }

    /**
     * Reads quick replies stored as a bracketed comma list, so "[a,b]" gives items a and b. Spaces
     * are kept, so "[a, b]" gives " b". An empty value hides the row, and a tap sends the item
     * through sendMsgFast.
     */
    private fun initFastMsg() {
        val data = mutableListOf<SaySthView.TextBean>()
        val msgStr = MMKVUtil.getString("keep_always_friend_fast_msg", "")
        if (msgStr.isEmpty()) {
            mBinding.horizontalQuickmenu.gone()
        } else {
            mBinding.horizontalQuickmenu.visible()
            msgStr.replace("[","").replace("]","").split(",").forEach {
                logE("initFastMsg() it="+it, "whtt")
                data.add(SaySthView.TextBean(it))
            }
        }
        mBinding.horizontalQuickmenu.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.horizontalQuickmenu.adapter = SaySthView.TextAdapter(data)

        (mBinding.horizontalQuickmenu.adapter as SaySthView.TextAdapter).setOnItemClickListener { adapter, _, position ->
            sendMsgFast((adapter as SaySthView.TextAdapter).data[position].text)
        }
    }

    /**
     * First-message gate stored in MMKV. The first call ever shows FirstMsgDialogFragment and
     * returns true so that the caller stops; later calls return false.
     */
    private fun showFirstMsg(): Boolean {
        return if (MMKVUtil.getBoolean("friend_first_msg", true)) {
            MMKVUtil.putBoolean("friend_first_msg", false)
            FirstMsgDialogFragment().createDialogFragment(activity as FragmentActivity)
            true
        } else {
            false
        }
    }

    /**
     * Entry points for other screens to open the keyboard with a reply or @ target already filled
     * in.
     */
    fun replyMsg(nickname: String, id: String) {
        mBinding.etFriend.showKeyboard()
        (activity as MainActivity).hideIconInfo()
        atTextWatcher.insertTextForReply(mBinding.etFriend, nickname, id)
    }

    fun atMsg(nickname: String, id: String) {
        mBinding.etFriend.showKeyboard()
        (activity as MainActivity).hideIconInfo()
        atTextWatcher.insertTextForAt(mBinding.etFriend, nickname, id)
    }

    /**
     * From a reset counter of 0, ticks 1 to 11 raise it to 11 and tick 12 fires: the first two
     * user icons with non-empty tips show them as virtual bubbles. The counter then becomes -1,
     * and iconShowMsg also sets -1 for any user message, so this runs at most once per refresh.
     */
    private fun sendVirtualMsg() {
        if (reloadIconCount < 0) return
        if (reloadIconCount > VIRTUALTIME) {
            reloadIconCount = -1
            var count = 0
            viewList.forEachIndexed { index, iconBean ->
                if (iconBean.userBean.liveInfo == null) {
                    val msg = iconBean.userBean.tips
                    if (!msg.isNullOrEmpty()) {
                        count++
                        iconShowMsg(index, msg, null, null, "geomsg", false, true)
                        if (count >= 2) return
                    }
                }
            }
        } else {
            reloadIconCount++
        }
    }

    // Shows the album bonus dialog at most once a day when the album count is zero
    internal fun getAlbumNum() {
        // Runs the album check only when the saved time is not today; the time is saved only on a
        // successful result. A count of zero shows AlbumBonusDialogFragment with hav_bonus, or
        // with an empty string when hav_bonus is empty.
        if (!commentDateIsSameDay(MMKVUtil.getLong("album_bonus_time", 0))) {
            friendViewModel.getAlbumNum { result ->
                val rs = result.getOrNull()
                if (result.isSuccess && rs != null) {
                    MMKVUtil.putLong("album_bonus_time", System.currentTimeMillis())
                    if (result.get().num.toInt() == 0) {
                        if (!result.get().hav_bonus.isNullOrEmpty()) {
                            (AlbumBonusDialogFragment(result.get().hav_bonus)).createDialogFragment(activity as FragmentActivity)
                        } else {
                            AlbumBonusDialogFragment("").createDialogFragment(activity as FragmentActivity)
                        }
                    }
                }
            }
        }
    }

    /**
     * pking wins over rtcing, which wins over type, and an empty type gives live. An entry with
     * both pking and rtcing set is pking.
     */
    private fun getLivingType(liveInfo: FriendAroundBean.LiveInfoListBean): String {
        return when {
            !liveInfo.pking.isNullOrEmpty() -> {
                "pking"
            }
            !liveInfo.rtcing.isNullOrEmpty() -> {
                "rtcing"
            }
            else -> {
                if (liveInfo.type.isNullOrEmpty()) {
                    "live"
                } else liveInfo.type
            }
        }
    }

    //上下拉刷新动画
    private fun friendRefreshInit(visible: Boolean) {
        // false disables both pull directions. true also installs the header, footer and
        // listeners. Pull-up steps pages like the refresh buttons (refresh-all when
        // rrlFriendRefresh is shown, next page otherwise) under the 3000 ms refreshTime throttle;
        // pull-down reloads under the 5000 ms refreshTime2 throttle.
        mBinding.run {
            refreshLayout.setEnableRefresh(visible)
            refreshLayout.setEnableLoadMore(visible)
            if (visible) {
                refreshLayout.setHeaderInsetStart(20F)
                refreshLayout.setEnableAutoLoadMore(false)   // 取消自动加载更多
                refreshLayout.setOnMultiListener(object : SimpleMultiListener() {
                    override fun onFooterMoving(
                        footer: RefreshFooter,
                        isDragging: Boolean,
                        percent: Float,
                        offset: Int,
                        footerHeight: Int,
                        maxDragHeight: Int
                    ) {
                        // Let the refresh arrow follow the pulled footer
                        ivFriendRefreshUp.translationY = -offset.toFloat()
                    }
                })
                refreshLayout.setOnRefreshLoadMoreListener(object :
                    OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        etFriend.hideKeyboard()
                        // The pull animation is finished before any page logic runs, including on
                        // the early returns.
                        refreshLayout.finishLoadMore()
                        if (activity is PuppetActivity) {
                            puppetClick()
                            return
                        }
                        if (rrlFriendRefresh.isShown) {
                            if (System.currentTimeMillis() - refreshTime < 3000) {
                                hostActivity.snackBar("请勿频繁刷新")
                                return
                            }
                            refreshTime = System.currentTimeMillis()
                            if (iconLiveDataList.size + iconDataList.size > maxLiveIconSize) {
                                beLiveIndexStart = 0
                                beIconIndexStart = 0
                                keLiveIndexStart = liveIndexStart
                                keIconIndexStart = indexStart
                                //更换箭头
                                ivFriendRefreshUp.setBackgroundResource(R.mipmap.refresh_icon_up)
                                rrlFriendRefreshAll.visible()
                                rrlFriendRefresh.gone()//iconList中的显示
                                rewardRefresh.gone()
                                reloadIconCount = 0
                                showLoadingAuto(1000)
                                addIcons(true)
                            } else hostActivity.snackBar("当前暂无其他用户")
                            var rewardUtil = RewardUtil(hostActivity)
                            if (rewardUtil.rewardIsShow("randlist")) {
                                rewardUtil.getReward("randlist") { rewardNum ->
                                    rewardUtil.setShowRewardTip("randlist", rewardNum, rewardRefresh, 0, 10000, 0, 0)
                                }
                            }
                        } else {
                            if (System.currentTimeMillis() - refreshTime < 3000) {
                                hostActivity.snackBar("请勿频繁刷新")
                                return
                            }
                            logE("indexStart="+indexStart+" beIconIndexStart="+beIconIndexStart, "indexStartwhtt")
                            refreshTime = System.currentTimeMillis()
                            beLiveIndexStart = keLiveIndexStart
                            beIconIndexStart = keIconIndexStart
                            keLiveIndexStart = liveIndexStart
                            keIconIndexStart = indexStart
                            logE("2222 indexStart="+indexStart+" beIconIndexStart="+beIconIndexStart, "indexStartwhtt")
                            //更换箭头
                            ivFriendRefreshUp.setBackgroundResource(R.mipmap.refresh_icon_up)
                            reloadIconCount = 0
                            showLoadingAuto(1000)
                            addIcons(true)
                        }
                        sendLivedataMsg("friend_permissions", "1")
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        refreshLayout.finishRefresh()
                        etFriend.hideKeyboard()
                        if (activity is PuppetActivity) {
                            puppetClick()
                            return
                        }
                        if (System.currentTimeMillis() - refreshTime2 < 5000) {
                            hostActivity.snackBar("请勿频繁刷新")
                            return
                        }
                        refreshTime2 = System.currentTimeMillis()
                        getIconData4LocationOk()
                        sendLivedataMsg("friend_permissions", "1")
                    }
                })
                val header = WhttClassicsHeader(activity)
                header.setEnableLastTime(false)
                refreshLayout.setRefreshHeader(header)
                refreshLayout.setRefreshFooter(ClassicsFooter(activity))
            }
        }
    }

    /**
     * Passes the label to showLabel unless MainActivity already has label info. A label starts the
     * countdown at 0 and saves its reward and share flags; no label disables it.
     */
    private fun startLabel(label: FriendAroundBean.LabelBean?) {
        if ((activity as MainActivity).haveLabelInfo()) {
            showLabelNew = false
            showLabelTime = -1
            return
        }
        if (label == null) {
            showLabelTime = -1
            showLabelNew = false
        } else {
            showLabelNew = true
            labelRewardFlag = label.reward
            labelShareFlag = label.share
            showLabelTime = 0  //时间
        }
    }

    /**
     * Ticks once a second. Any other visible fragment resets the countdown to 0, and only users
     * with non-empty newwatch go further. From 0 the count reaches 5 after five ticks, and the
     * sixth tick shows the label once and sets -1. The state dialog also shows at most once.
     */
    private fun showLabel() {
        logE("showLabelTime=" + showLabelTime, "bbq")
        if (getVisibleFragment()) {
            showLabelTime = 0
            return
        }
        if (!getMyInfo().user?.newwatch.isNullOrEmpty()) {
            if (showStateNew && showStateFlag) {
                showStateFlag = false
                showStateNew = false
                (StateFragment { mBinding.myIconView.setIconState() }).createDialogFragment(hostActivity)
            }

            if (showLabelTime >= 5) {
                showLabelTime = -1
                if (showLabelNew) {
                    showLabelNew = false
                    (activity as MainActivity).showLabelScrip(labelRewardFlag, labelShareFlag)
                }
            }

            if (showLabelTime >= 0) {
                showLabelTime++
            }
        }
    }

    private var latitude=28.000582599639893

    private var longitude: Double=113.30764968


    private fun joinLiveChatRoom(_chatroom: String, nick: String) {


    }



    /**
     * For a question, shows it in tvQaTip; tapping hides the tip and opens QATipFragment. The
     * header avatar is reloaded as well.
     */
    private fun getQaInfo() {
        friendViewModel.getQuestionInfo {
            it.onSuccess {
                if (it!=null){
                    mBinding.tvQaTip.visible()
                    mBinding.tvQaTip.text = "问："+it.content
                    mBinding.tvQaTip.setOnClickListener { _ ->
                        mBinding.tvQaTip.gone()
                        (activity as BaseActivity<*>).addOverlayFragment(QATipFragment(it.content,it.id,it.user))
                    }

                    activity?.run {

                        val imageUrl = ossUrlRect(myInfo.user?.avatar.toString(), SizeUtils.dp2px(46f),SizeUtils.dp2px(69f))
                        loadRoundConnerImgWithBorder(imageUrl,8,1, Color.parseColor("#FFFFFF"), mBinding.ivFriendAvatar)
                    }


                }

            }
        }
    }

    /**
     * True when any fragment of MainActivity other than FriendFragment is visible, or when a
     * RegisterRedDialogFragment is present even if not visible. Classes are compared by simple
     * name.
     */
    private fun getVisibleFragment():Boolean{
        var visible = false
        val listFragment = (activity as MainActivity).supportFragmentManager.fragments
       listFragment.forEach {
           if (it==null){
               return@forEach
           }
           it.isVisible.apply {
               logE("name=${it.javaClass.simpleName} isVisible=${this}", "bbq")
               if (it.javaClass.simpleName != "FriendFragment"&&(this||it.javaClass.simpleName == "RegisterRedDialogFragment")){
                   visible = true
                   return visible
               }
           }
       }
        return visible
    }

    /**
     * Posts "2" every 200 ms, each one adding icons through addIcons(false), until addFlag is set
     * or iconAddThreadFlag is cleared.
     */
    private inner class IconAddThread : Thread() {

        override fun run() {
            while (iconAddThreadFlag) {
                if (addFlag){
                    iconAddThreadFlag = false
                    return
                }
                logE("TestThread2.run()", "whtt")
                val message = Message.obtain()
                message.obj = "2"
                handle.sendMessage(message)
                try {
                    sleep(200)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }


    /**
     * One page of icons, holding user entries and live entries.
     */
    data class IconBean(
        val icon_list: MutableList<FriendAroundBean.FriendAroundListBean> = mutableListOf(),
        val live_list: MutableList<FriendAroundBean.LiveListBean> = mutableListOf()
    ) : Serializable

    override fun userEventBus(): Boolean {
        return true
    }

    private fun buildAnchorList(): MutableList<FriendAnchorBean> = ArrayList()

    private fun buildViewList(): MutableList<FriendIconBean> = ArrayList()

    private fun buildMyMsgList(): MutableList<MyFriendMsgBean> = ArrayList()

    private fun buildDataList(): MutableList<FriendUserBean> = ArrayList()

    /**
     * The watcher gets an empty callback.
     */
    private fun buildAtTextWatcher() = AtTextWatcher { }

    // Vertical offsets of a message bubble against its icon: live icons carry a taller frame.
    private fun buildLiveMsgDistance() = SizeUtils.dp2px(16f).toFloat()

    private fun buildIconMsgDistance() = SizeUtils.dp2px(8f).toFloat()

    private fun buildBannerLeftAdapter() = FriendBannerAdapter()

    private fun buildBannerRightAdapter() = FriendBannerAdapter()

    private fun buildLiveBannerLeftAdapter() = FriendBannerAdapter()

    private fun buildLiveBannerRightAdapter() = FriendBannerAdapter()

    /**
     * Moves to the hot page only from the like page.
     */
    private fun onHotClick(view: View) {
        if (currentPage == 0) {
            currentPage = 1
            mBinding.viewPager2.setCurrentItem(currentPage)
        }
    }

    private fun updateChatRoom() {
        reJoinChatRoom(chatroom)
    }

    private fun fastSendMsg(msg: String) {
        logE(msg, "whtt")
    }

    /**
     * Shares the user's home page. The arguments are not read, and a failed result shows nothing.
     */
    private fun shareMain(binding: ViewBinding, linkId: String, type: Int) {
        shareInfoViewModel.getShareInfo(getMyInfo().user?.id.toString(), "share_my_home") {
            if (it.isSuccess && it.getOrNull() != null) {
                share(it, getMyInfo().user?.id.toString(), "share_my_home")
            }
        }
    }

    /**
     * Opens the user's own profile as an overlay on MainActivity.
     */
    private fun MainActivity.toPianAna() {
        addOverlayFragment(MineInfoFragment("my_info", getMyInfo().user?.id.toString()))
    }

    /**
     * Only logs; unlike reJoinChatRoom, nothing is retried.
     */
    private fun goBackLiveChatRoomCallback(_chatroom: String) = object : RequestCallback<EnterChatRoomResultData> {
        override fun onSuccess(result: EnterChatRoomResultData?) {
            logE("goBackLiveChatRoom($_chatroom) onSuccess", "whtt")
        }

        override fun onFailed(code: Int) {
            logE("goBackLiveChatRoom($_chatroom) onFailed", "whtt")
        }

        override fun onException(exception: Throwable?) {
            logE("goBackLiveChatRoom($_chatroom) onException=$exception", "whtt")
        }
    }
}
