/*
 * Builds the main tab screen: a four-page ViewPager2 with hand-styled tab headers, two
 * auto-playing ad banners, a message input with mention support, a quick-reply strip, and the
 * user's own avatar with a short-lived bubble of the last message they sent. Data for the first
 * page arrives through the first callback passed to NewFriendFragment. That callback fills the
 * banners and background, joins the chat room and starts IconThread. IconThread posts a tick to
 * handle every second, and each tick drives the virtual friend messages, the delayed label and
 * mood prompts, and the expiry of the sent-message bubble. When the host is a PuppetActivity, most
 * taps open the login overlay instead, only the first page is built, and the lifecycle hooks skip
 * the chat room, ticker and location work. A location fix is taken from the GPS and network
 * providers, written to MMKV as a string, and then both listeners are removed.
 */
package com.priletro.android.base.baseUI.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.lorvalin.keyboarddemo.util.getNavBarHeightTrue
import com.lorvalin.keyboarddemo.util.getScreenWidth
import com.lorvalin.keyboarddemo.util.keyboard.KeyboardStatusWatcher
import com.lorvalin.keyboarddemo.util.keyboard.hideKeyboard
import com.lorvalin.keyboarddemo.util.keyboard.showKeyboard
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.priletro.android.R
import com.priletro.android.base.activity.BaseActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.baseUI.adapter.ViewpagerActivityAdapter
import com.priletro.android.base.dialogFragments.BaseSelectDialogFragment
import com.priletro.android.base.dialogFragments.LiveRewardDialogFragment
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.base.fragment.BaseWebOverlayFragment
import com.priletro.android.base.webView.BaseWebActivity
import com.priletro.android.bean.FriendAroundBean.BannerBean
import com.priletro.android.bean.FriendAroundBean.LabelBean
import com.priletro.android.bean.MyFriendMsgBean
import com.priletro.android.databinding.MainTabFragmentBinding
import com.priletro.android.friend.adapter.FriendBannerAdapter
import com.priletro.android.friend.dialogFragment.AlbumBonusDialogFragment
import com.priletro.android.friend.dialogFragment.FirstMsgDialogFragment
import com.priletro.android.friend.dialogFragment.FriendStateDialogFragment
import com.priletro.android.friend.dialogFragment.StateFragment
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyActivity
import com.priletro.android.login.fragment.LoginFragment
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.media.live.view.audience.SaySthView.TextAdapter
import com.priletro.android.media.live.view.audience.SaySthView.TextBean
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.message.MessageFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.mine.SearchFragment
import com.priletro.android.net.model.FriendViewModel
import com.priletro.android.net.model.MediaViewModel
import com.priletro.android.qa.fragment.QAFragment
import com.priletro.android.qa.fragment.QATipFragment
import com.priletro.android.shop.activity.WmwebActivity
import com.priletro.android.utils.AtTextWatcher
import com.priletro.android.utils.commentDateIsSameDay
import com.priletro.android.utils.countDownCoroutines
import com.priletro.android.utils.createDialogFragment
import com.priletro.android.utils.event.ChatRoomEvent
import com.priletro.android.utils.get
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.gone
import com.priletro.android.utils.intent2class
import com.priletro.android.utils.intent2classWithValues
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.invisible
import com.priletro.android.utils.isInvalidClick
import com.priletro.android.utils.logE
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.ossUrlRect
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.utils.snackBar
import com.priletro.android.utils.toast
import com.priletro.android.utils.visible
import com.priletro.android.widget.imagepicker.utils.PermissionUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainTabFragment(private val imLogined: Boolean = false) :
    BaseFragment<MainTabFragmentBinding>(MainTabFragmentBinding::inflate) {
    /**
     * Mirrors the ViewPager2 position. Both the page-change callback and the tab click listeners
     * write it, and tapping a tab whose index already equals it refreshes that page instead of
     * switching.
     */
    private var currentPage = 0
    /**
     * Holds the only live ticker. startThread clears the running flag of the previous thread
     * before replacing it, so at most one thread is meant to keep posting ticks.
     */
    private var mIconThread: IconThread? = null
    /**
     * Set by startLabel when a label prompt is pending, and cleared once showLabel has shown it or
     * startLabel disables it.
     */
    private var showLabelNew = false
    /**
     * 120000 ms. showSendMsg stamps each bubble with the current time plus this value, and
     * showMsgView drops the bubble on the first tick after that moment.
     */
    private val MYMSGSHOWTIME = 2 * 60 * 1000L                     //我的那个短消息 多久之后不显示
    /**
     * Stays true until the first-page data callback runs. onResume restarts the ticker only after
     * that has happened.
     */
    var firstAround = true
    var showRegisterRed = true

    /**
     * Lazy, so the navigation bar height is read on first use in initView, when hostActivity is
     * available.
     */
    private val navBarHeight by lazy { getNavBarHeightTrue(hostActivity) }
    private val mediaViewModel by lazy { ViewModelProvider(this).get(MediaViewModel::class.java) }
    val friendViewModel by lazy { ViewModelProvider(this).get(FriendViewModel::class.java) }
    /**
     * The first lambda receives the first-page data and wires it into this fragment. The second
     * hides the keyboard. The three action objects each get this fragment so they can call back
     * into it.
     */
    private val newFriendFragment by lazy {
        NewFriendFragment(
            {
                showAd(it.banner_left, it.banner_right)
                setFriendBg(it.bgimg)
                firstAround = false
                // The ticker is started here rather than in onCreate, so label counting and bubble
                // expiry begin only once data has arrived.
                startThread()
                startLabel(it.label)
                chatroom = it.chatroom
                joinChatRoom()
                // A missing mystyle marks the mood picker as due. showLabel opens it on a later
                // tick.
                showStateNew = it.mystyle == null
            },
            { hideCallBack() },
            NewFriendAroundHelloAction(this),
            NewFriendInsertAtAction(this),
            NewFriendReplyAction(this)
        )
    }
    private val liveBannerLeftAdapter by lazy { FriendBannerAdapter() }
    private val liveBannerRightAdapter by lazy { FriendBannerAdapter() }
    /**
     * Receives the one-second ticks from IconThread. The Handler is bound to the looper of the
     * thread that constructs this fragment.
     */
    private val handle: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            // msg.obj is cast to String, so any message sent here must carry a String. Only "1",
            // the value IconThread sends, does any work.
            if (StringUtils.equals(("1"), msg.obj as String)) {
                // Virtual messages and the label and mood prompts run only inside MainActivity.
                // The bubble refresh below runs for any host.
                if (hostActivity is MainActivity) {
                    newFriendFragment.sendVirtualMsg()
                    showLabel()
                }
                showMsgView()
            }
        }
    }

    /**
     * initView, initBanner and initViewpager2 run for every host. Quick replies, location
     * listeners, the IM listener and the recommendation dialog are set up only when the host is
     * not a PuppetActivity.
     */
    override fun onCreate() {
        initView()
        initBanner()
        initViewpager2()
        if (hostActivity is PuppetActivity) {
            mBinding.ivLivereward.gone()                         //隐藏打赏功能
            mBinding.ivQA.visible()                              //显示问答功能
            //左右广告位 假数据 从puppet_left_3到puppet_right_3
            showAd(mutableListOf(BannerBean("puppet_left_3")), mutableListOf(BannerBean("puppet_right_3")))
        } else {
            initFastMsg()
            // Only builds the two listeners. Updates are requested later, in
            // getPermissionsIconData.
            initLocation()
            if (hostActivity is MainActivity) {
                if (imLogined) (hostActivity as MainActivity).imListener()     //IM成功登录才能添加监听
                //推荐
                friendViewModel.getRecommendShow {
                    // The dialog opens only when the call succeeds and returns a non-empty list,
                    // so the !! on the next line cannot hit null.
                    if (it.isSuccess && !it.getOrNull()?.list.isNullOrEmpty()) {
                        val list = it.getOrNull()?.list!!
                        // The list is capped at nine entries. For example, 12 recommendations pass
                        // only indices 0 to 8. subList returns a view of the original list, not a
                        // copy.
                        RecommendDialogFragment(if (list.size > 9) list.subList(0, 9) else list)
                            .createDialogFragment(hostActivity)
                    }
                }
            }
        }
    }

    /**
     * On each return to the screen, this re-checks the chat room, resets the label countdown and
     * restarts the ticker after the first data load. It also puts the edit bar back in its
     * keyboard-closed position.
     */
    override fun onResume() {
        super.onResume()
        if (hostActivity is PuppetActivity) return
        // reJoinChatRoom only queries the room. It enters the room again when that query fails.
        reJoinChatRoom(chatroom)                   //进入登录的房间
        // A pending label prompt (0 or more) restarts its count from zero, so it waits the full
        // count again after a return. The value -1 means disabled and is kept.
        if (showLabelTime >= 0) showLabelTime = 0
        if (!firstAround) startThread()
        val layoutParams = mBinding.rlEdit.layoutParams as ConstraintLayout.LayoutParams
        // Uses the same -130dp margin that the keyboard watcher applies when the keyboard height
        // is 0.
        layoutParams.bottomMargin = SizeUtils.dp2px(-130f)
        mBinding.rlEdit.layoutParams = layoutParams
    }

    override fun onPause() {
        super.onPause()
        if (hostActivity is PuppetActivity) return
        // The thread leaves its loop at its next check of running, so no ticks, label counting or
        // bubble expiry happen while the fragment is paused.
        mIconThread?.running = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (hostActivity is PuppetActivity) return
        mIconThread?.running = false
        // Both listeners are created together in initLocation, so checking one lateinit is enough
        // before stopLocation removes them.
        if (::gpsLocationListener.isInitialized) stopLocation()
    }

    private fun initView() {
        //处理全面屏手机底部距离
        val layoutParams = mBinding.llBtn.layoutParams as ConstraintLayout.LayoutParams
        // Lifts the bottom button row by 13dp plus the navigation bar height read by navBarHeight.
        layoutParams.bottomMargin = SizeUtils.dp2px(13f) + navBarHeight
        mBinding.llBtn.layoutParams = layoutParams

        //搜索  闲聊 商城
        mBinding.rrlFriendSearch.setOnClickListener {
            // In puppet mode every entry point in this method routes to puppetClick, which opens
            // the login overlay and skips the real action.
            if (hostActivity is PuppetActivity) {
                puppetClick()
                return@setOnClickListener
            }
            hideCallBack()                                              //通知点到空白处，关闭输入法
            (hostActivity as MainActivity).hideIconInfo()
            (hostActivity as BaseActivity<*>).addOverlayFragment(SearchFragment())
        }
        mBinding.rrlFriendShop.setOnClickListener {
            if (hostActivity is PuppetActivity) {
                puppetClick()
                return@setOnClickListener
            }
            hideCallBack()
            (hostActivity as MainActivity).hideIconInfo()
            (hostActivity as MainActivity).changeCurrentPage(2)
        }
        if (hostActivity is PuppetActivity) {
            mBinding.myIconTheworld.gone()
        } else {
            mBinding.myIconTheworld.visible()
            // Receives the whole binding, so the avatar view can reach other views in this layout.
            mBinding.myIconView.initView(hostActivity, mBinding)     //初始化头像。UI 和 资源
            mBinding.myIconView.setOnClickListener {             //个人资料框
                hideCallBack()
                if (isInvalidClick(1000L)) return@setOnClickListener
                (hostActivity as MainActivity).hideIconInfo()
                (context as BaseActivity<*>).addOverlayFragment(
                    MineInfoFragment("my_info", getMyInfo().user?.id.toString())
                )
            }
            //设置我的头像
            mBinding.myIconView.setMyIconImg(
                ossUrlRect(
                    getMyInfo().user?.avatar.toString(),
                    SizeUtils.dp2px(56f),
                    SizeUtils.dp2px(82f)
                )
            )
        }

        //选择心情
        mBinding.ivStateEnter.setOnClickListener {
            if (hostActivity is PuppetActivity) {
                puppetClick()
                return@setOnClickListener
            }
            hideCallBack()
            FriendStateDialogFragment { }.createDialogFragment(hostActivity)
        }
        //问答系统
        mBinding.ivQA.setOnClickListener {
            if (hostActivity is PuppetActivity) {
                puppetClick()
                return@setOnClickListener
            }
            hideCallBack()
            (hostActivity as BaseActivity<*>).addOverlayFragment(QAFragment())
        }
        //直播
        mBinding.btnLive.setOnClickListener {
            if (hostActivity is PuppetActivity) {
                puppetClick()
                return@setOnClickListener
            }
            hideCallBack()
            if (isInvalidClick()) return@setOnClickListener
            (hostActivity as MainActivity).hideIconInfo()
            // The elvis binds tighter than ==, so this is true only when idstatus equals "0".
            // Those users are sent to identity verification before they can go live.
            if (getMyInfo().user?.idstatus ?: null == "0") {
                (hostActivity as MainActivity).intent2class(LiveIdentifyActivity::class.java)
            } else {
                // LiveActivity opens only when the live permissions pass. Otherwise a select
                // dialog is shown, whose confirm action only hides the keyboard here.
                if (PermissionUtil.checkLivePermission(hostActivity)) {
                    sendLivedataMsg("task_close", "")
                    (hostActivity as MainActivity).intent2class(LiveActivity::class.java)
                } else {
                    val baseSelectDialogFragment =
                        BaseSelectDialogFragment(
                            "",
                            "取消",
                            "去开启权限",
                            false,
                            {},
                            {
                                hideCallBack()
                            },
                            "live_permission"
                        )
                    baseSelectDialogFragment.createDialogFragment(hostActivity)
                }
            }
        }
        mBinding.ivLivereward.setOnClickListener {
            hideCallBack()
            LiveRewardDialogFragment().createDialogFragment(hostActivity)
        }
        //闲聊
        mBinding.btnChat.setOnClickListener {
            if (hostActivity is PuppetActivity) {
                puppetClick()
                return@setOnClickListener
            }
            hideCallBack()
            (hostActivity as MainActivity).hideIconInfo()
            (hostActivity as MainActivity).addOverlayFragment(MessageFragment(true))
        }

        //发送框
        mBinding.clEdit.setOnClickListener {
            if (hostActivity is PuppetActivity) {
                puppetClick()
                return@setOnClickListener
            }
            hideCallBack()
            (hostActivity as MainActivity).hideIconInfo()
            // The very first tap is consumed by the one-time intro dialog. Only later taps open
            // the keyboard.
            if (showFirstMsg()) return@setOnClickListener
            showKeyboard(mBinding.etFriend)          //弹出软键盘
        }
        //@功能的监听事件
        mBinding.etFriend.addTextChangedListener(atTextWatcher)
        mBinding.etFriend.setOnClickListener {
            // Here the keyboard is hidden before the puppet check, unlike the other listeners, so
            // in puppet mode a tap on the field closes the keyboard and then opens login.
            hideCallBack()
            if (hostActivity is PuppetActivity) {
                puppetClick()
                return@setOnClickListener
            }
            (hostActivity as MainActivity).hideIconInfo()
            showKeyboard(mBinding.etFriend)         //弹出软键盘
        }
        // Enter sends on key release only, so one press does not send twice. Returning false
        // leaves the key event to the field's default handling.
        mBinding.etFriend.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                sendMsg()                   //发送事件
            }
            false
        }

        //软键盘 第三方监听
        KeyboardStatusWatcher(context as FragmentActivity, this) { _, height ->
            val layoutParams =
                mBinding.rlEdit.layoutParams as ConstraintLayout.LayoutParams
            // A height of 0 means the keyboard is closed, and the margin returns to -130dp.
            // Otherwise the bottom margin equals the reported keyboard height in pixels.
            layoutParams.bottomMargin = if (height == 0) SizeUtils.dp2px(-130f) else height
            mBinding.rlEdit.layoutParams = layoutParams
        }
        //监听更换头像的回调
        getLivedataMsg(this, "updata_avatar") {
            //设置我的头像
            mBinding.myIconView.setMyIconImg(
                ossUrlRect(
                    getMyInfo().user?.avatar.toString(),
                    SizeUtils.dp2px(56f),
                    SizeUtils.dp2px(82f)
                )
            )
        }
        //监听更换心情的回调
        getLivedataMsg(this, "updata_state") {
            // Only refreshes the avatar's mood icon. The mood dialogs in this class trigger the
            // same refresh.
            mBinding.myIconView.setIconState()
        }
        //监听回答了问题的回调
        getLivedataMsg(this, "qa_tip_num") {
            // Any "qa_tip_num" message hides the new-question marker, whatever value it carries.
            mBinding.tvQANew.visibility = View.GONE
        }
    }

    /**
     * Public entry used to reload the first page from outside this fragment.
     */
    fun initData() {
        newFriendFragment.initData()
    }

    private fun hideCallBack() {
        hideKeyboard(mBinding.etFriend)
    }

    private fun initViewpager2() {
        // The position of each fragment in this list is the page index used by the page callback
        // and the tab listeners: 0 friends, 1 hot, 2 family, 3 like.
        val fragments = if (hostActivity is PuppetActivity) {
            mutableListOf<BaseFragment<*>>(newFriendFragment)
        } else {
            mutableListOf<BaseFragment<*>>(
                newFriendFragment,
                HotFragment("hot",175f),     // 热门  热度
                FamilyIndexFragment(175f),   // 部落
                HotFragment("like",175f)     // 喜欢
            )
        }

        // Throws if getActivity returns null, so this must run while the fragment is attached.
        mBinding.viewPager2.adapter = ViewpagerActivityAdapter(hostActivity.getActivity()!!, fragments)
        mBinding.viewPager2.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // ViewPager2 does not save or restore its own state, so after recreation it starts from
        // the adapter's defaults.
        mBinding.viewPager2.isSaveEnabled = false
        mBinding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                hideCallBack()                       //通知隐藏输入法
                currentPage = position
                // The input bar exists only for page 0. Every other page hides it.
                if (currentPage == 0) {
                    mBinding.clEdit.visible()
                    // Each vpHasRequest flag makes the first visit to a page trigger its load
                    // once. Later visits reuse what is shown unless the tab is tapped again while
                    // current.
                    if (!vpHasRequest0) {
                        vpHasRequest0 = true
                        newFriendFragment.initData()
                    }
                } else {
                    mBinding.clEdit.gone()
                }

                // Pages 1 to 3 are loaded by LiveData messages rather than direct calls. Hot and
                // like share the "hot_to_friend_result" key and are told apart by the payload.
                if (currentPage == 3 && !vpHasRequest3) {
                    vpHasRequest3 = true                                         //LIKE数据
                    sendLivedataMsg("hot_to_friend_result", "like")
                }
                if (currentPage == 2 && !vpHasRequest2) {
                    vpHasRequest2 = true
                    sendLivedataMsg("family_to_friend_result", "")
                }
                if (currentPage == 1 && !vpHasRequest1) {
                    vpHasRequest1 = true
                    sendLivedataMsg("hot_to_friend_result", "hot")
                }

                // Each branch marks exactly one tab as selected (16sp, #fc1099, underline shown)
                // and resets the other three to 14sp white with no underline. Any position other
                // than 0 to 2 is treated as the like tab.
                val b = mBinding
                if (currentPage == 0) {
                    b.tvTabFriend.setTextColor(Color.parseColor("#fc1099"))
                    b.tvTabFriend.textSize = 16f
                    b.lineTabFriend.visible()

                    b.tvTabHot.setTextColor(Color.parseColor("#ffffff"))
                    b.tvTabHot.textSize = 14f
                    b.lineTabHot.gone()

                    b.tvTabFamily.setTextColor(Color.parseColor("#ffffff"))
                    b.tvTabFamily.textSize = 14f
                    b.lineTabFamily.gone()

                    b.tvTabLike.setTextColor(Color.parseColor("#ffffff"))
                    b.tvTabLike.textSize = 14f
                    b.lineTabLike.gone()
                } else if (currentPage == 1) {
                    b.tvTabFriend.setTextColor(Color.parseColor("#ffffff"))
                    b.tvTabFriend.textSize = 14f
                    b.lineTabFriend.gone()

                    b.tvTabHot.setTextColor(Color.parseColor("#fc1099"))
                    b.tvTabHot.textSize = 16f
                    b.lineTabHot.visible()

                    b.tvTabFamily.setTextColor(Color.parseColor("#ffffff"))
                    b.tvTabFamily.textSize = 14f
                    b.lineTabFamily.gone()

                    b.tvTabLike.setTextColor(Color.parseColor("#ffffff"))
                    b.tvTabLike.textSize = 14f
                    b.lineTabLike.gone()
                } else if (currentPage == 2) {
                    b.tvTabFriend.setTextColor(Color.parseColor("#ffffff"))
                    b.tvTabFriend.textSize = 14f
                    b.lineTabFriend.gone()

                    b.tvTabHot.setTextColor(Color.parseColor("#ffffff"))
                    b.tvTabHot.textSize = 14f
                    b.lineTabHot.gone()

                    b.tvTabFamily.setTextColor(Color.parseColor("#fc1099"))
                    b.tvTabFamily.textSize = 16f
                    b.lineTabFamily.visible()

                    b.tvTabLike.setTextColor(Color.parseColor("#ffffff"))
                    b.tvTabLike.textSize = 14f
                    b.lineTabLike.gone()
                } else {
                    b.tvTabFriend.setTextColor(Color.parseColor("#ffffff"))
                    b.tvTabFriend.textSize = 14f
                    b.lineTabFriend.gone()

                    b.tvTabHot.setTextColor(Color.parseColor("#ffffff"))
                    b.tvTabHot.textSize = 14f
                    b.lineTabHot.gone()

                    b.tvTabFamily.setTextColor(Color.parseColor("#ffffff"))
                    b.tvTabFamily.textSize = 14f
                    b.lineTabFamily.gone()

                    b.tvTabLike.setTextColor(Color.parseColor("#fc1099"))
                    b.tvTabLike.textSize = 16f
                    b.lineTabLike.visible()
                }
            }
        })
        // Marks page 0 as already requested, so the page callback never calls
        // newFriendFragment.initData on its own. The first page loads through initData or through
        // a tap on its tab.
        vpHasRequest0 = true
        // With four pages and a limit of 3, every page stays attached while the pager lives.
        mBinding.viewPager2.offscreenPageLimit = 3
        mBinding.viewPager2.setCurrentItem(0, true)

        //底部点击事件监听
        mBinding.clTabFriend.setOnClickListener {
            if (hostActivity is PuppetActivity) {
                puppetClick()
                return@setOnClickListener
            }
            // Tapping the friends tab while it is current reloads it. Otherwise the pager
            // switches, and onPageSelected handles the first-visit load.
            if (currentPage == 0) newFriendFragment.initData()
            currentPage = 0
            mBinding.viewPager2.setCurrentItem(currentPage)
        }
        mBinding.clTabLike.setOnClickListener {
            if (hostActivity is PuppetActivity) {
                puppetClick()
                return@setOnClickListener
            }
            // A repeat tap on the current tab resends that tab's load message. The same pattern
            // appears for family and hot below.
            if (currentPage == 3) sendLivedataMsg("hot_to_friend_result", "like")
            currentPage = 3
            mBinding.viewPager2.setCurrentItem(currentPage)
        }
        mBinding.clTabFamily.setOnClickListener {
            if (hostActivity is PuppetActivity) {
                puppetClick()
                return@setOnClickListener
            }
            if (currentPage == 2) sendLivedataMsg("family_to_friend_result", "")
            currentPage = 2
            mBinding.viewPager2.setCurrentItem(currentPage)
        }
        mBinding.clTabHot.setOnClickListener {
            if (hostActivity is PuppetActivity) {
                puppetClick()
                return@setOnClickListener
            }
            if (currentPage == 1) sendLivedataMsg("hot_to_friend_result", "hot")
            currentPage = 1
            mBinding.viewPager2.setCurrentItem(currentPage)
        }
    }

    /**
     * The login overlay is added through the puppet-specific method of BaseActivity, not
     * addOverlayFragment.
     */
    private fun puppetClick() {
        (hostActivity as BaseActivity<*>).addPuppetOverlayFragment(LoginFragment())
    }

    /**
     * Both banners start empty. showAd fills the adapters later, so a click index always refers to
     * the data showAd last set.
     */
    private fun initBanner() {
        //广告位
        val liveBannerLeftList = mutableListOf<BannerBean>()
        val liveBannerRightList = mutableListOf<BannerBean>()
        //左边的banner
        val layoutParams = mBinding.liveBannerLeft.layoutParams as ConstraintLayout.LayoutParams
        // Left banner width is the screen width minus 88dp. For example, a 1080px screen at
        // density 3 gives 1080 - 264 = 816px.
        layoutParams.width = getScreenWidth(hostActivity) - SizeUtils.dp2px(88f)
        mBinding.liveBannerLeft.layoutParams = layoutParams
        mBinding.liveBannerLeft.setLifecycleRegistry(hostActivity.lifecycle)
            .setAdapter(liveBannerLeftAdapter)
            .setAutoPlay(true)
            .setIndicatorGravity(Gravity.START)
            .setCanLoop(true)
            .setAutoPlaySmoothly(true)
            .setInterval(5000)
            .setIndicatorVisibility(View.GONE)
            .setIndicatorSliderRadius(SizeUtils.dp2px(2f))
            .setRoundCorner(SizeUtils.dp2px(4f))
            .setIndicatorMargin(SizeUtils.dp2px(31f + 2f), 0, 0, SizeUtils.dp2px(14f))
            .setOnPageClickListener { _, position ->
                if (hostActivity is PuppetActivity) {
                    puppetClick()
                    return@setOnPageClickListener
                }
                hideCallBack()
                // The position indexes the adapter's current data, which is the list last passed
                // to setData in showAd.
                bannerJump(liveBannerLeftAdapter.getData()[position])
            }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
            .create(liveBannerLeftList)
        //右边的banner
        mBinding.liveBannerRight.setLifecycleRegistry(hostActivity.lifecycle)
            .setAdapter(liveBannerRightAdapter)
            .setAutoPlay(true)
            .setIndicatorGravity(Gravity.START)
            .setCanLoop(true)
            .setAutoPlaySmoothly(true)
            .setInterval(5000)
            .setIndicatorVisibility(View.GONE)
            .setIndicatorSliderRadius(SizeUtils.dp2px(2f))
            .setRoundCorner(SizeUtils.dp2px(4f))
            .setIndicatorMargin(SizeUtils.dp2px(31f + 2f), 0, 0, SizeUtils.dp2px(14f))
            .setOnPageClickListener { _, position ->
                if (hostActivity is PuppetActivity) {
                    puppetClick()
                    return@setOnPageClickListener
                }
                hideCallBack()
                bannerJump(liveBannerRightAdapter.getData()[position])
            }
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
            .create(liveBannerRightList)
    }

    /**
     * Either list may be null or empty. The left banner uses three states so that the right banner
     * can show alone. The method then reports the resulting top height to listeners.
     */
    fun showAd(
        live_banner_left: List<BannerBean>?,
        live_banner_right: List<BannerBean>?
    ) {
        // Both empty hides the left banner as gone. If only the right banner has items, the left
        // one becomes invisible instead.
        if (live_banner_left.isNullOrEmpty()){
            if (live_banner_right.isNullOrEmpty()){
                mBinding.liveBannerLeft.gone()
            }else{
                mBinding.liveBannerLeft.invisible()
            }
        }else{
            // The adapter is reset only when the new list is not equal to the current one.
            // Repeated calls with equal data keep the current position.
            if (liveBannerLeftAdapter.getData() != live_banner_left) liveBannerLeftAdapter.setData(live_banner_left)
            mBinding.liveBannerLeft.visible()
            mBinding.liveBannerLeft.startLoop()
        }

        if (live_banner_right.isNullOrEmpty()){
            mBinding.liveBannerRight.gone()
        }else{
            if (liveBannerRightAdapter.getData() != live_banner_right) liveBannerRightAdapter.setData(live_banner_right)
            mBinding.liveBannerRight.visible()
            mBinding.liveBannerRight.startLoop()
        }

        // 175f if either banner ended up visible, otherwise 145f. For example, an empty left list
        // with a non-empty right list leaves left invisible and right visible, which gives 175f.
        val searchRvTop = when {
            mBinding.liveBannerLeft.visibility == View.VISIBLE -> 175f                   //左面有数据
            mBinding.liveBannerRight.visibility == View.VISIBLE -> 175f
            else -> 145f
        }
        sendLivedataMsg("empty_height", searchRvTop)
    }

    /**
     * Routes a tapped banner by its type string. Known types open a profile, a live room or
     * profile, a web overlay, the shop page or WmwebActivity with the value as "url". An empty
     * type does nothing, and any other type shows a toast.
     */
    private fun bannerJump(item: BannerBean) {
        //个人中心，商城，用户资料，web，直播
        when (item.type) {
            "user" -> (context as BaseActivity<*>).addOverlayFragment(
                MineInfoFragment("other_info", item.value.toString())
            )
            "live" -> mediaViewModel.getLivestatus(item.value) {
                // The audience screen opens only when the status call succeeds with non-null
                // liveinfo. Any failure falls back to the user's profile.
                if (it.isSuccess && it.getOrNull()?.liveinfo != null) {
                    (context as BaseActivity<*>).intent2classWithValues(
                        AudienceListActivity::class.java,
                        mutableMapOf("userId" to item.value)
                    )
                } else {
                    (context as BaseActivity<*>).addOverlayFragment(
                        MineInfoFragment("other_info", item.value.toString())
                    )
                }
            }
            "url" -> {
                Intent(context as BaseActivity<*>, BaseWebActivity::class.java)
                (context as BaseActivity<*>).addOverlayFragment(
                    BaseWebOverlayFragment(item.value)
                )
            }
            "shop" -> {
                (hostActivity as MainActivity).hideIconInfo()
                (hostActivity as MainActivity).changeCurrentPage(2)
            }
            "wellatra" -> hostActivity.intentWithIntent(
                Intent(
                    hostActivity,
                    WmwebActivity::class.java
                ).also { it.putExtra("url", item.value) })
            "" -> {
            }
            else -> toast("当前版本不支持")
        }
    }

    /**
     * Room id delivered with the first-page data. Empty means no room, and both joinChatRoom and
     * reJoinChatRoom return early on it.
     */
    private var chatroom = ""
    /**
     * Enters the room stored in chatroom, never a parameter. A failure code is ignored, while an
     * exception calls this method again three seconds later.
     */
    fun joinChatRoom() {
        if (StringUtils.equals("", chatroom)) return
        val data = EnterChatRoomData(chatroom)
        // Every entry carries this fixed tag string.
        data.tags = "['room_friend']"
        NIMClient.getService(ChatRoomService::class.java).enterChatRoomEx(data, 20)
            .setCallback(object : RequestCallback<EnterChatRoomResultData> {
                override fun onSuccess(param: EnterChatRoomResultData?) {
                    logE("onSuccess", "**************")
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                    // Each retry builds a new Handler on the calling thread's looper and calls
                    // this method again. There is no retry limit.
                    Handler().postDelayed({ joinChatRoom() }, 3000)
                }
            })
    }

    /**
     * Only the failure of fetchRoomInfo leads to joinChatRoom, which enters the room in the
     * chatroom field, not _chatroom. Success and exceptions do nothing.
     */
    private fun reJoinChatRoom(_chatroom: String) {
        if (StringUtils.isEmpty(_chatroom)) return
        NIMClient.getService(ChatRoomService::class.java).fetchRoomInfo(_chatroom)
            .setCallback(object : RequestCallback<ChatRoomInfo> {
                override fun onSuccess(param: ChatRoomInfo?) {
                }

                override fun onFailed(code: Int) {
                    joinChatRoom()
                }

                override fun onException(exception: Throwable) {
                }

            })
    }

    /**
     * Caches the server background URL in MMKV. A new URL replaces the cache and clears the stored
     * path. An equal URL reuses the cached path. A null or empty URL falls back to the cached URL
     * when one exists, and does nothing otherwise.
     */
    fun setFriendBg(bgimg: String?) {
        val keepAlwaysFriendBg = MMKVUtil.getString("keep_always_friend_bg")
        val keepAlwaysFriendBgPath = MMKVUtil.getString("keep_always_friend_bg_path")
        if (bgimg.isNullOrEmpty()) {
            if (!StringUtils.isEmpty(keepAlwaysFriendBg)) showFriendBg(
                keepAlwaysFriendBgPath,
                keepAlwaysFriendBg
            )
        } else {
            if (keepAlwaysFriendBg != bgimg) {
                MMKVUtil.putString("keep_always_friend_bg", bgimg)
                MMKVUtil.putString("keep_always_friend_bg_path", "")
                showFriendBg("", bgimg)
            } else {
                showFriendBg(keepAlwaysFriendBgPath, bgimg)
            }
        }
    }

    /**
     * Whatever path and url are passed, this sets the bundled friend_new_bg2 resource.
     */
    private fun showFriendBg(path: String?, url: String?) {
        //使用默认背景
        mBinding.ivFriendBg.setBackgroundResource(R.mipmap.friend_new_bg2)
    }

    /**
     * Runs on the main thread for each ChatRoomEvent and hands its msg to the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChatRoomEvent) {
        newFriendFragment.receiveChat(event.msg)
    }

    /**
     * Shows the question tip only when the call succeeds with a value. Tapping the tip hides it
     * and opens QATipFragment with the question's content, id and user.
     */
    fun getQaInfo() {
        friendViewModel.getQuestionInfo {
            if (it.isSuccess && it.getOrNull() != null) {
                mBinding.tvQaTip.visible()
                mBinding.tvQaTip.text = "问：${it.get().content}"
                mBinding.tvQaTip.setOnClickListener { _ ->
                    mBinding.tvQaTip.gone()
                    (hostActivity as BaseActivity<*>).addOverlayFragment(
                        QATipFragment(it.get().content, it.get().id, it.get().user)
                    )
                }
            }
        }
    }

    /**
     * Does nothing before the binding exists. Zero hides the badge, values above 99 show "99+",
     * and any other value is shown as is. For example, 150 gives "99+" and 7 gives "7".
     */
    @SuppressLint("SetTextI18n")
    fun setTotalUnread(totalUnreadCount: Int) {
        if (bindingIsInitialized) {
            if (totalUnreadCount == 0) {
                mBinding.tvMainUnread.gone()
            } else {
                if (totalUnreadCount > 99) mBinding.tvMainUnread.text = "99+"
                else {
                    mBinding.tvMainUnread.text = totalUnreadCount.toString()
                }
                mBinding.tvMainUnread.visible()
            }
        }
    }

    /**
     * Returns true only the first time on this device. The MMKV flag defaults to true and is set
     * to false before the dialog opens, so the dialog appears once.
     */
    fun showFirstMsg(): Boolean {
        if (MMKVUtil.getBoolean("friend_first_msg", true)) {
            MMKVUtil.putBoolean("friend_first_msg", false)
            FirstMsgDialogFragment().createDialogFragment(hostActivity as FragmentActivity)
            return true
        }
        return false
    }

    /**
     * Per-page flags for the first-visit loads in onPageSelected. Only vpHasRequest1 can be
     * written from outside.
     */
    private var vpHasRequest0 = false
    var vpHasRequest1 = false
    private var vpHasRequest2 = false
    private var vpHasRequest3 = false

    /**
     * Replaces any running ticker. The old thread exits at its next check of running, and the new
     * thread starts ticking at once.
     */
    fun startThread() {
        mIconThread?.running = false
        mIconThread = IconThread()
        mIconThread!!.start()
    }

    /**
     * A background loop that posts one tick per second to the handler until running is cleared.
     */
    private inner class IconThread : Thread() {
        var running = true

        /**
         * Posts one message per loop and then sleeps 1000 ms. An interrupt only prints the stack
         * trace, and the loop continues while running is true.
         */
        override fun run() {
            while (running) {
                val message = Message.obtain()
                message.obj = "1"
                handle.sendMessage(message)
                try {
                    Thread.sleep(1000)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Set from the first-page data when mystyle is null, and cleared once showLabel opens the mood
     * picker.
     */
    var showStateNew = false
    private var labelShareFlag = false
    private var labelRewardFlag = true
    /**
     * Countdown in ticks for the label prompt. -1 means off, and 0 or more counts up once per tick
     * in showLabel.
     */
    private var showLabelTime = -1
    /**
     * Arms the label prompt only when the host has no label info yet and a label was delivered. It
     * then stores the reward and share flags for showLabelScrip. Otherwise the prompt is disabled.
     */
    fun startLabel(label: LabelBean?) {
        //已有标签信息时不显示新标签
        if ((hostActivity as MainActivity).haveLabelInfo()) {
            showLabelNew = false
            showLabelTime = -1
        } else {
            if (label == null) {
                showLabelTime = -1
                showLabelNew = false
            } else {
                showLabelNew = true
                labelRewardFlag = label.reward
                labelShareFlag = label.share
                showLabelTime = 0
            }
        }
    }

    /**
     * Never set back to true, so the mood picker opens at most once per fragment instance.
     */
    private var showStateFlag = true

    /**
     * Called on every tick from handle. Prompts wait while another fragment covers this one, and
     * run only for users whose newwatch is not empty.
     */
    fun showLabel() {
        logE("showLabelTime=$showLabelTime++++${getVisibleFragment()}+++$firstAround", "bbq")
        // While something else is showing, the label countdown restarts at zero. This also sets a
        // disabled countdown of -1 to 0, and the early return skips the mood picker.
        if (getVisibleFragment()) {
            showLabelTime = 0
            return
        }
        if (!getMyInfo().user?.newwatch.isNullOrEmpty()){
            if (showStateNew && showStateFlag) {     //加载心情选择
                showStateFlag = false
                showStateNew = false
                StateFragment {
                    mBinding.myIconView.setIconState()
                }.createDialogFragment(hostActivity)
            }
            // Worked count: startLabel sets 0, and each tick adds 1. On the sixth tick the value
            // read is 5, so it becomes -1 and the label opens if still pending.
            if (showLabelTime >= 5){
                showLabelTime = -1
                if (showLabelNew){
                    showLabelNew = false
                    (hostActivity as MainActivity).showLabelScrip(labelRewardFlag,labelShareFlag)
                }
            }
            if (showLabelTime >= 0) showLabelTime++
        }
    }

    /**
     * True when any fragment in the host's manager is named RegisterRedDialogFragment, visible or
     * not. Also true when any visible fragment has a simple class name other than this fragment
     * and the three page fragments. Names are compared as strings.
     */
    private fun getVisibleFragment(): Boolean {
        val fragmentManager: FragmentManager =
            (hostActivity as MainActivity).supportFragmentManager
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment == null) continue
            logE(fragment.javaClass.simpleName + "++" + fragment.isVisible, "bbq")
            if (fragment.javaClass.simpleName == "RegisterRedDialogFragment") {
                return true
            }
            if (fragment.isVisible && fragment.javaClass.simpleName != "MainTabFragment" && fragment.javaClass.simpleName != "NewFriendFragment" && fragment.javaClass.simpleName != "HotFragment" && fragment.javaClass.simpleName != "FamilyIndexFragment") {
                return true
            }
        }
        return false
    }

    override fun userEventBus(): Boolean = true

    /**
     * Rebuilds the quick-reply strip from the MMKV string. An empty string hides the strip but
     * still installs an empty adapter.
     */
    private fun initFastMsg() {
        val beanlist = mutableListOf<TextBean>()
        val keepAlwaysFriendFastMsg =
            MMKVUtil.getString("keep_always_friend_fast_msg", "")
        if (keepAlwaysFriendFastMsg.isEmpty()) mBinding.horizontalQuickmenu.gone()
        else {
            mBinding.horizontalQuickmenu.visible()
            // Brackets are stripped and the rest is split on commas only. For example, "[hi,ok]"
            // gives "hi" and "ok", while "[hi, ok]" keeps the leading space in " ok".
            val list =
                keepAlwaysFriendFastMsg.replace("[", "").replace("]", "").split(",")

            for (it in list) {
                logE("initFastMsg() it=$it", "whtt")
                beanlist.add(TextBean(it))
            }
        }

        mBinding.horizontalQuickmenu.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Tapping an item sends its text right away through sendMsgFast.
        mBinding.horizontalQuickmenu.adapter = TextAdapter(beanlist)
        (mBinding.horizontalQuickmenu.adapter as TextAdapter).setOnItemClickListener { adapter, _, position ->
            sendMsgFast((adapter as TextAdapter).data[position].text)
        }
    }

    /**
     * Lazy. initView first touches it when registering it on etFriend, so it exists before any
     * send.
     */
    val atTextWatcher by lazy { AtTextWatcher { } }            //@人 监听里面储存了id

    /**
     * Empty or blank input only clears the field and shows a notice. Success clears the field and
     * the mention data. A failed request keeps the text for another try.
     */
    private fun sendMsg() {
        var content = mBinding.etFriend.text.toString().trim()
        if (TextUtils.isEmpty(content)) {
            mBinding.etFriend.text.clear()
            snackBar("请先填写消息内容！")
            return
        }
        // When a user is mentioned, the mention part is cut from the content before sending, and
        // the album check runs.
        if (atTextWatcher.getmId(mBinding.etFriend) != null) content =
            atTextWatcher.getContentNoAT(mBinding.etFriend).trim()
        if (atTextWatcher.getmId(mBinding.etFriend) != null) getAlbumNum()
        // isAT picks the endpoint: a mention goes through getFriendAroundSend, and anything else
        // is sent as a reply through getFriendAroundReply. Both pass the mentioned id, which may
        // be null.
        if (atTextWatcher.isAT) {
            logE(
                "@用户 id=${atTextWatcher.getmId(mBinding.etFriend)} content=${
                    atTextWatcher.getContentNoAT(
                        mBinding.etFriend
                    ).trim()
                }", "whtt"
            )
            friendViewModel.getFriendAroundSend(content, atTextWatcher.getmId(mBinding.etFriend)) {
                if (it.isSuccess) {
                    // The bubble label is "@" for a mention or the reply marker, and showMsgView
                    // formats the two differently.
                    showSendMsg(content, atTextWatcher.getmName(mBinding.etFriend), "@")
                    mBinding.etFriend.text.clear()
                    atTextWatcher.clearIdAndName()
                }
            }

        } else {
            logE(
                "回复用户 id=${atTextWatcher.getmId(mBinding.etFriend)} content=${
                    atTextWatcher.getContentNoAT(
                        mBinding.etFriend
                    ).trim()
                }", "whtt"
            )
            friendViewModel.getFriendAroundReply(content, atTextWatcher.getmId(mBinding.etFriend)) {
                if (it.isSuccess) {
                    showSendMsg(content, atTextWatcher.getmName(mBinding.etFriend), ("回复"))
                    mBinding.etFriend.text.clear()
                    atTextWatcher.clearIdAndName()
                }
            }
        }
    }
    /**
     * The id and name are read before the field is cleared below. The clear happens right away and
     * does not wait for the request. On success the quick menu only warns for 15 seconds.
     */
    fun sendMsgFast(msg: String) {                 //快捷发送
        val id = atTextWatcher.getmId(mBinding.etFriend)
        val name = atTextWatcher.getmName(mBinding.etFriend)
        if (atTextWatcher.isAT) {
            friendViewModel.getFriendAroundSend(msg, id) {
                if (it.isSuccess) {
                    showSendMsg(msg, name, "@")
                    // Unlike sendMsg, the album check runs only after a successful send here.
                    if (id != null) getAlbumNum()
                    //发送短消息后 禁言时间
                    countDownCoroutines(hostActivity, 15, QuickMenuRateWarning(this),
                        onFinish = QuickMenuSendClick(this), scope = hostActivity.lifecycleScope)
                }
            }
        } else {
            // The reply result is handled by FastSendResultAction, which receives the id, name and
            // message captured above.
            friendViewModel.getFriendAroundReply(msg, id, FastSendResultAction(id, this, msg, name))
        }
        // The field and mention data are cleared before either request returns, which is why id
        // and name were copied first.
        mBinding.etFriend.text.clear()
        atTextWatcher.clearIdAndName()
    }
    /**
     * Bubble queue read by showMsgView on every tick.
     */
    private val myMsgList: MutableList<MyFriendMsgBean> by lazy { mutableListOf() }
    //发送 显示自己文字内容
    fun showSendMsg(msg: String, link: String?, linkType: String, isHello: Boolean = false) {
        //时间到了 自动移除；新来一条，旧的就销毁了
        val bean =
            MyFriendMsgBean(msg, link, linkType, System.currentTimeMillis() + MYMSGSHOWTIME, isHello)
        // A new bubble replaces the one pending, so this method keeps the list at no more than one
        // entry.
        if (myMsgList.size == 1) {
            myMsgList.removeAt(0)
            myMsgList.add(bean)
        } else {
            myMsgList.add(bean)
        }
    }
    //显示自己文字 内容
    private fun showMsgView() {
        // Expiry is checked once per tick, against wall-clock time. A bubble sent at time t
        // disappears on the first tick after t + 120000 ms.
        if (myMsgList.isNotEmpty() && System.currentTimeMillis() > myMsgList[0].sendTime) {
            myMsgList.removeAt(0)
        }
        // The colour is parsed from the resource's string form. The span is built on every tick.
        val mLightSpan = ForegroundColorSpan(
            Color.parseColor(
                hostActivity.getString(R.color.auxiliary_color_850efc)
            )
        )
        // Entry 0 goes to the second view and entry 1 to the first. A plain entry reads "我：" plus
        // the text, with no prefix for a hello. A linked entry reads type + link + separator +
        // text, for example "@" with link x and text hi gives "@x hi".
        if (myMsgList.size > 1) {
            mBinding.rlFriendMymsg.visible()
            mBinding.rlFriendMymsg2.visible()
            if (StringUtils.isEmpty(myMsgList[0].link)) {
                val string = (if (myMsgList[0].isHello) "" else "我：") + myMsgList[0].msg
                mBinding.tvFriendMymsg2.text = string
            } else {
                // The reply type uses ":" as separator. Every other type uses a space.
                val flag = if ((myMsgList[0].linkType == "回复")) ":" else " "
                val string = SpannableString(myMsgList[0].linkType + myMsgList[0].link + flag + myMsgList[0].msg)
                mBinding.tvFriendMymsg2.text = string
            }
            if (StringUtils.isEmpty(myMsgList[1].link)) {
                val string = (if (myMsgList[1].isHello) "" else "我：") + myMsgList[1].msg
                mBinding.tvFriendMymsg.text = string
            } else {
                val flag = if ((myMsgList[1].linkType == "回复")) ":" else " "
                val string =
                    SpannableString(myMsgList[1].linkType + myMsgList[1].link + flag + myMsgList[1].msg)
                mBinding.tvFriendMymsg.text = string
            }
            // Enlarges the avatar for gender "m" or "f". Any other value leaves the avatar as it
            // is.
            if (getMyInfo().user?.gender == "m") mBinding.myIconView.setIconBig("m")
            else if (getMyInfo().user?.gender == "f") mBinding.myIconView.setIconBig("f")
        } else if (myMsgList.size == 1) {
            mBinding.rlFriendMymsg.visible()
            mBinding.rlFriendMymsg2.gone()
            if (StringUtils.isEmpty(myMsgList[0].link)) {
                val string = (if (myMsgList[0].isHello) "" else "我：") + myMsgList[0].msg
                mBinding.tvFriendMymsg.text = string
            } else {
                val flag = if ((myMsgList[0].linkType == "回复")) ":" else " "
                val string = SpannableString(myMsgList[0].linkType + myMsgList[0].link + flag + myMsgList[0].msg)
                mBinding.tvFriendMymsg.text = string
            }
            if (getMyInfo().user?.gender == "m") mBinding.myIconView.setIconBig("m")
            else if (getMyInfo().user?.gender == "f") mBinding.myIconView.setIconBig("f")
        } else {
            // With no bubble left, both views hide and the avatar goes back to its base form.
            mBinding.rlFriendMymsg.gone()
            mBinding.rlFriendMymsg2.gone()
            mBinding.myIconView.setMyIconBase()
        }
    }

    /**
     * Public refresh of the quick-reply strip, skipped before the binding exists.
     */
    fun getFriendFastMsg() {
        if (bindingIsInitialized) initFastMsg()
    }

    /**
     * Asks at most once per calendar day, counted from the last successful call. The dialog opens
     * only when the returned num is 0, with hav_bonus or an empty string when hav_bonus is
     * missing.
     */
    fun getAlbumNum() {
        if (!commentDateIsSameDay(MMKVUtil.getLong("album_bonus_time", 0L))) {
            friendViewModel.getAlbumNum {
                if (it.isSuccess && it.getOrNull() != null) {
                    // Stored only after a successful response, so a failed call is retried on the
                    // next trigger the same day.
                    MMKVUtil.putLong("album_bonus_time", System.currentTimeMillis())
                    if (it.get().num.toInt() == 0) {
                        if (it.get().hav_bonus.isNullOrEmpty()) {
                            val albumBonusDialogFragment = AlbumBonusDialogFragment("")
                            albumBonusDialogFragment.createDialogFragment(hostActivity as FragmentActivity)
                        } else {
                            val albumBonusDialogFragment =
                                AlbumBonusDialogFragment(it.get().hav_bonus)
                            albumBonusDialogFragment.createDialogFragment(hostActivity as FragmentActivity)
                        }
                    }
                }
            }
        }
    }

    /**
     * Location starts only when the binding exists and flag is true. A false flag does nothing,
     * and running updates are not stopped here.
     */
    fun getPermissionsIconData(flag: Boolean) {
        if (!bindingIsInitialized) return
        if (flag) startLocation()
    }

    /**
     * Lazy. It is first used inside startLocation or stopLocation.
     */
    private val mLocationClient by lazy { hostActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
    private lateinit var locationListener: LocationListener
    private lateinit var gpsLocationListener: LocationListener

    /**
     * Both listeners do the same thing. The first fix from either provider is saved and then both
     * are removed.
     */
    private fun initLocation() {
        locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                logE(
                    "Location:provider=${location.provider} longitude=${location.longitude} latitude=${location.latitude}",
                    "whtt"
                )
                val lat = location.latitude
                val lng = location.longitude
                // Stored as longitude, underscore, latitude. For example, longitude 10.5 and
                // latitude 20.25 give "10.5_20.25".
                MMKVUtil.putString("keep_always_friend_lng_and_lat", "${lng}_$lat")
                stopLocation()
            }

            override fun onProviderDisabled(provider: String) {
                logE("onProviderDisabled provider=$provider", "whtt")
            }

            override fun onProviderEnabled(provider: String) {
                logE("onProviderEnabled provider=$provider", "whtt")
            }

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                logE("onStatusChanged provider=$provider status=$status ", "whtt")
            }
        }
        gpsLocationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                logE(
                    "Location:provider=${location.provider} longitude=${location.longitude} latitude=${location.latitude}",
                    "whtt"
                )
                val lat = location.latitude
                val lng = location.longitude
                MMKVUtil.putString("keep_always_friend_lng_and_lat", "${lng}_$lat")
                stopLocation()
            }

            override fun onProviderDisabled(provider: String) {
                logE("onProviderDisabled provider=$provider", "whtt")
            }

            override fun onProviderEnabled(provider: String) {
                logE("onProviderEnabled provider=$provider", "whtt")
            }

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                logE("onStatusChanged provider=$provider status=$status ", "whtt")
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocation() {
        // Logs every provider the device reports before registering.
        mLocationClient.allProviders.forEach {
            logE("startLocation() it=$it", "whtt")
        }
        // Each available provider gets its own listener, asking for updates with no minimum time
        // or distance. Both can be active until the first fix arrives.
        if (mLocationClient.allProviders.contains(LocationManager.GPS_PROVIDER)) {
            logE("startLocation() gps have", "whtt")
            mLocationClient.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                0, 0f, gpsLocationListener
            )
        }
        if (mLocationClient.allProviders.contains(LocationManager.NETWORK_PROVIDER)) {
            logE("startLocation() network have", "whtt")
            mLocationClient.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                0, 0f, locationListener
            )
        }
    }

    /**
     * Removes both listeners whether or not they were registered. Called from either listener's
     * first fix and from onDestroy.
     */
    private fun stopLocation() {
        mLocationClient.removeUpdates(locationListener)
        mLocationClient.removeUpdates(gpsLocationListener)
    }
}
