package com.priletro.android

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.netease.nimlib.NimServer
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.priletro.android.base.baseUI.MainActivity
import com.priletro.android.base.fragment.BaseOverlayFragment
import com.priletro.android.bean.ImTokenBean
import com.priletro.android.bean.TeamListItemBean
import com.priletro.android.message.MessageChatFragment
import com.priletro.android.message.MessageFragment
import com.priletro.android.message.MessageSystemFragment
import com.priletro.android.message.MessageTeamChatFragment
import com.priletro.android.message.RevokeAction
import com.priletro.android.message.TeamApplyListFragment
import com.priletro.android.message.TeamDetailFragment
import com.priletro.android.message.TeamInviteListFragment
import com.priletro.android.message.TeamListFragment
import com.priletro.android.message.adapter.MsgChatAdapter
import com.priletro.android.message.dialogFragment.TeamApplyDialogFragment
import com.priletro.android.mine.MineInfoFragment
import com.priletro.android.net.model.BlackViewModel
import com.priletro.android.net.model.IdentifyViewModel
import com.priletro.android.net.model.MineInfoViewModel
import com.priletro.android.net.model.TeamViewModel
import com.priletro.android.utils.mmkv.MMKVUtil
import com.priletro.backend.BackendServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** IM (issues 6, 12): chats, the conversation list, revoke, blacklist, fan groups and system messages. */
class MessageTest : AppTest() {

    /** What the app keeps for a logged-in user; [open] brings it back, as a fresh start of that user's app. */
    private class Session(val uid: String, val token: String, val info: String)

    private fun login(mobile: String, nick: String): Session {
        val uid = loginAs(mobile, nick)
        return Session(uid, MMKVUtil.getString("token_info"), MMKVUtil.getString("user_info"))
    }

    /** Starts MainActivity as [s]; it fetches the IM token and logs in to IM itself. */
    private fun open(s: Session): MainActivity {
        NIMClient.getService(AuthService::class.java).logout()
        MMKVUtil.putString("token_info", s.token)
        MMKVUtil.putString("user_info", s.info)
        MMKVUtil.putString("im_token", Gson().toJson(ImTokenBean()))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { NIMClient.account == "im_${s.uid}" }
        return main
    }

    private fun <F : BaseOverlayFragment<*>> MainActivity.show(f: F): F {
        addOverlayFragment(f)
        waitUntil { f.isResumed }
        return f
    }

    private fun texts(f: BaseOverlayFragment<*>) =
        f.requireView().allViews.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()

    private fun type(f: BaseOverlayFragment<*>, text: String) =
        f.requireView().findViewById<EditText>(R.id.et_sendmessage).apply { setText(text) }

    /** The 1:1 chat sends on the keyboard's Enter. */
    private fun sendByEnter(chat: MessageChatFragment, text: String) {
        type(chat, text).dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
    }

    /** The conversation list's rows (the RecyclerView's children). */
    private fun rowViews(list: MessageFragment) = list.requireView().allViews.filter { v ->
        v.parent is RecyclerView && v.findViewById<View>(R.id.tv_unread) != null }

    /** A conversation-list row's name and its unread badge ("" when hidden). */
    private fun rows(list: MessageFragment) = rowViews(list).map { row ->
        val badge = row.findViewById<TextView>(R.id.tv_unread)
        row.findViewById<TextView>(R.id.name).text.toString() to (if (badge.visibility == View.VISIBLE) badge.text.toString() else "")
    }.toList()

    private fun chatAdapter(chat: MessageChatFragment) =
        chat.requireView().allViews.filterIsInstance<RecyclerView>().first { it.adapter is MsgChatAdapter }.adapter as MsgChatAdapter

    private fun openList(main: MainActivity): MessageFragment {
        main.findViewById<View>(R.id.btn_chat).performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is MessageFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.first { it is MessageFragment } as MessageFragment
    }

