/*
 * A base FragmentActivity that inflates the subclass's ViewBinding, sets it as content and adds
 * shared behaviour: a chat notification banner, status bar styling, registration with
 * ActivityUtils and LiveData message handlers for time and device sync and album rewards.
 * Subclasses put their setup in the no-argument onCreate(), which runs after the binding and base
 * setup exist. Overlay fragments live inside OverlayView instances found by walking the binding's
 * view tree. Back presses pop those fragments before the activity is allowed to finish. EventBus
 * registration is opt-in through userEventBus() and is paired between onCreate and onDestroy.
 */
package com.priletro.android.base.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.viewbinding.ViewBinding
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.igexin.sdk.PushManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.team.constant.TeamMessageNotifyTypeEnum
import com.permissionx.guolindev.PermissionX
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.web.library.groups.webviewsdk.core.WebViewSdk
import com.priletro.android.R
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.fragment.BaseDialogFragment
import com.priletro.android.base.fragment.BaseFragment
import com.priletro.android.bean.ChatCustomBean
import com.priletro.android.message.view.ChatNotificationView
import com.priletro.android.mine.view.MinePayView
import com.priletro.android.net.model.DeviceViewModel
import com.priletro.android.utils.RewardUtil
import com.priletro.android.utils.getActivity
import com.priletro.android.utils.getLivedataMsg
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.intentWithIntent
import com.priletro.android.utils.isAlive
import com.priletro.android.utils.logE
import com.priletro.android.utils.activityUtils.ActivityUtils
import com.priletro.android.utils.activityUtils.GlobalActivityManager
import com.priletro.android.utils.activityUtils.isActivityTop
import com.priletro.android.utils.event.ChatNotificationEvent
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.widget.overlayView.OverlayView
import com.priletro.android.widget.overlayView.PuppetOverlayView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * inflater is called once, in onCreate, with this activity's layoutInflater to build mBinding.
 */
