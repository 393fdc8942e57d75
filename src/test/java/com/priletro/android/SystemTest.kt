/*
 * Drives the app's single entry points under Robolectric: a share from a profile opened by push,
 * the login form's WeChat button, WeChat auth replies, GeTui and IM notifications, and a toast
 * asked for off the main thread. Each test sets up a session with loginAs or BackendServer, builds
 * the entry activity, then checks what it starts, which fragment it shows, or what BackendServer,
 * MMKV, the log or the latest toast hold. The helpers share one pattern: a nullable local is
 * filled inside a waitUntil block and returned non-null afterwards. push only builds the
 * controller, so each test decides when to call setup and, for the share, pause and resume.
 */
package com.priletro.android

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.NIMMessage
import com.priletro.android.base.activity.SplashActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.dialogFragments.FirstAgreementDialogFragment
import com.priletro.android.base.dialogFragments.ShareDialogfragment
import com.priletro.android.constant.MMKVKey
import com.priletro.android.login.fragment.LoginFragment
import com.priletro.android.login.fragment.NewMobileLoginFragment
import com.priletro.android.login.ui.GenderSettingActivity
import com.priletro.android.login.ui.PuppetActivity
import com.priletro.android.media.live.view.audience.AudienceListActivity
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.NetworkApi
import com.priletro.android.push.GeTuiPushActivity
import com.priletro.android.push.ImPushActivity
import com.priletro.android.utils.getMyInfo
import com.priletro.android.utils.isLogin
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.snackBar
import com.priletro.android.wxapi.WXEntryActivity
import com.priletro.backend.BackendServer
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Sharing, WeChat login, what push and IM notifications open, and toasts. */
class SystemTest : AppTest() {