    @Test
    fun textReachesReceiverWithUnreadCountAndRevokeRemovesItForBoth() {
        val bob = login("13900000011", "Bob")
        val ann = login("13900000012", "Ann")
        val chat = open(ann).show(MessageChatFragment("im_${bob.uid}", "Bob"))
        sendByEnter(chat, "   ")
        waitUntil { type(chat, "").text.isEmpty() }
        assertTrue("an empty text is not sent", NimServer.messages.none { it.fromAccount == "im_${ann.uid}" })
        sendByEnter(chat, "hello Bob")
        waitUntil { "hello Bob" in texts(chat) && NimServer.messages.any { it.content == "hello Bob" } }

        val list = openList(open(bob))
        waitUntil { rows(list).contains("Ann" to "1") }

        val annChat = open(ann).show(MessageChatFragment("im_${bob.uid}", "Bob"))
        waitUntil { "hello Bob" in texts(annChat) }
        val adapter = chatAdapter(annChat)
        RevokeAction(adapter, adapter.data.indexOfFirst { it.imMessage.content == "hello Bob" }, annChat)()
        waitUntil { "hello Bob" !in texts(annChat) }

        val bobMain = open(bob)
        val bobChat = bobMain.show(MessageChatFragment("im_${ann.uid}", "Ann"))
        waitUntil { texts(bobChat).isNotEmpty() }
        assertFalse("hello Bob" in texts(bobChat))
        assertTrue(rows(openList(bobMain)).none { it.first == "Ann" && it.second == "1" })
    }

    @Test
    fun messageFromBlockedUserIsRefused() {
        val cat = login("13900000021", "Cat")
        val dan = login("13900000022", "Dan")
        var blocked: Result<Any>? = null
        BlackViewModel().getBlack(cat.uid) { blocked = it }
        waitUntil { blocked != null && NimServer.blacklists["im_${dan.uid}"]?.contains("im_${cat.uid}") == true }

        val chat = open(cat).show(MessageChatFragment("im_${dan.uid}", "Dan"))
        sendByEnter(chat, "hi Dan")
        // The text is refused (its bubble fails), and Dan's conversation list stays without Cat.
        val adapter = chatAdapter(chat)
        waitUntil { adapter.data.any { it.imMessage.content == "hi Dan" && it.imMessage.status == MsgStatusEnum.fail } }
        val list = openList(open(dan))
        waitUntil { list.isResumed }
        assertTrue(rows(list).none { it.first == "Cat" })
    }

