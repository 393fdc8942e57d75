/*
 * Drives the profile screens end to end under Robolectric: each test logs a user in, builds
 * MainActivity, reaches a screen with the taps a user would make, and checks the views or what
 * BackendServer recorded. Overlay screens are read as the last fragment of the main activity's
 * overlay view, dialogs through the fragment manager, and started activities by popping the next
 * started intent and building that activity by hand. Each of these helpers must therefore follow
 * the tap that causes the transition. Clicks that the app might throttle go through tap, and
 * asOther saves and restores the stored session around a second user's actions.
 */
package com.priletro.android

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.priletro.android.base.BaseSmartRefreshRecyclerView
import com.priletro.android.base.activity.SplashActivity
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.baseUI.beginUploadingPhoto
import com.priletro.android.base.dialogFragments.BlackDialogFragment
import com.priletro.android.base.dialogFragments.EnsureUnFollowDialogFragment
import com.priletro.android.base.dialogFragments.LogoutDialogFragment
import com.priletro.android.base.dialogFragments.NicknameDialogFragment
import com.priletro.android.base.dialogFragments.OtherInfoMoreDialogFragment
import com.priletro.android.base.dialogFragments.TXCodeWebDialogfragment
import com.priletro.android.base.webView.JsCallback
import com.priletro.android.bean.AlbumListBean
import com.priletro.android.bean.FollowFunsBean
import com.priletro.android.bean.SearchBean
import com.priletro.android.bean.ShutUpBean
import com.priletro.android.bean.VisitListBean
import com.priletro.android.media.live.view.album.AnnounceManyPhotosActivity
import com.priletro.android.media.live.view.album.MyAlbumActivity
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.mine.FollowFunsListFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.mine.PersonalSettingFragment
import com.priletro.android.mine.SearchFragment
import com.priletro.android.mine.SettingFragment
import com.priletro.android.mine.VisitListFragment
import com.priletro.android.mine.activity.AccountActivity
import com.priletro.android.mine.activity.BindMobileActivity
import com.priletro.android.mine.activity.BlackListActivity
import com.priletro.android.mine.activity.FeedbackActivity
import com.priletro.android.mine.activity.ReportActivity
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.utils.event.UploadPhotoEvent
import com.priletro.android.utils.event.UploadVideoEvent
import com.priletro.android.utils.getImtoken
import com.priletro.android.utils.isLogin
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.android.utils.sendLivedataMsg
import com.priletro.android.widget.imagepicker.activity.ImagePickerActivity
import com.priletro.android.widget.imagepicker.manager.SelectionManager
import com.priletro.backend.BackendServer
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** My profile and another's (MineInfoFragment), its side menu, follows, fans, visitors, report, settings. */
class ProfileTest : AppTest() {

    /**
     * Builds a fresh MainActivity through Robolectric's full setup on each call; tests call it
     * after loginAs, so it starts with that login already stored.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Lets time pass (isInvalidClick ignores taps within a second of the last, by the wall clock), then clicks. */
    private fun tap(view: View) {
        // 1100 ms leaves a margin above the one-second window, and a real sleep is needed because
        // the paused main looper does not advance the wall clock.
        Thread.sleep(1100)
        view.performClick()
    }

