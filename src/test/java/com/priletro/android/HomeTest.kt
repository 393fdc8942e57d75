/*
 * Drives the app's main screen under Robolectric through one user's flows. Each test logs in,
 * seeds users, lives, families, goods or follows on the backend, then builds a MainActivity and
 * polls its views until the expected rows or texts appear. Seeding goes two ways: BackendServer
 * calls in process, or form posts through api(), which needs a token from other() or the logged-in
 * user's stored token_info read by myToken(). Every MainActivity comes from main(), which records
 * its controller so closeMain() can tear it down after the test. Where two taps on a click-gated
 * control follow each other, the test first sleeps 600 ms of real time.
 */
package com.priletro.android

import android.Manifest
import android.content.Intent
import android.view.View
import android.webkit.CookieManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.priletro.android.base.BaseSmartRefreshRecyclerView
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.baseUI.fragment.FamilyIndexFragment
import com.priletro.android.base.baseUI.fragment.HotFragment
import com.priletro.android.bean.FriendUserBean
import com.priletro.android.bean.GoodsListBean
import com.priletro.android.bean.LiveListBean
import com.priletro.android.bean.RankFamilyItemBean
import com.priletro.android.identify.liveIdentify.activity.IdentifyActivity
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyActivity
import com.priletro.android.identify.liveIdentify.activity.LiveIdentifyResultActivity
import com.priletro.android.media.live.view.live.LiveActivity
import com.priletro.android.media.live.view.audience.SaySthView
import com.priletro.android.mine.SearchFragment
import com.priletro.android.qa.bean.MyQuestionBean
import com.priletro.android.qa.fragment.QAFragment
import com.priletro.android.qa.fragment.QAMyQuestionFragment
import com.priletro.android.qa.fragment.QASendFragment
import com.priletro.android.shop.fragment.ShopFragment
import com.priletro.android.utils.mmkv.MMKVUtil
import com.netease.nimlib.NimServer
import com.priletro.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The main shell (MainActivity) and its MainTabFragment — the friends feed, the hot, family and like
 * tabs, search, Q&A and the shop page — against the backend stand-in. Other users act on the server directly.
 */
class HomeTest : AppTest() {

