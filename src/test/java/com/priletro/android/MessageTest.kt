/*
 * Tests the IM screens with several users on one device. login creates each user and copies its
 * MMKV token_info and user_info into a Session. open writes them back, logs the IM client out and
 * starts a fresh MainActivity. Other users' actions happen without UI: say stores messages
 * straight into NimServer, post sends API requests with that user's token, and fanGroup creates
 * teams. Helpers open the message tab, rows and overlay fragments by clicking real views, then
 * read the visible TextView texts. Assertions check both the screen and NimServer's messages,
 * teams and blacklists.
 */
package com.priletro.android

import android.Manifest
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.netease.nimlib.NimServer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.dialogFragments.TaskPacketOpenDialogFragment
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.bean.BaseMessageBean
import com.priletro.android.bean.ImTokenBean
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.message.MessageFragment
import com.priletro.android.message.MessageSystemFragment
import com.priletro.android.message.MessageTeamChatFragment
import com.priletro.android.message.TeamApplyListFragment
import com.priletro.android.message.TeamDetailFragment
import com.priletro.android.message.TeamInviteListFragment
import com.priletro.android.message.TeamListFragment
import com.priletro.android.message.adapter.MsgChatAdapter
import com.priletro.android.message.dialogFragment.TeamApplyDialogFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.IdentifyViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.message.adapter.TeamMsgChatAdapter
import com.priletro.android.message.dialogFragment.MsgRevokeDialogFragment
import com.priletro.android.utils.getSystemMsg
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** IM: chats, the conversation list, revoke, blacklist, fan groups and system messages. */
class MessageTest : AppTest() {

    /** What the app keeps for a logged-in user; [open] brings it back, as a fresh start of that user's app. */
    private class Session(val uid: String, val token: String, val info: String)

    /**
     * The two MMKV values are copied right after loginAs, so a later login of another user, which
     * overwrites them, does not lose this one.
     */
    private fun login(mobile: String, nick: String): Session {
        val uid = loginAs(mobile, nick)
        return Session(uid, MMKVUtil.getString("token_info"), MMKVUtil.getString("user_info"))
    }

    /** Starts MainActivity as [s]; it fetches the IM token and logs in to IM itself. */
    private fun open(s: Session): MainActivity {
        // Logging out first makes the wait below see a new IM login for s rather than the previous
        // user's.
        NIMClient.getService(AuthService::class.java).logout()
        MMKVUtil.putString("token_info", s.token)
        MMKVUtil.putString("user_info", s.info)
        // A default-constructed ImTokenBean replaces whatever IM token the previous user left, so
        // MainActivity fetches one for s.
        MMKVUtil.putString("im_token", Gson().toJson(ImTokenBean()))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // IM accounts are the app uid prefixed with "im_", the same naming say, fanGroup and the
        // NimServer checks use.
        waitUntil { NIMClient.account == "im_${s.uid}" }
        return main
    }

    /** What [s]'s own app asks of the backend stand-in (another user's doing, off screen). */
    private fun post(s: Session, path: String, form: String) = (URL(System.getProperty("priletro.api.baseUrl") + path).openConnection() as HttpURLConnection).run {
        // The header token is the "token" field of the JSON kept in token_info; the path is
        // appended to the base URL as is, so it carries no leading slash.
        requestMethod = "POST"; doOutput = true; setRequestProperty("token", JsonParser.parseString(s.token).asJsonObject["token"].asString)
        // The form string is sent as the raw body, and the response body is returned as text for
        // callers that parse it, like balance().
        outputStream.use { it.write(form.toByteArray()) }; inputStream.reader().readText()
    }

    /** A text that [from]'s own phone sent to [to] (an account or a fan group) earlier. */
    private fun say(from: Session, to: String, type: SessionTypeEnum, text: String) = NimServer.store(MessageBuilder.createTextMessage(to, type, text)
        .apply { fromAccount = "im_${from.uid}"; fromNick = NimServer.nick(fromAccount); status = MsgStatusEnum.success })

    private fun <F : BaseOverlayFragment<*>> MainActivity.show(f: F): F {
        // Adding is asynchronous, so the fragment is returned only once resumed and its views
        // exist.
        addOverlayFragment(f)
        waitUntil { f.isResumed }
        return f
    }