    /**
     * A getter, so each use reads the shadow of the application current at that moment.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /** The next started activity of class [cls] (others started meanwhile are skipped). */
    private fun next(cls: Class<*>): Intent {
        var found: Intent? = null
        // Each evaluation drains started intents until one's component class matches cls. Intents
        // for other classes are consumed and lost, and an intent with no component never matches.
        waitUntil { found = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == cls.name }; found != null }
        return found!!
    }

    /**
     * Gives the first top-level fragment of type F in supportFragmentManager, whatever its
     * lifecycle state. Reified F lets filterIsInstance test the type at run time.
     */
    private inline fun <reified F> FragmentActivity.fragment(): F {
        var f: F? = null
        waitUntil { f = supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull(); f != null }
        return f!!
    }

    /**
     * Each pair becomes a string extra, and a repeated key keeps the last value. The activity is
     * built but not created.
     */
    private fun push(vararg extras: Pair<String, String>) = Robolectric.buildActivity(GeTuiPushActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), GeTuiPushActivity::class.java).apply { extras.forEach { putExtra(it.first, it.second) } })

    @Test
    fun sharingAProfileToWechatIsLogged() {
        val me = loginAs("13700000001")
        val other = BackendServer.addUser("", "13700000002", "carol", "f")
        // A user push naming another user opens that user's profile, whose share is logged as
        // share_other_home below.
        val push = push("type" to "user", "value" to other).setup()
        val profile = push.get().fragment<MineInfoFragment>()
        var shareBtn: View? = null
        // The share button is found by its tag, and is retried because the side panel fills in
        // after the fragment appears.
        waitUntil { shareBtn = profile.cBinding.broadsideInfoView.findViewWithTag("分享"); shareBtn != null }
        Thread.sleep(550) // isInvalidClick gate
        shareBtn!!.performClick()
        val dialog = push.get().fragment<ShareDialogfragment>()
        val list = dialog.mBinding.recyclerView
        var wechat: View? = null
        // Position 0 of the share list is the entry logged as channel wechat. Its holder exists
        // only once the RecyclerView has laid it out.
        waitUntil { wechat = list.findViewHolderForAdapterPosition(0)?.itemView; wechat != null }
        screen(push.get(), "system-01-share")
        wechat!!.performClick()
        // Back from WeChat: the dialog resumes and logs the share
        push.pause().resume()
        // The share is logged only after the resume, so the test waits for BackendServer to record
        // one before it reads the last entry.
        waitUntil { BackendServer.shares().isNotEmpty() }
        assertEquals(mapOf("uid" to me, "channel" to "wechat", "type" to "share_other_home", "id" to other), BackendServer.shares().last())
    }

    /** The phone form's WeChat button asks to agree first (once); agreeing sends WeChat's auth request. */
    @Test
    fun phoneFormWechatButtonSendsTheAuthRequestOnceAgreed() {
        val puppet = Robolectric.buildActivity(PuppetActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PuppetActivity::class.java).putExtra("puppetType", "puppet_login")).setup().get()
        Thread.sleep(550) // isInvalidClick gate
        puppet.fragment<LoginFragment>().cBinding.tvAuthOther.performClick()
        val form = puppet.fragment<NewMobileLoginFragment>()
        form.cBinding.selectBtn.performClick()
        Thread.sleep(550)
        form.cBinding.ivLoginWechat.performClick()
        // The first tap on the WeChat button shows the agreement reminder instead of sending
        // anything.
        val reminder = puppet.dialog<FirstAgreementDialogFragment>()
        screen(puppet, "system-02-login-reminder")
        reminder.mBinding.agreeGoon.performClick()
        // No WeChat here: the SDK refuses the request, and says so in its log.
        waitUntil { ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").any { it.msg.startsWith("sendReq") } }
        // Agreeing clears OPEN_REMINDER. Because the default is true, a missing key would also
        // fail this check.
        assertFalse(MMKVUtil.getBoolean(MMKVKey.OPEN_REMINDER, true))
    }

    @Test
    fun wechatAuthCodeLogsInANewUserAndAsksGender() {
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // onResp is called directly with a successful auth reply carrying the code c1, as the SDK
        // would deliver it.
        wx.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "c1" })
        // The code logs in a user without a gender, so the login goes on to GenderSettingActivity.
        next(GenderSettingActivity::class.java)
        assertTrue(wx.isFinishing)
        assertTrue(isLogin())
        assertEquals("n", getMyInfo().user?.gender)
    }

    @Test
    fun refusedWechatAuthLogsNobodyIn() {
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        wx.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_AUTH_DENIED })
        // A denied auth shows the login-failed toast, finishes the entry activity and stores no
        // token.
        waitUntil { ShadowToast.getTextOfLatestToast() == "登录失败，请重新登录" }
        assertTrue(wx.isFinishing)
        assertEquals("", MMKVUtil.getString("token_info", ""))
    }

    @Test
    fun pushOpensTheScreenItNames() {
        // a host who is live
        val host = loginAs("13700000011", "dave")
        // runBlocking waits for the suspending call, so the host is live before the session is
        // switched to me.
        runBlocking { NetworkApi.getLiveStart("live", "", "1", "") }
        val me = loginAs("13700000012")

        val profile = push("type" to "user", "value" to host).setup().get().fragment<MineInfoFragment>()
        // A user push opens other_info with that id for someone else, but my_info for the
        // logged-in user.
        assertEquals("other_info" to host, profile.type to profile.id)
        val mine = push("type" to "user", "value" to me).setup().get().fragment<MineInfoFragment>()
        assertEquals("my_info", mine.type)

        // A live push starts AudienceListActivity with the host's id and finishes itself.
        val live = push("type" to "live", "value" to host).setup().get()
        assertEquals(host, next(AudienceListActivity::class.java).getStringExtra("userId"))
        assertTrue(live.isFinishing)

        // An unrecognised type falls back to SplashActivity and finishes.
        val unknown = push("type" to "nothing").setup().get()
        next(SplashActivity::class.java)
        assertTrue(unknown.isFinishing)
    }

    @Test
    fun imNotificationOpensItsChat() {
        loginAs("13700000021")
        val from = BackendServer.addUser("", "13700000022", "erin", "f")
        // The message mirrors what an IM notification carries: a person-to-person text from the
        // im_ prefixed account of the sender.
        val msg = NIMMessage().apply {
            fromAccount = "im_$from"; fromNick = "erin"; sessionType = SessionTypeEnum.P2P; msgType = MsgTypeEnum.text; content = "hi"
        }
        // The notification's content extra holds a list of messages. The chat is opened for the
        // sender of the one given.
        val im = Robolectric.buildActivity(ImPushActivity::class.java, Intent(RuntimeEnvironment.getApplication(), ImPushActivity::class.java)
            .putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", arrayListOf(msg))).setup().get()
        val chat = im.fragment<MessageChatFragment>()
        assertEquals("im_$from", chat.contactId)
        assertEquals("erin", chat.nickName)
        // ImPushActivity stays open, since it hosts the chat fragment.
        assertFalse(im.isFinishing)
    }

    @Test
    fun aToastAskedForOffTheMainThreadShows() {
        loginAs("13700000031")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var crash: Throwable? = null
        // The thread is joined before asserting, and any throw from snackBar is kept in crash
        // instead of ending that thread unseen.
        Thread { runCatching { main.snackBar("上传失败") }.onFailure { crash = it } }.apply { start(); join() }
        // Idling the main looper runs whatever snackBar posted, so the toast exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, crash)
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast())
    }
}