    @Test
    fun fanGroupChatSendsToMembersAndListsThem() {
        val eve = login("13900000031", "Eve")
        val fay = login("13900000032", "Fay")
        val tid = "team_${eve.uid}"
        NimServer.createTeam(tid, "Eve的粉丝群", "im_${eve.uid}")
        NimServer.addTeamMember(tid, "im_${fay.uid}")

        val main = open(fay)
        val team = main.show(MessageTeamChatFragment(eve.uid, TeamListItemBean(tid, "", "Eve")))
        waitUntil { "Eve的粉丝群（2）" in texts(team) }
        type(team, "大家好")
        team.requireView().findViewById<View>(R.id.tv_send).performClick()
        waitUntil { "大家好" in texts(team) && NimServer.messages.any { it.content == "大家好" && it.sessionId == tid } }

        team.requireView().findViewById<View>(R.id.leftImage).performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is TeamDetailFragment && it.isResumed } }
        val detail = main.supportFragmentManager.fragments.first { it is TeamDetailFragment } as TeamDetailFragment
        waitUntil { "群成员（2）" in texts(detail) && "Eve的粉丝群" in texts(detail) }
    }

    @Test
    fun fanGroupApplicationIsListedAndAgreeAddsTheMember() {
        val ivy = login("13900000051", "Ivy")
        val tid = "team_${ivy.uid}"
        // Ivy is verified and turns her fan group on; the server creates its NIM team.
        val face = IdentifyViewModel()
        var checked: Result<Any>? = null
        face.getRealnamePersonalIdentify("李四", "110101199001011234") { s -> face.getRealnameIdentifyCheck(s.getOrThrow().certify_id) { checked = it } }
        MineInfoViewModel().getPrivarySwitch("fansteam", "1") { }
        waitUntil { checked?.isSuccess == true && NimServer.teams.containsKey(tid) }

        // Jon finds the group on Ivy's profile and applies.
        val jon = login("13900000052", "Jon")
        val main = open(jon)
        val profile = main.show(MineInfoFragment("other_info", ivy.uid))
        var entry: View? = null
        waitUntil { entry = profile.cBinding.broadsideInfoView.findViewWithTag("粉丝群"); entry?.visibility == View.VISIBLE }
        entry!!.performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is TeamListFragment && it.isResumed } }
        val teams = main.supportFragmentManager.fragments.first { it is TeamListFragment } as TeamListFragment
        waitUntil { "申请加入" in texts(teams) }
        Thread.sleep(600)
        teams.requireView().allViews.first { it.id == R.id.enter && it.isShown }.performClick()
        val apply = main.dialog<TeamApplyDialogFragment>()
        apply.mBinding.tvApply.performClick()
        waitUntil { apply.mBinding.tvApply.text == "已申请" }

        // Ivy opens the notice of the system account, and agrees.
        val ivyMain = open(ivy)
        val messages = openList(ivyMain)
        waitUntil { rows(messages).any { it.first == "入群申请" } }
        screen(ivyMain, "message-fan-group-application")
        rowViews(messages).first { it.findViewById<TextView>(R.id.name).text == "入群申请" }.findViewById<View>(R.id.container).performClick()
        waitUntil { ivyMain.supportFragmentManager.fragments.any { it is TeamApplyListFragment && it.isResumed } }
        val list = ivyMain.supportFragmentManager.fragments.first { it is TeamApplyListFragment } as TeamApplyListFragment
        waitUntil { "Jon" in texts(list) && "同意进群" in texts(list) }
        list.requireView().allViews.first { it.id == R.id.agree && it.isShown }.performClick()
        waitUntil { "已同意" in texts(list) && NimServer.teams[tid]!!.members.containsKey("im_${jon.uid}") }
    }

    @Test
    fun fanGroupInviteOpensFromItsSystemSessionAndAgreeJoins() {
        val lee = login("13900000062", "Lee")
        val kay = login("13900000061", "Kay")
        val tid = "team_${kay.uid}"
        NimServer.createTeam(tid, "Kay的粉丝群", "im_${kay.uid}")
        var switched: Result<Any?>? = null
        MineInfoViewModel().getPrivarySwitch("fansteaminvite", "1") { switched = it }
        waitUntil { switched != null }
        assertTrue(BackendServer.invite(kay.uid, lee.uid))

        val main = open(lee)
        val messages = openList(main)
        waitUntil { rowViews(messages).count() == 1 }
        rowViews(messages).first().findViewById<View>(R.id.container).performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is TeamInviteListFragment && it.isResumed } }
        val list = main.supportFragmentManager.fragments.first { it is TeamInviteListFragment } as TeamInviteListFragment
        waitUntil { "Kay" in texts(list) && "邀请你加入[Kay的粉丝群]" in texts(list) && "同意进群" in texts(list) }
        list.requireView().allViews.first { it.id == R.id.agree && it.isShown }.performClick()
        waitUntil { "已同意" in texts(list) && NimServer.teams[tid]!!.members.containsKey("im_${lee.uid}") }
    }

    @Test
    fun systemMessagesListShowsAFollow() {
        val gus = login("13900000041", "Gus")
        login("13900000042", "Hal")
        var followed: Result<Any>? = null
        MineInfoViewModel().getFollow(gus.uid) { followed = it.map { r -> r as Any } }
        waitUntil { followed != null }

        val main = open(gus)
        val list = openList(main)
        waitUntil { rows(list).contains("Hal" to "1") }
        rowViews(list).first().findViewById<View>(R.id.container).performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is MessageSystemFragment && it.isResumed } }
        val system = main.supportFragmentManager.fragments.first { it is MessageSystemFragment } as MessageSystemFragment
        waitUntil { texts(system).any { "Hal 关注了你" in it } }
    }
}
