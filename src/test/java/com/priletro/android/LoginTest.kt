/*
 * Drives phone-number login end to end in Robolectric through real views, then checks the stored
 * token, the started activities and the profile the app reads back. phoneForm builds
 * PuppetActivity in its login mode and moves to NewMobileLoginFragment. It answers the web view's
 * check, requests a code and types one derived from BackendServer.smsCode. Each test then submits
 * and follows the chain of started intents with next. Robolectric only records started activities,
 * so the test builds each captured intent itself, in order.
 */
package com.priletro.android

import android.content.Intent
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priletro.android.base.activity.SplashActivity
import com.priletro.android.bean.CountryNOBean
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.webView.JsCallback
import com.priletro.android.login.fragment.LoginFragment
import com.priletro.android.login.fragment.LoginGenderFragment
import com.priletro.android.login.fragment.NewMobileLoginFragment
import com.priletro.android.login.ui.CountryNOActivity
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.isLogin
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Logging in by phone number from the logged-out home (PuppetActivity's login overlay). */
class LoginTest : AppTest() {

    /**
     * The shadow application's nextStartedActivity queue is consumed as it is read: each call
     * removes one intent.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** The next started activity of class [cls] (others started meanwhile are skipped). */
    private fun next(cls: Class<*>): Intent {
        var found: Intent? = null
        // The queue is drained only up to the first intent for cls, because firstOrNull stops the
        // sequence there. Intents before it are dropped, and later ones stay queued for the next
        // call. The assignment inside the lambda carries the match out of waitUntil.
        waitUntil { found = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == cls.name }; found != null }
        return found!!
    }

    /**
     * Waits until a fragment of type F is attached, since fragments are added after setup returns;
     * reified lets filterIsInstance test the type.
     */
    private inline fun <reified F> PuppetActivity.fragment(): F {
        var f: F? = null
        waitUntil { f = supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull(); f != null }
        return f!!
    }

    /** Clicks guarded by isInvalidClick share a 500 ms gate. */
    private fun tap(view: View) {
        // 550 ms clears the 500 ms gate, so this click is not dropped as too close to the previous
        // one.
        Thread.sleep(550)
        view.performClick()
    }

    /** From the login overlay to the phone form, a number typed, the SMS code requested and [code] entered. */
    private fun phoneForm(mobile: String, code: (String) -> String): Pair<PuppetActivity, NewMobileLoginFragment> {
        // The "puppet_login" extra selects the login overlay; setup() runs the activity through
        // create, start and resume.
        val puppet = Robolectric.buildActivity(PuppetActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PuppetActivity::class.java).putExtra("puppetType", "puppet_login")).setup().get()
        tap(puppet.fragment<LoginFragment>().cBinding.tvAuthOther)
        val form = puppet.fragment<NewMobileLoginFragment>()
        with(form.cBinding) {
            (shadowOf(webView).getJavascriptInterface("check") as JsCallback).smscallback("{\"ret\":\"0\"}")
            edit1.setText(mobile)
            send.performClick()
            // The wait is for the toast text "发送成功" after send, so the code exists on the backend
            // before it is read.
            waitUntil { ShadowToast.getTextOfLatestToast() == "发送成功" }
            // The form shows the prefix with "+", for example "+86", which becomes "86", the same
            // form the tests pass to addUser.
            val country = countryNO.text.toString().replace("+", "").trim()
            // The code lambda gets the real code; identity types it unchanged, and other lambdas
            // can type a wrong one.
            edit2.setText(code(BackendServer.smsCode(country, mobile)))
            // Submit is left to the caller, so a screenshot or a changed code can come first.
            selectBtn.performClick()
        }
        return puppet to form
    }

    @Test
    fun existingUserLogsInByPhoneAndLandsOnMain() {
        // Registering the number before login makes this an existing user, which the token must
        // report as new_user false.
        val uid = BackendServer.addUser("86", "13800000011", "bob", "m")
        val (puppet, form) = phoneForm("13800000011") { it }
        screen(puppet, "login-01-phone-form")
        form.cBinding.submit.performClick()
        val splash = next(SplashActivity::class.java)
        assertTrue(puppet.isFinishing)
        assertTrue(MMKVUtil.getString("token_info", "").contains("\"new_user\":false"))
        // Splash is built from the captured intent; it then starts MainActivity, which next waits
        // for.
        Robolectric.buildActivity(SplashActivity::class.java, splash).setup()
        next(MainActivity::class.java)
        assertTrue(isLogin())
        assertEquals(uid, getMyInfo().user?.id)
        assertEquals("bob", getMyInfo().user?.nickname)
    }

    @Test
    fun newNumberPicksGenderAndBirthdayThenMain() {
        // No addUser here, so the number is new and Splash routes to the gender step instead of
        // MainActivity.
        val (_, form) = phoneForm("13800000012") { it }
        form.cBinding.submit.performClick()
        Robolectric.buildActivity(SplashActivity::class.java, next(SplashActivity::class.java)).setup()
        val step = next(PuppetActivity::class.java)
        assertEquals("puppet_gender", step.getStringExtra("puppetType"))
        val puppet = Robolectric.buildActivity(PuppetActivity::class.java, step).setup().get()
        val gender = puppet.fragment<LoginGenderFragment>()
        gender.cBinding.man.performClick()
        // Submit is tapped through the click gate because man was clicked just before it.
        tap(gender.cBinding.submit)
        var ok: View? = null
        // btnSubmit appears only after the gender submit, so it is polled by id on the activity.
        waitUntil { ok = puppet.findViewById(R.id.btnSubmit); ok != null }
        screen(puppet, "login-02-birthday")
        // No date is picked before OK, so the 20000101 checked below is what the step offers by
        // default.
        ok!!.performClick()
        next(MainActivity::class.java)
        assertTrue(puppet.isFinishing)
        // What the server now holds for this user, read back the way the app reads it
        val vm = com.priletro.android.net.model.LoginViewModel()
        var info: com.priletro.android.bean.PersonalInfoBean? = null
        vm.getMyInfo { info = it.getOrNull() }
        waitUntil { info != null }
        assertEquals("m", info!!.user?.gender)
        assertEquals("20000101", info!!.user?.birthday)
    }

    @Test
    fun wrongSmsCodeIsRefused() {
        // The typed code always differs from the real one: "123456" becomes "000000", and "000000"
        // becomes "111111".
        val (puppet, form) = phoneForm("13800000013") { if (it == "000000") "111111" else "000000" }
        form.cBinding.submit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // Pending main-looper work runs first, so a late finish or start would show in the checks
        // below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertFalse(puppet.isFinishing)
        assertEquals("", MMKVUtil.getString("token_info", ""))
        assertFalse(isLogin())
        // The queue is drained to the end, so any SplashActivity intent started since setup would
        // be found.
        assertNull(generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == SplashActivity::class.java.name })
    }

    @Test
    fun countryListShowsEachCountryOnceUnderItsLetter() {
        val puppet = Robolectric.buildActivity(PuppetActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PuppetActivity::class.java).putExtra("puppetType", "puppet_login")).setup().get()
        tap(puppet.fragment<LoginFragment>().cBinding.tvAuthOther)
        puppet.fragment<NewMobileLoginFragment>().cBinding.countryNO.performClick()
        val countries = Robolectric.buildActivity(CountryNOActivity::class.java, next(CountryNOActivity::class.java)).setup().get()
        // The adapter's data mixes letter headers and countries, both as CountryNOBean, with the
        // letter or the name in country.
        val list = countries.mBinding.recyclerVieww.recyclerView
        waitUntil { (list.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        screen(countries, "login-03-countries")
        assertEquals(listOf("A", "Australia", "C", "China", "H", "Hong Kong", "J", "Japan", "M", "Macau", "S", "Singapore", "U", "United States"),
            (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as CountryNOBean).country })
    }
}