    private inline fun <reified F : BaseOverlayFragment<*>> MainActivity.opened(): F {
        // Waits for a resumed F, since clicks open overlays later, then returns the first F in the
        // manager.
        waitUntil { supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return supportFragmentManager.fragments.first { it is F } as F
    }

    private fun texts(f: BaseOverlayFragment<*>) =
        f.requireView().allViews.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()

    private fun type(f: BaseOverlayFragment<*>, text: String) =
        f.requireView().findViewById<EditText>(R.id.et_sendmessage).apply { setText(text) }

    /** The 1:1 chat sends on the keyboard's Enter. */
    private fun sendByEnter(chat: MessageChatFragment, text: String) {
        // Only the key-up event is dispatched; that alone is what triggers the send here.
        type(chat, text).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    /** The conversation list's rows (the RecyclerView's children). */
    private fun rowViews(list: MessageFragment) = list.requireView().allViews.filter { v ->
        v.parent is RecyclerView && v.findViewById<View>(R.id.tv_unread) != null }

    /** A conversation-list row's name and its unread badge ("" when hidden). */
    private fun rows(list: MessageFragment) = rowViews(list).map { row ->
        val badge = row.findViewById<TextView>(R.id.tv_unread)
        // For example, a row for Ann with an unread count of 1 gives ("Ann", "1"); a hidden badge
        // gives ("Ann", "").
        row.findViewById<TextView>(R.id.name).text.toString() to (if (badge.visibility == View.VISIBLE) badge.text.toString() else "")
    }.toList()

    private fun openList(main: MainActivity): MessageFragment {
        // btn_chat opens the message tab, whose MessageFragment is then awaited.
        main.findViewById<View>(R.id.btn_chat).performClick()
        return main.opened()
    }

    /** Message tab, then the conversation row named [name]. */
    private fun openRow(main: MainActivity, name: String) {
        val list = openList(main)
        // Conversations load after the list opens, so the row is awaited before its container is
        // clicked.
        waitUntil { rows(list).any { it.first == name } }
        rowViews(list).first { it.findViewById<TextView>(R.id.name).text == name }.findViewById<View>(R.id.container).performClick()
    }

    private fun openChat(main: MainActivity, name: String): MessageChatFragment {
        openRow(main, name)
        return main.opened()
    }

    /** [owner]'s fan group, "<nick>的粉丝群", with [member] in it and a text [from] sent there; its id. */
    private fun fanGroup(owner: Session, member: Session, from: Session, text: String): String {
        // The team id and name follow from the owner: a uid of 5 and a nick of Eve give "team_5"
        // and "Eve的粉丝群", owned by "im_5".
        val tid = "team_${owner.uid}"
        NimServer.createTeam(tid, NimServer.nick("im_${owner.uid}") + "的粉丝群", "im_${owner.uid}")
        NimServer.addTeamMember(tid, "im_${member.uid}")
        say(from, tid, SessionTypeEnum.Team, text)
        return tid
    }

    /** A fan group's row is named after its owner. */
    private fun openTeam(main: MainActivity, owner: String): MessageTeamChatFragment {
        openRow(main, owner)
        return main.opened()
    }

    private fun chatList(chat: MessageChatFragment) =
        chat.requireView().allViews.filterIsInstance<RecyclerView>().first { it.adapter is MsgChatAdapter }

    /** A long press on the bubble of [text] offers 撤回; confirming takes the message back. */
    private fun longPressRevoke(main: MainActivity, rv: RecyclerView, text: String) {
        // The bubble is found by message content in the adapter data, then its holder is awaited,
        // since the position may not be bound yet.
        val at = (rv.adapter as BaseQuickAdapter<*, *>).data.indexOfFirst { (it as BaseMessageBean).imMessage.content == text }
        waitUntil { rv.findViewHolderForAdapterPosition(at) != null }
        rv.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.tv_content).performLongClick()
        // The long press shows a popup whose tv_revoke item leads to MsgRevokeDialogFragment;
        // ensure confirms it.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_revoke).performClick()
        main.dialog<MsgRevokeDialogFragment>().requireView().findViewById<View>(R.id.ensure).performClick()
    }

    @Test
    fun textReachesReceiverWithUnreadCountAndRevokeRemovesItForBoth() {
        val bob = login("13900000011", "Bob")
        val ann = login("13900000012", "Ann")
        // Bob's text is stored before Ann's app starts, so it must come from history rather than a
        // live push.
        say(bob, "im_${ann.uid}", SessionTypeEnum.P2P, "hi Ann")
        val main = open(ann)
        val chat = openChat(main, "Bob")
        waitUntil { "hi Ann" in texts(chat) }
        // A text of spaces only; the check below expects NimServer to hold nothing from Ann
        // afterwards.
        sendByEnter(chat, "   ")
        waitUntil { type(chat, "").text.isEmpty() }
        assertTrue("an empty text is not sent", NimServer.messages.none { it.fromAccount == "im_${ann.uid}" })
        sendByEnter(chat, "hello Bob")
        sendByEnter(chat, "bye Bob")
        waitUntil { "bye Bob" in texts(chat) && NimServer.messages.any { it.content == "bye Bob" } }
        screen(main, "message-01-chat")

        longPressRevoke(main, chatList(chat), "bye Bob")
        waitUntil { "bye Bob" !in texts(chat) }

        val bobMain = open(bob)
        // Two texts were sent to Bob and one was revoked, so his row for Ann shows an unread count
        // of 1.
        waitUntil { rows(openList(bobMain)).contains("Ann" to "1") }
        val bobChat = openChat(bobMain, "Ann")
        waitUntil { "hello Bob" in texts(bobChat) }
        assertFalse("bye Bob" in texts(bobChat))
    }

    @Test
    fun messageFromBlockedUserIsRefused() {
        val cat = login("13900000021", "Cat")
        val dan = login("13900000022", "Dan")
        say(dan, "im_${cat.uid}", SessionTypeEnum.P2P, "hi Cat")
        // Dan blacklists Cat through the app's API, and the wait holds until that reaches
        // NimServer's blacklist for Dan.
        post(dan, "api/user/black", "id=${cat.uid}")
        waitUntil { NimServer.blacklists["im_${dan.uid}"]?.contains("im_${cat.uid}") == true }

        val main = open(cat)
        val chat = openChat(main, "Dan")
        sendByEnter(chat, "hi Dan")
        // The text is refused (its bubble fails), and Dan's chat never gets it.
        val adapter = chatList(chat).adapter as MsgChatAdapter
        // The refused text stays in Cat's adapter with status fail rather than disappearing.
        waitUntil { adapter.data.any { it.imMessage.content == "hi Dan" && it.imMessage.status == MsgStatusEnum.fail } }
        screen(main, "message-03-blocked")
        val danChat = openChat(open(dan), "Cat")
        // Dan still sees his own earlier "hi Cat", which shows the chat loaded before "hi Dan" is
        // checked as absent.
        waitUntil { "hi Cat" in texts(danChat) }
        assertFalse("hi Dan" in texts(danChat))
    }

    @Test
    fun fanGroupChatSendsTextAndVoiceToMembersAndListsThem() {
        val eve = login("13900000031", "Eve")
        val fay = login("13900000032", "Fay")
        val tid = fanGroup(eve, fay, eve, "欢迎")
        val main = open(fay)
        val team = openTeam(main, "Eve")
        // The title's count of 2 is the owner Eve plus the member Fay.
        waitUntil { "Eve的粉丝群（2）" in texts(team) && "欢迎" in texts(team) }
        type(team, "大家好")
        team.requireView().findViewById<View>(R.id.tv_send).performClick()
        waitUntil { "大家好" in texts(team) && NimServer.messages.any { it.content == "大家好" && it.to == tid } }

        // Voice: the type button, then hold the record bar for over a second.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // ll_btn_type switches the input to the record bar, which needs the permissions granted
        // above.
        team.requireView().findViewById<View>(R.id.ll_btn_type).performClick()
        val bar = team.requireView().findViewById<View>(R.id.rl_msg_audio)
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        Thread.sleep(1100)
        // Down at time 0 and up at 1100, with a real 1100 ms sleep between, so the hold lasts over
        // a second on both clocks.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 1100, MotionEvent.ACTION_UP, 1f, 1f, 0))
        waitUntil { NimServer.messages.any { it.msgType == MsgTypeEnum.audio && it.to == tid && it.fromAccount == "im_${fay.uid}" } }
        screen(main, "message-02-fan-group")

        // leftImage opens TeamDetailFragment, where the member count and the group name are
        // checked again.
        team.requireView().findViewById<View>(R.id.leftImage).performClick()
        val detail = main.opened<TeamDetailFragment>()
        waitUntil { "群成员（2）" in texts(detail) && "Eve的粉丝群" in texts(detail) }
    }

    @Test
    fun fanGroupOwnerRevokesAMembersTextWithANotice() {
        val gil = login("13900000071", "Gil")
        val ivo = login("13900000072", "Ivo")
        // Ivo, a member, sends the text, so the owner Gil is revoking someone else's message.
        fanGroup(gil, ivo, ivo, "spam")
        val main = open(gil)
        val team = openTeam(main, "Gil")
        waitUntil { "spam" in texts(team) }
        longPressRevoke(main, team.requireView().allViews.filterIsInstance<RecyclerView>().first { it.adapter is TeamMsgChatAdapter }, "spam")
        // Both the revoke notice and the text's absence are awaited, so the notice replaces the
        // bubble rather than being added beside it.
        waitUntil { "群主 撤回 Ivo 一条消息" in texts(team) && "spam" !in texts(team) }
        screen(main, "message-04-revoke-notice")
        assertTrue(NimServer.messages.none { it.content == "spam" })
    }

    @Test
    fun fanGroupWhoseOwnerHasNoCachedProfileOpensFromTheList() {
        val kit = login("13900000091", "Kit")
        // No user with uid 777 exists, so the app has no profile for the owner.
        NimServer.createTeam("team_777", "粉丝群", "im_777")
        NimServer.addTeamMember("team_777", "im_${kit.uid}")
        say(kit, "team_777", SessionTypeEnum.Team, "有人吗")
        val team = openTeam(open(kit), "team_777")  // a row without a profile is named by its id
        waitUntil { "有人吗" in texts(team) }
    }

    @Test
    fun fanGroupApplicationIsListedAndAgreeAddsTheMember() {
        val ivy = login("13900000051", "Ivy")
        val tid = "team_${ivy.uid}"
        // Ivy is verified and turns her fan group on; the server creates its NIM team.
        val face = IdentifyViewModel()
        var checked: Result<Any>? = null
        // The verification result's certify_id feeds the check call, so checked is set only after
        // both requests succeed in turn.
        face.getRealnamePersonalIdentify("李四", "110101199001011234") { s -> face.getRealnameIdentifyCheck(s.getOrThrow().certify_id) { checked = it } }
        MineInfoViewModel().getPrivarySwitch("fansteam", "1") { }
        // Turning "fansteam" on makes the server create the NIM team, awaited here together with
        // the verification.
        waitUntil { checked?.isSuccess == true && NimServer.teams.containsKey(tid) }

        // Jon finds the group on Ivy's profile and applies.
        val jon = login("13900000052", "Jon")
        val main = open(jon)
        val profile = main.show(MineInfoFragment("other_info", ivy.uid))
        var entry: View? = null
        // The profile's fan-group entry is found by its tag and must be visible before it is
        // clicked.
        waitUntil { entry = profile.cBinding.broadsideInfoView.findViewWithTag("粉丝群"); entry?.visibility == View.VISIBLE }
        entry!!.performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is TeamListFragment && it.isResumed } }
        val teams = main.supportFragmentManager.fragments.first { it is TeamListFragment } as TeamListFragment
        waitUntil { "申请加入" in texts(teams) }
        // Waits past the 500 ms click gate before tapping the first shown enter button.
        Thread.sleep(600)
        teams.requireView().allViews.first { it.id == R.id.enter && it.isShown }.performClick()
        val apply = main.dialog<TeamApplyDialogFragment>()
        apply.mBinding.tvApply.performClick()
        // The apply button's text turning to "已申请" confirms the application was accepted.
        waitUntil { apply.mBinding.tvApply.text == "已申请" }