    /** Calls the backend stand-in as the holder of [token] and returns its {code, msg, data}. */
    private fun api(path: String, token: String?, vararg p: Pair<String, String>): JsonObject {
        // The path is appended to the priletro.api.baseUrl property as is, so for paths like
        // "api/sms/send" the property must end with a slash.
        val c = URL(System.getProperty("priletro.api.baseUrl") + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        // With a null token the header is left off, which lets the sms and login calls in other()
        // post before any token exists.
        token?.let { c.setRequestProperty("token", it) }
        // Only values are URL-encoded and keys are joined raw, so "country" to "" and "mobile" to
        // "13900000104" become "country=&mobile=13900000104". Writing a body with doOutput set
        // sends it as the POST payload.
        c.outputStream.use { out -> out.write(p.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray()) }
        // Reads the whole reply and parses it as one JSON object. An HTTP error status makes
        // inputStream throw, and a reply that is not an object fails the asJsonObject cast.
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** Registers another user and logs it in on the server: its uid and token. */
    private fun other(mobile: String, name: String): Pair<String, String> {
        // Creates the account on the server first, with an empty country and gender "f", so the
        // login below finds it. The returned uid is the id that follow and family calls use for
        // this user.
        val uid = BackendServer.addUser("", mobile, name, "f")
        api("api/sms/send", null, "country" to "", "mobile" to mobile)
        // The sms call makes the server issue a code, which is read straight from
        // BackendServer.smsCode. The token sits at data.token of the login reply.
        val login = api("api/login/mobile", null, "country" to "", "mobile" to mobile, "mobile_code" to BackendServer.smsCode("", mobile))
        return uid to login.getAsJsonObject("data").get("token").asString
    }

    /**
     * The app user's own token, parsed from the token_info JSON that login stored in MMKV.
     */
    private fun myToken() = JsonParser.parseString(MMKVUtil.getString("token_info")).asJsonObject.get("token").asString

    /**
     * Controllers of every MainActivity built in the current test, in build order; closeMain walks
     * them all.
     */
    private val mains = mutableListOf<ActivityController<MainActivity>>()

    /**
     * setup() runs create, start, resume and makes the activity visible before get(), so
     * mainTabFragment and its views exist when the caller reads them.
     */
    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { mains += it }.get()

    /** A test's main screens close with it: else they go on answering the app-wide messages (LiveDataBus) of the next. */
    @After
    fun closeMain() = mains.forEach { it.pause().stop().destroy() }

    /**
     * Looks the id up only inside the fragment's own view. An id missing there yields null, and
     * performClick then throws.
     */
    private fun click(f: Fragment, id: Int) = f.requireView().findViewById<View>(id).performClick()

    /**
     * Searches only the activity's top-level fragments, not child managers, so the Q&A test reads
     * qa.childFragmentManager itself. The predicate picks among several fragments of one class.
     * Null means none is attached yet, which is why callers wait on it.
     */
    private inline fun <reified T : Fragment> MainActivity.find(ok: (T) -> Boolean = { true }): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull(ok)

    /**
     * Returns the adapter's loaded data whether or not its rows are laid out; the cast assumes the
     * list uses a BaseQuickAdapter.
     */
    private fun rows(list: BaseSmartRefreshRecyclerView) = (list.recyclerView.adapter as BaseQuickAdapter<*, *>).data

    /**
     * Maps each hot-style row to its host's user id, the same uid BackendServer.addUser returned,
     * so it compares directly with hostA and hostB.
     */
    private fun liveUids(f: HotFragment) = rows(f.cBinding.smartRecyclerView).map { (it as LiveListBean.ListBean).user.id }

    @Test
    fun friendsFeedListsOtherUsers() {
        loginAs("13900000101", "feedMe")
        BackendServer.addUser("", "13900000102", "feedAnna", "f")
        BackendServer.addUser("", "13900000103", "feedBob", "m")
        val (host, token) = other("13900000104", "feedHost")      // a followed user on air takes the stage
        api("api/live/start", token, "title" to "H")
        // The follow is posted with the app user's own token, so it is this user, not the host,
        // who follows.
        api("api/fans/follow", myToken(), "id" to host)
        val main = main()
        val rv = main.mainTabFragment.requireView().findViewById<RecyclerView>(R.id.rv_friend)
        waitUntil { (rv.adapter as BaseQuickAdapter<*, *>).data.map { (it as FriendUserBean).nickname }.containsAll(listOf("feedAnna", "feedBob")) }
        // The feed leaves out the logged-in user.
        assertFalse((rv.adapter as BaseQuickAdapter<*, *>).data.any { (it as FriendUserBean).nickname == "feedMe" })
        // The stage area is expected to show because a followed host is live.
        waitUntil { main.mainTabFragment.requireView().findViewById<View>(R.id.cl_wutai).visibility == View.VISIBLE }
        screen(main, "home-01-feed")
    }

    @Test
    fun hotFamilyAndLikeTabsListTheirs() {
        loginAs("13900000201", "tabsMe")
        val (hostA, tokenA) = other("13900000202", "tabsHostA")
        val (hostB, tokenB) = other("13900000203", "tabsHostB")
        api("api/live/start", tokenA, "title" to "A")
        api("api/live/start", tokenB, "title" to "B")
        api("api/family/update", tokenA, "name" to "tabsFamily", "icon" to "")
        api("api/fans/follow", myToken(), "id" to hostB)
        val main = main()
        val tab = main.mainTabFragment
        val pager = tab.mBinding.viewPager2

        click(tab, R.id.cl_tab_hot)
        // A tap on a tab moves the tab fragment's pager: hot to page 1, family to 2, like to 3.
        assertEquals(1, pager.currentItem)
        var hot: HotFragment? = null                                // the page shown (the pager's others are not resumed)
        // Polls until a resumed HotFragment of type "hot" is attached and keeps it in hot for the
        // next wait.
        waitUntil { hot = main.find { it.type == "hot" && it.isResumed }; hot != null }
        waitUntil { liveUids(hot!!).containsAll(listOf(hostA, hostB)) }
        screen(main, "home-02-hot")

        click(tab, R.id.cl_tab_family)
        assertEquals(2, pager.currentItem)
        val family = main.find<FamilyIndexFragment>()!!
        // A family row must match by name and have fid equal to hostA's uid, since
        // api/family/update was posted with hostA's token.
        waitUntil { rows(family.cBinding.smartRecyclerView).any { (it as RankFamilyItemBean).fname == "tabsFamily" && it.fid == hostA } }

        click(tab, R.id.cl_tab_like)                                // only the followed host
        assertEquals(3, pager.currentItem)
        // Several HotFragments can be attached at once; the like page is picked by its type and
        // its 175f empty_height.
        val like = main.find<HotFragment> { it.type == "like" && it.empty_height == 175f }!!
        waitUntil { hostB in liveUids(like) }
        // Only hostB was followed, so hostA's live must be absent here even though it is on air.
        assertFalse(hostA in liveUids(like))
    }

    @Test
    fun searchFindsUserByNameAndEmptyQueryFindsNobody() {
        loginAs("13900000401", "searchMe")
        val found = BackendServer.addUser("", "13900000402", "searchZelda", "f")
        val main = main()
        click(main.mainTabFragment, R.id.rrl_friend_search)
        val search = main.find<SearchFragment>()!!
        val b = search.cBinding
        // Searching the empty word finds nobody: the empty page shows its text.
        Thread.sleep(600)
        b.search.performClick()
        waitUntil { b.smartRecyclerView.findViewById<android.widget.TextView>(R.id.tv_error).let { it.isShown && it.text == "暂无搜索结果" } }
        assertTrue(rows(b.smartRecyclerView).isEmpty())
        b.edit.setText("Zelda")
        Thread.sleep(600)                                       // isInvalidClick lets one click through each 500 ms of real time
        b.search.performClick()
        waitUntil { rows(b.smartRecyclerView).isNotEmpty() }
        // Compares the whole id list, not just membership. The single match must be searchZelda,
        // and the logged-in searchMe must not appear.
        assertEquals(listOf(found), rows(b.smartRecyclerView).map { (it as com.priletro.android.bean.SearchBean.SearchInnerBean).user?.id })
        screen(main, "home-03-search")
    }

    @Test
    fun askedQuestionIsListedAndBlankOneIsNotSent() {
        loginAs("13900000501", "qaMe")
        val main = main()
        click(main.mainTabFragment, R.id.iv_q_a)
        val qa = main.find<QAFragment>()!!
        qa.cBinding.tvQaSend.performClick()
        val send = main.find<QASendFragment>()!!
        val sb = send.cBinding
        sb.etQaContent.setText("   ")
        sb.tvQaSend.performClick()                                   // blank: nothing is sent
        sb.etQaContent.setText("x".repeat(30))
        // Typing 30 characters leaves 24 in the box, so the limit holds at input, before any send.
        assertEquals(24, sb.etQaContent.length())                // a question holds at most 24 characters
        sb.etQaContent.setText("Best noodle shop?")
        sb.tvQaSend.performClick()
        // Sent, the page closes. (Needs the main screen's user-info panel hidden at start: see report.)
        waitUntil { main.find<QASendFragment>() == null }
        val titles = qa.cBinding.titleRecyclerView
        // Scrolling first lets the second tab get a view holder, since
        // findViewHolderForAdapterPosition returns null for positions not laid out.
        titles.scrollToPosition(1)                                  // the tab strip, swiped to its second tab
        waitUntil { titles.findViewHolderForAdapterPosition(1) != null }
        titles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()   // "我的提问"
        waitUntil { qa.childFragmentManager.fragments.any { it is QAMyQuestionFragment } }
        val mine = qa.childFragmentManager.fragments.filterIsInstance<QAMyQuestionFragment>().first()
        waitUntil { rows(mine.cBinding.smartRecyclerView).isNotEmpty() }
        // The list holds exactly the one question, which also shows the earlier blank attempt
        // stored nothing.
        assertEquals(listOf("Best noodle shop?"),
            rows(mine.cBinding.smartRecyclerView).map { (it as MyQuestionBean.MyQuestionItemBean).content })
        screen(main, "home-04-qa")
    }

    @Test
    fun shopTabShowsGoodsAndMallTicket() {
        val me = loginAs("13900000601", "shopMe")
        BackendServer.addGoods("Tea set", "88.00", "5")
        val main = main()
        click(main.mainTabFragment, R.id.rrl_friend_shop)
        // The shop entry moves the activity's own pager to page 1, not the tab fragment's pager.
        assertEquals(1, main.mBinding.viewPager2.currentItem)
        waitUntil { main.find<ShopFragment>() != null }
        val shop = main.find<ShopFragment>()!!
        waitUntil { shop.isResumed && rows(shop.mBinding.smartRecyclerView).isNotEmpty() }
        assertTrue(rows(shop.mBinding.smartRecyclerView).any { (it as GoodsListBean.GoodsBean).title == "Tea set" })
        // The stored ticket is "ticket_" followed by the uid that loginAs returned.
        assertEquals("ticket_$me", MMKVUtil.getString("wm_ticket"))  // the mall's web pages get the user's ticket
        // as a cookie of the mall's own host, and a page of any other host doesn't
        waitUntil { CookieManager.getInstance().getCookie("https://mall.example/shop/cart")?.contains("ticket=ticket_$me") == true }
        main.mBinding.webView.loadUrl("https://elsewhere.example/")
        // Read right after loadUrl without waiting. It checks that no cookie exists for the other
        // host at all.
        assertEquals(null, CookieManager.getInstance().getCookie("https://elsewhere.example/"))
        screen(main, "home-05-shop")
    }

    /**
     * The live button sends an unverified user to identity; once the personal identity succeeds (the face check
     * returns), the same button opens the live preview at once.
     */
    @Test
    fun afterPersonalIdentityTheLiveButtonOpensThePreview() {
        loginAs("13900000701", "idMe")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH_CONNECT)
        // Drains the started activities and returns the first intent aimed at one of the three
        // live-flow screens. Intents for other screens passed on the way are consumed and lost.
        fun next(): Intent {
            var found: Intent? = null
            waitUntil { found = generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className in
                listOf(LiveIdentifyActivity::class.java.name, IdentifyActivity::class.java.name, LiveActivity::class.java.name) }; found != null }
            return found!!
        }
        val live = main().mainTabFragment.mBinding.btnLive
        live.performClick()
        // Each screen in the chain is built by hand from the intent the previous one started,
        // since Robolectric records starts without launching them.
        val identify = Robolectric.buildActivity(LiveIdentifyActivity::class.java, next()).setup().get()
        identify.findViewById<View>(R.id.submit_personal).performClick()
        val form = Robolectric.buildActivity(IdentifyActivity::class.java, next()).setup()
        form.get().findViewById<EditText>(R.id.edit1).setText("张三")
        form.get().findViewById<EditText>(R.id.edit2).setText("110101199001011234")
        screen(form.get(), "home-06-identity")
        form.get().findViewById<View>(R.id.submit).performClick()
        // No Alipay app is installed under Robolectric, so submit ends with the toast asking to
        // install it; the pause and resume below then stand for the return from the face check.
        waitUntil { ShadowToast.getTextOfLatestToast() == "请安装支付宝以完成认证" }
        form.pause().resume()                                       // back from the face check
        // Drains started intents until the result screen is found; any() stops at the first match
        // and leaves later intents for next().
        waitUntil { generateSequence { app.nextStartedActivity }.any { it.component?.className == LiveIdentifyResultActivity::class.java.name } }
        Thread.sleep(600)                                       // isInvalidClick lets one click through each 500 ms of real time
        // The same live button, now for a verified user, is expected to start LiveActivity, which
        // next() picks out.
        live.performClick()
        assertEquals(LiveActivity::class.java.name, next().component!!.className)
    }