    /** waitUntil, letting the clock run meanwhile (the lists load after a short delay). */
    private fun waitFor(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

    /**
     * The reified F lets the type check run at runtime; since only the top entry counts, a test
     * must close later screens with finishOverlayFragment before it expects an earlier one again.
     */
    private inline fun <reified F> top(main: MainActivity): F {
        waitFor { main.mBinding.overlayView.fragmentList.lastOrNull() is F }
        return main.mBinding.overlayView.fragmentList.last() as F
    }

    /**
     * Returns the most recently added fragment of type D, so a dialog of the same type left
     * attached from an earlier step would be returned if no newer one has appeared.
     */
    private inline fun <reified D> dialog(host: FragmentActivity): D {
        waitFor { host.supportFragmentManager.fragments.any { it is D } }
        return host.supportFragmentManager.fragments.last { it is D } as D
    }

    /**
     * Intents popped while waiting for cls and naming other activities are dropped, so these calls
     * must follow the order in which the app starts activities.
     */
    private fun <A : Activity> next(cls: Class<A>): A {
        var intent: Intent? = null
        waitUntil { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent?.component?.className == cls.name }
        // Robolectric only records the start, so the activity is built here from the recorded
        // intent to keep its extras.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** My profile, opened as the app does it: the avatar on the main tab. */
    private fun openMine(main: MainActivity): MineInfoFragment {
        // The main tab fragment's binding is set up after the activity, so its views are not
        // touched before bindingIsInitialized is true.
        waitUntil { main.mainTabFragment.bindingIsInitialized }
        tap(main.mainTabFragment.mBinding.myIconView)
        return loaded(top(main))
    }

    /** Another's profile, opened as the app does it: the main tab's search for [uid], then the row found. */
    private fun openOther(main: MainActivity, uid: String): MineInfoFragment {
        waitUntil { main.mainTabFragment.bindingIsInitialized }
        tap(main.mainTabFragment.mBinding.rrlFriendSearch)
        val search = top<SearchFragment>(main)
        search.cBinding.edit.setText(uid)
        tap(search.cBinding.search)
        val list = search.cBinding.smartRecyclerView.recyclerView
        // Data and view holder are awaited separately, because the adapter can hold results before
        // layout has created the first row.
        waitFor { names(search.cBinding.smartRecyclerView).isNotEmpty() && list.findViewHolderForAdapterPosition(0) != null }
        // Taps the first result, so a search for a uid is expected to list that user first.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        return loaded(top(main))
    }

    /**
     * The "粉丝" side entry is the sign that the profile has loaded; side returns null until the
     * menu holds that tag.
     */
    private fun loaded(f: MineInfoFragment) = f.also { waitUntil { side(it, "粉丝") != null } }

    /** An entry of the side menu (BroadsideInfoView), e.g. "关注\n1". */
    private fun side(f: MineInfoFragment, key: String) = f.cBinding.broadsideInfoView.findViewWithTag<TextView>(key)?.text?.toString()

    /**
     * first throws if no row's name reads label, which fails the test at once.
     */
    private fun row(list: ViewGroup, label: String) = list.children.first { it.findViewById<TextView>(R.id.name)?.text == label }

    private fun openSettings(main: MainActivity): SettingFragment {
        // Settings are reached only through my profile's "设置" side entry, so each call pushes a
        // new profile and then the settings screen.
        tap(openMine(main).cBinding.broadsideInfoView.findViewWithTag(("设置")))
        return top(main)
    }

    /**
     * Maps each adapter item to its user's nickname whatever list it comes from, so one helper
     * serves every list read here; a search item without a user yields null, and unknown types
     * fall back to toString.
     */
    private fun names(list: BaseSmartRefreshRecyclerView) = (list.recyclerView.adapter as BaseQuickAdapter<*, *>).data.map {
        when (it) {
            is FollowFunsBean.FollowFunsListBean -> it.user.nickname
            is VisitListBean.VisitListItemBean -> it.user.nickname
            is ShutUpBean.ShutUpListBean -> it.user.nickname
            is SearchBean.SearchInnerBean -> it.user?.nickname
            else -> it.toString()
        }
    }

    /** Runs [block] as another, new user; the server keeps both sessions, so this one resumes after. */
    private fun asOther(mobile: String, nickname: String, block: () -> Unit): String {
        // The stored token and user entries are copied before loginAs replaces them with the other
        // user's, then written back after block, so later requests go out as the first user again.
        val keep = listOf("token_info", "user_info").associateWith { MMKVUtil.getString(it) }
        val uid = loginAs(mobile, nickname)
        block()
        keep.forEach { (k, v) -> MMKVUtil.putString(k, v) }
        return uid
    }

    @Test
    fun myProfileOpensFromTheMainTab() {
        val me = loginAs("13900001301", "profMe")
        val main = main()
        val mine = openMine(main)
        assertEquals("profMe", mine.cBinding.name.text.toString())
        assertEquals("ID:$me", mine.cBinding.id.text.toString())
        // The keys are compared as an ordered list, so this also checks the order in which
        // mutableMap holds the menu entries.
        assertEquals(listOf("设置", "订单", "分享", "粉丝群", "关注", "粉丝"), mine.mutableMap.keys.toList())
        // A new user follows nobody, so the entry reads 0 after its line break.
        assertEquals("关注\n0", side(mine, "关注"))
        screen(main, "profile-01-mine")
    }

    @Test
    fun privateMessageFromAnotherProfileOpensTheChatWithThatUser() {
        loginAs("13900001393", "writerA")
        // The value addUser returns is used as the new user's uid, both for the search and for the
        // chat id below.
        val friend = BackendServer.addUser("", "13900001394", "readerB", "f")
        val main = main()
        tap(openOther(main, friend).cBinding.broadsideInfoView.findViewWithTag("私信"))
        val chat = top<MessageChatFragment>(main)
        // The contact id joins the IM token's ext and the friend's uid with an underscore;
        // comparing pairs checks it and the nickname in one assertion.
        assertEquals("${getImtoken().ext}_$friend" to "readerB", chat.contactId to chat.nickName)
        screen(main, "profile-02-private-message")
    }

    /**
     * A photo picked from my album (its upload button, the picker, the post screen) is uploaded by MainActivity to
     * the storage host, added to the album, and shows in the album's list with its real size.
     */
    @Test
    fun photoAddedToMyAlbumShowsInIt() {
        loginAs("13900001391", "photoMe")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "pick.png")
        // A real 300 by 200 PNG is written so the size checked after upload comes from the file's
        // own pixels.
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val main = main()
        tap(openMine(main).cBinding.firstImage)
        val album = next(MyAlbumActivity::class.java)
        tap(album.mBinding.uploadPhotoBtn)
        var pick: ShadowActivity.IntentForResult? = null
        // The album starts the picker for a result, which Robolectric only records; the picker is
        // built from that intent and its result is handed back to the album by hand below.
        waitUntil { pick = shadowOf(album).nextStartedActivityForResult; pick != null }
        val picker = Robolectric.buildActivity(ImagePickerActivity::class.java, pick!!.intent).setup().get()
        // The path goes straight into the shared SelectionManager instead of a tapped thumbnail,
        // so the picker's submit returns it.
        SelectionManager.getInstance().addImageToSelectList(photo.path)
        picker.mBinding.submit.performClick()
        shadowOf(album).receiveResult(pick!!.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        tap(next(AnnounceManyPhotosActivity::class.java).mBinding.submit)
        val list = album.mBinding.recyclerView.recyclerView
        fun shown() = (list.adapter as BaseQuickAdapter<*, *>).data.map { it as AlbumListBean.ListBean }
        // Until then the empty album shows one placeholder (the avatar).
        waitFor { shown().any { it.url.startsWith("http") } && list.findViewHolderForAdapterPosition(0) != null }
        // single also asserts there is exactly one item, so the placeholder has been replaced
        // rather than kept beside the photo.
        val shown = shown().single()
        // 300.0 and 200.0 are the bitmap's width and height as written above.
        assertEquals(listOf(300.0, 200.0), listOf(shown.width, shown.height))
        // A video queued while a photo uploads goes to the video uploader (whose service isn't here), not in as a photo
        // (its bytes are a picture's, which the photo uploader would take).
        val video = photo.copyTo(File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4"))
        ShadowEnvironment.addExternalDir("sdcard")
        sendLivedataMsg("show_uploading_photos", listOf(photo.path))
        EventBus.getDefault().post(UploadPhotoEvent(listOf(photo.path)))
        sendLivedataMsg("show_uploading_video", listOf(video.path))
        EventBus.getDefault().post(UploadVideoEvent(listOf(video.path)))
        waitFor { !beginUploadingPhoto }
        var num: String? = null
        // Asks the server for the album count: the first upload plus the queued photo make 2, and
        // the video adds none since it is not taken in as a photo.
        MineInfoViewModel().getAlbumNum { num = it.getOrNull()?.num }
        waitFor { num != null }
        assertEquals("2", num)
    }

    @Test
    fun nicknameChangeRefusesEmptyAndShowsAfterReopening() {
        loginAs("13900001311", "oldNick")
        val main = main()
        tap(openMine(main).cBinding.infoCon)
        val edit = top<PersonalSettingFragment>(main)
        val nickRow = row(edit.cBinding.lin1, "昵称")
        tap(nickRow)
        val dlg = dialog<NicknameDialogFragment>(main)
        dlg.mBinding.content.setText("")
        // Submitting an empty nickname must only toast and leave the dialog open, as the next two
        // checks show.
        dlg.mBinding.submit.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "昵称不能为空" }
        assertTrue(dlg.isAdded)
        dlg.mBinding.content.setText("newNick")
        dlg.mBinding.submit.performClick()
        waitUntil { !dlg.isAdded }
        assertEquals("newNick", nickRow.findViewById<TextView>(R.id.content).text.toString())
        // Two overlays are closed, the edit screen and my profile, so openMine pushes a new
        // profile that loads the name from the server again.
        main.finishOverlayFragment()
        main.finishOverlayFragment()
        assertEquals("newNick", openMine(main).cBinding.name.text.toString())
    }

    @Test
    fun followAndUnfollowChangeTheCounts() {
        loginAs("13900001321", "fanA")
        val idol = BackendServer.addUser("", "13900001322", "idolB", "f")
        val main = main()
        val other = openOther(main, idol)
        val follow = other.cBinding.titleView.mBinding.ivFollow
        waitUntil { follow.isVisible }
        follow.performClick()
        // Following hides the follow icon, so both it and havFollowed are awaited before counting.
        waitUntil { !follow.isVisible && other.havFollowed }
        assertEquals("粉丝\n1", side(openOther(main, idol), "粉丝"))
        assertEquals("关注\n1", side(openMine(main), "关注"))

        val again = openOther(main, idol)
        waitUntil { again.havFollowed }
        tap(again.cBinding.broadsideInfoView.findViewWithTag("更多"))
        // Unfollowing takes two steps: "更多" opens the options dialog, and its unfollow asks for
        // confirmation in a second dialog.
        dialog<OtherInfoMoreDialogFragment>(main).mBinding.unattention.performClick()
        dialog<EnsureUnFollowDialogFragment>(main).mBinding.submit.performClick()
        // The new counts are read only after havFollowed is false and the follow icon is shown
        // again.
        waitUntil { !again.havFollowed && again.cBinding.titleView.mBinding.ivFollow.isVisible }
        assertEquals("关注\n0", side(openMine(main), "关注"))
    }

    @Test
    fun fansAndVisitorsListsShowWhoCame() {
        val me = loginAs("13900001331", "hostA")
        // As guestB, opening the host's profile and following them give the host a visitor and a
        // fan; the counter waits for both callbacks in either order.
        asOther("13900001332", "guestB") {
            val vm = MineInfoViewModel()
            var done = 0
            vm.getOtherInfo(me) { done++ }
            vm.getFollow(me) { done++ }
            waitUntil { done == 2 }
        }
        val main = main()
        val mine = openMine(main)
        // The visit tip shows on opening while the new visit is unseen, and the last check expects
        // it gone after the visitor list is opened.
        assertTrue(mine.cBinding.viewVisitTip.isVisible)
        tap(mine.cBinding.broadsideInfoView.findViewWithTag("粉丝"))
        val fans = top<FollowFunsListFragment>(main)
        waitFor { names(fans.cBinding.smartRecyclerView) == listOf("guestB") }
        // The fans list is closed so my profile is on top again before its visit area is tapped.
        main.finishOverlayFragment()
        tap(mine.cBinding.clVisit)
        val visitors = top<VisitListFragment>(main)
        waitFor { names(visitors.cBinding.smartRecyclerView) == listOf("guestB") }
        assertFalse(mine.cBinding.viewVisitTip.isVisible)
    }

    @Test
    fun reportAUserNeedsAReasonAndADescription() {
        loginAs("13900001341", "reporterA")
        val bad = BackendServer.addUser("", "13900001342", "spammerB", "m")
        val main = main()
        tap(openOther(main, bad).cBinding.broadsideInfoView.findViewWithTag("更多"))
        dialog<OtherInfoMoreDialogFragment>(main).mBinding.report.performClick()
        val report = next(ReportActivity::class.java)
        // With no reason chosen the toast appears without any wait, so the check follows the click
        // at once.
        report.mBinding.submit.performClick()
        assertEquals("请选择举报理由", ShadowToast.getTextOfLatestToast())
        report.mBinding.reasonText2.performClick()
        report.mBinding.edit1.setText("sends ads")
        report.mBinding.submit.performClick()
        waitUntil { report.isFinishing }
        // reports() holds sent reports in order, so last is this one; kind tells it apart from the
        // feedback sent through the same list below.
        val sent = BackendServer.reports().last()
        // type must equal the label of the reason picked, read back from the button itself.
        assertEquals(listOf("report_user", bad, report.mBinding.reasonText2.text.toString(), "sends ads"),
            listOf(sent["kind"], sent["id"], sent["type"], sent["content"]))
    }

    @Test
    fun blockFromTheProfileAndUnblockInTheBlackList() {
        loginAs("13900001351", "blockerA")
        val pest = BackendServer.addUser("", "13900001352", "pestB", "f")
        val main = main()
        tap(openOther(main, pest).cBinding.broadsideInfoView.findViewWithTag("更多"))
        val more = dialog<OtherInfoMoreDialogFragment>(main)
        // The same button flips its label between "拉黑" and "取消拉黑", which is how the block is
        // confirmed.
        assertEquals("拉黑", more.mBinding.blackText.text.toString())
        more.mBinding.black.performClick()
        dialog<BlackDialogFragment>(main).mBinding.agree.performClick()
        waitUntil { more.mBinding.blackText.text.toString() == "取消拉黑" }
        // The options dialog is dismissed so it does not stay over the screens opened next.
        more.dismissAllowingStateLoss()

        row(openSettings(main).cBinding.lin1, "黑名单").performClick()
        val list = next(BlackListActivity::class.java).mBinding.smartRecyclerView
        waitFor { names(list) == listOf("pestB") }
        // A row's holder is awaited apart from the data, as layout can lag behind the adapter.
        waitFor { list.recyclerView.findViewHolderForAdapterPosition(0) != null }
        list.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cancel_black).performClick()
        waitFor { names(list).isEmpty() }
        assertEquals("已从黑名移除该用户", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedbackIsSentFromTheSettings() {
        val me = loginAs("13900001361", "critic")
        val main = main()
        row(openSettings(main).cBinding.lin1, "意见反馈").performClick()
        val feedback = next(FeedbackActivity::class.java)
        feedback.mBinding.submit.performClick()
        // Submitting with neither type nor description only toasts, at once and without leaving
        // the screen.
        assertEquals("请完善意见类型和具体描述", ShadowToast.getTextOfLatestToast())
        feedback.mBinding.reasonText1.performClick()
        feedback.mBinding.edit1.setText("a dark mode please")
        feedback.mBinding.edit2.setText("critic@example.com")
        feedback.mBinding.submit.performClick()
        waitUntil { feedback.isFinishing }
        // Feedback lands in the same list as reports and is told apart by kind "idea", with the
        // sender's uid instead of a target id.
        val sent = BackendServer.reports().last()
        assertEquals(listOf("idea", me, "a dark mode please", "critic@example.com"),
            listOf(sent["kind"], sent["uid"], sent["content"], sent["contact"]))
    }

    @Test
    fun bindANewPhoneNumberWithItsSmsCode() {
        loginAs("13900001371", "mover")
        val main = main()
        row(openSettings(main).cBinding.lin1, "账号与安全").performClick()
        val account = next(AccountActivity::class.java)
        val phone = row(account.mBinding.lin1, "绑定手机号")
        // The row first shows the number logged in with, and the last check expects it to change
        // to the new one.
        waitUntil { phone.findViewById<TextView>(R.id.content).text.toString() == "13900001371" }
        phone.performClick()
        val bind = next(BindMobileActivity::class.java)
        bind.mBinding.edit1.setText("13900001379")
        bind.mBinding.send.performClick()
        // The captcha page answers through its JavaScript interface.
        val captcha = dialog<TXCodeWebDialogfragment>(bind)
        (shadowOf(captcha.mBinding.webview).getJavascriptInterface("check") as JsCallback).postMessage("{\"ret\":\"0\"}")
        // The prefix shown on screen, minus "+" and spaces, is the country key under which the
        // sent code is looked up.
        val country = bind.mBinding.countryNO.text.toString().replace("+", "").trim()
        // A code exists once the captcha result has let the screen request one.
        waitUntil { BackendServer.smsCode(country, "13900001379") != null }
        bind.mBinding.edit2.setText("wrong")
        bind.mBinding.submit.performClick()
        // A wrong code toasts and keeps the screen open, so the correct code can then be entered
        // on the same screen.
        waitUntil { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(bind.isFinishing)
        bind.mBinding.edit2.setText(BackendServer.smsCode(country, "13900001379"))
        bind.mBinding.submit.performClick()
        waitUntil { bind.isFinishing }
        // The account screen, still built, is expected to update its row once binding ends.
        waitUntil { phone.findViewById<TextView>(R.id.content).text.toString() == "13900001379" }
    }

    @Test
    fun logoutReturnsToTheLogin() {
        loginAs("13900001381", "leaver")
        val main = main()
        row(openSettings(main).cBinding.lin1, "退出登录").performClick()
        dialog<LogoutDialogFragment>(main).mBinding.enseure.performClick()
        val splash = next(SplashActivity::class.java)
        // The splash is started with reLoginFlag set, and the stored login is already cleared.
        assertTrue(splash.intent.getBooleanExtra("reLoginFlag", false))
        assertFalse(isLogin())
        var login: Intent? = null
        // Started intents are popped until one carries puppetType, skipping any other starts the
        // splash makes first.
        waitUntil { login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; login?.getStringExtra("puppetType") != null }
        assertEquals("puppet_login", login!!.getStringExtra("puppetType"))
    }
}
