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
import com.priletro.android.utils.logE
import com.priletro.android.utils.mmkv.MMKVUtil

/**
 * One screen that paints floating icons and message bubbles. A background IconThread ticks once
 * per second, and a main-thread Handler does the drawing work.
 */
@SuppressLint("LogNotTimber")
class FriendFragment constructor(private val puppetFlag: Boolean = false, private val imLogined: Boolean = false) :
    BaseFragment<FriendFragmentBinding>(FriendFragmentBinding::inflate) {

    private var mIconThread: IconThread? = null
    private var mIconThreadIndex = 0
    private var adFlagLeft = false
    private var adFlagRight = false
    private var adFlagWutai = false
    private var labelShareFlag = false

    val mediaViewModel: MediaViewModel by lazy {
        ViewModelProvider(this).get(MediaViewModel::class.java)
    }
    private val friendViewModel: FriendViewModel by lazy {
        ViewModelProvider(this).get(FriendViewModel::class.java)
    }
    private val shareInfoViewModel: ShareViewModel by lazy {
        ViewModelProvider(this).get(ShareViewModel::class.java)
    }

    companion object {
        private const val ICONSIZEW = 48f
        private const val ICONSIZEH = 70f
        private const val BIGICONSIZEW = 48f
        private const val BIGICONSIZEH = 70f
        private const val VIRTUALTIME = 10
        private const val MAXMSGSIZE = 7
        /**
         * 2 * 60 * 1000 = 120000 ms, which is two minutes. MYMSGSHOWTIME, BACKGROUNDTIME and
         * BIGSHOWTINE use the same value.
         */
        const val MSGSHOWTIME = 2 * 60 * 1000L
        private const val MYMSGSHOWTIME = 2 * 60 * 1000L
        private const val ICONMOVE = 10f
        private const val BACKGROUNDTIME = 2 * 60 * 1000L
        private const val RELOADTIME = 120
        const val BIGSHOWTINE = 2 * 60 * 1000L
    }

    /**
     * This Handler takes the looper of the thread that builds the fragment. The UI work below
     * therefore depends on the fragment being created on the main thread. msg.obj is cast to
     * String, so a message without a String obj throws here.
     */
    private val handle = object : Handler() {
        override fun handleMessage(msg: Message) {
            // "2" rebuilds the icons. "1" is the one-second tick sent by IconThread. Any other
            // string is ignored.
            if (StringUtils.equals("2", msg.obj as String)) {
                addIcons(false)
            } else if (StringUtils.equals("1", msg.obj as String)) {
                //虚拟消息
                if (activity is PuppetActivity) {
                    // Puppet screens get canned messages. Virtual messages and labels are only
                    // sent when the host is MainActivity.
                    sendPuppetMsg()
                } else {
                    if (liveMsgAutoFlag) {
                    }
                }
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
    private var frontOrBackTime = 0L
    private val puppetMsgList: MutableList<String> = mutableListOf(
        "\u771f\u51b7\uff0c\u4f60\u88ab\u7a9d\u6696\u548c\u5575\uff1f",
        "\u4e24\u4eba\u5403\u706b\u9505\u662f\u4e0d\u662f\u6b63\u597d\uff1f",
        "\u4e0b\u628a\u5e26\u6211\u4e00\u4e2a",
        "\u68c0\u9a8c\u4e00\u4e0b\u4f60\u7684\u5065\u8eab\u6210\u679c\uff01",
        "\u4f60\u7684\u7f8e\u53ea\u6709\u6211\u61c2",
        "\u65b0\u4e70\u7684\u7279\u65af\u62c9\uff0c\u6709\u60f3\u5750\u526f\u9a7e\u9a76\u7684\u5417\uff1f"
    )
    private var puppetMsgTime = 0L
    /**
     * This is a position in puppetMsgList, which holds six entries.
     */
    private var puppetMsgIndex = 7

    private var liveMsgAutoFlag = true
    // 是否初始化客户端
    private var initFlag = false
    private var hasInit = false

    private val txLivePlayer by lazy {
        V2TXLivePlayerImpl(context)
    }

    private val mLocationClient: LocationManager by lazy {
        // This reads from activity, so it must not be touched before the fragment is attached.
        activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }
    private val anchorList by lazy {
        buildAnchorList()
    }
    private val viewList by lazy {
        buildViewList()
    }
    private var friendFenceMatrixBean: FriendFenceMatrixBean? = null
    private val myMsgList by lazy {
        buildMyMsgList()
    }

    private var iconDataList: MutableList<FriendAroundBean.FriendAroundListBean> = ArrayList()
    private var iconLiveDataList: MutableList<FriendAroundBean.LiveListBean> = ArrayList()
    private var showLiveDataList: MutableList<FriendAroundBean.LiveListBean> = ArrayList()

    private var netMaxLiveIconSize = 10
    private var netMaxUserIconSize = 7
    private var maxLiveIconSize = 10
    private var maxUserIconSize = 7
    /**
     * Computed once at construction (10 + 7 = 17). Later changes to maxLiveIconSize or
     * maxUserIconSize do not update it.
     */
    private var maxIconSize = maxLiveIconSize + maxUserIconSize
    private var addIndex = 0
    private var indexStart = 0
    private var liveIndexStart = 0
    private var addFlag = false
    private var iconMoveStartFlag: Boolean = false

    private var chatRoomList: List<String> = ArrayList()

    private var chatroom = ""
    private val dataList by lazy {
        buildDataList()
    }
    private var iconAddThreadFlag = true
    private var autoRefreshFlag = true
    private var friendChatRoomSwitchFlag = true

    private var adFlagWutaiChange = false
    internal val atTextWatcher by lazy {
        buildAtTextWatcher()
    }

    private val navBarHeight by lazy {
        getNavBarHeightTrue(activity)
    }
    private val liveMsgDistance by lazy {
        buildLiveMsgDistance()
    }

    private val iconMsgDistance by lazy {
        buildIconMsgDistance()
    }
    private val vibrator: Vibrator by lazy {
        activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    /**
     * The pattern waits 0 ms, vibrates 180 ms, pauses 80 ms, then vibrates 120 ms.
     */
    private val pattern = longArrayOf(0, 180, 80, 120) // 停止 开启 停止 开启
    private val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    private val ringtone by lazy {
        // This is resolved on first use from the default notification sound, and it needs a
        // non-null context at that point.
        RingtoneManager.getRingtone(context, notification)
    }
    private var getIconDataTime = 0L
    private var locationListener: LocationListener? = null
    private var gpsLocationListener: LocationListener? = null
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

    private var currentPage = 1

    private var showLabelTime = -1
    private var showRegisterRed = true
    private var firstAround = true
    private var isShowLiveList = true

    private var showLabelNew = false
    private var showStateNew = false
    private var showQaNew = false
    private var showtabFlag = true
    private var showliketabFlag = true
    private var showhottabFlag = true
    private var showStateFlag = true

    private var labelRewardFlag = true
    private var firstResume = true
    private var shakeFlag = true

    private var beLiveIndexStart = -1
    private var beIconIndexStart = -1

    private var keLiveIndexStart = -1
    private var keIconIndexStart = -1


    private var refreshFlag = false
    private var reloadIconViewTime = 0L
    private var refreshTime = 0L
    private var refreshTime2 = 0L
    private var backIsInvalidTime = 0L
    private var wutaiId = ""
    private val puppetWutaiVideo = "assets:///puppet_wutai_video.mp4"
    private var vibrateFlag = true
    private var reloadIconCount = 0
    private var showLiveIndex = 0
    private var ffff = true

    /**
     * This is built with 88dp and the screen height, then 0 and the screen width, and an empty
     * list. The screen sizes come from activity, so it must be attached.
     */
    private fun createFriendFenceMatrixBean(): FriendFenceMatrixBean {
        val list: MutableList<FriendFenceMatrixBean.FriendFenceListBean> = ArrayList()
        return FriendFenceMatrixBean(
            SizeUtils.dp2px(88f),
            getScreenHeight(activity),
            0f,
            getScreenWidth(activity),
            list
        )
    }

    override fun onCreate() {

        logE("fffff", "onCreate()")

        // initView runs before location setup and before any data load, so the views exist when
        // later callbacks touch them.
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
     * Both listeners do the same thing. Whichever provider delivers a fix first wins, because each
     * one stops location updates after storing the fix.
     */
    private fun initLocation() {
        locationListener = object : LocationListener {

            override fun onLocationChanged(location: Location) {
                logE(
                    "Location:provider=" + location.provider + " longitude=" + location.longitude + " latitude=" + location.latitude,"whtt"
                )

                val lat = location.latitude
                val lng = location.longitude
                // The key stores longitude first, joined by an underscore. For example, lng 116.4
                // and lat 39.9 give "116.4_39.9".
                MMKVUtil.putString("keep_always_friend_lng_and_lat", "${lng}_${lat}")
                // This is a one-shot fix, so updates stop as soon as a position has been saved.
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

    private inner class IconThread :
        Thread() {
        var iconIndex = 0
        var xxFlag: Boolean = true
        /**
         * The loop keeps posting "1" until xxFlag is cleared. Stopping can therefore take up to
         * one second.
         */
        override fun run() {
            while (xxFlag) {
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

}
