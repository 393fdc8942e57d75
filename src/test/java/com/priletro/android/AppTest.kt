package com.priletro.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.Manifest
import android.os.Looper
import android.view.View
import androidx.core.view.allViews
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.baseUI.fragment.HotFragment
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.media.live.view.audience.AudienceFragment
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.net.model.MediaViewModel
import com.priletro.backend.BackendServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Base of the app's tests: the manifest's BaseApplication runs against the backend stand-in on 127.0.0.1
 * (the system property "priletro.api.baseUrl" points NetworkApi at it).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTest {

    companion object {
        init {
            System.setProperty("priletro.api.baseUrl", BackendServer.start())
        }
    }

    /** Runs the main looper until [done] holds; coroutines and HTTP calls finish on other threads meanwhile. */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Registers [mobile] with the backend stand-in, then logs it in the way the app does: LoginViewModel's
     * sms/send and login/mobile (token_info, as NewMobileLoginFragment stores it), then my_info (user_info, as
     * SplashActivity stores it). Returns the user's id.
     */
    fun loginAs(mobile: String, nickname: String = "u$mobile", gender: String = "m"): String {
        val uid = BackendServer.addUser("", mobile, nickname, gender)
        relogin(mobile)
        return uid
    }

    /** Logs an already registered [mobile] in the way the login screen does (sms/send, login/mobile, my_info). */
    fun relogin(mobile: String) {
        val vm = com.priletro.android.net.model.LoginViewModel()
        var sent: Result<Any>? = null
        vm.getCode(mobile, "", "{\"ret\":\"0\"}") { sent = it }
        waitUntil { sent != null }
        var info: Result<com.priletro.android.bean.PersonalInfoBean>? = null
        vm.getMobileLogin("", mobile, BackendServer.smsCode("", mobile) ?: "") {
            it.getOrNull()?.let { token -> com.priletro.android.utils.mmkv.MMKVUtil.putString("token_info", com.google.gson.Gson().toJson(token)) }
            vm.getMyInfo { res -> info = res }
        }
        waitUntil { info != null }
        com.priletro.android.utils.mmkv.MMKVUtil.putString("user_info", com.google.gson.Gson().toJson(info!!.getOrThrow()))
    }

    /** The dialog of type [T] this activity shows, once its view is there. */
    inline fun <reified T : DialogFragment> FragmentActivity.dialog(): T {
        var d: T? = null
        waitUntil { d = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }; d != null }
        return d!!
    }

    /** Activities a test leaves open; stopped after it, so that the next test's messages (LiveData) reach none of them. */
    val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @org.junit.After
    fun stopOpened() {
        opened.forEach { it.pause().stop() }
        com.tencent.trtc.TRTCCloud.destroySharedInstance() // the next test's app has a TRTC client of its own
    }

    fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun waitStarted(): Intent {
        var next: Intent? = null
        waitUntil { next = nextStarted(); next != null }
        return next!!
    }

    /** Logs [mobile] in as a host and starts a live the way LivePreview does; returns the host's uid. */
    fun hostLive(mobile: String, nickname: String, title: String): String {
        val uid = loginAs(mobile, nickname)
        var started: Result<Any>? = null
        MediaViewModel().getLiveStart(title, "", "video", "") { started = it }
        waitUntil { started != null }
        started!!.getOrThrow()
        return uid
    }

    /**
     * Opens the host's room from the home screen: the hot tab, then the host's row in the live list. [joining], when given,
     * runs as the room's page has asked to join, before the backend stand-in may answer (it holds its lock meanwhile).
     */
    fun openRoom(hostUid: String, joining: ((AudienceFragment) -> Unit)? = null): Pair<AudienceListActivity, AudienceFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.mainTabFragment.requireView().findViewById<View>(R.id.cl_tab_hot).performClick()
        var hot: HotFragment? = null
        waitUntil { hot = main.supportFragmentManager.fragments.filterIsInstance<HotFragment>().firstOrNull { it.type == "hot" && it.isResumed }; hot != null }
        val rv = hot!!.cBinding.smartRecyclerView.recyclerView
        var at = -1
        // until the host's row is there, the user pulls the list down to refresh it, then up for the next page
        val pull = rv.parent as com.scwang.smart.refresh.layout.SmartRefreshLayout
        var tries = 0
        waitUntil {
            at = rows<com.priletro.android.bean.LiveListBean.ListBean>(rv).indexOfFirst { it.user.id == hostUid }
            if (at < 0 && ++tries % 50 == 0) if (tries % 100 == 0) pull.autoLoadMore() else pull.autoRefresh()
            at >= 0
        }
        while (nextStarted() != null) Unit
        tapRow(rv, at)
        val next = waitStarted()
        controller.pause().stop()
        var page: AudienceFragment? = null
        fun resumed(list: AudienceListActivity) = list.supportFragmentManager.fragments.filterIsInstance<AudienceFragment>().firstOrNull { it.isResumed }
        val open = { Robolectric.buildActivity(AudienceListActivity::class.java, next).setup().also { opened += it }.get() }
        val list = if (joining == null) open() else synchronized(BackendServer::class.java) {
            open().also { waitUntil { page = resumed(it); page != null }; joining(page!!) }
        }
        waitUntil { page = resumed(list); page?.roomId?.isNotEmpty() == true }
        return list to page!!
    }

    fun allFragments(fm: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
        fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    fun recyclers(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { recyclers(v.getChildAt(it)) }
        else -> listOf()
    }

    fun <T> rows(root: View): List<T> =
        recyclers(root).mapNotNull { it.adapter as? com.chad.library.adapter.base.BaseQuickAdapter<*, *> }.flatMap { it.data }.map {
            @Suppress("UNCHECKED_CAST") (it as T)
        }

    /** Taps the row of [rv] at [position] (its child [id] when given), once the row is laid out. */
    fun tapRow(rv: RecyclerView, position: Int, id: Int? = null) {
        rv.scrollToPosition(position)
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        val item = rv.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == null) item else item.findViewById(id)).performClick()
    }

    /** Logs this device out the way BaseActivity.clear_all_method does (IM logout, account store cleared). */
    fun logOut() {
        com.netease.nimlib.sdk.NIMClient.getService(com.netease.nimlib.sdk.auth.AuthService::class.java).logout()
        com.priletro.android.utils.mmkv.MMKVUtil.clearAccountMMKV()
    }

    /**
     * Starts a live as the logged-in user, the way a verified user does: once verified (face check, user info
     * refreshed), MainActivity's live button opens LiveActivity; there [beforeSubmit] (e.g. a cover), then
     * LivePreview's title, share and back.
     */
    fun goLive(title: String, beforeSubmit: (LiveActivity) -> Unit = {}): ActivityController<LiveActivity> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        val identify = com.priletro.android.net.model.IdentifyViewModel()
        var info: Result<com.priletro.android.bean.PersonalInfoBean>? = null
        identify.getRealnamePersonalIdentify("张三", "110101199001011234") {
            identify.getRealnameIdentifyCheck(it.getOrThrow().certify_id) { com.priletro.android.net.model.LoginViewModel().getMyInfo { res -> info = res } }
        }
        waitUntil { info != null }
        com.priletro.android.utils.mmkv.MMKVUtil.putString("user_info", com.google.gson.Gson().toJson(info!!.getOrThrow()))
        val main = Robolectric.buildActivity(com.priletro.android.base.baseUI.MainActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        Thread.sleep(600) // a tap within 500 ms of the last one is ignored
        main.get().mainTabFragment.requireView().findViewById<View>(R.id.btn_live).performClick()
        var next: android.content.Intent? = null
        waitUntil { next = app.nextStartedActivity; next?.component?.className == LiveActivity::class.java.name }
        main.pause().stop() // LiveActivity covers it
        val controller = Robolectric.buildActivity(LiveActivity::class.java, next).setup()
        val live = controller.get()
        waitUntil { live.chatroom.isNotEmpty() }
        Thread.sleep(600)
        beforeSubmit(live)
        Thread.sleep(600)
        live.viewBinding.livePreview.viewBinding.liveTitle.setText(title)
        live.viewBinding.livePreview.viewBinding.submit.performClick()
        live.dialog<ShareDialogfragment>().requireView().findViewById<View>(R.id.tv_live_open).performClick()
        controller.pause().resume()
        waitUntil { live.livingFlag }
        return controller
    }

    /**
     * Logs [meMobile] in as a host who goes live as [title] and opens its PK panel; the live host [otherMobile] invites it
     * from its own device (its request, with its token; this device stays this host's), and this host accepts. Returns
     * the live and this host's uid.
     */
    fun acceptPk(otherMobile: String, meMobile: String, meName: String, title: String): Pair<LiveActivity, String> {
        logOut()
        val me = loginAs(meMobile, meName)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil { com.netease.nimlib.sdk.NIMClient.account == "im_$me" }
        val live = goLive(title).also { opened += it }.get()
        live.viewBinding.liveView.viewBinding.clPkIcon.performClick()
        live.dialog<com.priletro.android.media.live.dialogFragment.InitiatePkDialogFragment>()
        val mine = com.priletro.android.utils.mmkv.MMKVUtil.getString("user_info", "")
        relogin(otherMobile)
        com.priletro.android.utils.mmkv.MMKVUtil.putString("user_info", mine)
        var invited: Result<Any>? = null
        MediaViewModel().getPkApply("", me, "", "") { invited = it }
        waitUntil { invited != null }
        relogin(meMobile)
        live.dialog<com.priletro.android.media.live.dialogFragment.c_pk.PKInviteAndMatchingDialogFragment>().requireView().findViewById<View>(R.id.submit).performClick()
        return live to me
    }

    /** [v]'s id name, or its class where it has none. */
    fun name(v: View): String = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() ?: "${v.id}" else v.javaClass.simpleName

    /** The view that a finger at ([x], [y]) of [v]'s window reaches: the topmost one there that takes touches (by z, then drawing order). */
    fun touched(v: View, x: Int, y: Int): View? {
        val r = android.graphics.Rect()
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        if (v is android.view.ViewGroup) (0 until v.childCount).sortedWith(compareByDescending<Int> { v.getChildAt(it).z }.thenByDescending { it })
            .firstNotNullOfOrNull { touched(v.getChildAt(it), x, y) }?.let { return it }
        return v.takeIf { it.isClickable || it.isLongClickable }
    }

    /**
     * What keeps the user of [root]'s window from a control (a view with a click listener) or a text: 0 px, off the
     * screen (outside a list, pager or scroll view, where it would scroll in), covered where a finger would tap it by a
     * view of its own (a panel over it is meant), a control that shows neither image nor word, or a text drawn in the
     * colour of the background under it. Under a shade over the whole window (a tap on it closes what it shows) nothing counts.
     */
    fun layoutFaults(root: View): List<String> {
        fun label(v: View) = generateSequence(v) { it.parent as? View }.takeWhile { it !== root }.let { up -> (up.takeWhile { it.id == View.NO_ID } + up.dropWhile { it.id == View.NO_ID }.take(1)).joinToString("<") { name(it) } }
        fun shade(v: View) = v.width * v.height >= root.width * root.height * 9 / 10
        val views = root.allViews.filter { it.isShown }.toList()
        // what a shade over the whole window hides is left to it: only the views drawn after the last one count
        return views.drop(views.indexOfLast { it.isClickable && shade(it) } + 1).mapNotNull { v ->
            val text = (v as? android.widget.TextView)?.takeIf { it !is android.widget.EditText && it.text.isNotBlank() }
            if (!v.hasOnClickListeners() && text == null) return@mapNotNull null
            val r = android.graphics.Rect()
            val parents = generateSequence(v.parent as? View) { it.parent as? View }
            val scrolls = parents.any { it is RecyclerView || it is android.widget.ScrollView || it is androidx.core.widget.NestedScrollView ||
                it is android.widget.HorizontalScrollView || it is androidx.viewpager.widget.ViewPager || it is android.widget.AbsListView }
            val visible = v.getGlobalVisibleRect(r) && r.intersect(0, 0, root.width, root.height)
            val hit = if (visible) touched(root, r.centerX(), r.centerY()) else null
            val fault = when {
                v.id == View.NO_ID && !v.hasOnClickListeners() && (v.width == 0 || v.height == 0) -> null // a label on a hidden control
                v.width == 0 || v.height == 0 -> "0 px (${v.width}x${v.height})"
                !visible -> if (scrolls) null else "off the screen"
                v.hasOnClickListeners() && hit != null && (hit as? android.view.ViewGroup)?.childCount ?: 0 == 0 && generateSequence(hit) { it.parent as? View }.none { it === v } -> "covered by " + label(hit)
                v.hasOnClickListeners() && v.background == null && (v as? android.widget.ImageView)?.drawable == null && text == null && (v as? android.widget.TextView)?.hint.isNullOrBlank() &&
                    (v as? android.view.ViewGroup)?.allViews?.any { it !== v && it.isShown && it.width > 0 } != true -> "shows no image or word"
                text != null && colourUnder(root, text, r.centerX(), r.centerY())?.let { bg ->
                    listOf(16, 8, 0).sumOf { Math.abs((bg shr it and 255) - (text.currentTextColor shr it and 255)) } < 60 } == true -> "text in its background's colour"
                else -> null
            }
            fault?.let { "${label(v)} ${r.toShortString()}: $it" }
        }.toList()
    }

    /**
     * The colour painted at ([x], [y]) of [root]'s window before [v]'s text: the last plain background drawn there
     * (its own included), in drawing order; null where a picture lies there last.
     */
    fun colourUnder(root: View, v: View, x: Int, y: Int): Int? {
        var under: Int? = null
        fun paint(w: View) {
            when (val b = w.background) {
                null -> {}
                is android.graphics.drawable.ColorDrawable -> if (b.alpha > 128) under = b.color
                is android.graphics.drawable.GradientDrawable -> under = b.color?.defaultColor
                else -> under = null
            }
            if ((w as? android.widget.ImageView)?.drawable != null) under = null
        }
        fun walk(w: View): Boolean {
            val r = android.graphics.Rect()
            if (w === v) return true.also { paint(w) }
            if (!w.isShown || !w.getGlobalVisibleRect(r) || !r.contains(x, y)) return false
            paint(w)
            return w is android.view.ViewGroup && (0 until w.childCount).sortedWith(compareBy<Int> { w.getChildAt(it).z }.thenBy { it }).any { walk(w.getChildAt(it)) }
        }
        walk(root)
        return under
    }

    /** A finger's tap on the middle of [view]'s part on the screen, sent through its window; fails where the tap would reach another view. */
    fun touch(view: View) {
        val r = android.graphics.Rect()
        check(view.isShown && view.getGlobalVisibleRect(r)) { "${name(view)} is not on the screen" }
        val hit = touched(view.rootView, r.centerX(), r.centerY())
        check(hit != null && generateSequence(hit) { it.parent as? View }.any { it === view }) { "a tap on ${name(view)} reaches ${hit?.let(::name)}" }
        val at = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(at, at, it, r.exactCenterX(), r.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Writes what [activity] shows to target/screens/[name].png, and each dialog shown over it (the gift panel,
     * pay and share sheets, the cards) to [name]-[dialog's class].png.
     */
    fun screen(activity: Activity, name: String) {
        val dir = File("target/screens").apply { mkdirs() }
        fun write(view: View, file: String) {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File(dir, "$file.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        write(activity.window.decorView, name)
        // this screen's dialogs, drawn as they stand once their fade-in is over
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { d ->
            d.isShowing && generateSequence(d.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === activity }
        }.forEach { d ->
            d.window?.let { w -> w.decorView.allViews.forEach { it.clearAnimation() }; write(w.decorView, "$name-" + dialogName(activity, d)) }
        }
    }

    private fun dialogName(activity: Activity, d: android.app.Dialog): String {
        fun find(fm: androidx.fragment.app.FragmentManager): DialogFragment? =
            fm.fragments.filterIsInstance<DialogFragment>().firstOrNull { it.dialog === d }
                ?: fm.fragments.firstNotNullOfOrNull { if (it.isAdded) find(it.childFragmentManager) else null }
        val f = (activity as? FragmentActivity)?.let { find(it.supportFragmentManager) }
        return (f ?: d).javaClass.simpleName.ifEmpty { "dialog" }
    }
}
