package com.priletro.android

import androidx.core.view.children
import com.priletro.android.base.BaseApplication
import com.priletro.android.base.activity.SplashActivity
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.webView.JsCallback
import com.priletro.android.login.fragment.LoginFragment
import com.priletro.android.login.fragment.LoginGenderFragment
import com.priletro.android.login.fragment.NewMobileLoginFragment
import com.priletro.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's start: BaseApplication, then the launcher SplashActivity, which sends a new device to the login. */
class StartTest : AppTest() {

    @Test
    fun splashSendsLoggedOutUserToLogin() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        screen(splash, "01-splash")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: android.content.Intent? = null
        waitUntil { next = app.nextStartedActivity; next != null }
        assertEquals(PuppetActivity::class.java.name, next!!.component!!.className)
        assertEquals("puppet_login", next!!.getStringExtra("puppetType"))
        val puppet = Robolectric.buildActivity(PuppetActivity::class.java, next).setup().get()
        waitUntil { puppet.supportFragmentManager.fragments.isNotEmpty() }
        screen(puppet, "02-login")
        // closing the login sheet slides it down, and the overlay hides when the slide ends
        waitUntil { puppet.mBinding.overlayView.fragmentList.isNotEmpty() }
        puppet.finishOverlayFragment(false)
        assertTrue(puppet.mBinding.overlayView.visibility == android.view.View.VISIBLE && puppet.mBinding.overlayView.animation != null)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(android.view.View.GONE, puppet.mBinding.overlayView.visibility)
    }

    /**
     * The way in by touch on a phone of 360 x 740 dp: from the start through sign-in (phone form, gender, birthday) to
     * the main screen, its tabs and the panels its buttons open. Each tap goes through the window to the middle of its
     * control; each screen on the way has no control or text that is 0 px, off the screen, covered or unreadable.
     */
    @Test
    fun walkFromTheStartByTouch() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        fun <T : android.app.Activity> open(cls: Class<T>): T {
            var next: android.content.Intent? = null
            waitUntil { next = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == cls.name }; next != null }
            return Robolectric.buildActivity(cls, next).setup().also { opened += it }.get()
        }
        fun shows(activity: android.app.Activity, name: String) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
            screen(activity, "walk-$name")
            val windows = listOf(activity.window.decorView) + org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
            assertEquals(name, listOf<String>(), windows.flatMap { layoutFaults(it) })
        }
        fun tap(v: android.view.View) { Thread.sleep(550); touch(v) } // taps within 500 ms of the last one are ignored
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val puppet = open(PuppetActivity::class.java)
        waitUntil { puppet.supportFragmentManager.fragments.any { it is LoginFragment && it.isResumed } }
        shows(puppet, "login")
        tap(puppet.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().first().cBinding.tvAuthOther)
        var form: NewMobileLoginFragment? = null
        waitUntil { form = puppet.supportFragmentManager.fragments.filterIsInstance<NewMobileLoginFragment>().firstOrNull { it.isResumed }; form != null }
        shows(puppet, "phone-form")
        with(form!!.cBinding) {
            (shadowOf(webView).getJavascriptInterface("check") as JsCallback).smscallback("{\"ret\":\"0\"}")
            edit1.setText("13800000091")
            tap(send)
            waitUntil { BackendServer.smsCode("86", "13800000091") != null }
            edit2.setText(BackendServer.smsCode("86", "13800000091"))
            tap(selectBtn)
            tap(submit)
        }
        open(SplashActivity::class.java)
        val steps = open(PuppetActivity::class.java)
        var gender: LoginGenderFragment? = null
        waitUntil { gender = steps.supportFragmentManager.fragments.filterIsInstance<LoginGenderFragment>().firstOrNull { it.isResumed }; gender != null }
        shows(steps, "gender")
        tap(gender!!.cBinding.man)
        tap(gender!!.cBinding.submit)
        var birthday: android.view.View? = null
        waitUntil { birthday = steps.findViewById(R.id.btnSubmit); birthday?.isShown == true }
        shows(steps, "birthday")
        tap(birthday!!)
        val main = open(MainActivity::class.java)
        val tabs = main.mainTabFragment.requireView()
        shows(main, "main")
        for (id in listOf(R.id.cl_tab_hot, R.id.cl_tab_family, R.id.cl_tab_like, R.id.cl_tab_friend)) {
            tap(tabs.findViewById(id))
            shows(main, "tab-" + main.resources.getResourceEntryName(id))
        }
        for (id in listOf(R.id.my_icon_view, R.id.btn_chat, R.id.iv_q_a, R.id.rrl_friend_search)) {
            tap(tabs.findViewById(id))
            shows(main, main.resources.getResourceEntryName(id))
            listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP).forEach { main.dispatchKeyEvent(android.view.KeyEvent(it, android.view.KeyEvent.KEYCODE_BACK)) }
            assertTrue(main.mBinding.overlayView.isShown && main.mBinding.overlayView.animation != null) // it slides down
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the back key closes the panel again
        }
        // the overlay hid, and keeps no pile of the closed panels' empty frames
        assertEquals(android.view.View.GONE, main.mBinding.overlayView.visibility)
        assertTrue(main.mBinding.overlayView.children.count { it.id == 99 } <= 1)
    }
}