        // Ivy opens the notice of the system account, and agrees.
        val ivyMain = open(ivy)
        val messages = openList(ivyMain)
        waitUntil { rows(messages).any { it.first == "入群申请" } }
        screen(ivyMain, "message-fan-group-application")
        // The application arrives as a system-account row named "入群申请", not as a chat with Jon.
        rowViews(messages).first { it.findViewById<TextView>(R.id.name).text == "入群申请" }.findViewById<View>(R.id.container).performClick()
        waitUntil { ivyMain.supportFragmentManager.fragments.any { it is TeamApplyListFragment && it.isResumed } }
        val list = ivyMain.supportFragmentManager.fragments.first { it is TeamApplyListFragment } as TeamApplyListFragment
        waitUntil { "Jon" in texts(list) && "同意进群" in texts(list) }
        list.requireView().allViews.first { it.id == R.id.agree && it.isShown }.performClick()
        // Agreeing is checked on screen and by Jon's account appearing in the team's members on
        // NimServer.
        waitUntil { "已同意" in texts(list) && NimServer.teams[tid]!!.members.containsKey("im_${jon.uid}") }
    }

    @Test
    fun fanGroupInviteOpensFromItsSystemSessionAndAgreeJoins() {
        val lee = login("13900000062", "Lee")
        val kay = login("13900000061", "Kay")
        val tid = "team_${kay.uid}"
        NimServer.createTeam(tid, "Kay的粉丝群", "im_${kay.uid}")
        // Kay enables invites through the priconfig API before BackendServer.invite, which must
        // report success.
        post(kay, "api/user/priconfig", "type=fansteaminvite&value=1")
        assertTrue(BackendServer.invite(kay.uid, lee.uid))

        val main = open(lee)
        val messages = openList(main)
        // Lee has no other conversations, so exactly one row is expected, the invite's system
        // session.
        waitUntil { rowViews(messages).count() == 1 }
        rowViews(messages).first().findViewById<View>(R.id.container).performClick()
        val list = main.opened<TeamInviteListFragment>()
        waitUntil { "Kay" in texts(list) && "邀请你加入[Kay的粉丝群]" in texts(list) && "同意进群" in texts(list) }
        list.requireView().allViews.first { it.id == R.id.agree && it.isShown }.performClick()
        waitUntil { "已同意" in texts(list) && NimServer.teams[tid]!!.members.containsKey("im_${lee.uid}") }
        screen(main, "message-05-invite")
    }

    @Test
    fun systemMessagesListShowsAFollow() {
        val gus = login("13900000041", "Gus")
        val hal = login("13900000042", "Hal")
        post(hal, "api/fans/follow", "id=${gus.uid}")

        val main = open(gus)
        val list = openList(main)
        // One follow gives an unread count of 1 on a row named after Hal; being the only row, it
        // is the one clicked.
        waitUntil { rows(list).contains("Hal" to "1") }
        rowViews(list).first().findViewById<View>(R.id.container).performClick()
        val system = main.opened<MessageSystemFragment>()
        waitUntil { texts(system).any { "Hal 关注了你" in it } }
        // the list keeps them for Gus alone: Hal, on this phone, has none kept
        assertEquals(1, getSystemMsg(gus.uid).msglist.size)
        assertEquals(0, getSystemMsg(hal.uid).msglist.size)
        screen(main, "message-06-system")
    }

    @Test
    fun luckyPacketInTheSystemChatPaysOnce() {
        val kim = login("13900000081", "Kim")
        // lucky returns the packet's key, which is reused below to claim it again through the API.
        val key = BackendServer.lucky(kim.uid, "新年红包", "恭喜发财", 8.88)
        // The balance is read from data.user in the account-info response.
        fun balance() = JsonParser.parseString(post(kim, "api/account/info", "")).asJsonObject["data"].asJsonObject["user"].asDouble
        val main = open(kim)
        val chat = openChat(main, "官方福利")
        waitUntil { "新年红包" in texts(chat) && "点击领取" in texts(chat) }
        fun tapPacket() {
            Thread.sleep(510)   // isInvalidClick drops a tap within 500 ms of the last
            chat.requireView().allViews.first { it.id == R.id.cl_lucky_receive && it.isShown }.performClick()
        }
        // The opened packet closes itself after its animation, so its money is read as it shows.
        var money = ""
        // The callback runs for each fragment resume, so the amount is read while the dialog is
        // still up; false limits it to top-level fragments.
        main.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is TaskPacketOpenDialogFragment) money = f.mBinding.tvPacketMoney.text.toString()
            }
        }, false)
        tapPacket()
        waitUntil { "已领取" in texts(chat) && money.isNotEmpty() }
        screen(main, "message-07-lucky-packet")
        assertEquals("8.88元", money)
        // One claim of 8.88 must show as a balance of 8.88, compared with a tolerance of 1e-9.
        assertEquals(8.88, balance(), 1e-9)
        // A second tap, or a claim of the same key from another phone, pays nothing more.
        tapPacket()
        // The same key claimed again through the API must leave the balance unchanged, as must the
        // second tap.
        post(kim, "api/lucky/reward", "checkkey=$key")
        assertEquals(8.88, balance(), 1e-9)
        assertTrue("已领取" in texts(chat))
    }
}
