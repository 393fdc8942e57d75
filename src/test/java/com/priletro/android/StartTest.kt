package com.priletro.android

import com.priletro.android.base.BaseApplication
import com.priletro.android.base.activity.SplashActivity
import com.priletro.android.login.ui.PuppetActivity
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
    }
}
