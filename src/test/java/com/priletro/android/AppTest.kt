package com.priletro.android

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.Manifest
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.media.live.view.live.LiveActivity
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
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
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

    /** Writes what [activity] shows to target/screens/[name].png. */
    fun screen(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