    /** The main tab's quick menu (api/live/fastmsg's "friend" list) sends a phrase to the square, then only warns for 15 s. */
    @Test
    fun quickMenuSendsOnceThenWarnsFor15Seconds() {
        val me = loginAs("13900000801", "quickMe")
        val main = main()
        val tab = main.mainTabFragment
        val menu = tab.mBinding.horizontalQuickmenu
        // Waits until the quick menu is on screen and its phrases have been loaded into the
        // adapter.
        waitUntil { menu.isShown && (menu.adapter?.itemCount ?: 0) > 0 }
        val first = (menu.adapter as SaySthView.TextAdapter).data[0].text
        // Messages in the friend_square chat room sent by this user, whose NIM account is "im_"
        // plus the uid. An absent room counts as no messages.
        fun sent() = NimServer.rooms["friend_square"]?.history.orEmpty().filter { it.fromAccount == "im_$me" }
        tapRow(menu, 0)
        // Both the room history and the tab's own-message line, prefixed "我：", must reflect the
        // one send.
        waitUntil { sent().size == 1 && tab.mBinding.tvFriendMymsg.text.toString() == "我：$first" }
        // The phrase travels in the message's JSON attachment under the key "msg".
        assertTrue(sent()[0].attachStr.contains("\"msg\":\"$first\""))
        screen(main, "home-quick-send")
        tapRow(menu, 0)                                              // within 15 s: nothing is sent
        waitUntil { ShadowToast.getTextOfLatestToast() == "15秒内不能连续点击" }
        // The second tap inside the 15 s window adds nothing, so the history still holds exactly
        // one message.
        assertEquals(1, sent().size)
    }
}