abstract class BaseActivity<T : ViewBinding>(val inflater: (LayoutInflater) -> T) :
    FragmentActivity() {
    /**
     * Assigned in onCreate before setContentView; the add methods check isInitialized so they do
     * nothing if called earlier.
     */
    lateinit var mBinding: T

    var fullScreen = false

    /**
     * The state bundle passed to onCreate, kept for subclasses; null on a fresh start.
     */
    var savedBundle: Bundle? = null

    protected val navigationOptionEnter: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.right_to_middle)
        .setExitAnim(R.anim.middle_to_left).build()

    protected val navigationOptionExit: NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.left_to_middle)
        .setExitAnim(R.anim.middle_to_right).build()

    /**
     * Never assigned here, so a subclass must set it before anything reads it.
     */
    protected lateinit var refreshLayout: RefreshLayout

    /**
     * Lazy, so the ViewModel is created only when the first sync_time message arrives; it is
     * scoped to this activity.
     */
    private val deviceViewModel by lazy {
        ViewModelProvider(this)[DeviceViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        savedBundle = savedInstanceState

        // Drops saved fragment state so the fragment manager has nothing to restore on recreation;
        // it must run before super.onCreate, which is where that restore happens.
        savedInstanceState?.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")
            ?.remove("android:support:fragments")

        super.onCreate(savedInstanceState)

        mBinding = inflater(layoutInflater)

        // The exact class is compared, so subclasses of MainActivity are excluded; requestFeature
        // must come before setContentView, which is why this sits between inflation and
        // setContentView.
        if (javaClass == MainActivity::class.java) {
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            window.enterTransition = null
        }


        setContentView(mBinding.root)

        // The colour resource is read as a string and parsed into a colour int.
        mBinding.root.setBackgroundColor(Color.parseColor(getString(R.color.color_08081d)))

        // Null when the layout has no view with this id, which is why every banner call below uses
        // ?.
        chatNotificationView =
            mBinding.root.findViewById<ChatNotificationView>(R.id.chat_notification_view)

        chatNotificationView?.initView(this, mBinding)

        logE(this, "juahsdkjahds")

        ImmersionBar.with(this, false)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()

        // Registered before the subclass hook runs; removed again in onDestroy and in
        // finishOverlayFragment.
        ActivityUtils.INSTANCE.addActivity(this)
        onCreate()
        // Stores the server-minus-local clock offset in seconds, so key must be a numeric seconds
        // string; for example key "1000" with a local time of 990000 ms gives 1000 - 990 = 10. The
        // device id is requested only after a successful time fetch.
        getLivedataMsg(this, "sync_time") {
            deviceViewModel.getDeviceTime { k ->
                if (k.isSuccess) {
                    k.getOrNull()?.apply {
                        MMKVUtil.putLong(
                            "service_time",
                            key.toLong().minus(System.currentTimeMillis().div(1000))
                        )
                    }
                    deviceViewModel.getDeviceJoin { j ->
                        if (j.isSuccess) {
                            j.getOrNull()?.apply {
                                MMKVUtil.putString("device_id", deviceid)
                            }
                        }
                    }
                }
            }
        }


        getLivedataMsg(this, "im_null_user_result") {
            chatNotificationView?.avatarRefresh()
        }
        getLivedataMsg(this, "im_null_user_result") {
            chatNotificationView?.avatarRefresh()
        }
        // Dismisses the banner when any part of the app posts hide_notification.
        getLivedataMsg(this, "hide_notification") {
            chatNotificationView?.exit()
        }

        // Only the top activity reacts, and an empty payload is ignored. The reward is claimed
        // only while album_bonus_flag is true (its default), and the flag is cleared in the reward
        // callback so later uploads do not claim again.
        getLivedataMsg(this, "upload_success_and_refresh_photo_album_bonus") {
            if (isActivityTop(javaClass, this)) {
                when {
                    (it as String).isEmpty() -> (return@getLivedataMsg)
                    MMKVUtil.getBoolean("album_bonus_flag", true) -> RewardUtil(this).getReward(it) {
                        MMKVUtil.putBoolean("album_bonus_flag", false)
                    }
                }
            }
        }

        // 注册EventBus
        if (userEventBus()) {
            // Required for onEventMainThread to receive ChatNotificationEvent.
            EventBus.getDefault().register(this)
        }

    }

    /**
     * userEventBus() must return the same value here as in onCreate so that register and
     * unregister stay paired.
     */
    override fun onDestroy() {
        super.onDestroy()
        chatNotificationView?.exit()
        ActivityUtils.INSTANCE.removeActivity(this)
        logE(System.currentTimeMillis(), "iqhwhdiqwudhiqwudh+1")
        // 反注册EventBus
        if (userEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Hides the banner whenever the activity leaves the screen.
     */
    override fun onStop() {
        super.onStop()
        chatNotificationView?.exit()
    }

    /**
     * Subclass hook. It runs after binding, content view and ActivityUtils registration, but
     * before the LiveData handlers and EventBus registration.
     */
    abstract fun onCreate()

    /**
     * super is not called; finishOverlayFragment either pops an overlay fragment or finishes the
     * activity.
     */
    override fun onBackPressed() {
        logE(System.currentTimeMillis(), "iqhwhdiqwudhiqwudh+3")
        finishOverlayFragment()
    }

    /**
     * The fragment goes to every OverlayView in the tree; nothing happens if there is none.
     */
    open fun addOverlayFragment(fragment: BaseFragment<*>, fullScreenRightNow: Boolean = false) {
        if (this::mBinding.isInitialized) {
            mBinding.root.allViews.forEach {
                if (it is OverlayView)
                    it.addFragment(fragment, fullScreenRightNow)
            }
        }
    }

    open fun addPuppetOverlayFragment(fragment: BaseFragment<*>) {
        if (this::mBinding.isInitialized) {
            mBinding.root.allViews.forEach {
                if (it is PuppetOverlayView)
                    it.addFragment(fragment)
            }
        }
    }

    open fun addMessageNotification(callback: () -> Unit) {
        if (this::mBinding.isInitialized) {
            mBinding.root.allViews.forEach {
                if (it is OverlayView)
                    it.addMessageNotification(this) { callback() }
            }
        }
    }

    /**
     * 是否栈顶fragment[className]
     */
    open fun isTopOverlayFragment(className: String): Boolean {
        // Returns true if the last fragment of any OverlayView has this simple class name, so
        // classes with the same simple name in different packages also match.
        if (!this.isAlive) return false

        mBinding.root.allViews.forEach {
            if (it is OverlayView) {
                if (it.fragmentList.size > 0 && it.fragmentList[it.fragmentList.size - 1].javaClass.simpleName == className)
                    return true
            }
        }

        return false
    }

    /**
     * MinePayView instances are told first. Then each OverlayView that holds fragments removes
     * one, so two such views pop one each. Any open BaseDialogFragment also keeps the activity
     * open. Only when nothing was popped and no dialog exists is the activity unregistered and
     * finished.
     */
    open fun finishOverlayFragment(finishDirect: Boolean = false) {
        //  当前页面被销毁 不执行
        if (!this.isAlive) return

        var totalAllFragmentEmpty = true
        mBinding.root.allViews.forEach {
            if (it is MinePayView) {
                it.infoBack4Back()
            }
        }
        mBinding.root.allViews.forEach {
            if (it is OverlayView) {
                if (it.fragmentList.size > 0) {
                    it.removeFragment()
                    totalAllFragmentEmpty = false
                }
            }
        }

        // 有弹窗时不关闭当前activity
        mBinding.root.context.getActivity()!!.supportFragmentManager.fragments.forEach {
            if (it is BaseDialogFragment<*>) {
                totalAllFragmentEmpty = false
            }
        }
        if (totalAllFragmentEmpty) {
            logE(System.currentTimeMillis(), "iqhwhdiqwudhiqwudh+5")
            ActivityUtils.INSTANCE.removeActivity(this)
            finish()
        }
        logE(System.currentTimeMillis(), "iqhwhdiqwudhiqwudh+4")
    }

    /**
     * Empties every overlay stack but, unlike finishOverlayFragment, never finishes the activity.
     */
    open fun finishAllOverlayFragment() {
        // 当前页面被销毁 不执行
        if (!this.isAlive) return
        mBinding.root.allViews.forEach {
            if (it is OverlayView) {
                if (it.fragmentList.size > 0) {
                    it.removeAllFragment()
                }
            }
        }
    }

    /**
     * Defaults to false; a subclass that overrides it to true gets EventBus events.
     */
    protected open fun userEventBus(): Boolean = false

    /**
     * 清除所有缓存/退出登录/清除推送/关闭im
     */
    fun clear_all_method(activity: Activity) {
        PushManager.getInstance().unBindAlias(activity, getMyInfo().user?.id.toString(), true)
        PushManager.getInstance().turnOffPush(activity)
        //关闭云信推送
        NIMClient.getService(MixPushService::class.java).enable(false)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                }

                override fun onFailed(code: Int) {
                }

                override fun onException(exception: Throwable?) {
                }
            })
        // 退出im
        NIMClient.getService(AuthService::class.java).logout()
        WebViewSdk.getInstance().clearCookie()
        MMKVUtil.clearAccountMMKV()

        GlobalActivityManager.finishAll()

        Intent(this, SplashActivity::class.java).apply {
            putExtra("reLoginFlag", true)
            intentWithIntent(this)
        }
    }

    /**
     * block receives true only when every permission is granted.
     */
    fun requestPermissions(permissions: Array<String>, block: (Boolean) -> Unit) {
        requestPermissions(permissions.toList(), block)
    }

    private fun requestPermissions(permissions: List<String>, block: (Boolean) -> Unit) {
        //使用PermissionX库的回调
        PermissionX.init(this)
            .permissions(permissions)
            .request { allGranted, _, _ ->
                block.invoke(allGranted)
            }
    }

    /**
     * 将结果转发给按tag找到的弹窗fragment
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentByTag("ShareDialogfragment")
            ?.onActivityResult(requestCode, resultCode, data)

        supportFragmentManager.findFragmentByTag("AudienceMoreDialogFragment2")
            ?.onActivityResult(requestCode, resultCode, data)

        supportFragmentManager.findFragmentByTag("LabelShareDialogfragment2")
            ?.onActivityResult(requestCode, resultCode, data)
    }


    var chatNotificationView: ChatNotificationView? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ChatNotificationEvent) {
        // Only the activity on top of the stack shows banners, so background activities do not
        // duplicate them.
        if (!isActivityTop(javaClass, this)){
            logE("非栈顶${this.javaClass.name}收到新消息", "whtt")
            return
        }
        logE("<无直播相关>栈顶${this.javaClass.name}收到新消息", "whtt")
        // For team messages, a muted team is skipped, and so is a custom message whose attachment
        // parses with a non-null livestart. A parse failure yields null, so that message is still
        // shown. Peer-to-peer messages skip these checks.
        if (event.msg.sessionType == SessionTypeEnum.Team) {
            val teamBlock =
                NIMClient.getService(TeamService::class.java)
                    .queryTeamBlock(event.msg.sessionId)
            if (teamBlock.messageNotifyType == TeamMessageNotifyTypeEnum.Mute) {
                return
            }

            // 直播信息不用提示
            if (event.msg.msgType == MsgTypeEnum.custom && runCatching {
                    Gson()
                        .fromJson(
                            event.msg.attachStr,
                            ChatCustomBean::class.java
                        ).livestart
                }.getOrNull() != null)
                return
        }
        // 过滤群通知消息
        if (event.msg.sessionType == SessionTypeEnum.Team)
            if (event.msg.msgType == MsgTypeEnum.notification)
                return
        chatNotificationView?.showNotification(event.msg)
    }


}
