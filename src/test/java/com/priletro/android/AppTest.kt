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

    /** Starts a live in LiveActivity as the logged-in user, the way LivePreview does (title, share, back). */
    fun goLive(title: String): ActivityController<LiveActivity> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        val controller = Robolectric.buildActivity(LiveActivity::class.java).setup()
        val live = controller.get()
        waitUntil { live.chatroom.isNotEmpty() }
        live.viewBinding.livePreview.viewBinding.liveTitle.setText(title)
        live.viewBinding.livePreview.viewBinding.submit.performClick()
        live.dialog<ShareDialogfragment>().requireView().findViewById<View>(R.id.tv_live_open).performClick()
        controller.pause().resume()
        waitUntil { live.livingFlag }
        return controller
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
        org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d ->
            d.window?.let { write(it.decorView, "$name-" + dialogName(activity, d)) }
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
